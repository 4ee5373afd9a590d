/*
 * A placeholder for empty content: an image and a tip text inflated into this LinearLayout. Both
 * are filled from the EmptyView XML attributes at construction and can be replaced later through
 * the two setters, each of which stores the value and pushes it to its view at once.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.business.R;

public class EmptyView extends LinearLayout {

    public int tipImgRes;
    public String tipTextRes;

    public ImageView tipImageView;
    public TextView tipTextView;


    public EmptyView(Context context) {
        super(context);
        initView(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.empty_data_layout, this, true);

        // The array is recycled right after reading; an absent image attribute yields 0 and an
        // absent text yields null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        if (typedArray != null) {
            tipTextRes = typedArray.getString(R.styleable.EmptyView_tipTextRes);
            tipImgRes = typedArray.getResourceId(R.styleable.EmptyView_tipImgRes, 0);
            typedArray.recycle();
        }

        tipImageView = findViewById(R.id.tipImageView);
        tipTextView = findViewById(R.id.tipTextView);

        // 0 means no image attribute, so the drawable from the layout is kept; a null or empty
        // text likewise keeps the layout's text.
        if (tipImgRes != 0) {
            tipImageView.setImageDrawable(context.getResources().getDrawable(tipImgRes));
        }
        if (!TextUtils.isEmpty(tipTextRes)) {
            tipTextView.setText(tipTextRes);
        }
    }

    public void setTipTextRes(String tipTextRes) {
        this.tipTextRes = tipTextRes;
        tipTextView.setText(tipTextRes);
    }

    /**
     * The id is resolved immediately, so it must name an existing drawable resource.
     */
    public void setTipImgRes(int tipImgRes) {
        this.tipImgRes = tipImgRes;
        tipImageView.setImageDrawable(getContext().getResources().getDrawable(tipImgRes));
    }


}
