/*
 * Keeps one growing list of alarm rows, the page last requested and the total from the last
 * answer. Each filter change, search or ignore restarts at page 1, and scrolling to the bottom
 * asks for the next page while fewer rows are held than total. Requests go through request(),
 * which StrategyAlarmFragment overrides, and both list answers land in show(), which replaces the
 * rows on page 1 and appends them otherwise. A row's ignore overlay is the view handed to the
 * adapter's listeners: a long press shows it, its cover hides it, and its follow button hides it
 * and ignores the alarm.
 */
package com.calmeto.newvalue.alarm

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.base.BaseMvpFragment
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.newvalue.alarm.presenter.AlarmPresenter
import com.calmeto.newvalue.alarm.utils.AlarmListener
import com.calmeto.newvalue.alarm.utils.showPopupWindow1
import com.calmeto.smartvalue.R
import com.calmeto.smartvalue.alarm.alarm_details.AlarmDetailsActivity
import com.calmeto.smartvalue.databinding.FragmentAlarm2Binding
import com.calmeto.smartvalue.monitoring.device.details.device_alarm.DeviceAlarmAdapter
import com.calmeto.smartvalue.util.Popbean
import com.selrivia.datalibrary.AlarmItemInfo
import com.selrivia.frame10.constants.Constants

/**
 * The device alarms of the account on the Alarms tab: searched by name/SN/code (the keyboard's
 * search key), filtered by status and level, paged (the
 * next page loads when the list is scrolled to its end). A long press offers to ignore an alarm;
 * a tap opens its details.
 */
open class DeviceAlarmFragment : BaseMvpFragment<FragmentAlarm2Binding>(), AlarmContact.AlarmView {

    /**
     * Marked for injection; every call goes through ?. so nothing is sent while it is null.
     */
    @InjectPresenter
    protected var presenter: AlarmPresenter? = null

    /**
     * The same list instance is handed to DeviceAlarmAdapter, so it is only cleared and appended
     * in place, never replaced.
     */
    private val data = ArrayList<AlarmItemInfo>()
    private var adapter: DeviceAlarmAdapter? = null
    /**
     * The page most recently requested; load() sets it before the request, so show() can tell
     * whether an answer starts a fresh list (page 1) or extends it.
     */
    private var page = 1
    /**
     * The total from the last answer, compared with the row count in loadMore().
     */
    private var total = 0
    /**
     * Index of the picked row in the status popup; 0 means no status filter, and levelIndex works
     * the same way for the level popup.
     */
    private var statusIndex = 0
    private var levelIndex = 0

    /** 0 device alarms, 1 strategy alarms (AlarmDetailsActivity's waringType). */
    protected open val warningType = 0

    override fun initView() {
        adapter = DeviceAlarmAdapter(requireContext(), data, false)
        recyclerView().layoutManager = LinearLayoutManager(requireContext())
        recyclerView().adapter = adapter
    }

    override fun initData() {
        load(1)
    }

