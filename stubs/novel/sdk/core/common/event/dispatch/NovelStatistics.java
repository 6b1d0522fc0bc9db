package novel.sdk.core.common.event.dispatch;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the novel SDK's event dispatch (not in the tree): an event goes to EventBus's default bus.
 */
public class NovelStatistics {
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
