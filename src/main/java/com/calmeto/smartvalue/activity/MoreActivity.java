/*
 * Lets the user edit which functions appear in their personal list. The top grid shows the list
 * from the intent; the bottom grid shows a fixed catalogue whose entries get add set to false when
 * their name is already in that list. In edit mode, tapping a personal entry removes it and
 * re-enables its catalogue entry, and tapping an enabled catalogue entry adds it while the list is
 * under seven. Cancel restores the list from the functionData snapshot; complete replaces the
 * snapshot and sends it with request code 50.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Adapter.AllFunctionAdapter;
import com.calmeto.smartvalue.Adapter.MyFunctionAdapter;
import com.calmeto.smartvalue.model.MoreModel;
import com.openrum.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.selrivia.datalibrary.HomeUpInfo;
import com.selrivia.datalibrary.MyFunctionInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BaseMvpActivity<MoreModel> {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.bian_ji)
    TextView bianJi;
    @BindView(R.id.my_recy)
    RecyclerView myRecy;
    @BindView(R.id.tuo_dong)
    TextView tuoDong;
    @BindView(R.id.gen_duo_recy)
    RecyclerView genDuoRecy;
    @BindView(R.id.shou_ye_fun)
    TextView shouYeFun;
    /**
     * The personal list as received from the intent and shown by the top grid; it is edited in
     * place during edit mode.
     */
    public ArrayList<MyFunctionInfo> MyfunctionData;
    public List<MyFunctionInfo> AllfunctionData = new ArrayList<>();//全部功能数据
    private MyFunctionAdapter myFunctionAdapter;
    /**
     * A snapshot of the personal list at the last completed edit, used to undo changes when
     * editing is cancelled.
     */
    public List<MyFunctionInfo> functionData = new ArrayList<>();//我的功能数据
    private String userId;
    private AllFunctionAdapter allFunctionAdapter;

    @Override
    public void setUpView() {
        // The FunctionData extra must be present: addAll below throws NullPointerException on a
        // null list, and setUpData also iterates this list.
        MyfunctionData = getIntent().getParcelableArrayListExtra("FunctionData");
        userId = getIntent().getStringExtra("userId");
        functionData.addAll(MyfunctionData);
        titleText.setText(R.string.geng_duo);
        // AllfunctionData starts empty here, so this single call yields the twelve catalogue
        // entries.
        addAllFun();

    }

    /**
     * Appends rather than replaces, so callers must clear AllfunctionData first or the catalogue
     * is duplicated. Every entry starts with add set to true and decodes its icon again on each
     * call.
     */
    public void addAllFun() {
        //把所有功能放进去
        AllfunctionData.add(new MyFunctionInfo("0", getString(R.string.wu_lian_she_qu), BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.wu_lian), true));
        AllfunctionData.add(new MyFunctionInfo("1", getString(R.string.ben_di_jian_kong), BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ben_di), true));
        AllfunctionData.add(new MyFunctionInfo("2", getString(R.string.project_manager), BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.xiang_mu), true));
        AllfunctionData.add(new MyFunctionInfo("3", getString(R.string.device_manager), BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.she_bei), true));
        AllfunctionData.add(new MyFunctionInfo("4", getString(R.string.chong_zhi), BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.chong_zhi), true));
        AllfunctionData.add(new MyFunctionInfo("5", getString(R.string.gao_jin_manager), BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.gao_jin), true));
        AllfunctionData.add(new MyFunctionInfo("6", getString(R.string.dtu), BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.dtu), true));
        AllfunctionData.add(new MyFunctionInfo("7", getString(R.string.gong_dan_manager), BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.gong_dan), true));
        AllfunctionData.add(new MyFunctionInfo("8", getString(R.string.gu_jian_manager), BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.gu_jian), true));
        AllfunctionData.add(new MyFunctionInfo("9", getString(R.string.bai_bao_xiang), BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bai_bao_xiang), true));
        AllfunctionData.add(new MyFunctionInfo("10", getString(R.string.statistical_data), BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.shu_ju_tong_ji), true));
        AllfunctionData.add(new MyFunctionInfo("11", getString(R.string.chan_pin), BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.chan_pin), true));


    }


    @Override
    public void setUpData() {

        //初始化我的功能界面
        myFunctionAdapter = new MyFunctionAdapter(MyfunctionData);
        myRecy.setLayoutManager(new GridLayoutManager(MoreActivity.this, 4));
        myRecy.setAdapter(myFunctionAdapter);

        // Entries match by display name, not by id. For example, a personal entry whose name
        // equals the R.string.dtu text marks catalogue entry "6" as not addable; names not in the
        // catalogue match nothing.
        for (int i = 0; i < MyfunctionData.size(); i++) {

            String functionName = MyfunctionData.get(i).functionName;
            for (int j = 0; j < AllfunctionData.size(); j++) {
                if (functionName.equals(AllfunctionData.get(j).functionName)) {
                    AllfunctionData.get(j).add = false;

                }

            }
        }
        allFunctionAdapter = new AllFunctionAdapter(AllfunctionData);    //初始化全部功能
        genDuoRecy.setLayoutManager(new GridLayoutManager(MoreActivity.this, 4));
        genDuoRecy.setAdapter(allFunctionAdapter);
        // The item listeners use both adapters, so they are attached only after both exist.
        bianJiOnClick();
    }

    @Override
    public MoreModel setModel() {
        return new MoreModel();
    }

    @Override
    public void onDataBack(int what, Object... obj) {

        // Code 50 answers the save sent by the complete button. A non-zero result code shows the
        // message getCodeString returns for "hmi" and that code, 0 shows nothing, and other
        // request codes are ignored.
        switch (what) {
            case 50:
                HomeUpInfo homeUpInfo = (HomeUpInfo) obj[0];

                if (homeUpInfo.code != 0) {
                    showToast(SmartLinkApplication.getCodeString("hmi", homeUpInfo.code));
                }
                break;
        }


    }

    @Override
    public int setLayout() {
        return R.layout.activity_more;
    }

    @OnClick({R.id.title_finish, R.id.bian_ji, R.id.right_text, R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                this.finish();
                break;
            // Enters edit mode: both adapters get isAllupData set and are redrawn, dragging of
            // personal entries is turned on, and the title bar swaps the close icon for cancel and
            // complete texts.
            case R.id.bian_ji:
                bianJi.setVisibility(View.GONE);
                shouYeFun.setVisibility(View.VISIBLE);
                tuoDong.setVisibility(View.VISIBLE);
                allFunctionAdapter.isAllupData = true;
                myFunctionAdapter.isAllupData = true;
                myFunctionAdapter.notifyDataSetChanged();
                allFunctionAdapter.notifyDataSetChanged();
                myFunctionAdapter.getDraggableModule().setDragEnabled(true);//拖动打开
                titleFinish.setVisibility(View.GONE);
                titleLeft.setVisibility(View.VISIBLE);
                titleLeft.setText(R.string.No);
                rightText.setVisibility(View.VISIBLE);
                rightText.setText(R.string.complete);
                break;
            // Cancel leaves edit mode and discards edits by copying functionData back into
            // MyfunctionData, then rebuilds the catalogue so every add flag is recomputed against
            // the restored list.
            case R.id.title_left:
                bianJi.setVisibility(View.VISIBLE);
                shouYeFun.setVisibility(View.GONE);
                tuoDong.setVisibility(View.GONE);
                allFunctionAdapter.isAllupData = false;
                myFunctionAdapter.isAllupData = false;
                myFunctionAdapter.notifyDataSetChanged();
                allFunctionAdapter.notifyDataSetChanged();
                myFunctionAdapter.getDraggableModule().setDragEnabled(false);//拖动关闭
                titleFinish.setVisibility(View.VISIBLE);
                titleLeft.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
                MyfunctionData.clear();
                MyfunctionData.addAll(functionData);
                myFunctionAdapter.notifyDataSetChanged();
                // Clearing is required here because addAllFun appends.
                AllfunctionData.clear();
                addAllFun();
                for (int i = 0; i < MyfunctionData.size(); i++) {

                    String functionName = MyfunctionData.get(i).functionName;
                    for (int j = 0; j < AllfunctionData.size(); j++) {
                        if (functionName.equals(AllfunctionData.get(j).functionName)) {
                            AllfunctionData.get(j).add = false;

                        }

                    }
                }
                allFunctionAdapter.notifyDataSetChanged();
                break;
            // Complete makes the edited list the new snapshot before sending it, so a later cancel
            // restores to this state.
            case R.id.right_text:
                bianJi.setVisibility(View.VISIBLE);
                shouYeFun.setVisibility(View.GONE);
                tuoDong.setVisibility(View.GONE);
                functionData.clear();
                functionData.addAll(MyfunctionData);
                allFunctionAdapter.isAllupData = false;
                myFunctionAdapter.isAllupData = false;
                myFunctionAdapter.notifyDataSetChanged();

                allFunctionAdapter.notifyDataSetChanged();
                myFunctionAdapter.getDraggableModule().setDragEnabled(false);//拖动关闭
                titleFinish.setVisibility(View.VISIBLE);
                titleLeft.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
                // The reply arrives in onDataBack under code 50; the snapshot has already been
                // updated locally whether or not the save succeeds.
                mPresenter.getData(MoreActivity.this, 50, userId, "home", functionData);
                break;
        }
    }


    /**
     * Both listeners act only in edit mode, which they check through the adapters' isAllupData
     * flags.
     */
    private void bianJiOnClick() {
        myFunctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (myFunctionAdapter.isAllupData) {

                    for (int j = 0; j < AllfunctionData.size(); j++) {
                        // The position indexes MyfunctionData, so the catalogue entry with the
                        // same name is re-enabled before the entry is removed below; break stops
                        // at the first match.
                        if (AllfunctionData.get(j).functionName.equals(MyfunctionData.get(position).functionName)) {  //找到位置
                            AllfunctionData.get(j).add = true;
                            allFunctionAdapter.notifyDataSetChanged();
                            break;
                        }
                    }


                    myFunctionAdapter.remove(MyfunctionData.get(position));
                }

            }
        });

        allFunctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A catalogue tap needs edit mode and add still true, so an entry already in the
                // personal list cannot be added twice.
                if (AllfunctionData.get(position).add && allFunctionAdapter.isAllupData) {

                    // Taps are ignored once MyfunctionData holds 7 or more entries. For example,
                    // with 6 entries the tap goes through, and clearing the flag stops the same
                    // entry from being picked again.
                    if (MyfunctionData.size() < 7) {//不能超过7个功能
                        AllfunctionData.get(position).add = false;
                        myFunctionAdapter.addData(AllfunctionData.get(position));
                        allFunctionAdapter.notifyDataSetChanged();
                    }

                }

            }

        });

    }
}
