/*
 * Reads the device, its address and the field list from the intent, decoding the list with Gson
 * into controls, which the adapter shows one row per entry. Read and Send each record the row in
 * pending and pendingRead, then send one frame with no callback. onEvent takes the next byte array
 * posted on EventBus as that row's answer and clears pending. Only one frame is tracked: a second
 * tap before the answer replaces pending, and the answer that comes next is taken for the newer
 * row.
 */
package com.calmeto.localmode.single;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.localmode.utils.LM_BinaryConversionUtils;
import com.calmeto.localmode.utils.LM_ProtocolUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.data.BleDevice;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrivia.frame10.util.BleUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's settings in local mode (from the datalogger screen's "set"): one row per writable
 * field the page listed ("controlData": id, name, unit, register, ratio, min, max). "Read" asks
 * the register (Modbus function 03), "Send" writes the typed value (function 06, value / ratio)
 * once it is within min…max; the frames go over BLE to the datalogger, whose answer (after its
 * 8-byte header; none when the device did not answer) comes back on EventBus.
 */
public class LocalSingleControlActivity extends AppCompatActivity {

    /** A writable field as the page lists it. */
    static class Control {
        String id;
        String name;
        String unit;
        int reg;
        /**
         * Gson runs the implicit no-argument constructor, so this default stays 1 when the JSON
         * has no ratio.
         */
        double ratio = 1;
        /**
         * Kept as text, shown as-is in the hint and parsed only when a value is sent, so both must
         * parse as numbers.
         */
        String min;
        String max;
        /** What the row's input holds (typed or read). */
        String value;
    }

    private final List<Control> controls = new ArrayList<>();
    private BaseQuickAdapter<Control, BaseViewHolder> adapter;
    private BleDevice bleDevice;
    /**
     * Address 1 is used when the intent carries none.
     */
    private int devAddr;
    /** The row whose frame is out (null: none), and whether it was a read. */
    private Control pending;
    private boolean pendingRead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_single_control);
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        devAddr = getIntent().getIntExtra("devaddr", 1);
        String controlData = getIntent().getStringExtra("controlData");
        if (!TextUtils.isEmpty(controlData)) {
            // The TypeToken keeps the element type that erasure would drop, so Gson builds Control
            // objects.
            controls.addAll(new Gson().<List<Control>>fromJson(controlData, new TypeToken<List<Control>>() {
            }.getType()));
        }
        ((TextView) findViewById(R.id.tv_title_name)).setText(R.string.lm_parameter_setting);
        findViewById(R.id.iv_finish).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rv_single_control);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<Control, BaseViewHolder>(R.layout.item_device_single_control_type_input, controls) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Control control) {
                holder.setText(R.id.tv_setting_item, control.name);
                holder.setText(R.id.tv_unit, control.unit);
                holder.setText(R.id.tv_hint, getString(R.string.lm_value_range, control.min, control.max));
                holder.setText(R.id.tv_read, R.string.lm_read);
                holder.setText(R.id.tv_send, R.string.lm_send);
                EditText input = holder.getView(R.id.et_input);
                // Rows are recycled, so the watcher left by the row's previous control is removed
                // first. Otherwise the setText below, and any later typing, would also write into
                // that control's value.
                TextWatcher old = (TextWatcher) input.getTag(R.id.et_input);
                if (old != null) {
                    input.removeTextChangedListener(old);
                }
                // This plain tag holds the id that onEvent uses to find the row. The watcher is
                // kept under the separate key R.id.et_input.
                input.setTag(control.id);
                input.setText(control.value);
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        control.value = s.toString();
                    }
                };
                input.addTextChangedListener(watcher);
                input.setTag(R.id.et_input, watcher);
                holder.getView(R.id.tv_read).setOnClickListener(v -> read(control));
                // Send takes the input's text at the moment of the tap.
                holder.getView(R.id.tv_send).setOnClickListener(v -> send(control, input.getText().toString().trim()));
            }
        };
        list.setAdapter(adapter);
        EventBus.getDefault().register(this);
    }

    private void read(Control control) {
        pending = control;
        pendingRead = true;
        // Reads one register with function 03. The answer comes back through onEvent.
        BleUtils.getInstance().sendDirective(bleDevice, LM_ProtocolUtils.frame(devAddr, 0x03, control.reg, 1), null);
    }

    private void send(Control control, String text) {
        double value;
        try {
            value = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            value = Double.NaN;
        }
        // Text that does not parse becomes NaN, which fails this check.
        if (Double.isNaN(value) || value < Double.parseDouble(control.min) || value > Double.parseDouble(control.max)) {
            Toast.makeText(this, getString(R.string.lm_value_range, control.min, control.max), Toast.LENGTH_SHORT).show();
            return;
        }
        pending = control;
        pendingRead = false;
        // Rounding absorbs floating error: 230.5 at ratio 0.1 divides to about 2304.9999 and
        // rounds to 2305.
        BleUtils.getInstance().sendDirective(bleDevice, LM_ProtocolUtils.frame(devAddr, 0x06, control.reg, (int) Math.round(value / control.ratio)), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(byte[] bytes) {
        // A frame that arrives with nothing pending is ignored.
        if (pending == null) {
            return;
        }
        String answer = LM_BinaryConversionUtils.byte2hex(bytes);
        // Two hex characters a byte, so 16 characters are the 8-byte header. A bare header leaves
        // "", which fails the check below.
        answer = answer.length() > 16 ? answer.substring(16) : "";
        Control control = pending;
        // Cleared before the check, so each frame takes at most one answer.
        pending = null;
        // a read's answer: address, 03, 2 bytes, the word, CRC; a write's: the frame echoed
        boolean ok = answer.startsWith(String.format(pendingRead ? "%02X0302" : "%02X06", devAddr));
        if (pendingRead) {
            if (ok) {
                // Characters 6 to 9 are the register word, read as unsigned 0 to 65535. For
                // example, "0103020901…" gives 0x0901 = 2305, times 0.1 = 230.5.
                double value = Integer.parseInt(answer.substring(6, 10), 16) * control.ratio;
                // A whole result is shown without ".0", so 230.0 becomes "230".
                control.value = value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
                // Only a row on screen is found. Any other row shows the new value when it is next
                // bound.
                EditText input = findViewById(R.id.rv_single_control).findViewWithTag(control.id);
                if (input != null) {
                    input.setText(control.value);
                }
            }
            Toast.makeText(this, ok ? R.string.read_successfully : R.string.read_failure, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, ok ? R.string.issued_successfully : R.string.issued_failure, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
