/*
 * States SessionStateMediator can post; computeState produces every one of these.
 */
package app.meditation.player;

public enum SessionState {
    ERROR, PREPARING, CONNECTING, STAND_BY, COUNTDOWN_TO_START, IN_PROGRESS, SUBSCRIPTION_REQUIRED, NEED_CORE;

    private SessionState() {
    }
}
