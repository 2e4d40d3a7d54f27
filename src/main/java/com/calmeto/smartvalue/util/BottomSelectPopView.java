/*
 * Shows a list sheet with no confirm button: a tap on a row is the choice and is reported by
 * position at once. The starting position is marked by replacing that element of the caller's
 * list. dismissOnSelect decides whether a tap also closes the sheet. showBack decides whether
 * cancel, besides closing, calls the cancel listener.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.smartvalue.Adapter.BottomSelectAdapter;
import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;

import java.util.List;

/**
 * A bottom sheet list with a title (one level of country / province / city / area): tapping a row
 * closes it and reports the position. Cancel closes it; with showBack it also reports the cancel,
 * so the caller can go back to the level above.
 */
public class BottomSelectPopView extends BottomPopupView {
    private final List<BottomSelectInfo> list;
    private final String title;
    private final int selected;
    private final boolean showBack;
    private final boolean dismissOnSelect;
    private ItemSelectListener itemSelectListener;
    private CancelListener cancelListener;

    public interface ItemSelectListener {
        void onItemSelect(int position);
    }

    public interface CancelListener {
        void onCancel();
    }

    public BottomSelectPopView(Context context, List<BottomSelectInfo> list, String title, int selected, boolean showBack, boolean dismissOnSelect) {
        super(context);
        this.list = list;
        this.title = title;
        this.selected = selected;
        this.showBack = showBack;
        this.dismissOnSelect = dismissOnSelect;
    }

    public void setItemSelectListener(ItemSelectListener listener) {
        itemSelectListener = listener;
    }

    public void setCancelListener(CancelListener listener) {
        cancelListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_setting_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // Hidden because a tap on a row already makes the choice.
        findViewById(R.id.tv_confirm).setVisibility(View.GONE);
        RecyclerView recycler = findViewById(R.id.bottom_setting_recy);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // An out-of-range or negative starting position leaves every row unmarked. Only this one
        // element is replaced, so other marks already in the list stay as they are.
        if (selected >= 0 && selected < list.size()) {
            list.set(selected, new BottomSelectInfo(list.get(selected).getTitle(), true));
        }
        BottomSelectAdapter adapter = new BottomSelectAdapter(list);
        adapter.setOnItemClickListener((a, view, position) -> {
            // With dismissOnSelect false the sheet stays open, but the tap is still reported.
            if (dismissOnSelect) dismiss();
            if (itemSelectListener != null) itemSelectListener.onItemSelect(position);
        });
        recycler.setAdapter(adapter);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            // Without showBack, cancel only closes the sheet, even when a cancel listener is set.
            if (showBack && cancelListener != null) cancelListener.onCancel();
        });
    }
}
