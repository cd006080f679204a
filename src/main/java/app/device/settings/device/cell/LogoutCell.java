/*
 * Footer row with a logout button wired to the listener given at construction, and a version line
 * built from the version_string resource. The payload content is ignored, so all setup happens in
 * bindView.
 */
package app.device.settings.device.cell;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.navigation.AppIds;
import app.ui.adapter.view.BaseViewHolder;

import com.google.android.material.button.MaterialButton;
import com.ixrira.app.R;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class LogoutCell extends BaseViewHolder<Integer> {
    @Override
    public int getLayoutResId() {
        return R.layout.cell_account_footer;
    }

    public LogoutCell(@NonNull View.OnClickListener logoutClickListener) {
        super();
        Intrinsics.checkNotNullParameter(logoutClickListener, "logoutClickListener");
        this.logoutClickListener = logoutClickListener;
    }

    @Override
    public void populateView(Integer num, Map map) {
        // Unboxing with intValue throws a NullPointerException if the item is null.
        updatePayload(num.intValue(), map);
    }

    public void updatePayload(int item, @NonNull Map<String, ? extends Object> payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
    }

    @Override
    public void bindView(@NonNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        super.bindView(v);
        ((MaterialButton) v.findViewById(AppIds.ViewIds.btnLogout)).setOnClickListener(logoutClickListener);
        TextView view = (TextView) v.findViewById(AppIds.ViewIds.versionText);
        Intrinsics.checkNotNullExpressionValue(view, "v.versionText");
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        String string = v.getContext().getString(R.string.version_string);
        Intrinsics.checkNotNullExpressionValue(string, "v.context.getString(R.string.version_string)");
        // Fills version_string with two fixed arguments, a string followed by an integer. The
        // resource's placeholders must accept those types in that order, or String.format throws
        // an IllegalFormatException.
        String format = String.format(string, Arrays.copyOf(new Object[]{"2.7.1", 720}, 2));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        view.setText(format);
    }
    public final View.OnClickListener logoutClickListener;
}
