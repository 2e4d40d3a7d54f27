/*
 * Keeps two lists for the time zone picker. timeZoneList holds the full array and is what each
 * search scans. timeList is the adapter's backing list and is cleared and refilled in place on
 * every search or reset. Pressing the keyboard's search key filters by substring, emptying the
 * field restores the whole list, and tapping an item parses its offset into the result and
 * finishes the screen.
 */
package com.calmeto.smartvalue.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.Adapter.TimeSelectAdapter;
import com.calmeto.smartvalue.R;
import com.selrivia.frame10.frame.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import razerdp.util.InputMethodUtils;

/**
 * Time zone picker. It lists the timezone1 array, filters it by search text and returns the chosen
 * offset under "select_time" and "select_time_zone".
 */
public class TimeActivity extends BaseActivity {
    @BindView(R.id.iv_arrows_left)
    ImageView titleFinish;
    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.title_bar)
    LinearLayout homeLayout;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    private TimeSelectAdapter timeSelectAdapter;
    private List<String> timeList;
    /**
     * The raw array is kept so that an emptied search field can refill timeList without reading
     * the resources again.
     */
    private String[] stringTime;
    private List<String> timeZoneList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time);
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.select_shi_qu));
        initData();
    }

    private void initData() {
        stringTime = getResources().getStringArray(R.array.timezone1);
        // A new ArrayList is needed because Arrays.asList gives a fixed-size list, and timeList is
        // cleared and refilled later.
        timeList = new ArrayList<>(Arrays.asList(stringTime));
        // timeZoneList is a separate copy, so filtering timeList never shrinks the set that the
        // next search scans.
        timeZoneList.addAll(timeList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        timeSelectAdapter = new TimeSelectAdapter(timeList);
        titleFinish.setImageResource(R.mipmap.icon_arrows_grey_left);
        recycler.setAdapter(timeSelectAdapter);
        etSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty field resets the list. Typing text does not filter anything until
                // the search action fires.
                if (s.toString().length() == 0){
                    timeList.clear();
                    timeList.addAll(Arrays.asList(stringTime));
                    timeSelectAdapter.notifyDataSetChanged();
                }
            }
        });
        etSearchName.setOnEditorActionListener((view, actionId, event) -> {
            boolean result = false;
            // Returning true marks the search action as handled. Any other action returns false
            // and keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onListRefresh(etSearchName.getText().toString());
                result = true;
            }
            return result;
        });
        timeSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the current, possibly filtered timeList, which is the list the
            // adapter is showing.
            String itemTime = timeList.get(position).trim();
            try {
                // Take the offset between the parentheses, e.g. "GMT +08:00" -> "GMT +08"
                String timeZone = itemTime.substring(itemTime.indexOf("(") + 1, itemTime.indexOf(")")).replace(":00","");
                // replace only strips ":00", so the +05:30 entry keeps its minutes and is mapped
                // here instead. Example: "(GMT +05:30)" becomes "GMT+5.5".
                timeZone = timeZone.equals("GMT +05:30") ? "GMT+5.5" : timeZone;
                setResult(RESULT_OK,new Intent().putExtra("select_time",timeZone).putExtra("select_time_zone",timeZone));
                finish();
            }catch (Exception e){
                // An item without parentheses makes indexOf return -1, so substring throws. The
                // exception is only printed, which leaves the screen open with no result set.
                e.printStackTrace();
            }

        });
    }

    @OnClick(R.id.iv_arrows_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
        }
    }
    private void onListRefresh(String str) {
        // The keyboard is closed here because pressing its search key is what triggers this
        // method.
        InputMethodUtils.closeKeyboard(this);
        timeList.clear();
        for (String item : timeZoneList) {
            // contains is case-sensitive and matches anywhere in the item. An empty search string
            // matches every item.
            if (item.contains(str)){
                timeList.add(item);
            }
        }
        timeSelectAdapter.notifyDataSetChanged();
    }
}
