/*
 * Generic RecyclerView adapter base; subclasses supply a layout per view type and a convert method
 * that fills a row. When the list is null or empty, the adapter reports one item of type
 * TYPE_EMPTY and inflates activity_empty_layout. It then shows the optional no-data text and image
 * instead of calling convert. VH wraps a row view and caches child lookups by id in a SparseArray,
 * so repeated setters on the same id search the view tree once.
 */
package com.calmeto.smartvalue.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.smartvalue.R;
import com.selrivia.frame10.constants.Constants;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.List;

public abstract class QuickAdapter<T> extends RecyclerView.Adapter<QuickAdapter.VH> {

    public static final String TAG = "QuickAdapter";
    /**
     * Marks the placeholder row. getItemViewType returns 1 for every real row, so subclasses see
     * viewType 1 in getLayoutId.
     */
    private final int TYPE_EMPTY = -1;
    private List<T> mDataList;
    /**
     * 0 means no custom image and null means no custom text. In either case the empty layout keeps
     * whatever its own views already show.
     */
    private int noDataImage = 0;
    private String noDataText = null;

    public abstract int getLayoutId(int viewType);


    public abstract void convert(VH holder, T item, int postion);

    public QuickAdapter(List<T> datas) {
        mDataList = datas;
    }

    public QuickAdapter(List<T> dataList, String noDataText,int noDataImage){
        mDataList = dataList;
        this.noDataText = noDataText;
        this.noDataImage = noDataImage;
    }

    @Override
    public QuickAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The boolean passed to VH.get tells the holder to look up the placeholder's image and
        // text views. The subclass layout is never inflated for the empty case.
        return VH.get(parent, viewType == TYPE_EMPTY ? R.layout.activity_empty_layout : getLayoutId(viewType), viewType == TYPE_EMPTY);
    }

    @Override
    public int getItemViewType(int position) {
        if (mDataList != null && mDataList.size() > 0)
            return 1;
        else
            return TYPE_EMPTY;
    }

    @Override
    public void onBindViewHolder(QuickAdapter.VH holder, int position) {
        // Placeholder holders skip convert, which keeps mDataList.get from being called on an
        // empty or null list.
        if (holder.isShowNoData) {
            if (noDataText != null)
                holder.noDataTv.setText(noDataText);
            if (noDataImage != 0){
                holder.noDataIv.setImageResource(noDataImage);
            }
        } else {
            convert(holder, mDataList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // Uses the same test as getItemViewType, and the two must stay in step. An empty list
        // yields a count of 1 so the placeholder row exists, e.g. 0 items give 1 row and 3 items
        // give 3 rows.
        if (mDataList != null && mDataList.size() > 0)
            return mDataList.size();
        else
            return 1;
    }

    public static class VH extends RecyclerView.ViewHolder {

        private View mConvertView;
        private SparseArray<View> mViews;//view数组
        private boolean isShowNoData;
        ImageView noDataIv;
        TextView noDataTv;

        /**
         * Private, so holders are created through get, which inflates the layout against parent
         * without attaching it.
         */
        private VH(View v, boolean isShowNoData) {
            super(v);
            this.mConvertView = v;
            mViews = new SparseArray<View>();
            this.isShowNoData = isShowNoData;
            if (isShowNoData) {
                noDataIv = v.findViewById(R.id.iv_no_data);
                noDataTv = v.findViewById(R.id.no_data_tv);
            }
        }

        public static VH get(ViewGroup parent, int layoutId, boolean isShowNoData) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);
            return new VH(view, isShowNoData);
        }

        /**
         * Looks up a child by id and stores the result, e.g. two setText calls on the same id run
         * findViewById on the first call and read the cache on the second. The result is cast
         * unchecked to the caller's type, so a mismatch fails with ClassCastException where the
         * value is used.
         */
        public <T extends View> T getView(int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                try {
                    view = mConvertView.findViewById(viewId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mViews.put(viewId, view);
            }
            return (T) view;
        }
        public void setText(int btnEnter, String text) {
            TextView view = getView(btnEnter);
            view.setText(text);

        }

        /**
         * Loads through GlideUtil with Constants.IMG_URL prepended to imgPath, e.g. path a.png
         * becomes IMG_URL followed by a.png. id is passed to GlideUtil unchanged. Empty paths and
         * missing views are skipped.
         */
        public void setImage(Context context, int viewId, String imgPath, int id) {
            ImageView imageView = getView(viewId);
            if (!TextUtils.isEmpty(imgPath) && imageView != null) {
                GlideUtil.loadImage(imageView, Constants.IMG_URL + imgPath, id);
            }
        }

        public void setImage(int viewId, int draw) {
            ImageView imageView = getView(viewId);
            try {
                imageView.setBackgroundResource(draw);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        public void setTextColor(int viewId, int colorId) {
            TextView view = getView(viewId);
            try {
                view.setTextColor(colorId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * false makes the view INVISIBLE, so it still takes up layout space, unlike isGoneView.
         */
        public void isVisibleView(int viewId, boolean flag) {
            View view = getView(viewId);
            if (view != null)
                view.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * The flag is inverted relative to isVisibleView: true hides the view as GONE and false
         * shows it.
         */
        public void isGoneView(int viewId, boolean flag) {
            View view = getView(viewId);
            if (view != null)
                view.setVisibility(flag ? View.GONE : View.VISIBLE);
        }

        /**
         * Uses Resources.getDrawable and catches only NotFoundException. A null context leaves the
         * background unchanged.
         */
        public void setBackground(Context context,int viewId, int draw) {
            ImageView imageView = getView(viewId);
            try {
                if (context != null)
                    imageView.setBackground(context.getResources().getDrawable(draw));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        public void setImageResources(int viewId, int draw){
            ImageView imageView = getView(viewId);
            try {
                imageView.setImageResource(draw);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setImageSVG(int viewId, int draw){
            AppCompatImageView imageView = getView(viewId);
            try {
                imageView.setImageResource(draw);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * setColorFilter tints the image with color, which is a colour value, not a resource id.
         */
        public void setTint(int viewId, int color){
            AppCompatImageView imageView = getView(viewId);
            try {
                imageView.setColorFilter(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setBackgroundSVG(Context context,int viewId, int draw) {
            AppCompatImageView imageView = getView(viewId);
            try {
                if (context != null)
                    imageView.setBackground(context.getResources().getDrawable(draw));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

    }
}
