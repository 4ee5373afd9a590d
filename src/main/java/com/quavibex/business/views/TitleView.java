/*
 * Title bar that inflates its layout into itself, reads title_str and right_str from XML, and
 * shows the right text button only when right_str is non-empty. initView looks up the three child
 * views once, and every setter acts on them directly. The background is mutated once, so
 * setBgAlpha changes this bar's background alone.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.business.R;

/**
 * 标题栏：左侧返回图标、中间标题、右侧文字按钮。
 * XML: app:title_str 标题, app:right_str 右侧文字（有文字时显示右侧按钮）。
 */
public class TitleView extends LinearLayout {
    public ImageView backImg;
    public TextView titleTv;
    public TextView rightTv;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // Attaching to this makes the layout's views children of this LinearLayout; the
        // findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.title_view_layout, this, true);
        backImg = findViewById(R.id.back_page_img);
        titleTv = findViewById(R.id.title_txt);
        rightTv = findViewById(R.id.right_txt);
        // 未在布局中指定背景时用主色；背景需可单独改透明度（setBgAlpha）
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.main_color));
        }
        // mutate gives this view its own drawable state, so setAlpha later does not change other
        // views that load the same drawable resource. The null check above guarantees there is a
        // background here.
        getBackground().mutate();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        String title = array.getString(R.styleable.TitleView_title_str);
        String right = array.getString(R.styleable.TitleView_right_str);
        // The TypedArray must not be used after recycle, so both strings are read first.
        array.recycle();
        titleTv.setText(title);
        setRightStr(right);
        // A missing attribute comes back as null, and isEmpty treats it as empty, so the right
        // button starts GONE.
        setRightVisibility(!TextUtils.isEmpty(right));
    }

    public void setTitleStr(String title) {
        titleTv.setText(title);
    }

    public void setRightStr(String right) {
        rightTv.setText(right);
    }

    public void setRightVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden button takes no room in the bar.
        rightTv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightColor(int color) {
        rightTv.setTextColor(color);
    }

    public void setTitleColor(int color) {
        titleTv.setTextColor(color);
    }

    /**
     * 背景透明度 0-255，标题栏内的文字与图标不受影响
     */
    public void setBgAlpha(int alpha) {
        Drawable bg = getBackground();
        // A background cleared after construction leaves nothing to change, so the call does
        // nothing.
        if (bg != null) {
            bg.setAlpha(alpha);
        }
    }

    public void setBackListener(View.OnClickListener listener) {
        backImg.setOnClickListener(listener);
    }

    public void setRightListener(View.OnClickListener listener) {
        rightTv.setOnClickListener(listener);
    }
}
