/*
 * Test screen that fills a list from paged data and issues three presenter requests on start, told
 * apart by the api ids 58, 59 and 60. Plain results arrive in onDataBack, and the paged request 59
 * arrives in onDataBackWithLoadType. A code of 0 is treated as success; any other code is turned
 * into a message through getCodeString. Refresh and load-more reuse request 59 with different load
 * types, and only the refresh type 10010 clears the list before new items are appended.
 */
package com.calmeto.smartvalue.Activity;

import com.calmeto.smartvalue.Adapter.RefreshTestAdapter;
import com.calmeto.smartvalue.Model.TestModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.SmartValueApplication;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.ProjectMessageInfo;
import com.selrivia.datalibrary.RefreshTestInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseMvpActivity<TestModel> {

    private RefreshTestAdapter refreshTestAdapter;
    /**
     * The adapter is built on this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private List<RefreshTestInfo.DataBean.ItemsBean> data = new ArrayList<>();
    @Override
    public void setUpView() {
        initRecycler();
        refreshTestAdapter = new RefreshTestAdapter(data);

        recyclerView.setAdapter(refreshTestAdapter);

    }

    @Override
    public void setUpData() {

        mPresenter.getData(TestActivity.this, 58,"314");
        // The first load of request 59 passes load type 10086. That is not the refresh type, so
        // its items are appended to whatever data already holds.
        mPresenter.getDataWithLoadType(this, 59, 10086, page, "");
        mPresenter.getData(TestActivity.this, 60);
    }

    @Override
    public void onListRefresh() {
        super.onListRefresh();
        // super.onListRefresh runs first, so the request uses the inherited page value as it
        // stands after the base class has handled the refresh.
        mPresenter.getDataWithLoadType(this, 59, 10010, page, "");
    }

    @Override
    public void onListLoadMore() {
        super.onListLoadMore();
        mPresenter.getDataWithLoadType(this, 59, 10000, page, "");
    }

    @Override
    public TestModel setModel() {
        return new TestModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_test;
    }


    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi){
            case 58:
                // The cast assumes the model passes a BaseInfo as the first argument for this id.
                // Ids other than 58 and 60 are ignored here.
                BaseInfo<ProjectMessageInfo> baseInfo = (BaseInfo<ProjectMessageInfo>) pObjects[0];
                if (baseInfo.code == 0){
                    showToast(baseInfo.data.address);
                }else{
                    // Example: a code of 5 shows the text that getCodeString returns for the key
                    // "dgm" and code 5.
                    showToast(SmartLinkApplication.getCodeString("dgm",baseInfo.code));
                }
                break;
            case 60:
                BaseInfo<MineInfo> baseInfo1 = (BaseInfo<MineInfo>) pObjects[0];
                if (baseInfo1.code == 0){
                    showLog(baseInfo1.data.userPhone);
                    showToast(baseInfo1.data.userPhone);
                }else{
                    showToast(SmartValueApplication.getCodeString("ppr",baseInfo1.code));
                }
                break;
        }
    }

    @Override
    public void onDataBackWithLoadType(int whichApi, int loadType, Object... pObjects) {
        // The base class handles the load type before this method touches the list.
        super.onDataBackWithLoadType(whichApi, loadType, pObjects);
        if (whichApi == 59){
            RefreshTestInfo refreshTestInfo = (RefreshTestInfo) pObjects[0];
            if (refreshTestInfo.code == 0){
                // Example: a refresh (10010) that returns 10 items replaces the list with those
                // 10, while a load more (10000) adds the 10 items to the existing ones.
                if (loadType == 10010){
                    data.clear();
                }
                data.addAll(refreshTestInfo.data.items);
                refreshTestAdapter.notifyDataSetChanged();
            }else{
                showToast(SmartValueApplication.getCodeString("dev",refreshTestInfo.code));
            }
        }
    }
}
