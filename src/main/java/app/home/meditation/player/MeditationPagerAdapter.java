/*
 * Feeds a ViewPager2 with three TipFragment pages, one for each Tip value listed, all built once
 * when the adapter is created.
 */
package app.home.meditation.player;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.meditation.player.Tip;

import org.jetbrains.annotations.NotNull;

/**
 * The adapter for the pager
 * The pager shows one fragment for each of the three tips
 */
public final class MeditationPagerAdapter extends FragmentStateAdapter {

    /**
     * createFragment hands out these same instances, and their order sets the page order.
     */
    public final TipFragment[] tipFragments = new TipFragment[] {
            TipFragment.Companion.newInstance(Tip.KEEP_THUMBS),
            TipFragment.Companion.newInstance(Tip.HANDS_STILL),
            TipFragment.Companion.newInstance(Tip.CONTACT_SUPPORT)
    };

    public MeditationPagerAdapter(@NotNull Fragment fragment) {
        super(fragment);
        if (fragment == null)
            throw new IllegalArgumentException();
    }

    @Override
    public int getItemCount() {
        return tipFragments.length;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        return tipFragments[position];
    }
}
