/*
 * Shows one welcome-page image, chosen by an "id" argument that indexes
 * WelcomePageActivity.srcIds, sized to the full screen width. initData resolves the resource
 * before initView measures it, so the two must run in that order. initView reads only the image
 * bounds and compares the image's width-to-height ratio with the screen's. It then either shows
 * the whole image at its own proportions or crops it from the top to match the screen's
 * proportions.
 */
package com.quavibex.business.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.BaseFragment;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.ui.activity.WelcomePageActivity;
import com.quavibex.business.utils.ImageUtil;

public class WelcomeFragment extends BaseFragment {

    public int srcId;

    public ImageView stepImg;

    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        initView();
        return view;
    }

    public void initData() {
        Bundle bundle = getArguments();
        // getArguments must not be null, and id must be a valid index into srcIds, or this throws.
        int id = bundle.getInt("id");
        srcId = WelcomePageActivity.srcIds[id];
    }

    public void initView() {
        double screeWidth = UiUtils.getScreenW(getContext());
        double screenHeight = UiUtils.getScreenH(getContext());
        final double screenRatio = screeWidth / screenHeight;      //得到当前系统的宽高比

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;      //boolean型的参数，如果为true,解码器返回null（不去加载像素）允许去查询bitmap而不分配内存
        BitmapFactory.decodeResource(getResources(), srcId, options);//获取资源图片
        final double readWidth = options.outWidth;         //得到源图片的宽度
        final double readHeight = options.outHeight;       //得到源图片的高度
        double readRatio = readWidth / readHeight;          //获取源图片的宽高比
        // A screen ratio at or below the image's means the image is relatively wider, so it is
        // shown whole and the view height shrinks to keep its shape. For example, a 1080 px wide
        // screen and a 1080x1600 image (ratio 0.675) give a height of 1600.
        if (screenRatio <= readRatio) {      //如果当前系统宽高比小于等于原图宽高比
            screenHeight = screeWidth / readRatio;     //按原图宽高比求得屏幕宽度下的显示高度
            stepImg.setBackground(getResources().getDrawable(srcId));
        } else {
            Bitmap temp = ImageUtil.ReadBitmapById(getContext(), srcId);      //从资源文件获取图片
            // Otherwise the image is relatively taller, so only its top rows are kept, with height
            // width/screenRatio. For example, a 750x1500 image on a 1080x1920 screen keeps
            // 750/0.5625 = 1333 rows, and the view keeps the full screen height.
            final Bitmap bitmap = Bitmap.createBitmap(temp, 0, 0, (int) readWidth, (int) (readWidth / screenRatio));       //第二个参数是x轴开始的位置，第三个参数是y轴开始的位置
            if (temp != null) {
                temp.recycle();
            }
            Drawable drawable = new BitmapDrawable(bitmap);
            stepImg.setBackground(drawable);
        }

        // The width is always the screen width; the height is whatever the branch above produced.
        ViewGroup.LayoutParams layoutParams = stepImg.getLayoutParams();
        layoutParams.width = (int) screeWidth;
        layoutParams.height = (int) screenHeight;
        stepImg.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
