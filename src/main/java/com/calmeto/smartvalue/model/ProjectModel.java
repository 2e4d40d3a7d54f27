/*
 * Fetches project data through the shared NetManager, and the presenter receives results under the
 * api id. getData with id 27 posts the pids value as a JSON body, the same way ProjectManagerModel
 * does. getDataWithLoadType with id 1 pages projects under a parentId saved in shared preferences.
 * Both methods rebind the service to MyUtil.isUrl first.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;
import android.util.Log;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.localApi.ParamMap;
import com.selrivia.frame10.util.MyJsonUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectModel implements ICommonModel{
    // 里面持有接口的实现类的对象;
    private IService iService;
    private NetManager manager;
    public ProjectModel() {
        manager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }


    @Override
    public void getData(Context context, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService= NetManager.getNetService(MyUtil.isUrl(context));
        switch (whichApi){
            case 27:
                ParamMap.clears();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("pids", pMS[0]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                manager.netWork(iService.ProjectStatus(json), pPresenter, whichApi);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {
        iService= NetManager.getNetService(MyUtil.isUrl(context));
        switch (whichApi) {
            case 1:
                // The JSON body holds only parentId. The page number from pMS[0] and a fixed size
                // of 10 go in the ParamMap, which is cleared first because its state is static,
                // and both reach NewProject together.
                MyJsonUtil.add("parentId", getParentId());
                RequestBody json = MyJsonUtil.getBody();
                ParamMap.clears();
                ParamMap.add("current", pMS[0]);
                ParamMap size1 = ParamMap.add("size",10);
                manager.netWorkByObserver(iService.NewProject(json,size1), pPresenter, whichApi, loadType);
                break;
        }
    }
    /**
     * Reads parentId from shared preferences, falls back to "0" when none is stored, and logs the
     * value before returning it as a string.
     */
    public String getParentId(){
        String parentId = SharedPrefrenceUtils.getString(SmartLinkApplication.getFrameApplicationContext(),
                "parentId", "0");


        Log.d("厚礼蟹","取出来的parentId"+parentId);
        return parentId;
    }
}
