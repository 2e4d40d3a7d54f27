/*
 * A centered XPopup dialog that shows an optional title and HTML content, and makes the user wait
 * before choosing. At first only the cancel button shows, labelled with a countdown starting at 3
 * seconds. A background thread decrements count once a second and posts a message to a Handler. On
 * the Handler's thread the label is redrawn, and at zero the confirm button appears and both
 * buttons get allow and deny labels. Until the countdown ends, cancel runs its listener but does
 * not close the dialog.
 */
package com.calmeto.ble.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.ble.R;
import com.calmeto.ble.R2;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.frame10.util.EmptyUtil;

public class LocationPermissionPop extends CenterPopupView {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    private String strTitle;
    private String content;
    private CancelListener cancelListener;
    private ConfirmListener confirmListener;

    /**
     * Seconds left in the countdown. The counter thread writes it and the handler reads it. It is
     * never reset, so a second onCreate starts from whatever value is left.
     */
    private int count = 3;

    public LocationPermissionPop(Context context,String content) {
        super(context);
        this.content = content;
    }

    public LocationPermissionPop(Context context, String title,String content) {
        super(context);
        this.strTitle = title;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_loc_permission_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // A null or empty title keeps the text from the layout file.
        if (!EmptyUtil.isEmpty(strTitle)){
            tvTitle.setText(strTitle);
        }

        tvContent.setText(Html.fromHtml(content));
        tvContent.setTextColor(getResources().getColor(R.color.color_151517));
        tvCancel.setTextColor(getResources().getColor(R.color.color_707973));
        tvCancel.setBackgroundResource(R.drawable.bg_f4f5f4_8dp_line_eaecea);
        tvConfirm.setVisibility(GONE);
        tvCancel.setText(getContext().getResources().getString(R.string.i_see) + "(" + count + "s)");
        // Each onCreate starts a new counter thread, which stops on its own once isEnd becomes
        // true.
        new Thread(new CounterThread()).start();
    }
    @OnClick({R2.id.tv_confirm, R2.id.tv_cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            if (confirmListener != null){
                confirmListener.OnListener();
            }
            dismiss();
        }else if(view.getId() == R.id.tv_cancel) {
            if (cancelListener != null){
                cancelListener.OnListener();
            }
            // Before the countdown ends, cancel only notifies its listener and leaves the dialog
            // open.
            if (isEnd){
                dismiss();
            }

        }
    }
    /**
     * 设置自定义按钮监听
     *
     * @param confirmListener 自定义监听
     */
    public void setCustomConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * 设置自定义按钮监听
     *
     * @param cancelListener 自定义监听
     */
    public void setCustomCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface ConfirmListener{
        void OnListener();
    }
    public interface CancelListener{
        void OnListener();
    }

    /**
     * Becomes true when count drops below 1. It ends the counter loop and lets cancel dismiss the
     * dialog.
     */
    private boolean isEnd = false;
    public class CounterThread implements Runnable {

        @Override
        public void run()
        {
            // Trace from count 3: after 1 s count is 2 and a message is sent, after 2 s it is 1,
            // and after 3 s it is 0, isEnd is set and a last message is sent. The loop then exits,
            // so exactly three messages are sent.
            while (!isEnd)
            {
                try
                {
                    Thread.sleep(1000);
                    count = count - 1;

                    if (count < 1){
                        isEnd = true;
                    }

                    Message msg = new Message();
                    msg.what = 0;

                    handler.sendMessage(msg);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Created in a field initializer with no looper argument, so it binds to the looper of the
     * thread that builds the popup. All view changes happen there, never on the counter thread.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 0:
                    // At zero the buttons switch to deny and allow labels with the same
                    // background. Earlier ticks only refresh the "(Ns)" countdown text.
                    if (count == 0){
                        tvConfirm.setVisibility(VISIBLE);

                        tvCancel.setText(getContext().getResources().getString(R.string.dis_allow));
                        tvConfirm.setText(getContext().getResources().getString(R.string.allow_ble));

                        tvCancel.setBackgroundResource(R.drawable.bg_white_8dp_line_f4f5f4);
                        tvConfirm.setBackgroundResource(R.drawable.bg_white_8dp_line_f4f5f4);
                    }else {
                        tvCancel.setBackgroundResource(R.drawable.bg_f4f5f4_8dp_line_eaecea);
                        tvCancel.setText(getContext().getResources().getString(R.string.i_see) + "(" + count + "s)");
                    }
                    break;

                default:
                    break;
            }
        }
    };
}
