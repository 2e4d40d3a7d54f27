package com.calmeto.newvalue.user.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.calmeto.manager.widget.tree.IconTreeItemHolder
import com.calmeto.manager.widget.tree.TreeNode
import com.calmeto.newvalue.user.bean.DealerInfo
import com.calmeto.newvalue.user.bean.RoleInfo
import com.calmeto.smartvalue.R
import com.google.gson.Gson

/**
 * Fills a tree with a list of dealers (with their sub-dealers) or of roles, one IconTreeItem a
 * node; returns the root. Other dealer beans are read by their dealer fields.
 */
fun fillFolder(activity: Activity, root: TreeNode, list: List<*>?): TreeNode {
    val gson = Gson()
    fun add(parent: TreeNode, dealer: DealerInfo) {
        val node = TreeNode(IconTreeItemHolder.IconTreeItem(dealer.userName ?: "", dealer.userId, dealer.accountType, dealer.userBelongHierarchy))
        parent.addChild(node)
        dealer.children?.forEach { add(node, it) }
    }
    list?.forEach { item ->
        when (item) {
            is RoleInfo -> root.addChild(TreeNode(IconTreeItemHolder.IconTreeItem(item.roleName ?: "", item.roleId)))
            is DealerInfo -> add(root, item)
            null -> {}
            else -> add(root, gson.fromJson(gson.toJson(item), DealerInfo::class.java))
        }
    }
    return root
}

/**
 * Shows a tree as a drop-down list under anchor (in popup_list_layout's view): a node with
 * children opens or closes, any node picked goes to listener and closes the list. Typing in the
 * search box lists the nodes of searchRoot whose name holds the text. The arrow turns while open.
 */
fun setTreeWindow(
    activity: Activity, root: TreeNode, searchRoot: TreeNode, view: View, anchor: LinearLayout, arrow: ImageView,
    listener: TreeNode.TreeNodeClickListener
) {
    val container = view.findViewById<FrameLayout>(R.id.fl_tree_container)
    val search = view.findViewById<EditText>(R.id.et_tree_search)
    val popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popup.setBackgroundDrawable(ColorDrawable(0xFFFFFFFF.toInt()))
    popup.isOutsideTouchable = true
    val holder = IconTreeItemHolder(activity)

    fun all(node: TreeNode): List<TreeNode> = node.children.flatMap { listOf(it) + all(it) }

    fun show() {
        val text = search.text.toString().trim()
        val nodes = if (text.isEmpty()) root.visibleNodes
        else all(searchRoot).filter { (it.value as? IconTreeItemHolder.IconTreeItem)?.text?.contains(text, true) == true }
        val rows = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        nodes.forEach { node ->
            val item = node.value as IconTreeItemHolder.IconTreeItem
            val row = holder.createNodeView(node, item)
            row.setOnClickListener {
                if (text.isEmpty() && !node.isLeaf) {
                    node.isExpanded = !node.isExpanded
                    show()
                } else {
                    popup.dismiss()
                    listener.onClick(node, item)
                }
            }
            row.setOnLongClickListener {
                popup.dismiss()
                listener.onClick(node, item)
                true
            }
            rows.addView(row)
        }
        container.removeAllViews()
        container.addView(rows)
    }

    search.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = show()
    })
    show()
    arrow.rotation = 180f
    popup.setOnDismissListener { arrow.rotation = 0f }
    popup.showAsDropDown(anchor)
}
