/*
 * Shows one product collection's intro image as a vertical list of bitmap slices, and lets the
 * user start a purchase, start a renewal, or share the product. onCreate runs initView and then
 * initData. initData reads the serialized product bean and an optional "machineCode" from the
 * intent, and that code picks which bottom button is shown. The adapter is created before Glide
 * loads the intro picture; the presenter then slices the bitmap and the adapter receives the
 * slices. The title bar fades in as the page scrolls. Sharing loads the share photo, builds a link
 * from dealer and login data, and passes the user's choice to the presenter.
 */
package com.quavibex.business.insurance.shop.product;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.LOG;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.insurance.shop.bean.ProductCollectListBean;
import com.quavibex.business.insurance.shop.buy.PerCalcActivity;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.ui.adapter.BigImageAdapter;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CaclScrollView;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.wxapi.ShareDialog;

public class ProductCollectIntroActivity extends MBaseActivity<ProductCollectIntroPresenter> implements ProductCollectIntroView {

    public RecyclerView imgListView;
    public TitleView titleView;
    public CaclScrollView calcScrollView;
    public BigImageAdapter bigImageAdapter;
    public TextView calcInsuranceTv,renewalBtn;
    public LinearLayout shareLy;
    public ImageView spinnerImageView;
    /**
     * Set from the "product_collect" extra in initData; the jump and share methods read it, so it
     * must be non-null by then.
     */
    public ProductCollectListBean.DataBean productCollectBean;
    public LinearLayout bottomLy;
    /**
     * Scroll distance, in pixels, at which the title bar becomes fully opaque: 200dp minus the
     * status bar height.
     */
    public double titleImageHeightPx;
    /**
     * True when the intent carries a non-empty "machineCode", meaning the screen is in renewal
     * mode.
     */
    public boolean isRenewalTag=false;

