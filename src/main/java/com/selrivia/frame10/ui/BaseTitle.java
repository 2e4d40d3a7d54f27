/*
 * Builds a custom title bar by inflating a layout, then filling its back image, title, right text
 * and two right images from the MyTitle XML attributes. The constructor chain ends in the
 * three-argument constructor. That constructor reads the attributes, hides either right image when
 * no drawable is given, and pads the top of the bar by the status bar height. Only after all of
 * that does it add the inflated view to this LinearLayout. The public setters and click hooks
 * change the same child views afterwards, so they can be called any time after construction.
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
import com.calmeto.frame10.R;

public class BaseTitle extends LinearLayout {
    /**
     * Kept so setTitleBg can resolve color resources after the constructor has returned.
     */
    private final Context context;
    private ConstraintLayout parent;
    private TextView tvLeft, tvTitle, tvRightTitle;
    private ImageView imgRight, imgLeft;
    private ImageView imgRightTwo;

    public BaseTitle(Context context) {
        this(context, null);
    }

    public BaseTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // attachToRoot is false, so the layout only joins this view through addView at the end,
        // after every child is configured.
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_title, this, false);

        parent = view.findViewById(R.id.parent);
        tvLeft = view.findViewById(R.id.tv_left);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvRightTitle = view.findViewById(R.id.tvRightTitle);
        imgLeft = view.findViewById(R.id.imgLeft);
        imgRight = view.findViewById(R.id.img_right);
        imgRightTwo = view.findViewById(R.id.img_right_two);

        // When attrs is null, as with the one-argument constructor, every attribute read below
        // falls back to its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTitle);
        parent.setBackgroundColor(typedArray.getColor(R.styleable.MyTitle_titleBackground, ContextCompat.getColor(context, R.color.color_FEFEFC)));
        tvLeft.setText(typedArray.getString(R.styleable.MyTitle_leftTxt));
        tvLeft.setTextColor(typedArray.getColor(R.styleable.MyTitle_leftTxtColor, ContextCompat.getColor(context, R.color.color_191C1A)));
        tvTitle.setText(typedArray.getString(R.styleable.MyTitle_title));
        tvTitle.setTextColor(typedArray.getColor(R.styleable.MyTitle_titleColor, ContextCompat.getColor(context, R.color.color_191C1A)));
        tvRightTitle.setText(typedArray.getString(R.styleable.MyTitle_rightTxt));
        tvRightTitle.setTextColor(typedArray.getColor(R.styleable.MyTitle_rightTxtColor, ContextCompat.getColor(context, R.color.color_191C1A)));

        // A resource id of 0 means the attribute is absent, and then the right text gets no icon;
        // otherwise the icon is drawn left of the text with 4dp of padding between them.
        int rightDrawable = typedArray.getResourceId(R.styleable.MyTitle_rightTxtLeftDrawable, 0);
        if (rightDrawable != 0) {
            tvRightTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, rightDrawable), null, null, null);
            tvRightTitle.setCompoundDrawablePadding(ConvertUtils.dp2px(4));
        }
        // Unlike the right images, the left image is never hidden; without the attribute it shows
        // a grey left-arrow drawable.
        imgLeft.setImageResource(typedArray.getResourceId(R.styleable.MyTitle_leftImg, R.drawable.ic_icon_arrows_grey_left_l));

        int rightImg = typedArray.getResourceId(R.styleable.MyTitle_rightImg, 0);
        if (rightImg == 0) {
            imgRight.setVisibility(GONE);
        } else {
            imgRight.setImageResource(rightImg);
        }

        int rightImgTwo = typedArray.getResourceId(R.styleable.MyTitle_rightImgTwo, 0);

        if (rightImgTwo == 0) {
            imgRightTwo.setVisibility(GONE);
        } else {
            imgRightTwo.setImageResource(rightImgTwo);
        }

        // Default back action finishes the host screen, which requires the view's context to be an
        // Activity; setLeftOnClick replaces this listener.
        imgLeft.setOnClickListener(v -> ((Activity) context).finish());

        // The height becomes the top padding so the bar content sits below the status bar; if the
        // lookup throws, 44dp is used instead.
        int statusBarHeight;
        try {
            statusBarHeight = BarUtils.getStatusBarHeight();
        } catch (Exception e) {
            statusBarHeight = ConvertUtils.dp2px(44);
        }
        int dp10 = SizeUtils.dp2px(10);
        parent.setPadding(dp10, statusBarHeight, dp10, 0);

        addView(view);
        // Recycled last because no attribute is read after this point.
        typedArray.recycle();

    }

    /**
     * Wraps the listener so that rapid repeated taps within the debounce window reach it only
     * once; this replaces the default finish behavior.
     */
    public final void setLeftOnClick(View.OnClickListener onClickListener) {
        imgLeft.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }

    /**
     * Setting a listener does not show a right image that was hidden for lack of a rightImg
     * attribute.
     */
    public final void setRightOnClick(View.OnClickListener onClickListener) {
        imgRight.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }

    public final void setRightTwoOnClick(View.OnClickListener onClickListener) {
        imgRightTwo.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }

    /**
     * The right text gets its own debounced listener, separate from the two right images.
     */
    public final void setTextRightOnClick(View.OnClickListener onClickListener) {
        tvRightTitle.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }

    public final void setTitle(String title) {
        tvTitle.setText(title);
    }

    public final void setRightTxt(String txt) {
        tvRightTitle.setText(txt);
    }

    /**
     * Searches this view's whole hierarchy, so it finds any child of the inflated layout by id, or
     * returns null when none matches.
     */
    public final View getView(int id) {
        return findViewById(id);
    }

    /**
     * Takes a color resource id rather than a color value and resolves it through the stored
     * context.
     */
    public final void setTitleBg(int color) {
        parent.setBackgroundColor(ContextCompat.getColor(context, color));
    }

    public final void setLeftImg(int id) {
        imgLeft.setImageResource(id);
    }

    /**
     * Only swaps the drawable; if no rightImg attribute was given, the image stays GONE.
     */
    public final void setRightImg(int id) {
        imgRight.setImageResource(id);
    }
}
