/*
 * Base activity that inflates the ViewBinding named by its subclass's type argument and sets it as
 * content. It then injects and attaches the @InjectPresenter presenters through ProxyFragment, and
 * calls initData and then initEvent. On destroy the presenters are detached. It serves as its own
 * view context and lifecycle owner.
 */
package com.calmeto.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.calmeto.base.mvp.ProxyFragment
import com.calmeto.base.viewbinding.FragmentBindingDelegate
import com.calmeto.manager.constants.IBaseView

/**
 * Activity counterpart of BaseMvpFragment: the content is the ViewBinding VB (binding), the
 * @InjectPresenter fields are bound, then initData and initEvent run.
 */
abstract class BaseMvpActivity<VB : ViewBinding> : AppCompatActivity(), IBaseView {

    lateinit var binding: VB

    private var mProxyFragment: ProxyFragment? = null

    protected abstract fun initData()

    protected abstract fun initEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentBindingDelegate.inflateBinding(javaClass, layoutInflater, null)
        setContentView(binding.root)
        // Presenters are bound after setContentView and before initData, so initData can already
        // use both the views and the presenters.
        mProxyFragment = ProxyFragment(this)
        mProxyFragment!!.bindPresenter()
        initData()
        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        mProxyFragment?.unBindPresenter()
    }

    override fun getViewContext(): Context? {
        return this
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }
}
