/*
 * Shows a popup anchored to a view, listing strings in a vertical RecyclerView through
 * MoreDataListAdapter and forwarding item clicks to an optional listener. The list and the
 * listener come only from the constructors and are applied in onCreate, when the popup content is
 * built.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.adapter.MoreDataListAdapter;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.List;

public class MoreDataAttachPopupView extends AttachPopupView {
    private RecyclerView recyclerView;
    /**
     * This starts as an empty list. The three-argument constructor replaces it with the caller's
     * list, which may be null.
     */
    private List<String> data = new ArrayList<>();
    private Context context;
    /**
     * This stays null with the one-argument constructor, in which case rows show but are not
     * clickable through this view.
     */
    private OnItemClickListener onItemClickListener;

    public MoreDataAttachPopupView(Context context) {
        super(context);
        this.context = context;
    }

    public MoreDataAttachPopupView(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public MoreDataAttachPopupView(Context context, List<String> list, OnItemClickListener onItemClickListener) {
        super(context);
        this.data = list;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.recycler_view);

        // The items are copied into a new list, so later changes to the caller's list do not reach
        // the adapter. A null or empty source gives an empty adapter.
        List<String> datalist = new ArrayList<>();
        if (data != null && data.size() > 0)
            datalist.addAll(data);

        MoreDataListAdapter adapter = new MoreDataListAdapter(datalist);
        // The layout manager uses the context stored by the constructor, which is the same one
        // passed to super.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        if (onItemClickListener != null)
            adapter.setOnItemClickListener(onItemClickListener);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_more;
    }
}
