/*
 * Constants for group views: an avatar count limit, an avatar type tag and a more-members payload
 * key.
 */
package app.group.viewargs;

import org.jetbrains.annotations.NotNull;

public final class GroupKeys {
    public static final int AVATAR_LIMIT = 6;
    public static final String AVATAR_TYPE = "avatar";
    @NotNull
    public static final String moreMembersKey = "KEY_MORE_MEMBERS";
}
