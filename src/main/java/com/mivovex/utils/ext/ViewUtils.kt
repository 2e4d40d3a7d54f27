package com.mivovex.utils.ext

import android.widget.TextView

object ViewUtils {
    /** The view's text, trimmed. */
    @JvmStatic
    fun getContent(view: TextView): String = view.text.toString().trim()

    /** The same, called on the view (Kotlin). */
    @JvmName("getContentOf")
    fun TextView.getContent(): String = text.toString().trim()
}
