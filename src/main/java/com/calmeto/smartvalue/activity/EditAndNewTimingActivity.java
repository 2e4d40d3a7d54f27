/*
 * Lets the user create or edit one scheduled on/off timing for a socket of a device. setUpData
 * reads the timing and device identity from Intent extras, then fills in the action check boxes,
 * the repeat-day label and the hour/minute pickers. Repeat days are held twice and kept in step:
 * selectedDays holds the day labels used by the bottom sheet, and repeatDay holds ascending
 * numeric codes "0" (Sunday) to "6" (Saturday) that go to the presenter. Saving sends request 211
 * or 205 and deleting sends 206; onDataBack routes each reply to a toast, a conflict dialog or
 * finishing the screen. Constants.isTdp is true between setUpView and onDestroy.
 */
package com.calmeto.smartvalue.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mypicker.LoopView;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.EditAndNewTimingModel;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.smartvalue.util.DialogDoubleHintPop;
import com.calmeto.smartvalue.util.DialogTdpHintPop;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.TimingSettingInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

public class EditAndNewTimingActivity extends BaseMvpActivity<EditAndNewTimingModel> implements View.OnClickListener {
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_title_left)
    TextView tvTtleLeft;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;


    /**
     * Day labels for the bottom-sheet check boxes, seeded from DateUtils.getWeek output split on
     * spaces; handleSelectedDays joins them in insertion order for tvData.
     */
    private List<String> selectedDays = new ArrayList<>();
    @BindView(R.id.loop_Hour)
    LoopView hourPicker;
    @BindView(R.id.loop_minutes)
    LoopView minutePicker;
    @BindView(R.id.ll_timing_settings)
    LinearLayout llTimingSettings;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.cb_open)
    CheckBox cbOpen;
    @BindView(R.id.cb_close)
    CheckBox cbClose;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    private String titleText;
    private Boolean status;
    private String time;
    /**
     * Raw repeat-day codes from the intent; may be null or empty when the timing does not repeat.
     */
    public List<String> day;
    private int socketOrder;
    private int id;
    /**
     * True when the open action is selected and false for close; passed as the last action flag of
     * the save request.
     */
    private Boolean isOpenOrClose;
    private int selectedHour;
    private int selectedMinute;
    /**
     * "HH:mm" text built from selectedHour and selectedMinute; this string, not the picker state,
     * is what gets saved.
     */
    private String date = "--";
    private List<TimingSettingInfo> listData = new ArrayList<TimingSettingInfo>();
    /**
     * Numeric day codes sent with the save request; kept sorted ascending, and empty means no
     * repeat.
     */
    private String[] repeatDay;
    /**
     * Defaults to 1; the value 2 forces the open action on and makes saving send request 211
     * without an id.
     */
    private int dataTime;
    private int devaddr;
    private int devcode;
    private String pn;
    private String sn;

    @Override
    public void setUpView() {
        // Stays true while this screen exists; onDestroy resets it.
        Constants.isTdp = true;
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
    }

    @Override
    public void setUpData() {
        Intent intent = getIntent();
        if (intent != null) {
            titleText = getIntent().getStringExtra("editandnew");
            status = getIntent().getBooleanExtra("status", false); // false是默认值，如果没有收到值时使用
            time = getIntent().getStringExtra("time");
            day = getIntent().getStringArrayListExtra("repeatDay");
            socketOrder = getIntent().getIntExtra("socketOrder", 1);
            id = getIntent().getIntExtra("id", 1);
            dataTime = getIntent().getIntExtra("dataTime", 1);
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr = getIntent().getIntExtra("devaddr", 0);
        }
        // With dataTime 2 the open action is preselected whatever status says; otherwise status
        // picks open (true) or close (false).
        if (dataTime == 2) {
            cbOpen.setChecked(true);
            cbClose.setChecked(false);
            isOpenOrClose = true;
        } else {
            if (status != null) {
                if (status) {
                    cbOpen.setChecked(true);
                    cbClose.setChecked(false);
                    isOpenOrClose = true;
                } else {
                    cbOpen.setChecked(false);
                    cbClose.setChecked(true);
                    isOpenOrClose = false;
                }
            }
        }
        // All seven days show the "everyday" string, otherwise the names from DateUtils.getWeek;
        // in both cases selectedDays is seeded from those names and repeatDay copies the raw
        // codes.
        if (day != null && day.size() > 0) {
            if (day.size() == 7) {
                tvData.setText(getString(R.string.everyday));
            } else {
                tvData.setText(DateUtils.getWeek(day));
            }
            String[] arr = DateUtils.getWeek(day).split(" ");
            selectedDays.addAll(Arrays.asList(arr));
            repeatDay = day.toArray(new String[0]);
        } else {
            repeatDay = new String[]{};
        }
        // With no time extra the current clock time is used; otherwise "H:mm" is split, e.g.
        // "7:05" gives hour 7 and minute 5. A string without exactly one colon leaves both at 0,
        // and a non-numeric part throws NumberFormatException.
        if (time == null || time.isEmpty()) {
            Calendar calendar = Calendar.getInstance();
            selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
            selectedMinute = calendar.get(Calendar.MINUTE);
        } else {
            String[] parts = time.split(":");
            if (parts.length == 2) {
                selectedHour = Integer.parseInt(parts[0]);
                selectedMinute = Integer.parseInt(parts[1]);
            }
        }
        // Built now so that saving without touching the pickers still sends the initial time.
        date = DateUtils.getNumBeforeZero(selectedHour) + ":" +
                DateUtils.getNumBeforeZero(selectedMinute);
        initListener();
        tvTtleLeft.setText(titleText);
        // The editandnew extra must be present because equals is called on it; only the edit title
        // shows the delete button.
        if (titleText.equals(getString(R.string.edit_timing))) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        ivArrowsRight.setVisibility(View.GONE);
        tvArrowsRight.setVisibility(View.VISIBLE);
        // Both lists start at "00", so a picker index equals its value:
        // setCurrentItem(selectedHour) selects that hour, and the listener index is the hour or
        // minute itself.
        hourPicker.setArrayList(getHourData());
        hourPicker.setCurrentItem(selectedHour);
        minutePicker.setArrayList(getMinuteData());
        minutePicker.setCurrentItem(selectedMinute);
        // Each scroll rebuilds date so it never lags behind the pickers.
        hourPicker.setListener(index -> {
            selectedHour = index;
            date = DateUtils.getNumBeforeZero(selectedHour) + ":" +
                    DateUtils.getNumBeforeZero(selectedMinute);
        });
        minutePicker.setListener(index -> {
            selectedMinute = index;
            date = DateUtils.getNumBeforeZero(selectedHour) + ":" +
                    DateUtils.getNumBeforeZero(selectedMinute);
        });
    }

    /**
     * Every clickable view is routed through onClick, which dispatches by view id.
     */
    private void initListener() {
        ivArrowsLeft.setOnClickListener(this);
        tvArrowsRight.setOnClickListener(this);
        llTimingSettings.setOnClickListener(this);
        cbOpen.setOnClickListener(this);
        cbClose.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_edit_and_new_timing;
    }

    @Override
    public EditAndNewTimingModel setModel() {
        return new EditAndNewTimingModel();
    }

    /**
     * Reply codes match request codes: 205 (update) goes to editAndNewTip with status 1, 211 with
     * status 0, and 206 is the delete reply.
     */
    @Override
    public void onDataBack(int codeStatus, Object... objects) {
        switch (codeStatus) {
            case 205:
                editAndNewTip((V2BaseInfo) objects[0], 1);
                break;
            case 206:
                V2BaseInfo delBaseInfo = (V2BaseInfo) objects[0];
                if (delBaseInfo.code == 0) {
                    showToast(getString(R.string.del_yes));
                    finish();
                } else {
                    showToast(delBaseInfo.message);
                }
                break;
            case 211:
                editAndNewTip((V2BaseInfo) objects[0], 0);
                break;

        }
    }

    /**
     * On code 0, data must be a list of conflicting timings, or the method returns silently. An
     * empty list means the save succeeded: status 0 toasts add_yes, any other status toasts
     * updata_yes, and the screen finishes. A non-empty list opens a conflict dialog that shows
     * only the first conflict's date and keeps the screen open. A non-zero code shows the server
     * message.
     */
    public void editAndNewTip(V2BaseInfo info, int status) {
        Gson gson = new Gson();
        if (info.code == 0) {
            if (!(info.data instanceof List<?>)) return;
            List<?> list = (List<?>) info.data;
            List<TimingSettingInfo> items = new ArrayList<>();
            for (Object item : list) {
                // Round-trips each untyped element through JSON to bind it to TimingSettingInfo.
                String json = gson.toJson(item);
                TimingSettingInfo curItem = gson.fromJson(json, TimingSettingInfo.class);
                items.add(curItem);
            }
            listData = items;
            if (items.size() == 0) {
                if (status == 0) {
                    showToast(getString(R.string.add_yes));
                    finish();
                } else {
                    showToast(getString(R.string.updata_yes));
                    finish();
                }
            } else {
                DialogDoubleHintPop popDoubleHint = new DialogDoubleHintPop(this,
                        getString(R.string.task_conflict),
                        getString(R.string.following_tasks),
                        getString(R.string.timing) + ":" + listData.get(0).date);
                // Confirm only closes the dialog; the user must change the time or days and save
                // again.
                popDoubleHint.setCustomConfirmListener(() -> {
                    popDoubleHint.dismiss();
                });
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(popDoubleHint)
                        .show();
            }
        } else {
            showToast(info.message);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrows_left://返回
                finish();
                break;
            case R.id.tv_arrows_right://添加定时器 修改定时器
                // Both requests carry device identity, socket, date, repeatDay, a constant true
                // and the action flag; only 205 adds the timing id.
                if (dataTime == 2) {
                    mPresenter.getData(this, 211,
                            pn, devcode, devaddr, sn, socketOrder, date,
                            repeatDay, true, isOpenOrClose);
                } else {
                    mPresenter.getData(this, 205,
                            pn, devcode, devaddr, sn, socketOrder, date,
                            repeatDay, true, isOpenOrClose, id);
                }
                break;
            case R.id.tv_delete:
                DialogTdpHintPop dialogTdpHintPop = new DialogTdpHintPop(this,
                        getString(R.string.delete_popup),
                        getString(R.string.delete_scheduled_task));
                dialogTdpHintPop.setCustomConfirmListener(() -> {
                    // Request 206 takes an array of ids, so the single id is wrapped, e.g. 12
                    // becomes {12}.
                    int[] ids = addToArray(new int[0], id);
                    mPresenter.getData(this, 206, ids);
                });
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialogTdpHintPop)
                        .show();
                break;
            case R.id.ll_timing_settings://调起重复弹窗
                openBottomSheetDialog();
                break;
            // The two boxes act as a radio pair; clicking an already checked box re-checks it
            // instead of clearing the selection.
            case R.id.cb_open:
                cbOpen.setChecked(true);
                cbClose.setChecked(false);
                isOpenOrClose = true;
                break;
            case R.id.cb_close:
                cbClose.setChecked(true);
                cbOpen.setChecked(false);
                isOpenOrClose = false;
                break;
        }
    }

    /**
     * Returns a copy one element longer with the value appended; the original array is left
     * unchanged.
     */
    private static int[] addToArray(int[] original, int valueToAdd) {
        int[] newArray = Arrays.copyOf(original, original.length + 1);
        newArray[original.length] = valueToAdd;
        return newArray;
    }

    /**
     * Check boxes start from selectedDays. Each toggle updates selectedDays and repeatDay
     * immediately, so cancel only closes the sheet, while confirm also refreshes tvData through
     * handleSelectedDays.
     */
    private void openBottomSheetDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.bottom_sheet_layout, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(dialogView);
        // Clears the background of the material sheet container so that the inflated layout's own
        // background shows.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);

        CheckBox sunday = dialogView.findViewById(R.id.cb_sunday);
        CheckBox monday = dialogView.findViewById(R.id.cb_monday);
        CheckBox tuesday = dialogView.findViewById(R.id.cb_tuesday);
        CheckBox wednesday = dialogView.findViewById(R.id.cb_wednesday);
        CheckBox thursday = dialogView.findViewById(R.id.cb_thursday);
        CheckBox friday = dialogView.findViewById(R.id.cb_friday);
        CheckBox saturday = dialogView.findViewById(R.id.cb_saturday);
        sunday.setChecked(selectedDays.contains(getString(R.string.sunday)));
        monday.setChecked(selectedDays.contains(getString(R.string.monday)));
        tuesday.setChecked(selectedDays.contains(getString(R.string.tuesday)));
        wednesday.setChecked(selectedDays.contains(getString(R.string.wednesday)));
        thursday.setChecked(selectedDays.contains(getString(R.string.thursday)));
        friday.setChecked(selectedDays.contains(getString(R.string.friday)));
        saturday.setChecked(selectedDays.contains(getString(R.string.saturday)));

        // Codes "0" to "6" run Sunday to Saturday and must stay numeric, because repeatDay is
        // sorted with Integer.parseInt.
        sunday.setOnClickListener(view -> handleCheckBoxClick((CheckBox) view, getString(R.string.sunday), "0"));
        monday.setOnClickListener(view -> handleCheckBoxClick((CheckBox) view, getString(R.string.monday), "1"));
        tuesday.setOnClickListener(view -> handleCheckBoxClick((CheckBox) view, getString(R.string.tuesday), "2"));
        wednesday.setOnClickListener(view -> handleCheckBoxClick((CheckBox) view, getString(R.string.wednesday), "3"));
        thursday.setOnClickListener(view -> handleCheckBoxClick((CheckBox) view, getString(R.string.thursday), "4"));
        friday.setOnClickListener(view -> handleCheckBoxClick((CheckBox) view, getString(R.string.friday), "5"));
        saturday.setOnClickListener(view -> handleCheckBoxClick((CheckBox) view, getString(R.string.saturday), "6"));

        TextView cancelButton = dialogView.findViewById(R.id.tv_cancel);
        TextView confirmButton = dialogView.findViewById(R.id.tv_confirm);

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handleSelectedDays();
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * The box has already toggled when the click arrives, so isChecked gives the new state; the
     * label and the code change together.
     */
    private void handleCheckBoxClick(CheckBox checkBox, String day, String repeatDays) {
        if (checkBox.isChecked()) {
            selectedDays.add(day);
            addDayToRepeatDay(repeatDays);
        } else {
            selectedDays.remove(day);
            removeDayFromRepeatDay(repeatDays);
        }
    }

    /**
     * Grows the array by one and re-sorts numerically, e.g. {"1","5"} plus "3" gives
     * {"1","3","5"}.
     */
    private void addDayToRepeatDay(String day) {
        String[] newRepeatDay = new String[repeatDay.length + 1];
        System.arraycopy(repeatDay, 0, newRepeatDay, 0, repeatDay.length);
        newRepeatDay[repeatDay.length] = day;
        Arrays.sort(newRepeatDay, Comparator.comparingInt(Integer::parseInt));

        repeatDay = newRepeatDay;
    }

    /**
     * Removes the first matching code by copying the parts before and after it, e.g. removing "3"
     * from {"1","3","5"} copies "1", then "5", giving {"1","5"}. A code that is absent leaves
     * repeatDay unchanged.
     */
    private void removeDayFromRepeatDay(String day) {
        int indexToRemove = -1;
        for (int i = 0; i < repeatDay.length; i++) {
            if (repeatDay[i].equals(day)) {
                indexToRemove = i;
                break;
            }
        }

        if (indexToRemove != -1) {
            String[] newRepeatDay = new String[repeatDay.length - 1];
            System.arraycopy(repeatDay, 0, newRepeatDay, 0, indexToRemove);
            System.arraycopy(repeatDay, indexToRemove + 1, newRepeatDay, indexToRemove, repeatDay.length - indexToRemove - 1);
            Arrays.sort(newRepeatDay, Comparator.comparingInt(Integer::parseInt));

            repeatDay = newRepeatDay;
        }
    }

    /**
     * Joins labels with spaces and strips the trailing one, e.g. labels A and B give "A B". No
     * labels show only_once and seven show everyday. Order follows click order, not weekday order.
     */
    private void handleSelectedDays() {
        String out = "";
        for (String selectedDay : selectedDays) {
            out += selectedDay + " ";
        }
        out = out.isEmpty() ? getString(R.string.only_once)
                : out.substring(0, out.length() - 1);
        if (selectedDays.size() == 7) {
            tvData.setText(getString(R.string.everyday));
        } else {
            tvData.setText(out);
        }
    }

    // 小时列表
    private ArrayList<String> getHourData() {
        // 24 entries, "00" to "23", so picker index equals hour.
        ArrayList<String> hours = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            hours.add(String.format("%02d", i));
        }
        return hours;
    }

    // 分钟列表
    private ArrayList<String> getMinuteData() {
        // 60 entries, "00" to "59", so picker index equals minute.
        ArrayList<String> minutes = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            minutes.add(String.format("%02d", i));
        }
        return minutes;
    }

    @Override
    protected void onDestroy() {
        // Clears the flag set in setUpView before the base class tears down.
        Constants.isTdp = false;
        super.onDestroy();
    }
}
