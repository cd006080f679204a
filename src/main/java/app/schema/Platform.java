/*
 * Maps byte platform codes 0 to 2 to their names by array index; any other code throws.
 */
package app.schema;

public final class Platform {
  public static final byte Android = 0;
  public static final byte iOS = 1;
  public static final byte tvOS = 2;
  public static final String[] names = { "Android", "iOS", "tvOS", };

  public static String name(int e) { return names[e]; }
}
