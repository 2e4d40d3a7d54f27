/*
 * Shows alarms in a centred pop-up: a title, a list with one row per alarm line, and a hint text
 * that appears only when the list is empty. The close icon reports to the caller's listener, then
 * dismisses the pop-up.
 */
package com.calmeto.localmode.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.localmode.R;
import com.calmeto.localmode.bean.AlarmPopupBean;
import com.calmeto.localmode.databinding.PopupAlarmLayoutBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * The alarm pop-up: its lines (label and text), or the hint when there are none.
 */
public class AlarmHintPopup extends CenterPopupView {
    private final String title;
    private final String content;
    private final List<AlarmPopupBean> list;
    private final onCloseListener listener;

    public AlarmHintPopup(@NonNull Context context, String title, String content, List<AlarmPopupBean> list, onCloseListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.list = list;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_alarm_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupAlarmLayoutBinding binding = PopupAlarmLayoutBinding.bind(getChildAt(0));
        binding.tvTitle.setText(title);
        binding.tvHint.setText(content);
        // list must not be null, since isEmpty is called on it. With an empty list the hint shows
        // and the list has no rows.
        binding.tvHint.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvAlarmInfoList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvAlarmInfoList.setAdapter(new BaseQuickAdapter<AlarmPopupBean, BaseViewHolder>(R.layout.item_log_hint_layout, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AlarmPopupBean bean) {
                // Label and text are joined with nothing between them, so a title of "Code: " and
                // content "E12" show as "Code: E12". Any separator must be part of the title.
                holder.setText(R.id.tv_log, bean.getTitle() + bean.getContent());
            }
        });
        binding.ivClose.setOnClickListener(v -> {
            // The listener runs before dismiss, so the pop-up is still shown while the caller
            // reacts.
            listener.onClickCloseListener();
            dismiss();
        });
    }

    public interface onCloseListener {
        void onClickCloseListener();
    }
}
