/*
 * Shows titles and values from two parallel string lists, one row per title. The row count comes
 * from myTitle alone and each row reads the same index from myData, so myData must hold at least
 * as many entries as myTitle or binding a later row throws IndexOutOfBoundsException. Rows are
 * inflated here and their two text views bound through ButterKnife in the ViewHolder.
 */
package com.example.smartlink.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.smartlink.R;

import java.util.List;

public class DeviceDetailedDataAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<String> myTitle;
    private List<String> myData;

    public DeviceDetailedDataAdapter(Context mContext,List<String> myTitle,List<String> myData) {
        this.mContext=mContext;
        this.myTitle=myTitle;
        this.myData=myData;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated against the parent but not attached, since RecyclerView adds the row itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.detailed_data_layout,viewGroup,false);
        return new DeviceDetailedDataAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder)viewHolder;
        if (holder!=null){
            holder.name.setText(myTitle.get(position));
            // The value for the title at position is read from myData at that same index.
            holder.dian_Ya.setText(myData.get(position));

        }
    }

    @Override
    public int getItemCount() {
        // Counted from the titles only, so entries of myData past the last title are never shown.
        return myTitle.size();
    }
    /**
     * Fields stay package-private so the ButterKnife binding class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.dian_ya)
        TextView dian_Ya;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
