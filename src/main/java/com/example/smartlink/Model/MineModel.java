/*
 * For cmd 3, sends the stored account and password using a service obtained with Constants.PPR,
 * not the NetManager.mIService the other models use. Other cmd values are ignored.
 */
package com.example.smartlink.Model;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.JsonUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import okhttp3.RequestBody;

public class MineModel implements ICommonModel {
    private NetManager manager=NetManager.getNetManager();
    private IService service=NetManager.getNetService(Constants.PPR);
    @Override
    public void getData(int cmd, ICommonPresenter iCommonPresenter, Object[] data) {
        String account;
        String password;
        switch (cmd){
            case 3:
                // Both values come from SharedPreferences under SpConfig keys, so they are
                // whatever was saved there earlier. Nothing is read from data.
                account=SharedPrefrenceUtils.getString(SmartLinkApplication.getFrameApplicationContext(), SpConfig.user);
                password=SharedPrefrenceUtils.getString(SmartLinkApplication.getFrameApplicationContext(), SpConfig.password);
                // JsonUtil collects the fields through static calls, and getBody turns them into
                // the request body.
                JsonUtil.add("account",account);
                JsonUtil.add("password",password);
                RequestBody body= JsonUtil.getBody();
                manager.netWork(service.Mine(body),iCommonPresenter,cmd);
                break;

        }
    }

    @Override
    public void getDataWithLoadType(int cmd, int loadType, ICommonPresenter iCommonPresenter, Object[] data) {

    }
}
