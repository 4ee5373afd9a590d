/*
 * Shows an insurance product's detail page built from intent extras: the product JSON, a cover
 * image URL and an optional machine code. Glide loads the cover as a bitmap, the presenter turns
 * it into a bitmap list for a vertical RecyclerView, and scrolling fades the title bar in. Clicks
 * arrive through the view binding and do one of three things: forward the product data to
 * InsuranceActivity, start a renewal lookup, or load the share photo and open a share dialog.
 * Renewal runs through the presenter. checkCanRenewal answers with onRenewalOk or onRenewalError,
 * and queryMachineOldInfo answers with queryMachineInfoSucceed, which opens
 * RenewalContainerActivity.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.LOG;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.model.renewal.RenewalMachineDefefualBean;
import com.quavibex.business.renewal.activity.RenewalContainerActivity;
import com.quavibex.business.ui.adapter.BigImageAdapter;
import com.quavibex.business.ui.presenter.insurance.ProductIntroPresenter;
import com.quavibex.business.ui.view.insurance.ProductIntroView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CaclScrollView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.wxapi.ShareDialog;

/**
 * 详情
 */
@Deprecated
public class ProductIntroActivity extends MBaseActivity<ProductIntroPresenter> implements ProductIntroView{
    /**
     * Set by the view binding during ButterKnife.bind; rootView is the anchor the share dialog
     * pops up on.
     */
    public View rootView;

    public TitleView titleView;
    public RecyclerView imgListView;
    public CaclScrollView caclScrollView;
    public ImageView spinnerImageView;
    public TextView nextBtn;

    /**
     * Scroll distance in px over which the title bar goes from transparent to opaque: 200dp minus
     * the status bar height.
     */
    public double titleImageHeightPx;

    /**
     * Intent extras kept so they can be passed on to InsuranceActivity or
     * RenewalContainerActivity.
     */
    public int type;
    public String productDataJson;
    public String machineDataStr;
    public String machineCode;
    /**
     * True exactly when the intent carried a non-empty machine_code.
     */
    public boolean isRenewalTag = false;//是否为续保的标识

    /**
     * Parsed from productDataJson; its id and share fields feed the share link, and it is
     * serialized again for the renewal screen.
     */
    public InsuranceProductListBean.DataBean dataBean;
    public String personInfo;

