/*
 * Integer resource ids for the link builder's theme attributes, plus the LinkBuilder styleable
 * array and index constants into it.
 */
package link.builder;

public final class R2 {
  public static final class attr {
    public static final int defaultLinkColor=0x7f040111;

    public static final int defaultTextColorOfHighlightedLink=0x7f040115;

    public static final int linkBuilderStyle=0x7f04021a;
  }
  public static final class styleable {
    public static final int[] LinkBuilder=new int[] {
      0x7f040111, 0x7f040115
    };

    /**
     * Index 0 holds the same id as defaultLinkColor, and index 1 holds the same id as
     * defaultTextColorOfHighlightedLink.
     */
    public static final int LinkBuilder_defaultLinkColor=0;

    public static final int LinkBuilder_defaultTextColorOfHighlightedLink=1;
  }
}
