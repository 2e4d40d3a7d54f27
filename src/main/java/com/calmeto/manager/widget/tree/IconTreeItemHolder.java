package com.calmeto.manager.widget.tree;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Makes the row view of a tree node whose value is an IconTreeItem. */
public class IconTreeItemHolder {
    private final Context mContext;

    /** A row's data: the shown name and the ids a pick hands back. */
    public static class IconTreeItem {
        public String text;
        public int id;
        public int accountType;
        public int userBelongHierarchy;

        public IconTreeItem(String text, int id) {
            this.text = text;
            this.id = id;
        }

        public IconTreeItem(String text, int id, int accountType, int userBelongHierarchy) {
            this(text, id);
            this.accountType = accountType;
            this.userBelongHierarchy = userBelongHierarchy;
        }
    }

    public IconTreeItemHolder(Context context) {
        mContext = context;
    }

    /** A text row indented by the node's level, marked "+"/"-" when it has children. */
    public View createNodeView(TreeNode node, IconTreeItem value) {
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView view = new TextView(mContext);
        String mark = node.isLeaf() ? "  " : node.isExpanded() ? "- " : "+ ";
        view.setText(mark + value.text);
        int pad = (int) (12 * density);
        view.setPadding(pad + node.getLevel() * 2 * pad, pad, pad, pad);
        return view;
    }
}
