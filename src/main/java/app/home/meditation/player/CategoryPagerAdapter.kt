/*
 * Supplies a ViewPager2 with one fragment per category and labels the matching tabs, choosing
 * MeditationCategoryFragment when isCoreStudio holds and CategoryFragment otherwise. Item ids fold
 * in a generation counter that setCategories bumps, so fragments built for an earlier list are
 * treated as gone.
 */
package app.home.meditation.player

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.meditation.entity.CategoryEntity
import app.meditation.haptic.ProgramExtensionsKt.isCoreStudio
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale

class CategoryPagerAdapter(
    fragment: Fragment,
    val categories: MutableList<CategoryEntity>
) : FragmentStateAdapter(fragment), TabLayoutMediator.TabConfigurationStrategy {

    override fun createFragment(position: Int): Fragment {
        return if(isCoreStudio(categories[position])){
            MeditationCategoryFragment.newInstance(categories[position]);
        }else{
            CategoryFragment.newInstance(categories[position]);
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = categories[position].name.toUpperCase(Locale.getDefault())
    }

    fun setCategories(items: List<CategoryEntity>) {
        categories.clear()
        categories.addAll(items)
        // Without this bump, ids would repeat across lists and stale fragments could be kept for
        // new categories.
        generation++
        notifyDataSetChanged()
    }

    override fun getItemCount() = categories.size

    private var generation = 0L

    /**
     * The high 32 bits hold the generation and the low 32 bits the position; for example,
     * generation 1 and position 2 give 4294967298.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < categories.size

}
