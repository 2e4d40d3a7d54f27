/*
 * Declares an activity on the shared MVP base whose layout id is 0, whose setup, data and callback
 * hooks are all empty, and which supplies no model.
 */
package com.calmeto.smartvalue.monitoring.project.create.four;

import com.calmeto.smartvalue.Model.CollectorLoadMoad;
import com.selrivia.frame10.frame.BaseMvpActivity;

/**
 * WIFI未连接的页面
 */
public class WiFiNotConnectedActivity extends BaseMvpActivity<CollectorLoadMoad> {
    @Override
    public int setLayout() {
        return 0;
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public CollectorLoadMoad setModel() {
        return null;
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

    }
}
