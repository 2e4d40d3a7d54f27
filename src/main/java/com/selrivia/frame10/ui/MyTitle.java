/*
 * Builds a reusable title bar. The constructor inflates a layout and fills its text views and
 * images from MyTitle XML attributes, falling back to default colors and icons. It then pads the
 * bar below the status bar and adds it as the only child. By default the left image finishes the
 * host Activity, and the set*OnClick methods swap in debounced listeners on the images or the
 * right text. The other setters change text, images or background after construction, overriding
 * the XML values.
 */
package com.selrivia.frame10.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.selrivia.frame10.R;

/**
 * use     Standard Title
 */
public class MyTitle extends LinearLayout {
    private ConstraintLayout parent;
    private TextView tvLeft,tvTitle,tvRightTitle;
    private ImageView imgLeft,imgRight,imgRightTwo;
    /**
     * Kept for the color lookups in setTitleBg and for the default back action, which casts it to
     * Activity.
     */
    private final Context context;

    public MyTitle(Context context) {
        this(context, null);
    }

    public MyTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        // Inflated with attachToRoot false so the child views can be looked up and configured
        // first; it is attached only by addView near the end of the constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_title, this, false);
        parent = view.findViewById(R.id.parent);
        tvLeft = view.findViewById(R.id.tv_left);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvRightTitle = view.findViewById(R.id.tvRightTitle);
        imgLeft = view.findViewById(R.id.imgLeft);
        imgRight = view.findViewById(R.id.img_right);
        imgRightTwo = view.findViewById(R.id.img_right_two);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTitle);
        parent.setBackgroundColor(typedArray.getColor(R.styleable.MyTitle_titleBackground, ContextCompat.getColor(context,R.color.color_FEFEFC)));

        // A missing attribute gives a null string, which leaves the text view empty.
        tvLeft.setText(typedArray.getString(R.styleable.MyTitle_leftTxt));
        tvLeft.setTextColor(typedArray.getColor(R.styleable.MyTitle_leftTxtColor, ContextCompat.getColor(context,R.color.color_191C1A)));

        tvTitle.setText(typedArray.getString(R.styleable.MyTitle_title));
        tvTitle.setTextColor(typedArray.getColor(R.styleable.MyTitle_titleColor,ContextCompat.getColor(context,R.color.color_191C1A)));

        tvRightTitle.setText(typedArray.getString(R.styleable.MyTitle_rightTxt));
        tvRightTitle.setTextColor(typedArray.getColor(R.styleable.MyTitle_rightTxtColor,ContextCompat.getColor(context,R.color.color_191C1A)));
        // A value of 0 means the rightTxtLeftDrawable attribute was absent, so no drawable and no
        // 4dp gap are added to the right text.
        int resourceId = typedArray.getResourceId(R.styleable.MyTitle_rightTxtLeftDrawable, 0);
        if(resourceId !=0){
            tvRightTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, resourceId),null,null,null);
            tvRightTitle.setCompoundDrawablePadding(ConvertUtils.dp2px(4));
        }

        imgLeft.setImageResource(typedArray.getResourceId(R.styleable.MyTitle_leftImg, R.drawable.ic_icon_arrows_grey_left_l));

        resourceId = typedArray.getResourceId(R.styleable.MyTitle_rightImg, 0);
        // Without a rightImg attribute the image is set GONE so it takes no space; the same rule
        // applies to rightImgTwo below.
        if(resourceId ==0){
            imgRight.setVisibility(GONE);
        }else {
            imgRight.setImageResource(resourceId);
        }
        resourceId = typedArray.getResourceId(R.styleable.MyTitle_rightImgTwo, 0);
        if(resourceId ==0){
            imgRightTwo.setVisibility(GONE);
        }else {
            imgRightTwo.setImageResource(resourceId);
        }
        // setLeftOnClick later replaces this listener with a debounced one.
        imgLeft.setOnClickListener(v -> ((Activity)context).finish());
        int statusBarHeight;
        // Top padding equals the status bar height so the content sits below it; if the lookup
        // throws, 44dp is used instead.
        try {
            statusBarHeight = BarUtils.getStatusBarHeight();
        } catch (Exception e) {
            statusBarHeight= ConvertUtils.dp2px(44);
        }
        int dp10 = SizeUtils.dp2px(10f);
        parent.setPadding(dp10,statusBarHeight,dp10,0);
        addView(view);
        // Recycled only after every attribute has been read, since values cannot be read from it
        // afterwards.
        typedArray.recycle();
    }


    public final void setLeftOnClick(final OnClickListener onClickListener) {
        // The debouncing wrapper drops rapid repeat taps before forwarding to the given listener,
        // and it replaces the default finish action.
        imgLeft.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }

    public final void setRightOnClick(final OnClickListener onClickListener) {
        imgRight.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }

    public final void setRightTwoOnClick(final OnClickListener onClickListener) {
        imgRightTwo.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }

    public final void setTextRightOnClick(final OnClickListener onClickListener) {
        tvRightTitle.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }


    /**
     * 更改标题
     */
    public final void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 更改右侧文字
     *
     * @param rightTxt 右侧文字内容
     */
    public final void setRightTxt(String rightTxt) {
        tvRightTitle.setText(rightTxt);
    }

    /**
     * 获取指定id的view
     *
     * @param id 需要获取的view的id
     */

    public final View getView(int id) {
        // Searches this bar's own subtree, which holds the inflated layout, so only ids inside the
        // title bar are found.
        return findViewById(id);
    }


    /**
     * 设置标题背景颜色
     */
    public final void setTitleBg(int color) {
        // Takes a color resource id, not a color value, and resolves it through the stored
        // context.
        parent.setBackgroundColor(ContextCompat.getColor(context,color));
    }

    /**
     * 修改左键图片
     */
    public final void setLeftImg(int resid){
        imgLeft.setImageResource(resid);
    }

    /**
     * 修改右键图片
     */
    public final void setRightImg(int resid){
        // Only changes the drawable; if the constructor set this image GONE, it stays hidden.
        imgRight.setImageResource(resid);
    }
}
