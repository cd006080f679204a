/*
 * Constant key names for a deep link, its type and its argument.
 */
package app.auth;

public final class DeepLinkKeys {
    public static final String DEEP_LINK_ARG_KEY = "deepLinkArg";
    public static final String DEEP_LINK_KEY = "KEY_DEEP_LINK";
    public static final String DEEP_LINK_TYPE_KEY = "deepLinkType";
}
