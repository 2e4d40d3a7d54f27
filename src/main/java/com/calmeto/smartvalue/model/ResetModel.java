/*
 * Sends the change-password request that follows a verification check. Case 34 puts the check
 * code, check id, hashed new password and user id into a JsonUtil body. It then passes the
 * AfterCheckChangPassWord call to NetManager, which reports back to the presenter under the same
 * code.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;
import com.selrivia.frame10.util.Shutil;

import okhttp3.RequestBody;

public class ResetModel implements ICommonModel {
    private NetManager netManager=NetManager.getNetManager();
    private IService iService;
    @Override
    public void getData(Context context, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService=NetManager.getNetService(UrlConstant.isUrl(context)+Constants.PPR);
        switch (whichApi){
            case 34://修改密码
                // pMS layout: [0] check code, [1] check id, [2] new password as a plain String,
                // [3] user id; a non-String in [2] throws ClassCastException.
                JsonUtil.add("checkCode",pMS[0]);
                JsonUtil.add("checkId",pMS[1]);
                // Only the Shutil.encryptToSHA result is sent, never the plain password.
                JsonUtil.add("newPassword", Shutil.encryptToSHA((String) pMS[2]));
                JsonUtil.add("userId",pMS[3]+"");
                RequestBody body = JsonUtil.getBody();

                netManager.netWork(iService.AfterCheckChangPassWord(body),pPresenter,whichApi);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
