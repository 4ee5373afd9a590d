/*
 * Shows a product introduction as one long image from an H5 URL. The image is cut into slices of
 * at most 3000px and listed in a vertical RecyclerView, and the title bar fades in as the page
 * scrolls. There are two entry modes. With a non-empty "url_path" extra the next button and agree
 * row are hidden, making the page view-only. With a "product" extra the product supplies the URL,
 * and the next button opens PerCalcAddActivity, first telling the server to stop showing the intro
 * if the box is checked. When the product is present, its URL overrides url_path.
 */
package com.quavibex.business.ui.activity.insurance.addition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.insurance.shop.bean.ProductBean;
import com.quavibex.business.insurance.shop.buy.PerCalcAddActivity;
import com.quavibex.business.ui.adapter.BigImageAdapter;
import com.quavibex.business.views.CaclScrollView;
import com.quavibex.business.views.TitleView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProductIntroduceActivity extends BaseActivity {
    public BigImageAdapter adapter;
    public CaclScrollView caclScrollView;
    public RecyclerView imgListView;
    public CheckBox isAgree;
    public ImageView loadingImg;
    public TextView nextBtn;
    public ProductBean.DataBean productBean;
    public LinearLayout remeberLy;
    public TitleView titleView;
    /**
     * Scroll distance over which the title bar goes from transparent to opaque: 200dp of header
     * minus the status bar height.
     */
    public double titleImageHeightPx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_introduce);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        this.titleImageHeightPx = UiUtils.dp2px(this, 200.0f) - getResources().getDimension(R.dimen.status_height);
        // Fade in the title bar as the page scrolls over the header image
        this.caclScrollView.setScrollListener(newY -> {
            // Overscroll gives a negative newY, which counts as 0. Example: with maxHeight 500,
            // newY 250 gives 127.5 and alpha 127, while newY 600 clamps to 255.
            double y;
            if (newY < 0) {
                y = 0.0d;
            } else {
                y = newY;
            }
            double maxHeight = this.titleImageHeightPx;
            double alp = 255.0d * Math.min(y / maxHeight, 1.0d);
            int alpha = (int) alp;
            this.titleView.setBgAlpha(alpha);
            this.titleView.setTitleColor(Color.argb(alpha, 255, 255, 255));
            this.titleView.setRightColor(Color.argb(alpha, 255, 255, 255));
        });
        // The bar starts fully transparent to match scroll position 0 before any scroll event
        // arrives.
        this.titleView.setBgAlpha(0);
        this.titleView.setTitleColor(Color.argb(0, 255, 255, 255));
        this.titleView.setRightColor(Color.argb(0, 255, 255, 255));
    }

    public void initData() {
        Intent intent = getIntent();
        this.productBean = (ProductBean.DataBean) intent.getSerializableExtra("product");
        String urlPath = intent.getStringExtra("url_path");
        // Hiding depends only on url_path being non-empty, not on whether a product extra is also
        // present.
        if (!TextUtils.isEmpty(urlPath)) {
            this.nextBtn.setVisibility(View.GONE);
            this.remeberLy.setVisibility(View.GONE);
        }
        ProductBean.DataBean dataBean = this.productBean;
        if (dataBean != null) {
            // When both extras are given, the product's h5Url replaces url_path.
            urlPath = dataBean.getH5Url();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        this.imgListView.setLayoutManager(manager);
        this.adapter = new BigImageAdapter(this);
        this.imgListView.setAdapter(this.adapter);
        // Glide decodes the URL into a single Bitmap asynchronously. The adapter stays empty until
        // onResourceReady hands it to resizeBitmapList.
        Glide.with(this).load(urlPath).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                ProductIntroduceActivity.this.adapter.setBitmapsList(ProductIntroduceActivity.this.resizeBitmapList(bitmap));
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Type 1 is Animation.RELATIVE_TO_SELF, so with 0.5f the spinner turns about its centre.
        // Repeat count -1 means infinite, so each turn takes 3 s. The animation is rebuilt and
        // restarted on every focus change.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(3000L);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setFillAfter(false);
        rotateAnimation.setStartOffset(0L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        this.loadingImg.setAnimation(rotateAnimation);
        rotateAnimation.startNow();
    }

    // Splits a tall bitmap into slices of at most 3000px height
    public final ArrayList<Bitmap> resizeBitmapList(Bitmap originBitmap) {
        ArrayList<Bitmap> bitmapList = new ArrayList<>();
        int height = originBitmap.getHeight();
        // Images 3000px tall or shorter go back as a one-item list holding the original bitmap.
        if (height <= 3000) {
            bitmapList.add(originBitmap);
            return bitmapList;
        }
        int width = originBitmap.getWidth();
        // Example: height 7000 gives 7000 % 3000 = 1000, so count is 3. Slices start at y 0 and
        // 3000 with height 3000, and the last starts at 6000 with height 1000. Height 6000 gives
        // count 2, and the last slice is a full 3000.
        int count = height % 3000 == 0 ? height / 3000 : (height / 3000) + 1;
        for (int i = 0; i < count; i++) {
            if (i == count - 1) {
                // The last slice takes the remainder, so it never reaches past the bitmap's bottom
                // edge.
                Bitmap rectBitmap = Bitmap.createBitmap(originBitmap, 0, 3000 * i, width, height - (3000 * i));
                bitmapList.add(rectBitmap);
            } else {
                Bitmap rectBitmap2 = Bitmap.createBitmap(originBitmap, 0, 3000 * i, width, 3000);
                bitmapList.add(rectBitmap2);
            }
        }
        return bitmapList;
    }

    /**
     * Back finishes at once with no dialog. Next sends the opt-out request if the box is checked
     * and then calls jump2Next at once, without waiting for the reply.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.back_page_img) {
            if (id == R.id.next_btn) {
                if (this.isAgree.isChecked()) {
                    noShowIntro();
                }
                jump2Next();
            }
        } else {
            finish();
        }
    }

    public final void noShowIntro() {
        // The body is type 3, the product id when a product is present, and available 1, sent as a
        // LinkedHashMap in that order.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("type", 3);
        ProductBean.DataBean dataBean = this.productBean;
        if (dataBean != null) {
            map.put("productId", dataBean.getId());
        }
        map.put("available", 1);
        // The request runs on the io scheduler and delivers on the main thread. Success and error
        // both finish the activity, which jump2Next has usually already finished.
        Network.createTokenService(NetWorkService.InsuranceService.class).noShowProductIntro(map).map(new StatusFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Object>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
                if (ProductIntroduceActivity.this != null) {
                    ProductIntroduceActivity.this.finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (ProductIntroduceActivity.this != null) {
                    ProductIntroduceActivity.this.finish();
                }
            }
        });
    }

    public final void jump2Next() {
        // Passes the product and old_order_info extras through unchanged. finish then takes this
        // screen off the back stack, so back from the calculator skips it.
        Intent newIntent = new Intent(this, PerCalcAddActivity.class);
        Intent oldIntent = getIntent();
        Serializable serializable = oldIntent.getSerializableExtra("product");
        newIntent.putExtra("product", serializable);
        String old_order = oldIntent.getStringExtra("old_order_info");
        newIntent.putExtra("old_order_info", old_order);
        startActivity(newIntent);
        finish();
    }
}
