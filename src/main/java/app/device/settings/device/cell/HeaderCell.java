package app.device.settings.device.cell;

import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.device.settings.device.PayloadKeys;
import app.meditation.entity.UserProfile;
import app.meditation.haptic.FormatKt;
import app.navigation.AppIds;
import app.ui.adapter.view.BaseViewHolder;

import com.ixrira.app.R;
import com.ixrira.app.domain.model.SessionSummary;
import com.ixrira.app.ui.custom.ProgressView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Profile header row. bindView sets the fixed images, stat labels and both click listeners once.
 * updatePayload fills in the three stat counts, the name line, the avatar and the avatar progress
 * from the payload map. Each payload value is read by key and type-checked, so a missing or
 * wrongly typed entry becomes null and falls back to a default: "0", the bundled avatar drawable,
 * or the idle progress state.
 */
public final class HeaderCell extends BaseViewHolder<Integer> {
    @Override
    public int getLayoutResId() {
        return R.layout.cell_account_header;
    }

    public HeaderCell(@NonNull View.OnClickListener editClickListener, @NonNull View.OnClickListener photoClickListener) {
        super();
        Intrinsics.checkNotNullParameter(editClickListener, "editClickListener");
        Intrinsics.checkNotNullParameter(photoClickListener, "photoClickListener");
        this.editClickListener = editClickListener;
        this.photoClickListener = photoClickListener;
    }

    @Override
    public void populateView(Integer num, Map map) {
        updatePayload(num.intValue(), map);
    }

    /**
     * Reads USER_KEY, AVATAR_KEY and AVATAR_PROGRESS_KEY, then writes the views found through
     * getV(). The progress view is set to ENDLESS only when the progress entry is Boolean true; a
     * missing entry, null or false all give IDLE.
     */
    public void updatePayload(int item, @NonNull Map<String, ? extends Object> payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Object userValue = payload.get(PayloadKeys.USER_KEY);
        // The instanceof guard turns an absent key or a value of another type into null instead of
        // a ClassCastException; the avatar and progress entries use the same pattern.
        UserProfile user = (UserProfile) (userValue instanceof UserProfile ? userValue : null);
        Object avatarValue = payload.get(PayloadKeys.AVATAR_KEY);
        Uri avatar = (Uri) (avatarValue instanceof Uri ? avatarValue : null);
        Object avatarProgressValue = payload.get(PayloadKeys.AVATAR_PROGRESS_KEY);
        Boolean avatarProgress = (Boolean) (avatarProgressValue instanceof Boolean ? avatarProgressValue : null);
        TextView view = (TextView) getV().findViewById(AppIds.ViewIds.txtStat1);
        Intrinsics.checkNotNullExpressionValue(view, "v.txtStat1");
        // Each stat follows the same null-safe chain of user, session summary, value and
        // formatCount. A break at any link yields "0". For example, a user whose summary has 12
        // total sessions shows formatCount(12), while no user shows "0".
        SessionSummary sessionSummary = user != null ? user.getSessionSummary() : null;
        Integer totalSessions = sessionSummary != null ? sessionSummary.getTotalSessions() : null;
        String formatCount = totalSessions != null ? FormatKt.formatCount(totalSessions) : null;
        if (formatCount == null) {
            formatCount = "0";
        }
        view.setText(formatCount);
        TextView view2 = (TextView) getV().findViewById(AppIds.ViewIds.txtStat2);
        Intrinsics.checkNotNullExpressionValue(view2, "v.txtStat2");
        SessionSummary sessionSummary2 = user != null ? user.getSessionSummary() : null;
        Integer totalMinutes = sessionSummary2 != null ? sessionSummary2.getTotalMinutes() : null;
        String formatCount2 = totalMinutes != null ? FormatKt.formatCount(totalMinutes) : null;
        if (formatCount2 == null) {
            formatCount2 = "0";
        }
        view2.setText(formatCount2);
        TextView view3 = (TextView) getV().findViewById(AppIds.ViewIds.txtStat3);
        Intrinsics.checkNotNullExpressionValue(view3, "v.txtStat3");
        SessionSummary sessionSummary3 = user != null ? user.getSessionSummary() : null;
        Integer maxStreak = sessionSummary3 != null ? sessionSummary3.getMaxStreak() : null;
        String formatCount3 = maxStreak != null ? FormatKt.formatCount(maxStreak) : null;
        if (formatCount3 == null) {
            formatCount3 = "0";
        }
        view3.setText(formatCount3);
        TextView view4 = (TextView) getV().findViewById(AppIds.ViewIds.txtName);
        Intrinsics.checkNotNullExpressionValue(view4, "v.txtName");
        // Passes email and username as the two format arguments of profile_title. Without a user,
        // both arguments are null, and what is shown then depends on that resource's format
        // string.
        view4.setText(getV().getContext().getString(R.string.profile_title, user != null ? user.getEmail() : null, user != null ? user.getUsername() : null));
        // With no avatar URI, the bundled drawable is set directly. Otherwise Glide loads the URI
        // circle-cropped, using the same drawable as placeholder and error image, so a failed load
        // looks the same as having no avatar.
        if (avatar == null) {
            ((ImageView) getV().findViewById(AppIds.ViewIds.imgAvatar)).setImageResource(R.drawable.avatar);
        } else {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getV().getContext()).load(avatar).placeholder(R.drawable.avatar)).error(R.drawable.avatar)).circleCrop()).into((ImageView) getV().findViewById(AppIds.ViewIds.imgAvatar));
        }
        ((ProgressView) getV().findViewById(AppIds.ViewIds.progressViewImg)).setMode(Intrinsics.areEqual(avatarProgress, (Object) true) ? ProgressView.ProgressState.ENDLESS : ProgressView.ProgressState.IDLE);
    }

    /**
     * One-time setup for the row view. It sets the default avatar and the idle progress state here
     * so the header looks complete before the first payload arrives.
     */
    @Override
    public void bindView(@NonNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        super.bindView(v);
        ((ImageView) v.findViewById(AppIds.ViewIds.imgHeader)).setImageResource(R.drawable.bg_profile);
        ((ImageButton) v.findViewById(AppIds.ViewIds.btnAction)).setImageResource(R.drawable.ic_edit);
        ((ImageView) v.findViewById(AppIds.ViewIds.imgAvatar)).setImageResource(R.drawable.avatar);
        ((TextView) v.findViewById(AppIds.ViewIds.txtStat1Label)).setText(R.string.total_sessions);
        ((TextView) v.findViewById(AppIds.ViewIds.txtStat2Label)).setText(R.string.total_minutes);
        ((TextView) v.findViewById(AppIds.ViewIds.txtStat3Label)).setText(R.string.max_streak);
        ((ImageView) v.findViewById(AppIds.ViewIds.imgAvatar)).setOnClickListener(photoClickListener);
        ((ImageButton) v.findViewById(AppIds.ViewIds.btnAction)).setOnClickListener(editClickListener);
        ((ProgressView) v.findViewById(AppIds.ViewIds.progressViewImg)).setMode(ProgressView.ProgressState.IDLE);
    }
    /**
     * Fired by the edit action button.
     */
    public final View.OnClickListener editClickListener;
    /**
     * Fired by a tap on the avatar image.
     */
    public final View.OnClickListener photoClickListener;
}
