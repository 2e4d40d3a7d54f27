/*
 * Shows a centred pop-up with a title, a hint text and one quit action. The constructor only keeps
 * the texts and the listener; onCreate binds them into the layout named by getImplLayoutId, so the
 * texts appear once the pop-up is created.
 */
package com.calmeto.localmode.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calmeto.localmode.R;
import com.calmeto.localmode.databinding.PopupHintRebootLayoutBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shown while the datalogger restarts; "quit" leaves the device.
 */
public class RebootHintPopup extends CenterPopupView {
    private final String title;
    private final String contents;
    private final onQuitListener listener;

    public RebootHintPopup(@NonNull Context context, String title, String contents, onQuitListener listener) {
        super(context);
        this.title = title;
        this.contents = contents;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_hint_reboot_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupHintRebootLayoutBinding binding = PopupHintRebootLayoutBinding.bind(getChildAt(0));
        binding.tvTitle.setText(title);
        binding.tvHint.setText(contents);
        // A tap only calls onQuit and does not dismiss the pop-up here, so the listener must not
        // be null.
        binding.tvQuit.setOnClickListener(v -> listener.onQuit());
    }

    public interface onQuitListener {
        void onQuit();
    }
}
