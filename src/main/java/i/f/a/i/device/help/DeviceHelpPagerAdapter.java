/*
 * Pages through device help tips, one TipFragment per tip in list order. setTips rebuilds the page
 * list and notifies the pager. Until it is called the adapter has zero pages.
 */
package i.f.a.i.device.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.meditation.entity.DeviceHelpTipEntity;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class DeviceHelpPagerAdapter extends FragmentStatePagerAdapter {
    // page shown at the given position
    @Override
    @NotNull
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    // number of pages
    @Override
    public int getCount() {
        return this.fragments.size();
    }

    public final void setTips(@NotNull List<DeviceHelpTipEntity> tips) {
        // A new list is needed because the initial list from CollectionsKt.emptyList accepts no
        // additions. An empty tips list leaves zero pages.
        this.fragments = new ArrayList<>();
        Iterator<DeviceHelpTipEntity> iterator = tips.iterator();

        while (iterator.hasNext()) {
            DeviceHelpTipEntity tip = iterator.next();
            // Each tip gets a new fragment, so calling setTips again replaces every page instance.
            this.fragments.add(TipFragment.Companion.newInstance(tip));
        }

        // refresh the pages
        this.notifyDataSetChanged();
    }

    public DeviceHelpPagerAdapter(@NotNull FragmentManager fm) {
        // 1: only the current page is resumed
        super(fm, 1);
        this.fragments = CollectionsKt.emptyList();
        this.tips = CollectionsKt.emptyList();
    }

    public List<TipFragment> fragments;
    public List<DeviceHelpTipEntity> tips;
}
