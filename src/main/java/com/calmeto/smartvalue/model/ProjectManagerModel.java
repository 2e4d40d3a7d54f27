/*
 * Sends project requests through the shared NetManager and reports back to the presenter under the
 * api id. getData with id 27 posts a JSON body carrying the pids value. getDataWithLoadType with
 * id 30 pages projects with parentId 0, and unlike getData it binds the service to the server from
 * MyUtil.getTestServer.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;
import com.selrivia.frame10.util.JsonUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectManagerModel implements ICommonModel{
    // 里面持有接口的实现类的对象;
    private IService iService;
    private NetManager manager;
    public ProjectManagerModel(){
        manager= NetManager.getNetManager();
        iService= NetManager.mIService;
    }


    @Override
    public void getData(Context context, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService= NetManager.getNetService(MyUtil.isUrl(context));
        switch (whichApi){
            case 27:
                ParamMap.clears();
                // The body is a single JSON object, e.g. pMS[0] = "3,4" gives {"pids":"3,4"}. If
                // put throws, the trace is printed and {} is sent instead.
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
        iService= NetManager.getNetService(MyUtil.getTestServer(context));
        switch (whichApi){
            case 30:
                // current takes the caller's page from pMS[0], and size is fixed at 10 per page.
                JsonUtil.add("current", pMS[0]);
                JsonUtil.add("size", 10);
                JsonUtil.add("parentId",0);
                manager.netWork(iService.Project(JsonUtil.getBody()), pPresenter, whichApi, loadType); // built, it was never sent
                break;
        }
    }

}
