/*
 * Supplies the User tab's ViewPager2 with the fragments it was given, one page for each fragment
 * in list order.
 */
package com.calmeto.newvalue.user.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the User tab, one fragment each.
 */
class UserViewPageAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the list's own fragment instance for the position rather than creating a new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