    override fun initEvent() {
        recyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Fires once scrolling stops and the list cannot move further down, that is, when
                // its last row is on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) loadMore()
            }
        })
        adapter!!.setRecyclerItemClickListener(object : DeviceAlarmAdapter.OnRecyclerItemClickListener {
            override fun onItemClick(view: androidx.constraintlayout.widget.ConstraintLayout, pos: Int) {
                // A row whose ignore overlay is open does not open the details.
                if (view.visibility == View.VISIBLE) return
                Constants.isTdp = false
                val intent = Intent(requireActivity(), AlarmDetailsActivity::class.java)
                // pos indexes data, which the adapter shows in the same order.
                intent.putExtra("mId", data[pos].id)
                intent.putExtra("isIgnore", false)
                intent.putExtra("waringType", warningType)
                intent.putExtra("type", 0)
                startActivity(intent)
            }

            override fun onItemLongClick(view: androidx.constraintlayout.widget.ConstraintLayout, pos: Int) {
                // view is the row's ignore overlay; while it is visible, onItemClick returns
                // early, until the cover or follow listener hides it again.
                view.visibility = View.VISIBLE
            }
        })
        // Tapping the overlay's cover only hides it; nothing is sent.
        adapter!!.setCoverageLayoutClickListener { ignore, _ -> ignore.visibility = View.GONE }
        adapter!!.setFollowClickListener { ignore, _, pos ->
            ignore.visibility = View.GONE
            // The id is read at the tapped position; on success ignoreSuccess reloads from page 1.
            presenter?.ignoreAlarm(data[pos].id)
        }
        binding.root.findViewById<EditText>(R.id.et_search_name).setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) load(1) }
        }
        val making = binding.root.findViewById<View>(R.id.ll_making)
        making.setOnClickListener {
            val names = arrayOf(getString(R.string.is_china_12), getString(R.string.alarm_details_occurring), getString(R.string.alarm_details_recovered))
            filter(binding.root.findViewById(R.id.tv_making), binding.root.findViewById(R.id.iv_making), statusIndex, names) {
                statusIndex = it
                load(1)
            }
        }
        binding.root.findViewById<View>(R.id.ll_alarm_level).setOnClickListener {
            val names = arrayOf(getString(R.string.is_china_12), getString(R.string.is_china_15), getString(R.string.is_china_117), getString(R.string.is_china_18))
            filter(binding.root.findViewById(R.id.tv_alarm_level), binding.root.findViewById(R.id.iv_alarm_level), levelIndex, names) {
                levelIndex = it
                load(1)
            }
        }
    }

    private fun filter(label: TextView, arrow: ImageView, selected: Int, names: Array<String>, picked: (Int) -> Unit) {
        // Each popup row is marked selected when its index equals the current choice, so the popup
        // opens on the active filter.
        val list = names.mapIndexed { i, name -> Popbean().apply { this.name = name; isSelect = i == selected } }
        showPopupWindow1(requireActivity(), binding.root.findViewById(R.id.ll_select_layout), binding.root.findViewById(R.id.pop_view),
            label, arrow, selected, selected, list, object : AlarmListener {
                override fun selectItem(index: Int) = picked(index)
            })
    }

    /**
     * Looked up from the binding root on each call rather than kept in a field.
     */
    private fun recyclerView(): RecyclerView = binding.root.findViewById(R.id.recyclerView)

    private fun loadMore() {
        // Example: total 32 with 30 rows held requests page + 1; with 32 rows held nothing is
        // sent, so paging stops once the list reaches total.
        if (data.size < total) load(page + 1)
    }

    /** Status 0 all, 1 occurring (handle false), 2 recovered; level 0 all, else level - 1; the search field's text. */
    protected fun load(page: Int) {
        this.page = page
        // null leaves handle out of the request map the presenter builds; status 2 sends true.
        val handle = if (statusIndex == 0) null else statusIndex == 2
        val level = if (levelIndex == 0) null else levelIndex - 1
        // The search text is trimmed, so a field holding only spaces sends no search at all.
        request(page, handle, level, binding.root.findViewById<EditText>(R.id.et_search_name).text.toString().trim())
    }

    protected open fun request(page: Int, handle: Boolean?, level: Int?, search: String) {
        presenter?.getDeviceAlarm(page, handle, level, search)
    }

    override fun refreshDeviceAlarm(total: Int, items: List<AlarmItemInfo>) = show(total, items)

    /**
     * Strategy answers fill the same rows, so StrategyAlarmFragment only has to swap request().
     */
    override fun refreshStrategyAlarm(total: Int, items: List<AlarmItemInfo>) = show(total, items)

    private fun show(total: Int, items: List<AlarmItemInfo>) {
        this.total = total
        // Page 1 replaces the rows; any later page is appended to them.
        if (page == 1) data.clear()
        data.addAll(items)
        adapter?.notifyDataSetChanged()
        // The empty placeholder follows the whole list, not just the last page.
        binding.root.findViewById<View>(R.id.tv_no_data).visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun ignoreSuccess() {
        // The list is fetched again from page 1 after the server reports success, so pages past
        // the first are dropped until scrolled to again.
        load(1)
    }
}
