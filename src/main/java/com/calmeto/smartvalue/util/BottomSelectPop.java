/*
 * Tracks the marked row positions in picked. After each change, mark() writes a new
 * BottomSelectInfo into every slot of the list, carrying the row's title and whether its index is
 * in picked, and the adapter then redraws from that list. The list passed in is the one modified.
 * In single mode a tap replaces the mark; otherwise each tap toggles its row. Confirm calls back
 * only in single mode, with the one marked position.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.smartvalue.Adapter.BottomSelectAdapter;
import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet to pick from a list (the project type): a tap marks the row (one row when
 * single, several otherwise); confirm closes it and reports the single pick.
 */
public class BottomSelectPop extends BottomPopupView {
    private final List<BottomSelectInfo> list;
    private final String title;
    private final boolean single;
    private final List<Integer> picked = new ArrayList<>();
    private SingleSelectListener singleSelectListener;

    public interface SingleSelectListener {
        void onSelect(int position);
    }

    /** selected: the position marked at first (-1 none); selectedList: those marked at first when not single. */
    public BottomSelectPop(Context context, List<BottomSelectInfo> list, String title, int selected, List<Integer> selectedList, boolean single) {
        super(context);
        this.list = list;
        this.title = title;
        this.single = single;
        // An out-of-range starting position, -1 included, is ignored, so nothing is marked.
        if (single && selected >= 0 && selected < list.size()) picked.add(selected);
        if (!single && selectedList != null) picked.addAll(selectedList);
    }

    public void setSingleSelectListener(SingleSelectListener listener) {
        singleSelectListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_setting_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        RecyclerView recycler = findViewById(R.id.bottom_setting_recy);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mark();
        BottomSelectAdapter adapter = new BottomSelectAdapter(list);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Boxing to Integer makes picked.remove below remove the value rather than the element
            // at that index. With picked [0, 3], a tap on row 3 must drop the 3, not try index 3.
            Integer p = position;
            if (single) {
                picked.clear();
                picked.add(p);
            } else if (!picked.remove(p)) {
                picked.add(p);
            }
            mark();
            // mark() replaced every element, so all rows are rebound rather than only the tapped
            // one.
            a.notifyDataSetChanged();
        });
        recycler.setAdapter(adapter);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            // In single mode picked never holds more than one position, so get(0) is the pick.
            // Nothing is reported when nothing is marked.
            if (single && !picked.isEmpty() && singleSelectListener != null) singleSelectListener.onSelect(picked.get(0));
        });
    }

    private void mark() {
        for (int i = 0; i < list.size(); i++) {
            list.set(i, new BottomSelectInfo(list.get(i).getTitle(), picked.contains(i)));
        }
    }
}
