/*
 * Lets the user edit a device address in a centred pop-up with a numeric field and a keep-it
 * checkbox. Confirm hands the trimmed text to the listener, close reports without a value, and
 * both then dismiss the pop-up.
 */
package com.calmeto.localmode.popup;

import android.content.Context;
import android.text.InputType;

import androidx.annotation.NonNull;

import com.calmeto.localmode.R;
import com.calmeto.localmode.databinding.PopupDeviceAddressLayoutBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Edits the Modbus address of the device behind the datalogger; the box "keep it" is reported
 * as it changes.
 */
public class DeviceAddressPopup extends CenterPopupView {
    private final String content;
    private final boolean isSelected;
    private final onConfirmCloseListener listener;
    private final onSelectedListener selectedListener;

    public DeviceAddressPopup(@NonNull Context context, String content, boolean isSelected,
                              onConfirmCloseListener listener, onSelectedListener selectedListener) {
        super(context);
        this.content = content;
        this.isSelected = isSelected;
        this.listener = listener;
        this.selectedListener = selectedListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_device_address_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupDeviceAddressLayoutBinding binding = PopupDeviceAddressLayoutBinding.bind(getChildAt(0));
        // This limits the keyboard to digits. The text is still passed on as a String, so
        // converting it and checking its range is up to the listener.
        binding.editNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.editNum.setText(content);
        // The box is set before its listener is attached, so the starting value does not trigger
        // onSelected. After that, each toggle is reported at once, even if the pop-up is then
        // closed.
        binding.acvDefaultSetting.setChecked(isSelected);
        binding.acvDefaultSetting.setOnCheckedChangeListener((b, checked) -> selectedListener.onSelected(checked));
        binding.tvConfirm.setOnClickListener(v -> {
            // Surrounding spaces are removed, so " 5 " reaches the listener as "5", and an empty
            // field reaches it as an empty string.
            listener.ConfirmListener(binding.editNum.getText().toString().trim());
            dismiss();
        });
        binding.tvClose.setOnClickListener(v -> {
            listener.CloseListener();
            dismiss();
        });
    }

    public interface onConfirmCloseListener {
        void ConfirmListener(String content);

        void CloseListener();
    }

    public interface onSelectedListener {
        void onSelected(boolean selected);
    }
}
