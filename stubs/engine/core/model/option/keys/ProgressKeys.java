package engine.core.model.option.keys;

/**
 * Stand-in for the reader's position keys (the reader is not in the tree): current is the chapter read.
 */
public enum ProgressKeys {
    current
}