    public BigImageAdapter bigImageAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new ProductIntroPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_product_intro);
        // Binding must come before initData and initView, because both use the bound views.
        ButterKnife.bind(this);

        initData();
        initView();
    }

    public void initView() {
        // Example: at density 3, 200dp is 600px, and if status_height resolves to 72px the fade
        // completes after 528px of scrolling.
        titleImageHeightPx = UiUtils.dp2px(this, 200.0F) - getResources().getDimension(R.dimen.status_height);
        caclScrollView.setScrollListener(scrollY -> {
            // Negative offsets are clamped to 0 so the alpha never drops below 0.
            if(scrollY < 0){
                scrollY = 0;
            }

            // titleImageHeightPx is a double, so this is floating-point division. With a 528px
            // threshold, scrollY 264 gives alpha 0.5 and alphaValue 127, and any scroll past 528
            // stays capped at 255.
            double alpha = Math.min(1, (scrollY/titleImageHeightPx));
            int alphaValue = (int) (255 * alpha);
            titleView.setBgAlpha(alphaValue);
            titleView.setTitleColor(Color.argb(alphaValue, 255, 255, 255));
            titleView.setRightColor(Color.argb(alphaValue, 255, 255, 255));
        });

        // Start fully transparent, matching scrollY 0, before any scroll event arrives.
        titleView.setBgAlpha(0);
        titleView.setTitleColor(Color.argb(0, 255, 255, 255));
        titleView.setRightColor(Color.argb(0, 255, 255, 255));
    }

    public void initData() {
        Intent intent = getIntent();
        String coverImgUrl = intent.getStringExtra("url_path");
        type = intent.getIntExtra("type", 0);
        productDataJson = intent.getStringExtra("data");
        machineCode = intent.getStringExtra("machine_code");
        isRenewalTag = !TextUtils.isEmpty(machineCode);
        machineDataStr = intent.getStringExtra("machine_data");
        personInfo = intent.getStringExtra("person_info");
        // Parse the product once here; share and the renewal jump both read this object.
        dataBean = GsonUtil.getInstance().fromJson(productDataJson, InsuranceProductListBean.DataBean.class);
        // Must run before the Glide load below, because the load callback writes into
        // bigImageAdapter, which test() creates.
        test();

        // Loaded as a Bitmap so the presenter can resize it; the resulting list replaces the
        // adapter's contents.
        Glide.with(this).load(coverImgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                bigImageAdapter.setBitmapsList(mPresenter.resizeBitmapList(resource));
            }
        });

        //如果是续保产品，则隐藏点击投保按钮
        nextBtn.setVisibility(isRenewalTag ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets up imgListView with a vertical LinearLayoutManager and a new BigImageAdapter, which
     * stays empty until the cover bitmap arrives.
     */
    public final void test() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        imgListView.setLayoutManager(layoutManager);

        bigImageAdapter = new BigImageAdapter(this);
        imgListView.setAdapter(bigImageAdapter);
    }

    /**
     * Shared handler for the five views the binding wires up.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.next_btn:
                //不是续保
                jump2NormalInsure();
                break;
            // A machine code from the intent skips both the dialog and checkCanRenewal and goes
            // straight to the old-order query. Without one, the user types a code and
            // checkCanRenewal runs first.
            case R.id.renewalBtn:
                //续保，先去检测机器是否能够续保
                if(isRenewalTag){
                    //带出厂编号的续保
                    mPresenter.queryMachineOldInfo(machineCode);
                }else{
                    //不带出厂编号的续保
                    showMachineCodeDialog();
                }
                break;
            // The title bar text and the share layout act the same. The share dialog opens only
            // after Glide delivers the product's share photo.
            case R.id.right_txt:
            case R.id.shareLy:
                Glide.with(this).load(dataBean.getSharePhoto()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        share(resource);
                    }
                });
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Spins spinnerImageView around its centre, one turn every 3000 ms at constant speed,
        // repeating endlessly. A new animation is set on each window focus change.
        RotateAnimation rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(false);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        spinnerImageView.setAnimation(rotateAnimation);
        rotateAnimation.startNow();
    }

    /**
     * 进行正常非续保流程
     */
    public final void jump2NormalInsure() {
        // Passes the product, type, machine and person data on unchanged, then finishes this page,
        // so back does not return to it.
        Intent intent = new Intent(this, InsuranceActivity.class);
        intent.putExtra("data", productDataJson);
        intent.putExtra("type", type);
        intent.putExtra("machine_data", machineDataStr);
        intent.putExtra("person_info", personInfo);
        startActivity(intent);
        finish();
    }

    /**
     * The parameter holds the old order from the machine query and shadows the field, so
     * this.dataBean is the product. Unlike the normal flow, this page stays open.
     */
    public final void jump2RenewalInsure(RenewalMachineDefefualBean.DataBean dataBean) {
        Intent intent = new Intent(this, RenewalContainerActivity.class);
        intent.putExtra("product", GsonUtil.getInstance().toJson(this.dataBean));
        intent.putExtra("machine_data", machineDataStr);
        intent.putExtra("old_order", GsonUtil.getInstance().toJson(dataBean));
        startActivity(intent);
    }

    @Override
    public void onRenewalOk(String machineCode) {
        // Close the machine-code dialog if it is showing, then look up the old order for the code
        // that passed the check.
        if(null != machineCodeDialog && machineCodeDialog.isShowing()){
            machineCodeDialog.dismiss();
        }

        mPresenter.queryMachineOldInfo(machineCode);
    }

    @Override
    public void onRenewalError(Throwable throwable) {
        // An ApiException with status code 21121, 21122 or 21123 shows the dialog's error text and
        // no toast. Every other failure, including a null status or a non-API throwable, falls
        // through to the toast.
        if (throwable instanceof ApiException){
            ApiException apiException = (ApiException)throwable;
            if(null != apiException.getStatus()){
                if(apiException.getStatus().getCode() == 21121 || apiException.getStatus().getCode() == 21122 || apiException.getStatus().getCode() == 21123){
                    // machineCodeErrorTv is null until the dialog has been built once.
                    if(null != machineCodeErrorTv){
                        machineCodeErrorTv.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            }
        }
        ApiException.toastError(throwable);
    }

    @Override
    public void queryMachineInfoSucceed(RenewalMachineDefefualBean.DataBean dataBean) {
        jump2RenewalInsure(dataBean);
    }

    public void share(Bitmap bitmap){
        // Builds the share link by appending dealer id and code, the logged-in user's id and
        // phone, and the product id as query parameters to BASE_SHARE_URL. The link always ends
        // with a trailing "&".
        final LoginBean loginBean = SPHelper.getLoginBean();
        final DepartmentListBean.DataBean dealerBean2 = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        //经销商id  经销商code  经销商人员id  经销商人员手机号  产品id
        final String shareUrl = Network.BASE_SHARE_URL + "dealerId="+dealerBean2.getDealerId()
                +"&dealerCode="+dealerBean2.getDealerCode()
                +"&dealerUserId="+loginBean.getData().getId()
                +"&dealerUserTelephone="+loginBean.getData().getTelephone()
                +"&productId="+dataBean.getId() +"&";
        LOG.e("shareUrl--->" + shareUrl);

        final String shareTitle = dataBean.getShareTitle();

        // Both options pass the same link, bitmap, title, memo, name and id to commonLog; only the
        // first argument differs, 0 for onChoseWx and 1 for onChoseWxFriends.
        ShareDialog shareDialog = new ShareDialog(this, new ShareDialog.Callback() {
            @Override
            public void onChoseWx() {
                mPresenter.commonLog(0, shareUrl, bitmap, shareTitle,
                        dataBean.getShareMemo(), dataBean.getName(), dataBean.getId());
            }

            @Override
            public void onChoseWxFriends() {
                mPresenter.commonLog(1, shareUrl, bitmap, shareTitle,
                        dataBean.getShareMemo(), dataBean.getName(), dataBean.getId());
            }
        });

        shareDialog.showPop(rootView);
    }

    /**
     * Built on the first call to showMachineCodeDialog and reused afterwards; the two views below
     * point into that dialog's content view.
     */
    public CustomDialog machineCodeDialog;
    public EditText machineCodeEv;
    public TextView machineCodeErrorTv;

    /**
     * 查询续保信息弹窗
     */
    public final void showMachineCodeDialog() {
        // Build the dialog only once; later calls reuse the same instance.
        if(null == machineCodeDialog){
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_edit_machine_code_layout, null);
            machineCodeEv = (EditText) contentView.findViewById(R.id.machineCodeEv);
            machineCodeErrorTv = (TextView) contentView.findViewById(R.id.errorTxt);
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("提醒");
            builder.setContentView(contentView);
            // Not cancelable, so it is closed by the cancel button or by onRenewalOk.
            builder.setCancleable(false);
            builder.setPositive("下一步", (dialog, which) -> {
                // Empty or blank input only shows a toast. Other input is trimmed before the renewal
                // check.
                if(!TextUtils.isEmpty(machineCodeEv.getText().toString().trim())){
                    mPresenter.checkCanRenewal(machineCodeEv.getText().toString().trim());
                }else{
                    ToastUtil.showShortlToast("请输入出厂编号！");
                }
            });
            builder.setNegative("取消", (dialog, which) -> dialog.dismiss());

            machineCodeDialog = builder.create();
        }

        // Hide the error and empty the input on every show, so a reused dialog opens with no old
        // text or error.
        if(null != machineCodeErrorTv){
            machineCodeErrorTv.setVisibility(View.GONE);
        }
        if(null != machineCodeEv){
            machineCodeEv.setText("");
        }

        machineCodeDialog.show();
    }
}
