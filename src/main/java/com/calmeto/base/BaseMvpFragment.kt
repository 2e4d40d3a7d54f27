/*
 * Provides a base Fragment that inflates its view binding through a delegate and binds a presenter
 * proxy on each view creation. Once the view exists, it runs the subclass hooks initView, initData
 * and initEvent in that order. The presenter is unbound on destroy. Most lifecycle callbacks are
 * wrapped in ActivityInfo start and end calls around the super call. The fragment also serves as
 * the IBaseView, supplying its context and itself as lifecycle owner.
 */
package com.calmeto.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.calmeto.base.mvp.ProxyFragment
import com.calmeto.base.viewbinding.FragmentBinding
import com.calmeto.base.viewbinding.FragmentBindingDelegate
import com.calmeto.manager.constants.IBaseView
import com.openrum.sdk.agent.engine.external.ActivityInfo
import com.uwei.base.viewbinding.ViewBindingUtil

abstract class BaseMvpFragment<VB : ViewBinding> : Fragment(), FragmentBinding<VB>, IBaseView {

    private var mProxyFragment: ProxyFragment? = null

    protected abstract fun initView()

    protected abstract fun initData()

    protected abstract fun initEvent()

    protected fun initArgs(bundle: Bundle?) {}

    private val bindingDelegate = FragmentBindingDelegate<VB>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ActivityInfo.startTraceFragment(javaClass.name)
        // The binding must exist before getBinding below reads its root from the delegate.
        createViewWithBinding(inflater, container)
        // When the view is recreated, for example on return from the back stack, the earlier proxy
        // is unbound before a new one replaces it.
        mProxyFragment?.unBindPresenter()
        mProxyFragment = ProxyFragment(this)
        mProxyFragment!!.bindPresenter()
        return getBinding().root.also { ActivityInfo.endTraceFragment(javaClass.name) }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding root has become the fragment view, so the init hooks can use
        // getBinding().
        initView()
        initData()
        initEvent()
        ViewBindingUtil.onViewClick(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding happens here rather than in onDestroyView, so the presenter stays bound
        // between view teardown and recreation.
        if (mProxyFragment != null)
            mProxyFragment!!.unBindPresenter()
    }

    override fun getViewContext(): Context? {
        return context
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * Forwards to the delegate's version of the same extension, called with this fragment as
     * receiver.
     */
    override fun Fragment.createViewWithBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // Captured because inside with(bindingDelegate), this refers to the delegate.
        val fragment = this
        return with(bindingDelegate) { fragment.createViewWithBinding(inflater, container) }
    }

    override fun getBinding(): VB {
        return bindingDelegate.getBinding()
    }

    /**
     * Not open, so subclasses cannot override it and it always returns false.
     */
    fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startCreateFragment(activity, this)
        super.onCreate(savedInstanceState)
        ActivityInfo.endCreateFragment(activity, this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ActivityInfo.startOnHiddenChanged(activity, this, hidden)
        super.onHiddenChanged(hidden)
        ActivityInfo.endOnHiddenChanged(activity, this, hidden)
    }

    override fun onPause() {
        ActivityInfo.startOnPauseFragment(activity, this)
        super.onPause()
        ActivityInfo.endOnPauseFragment(activity, this)
    }

    override fun onResume() {
        ActivityInfo.startOnResumeFragment(activity, this)
        super.onResume()
        ActivityInfo.endOnResumeFragment(activity, this)
    }

    override fun onStart() {
        ActivityInfo.startOnStartFragment(activity, this)
        super.onStart()
        ActivityInfo.endOnStartFragment(activity, this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ActivityInfo.startUserVisibleHint(activity, this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
        ActivityInfo.endUserVisibleHint(activity, this, isVisibleToUser)
    }

}
