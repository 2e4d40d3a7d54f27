package com.selrivia.frame10.frame;

import android.app.Activity;
import android.content.Context;

import com.calmeto.android.network.acr.AlibabaCloudRumUtil;
import com.mivovex.utils.MMKVUtil;
import com.mivovex.utils.UtilInitializer;
import com.mivovex.utils.newAdd.MyApplication;
import com.selrivia.datalibrary.CreateDeviceInfo;
import com.selrivia.datalibrary.CreateProjectAttributeInfo;
import com.selrivia.datalibrary.CreateProjectBasicInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.GroupListOfCreateInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.ProjectParamsInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The framework's application: the app context for code that has none, the texts of the cloud's
 * error codes, and what the screens of one session pass on to each other. The app's manifest names
 * its subclass com.calmeto.smartvalue.SmartValueApplication.
 */
public class SmartLinkApplication extends MyApplication {
    /**
     * The app id and address of the RUM service; the stand-ins take any value.
     */
    private static final String RUM_APP_ID = "";
    private static final String RUM_CONFIG_ADDRESS = "";

    public static SmartLinkApplication mApplication;
    /**
     * Texts by cloud error code, used where no text for prefix and code exists.
     */
    public static Map<Integer, String> codeMap = new HashMap<>();

    private DeviceListInfo.DeviceItemInfo deviceInfo;
    private ProjectParamsInfo.RecordsBean projectInfo;
    private CreateProjectBasicInfo createProjectInfo;
    private CreateProjectAttributeInfo createProjectAttributeInfo;
    private CreateDeviceInfo createDeviceInfo;
    private GroupListOfCreateInfo oneGroupsInfo;
    private LoginInfo loginInfo;
    private Activity loginActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        UtilInitializer.context = getApplicationContext();
        MMKVUtil.INSTANCE.initialize(this);
        com.selrivia.frame10.mesh.SharedPreferenceHelper.init(); // the privacy consent (V2LoginActivity) is kept there
        com.selrivia.frame10.skin.QDPreferenceManager.init(); // the skin settings the web pages read
        com.calmeto.smartvalue.util.DevicePreferencesUtils.init(); // the add-device screen's stored lists
        AlibabaCloudRumUtil.INSTANCE.init(this, RUM_APP_ID, RUM_CONFIG_ADDRESS);
    }

    public static SmartLinkApplication getFrameApplication() {
        return mApplication;
    }

    public static Context getFrameApplicationContext() {
        return mApplication.getApplicationContext();
    }

    /**
     * The text for an error code of one cloud service (prefix ppr, dev, css, dgm, alm, hmi, drt):
     * the string resource prefix_code, else codeMap, else prefix and code.
     */
    public static String getCodeString(String prefix, int code) {
        Context context = getFrameApplicationContext();
        int id = context.getResources().getIdentifier(prefix + "_" + code, "string", context.getPackageName());
        if (id != 0) {
            return context.getString(id);
        }
        String text = codeMap.get(code);
        return text != null ? text : prefix + " " + code;
    }

    public DeviceListInfo.DeviceItemInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceListInfo.DeviceItemInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public ProjectParamsInfo.RecordsBean getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(ProjectParamsInfo.RecordsBean projectInfo) {
        this.projectInfo = projectInfo;
    }

    public CreateProjectBasicInfo getCreateProjectInfo() {
        return createProjectInfo;
    }

    public void setCreateProjectInfo(CreateProjectBasicInfo createProjectInfo) {
        this.createProjectInfo = createProjectInfo;
    }

    public CreateProjectAttributeInfo getCreateProjectAttributeInfo() {
        return createProjectAttributeInfo;
    }

    public void setCreateProjectAttributeInfo(CreateProjectAttributeInfo createProjectAttributeInfo) {
        this.createProjectAttributeInfo = createProjectAttributeInfo;
    }

    public CreateDeviceInfo getCreateDeviceInfo() {
        return createDeviceInfo;
    }

    public void setCreateDeviceInfo(CreateDeviceInfo createDeviceInfo) {
        this.createDeviceInfo = createDeviceInfo;
    }

    public GroupListOfCreateInfo getOneGroupsInfo() {
        return oneGroupsInfo;
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void setLoginActivity(Activity loginActivity) {
        this.loginActivity = loginActivity;
    }
}
