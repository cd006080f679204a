/*
 * Turns a tap on a row into a check of that row's radio button. If the button is not already the
 * adapter's selected one, the previous selection is unchecked first, and checking this button runs
 * the row's check listener, which records and reports the choice.
 */
package app.home.meditation.player;

import android.view.View;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;

public final class AudioClickListener implements View.OnClickListener {

	public final MeditationViewHolder holder;
	public final AudioBackdropAdapter adapter;
	public final int position;

	public AudioClickListener(MeditationViewHolder holder, AudioBackdropAdapter adapter, int position, MeditationViewHolder holder1) {
		this.holder = holder;
		this.adapter = adapter;
		this.position = position;
		this.itemHolder = holder1;
	}

	public final MeditationViewHolder itemHolder;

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
