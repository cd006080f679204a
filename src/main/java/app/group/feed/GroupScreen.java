/*
 * Names three group screens; toString turns ordinals 0 and 2 into spaced labels and any other
 * ordinal into "Group View".
 */
package app.group.feed;

import org.jetbrains.annotations.NotNull;

public enum GroupScreen {
    PostCreation,
    GroupView,
    GroupSettings;

    @Override
    @NotNull
    public String toString() {
        int i = ordinal();
        if (i == 0) {
            return "Post Creation";
        }
        if (i == 2) {
            return "Group Settings";
        }
        return "Group View";
    }
}
