/*
 * Centered popup for assigning data collectors: the user types an order number and picks a dealer,
 * and confirm passes both to the AssignmentListener and closes. The chosen dealer's id, name and
 * hierarchy sit in three fields. onCreate seeds them from the first entry of dealerInfos, and a
 * click in the dealer tree overwrites them. The dealer list must be non-empty, since onCreate
 * reads element 0.
 */
package com.calmeto.newvalue.home.devicedetail.widget;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.manager.widget.tree.IconTreeItemHolder;
import com.calmeto.manager.widget.tree.TreeNode;
import com.calmeto.newvalue.user.widget.WidgetKt;
import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.DealerInfo2;

import java.util.List;

public class CollectorAssignmentPopup extends CenterPopupView {
    @BindView(R.id.tv_pop_title)
    TextView popTitle;
    @BindView(R.id.ll_dealer)
    LinearLayout dealerLayout;
    @BindView(R.id.et_order_assignment)
    EditText orderAssignment;
    @BindView(R.id.tv_dealer)
    TextView dealerText;
    @BindView(R.id.iv_dealer)
    ImageView dealerView;
    private AssignmentListener listener;
    /**
     * Supplies strings and the layout inflater, and is passed to the dealer tree window.
     */
    private Activity activity;
    private int type;
    private List<DealerInfo2> dealerInfos;
    /**
     * onCreate sets these to the first dealer, the one shown; a tree node clicked replaces them.
     * Confirm sends them as they are.
     */
    private int userId = 0;
    private int userBelongHierarchy = 0;
    private String userName;


    public CollectorAssignmentPopup(Activity context, int type, List<DealerInfo2> dealerInfos, int be, AssignmentListener listener) {
        super(context);
        this.activity = context;
        this.type = type;
        this.dealerInfos = dealerInfos;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // ButterKnife.bind finds CollectorAssignmentPopup_ViewBinding, which fills the @BindView
        // fields and wires the clicks. It must run before any bound field is touched.
        ButterKnife.bind(this);
        popTitle.setText(activity.getString(R.string.collector_order_assignment));
        orderAssignment.setHint(activity.getString(R.string.hint_data_order_number));
        // The dealer shown is the one sent on confirm until a tree node is clicked.
        dealerText.setText(dealerInfos.get(0).getUserName());
        userName = dealerInfos.get(0).getUserName();
        userId = dealerInfos.get(0).getUserId();
        userBelongHierarchy = dealerInfos.get(0).getUserBelongHierarchy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_collector_assignment_layout;
    }

    @OnClick({R.id.ll_dealer, com.calmeto.frame10.R.id.tv_cancel, com.calmeto.frame10.R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeto.frame10.R.id.tv_cancel:
                dismiss();
                break;
            case com.calmeto.frame10.R.id.tv_confirm:
                // With no listener, confirm skips the order check and just dismisses.
                if (listener != null) {
                    // An order number that is blank after trimming shows a toast and returns
                    // before dismiss, so the popup stays open for correction.
                    if (StringUtils.isEmpty(orderAssignment.getText().toString().trim())) {
                        ToastUtils.showShort(activity.getString(R.string.collector_assignment_empty_order));
                        return;
                    }
                    // From here the operation label is always null.
                    listener.assignment(userId, userName, null, orderAssignment.getText().toString().trim(), userBelongHierarchy);
                }
                dismiss();
                break;
            case R.id.ll_dealer:
                // Two trees are filled from the same dealer list. They are passed to
                // WidgetKt.setTreeWindow together with a newly inflated popup_list_layout,
                // dealerLayout and dealerView.
                TreeNode root = WidgetKt.fillFolder(activity, TreeNode.root(), dealerInfos);
                TreeNode root2 = WidgetKt.fillFolder(activity, TreeNode.root(), dealerInfos);
                View treeViewList = activity.getLayoutInflater().inflate(R.layout.popup_list_layout, null);
                WidgetKt.setTreeWindow(activity, root, root2, treeViewList, dealerLayout, dealerView, new TreeNode.TreeNodeClickListener() {
                    @Override
                    public void onClick(TreeNode node, Object value) {
                        // A pick is recorded only when a listener exists. The value is cast to
                        // IconTreeItem, and its trimmed text, id and hierarchy replace the fields
                        // that confirm sends.
                        if (listener != null) {
                            IconTreeItemHolder.IconTreeItem iconTreeItem = (IconTreeItemHolder.IconTreeItem) value;
                            dealerText.setText(iconTreeItem.text.trim());
                            userName = iconTreeItem.text.trim();
                            userId = iconTreeItem.id;
                            userBelongHierarchy = iconTreeItem.userBelongHierarchy;
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Called on confirm with the selected dealer's id and name, a label, the trimmed order number
     * and the dealer's hierarchy level.
     */
    public interface AssignmentListener {
        void assignment(int userId, String userName, String operationLabel, String userOrderNo, int userBelongHierarchy);
    }
}
