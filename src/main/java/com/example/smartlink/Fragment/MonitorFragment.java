/*
 * Screen with a two-segment tab bar that switches a child container between a project fragment and
 * a device fragment, plus an add button shown only on the project segment. The base class drives
 * it through setLayout and setUpView. onAttach must run first, since the tab setup and
 * onHiddenChanged read the hosting MainActivity stored there. Tapping the add button opens a
 * popup, and tapping the popup's own add item starts AddProjectActivity for a result and closes
 * the popup.
 */
package com.example.smartlink.Fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.activity.AddProjectActivity;
import com.calmeto.smartvalue.MainActivity;
import com.calmeto.smartvalue.Fragment.ChildDeviceFragment;
import com.calmeto.smartvalue.fragment.ChildProjectFragment;
import com.example.smartlink.R;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;

import java.util.ArrayList;
import java.util.Collections;

public class MonitorFragment extends BaseMvpFragment implements View.OnClickListener{
    private ChildProjectFragment childProjectFragment;
    private ChildDeviceFragment childDeviceFragment;
    private MainActivity activity;


    @BindView(R.id.tl_se)
    SegmentTabLayout tlSe;
    @BindView(R.id.child_frame)
    FrameLayout childFrame;
    @BindView(R.id.add_project)
    ImageView addProject;
    /**
     * Order matches the tabs: index 0 is the project fragment, index 1 the device fragment.
     */
    private ArrayList<Fragment>fragments=new ArrayList<>();
    /**
     * Popup content, inflated once in initView and reused by every popup that onViewClicked
     * builds.
     */
    private View contentView;
    private CustomPopWindow popWindow;

    @Override
    public int setLayout() {
        return R.layout.fragment_monitor;
    }

    @Override
    public ICommonModel setModel() {
        // No model, so this screen issues no requests through the base class.
        return null;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        initView();
    }

    private void initView(){
        // Inflated with no parent so it can be handed to the popup builder. Its add_project item
        // is routed to onClick below, not to the bound onViewClicked.
        contentView=LayoutInflater.from(getContext()).inflate(R.layout.pop_add_layout,null);
        contentView.findViewById(R.id.add_project).setOnClickListener(this);

        childDeviceFragment=new ChildDeviceFragment();
        childProjectFragment=new ChildProjectFragment();
        String []tabs={getResources().getString(R.string.project),getResources().getString(R.string.device)};
        Collections.addAll(fragments,childProjectFragment,childDeviceFragment);
        // Hands the fragments to the tab layout together with the activity and the child_frame id,
        // so switching segments swaps fragments inside child_frame. This needs activity to be set
        // already by onAttach.
        tlSe.setTabData(tabs,activity,R.id.child_frame,fragments);
        tlSe.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // INVISIBLE rather than GONE keeps the button's space, so the bar's layout does
                // not shift between segments.
                if(position==0){
                    addProject.setVisibility(View.VISIBLE);
                }else if(position==1){
                    addProject.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onDataBack(int code, Object... data) {

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    @Override
    public void onHiddenChanged(boolean result){
        if(!result){
            showLog("当前"+activity.MyMonitor);
            if(activity.MyMonitor==1){
                addProject.setVisibility(View.VISIBLE);
                tlSe.setCurrentTab(0);
            }else if(activity.MyMonitor==2){
                addProject.setVisibility(View.INVISIBLE);
                tlSe.setCurrentTab(1);
            }
        }
    }
    @Override
    public void onClick(View view) {
        // Only reached from the popup's item, and the popup exists only after onViewClicked built
        // it, so popWindow is set by this point.
        if(view.getId()==R.id.add_project){
            Intent intent=new Intent(getActivity(), AddProjectActivity.class);
            // Request code 200 tags the result when AddProjectActivity returns.
            startActivityForResult(intent,200);
            popWindow.dissmiss();
        }

    }

    @OnClick({R.id.add_project})
    public void onViewClicked(View view) {
        if(view.getId()==R.id.add_project){
            // A new popup is built on every tap and shows the shared contentView below the add
            // button. Being focusable and outside-touchable lets a tap outside close it.
            popWindow=new CustomPopWindow.PopupWindowBuilder(getContext()).setView(contentView).setFocusable(true)
                    .setOutsideTouchable(true)
                    .create();
            popWindow.showAsDropDown(addProject);
        }

    }

}
