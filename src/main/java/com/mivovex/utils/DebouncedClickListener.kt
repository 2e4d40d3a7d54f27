/*
 * Base click listener that drops any click arriving within duration milliseconds of the last
 * forwarded one.
 */
package com.mivovex.utils

import android.view.View
import com.openrum.sdk.agent.engine.external.MethodInfo

abstract class DebouncedClickListener(val duration: Long = 500) : View.OnClickListener {
    private var lastClickTime: Long = 0

    abstract fun onDebouncedClick(view: View)

    override fun onClick(v: View) {
        MethodInfo.onClickEventEnter(v, DebouncedClickListener::class.java)
        // With duration 500, clicks at 1000 and 1400 ms forward only the first; dropped clicks
        // leave lastClickTime unchanged, so the gap is always measured from the last forwarded
        // click.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            lastClickTime = System.currentTimeMillis()
            onDebouncedClick(v)
        }
        MethodInfo.onClickEventEnd()
    }
}
