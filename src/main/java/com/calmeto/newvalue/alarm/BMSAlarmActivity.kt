/*
 * Shows one device's DeviceAlarmFragment on a screen of its own. initData reads pn, sn, devcode
 * and devaddr from the launching intent and adds the fragment into fl_content. The caller must
 * supply pn and sn, while the two numbers default to 0 when absent.
 */
package com.calmeto.newvalue.alarm

import com.calmeto.base.BaseMvpActivity
import com.calmeto.smartvalue.R
import com.calmeto.smartvalue.databinding.ActivityBmsAlarmBinding
import com.calmeto.smartvalue.monitoring.device.details.device_alarm.DeviceAlarmFragment

class BMSAlarmActivity : BaseMvpActivity<ActivityBmsAlarmBinding>() {
    var pn: String? = null
    var sn: String? = null
    var devCode: Int? = null
    var devAddress: Int? = null
    override fun initEvent() {

    }

    override fun initData() {
        pn = intent?.getStringExtra("pn");
        sn = intent?.getStringExtra("sn")
        devCode = intent?.getIntExtra("devcode",0);
        devAddress = intent?.getIntExtra("devaddr",0);
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_content,DeviceAlarmFragment.newInstance(pn!!,sn!!,devCode!!,devAddress!!))
            .commit()
        binding.ivBack.setOnClickListener {
            finish()
        }

    }
}
