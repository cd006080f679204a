/*
 * Supplies two results pages to a ViewPager2, body first and mind second, and titles the matching
 * tabs when used as the TabLayoutMediator strategy. Both fragments are built once in the
 * constructor from the same event and closable flag. createFragment returns those same instances
 * by position rather than building new ones.
 */
package app.home.meditation.player;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.meditation.entity.MeditationEventEntity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixrira.app.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MeditationResultsPagerAdapter extends FragmentStateAdapter implements TabLayoutMediator.TabConfigurationStrategy {
   @NotNull
   public final Fragment[] fragments;

   public MeditationResultsPagerAdapter(@NotNull Fragment fragment, @NotNull MeditationEventEntity event, boolean playerActivityClosable) {
      super(fragment);
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      Intrinsics.checkParameterIsNotNull(event, "event");
      this.fragments = new Fragment[]{(Fragment)ResultsBodyFragment.Companion.newInstance(event, playerActivityClosable), (Fragment)ResultsMindFragment.Companion.newInstance(event, playerActivityClosable)};
   }

   @Override
   @NotNull
   public Fragment createFragment(int position) {
      // A position outside 0..1 throws ArrayIndexOutOfBoundsException; the pager stays in range
      // because getItemCount returns the array length.
      return this.fragments[position];
   }

   @NotNull
   public final Fragment[] getFragments() {
      return this.fragments;
   }

   @Override
   public int getItemCount() {
      return this.fragments.length;
   }

   @Override
   public void onConfigureTab(@NotNull TabLayout.Tab tab, int position) {
      Intrinsics.checkParameterIsNotNull(tab, "tab");
      int title;
      // Titles follow the array order: 0 is body and 1 is mind. Any other position returns early
      // and leaves the tab text unset.
      if (position != 0) {
         if (position != 1) {
            return;
         }

         title = R.string.meditation_results_mind;
      } else {
         title = R.string.meditation_results_body;
      }

      tab.setText(title);
   }
}
