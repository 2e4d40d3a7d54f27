/*
 * Shows a centred custom toast with optional icon and text, reusing one shared Toast across calls.
 * Every showText overload goes through showToast, which rebuilds the view in initToast, sets the
 * duration and shows it, while cancelToast cancels the shared instance.
 */
package com.calmeto.android.network.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.calmeto.android.network.R
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation

object ToastUtil {

    private const val TYPE_HIDE = -1
    /**
     * Created on the first show and kept, so each later message swaps a fresh view into the same
     * Toast.
     */
    private var toast: Toast? = null

    fun showText(context: Context?, text: CharSequence?) {
        showToast(context, text, 0, 0, TYPE_HIDE)
    }

    fun showText(context: Context?, resId: Int) {
        showToast(context, context?.resources?.getString(resId), 0, 0, TYPE_HIDE)
    }

    fun showText(context: Context?, text: CharSequence?, time: Int) {
        showToast(context, text, 0, time, TYPE_HIDE)
    }

    fun showText(context: Context?, resId: Int, time: Int) {
        // Unlike the other overloads, resId is passed as the icon with type 0, so the icon shows
        // and no text is set.
        showToast(context, null, resId, time, 0)
    }

    fun cancelToast() {
        if (toast != null) toast!!.cancel()
    }

    private fun initToast(context: Context?, text: CharSequence?, resId: Int, imgType: Int) {
        try {
            val appContext = context?.applicationContext
            if (toast == null)
                toast = Toast.makeText(appContext, null, Toast.LENGTH_SHORT)
            val view = XMLParseInstrumentation.inflate(LayoutInflater.from(appContext), R.layout.toast_layout, null)
            val imageView: ImageView = view.findViewById(R.id.toast_img)
            val textView: TextView = view.findViewById(R.id.toast_text)

            // A null text leaves the layout's default text in place.
            text?.let { textView.text = it }

            if (imgType == TYPE_HIDE) {
                imageView.visibility = View.GONE
            } else {
                if (resId != 0) imageView.setImageResource(resId)
                imageView.visibility = View.VISIBLE
            }
            toast?.view = view
            toast?.setGravity(Gravity.CENTER, 0, 70)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showToast(
        context: Context?,
        text: CharSequence?,
        resId: Int,
        time: Int,
        type: Int,
    ) {
        initToast(context, text, resId, type)
        // Time 1 gives LENGTH_LONG; any other value, including the 0 passed by the two-argument
        // overloads, gives LENGTH_SHORT.
        if (time == 1) {
            toast?.duration = Toast.LENGTH_LONG
        } else {
            toast?.duration = Toast.LENGTH_SHORT
        }
        toast?.show()
    }
}
