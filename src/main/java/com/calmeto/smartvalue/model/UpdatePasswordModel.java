/*
 * Sends a change-password request. getData builds the service from the base URL plus
 * Constants.PPR. For id 44 it fills JsonUtil with the user id and with both passwords passed
 * through Shutil.encryptToSHA, then posts the body from JsonUtil.getBody. getDataWithLoadType is
 * empty.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;
import com.selrivia.frame10.util.Shutil;

import okhttp3.RequestBody;

public class UpdatePasswordModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    /**
     * Left null until getData sets it, and nothing here reads it before then.
     */
    private IService iService;

    @Override
    public void getDataWithLoadType(Context pContext, int pWhichApi, int pLoadingType, ICommonPresenter pPresenter, Object[] pMS) {

    }

    @Override
    public void getData(Context pContext, int pWhichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(pContext)+Constants.PPR);
        switch (pWhichApi){
            case 44:
                // pMS holds the userId, old password and new password in slots 0 to 2; both
                // password slots must be Strings or the cast throws.
                JsonUtil.add("newPassword",Shutil.encryptToSHA((String) pMS[2]));//新密码
                JsonUtil.add("oldPassword",Shutil.encryptToSHA((String) pMS[1]));//旧密码
                // Concatenation turns any id into text; a null id becomes "null".
                JsonUtil.add("userId",pMS[0]+"");//userId
                RequestBody body = JsonUtil.getBody();
                netManager.netWork(iService.UpPwd(body), pPresenter, pWhichApi);
                break;
        }
    }
}
