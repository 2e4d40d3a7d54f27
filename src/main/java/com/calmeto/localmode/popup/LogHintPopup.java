/*
 * Lists the stored local-mode log in a centred pop-up. The log is read once, when the pop-up is
 * created, so lines added while it is open do not appear.
 */
package com.calmeto.localmode.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.localmode.R;
import com.calmeto.localmode.databinding.PopupLogLayoutBinding;
import com.calmeto.localmode.network.LM_SpConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The local-mode log (LM_InputStreamUtils), one line a row.
 */
public class LogHintPopup extends CenterPopupView {

    public LogHintPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_log_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupLogLayoutBinding binding = PopupLogLayoutBinding.bind(getChildAt(0));
        String log = SharedPrefrenceUtils.getString(getContext(), LM_SpConfig.isLogcatList, "");
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // An empty log gives no rows, because "".split("\n") would give one empty line. Otherwise
        // "a\nb\n" gives two rows, since split drops trailing empty strings. The lines are copied
        // into an ArrayList because the list from Arrays.asList cannot grow or shrink.
        binding.mRecyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_log_hint_layout,
                new ArrayList<>(Arrays.asList(log.isEmpty() ? new String[0] : log.split("\n")))) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String line) {
                holder.setText(R.id.tv_log, line);
            }
        });
    }
}
