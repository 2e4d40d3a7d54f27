/*
 * Activity whose callbacks all do nothing: setLayout returns 0 instead of a layout resource id,
 * setModel returns null, and neither setup method binds views or loads data.
 */
package com.calmeto.smartvalue.monitoring.device.add_successfully;

import com.calmeto.smartvalue.Model.CollectorLoadMoad;
import com.selrivia.frame10.frame.BaseMvpActivity;

public class NoNetworkActivity extends BaseMvpActivity<CollectorLoadMoad> {


    @Override
    public int setLayout() {
            return 0;
        }

        @Override
        public void onDataBack(int whichApi, Object... pObjects) {

        }

        @Override
        public CollectorLoadMoad setModel() {
            return null;
        }

        @Override
        public void setUpData() {

        }

        @Override
        public void setUpView() {

        }
}
