package com.calmeto.base.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is a ViewBinding of type VB.
 */
interface FragmentBinding<VB : ViewBinding> : BindingOwner<VB> {

    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View?

    override fun getBinding(): VB
}
