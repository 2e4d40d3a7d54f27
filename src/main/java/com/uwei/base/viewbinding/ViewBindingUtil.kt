package com.uwei.base.viewbinding

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.calmeto.base.viewbinding.OnClick

/**
 * Wires the @OnClick methods of a fragment or activity to the views with the given ids.
 */
object ViewBindingUtil {

    @JvmStatic
    fun onViewClick(target: Any) {
        val root: View = when (target) {
            is Fragment -> target.view
            is Activity -> target.window.decorView
            else -> null
        } ?: return
        for (method in target.javaClass.declaredMethods) {
            val onClick = method.getAnnotation(OnClick::class.java) ?: continue
            method.isAccessible = true
            for (id in onClick.value) {
                root.findViewById<View>(id)?.setOnClickListener { v -> method.invoke(target, v) }
            }
        }
    }
}
