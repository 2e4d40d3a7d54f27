package com.calmeto.login.model;

import android.content.Context;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重置密码: sets the new password of the account whose identity a code checked (phone or e-mail).
 */
public class ResetPwdModel implements ICommonModel {

    private NetManager netManager = NetManager.getNetManager();

    @Override
    public void getData(Context context, int action, ICommonPresenter iCommonPresenter, Object[] objects) {
        IService advert = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        switch (action) {
            case 34://验证码校验后修改密码
                JSONObject jsonObject = new JSONObject();
                try {
                    // objects is [checkCode, newPassword (hashed), userId].
                    jsonObject.put("checkCode", objects[0])
                            .put("newPassword", objects[1])
                            .put("userId", String.valueOf(objects[2]));
                    RequestBody body = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonObject.toString());
                    netManager.netWork(advert.AfterCheckChangPassWord(body), iCommonPresenter, action);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
