/*
 * Hands ViewPager2 the given fragments in list order; the page count is the list size, and each
 * position returns the instance held in the list.
 */
package com.calmeto.newvalue.alarm.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the Alarms tab, one fragment each.
 */
class AlarmViewPageAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
