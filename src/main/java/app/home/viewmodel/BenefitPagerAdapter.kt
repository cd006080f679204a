package app.home.viewmodel

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.meditation.entity.DeviceBenefitsEntity

class BenefitPagerAdapter(fragment: Fragment, deviceBenefits: List<DeviceBenefitsEntity>) :
    FragmentStateAdapter(fragment) {

    /**
     * One page per entry in deviceBenefits, in the same order. An empty list gives zero pages.
     */
    private val benefits: List<DeviceBenefitsEntity> = deviceBenefits.toList()

    override fun getItemCount(): Int = benefits.size

    /**
     * Builds a new instance for the given position each time it is asked for, so a page that the
     * adapter destroyed comes back as a fresh fragment.
     */
    override fun createFragment(position: Int): Fragment = BenefitFragment.newInstance(benefits[position])
}
