/*
 * Abstract base fragment that builds its view through subclass hooks, tints the status bar with
 * ImmersionBar, and reacts to Wi-Fi SSID changes reported through WifiChangeListener. The
 * lifecycle order is fixed: onCreate stores the activity and registers this as listener, and
 * onCreateView calls initRootView and then initViews. After that, onViewCreated finds the toolbar
 * and fits it under the status bar, and onActivityCreated calls initData. When the SSID differs
 * from the one stored by LinkMainActivity on a tab other than 0, a reusable dialog offers to go
 * back to the connect tab. Each lifecycle override is bracketed by ActivityInfo start and end
 * calls.
 */
package com.calmeto.wificonfig.Link.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmeto.wificonfig.Link.broadcastreceiver.WifiBroadcastReceiver;
import com.calmeto.wifi.util.CommonDialog;
import com.calmeto.wifi.util.L;
import com.calmeto.wificonfig.R;
import com.gyf.immersionbar.ImmersionBar;
import com.openrum.sdk.agent.engine.external.ActivityInfo;

public abstract class BaseFragment extends Fragment implements WifiBroadcastReceiver.WifiChangeListener
{
    private String TAG = "BaseFragmentWifiState";

    /**
     * Captured in onCreate; onWifiChange and the dialog rely on it being a LinkMainActivity.
     */
    protected FragmentActivity mActivity;
    protected boolean mAttached;
    protected Toolbar toolbar;
    /**
     * A subclass that sets this in initViews gets it used as the status bar spacer instead of the
     * toolbar, since fitsLayoutOverlap runs after initViews.
     */
    protected View statusBarView;

    public static final String PERMISSION_WIFI_STATE = "android.permission.ACCESS_WIFI_STATE";
    public static final String PERMISSION_LOCATION_COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String PERMISSION_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;


    protected View mRootView;
    public WifiBroadcastReceiver.WifiChangeListener wifiChangeListener;
    /**
     * Non-null only when the attached activity implements onFragmentChangeListener.
     */
    protected onFragmentChangeListener mOnFragmentChangeListener;
    private CommonDialog mConnectDialog;
    /**
     * When null, getMContext falls back to the fragment's activity.
     */
    private Context mContext;
    public boolean isHidden=false;

    public interface onFragmentChangeListener
    {
        void onFragmentChange(BaseFragment to);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The ActivityInfo start and end calls bracket the lifecycle work here and in the other
        // overrides below.
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        mActivity = getActivity();

        // Subclasses or a receiver read this field to deliver SSID changes; onDestroy clears it.
        wifiChangeListener = this;
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        // initRootView must return the inflated layout, because initViews, onViewCreated and
        // fitsLayoutOverlap all work on it.
        mRootView = initRootView(inflater);
        initViews(mRootView);

        // 版本适配状态栏
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarColor(R.color.link_bg_title_start_color_default)
            .init();
        ActivityInfo.endTraceFragment(this.getClass().getName());
        return mRootView;
    }

    protected View getRootView()
    {
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists, so initData can rely on views set up in initViews.
        initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The layout is expected to contain R.id.toolbar; otherwise toolbar is null and it is
        // passed to setTitleBar as null.
        toolbar = (Toolbar)view.findViewById(R.id.toolbar);
        fitsLayoutOverlap();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Re-applies the status bar fitting after rotation or other configuration changes, since
        // insets may differ.
        fitsLayoutOverlap();
    }

    private void fitsLayoutOverlap()
    {
        if (statusBarView != null)
        {
            ImmersionBar.setStatusBarView(this, statusBarView);
        }
        else
        {
            ImmersionBar.setTitleBar(this, toolbar);
        }
    }


    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        mAttached = true;
        if (activity instanceof onFragmentChangeListener)
        {
            this.mOnFragmentChangeListener = (onFragmentChangeListener) activity;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        wifiChangeListener = null;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mAttached = false;
    }

    @Override
    public void onWifiChange(String ssid)
    {
        // -1 stays when the activity lookup fails, and that value suppresses the dialog below.
        int tabIndex = -1;
        String oldSsid = null;
        try
        {
            // A cast failure or null activity is caught, leaving oldSsid null so the method only
            // logs and returns.
            LinkMainActivity activity = (LinkMainActivity) this.mActivity;
            tabIndex = activity.getSelectTab();
            oldSsid = activity.getStoredSSID();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        if (oldSsid == null)
        {
            L.e(TAG, "get current ssid failed");
            return;
        }
        // ssid must be non-null, since equals is called on it. Reconnecting to the stored network
        // dismisses an open dialog.
        if (ssid.equals(oldSsid))
        {
            if (mConnectDialog != null && mConnectDialog.isShowing())
            {
                mConnectDialog.dismiss();
            }
        }
        else
        {

            L.e(TAG, "onWifiChange: the old ssid is:" + oldSsid + ",current ssid :" + ssid);
            // Example: stored SSID A and new SSID B on tab 2 show the dialog, but the same change
            // on tab 0 is only logged.
            if (tabIndex != -1 && tabIndex != 0)
            {
                initConnectDialog();
            }
        }
    }

    public String getStringRes(int resId)
    {
        // Returns an empty string when there is no context or the resource id does not exist, so
        // callers never get null.
        String result = "";
        Context context = getMContext();
        if (context != null)
        {
            try
            {
                result = context.getResources().getString(resId);
            }
            catch (Resources.NotFoundException notFoundException)
            {
                notFoundException.printStackTrace();
                result = "";
            }
        }
        return result;
    }

    private void initConnectDialog()
    {
        if (mActivity == null)
        {
            return;
        }
        // The dialog is built once and reused for later SSID changes; its listener sends the user
        // back to the connect tab on confirm and dismisses it either way.
        if (mConnectDialog == null)
        {
            mConnectDialog = new CommonDialog(mActivity, R.style.CommonDialog, mActivity.getString(R.string.link_wifi_connect_interrupt), false, (dialog, confirm) -> {
                if (confirm && mActivity != null)
                {
                    try
                    {
                        ((LinkMainActivity) mActivity).backConnectTab();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                mConnectDialog.dismiss();
            }).setContentGravity(Gravity.LEFT);
        }
        L.d(" wifi change  >> initConnectDialog" + mActivity);
        // Only shown when not already visible, so repeated SSID changes do not stack dialogs.
        if (mConnectDialog != null && !mConnectDialog.isShowing())
        {
            mConnectDialog.show();
        }
    }
    public Context getMContext()
    {
        if (mContext == null)
        {
            // getActivity() returns null while the fragment is detached, so callers must handle a
            // null context.
            return getActivity();
        }
        else
        {
            return mContext;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden)
    {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        // Records the latest show or hide state for subclasses to check.
        isHidden=hidden;
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    protected void initDataBeforeView(Bundle savedInstanceState)
    {

    }

    /**
     * Hook called from onActivityCreated; the base version does nothing.
     */
    protected void initData()
    {

    }

    protected abstract View initRootView(LayoutInflater inflater);

    protected abstract void initViews(View rootView);


    @Override public void onPause()
    {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override public void onResume()
    {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override public void onStart()
    {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
