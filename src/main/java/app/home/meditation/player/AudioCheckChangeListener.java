/*
 * Handles a meditation row's radio button becoming checked: it unchecks the adapter's previously
 * selected button, then stores this button and the holder's meditation id in the adapter and
 * passes that id to the adapter's itemClickListener. Unchecking, or checking the already selected
 * button, changes nothing.
 */
package app.home.meditation.player;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;

public final class AudioCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

	public final MeditationViewHolder holder;
	public final AudioBackdropAdapter adapter;
	public final int position;

	public AudioCheckChangeListener(MeditationViewHolder holder, AudioBackdropAdapter adapter, int position, MeditationViewHolder holder1) {
		this.holder = holder;
		this.adapter = adapter;
		this.position = position;
		this.itemHolder = holder1;
	}

	public final MeditationViewHolder itemHolder;

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		if (isChecked && !Intrinsics.areEqual(button, this.adapter.selectedButton)) {
			if (this.adapter.selectedButton != null) {
				RadioButton b = this.adapter.selectedButton;
				b.setChecked(false);
			}
			this.adapter.selectedButton = (RadioButton)(button instanceof RadioButton ? button : null);
			// The meditation is read from the holder when the check happens, not when the listener
			// is built.
			this.adapter.selectedKey = this.holder.getMeditation().getId();
			this.adapter.itemClickListener.onResult(this.adapter.selectedKey);
		}
	}
}
