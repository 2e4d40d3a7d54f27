/*
 * Shows a project's details in a fragment hosted by ProjectMessageActivity. The project record is
 * taken from the activity when the fragment attaches, and setUpData copies its address, name and
 * design power into the bound text views. The generated binding class assigns those views. A reply
 * for request id 16 can later overwrite the same views with the device group's name, remark,
 * address, device count and image, or show an error toast instead. Pull-to-refresh only ends the
 * refresh animation.
 */
package com.calmeto.smartvalue.Fragment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calmeto.smartvalue.Activity.ProjectMessageActivity;
import com.calmeto.smartvalue.Model.ChildProjectMessageModel;
import com.calmeto.smartvalue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.datalibrary.ProjectMessageInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.newAdd.GlideUtil;

public class ChildProjectMessageFragment extends BaseMvpFragment<ChildProjectMessageModel> {

    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.project_gui_mo)
    TextView projectGuiMo;
    @BindView(R.id.project_address)
    TextView projectAddress;
    @BindView(R.id.ed_miao)
    TextView edMiao;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.project_icon)
    ImageView projectIcon;
    private NewProjectInfo.RecordsBean data;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be ProjectMessageActivity, otherwise a ClassCastException
        // is thrown; the record is kept for setUpData to read later.
        data = ((ProjectMessageActivity) context).getData();

    }

    @Override
    public void setUpView() {
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh at once without issuing any request, so pulling down never
                // reloads the shown values.
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public void setUpData() {

        projectAddress.setText(data.address);
        projectName.setText(data.itemName);
        // Any exception raised while building or setting the power text is swallowed, leaving the
        // scale view with whatever text it already had.
        try {
            projectGuiMo.setText(data.iiDesignPower + "kW");
        } catch (Exception e) {
        }
    }


    @Override
    public ChildProjectMessageModel setModel() {
        return new ChildProjectMessageModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi) {
            case 16://设备组信息
                BaseInfo info = (BaseInfo) pObjects[0];
                // Only code 0 updates the views; the scale view that setUpData filled with a kW
                // value now gets a bare device count with no unit.
                if (info.code == 0) {
                    smart.finishRefresh();
                    projectName.setText(((ProjectMessageInfo) info.data).deviceGroupName);
                    edMiao.setText(((ProjectMessageInfo) info.data).remark);
                    projectAddress.setText(((ProjectMessageInfo) info.data).address);
                    projectGuiMo.setText(((ProjectMessageInfo) info.data).devNum + "");
                    GlideUtil.loadImage(projectIcon, ((ProjectMessageInfo) info.data).deviceGroupImage);
                } else {
                    // Any other code shows the message looked up under the "dgm" group for that
                    // code, and the views keep their earlier values.
                    showToast(SmartLinkApplication.getCodeString("dgm", info.code));
                }
                break;
        }
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_device_message2;
    }
}
