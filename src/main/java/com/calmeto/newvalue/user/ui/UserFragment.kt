/*
 * Hosts the user lists as tabs over a ViewPager2. initData adds a page and a matching tab entry
 * for each enabled flag, dealer first and then owner, so fragments and list share indexes. Tab
 * clicks go through changeTab, which moves the single selected mark and switches the page without
 * animation; swiping is turned off, so tapping a tab is the only way to switch. The add icon opens
 * a dropdown popup with create options.
 */
package com.calmeto.newvalue.user.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.example.zhouwei.library.CustomPopWindow
import com.calmeto.base.BaseMvpFragment
import com.calmeto.manager.constants.DEALER_EV_USER_DEALER
import com.calmeto.manager.constants.DEALER_EV_USER_DEALER_CREATE
import com.calmeto.manager.constants.DEALER_EV_USER_OWNER
import com.calmeto.newvalue.user.adapter.UserOptionsAdapter
import com.calmeto.newvalue.user.adapter.UserViewPageAdapter
import com.calmeto.smartvalue.R
import com.calmeto.smartvalue.databinding.FragmentUserBinding
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation
import com.selrivia.datalibrary.TabOptionsData

class UserFragment : BaseMvpFragment<FragmentUserBinding>() {

    private var adapter: UserOptionsAdapter? = null

    /**
     * Parallel to fragments: entry i labels page i.
     */
    private val list: ArrayList<TabOptionsData> = arrayListOf()

    val fragments = ArrayList<Fragment>()

    override fun initEvent() {
    }

    override fun initData() {
        if (DEALER_EV_USER_DEALER) {
            fragments.add(DealerFragment())
            list.add(TabOptionsData(getString(R.string.tab_user_dealer), false))
        }

        if (DEALER_EV_USER_OWNER) {
            fragments.add(OwnerFragment())
            list.add(TabOptionsData(getString(R.string.tab_user_owner), false))
        }

        val mainViewPageAdapter = UserViewPageAdapter(requireActivity(), fragments)
        // Swiping is disabled so the pager only moves through changeTab and stays in step with the
        // tab list.
        binding.vpUser.isUserInputEnabled = false
        binding.vpUser.adapter = mainViewPageAdapter

        // Registered with no overrides, so page changes trigger nothing.
        binding.vpUser.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        })

        adapter = UserOptionsAdapter(R.layout.item_monitoring_options, list)
        adapter?.setOnItemClickListener { _, _, position ->
            changeTab(position)
        }
        binding.rvUserOptions.adapter = adapter

        // Selects the first tab at start; if both flags are off, list is empty and no tab is
        // marked.
        changeTab(0)

        if (DEALER_EV_USER_DEALER_CREATE) {
            // Only ever set to visible here; the listener below is attached whatever the flag.
            binding.iconAddUser.visibility = View.VISIBLE
        }
        binding.iconAddUser.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // The popup view is inflated fresh on each click.
                val view =
                    XMLParseInstrumentation.inflate(LayoutInflater.from(requireContext()), R.layout.pop_user_layout, null)
                val popWindow = CustomPopWindow.PopupWindowBuilder(context)
                    .setView(view)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create()
                popWindow.showAsDropDown(binding.iconAddUser, 0, 0)
                view.findViewById<View>(R.id.rl_create_dealer).setOnClickListener {
                    popWindow.dissmiss()
                    startActivity(Intent(requireActivity(), CreateDealerActivity::class.java))
                }
                // This option only dismisses the popup.
                view.findViewById<View>(R.id.rl_create_project).setOnClickListener {
                    popWindow.dissmiss()
                }

            }
        })


    }

    override fun initView() {

    }

    /**
     * With two tabs and int = 1, the mark on index 0 is cleared, index 1 is marked, both rows are
     * redrawn and the pager jumps to page 1.
     */
    private fun changeTab(int: Int) {
        list.forEachIndexed { _, it ->
            if (it.isSelect) {
                it.isSelect = false
            }
        }

        // Guards against an index past the tab list, such as 0 when no tabs exist.
        if (list.size > int) {
            list[int].isSelect = true
        }
        adapter?.notifyItemRangeChanged(0, list.size)
        binding.vpUser.setCurrentItem(int, false)
    }


}
