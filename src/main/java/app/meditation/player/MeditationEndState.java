/*
 * Lists three ways a meditation can end: Cancelled, EndedEarly or Completed.
 */
package app.meditation.player;

public enum MeditationEndState {
    Cancelled, EndedEarly, Completed;

}
