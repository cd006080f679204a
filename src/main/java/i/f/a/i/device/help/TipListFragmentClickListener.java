/*
 * Forwards any click on the view it is set on to the given TipListFragment's onCloseClicked,
 * whichever view was clicked.
 */
package i.f.a.i.device.help;

import android.view.View;

public final class TipListFragmentClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        this.fragment.onCloseClicked();
    }

    public TipListFragmentClickListener(TipListFragment fragment) {
        this.fragment = fragment;
    }

    public final TipListFragment fragment;
}
