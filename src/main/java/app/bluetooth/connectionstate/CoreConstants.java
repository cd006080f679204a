/*
 * Declares an empty final class with no members.
 */
package app.bluetooth.connectionstate;

public final class CoreConstants {
}
