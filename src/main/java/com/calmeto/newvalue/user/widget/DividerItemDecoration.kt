/*
 * Reserves a strip of size pixels after each item in getItemOffsets, and onDraw paints that same
 * strip with paint.
 */
package com.calmeto.newvalue.user.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A 1px grey line between the rows of a list (orientation 1 vertical: under each row; else beside
 * each column).
 */
class DividerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = 0xFFE5E5E5.toInt() }
    private val size = 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Orientation 1 adds size to the bottom offset; any other value adds it to the right.
        if (orientation == 1) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == 1) {
                // Drawn from child.bottom to child.bottom + size across the child's width, which
                // is exactly the gap reserved by getItemOffsets.
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            } else {
                // Same gap turned sideways: from child.right to child.right + size, over the
                // child's height.
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
