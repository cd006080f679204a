/*
 * Settings menu row for one ProfileMenuItem, using the same cell_simple_text layout as the device
 * status list. populateView sets the title from a per-item string resource and installs a click
 * listener that passes the item to the ItemClickListener. It also shows the bottom separator on
 * every item except REMINDERS. Nothing in the payload is used beyond its null check.
 */
package app.device.settings.device.cell;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.account.settings.ProfileMenuItem;
import app.navigation.AppIds;
import app.ui.adapter.ItemClickListener;
import app.ui.adapter.view.BaseViewHolder;

import com.ixrira.app.R;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCell extends BaseViewHolder<ProfileMenuItem> {
    @Override
    public int getLayoutResId() {
        return R.layout.cell_simple_text;
    }

    public SettingsCell(@NonNull ItemClickListener<ProfileMenuItem> itemClickListener) {
        super();
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.itemClickListener = itemClickListener;
    }

    /**
     * Resolves strings through getV().getContext(), so the row view must already be available.
     * Only the six listed items have titles; any other enum constant throws
     * NoWhenBranchMatchedException, and a new ProfileMenuItem needs a case here.
     */
    private final String getTitleFor(ProfileMenuItem item) {
        String text;
        switch (item) {
            case PREFERENCES:
            {
                text = getV().getContext().getString(R.string.settings_prefs);
                Intrinsics.checkNotNullExpressionValue(text, "v.context.getString(R.string.settings_prefs)");
                break;
            }
            case REMINDERS:
            {
                text = getV().getContext().getString(R.string.settings_notifications);
                Intrinsics.checkNotNullExpressionValue(text, "v.context.getString(R.st…g.settings_notifications)");
                break;
            }
            case FAQ:
            {
                text = getV().getContext().getString(R.string.setting_faq);
                Intrinsics.checkNotNullExpressionValue(text, "v.context.getString(R.string.setting_faq)");
                break;
            }
            case CONTACT_US:
            {
                text = getV().getContext().getString(R.string.setting_contact_us);
                Intrinsics.checkNotNullExpressionValue(text, "v.context.getString(R.string.setting_contact_us)");
                break;
            }
            case TERMS_OF_SERVICE:
            {
                text = getV().getContext().getString(R.string.setting_terms_of_services);
                Intrinsics.checkNotNullExpressionValue(text, "v.context.getString(R.st…etting_terms_of_services)");
                break;
            }
            case PRIVACY_POLICY:
            {
                text = getV().getContext().getString(R.string.setting_privacy_policy);
                Intrinsics.checkNotNullExpressionValue(text, "v.context.getString(R.st…g.setting_privacy_policy)");
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return text;
    }

    @Override
    public void populateView(@NonNull ProfileMenuItem item, @NonNull Map<String, ? extends Object> payload) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(payload, "payload");
        TextView view = (TextView) getV().findViewById(AppIds.ViewIds.lblTitle);
        Intrinsics.checkNotNullExpressionValue(view, "v.lblTitle");
        view.setText(getTitleFor(item));
        // A new listener is installed on every populate and captures this call's item, so a
        // recycled row reports the item it currently shows.
        getV().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ItemClickListener.ItemClickListenerDefaults.onItemClicked(itemClickListener, item, null, 2, null);
            }
        });
        // Visibility defaults to 0 (View.VISIBLE) and becomes 8 (View.GONE) only for REMINDERS.
        // Setting it on every populate means a recycled row that last showed REMINDERS gets its
        // separator back.
        int i = 0;
        View view2 = getV().findViewById(AppIds.ViewIds.separator);
        Intrinsics.checkNotNullExpressionValue(view2, "v.separator");
        if (item == ProfileMenuItem.REMINDERS) {
            i = 8;
        }
        view2.setVisibility(i);
    }
    /**
     * Receives the row's ProfileMenuItem when the row is tapped.
     */
    public final ItemClickListener<ProfileMenuItem> itemClickListener;
}
