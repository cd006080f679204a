/*
 * Enumerates two meditation phases: before a session and after one.
 */
package app.favorites;

public enum MeditationPhase {
    PreMeditation,
    PostMeditation
}
