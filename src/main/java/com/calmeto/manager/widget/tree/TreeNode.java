package com.calmeto.manager.widget.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree shown as an indented list (dealers and their sub-dealers, roles): a value,
 * children, an expanded flag and a click listener. The root holds no value and is not shown.
 */
public class TreeNode {
    private final Object mValue;
    private final List<TreeNode> mChildren = new ArrayList<>();
    private TreeNode mParent;
    private boolean mExpanded;
    private TreeNodeClickListener mClickListener;

    public interface TreeNodeClickListener {
        void onClick(TreeNode node, Object value);
    }

    public TreeNode(Object value) {
        mValue = value;
    }

    public static TreeNode root() {
        TreeNode root = new TreeNode(null);
        root.mExpanded = true;
        return root;
    }

    public TreeNode addChild(TreeNode child) {
        child.mParent = this;
        mChildren.add(child);
        return this;
    }

    public List<TreeNode> getChildren() {
        return mChildren;
    }

    public Object getValue() {
        return mValue;
    }

    public TreeNode getParent() {
        return mParent;
    }

    /** 0 for the root's children, 1 for theirs, ... */
    public int getLevel() {
        int level = -1;
        for (TreeNode n = mParent; n != null; n = n.mParent) level++;
        return level;
    }

    public boolean isLeaf() {
        return mChildren.isEmpty();
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public TreeNode setExpanded(boolean expanded) {
        mExpanded = expanded;
        return this;
    }

    public TreeNode setClickListener(TreeNodeClickListener listener) {
        mClickListener = listener;
        return this;
    }

    public TreeNodeClickListener getClickListener() {
        return mClickListener;
    }

    /** The nodes now visible below this one: children, and their children where expanded. */
    public List<TreeNode> getVisibleNodes() {
        List<TreeNode> out = new ArrayList<>();
        for (TreeNode child : mChildren) {
            out.add(child);
            if (child.mExpanded) out.addAll(child.getVisibleNodes());
        }
        return out;
    }
}
