/*
 * Backs a list widget with saved account names: each row is inflated from item_login_account, or a
 * recycled row is reused, and shows the name at its position. Each row's delete icon reports that
 * position to the listener that setDeleteClickListener last set. The list is held by reference, so
 * the caller edits it and refreshes the widget. A null list shows as zero rows.
 */
package com.calmeto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeto.smartvalue.R;

import java.util.List;

/**
 * The accounts saved on the login screen (its drop-down list): one row an account, with a delete
 * button that reports the row's position to the listener.
 */
public class UserListAdapter extends BaseAdapter {
    private final List<String> userList;
    private final Context context;
    private OnDeleteClickListener deleteClickListener;

    public interface OnDeleteClickListener {
        void onDeleteItemClick(int position);
    }

    public UserListAdapter(List<String> userList, Context context) {
        this.userList = userList;
        this.context = context;
    }

    public void setDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public int getCount() {
        return userList == null ? 0 : userList.size();
    }

    @Override
    public Object getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so after a row is removed the rows below it get new ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_login_account, parent, false);
        ((TextView) view.findViewById(R.id.tv_login_account)).setText(userList.get(position));
        // The handler is set again on every bind, so a recycled row reports its current position
        // rather than the one it was created for; with no listener set, a tap does nothing.
        view.findViewById(R.id.iv_login_account_delete).setOnClickListener(v -> {
            if (deleteClickListener != null) {
                deleteClickListener.onDeleteItemClick(position);
            }
        });
        return view;
    }
}