    @Override
    public void initPresenter() {
        mPresenter = new ProductCollectIntroPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_intro);
        // initView must come first, because initData changes the visibility of views that initView
        // finds.
        initView();
        initData();
    }


    public void initView(){
        titleView               = findViewById(R.id.titleView);
        calcScrollView          = findViewById(R.id.calcScrollView);
        imgListView             = findViewById(R.id.imgListView);
        calcInsuranceTv         = findViewById(R.id.calcInsuranceTv);
        renewalBtn              = findViewById(R.id.renewalBtn);
        shareLy                 = findViewById(R.id.shareLy);
        spinnerImageView        = findViewById(R.id.spinnerImageView);
        bottomLy                = findViewById(R.id.bottomLy);

        // For example, at density 3 with a 72px status height this gives 600 - 72 = 528px.
        titleImageHeightPx      = UiUtils.dp2px(this,200)-getResources().getDimension(R.dimen.status_height);
        calcScrollView.setScrollListener(scrollYDistance -> {
            // Negative values (overscroll) are clamped to 0 so alpha never goes below zero.
            scrollYDistance = scrollYDistance<0?0:scrollYDistance;
            // Scrolling 264 of 528px gives 0.5 * 255 = 127. Any distance past 528 is capped at 255
            // (fully opaque).
            int alpha = (int) (Math.min(((double)scrollYDistance/titleImageHeightPx),1)*255);
            titleView.setBgAlpha(alpha);
            titleView.setTitleColor(Color.argb(alpha,0xff,0xff,0xff));
            titleView.setRightColor(Color.argb(alpha,0xff,0xff,0xff));
        });
        // The bar starts transparent so the header image shows until the user scrolls.
        titleView.setBgAlpha(0);
        titleView.setTitleColor(Color.argb(0,0xff,0xff,0xff));

        // The title's right button and the share layout both lead to the same share flow.
        titleView.setRightListener(v -> share());
        shareLy.setOnClickListener(v -> share());
        titleView.setRightColor(Color.argb(0,0xff,0xff,0xff));
        titleView.setBackListener(v -> finish());

        calcInsuranceTv.setOnClickListener(v -> jump2BuyInsurance());

        // machineCode is read from the intent at click time; the button is visible only in renewal
        // mode.
        renewalBtn.setOnClickListener(v -> jump2Renewal(getIntent().getStringExtra("machineCode")));
    }



    public void initData(){
        Intent intent = getIntent();
        productCollectBean = (ProductCollectListBean.DataBean)intent.getSerializableExtra("product_collect");
        // An absent or empty machineCode means normal purchase mode: the calc button is shown and
        // the renewal button hidden.
        isRenewalTag = !TextUtils.isEmpty(intent.getStringExtra("machineCode"));
        calcInsuranceTv.setVisibility(isRenewalTag?View.GONE:View.VISIBLE);
        renewalBtn.setVisibility(isRenewalTag?View.VISIBLE:View.GONE);
        // The adapter must exist before the Glide callback below calls bigImageAdapter.
        initPicList();
        Glide.with(this)
                .load(productCollectBean.getIntroPictureToAgent())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

                        // The presenter splits tall images into strips no taller than 3000px
                        // before they reach the list.
                        bigImageAdapter.setBitmapsList(mPresenter.resizeBitmapList(bitmap));

                    }
                });
    }

    /**
     * Gives the image list a vertical linear layout and a fresh BigImageAdapter.
     */
    public final void initPicList(){

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        imgListView.setLayoutManager(layoutManager);
        bigImageAdapter = new BigImageAdapter(this);
        imgListView.setAdapter(bigImageAdapter);

    }

    /**
     * Runs on every focus change, gained or lost, and each time attaches a new endless rotation to
     * the spinner: one linear 360° turn every 3 seconds around its centre.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        //旋转动画
        RotateAnimation animation =new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(false);
        animation.setStartOffset(0);
        animation.setInterpolator(new LinearInterpolator());

        spinnerImageView.setAnimation(animation);

        animation.startNow();

    }

    /**
     * Opens the calculator with product_scene 1 (purchase) for this collection, then closes the
     * intro so back does not return here.
     */
    public final void jump2BuyInsurance() {
        Intent intent = new Intent(this,PerCalcActivity.class);
        intent.putExtra("collect_id",productCollectBean.getId());
        intent.putExtra("product_scene", 1);
        startActivity(intent);
        finish();
    }

    /**
     * 跳转续保事宜
     * @param machineCode 车架号
     */
    public final void jump2Renewal(String machineCode) {
        // Opens the calculator with product_scene 3 and the machine code, then closes this screen.
        Intent intent = new Intent(this,PerCalcActivity.class);
        intent.putExtra("collect_id",productCollectBean.getId());
        intent.putExtra("machine_code", machineCode);
        intent.putExtra("product_scene", 3);
        startActivity(intent);
        finish();
    }

    /**
     * The dialog appears only after the share photo has loaded, because the whole share step runs
     * inside Glide's ready callback.
     */
    public void share(){

        Glide.with(this)
                .load(productCollectBean.getSharePhoto())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        LoginBean loginBean = SPHelper.getLoginBean();
                        DepartmentListBean.DataBean dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
                        // Builds the share link from the dealer, the logged-in user and the
                        // collection id. Only the user name is Uri-encoded; the other values are
                        // appended as they are.
                        String baseUrl = Network.WX_BASE_ADDRESS+"/share/insurance/productFamily/intro?dealerId="+dealerBean.getDealerId()
                                +"&dealerCode="+dealerBean.getDealerCode()
                                +"&dealerUserId="+loginBean.getData().getId()
                                +"&dealerUserTelephone="+loginBean.getData().getTelephone()
                                +"&dealerUserName="+Uri.encode(String.valueOf(loginBean.getData().getName()))
                                +"&productDiySetId="+productCollectBean.getId()
                                +"&zoneIdPath="+dealerBean.getBaseZoneIdPath();
                        LOG.e("shareUrl--->"+baseUrl);

                        final String shareTitle = productCollectBean.getShareTitle();
                        // The two choices pass share mode 0 or 1 to the presenter, which both
                        // shares and logs the action.
                        new ShareDialog(ProductCollectIntroActivity.this, new ShareDialog.Callback() {
                            @Override
                            public void onChoseWx() {
                                // 0: 微信好友
                                mPresenter.commonLog(0,baseUrl,resource,shareTitle,productCollectBean.getShareMemo(),productCollectBean.getName(),productCollectBean.getId());
                            }

                            @Override
                            public void onChoseWxFriends() {
                                // 1: 朋友圈
                                mPresenter.commonLog(1,baseUrl,resource,shareTitle,productCollectBean.getShareMemo(),productCollectBean.getName(),productCollectBean.getId());
                            }
                        }).showPop(shareLy);
                    }
                });
    }

}
