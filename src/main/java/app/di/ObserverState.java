package app.di;

/**
 * Declaration order fixes ordinal() and values(). Reordering the constants changes both.
 */
public enum ObserverState {
    None,
    Skips,
    Cancels,
    Completes;
}
