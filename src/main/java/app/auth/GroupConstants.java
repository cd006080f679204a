/*
 * Holds one shared constant: a group feed page size of 40 items.
 */
package app.auth;

public final class GroupConstants {
  public static final int feedPageSize = 40;
}
