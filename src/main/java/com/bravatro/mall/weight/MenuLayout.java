/*
 * A FrameLayout menu row made of an optional left icon, left title, right text and right icon.
 * init reads the styleable attributes into fields, then initView inflates menu_item_layout, looks
 * up the four children and shows or hides each one according to those values. The setters update a
 * field and its child view, so they work only after a constructor has run initView. Each getter
 * returns the stored field, not a value read back from the views.
 */
package com.bravatro.mall.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.mall.R;

public class MenuLayout extends FrameLayout {
    private Context mContext;
    private View contentView;
    private String leftText;
    private String rightText;
    private int leftResId;
    private int rightResId;
    private int leftTextColor;
    private int rightTextColor;
    private float leftTextSize;
    private float rightTextSize;
    private float leftMargin;
    private float rightMargin;
    private ImageView ivLeft;
    private TextView tvLeftTitle;
    private TextView tvRightText;
    private ImageView ivRight;

    /**
     * This constructor inflates the child views with default attribute values.
     */
    public MenuLayout(Context context) {
        super(context);
        this.mContext = context;
        init(context, null);
    }

    public MenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context, attrs);
    }

    public MenuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With the one-argument constructor attrs is null, so each read below falls back to the
        // theme or to the default given in the call.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuLayoutView);
        // The numbers are positions in the MenuLayoutView styleable array. Positions 0 to 4 are
        // the left resource, margin, text, color and size, and 5 to 9 are the same for the right
        // side. Reordering the attributes in the styleable would silently shift every read.
        leftText = typedArray.getString(2);
        rightText = typedArray.getString(7);

        // -1 marks "no icon". initView and the resource setters hide the ImageView for this value.
        leftResId = typedArray.getResourceId(0, -1);
        rightResId = typedArray.getResourceId(5, -1);

        // The default is ARGB black with an alpha of only 0x0f out of 0xff.
        leftTextColor = typedArray.getColor(3, 0x0f000000);
        rightTextColor = typedArray.getColor(8, 0x0f000000);

        // The 14sp default goes through sp2px and is truncated to whole pixels. For example, at a
        // scaled density of 2.0 it becomes 28 px.
        leftTextSize = typedArray.getDimension(4, sp2px(context, 14));
        rightTextSize = typedArray.getDimension(9, sp2px(context, 14));

        leftMargin =  typedArray.getDimension(1, 0);
        rightMargin =  typedArray.getDimension(6, 0);
        // All reads must come before recycle, because the TypedArray cannot be used after it is
        // returned to the pool.
        typedArray.recycle();

        initView();
    }

    private void initView() {
        // Inflating with a null parent drops the XML root's layout params, so addView gives the
        // row FrameLayout's default params.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.menu_item_layout, null);
        addView(contentView);

        ivLeft = contentView.findViewById(R.id.iv_left);
        tvLeftTitle = contentView.findViewById(R.id.tv_left_title);
        tvRightText = contentView.findViewById(R.id.tv_right_title);
        ivRight = contentView.findViewById(R.id.iv_right);

        if (leftResId == -1) {
            ivLeft.setVisibility(View.GONE);
        }else {
            ivLeft.setVisibility(View.VISIBLE);
            ivLeft.setImageResource(leftResId);
        }

        if (rightResId == -1){
            ivRight.setVisibility(View.GONE);
        }else {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(rightResId);
        }

        // Views hidden here are shown again when a text or icon setter gives them content.
        if (TextUtils.isEmpty(leftText)) {
            tvLeftTitle.setVisibility(View.GONE);
        }else {
            tvLeftTitle.setVisibility(View.VISIBLE);
            tvLeftTitle.setText(leftText);
            // The size is applied in raw pixels plus one, so a 28 px attribute renders at 29 px.
            // The field and getLeftTextSize still hold 28.
            tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,leftTextSize+1);
            tvLeftTitle.setTextColor(leftTextColor);
        }
        if (TextUtils.isEmpty(rightText)) {
            tvRightText.setVisibility(View.GONE);
        }else {
            tvRightText.setVisibility(View.VISIBLE);
            tvRightText.setText(rightText);
            tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize +1);
            tvRightText.setTextColor(rightTextColor);
        }
    }

    /**
     * The cast truncates toward zero, so 14sp at a scaled density of 1.5 gives 21 px, and 10.5sp
     * at density 1.0 gives 10.
     */
    public static int sp2px(Context ctx, float spValue){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, ctx.getResources().getDisplayMetrics());
    }

    public String getLeftText() {
        return leftText;
    }

    /**
     * Only the text and its visibility change here. If the title was hidden in initView, its color
     * and size were never applied, so the layout XML's values show until the other setters are
     * called.
     */
    public void setLeftText(String leftText) {
        this.leftText = leftText;
        tvLeftTitle.setText(leftText);
        tvLeftTitle.setVisibility(TextUtils.isEmpty(leftText) ? View.GONE : View.VISIBLE);
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
       tvRightText.setText(rightText);
        tvRightText.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
    }

    public int getLeftResource() {
        return leftResId;
    }

    public void setLeftResource(int leftResId) {
        this.leftResId = leftResId;
       ivLeft.setImageResource(leftResId);
        // Visibility follows the same -1 rule as initView, so a later valid resource makes a
        // hidden icon visible again.
        ivLeft.setVisibility(leftResId == -1 ? View.GONE : View.VISIBLE);
    }

    public int getRightResource() {
        return rightResId;
    }

    public void setRightResource(int rightResId) {
        this.rightResId = rightResId;
        ivRight.setImageResource(rightResId);
        ivRight.setVisibility(rightResId == -1 ? View.GONE : View.VISIBLE);
    }

    public int getLeftTextColor() {
        return leftTextColor;
    }

    /**
     * Color does not affect visibility, so a hidden title stays hidden until setLeftText gives it
     * text.
     */
    public void setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        tvLeftTitle.setTextColor(leftTextColor);
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        tvRightText.setTextColor(rightTextColor);
    }

    public float getLeftTextSize() {
        return leftTextSize;
    }

    public void setLeftTextSize(float leftTextSize) {
        this.leftTextSize = leftTextSize;
        // The same extra pixel is added here as in initView, so the stored size and the rendered
        // size always differ by one.
        tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,leftTextSize+1);
    }

    public float getRightTextSize() {
        return rightTextSize;
    }

    public void setRightTextSize(float rightTextSize) {
        this.rightTextSize = rightTextSize;
        tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize +1);
    }

}
