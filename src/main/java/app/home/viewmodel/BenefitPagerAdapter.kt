package app.home.viewmodel

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.meditation.entity.DeviceBenefitsEntity

class BenefitPagerAdapter(fragment: Fragment, deviceBenefits: List<DeviceBenefitsEntity>) :
    FragmentStateAdapter(fragment) {

    /**
     * Fragments are built once, at construction, one per entry in deviceBenefits and in the same
     * order. An empty list gives zero pages.
     */
    private val fragments: Array<BenefitFragment> = createFragments(deviceBenefits)

    override fun getItemCount(): Int = fragments.size

    fun createFragments(deviceBenefits: List<DeviceBenefitsEntity>): Array<BenefitFragment> =
        deviceBenefits.map { BenefitFragment.newInstance(it) }.toTypedArray()

    /**
     * Hands back the instance built at construction instead of creating a new one, so the same
     * fragment is returned every time for a given position.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
