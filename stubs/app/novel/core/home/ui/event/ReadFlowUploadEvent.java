package app.novel.core.home.ui.event;

/**
 * Stand-in for the novel SDK's ReadFlowUploadEvent (not in the tree): an event type handlers are registered for.
 */
public class ReadFlowUploadEvent {
}
