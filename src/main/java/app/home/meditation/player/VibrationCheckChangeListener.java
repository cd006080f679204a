/*
 * Handles a vibration row's radio button becoming checked. It unchecks the adapter's previous
 * button, then stores this button and the bound entity's identifier in the adapter. After that it
 * reports an analytics event and passes the identifier to itemClickListener.
 */
package app.home.meditation.player;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.meditation.entity.BackdropHapticEntity;
import app.di.AnalyticsEvent.PremeditationSetVibrationPattern;

import kotlin.jvm.internal.Intrinsics;

public final class VibrationCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

	public final VibrationTypeViewHolder holder;
	public final VibrationTypeAdapter adapter;
	public final int position;

	public VibrationCheckChangeListener(VibrationTypeViewHolder holder, VibrationTypeAdapter adapter, int position, VibrationTypeViewHolder holder1) {
		this.holder = holder;
		this.adapter = adapter;
		this.position = position;
		this.itemHolder = holder1;
	}

	public final VibrationTypeViewHolder itemHolder;

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		if (isChecked && !Intrinsics.areEqual(button, this.adapter.selectedButton)) {
			if (this.adapter.selectedButton != null) {
				RadioButton b = this.adapter.selectedButton;
				b.setChecked(false);
			}
			this.adapter.selectedButton = (RadioButton)(button instanceof RadioButton ? button : null);
			// With no bound entity the key becomes null; the button is still stored as selected,
			// but nothing is reported or passed on.
			this.adapter.selectedKey = (BackdropHapticEntity)holder.getBoundType() != null ? holder.getBoundType().getIdentifier() : null;
			String key = adapter.selectedKey;
			if (key != null) {
                String headline = holder.getBoundType() != null ? holder.getBoundType().getHeadline() : null;
                // A missing headline is sent as the empty string, and the event is reported before
                // the callback runs.
                new PremeditationSetVibrationPattern(key, headline != null ? headline : "").report();
                adapter.itemClickListener.onResult(key);
			}
		}
	}
}
