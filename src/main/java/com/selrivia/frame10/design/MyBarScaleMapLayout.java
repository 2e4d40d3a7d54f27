/*
 * Draws a horizontal bar-scale chart. The constructor inflates a layout that holds five bar views,
 * five labels and a list, then attaches it to this view. setList gives each of the first five bars
 * a width equal to its entry's proportion, applies all five widths to the ConstraintLayout in one
 * pass, and then hands the whole list to the RecyclerView adapter.
 */
package com.selrivia.frame10.design;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.frame10.R;
import com.selrivia.frame10.adapter.StatusStatisticsAdapter;
import com.selrivia.frame10.bean.StatusStatisticsData;

import java.util.List;

/**
 * @Description 柱状比例图 自定义布局
 */
public class MyBarScaleMapLayout extends LinearLayout {
    /**
     * Root of the inflated layout; ConstraintSet widths are cloned from it and applied back to it.
     */
    private final ConstraintLayout clRoot;
    /**
     * The five bars; the entry at index 0 sizes viewOne, index 1 sizes viewTwo, and so on.
     */
    private final View viewOne, viewTwo, viewThree, viewFour, viewFive;
    private final TextView tvOne, tvTwo, tvThree, tvFour, tvFive;
    private final RecyclerView rvStatusStatistics;

    public MyBarScaleMapLayout(Context context) {
        this(context, null);
    }

    public MyBarScaleMapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBarScaleMapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false so the inflated root is returned, then added as a child
        // through addView at the end of the constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.view_bar_scale_map_layout, this, false);
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyBarScaleMapLayout,
                defStyleAttr, 0).recycle();
        clRoot = view.findViewById(R.id.cl_bar_scale_map_root);
        tvOne = view.findViewById(R.id.tv_one);
        tvTwo = view.findViewById(R.id.tv_two);
        tvThree = view.findViewById(R.id.tv_three);
        tvFour = view.findViewById(R.id.tv_four);
        tvFive = view.findViewById(R.id.tv_five);
        viewOne = view.findViewById(R.id.view_one);
        viewTwo = view.findViewById(R.id.view_two);
        viewThree = view.findViewById(R.id.view_three);
        viewFour = view.findViewById(R.id.view_four);
        viewFive = view.findViewById(R.id.view_five);
        rvStatusStatistics = view.findViewById(R.id.rv_status_statistics);
        addView(view);
    }

    /**
     * The list must not be null and needs at least five entries to draw the bars; with fewer, the
     * method returns and the bars and list stay as they were.
     */
    public void setList(List<StatusStatisticsData> list) {
        if (list.size() < 5 && clRoot != null) {
            return;
        }
        viewOne.setVisibility(VISIBLE);
        viewTwo.setVisibility(VISIBLE);
        viewThree.setVisibility(VISIBLE);
        viewFour.setVisibility(VISIBLE);
        viewFive.setVisibility(VISIBLE);
        // Cloning copies the layout's current constraints, so applying the set changes only the
        // five widths.
        ConstraintSet set = new ConstraintSet();
        set.clone(clRoot);

        // 配置第一个方块的宽度属性
        float percentOne = list.get(0).getProportion();
        // A proportion of 0.25 sets view_one to a quarter of the parent width.
        setConstrainPercentWidth(set, R.id.view_one, percentOne, tvOne);

        // 配置第二个方块的宽度属性
        float percentTwo = list.get(1).getProportion();
        setConstrainPercentWidth(set, R.id.view_two, percentTwo, tvTwo);

        // 配置第三个方块的宽度属性
        float percentThree = list.get(2).getProportion();
        setConstrainPercentWidth(set, R.id.view_three, percentThree, tvThree);

        // 配置第四个方块的宽度属性
        float percentFour = list.get(3).getProportion();
        setConstrainPercentWidth(set, R.id.view_four, percentFour, tvFour);

        // 配置第五个方块的宽度属性
        float percentFive = list.get(4).getProportion();
        setConstrainPercentWidth(set, R.id.view_five, percentFive, tvFive);

        // 将constraintSet应用到constraintLayout里面
        set.applyTo(clRoot);

        // Every entry goes to the adapter, including any beyond the fifth, which do not size a
        // bar.
        StatusStatisticsAdapter adapter = new StatusStatisticsAdapter(getContext(), R.layout.item_status_statistics, list);
        rvStatusStatistics.setAdapter(adapter);
    }

    /**
     * Only records the percent width in the set; nothing changes on screen until applyTo runs.
     */
    private void setConstrainPercentWidth(ConstraintSet set, int view, float percent, TextView textView) {
        set.constrainPercentWidth(view, percent);
        if (percent == 0 || Float.isNaN(percent)) {
            // Zero or NaN proportions need no extra handling
        }
    }
}
