/*
 * Turns a tap on a vibration row into a check of its radio button, first unchecking the adapter's
 * previously selected button. The check then runs VibrationCheckChangeListener, which records and
 * reports the choice. Tapping the row that is already selected does nothing.
 */
package app.home.meditation.player;

import android.view.View;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;

public final class VibrationClickListener implements View.OnClickListener {

	public final VibrationTypeViewHolder holder;
	public final VibrationTypeAdapter adapter;
	public final int position;

	public VibrationClickListener(VibrationTypeViewHolder holder, VibrationTypeAdapter adapter, int position, VibrationTypeViewHolder holder1) {
		this.holder = holder;
		this.adapter = adapter;
		this.position = position;
		this.itemHolder = holder1;
	}

	public final VibrationTypeViewHolder itemHolder;

	@Override
	public final void onClick(View view) {
		if (!Intrinsics.areEqual(this.adapter.selectedButton, this.holder.getSelectorButton())) {
			if (this.adapter.selectedButton != null) {
				RadioButton b = this.adapter.selectedButton;
				b.setChecked(false);
			}
			this.holder.getSelectorButton().setChecked(true);
		}
	}
}
