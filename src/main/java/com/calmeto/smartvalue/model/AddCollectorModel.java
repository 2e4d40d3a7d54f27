/*
 * Sends collector requests for a presenter, picking one by the which_api code: a signed image
 * upload, a JSON body that adds a collector with a nested extra block, and two lookups keyed by
 * pn. Each request is built from the positional pMS arguments and handed to the shared NetManager
 * together with the presenter and the same code. The upload service is fixed when the object is
 * built, while iService is rebuilt on every getData call from the context.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.localApi.ParamMap;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCollectorModel implements ICommonModel
{
    private NetManager netManager=NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    private RequestBody body;
    /**
     * Upload service is bound once to the image base plus the file path, unlike iService, which is
     * replaced on every request.
     */
    private IService service=NetManager.getNetService(Constants.IMG_URL+Constants.FILE);
    /**
     * Token and secret are read and cast to String when the instance is created, so a value stored
     * later is only seen by a new instance.
     */
    String token= (String) SharedPrefrenceUtils.getObject(SmartLinkApplication.getFrameApplicationContext(),SpConfig.TOKEN);
    String secret= (String) SharedPrefrenceUtils.getObject(SmartLinkApplication.getFrameApplicationContext(),SpConfig.SECRET);
    @Override
    public void getData(Context context, int which_api, ICommonPresenter pPresenter, Object... pMS)
    {
        // Rebuilt on each call, so requests follow whatever base address MyUtil.isUrl returns for
        // this context.
        iService = NetManager.getNetService(MyUtil.isUrl(context));
        String sting;
        JSONObject jsonObject;
        switch (which_api)
        {
            case 11://上传图片
                sting = "" + System.currentTimeMillis();
                // The salt is the current time in milliseconds; the hash covers salt, secret,
                // token and the fixed action query in that order, and the secret appears only
                // inside the hash while salt and token are also sent in clear.
                String sign = MyUtil.sha1ToLowerCase((sting  + secret + token + "&action=saveFile&thumbnail=true").getBytes());
                String queryCredential = "?sign=" + sign + "&salt=" + sting + "&token=" + token + "&action=saveFile&thumbnail=true";
                // pMS[0] must be a File; any other type throws ClassCastException.
                File file = (File) pMS[0];
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The file travels in a multipart part named "action" under its own file name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("action", file.getName(), requestBody);
                netManager.netWork(service.UpLoadImage(queryCredential,body),pPresenter,which_api);
                break;
            case 25:   //重新添加采集器
                jsonObject = new JSONObject();
                JSONObject jsonObject1 = new JSONObject();
                try {
                    // Expected pMS order is pn, pid, alias, address, timezone; the address
                    // (pMS[3]) goes into the nested extra object, not the top level.
                    jsonObject.put("pn", pMS[0]);
                    jsonObject.put("pid", pMS[1]);
                    jsonObject.put("alias", pMS[2]);
                    jsonObject.put("timezone", pMS[4]);

                    jsonObject1.put("address", pMS[3]);
                    jsonObject1.put("town", "");
                    jsonObject1.put("city", "");
                    jsonObject1.put("province", "");
                    jsonObject1.put("country", "");
                    // These fixed coordinates are sent as strings whatever address is given.
                    jsonObject1.put("lon", "113.92372865699001");
                    jsonObject1.put("lat", "22.513368903686324");

                    jsonObject.put("extra", jsonObject1);

                    this.body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iService.AddCollector(this.body),pPresenter,which_api);
                break;
            case 21://按PN请求JiaoDevice接口
                // ParamMap is reached through static calls, so clears() comes first and the map
                // returned by the last add is the one sent.
                ParamMap.clears();
                ParamMap paramMaps = ParamMap.add("pn",pMS[0]);
                netManager.netWork(iService.JiaoDevice(paramMaps),pPresenter,which_api);
                break;
            case 40:  //重新上传采集器
                ParamMap.clears();
                ParamMap paramMap = ParamMap.add("pn",pMS[0]);
                netManager.netWork(iService.CollectorLoad(paramMap),pPresenter,which_api);
                break;
        }
    }
    @Override
    public void getDataWithLoadType(Context context, int which_api, int loadType, ICommonPresenter pPresenter, Object... pMS) {

    }
}
