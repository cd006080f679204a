package app.device.settings.device.cell;

import android.view.View;

import androidx.annotation.NonNull;

import app.navigation.AppIds;
import app.ui.adapter.view.BaseViewHolder;

import com.google.android.material.button.MaterialButton;
import com.ixrira.app.R;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the no-device layout and forwards taps on its buy button to the listener given at
 * construction. updatePayload only null-checks the payload, so every item renders the same; the
 * only wiring happens once, in bindView.
 */
public final class BuyCoreCell extends BaseViewHolder<Integer> {
    @Override
    public int getLayoutResId() {
        return R.layout.cell_setting_no_device;
    }

    public BuyCoreCell(@NonNull View.OnClickListener buyCoreClickListener) {
        super();
        Intrinsics.checkNotNullParameter(buyCoreClickListener, "buyCoreClickListener");
        this.buyCoreClickListener = buyCoreClickListener;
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
        ((MaterialButton) v.findViewById(AppIds.ViewIds.btnBuyCore)).setOnClickListener(buyCoreClickListener);
    }
    public final View.OnClickListener buyCoreClickListener;
}
