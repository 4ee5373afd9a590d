/*
 * Shows the insurance salary rule as one large image under a title bar that fades in as the page
 * scrolls. onCreate binds the views, then initData sets up the image view with center crop and
 * zoom turned off and requests the module config with userType 3 and module 3. The returned path
 * is loaded by Glide as a bitmap and placed into the image view. initView wires the
 * scroll-to-alpha fade. It also sets up a PersonTypeDialog whose chosen type opens
 * BlacklistReportActivity.
 */
package com.quavibex.business.ui.activity.salary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ConfigModuleInfoBean;
import com.quavibex.business.ui.activity.blacklist.BlacklistReportActivity;
import com.quavibex.business.views.CaclScrollView;
import com.quavibex.business.views.PersonTypeDialog;
import com.quavibex.business.views.TitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 保险薪资规则
 */

public class SalaryRuleActivity extends BaseActivity {

    public SubsamplingScaleImageView imageView;
    public CaclScrollView caclScrollView;
    public RelativeLayout rootView;
    public TitleView titleView;
    /**
     * The scroll distance, in pixels, over which the title goes from transparent to opaque: 200dp
     * minus the status bar height.
     */
    public double titleImageHeightPx;

    public PersonTypeDialog typeDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_rule);
        ButterKnife.bind(this);
        // initData runs before initView. Its network result arrives asynchronously on the main
        // thread and only touches imageView, which is already bound at this point.
        initData();
        initView();
    }

    public void initView() {
        titleImageHeightPx = UiUtils.dp2px(this, 200) - getResources().getDimension(R.dimen.status_height);
        caclScrollView.setScrollListener(scrollY -> {
            // A negative scroll counts as zero. For example, with titleImageHeightPx at 500,
            // scrollY 250 gives 0.5 and an alpha of 127, and any scrollY of 500 or more is clamped
            // to 255.
            double moveDistanse = scrollY < 0 ? 0 : scrollY;
            double alphaFloat = moveDistanse / titleImageHeightPx;
            int alpha = (int) (255 * Math.min(alphaFloat, 1.0));
            titleView.setBgAlpha(alpha);
            titleView.setTitleColor(Color.argb(alpha, 0xff, 0xff, 0xff));
        });
        // Starts fully transparent so the title matches scroll position 0 before the first scroll
        // event arrives.
        titleView.setBgAlpha(0);
        titleView.setTitleColor(Color.argb(0, 0xff, 0xff, 0xff));

        typeDialog = new PersonTypeDialog(this, R.style.add_staff_dialog);
        // The chosen type is passed on with editable set to true, and the dialog is dismissed
        // after the activity is started.
        typeDialog.setListener(type -> {

            Intent intent = new Intent(SalaryRuleActivity.this, BlacklistReportActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("editable", true);
            startActivity(intent);
            typeDialog.dismiss();
        });
    }

    public void initData() {
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        imageView.setZoomEnabled(false);
        getModuleInfo();
    }

    public final void getModuleInfo() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("userType", 3);
        params.put("module", 3);
        // The request and the StatusFunc mapping run on the io scheduler, and the observer
        // callbacks run on the main thread. An error is shown through ApiException.toastError and
        // leaves the image empty.
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .getModuleInfo(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<ConfigModuleInfoBean>() {
                    @Override
                    public void onNext(ConfigModuleInfoBean bean) {
                        onGetSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ApiException.toastError(throwable);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, this));
    }

    public final void onGetSuccess(ConfigModuleInfoBean bean) {
        // The response can arrive after the activity is destroyed, and Glide.with throws for a
        // destroyed activity, so the method returns early in that case.
        if(isDestroyed()) return;
        // The catch also absorbs the exception thrown if the response carries no data object.
        try {
            Glide.with(this)
                    .load(bean.getData().getPath())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            // imageView is checked again because the bitmap arrives
                            // asynchronously, after the binding may have cleared the field.
                            if(imageView != null) {
                                imageView.setImage(ImageSource.bitmap(bitmap));
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked() {
        finish();
    }
}
