/*
 * A panel that lets the user edit the name (alias) and address of several devices and validates
 * them before passing them on. The constructor keeps the caller's list for the adapter, plus a
 * separate copy of each device's alias, address and hasDev, used to refill names the user blanks
 * out. On confirm it walks the adapter's rows and fills empty names from those copies. It then
 * checks that every name has 2 to 20 characters and every address lies in 1 to 255, with no name
 * or address repeated. If all rules pass it hands a new list of the rows to the listener;
 * otherwise it shows one toast for the first failed rule. The other buttons finish, close or show
 * a help popup.
 */
package com.calmeto.smartvalue.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.device.add.MailingAddressAdapter;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultipleDeviceView extends ConstraintLayout {
    @BindView(R.id.btn_confirm)
    TextView confirm;
    @BindView(R.id.rv_many_device)
    RecyclerView rvManyDevice;
    @BindView(R.id.img_multiple_help)
    ImageView help;
    private Activity activity;

    /**
     * The same list object is given to the adapter, so edits made in the rows land in these beans.
     */
    private List<AccessDeviceOneInfo.AccessDeviceBean> mDataList;
    private View pnView;
    private CloseListener closeListener;
    private IntoWindowListener intoWindowListener;
    private MailingAddressAdapter mAdapter;
    private FinishListener finishListener;
    /**
     * A snapshot taken at construction. Later edits to mDataList do not reach it, so the original
     * names stay available.
     */
    private List<AccessDeviceOneInfo.AccessDeviceBean> mDefaultList = new ArrayList<>();
    /**
     * Validation flags. The first two track the length and range rules, the last two track
     * uniqueness of names and addresses. Each starts true and is set false by any row that fails.
     */
    private boolean isNameNumber = true;
    private boolean isAddressNumber = true;
    private boolean isNameKeep = true;
    private boolean isAddressKeep = true;

    public MultipleDeviceView(Activity mContext, List<AccessDeviceOneInfo.AccessDeviceBean> mDataList, IntoWindowListener intoWindowListener, FinishListener finishListener, CloseListener closeListener) {
        super(mContext);
        this.mDataList = mDataList;
        mDefaultList.clear();
        // Copies field by field into new beans instead of storing the same references, so clearing
        // an alias in the adapter leaves the default intact.
        for (AccessDeviceOneInfo.AccessDeviceBean b : mDataList) {
            AccessDeviceOneInfo.AccessDeviceBean bean = new AccessDeviceOneInfo.AccessDeviceBean();
            bean.alias = b.alias;
            bean.devaddr = b.devaddr;
            bean.hasDev = b.hasDev;
            mDefaultList.add(bean);
        }
        this.intoWindowListener = intoWindowListener;
        this.finishListener = finishListener;
        this.closeListener = closeListener;
        this.activity = mContext;
        initView(mContext);
    }

    private void initView(Activity mContext) {
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.pop_multiple_device, this);
        // The help content is inflated once, with no parent, and reused by every help popup.
        pnView = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.pop_multiple_device_help, null);
        ButterKnife.bind(this, view);
        rvManyDevice.setLayoutManager(new LinearLayoutManager(mContext));
        // The confirm view is passed to the adapter along with the shared list.
        mAdapter = new MailingAddressAdapter(mContext, confirm,mDataList);
        rvManyDevice.setAdapter(mAdapter);
    }


    @OnClick({R.id.img_finish, R.id.img_close, R.id.img_multiple_help, R.id.btn_confirm})
    public void OnViewClick(View view) {
        // Clicks that the helper reports as too quick are ignored before any case runs.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_confirm:
                // With no listener set, confirm does nothing, not even validation.
                if (intoWindowListener != null) {
                    // each confirmation validates the current input from scratch
                    isNameNumber = true;
                    isAddressNumber = true;
                    isNameKeep = true;
                    isAddressKeep = true;
                    // set0 collects the names seen so far and set1 the addresses. A value already
                    // present marks a duplicate: for example, addresses 1, 2, 1 set isAddressKeep
                    // false on the third row.
                    Set<String> set0 = new HashSet<>();
                    Set<Integer> set1 = new HashSet<>();
                    for (int i = 0; i < mAdapter.getDataList().size(); i++) {
                        String name = mAdapter.getDataList().get(i).alias;
                        int address = mAdapter.getDataList().get(i).devaddr;
                        // An empty alias falls back to the default for the same index. When the
                        // adapter holds fewer rows than the defaults, indices can be shifted. In
                        // that case, if the restored alias equals the previous row's alias, the
                        // next default is used instead. Row 0 keeps the default for its own index.
                        if (StringUtils.isEmpty(name)) {
                            mAdapter.getDataList().get(i).alias = mDefaultList.get(i).alias;
                            name = mDefaultList.get(i).alias;
                            if (mAdapter.getDataList().size() < mDefaultList.size()) {
                                if (i >= 1) {
                                    if (mAdapter.getDataList().get(i - 1).alias.equals(mAdapter.getDataList().get(i).alias)) {
                                        name= mDefaultList.get(i + 1).alias;
                                        mAdapter.getDataList().get(i).alias = mDefaultList.get(i + 1).alias;
                                    }else {
                                        name=mDefaultList.get(i).alias;
                                    }
                                }
                            }else {
                                name=mDefaultList.get(i).alias;
                            }
                        }
                        // Length is counted in chars, so "AB" passes while "A" or a 21-character
                        // name fails. The check runs after the default fill, so a restored name is
                        // validated too.
                        if (name.length()<2||name.length()>20){
                            isNameNumber=false;
                        }
                        // Addresses 0 and 256 fail; 1 and 255 pass.
                        if (address<1||address>255){
                            isAddressNumber=false;
                        }
                        if (set0.contains(name)) {
                            isNameKeep=false;
                        }else {
                            set0.add(name);
                        }
                        if (set1.contains(address)) {
                            isAddressKeep=false;
                        }else {
                            set1.add(address);
                        }
                    }
                    if (isNameNumber&&isNameKeep&&isAddressKeep&&isAddressNumber){
                        // The receiver gets a new list rather than the adapter's own list, though
                        // the beans inside are the same objects. The keyboard is hidden only on
                        // this success path.
                        ArrayList<AccessDeviceOneInfo.AccessDeviceBean> list = new ArrayList<>();
                        if (KeyboardUtils.isSoftInputVisible(activity)) {
                            KeyboardUtils.hideSoftInput(activity);
                        }
                        list.addAll(mAdapter.getDataList());
                        intoWindowListener.intoWindow(list);
                    }else {
                        // Only one message is shown, in this priority order: name length, address
                        // range, duplicate name, duplicate address. For example, a row named "A"
                        // with address 300 shows only the name-length message. Each flag is put
                        // back to true here, and the next confirm resets all four anyway.
                        if (!isNameNumber) {
                            isNameNumber=true;
                            ToastUtils.showToastSHORT(activity,activity.getString(R.string.is_china_210));
                        }else {
                            if (!isAddressNumber){
                                isAddressNumber=true;
                                ToastUtils.showToastSHORT(activity,activity.getString(R.string.is_china_213));
                            }else {
                                if (!isNameKeep){
                                    isNameKeep=true;
                                    ToastUtils.showToastSHORT(activity,activity.getString(R.string.is_china_211));
                                }else {
                                    isAddressKeep=true;
                                    ToastUtils.showToastSHORT(activity,activity.getString(R.string.is_china_212));
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.img_finish:
                if (finishListener != null) {
                    finishListener.finish();
                }
                break;
            case R.id.img_close:
                if (closeListener != null) {
                    closeListener.close();
                }
                break;
            case R.id.img_multiple_help:
                if (pnView!=null){
                    // Each tap wraps the shared help view in a new PopupWindow, full width and
                    // content height, which a touch outside dismisses.
                    PopupWindow pop = new PopupWindow(pnView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    pop.setOutsideTouchable(true);
                    // MATCH_PARENT is -1, so pop.getWidth() / 2 truncates to 0 and width becomes
                    // minus half the icon's width. For a 48-pixel icon the x offset passed is 24.
                    int width = pop.getWidth() / 2 - help.getWidth() / 2;
                    pop.showAsDropDown(help, -width, 0);
                    pop.setOnDismissListener(() -> {
                        pop.dismiss();
                    });
                }
                break;
        }
    }

    /**
     * Callbacks for the finish and close icons. Each is optional and skipped when null.
     */
    public interface FinishListener {
        void finish();
    }

    public interface CloseListener {
        void close();
    }

    /**
     * Receives the validated rows after a successful confirm.
     */
    public interface IntoWindowListener {
        void intoWindow(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> mDataList);
    }
}
