/*
 * A PopupWindow whose content is an inflated layout with a ListView, fed by an inner BaseAdapter
 * over the window's own list of entries. setData replaces that list and setCurrentItem moves the
 * marked index; both redraw the rows through notifyDataSetChanged. Each row shows a Popbean's name
 * or the entry's String.valueOf. The marked row is set selected, and its check icon is shown only
 * when showSelected is true.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import com.calmeto.smartvalue.databinding.ItemSpinnerWindowLayoutBinding;
import com.calmeto.smartvalue.databinding.PopSpinnerWindowLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list under a view: one row per entry (a Popbean's name, else the entry's text), the
 * current item marked when showSelected is set; taps go to the item click listener.
 */
public class SpinnerPopwindow<T> extends PopupWindow {
    /**
     * The window's own list: changes to the caller's list are not seen until setData is called
     * again.
     */
    private final List<T> mList = new ArrayList<>();
    private final boolean showSelected;
    private final ListAdapter mAdapter = new ListAdapter();
    private final PopSpinnerWindowLayoutBinding binding;
    /**
     * Index of the marked row; -1 marks none.
     */
    private int mCurrent = -1;

    public SpinnerPopwindow(Context context, List<T> list, boolean showSelected) {
        // Created with no click listener; one can be set later with setOnItemClickListener.
        this(context, list, null, showSelected);
    }

    public SpinnerPopwindow(Context context, List<T> list, AdapterView.OnItemClickListener clickListener) {
        // This form always shows the check icon on the marked row.
        this(context, list, clickListener, true);
    }

    public SpinnerPopwindow(Context context, List<T> list, AdapterView.OnItemClickListener clickListener, boolean showSelected) {
        super(context);
        this.showSelected = showSelected;
        binding = PopSpinnerWindowLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with outside touch on, so a touch outside the window dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        binding.listview.setAdapter(mAdapter);
        setOnItemClickListener(clickListener);
        // A tap on the shade around the list closes it.
        binding.getRoot().setOnClickListener(v -> dismiss());
        setData(list);
    }

    /** The background, as the Kotlin callers read and set it (property backgroundDrawable). */
    public android.graphics.drawable.Drawable getBackgroundDrawable() {
        return getBackground();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        binding.listview.setOnItemClickListener(listener);
    }

    public void setData(List<T> list) {
        mList.clear();
        // A null list leaves the window empty.
        if (list != null) mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public void setCurrentItem(int position) {
        // There is no range check: a position outside the list marks no row.
        mCurrent = position;
        mAdapter.notifyDataSetChanged();
    }

    /** Marks the entry that shows this text (none when no entry does). */
    public void setCurrentItem(String name) {
        mCurrent = -1;
        // The loop does not stop at a match, so with duplicate texts the last one is marked: names
        // [A, B, A] and "A" mark index 2.
        for (int i = 0; i < mList.size(); i++) {
            T entry = mList.get(i);
            if (String.valueOf(entry instanceof Popbean ? ((Popbean) entry).getName() : entry).equals(name)) mCurrent = i;
        }
        mAdapter.notifyDataSetChanged();
    }

    private class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, so they shift when the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound again instead of inflating a new one.
            ItemSpinnerWindowLayoutBinding item = convertView == null
                    ? ItemSpinnerWindowLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemSpinnerWindowLayoutBinding.bind(convertView);
            T entry = mList.get(position);
            item.tvName.setText(entry instanceof Popbean ? ((Popbean) entry).getName() : String.valueOf(entry));
            boolean selected = position == mCurrent;
            // The selected state is set whether or not showSelected is on, so row styling can
            // follow it either way.
            item.tvName.setSelected(selected);
            // INVISIBLE rather than GONE keeps the icon's space, so the names line up whether or
            // not a row is marked.
            item.ivSelected.setVisibility(showSelected && selected ? View.VISIBLE : View.INVISIBLE);
            return item.getRoot();
        }
    }
}
