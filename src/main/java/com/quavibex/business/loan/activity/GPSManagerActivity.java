/*
 * Runs the dealer's GPS device screen: it loads a config through the presenter, then shows either
 * an intro image with an apply button or a detail view with device totals and a paged usage list.
 * The apply button, the title's right button and insertMoney all call queryDealerAddress with a
 * type code; the presenter answers through onDealerAddressSucceed, which opens the address dialog.
 * For paid types the flow goes address dialog, then count dialog, then deposit dialog, then
 * createApplyGpsOrder, then WxPayUtil.callPay, and the payment result comes back as a broadcast to
 * wxPayResultReceiver. Shared state lives in the presenter (config bean, dealer address data,
 * list), while the dialog fields let later callbacks dismiss or update the dialog that is open.
 */
package com.quavibex.business.loan.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.loan.adapter.GpsUseAdapter;
import com.quavibex.business.loan.model.DealerAddressBean;
import com.quavibex.business.loan.model.DealerGpsStoreInfoBean;
import com.quavibex.business.loan.model.GpsOrderBean;
import com.quavibex.business.loan.model.GpsUseListBean;
import com.quavibex.business.loan.presenter.GPSManagerPresenter;
import com.quavibex.business.loan.view.GPSManagerView;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.WxPayUtil;
import com.quavibex.business.views.CaclScrollView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.EditView.PhoneFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.SimpleDividerDecoration;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.address.AddressDialogPicker;
import com.quavibex.business.wxapi.WxOrderResultBean;

import java.math.BigDecimal;
import java.util.List;

public class GPSManagerActivity extends MBaseActivity<GPSManagerPresenter> implements GPSManagerView {

    /**
     * Fields titleView through refreshLayout are filled by GPSManagerActivity_ViewBinding when
     * ButterKnife.bind runs, and are null before that.
     */
    public TitleView titleView;
    public RecyclerView detailListView;
    public LinearLayout detailContainer;
    public SubsamplingScaleImageView imageView;
    public CaclScrollView introContainer;
    public TextView requestDevice;
    public TextView payedCount;
    public TextView payedMoney;
    public TextView policyIntroTv;
    public TextView surplusCount;
    public TextView totalCount;
    public TextView insertMoney;
    public EmptyView emptyView;
    public SmartRefreshLayout refreshLayout;
    public GpsUseAdapter useAdapter;
    /**
     * Created once in initView and reused for every zone pick; requestAddressSucceed feeds it
     * fresh tree data before each show.
     */
    public AddressDialogPicker addressPicker;
    /**
     * Zone field of the most recently inflated address dialog, reassigned on every
     * showDialogAddress, so the picker callback writes into the dialog that is currently open.
     */
    public NormalFormView addressDialogZone;
    /**
     * Latest address dialog; its positive button does not dismiss it, so the edit and apply
     * callbacks close it once the presenter answers.
     */
    public CustomDialog addressDialog;
    /**
     * Deposit dialog, kept so the payment receiver can close it only after a successful payment;
     * on failure it stays open for another try.
     */
    public CustomDialog payDialog;

    @Override
    public void initPresenter() {
        mPresenter = new GPSManagerPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_manager_layout);
        // Binding must come before initView, which dereferences the bound views immediately;
        // without it every field is null.
        ButterKnife.bind(this);
        initView();
        // Runs after initView so the config callback finds the adapter, refresh layout and image
        // view ready.
        initData();
    }

    public void initView() {
        addressPicker = new AddressDialogPicker(this, true);

        // Shows the intro image center-cropped and fixed, with no pinch zoom.
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        imageView.setZoomEnabled(false);
        ClassicsHeader sfl = new ClassicsHeader(this);
        refreshLayout.setRefreshHeader(sfl);
        // Load-more stays off until onDealerGpsListSucceed reports that the list is not on its
        // last page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> doRefresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> doLoadMore());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailListView.setLayoutManager(layoutManager);
        detailListView.addItemDecoration(new SimpleDividerDecoration(this));
        useAdapter = new GpsUseAdapter();
        detailListView.setAdapter(useAdapter);
        titleView.setBackListener(v -> finish());
        // Type 1 only saves the delivery address; onEditAddressSucceed stops after closing the
        // dialog.
        titleView.setRightListener(v -> mPresenter.queryDealerAddress(1));
        requestDevice.setOnClickListener(v -> {
            // introContainer is visible only when the config reports no existing apply, so
            // first-time dealers get type 2 (address, count, deposit, pay) and others get type 4
            // (save address and apply at once).
            if (introContainer.getVisibility() == View.VISIBLE) {
                mPresenter.queryDealerAddress(2);
            } else {
                mPresenter.queryDealerAddress(4);
            }
        });
        policyIntroTv.setOnClickListener(v -> {
            Intent intent = new Intent(GPSManagerActivity.this, GpsApplyIntroActivity.class);
            // Reads the config bean that requestGpsConfig fills and passes its shop explain path
            // to the intro screen under the key GpsApplyIntroActivity reads.
            intent.putExtra("img_path", mPresenter.getConfigBean().getShopExplain());
            startActivity(intent);
        });
        // Type 3 is the paid supplement path; it runs through the address, count and deposit
        // dialogs like type 2.
        insertMoney.setOnClickListener(v -> mPresenter.queryDealerAddress(3));
        // Registered once here and unregistered in onDestroy; the two must stay paired.
        registerPayReceiver();
    }

    public void initData() {
        // Called again from the success dialog after a paid supplement so that the layout and
        // totals reload.
        mPresenter.requestGpsConfig();
    }

    //支付结果通知
    public final void registerPayReceiver() {
        IntentFilter filter = new IntentFilter();
        // Must match the action string the payment result broadcast uses, or onReceive never
        // fires.
        filter.addAction("business.quavibex.com.pay_result");
        registerReceiver(wxPayResultReceiver, filter);
    }

    public BroadcastReceiver wxPayResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals("business.quavibex.com.pay_result", action)) {
                // A missing code extra defaults to -1 and so shows the failure toast; codes other
                // than 0, -1 and -2 are ignored.
                int resultCode = intent.getIntExtra("code", -1);
                switch (resultCode) {
                    case 0:
                        // payDialog is null if no deposit dialog has been opened yet.
                        if (payDialog != null && payDialog.isShowing()) {
                            payDialog.dismiss();
                        }

                        // true makes the success dialog's confirm button reload the config via
                        // initData.
                        showDialogApplySucceed(true);
                        break;
                    case -1:
                        ToastUtil.showShortlToast("支付失败");
                        break;
                    case -2:
                        ToastUtil.showShortlToast("取消支付");
                        break;
                }
            }
        }
    };

    public void doRefresh() {
        // Passes false before querying; doLoadMore differs only in passing true, so the
        // presenter's page state decides which page queryGpsUseList fetches.
        mPresenter.addPage(false);
        mPresenter.queryGpsUseList();
    }

    public void doLoadMore() {
        mPresenter.addPage(true);
        mPresenter.queryGpsUseList();
    }

    @Override
    public void onGpsConfigSucceed() {
        // isExistenceApply picks the layout: detail view with list and totals, or intro image with
        // the apply button.
        if (mPresenter.getConfigBean().isExistenceApply()) {
            titleView.setRightVisibility(true);
            detailContainer.setVisibility(View.VISIBLE);
            introContainer.setVisibility(View.GONE);
            // The list refresh and device totals are requested only in detail mode, and the label
            // changes to the supplement wording.
            doRefresh();
            requestDevice.setText("补充设备");
            mPresenter.queryGpsDeviceInfo();
        } else {
            titleView.setRightVisibility(false);
            detailContainer.setVisibility(View.GONE);
            introContainer.setVisibility(View.VISIBLE);
            requestDevice.setText("申请设备");
            // Glide decodes the first-page image to a Bitmap, which the SimpleTarget wraps in
            // ImageSource because SubsamplingScaleImageView cannot be a Glide target itself.
            Glide.with(this)
                    .load(mPresenter.getConfigBean().getFirstPage()).asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            imageView.setImage(ImageSource.bitmap(resource));
                        }
                    });
        }
        // The apply button shows only after the config arrives, so its click always sees the right
        // container visibility.
        requestDevice.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDealerGpsListSucceed(boolean lastPage) {
        // The same callback ends either a refresh or a load-more, so both are finished; load-more
        // is re-enabled only when more pages remain.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(!lastPage);
        List<GpsUseListBean.DataBean> list = mPresenter.getList();
        // The empty view covers both a null and an empty list, and the adapter still receives the
        // list either way.
        if (list == null || list.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        useAdapter.setList(list);
    }

    @Override
    public void onDealerGpsStoreSucceed(DealerGpsStoreInfoBean.DataBean data) {
        // Counts get the unit suffix; the money value is formatted by preTreatString with an extra
        // argument.
        payedCount.setText(StringUtils.preTreatString(data.getPayedCount()) + "台");
        payedMoney.setText(StringUtils.preTreatString(data.getPayedMoney(), 2));
        surplusCount.setText(StringUtils.preTreatString(data.getSurplusCount()) + "台");
        totalCount.setText(StringUtils.preTreatString(data.getTotalCount()));
    }

    @Override
    public void onDealerAddressSucceed(int type) {
        // The type code goes through the presenter unchanged and decides the dialog's button label
        // and next step.
        showDialogAddress(type);
    }

    @Override
    public void onEditAddressSucceed(int type) {
        if (addressDialog != null) {
            addressDialog.dismiss();
        }
        // Type 1 only saves, so the flow ends; types 2 and 3 go on to the count dialog with an
        // empty count. Type 4 never reaches here, because its button calls
        // saveAddressAndApplyDevice instead.
        if (type != 1) {
            showDialogDeviceCount(type, null);
        }
    }

    @Override
    public void onCreateOrderSucceed(WxOrderResultBean.DataBean dataBean) {
        WxPayUtil.callPay(this, dataBean);
    }

    @Override
    public void onApplyDeviceSucceed(GpsOrderBean.DataBean bean) {
        // Reached from the type 4 direct apply; false means the success dialog does not reload the
        // config.
        if (addressDialog != null && addressDialog.isShowing()) {
            addressDialog.dismiss();
        }
        showDialogApplySucceed(false);
    }

    @Override
    public void onApplyDeviceFailed() {
        if (addressDialog != null && addressDialog.isShowing()) {
            addressDialog.dismiss();
        }
        // Failure of the direct apply is shown as a pending request already being processed.
        showDialogApplied();
    }

    @Override
    public void requestAddressSucceed(AddressListBean.DataBean bean) {
        // The saved zone path is passed to the picker as the preselection; it stays null when no
        // address has been loaded.
        String zoneCode = null;
        if (mPresenter.getDealerAddressData() != null) {
            zoneCode = mPresenter.getDealerAddressData().getZoneIdPath();
        }
        addressPicker.setData(bean);
        addressPicker.show(titleView, zoneCode, "请选择地址", (data) -> {
            // The picker returns the chosen levels in order; an empty pick leaves the address
            // untouched, and the last element is the deepest node chosen.
            if (data == null || data.size() <= 0) {
                return;
            }
            AddressListBean.DataBean listBean = data.get(data.size() - 1);
            // Creates the address bean on demand so a zone can be stored before name, phone and
            // street are saved.
            if (mPresenter.getDealerAddressData() == null) {
                mPresenter.setDealerAddressData(new DealerAddressBean.DataBean());
            }
            mPresenter.getDealerAddressData().setZoneId(listBean.getData().getId());
            mPresenter.getDealerAddressData().setZoneName(listBean.getData().getName());
            mPresenter.getDealerAddressData().setZoneIdPath(listBean.getData().getNodeIdPath());
            // Strips the ">" separators, e.g. "A>B>C" becomes "ABC", and that text is both stored
            // and shown.
            String zoneNamePath = listBean.getData().getNodeNamePath().replace(">", "");
            mPresenter.getDealerAddressData().setZoneNamePath(zoneNamePath);
            // Null only if no address dialog has been inflated yet.
            if (addressDialogZone != null) {
                addressDialogZone.setValueText(zoneNamePath);
            }
        });
    }

    //type：1 保存收货信息  2 首次申请  3 补充设备  4 直接申请设备
    public final void showDialogAddress(int type) {
        String confirm;
        // Button label: type 1 save, type 4 apply now, and types 2 and 3 next step.
        if (type == 1) {
            confirm = "保存";
        } else if (type == 4) {
            confirm = "立即申请";
        } else {
            confirm = "下一步";
        }
        // Inflated with a null root because a dialog has no parent at this point; the annotation
        // silences the lint warning about it.
        @SuppressLint("InflateParams") View v = getLayoutInflater().inflate(R.layout.dialog_dealer_gps_address_layout, null);
        FormContanierView checkLayout = v.findViewById(R.id.check_ly);
        NormalFormView nameView = v.findViewById(R.id.name);
        PhoneFormView phoneView = v.findViewById(R.id.telephone);
        addressDialogZone = v.findViewById(R.id.zone);
        NormalFormView addressView = v.findViewById(R.id.address);

        // Tapping the zone asks the presenter for the region tree, which comes back through
        // requestAddressSucceed.
        addressDialogZone.setOnClickListener(v1 -> mPresenter.requestAddressTree());
        // Prefills from the address the presenter last loaded, so reopening keeps the earlier
        // input.
        if (mPresenter.getDealerAddressData() != null) {
            nameView.setValueText(mPresenter.getDealerAddressData().getExpressName());
            phoneView.setValueText(mPresenter.getDealerAddressData().getExpressTelephone());
            addressDialogZone.setValueText(mPresenter.getDealerAddressData().getZoneNamePath());
            addressView.setValueText(mPresenter.getDealerAddressData().getExpressAddress());
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setContentView(v);
        builder.setTitle("收货信息");
        // Not cancelable, so only the two buttons close it and the flow cannot be left half done
        // by a back press or an outside tap.
        builder.setCancleable(false);
        builder.setPositive(confirm, (dialog, which) -> {
            // The container validates its form children; on failure the dialog stays open for
            // correction.
            if (!checkLayout.checkFormInfo()) {
                ToastUtil.showShortlToast("请正确填写信息后重试");
                return;
            }
            // The dialog is left open here; the presenter callbacks dismiss it after the server
            // answers.
            if (type == 4) {
                mPresenter.saveAddressAndApplyDevice(nameView.getValueText(), phoneView.getValueText(), addressView.getValueText());
            } else {
                mPresenter.editDealerAddress(nameView.getValueText(), phoneView.getValueText(), addressView.getValueText(), type);
            }
        });
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        addressDialog = builder.create();
        addressDialog.show();
    }

    //type：3 补充设备 2 首次申请设备
    public final void showDialogDeviceCount(int type, String count) {
        // Type 3 uses the supplement label and hides the tip text, and any other type uses the
        // first-application wording.
        String apply = type == 3 ? "补充设备数量（台）" : "首次申请数量（台）";
        @SuppressLint("InflateParams") View v = getLayoutInflater().inflate(R.layout.dialog_dealer_gps_count_layout, null);
        if (type == 3) {
            v.findViewById(R.id.tip_txt).setVisibility(View.GONE);
        }
        FormContanierView checkLayout = v.findViewById(R.id.check_ly);
        NormalFormView countView = v.findViewById(R.id.count);
        // null on first open; holds the previous entry when the user returns with the deposit
        // dialog's back button.
        countView.setValueText(count);
        countView.setNameText(apply);
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("申请设备");
        builder.setContentView(v);
        builder.setCancleable(false);
        builder.setPositive("申请", (dialog, which) -> {
            if (!checkLayout.checkFormInfo()) {
                ToastUtil.showShortlToast("请填写设备数量");
                return;
            }
            // Closed before the deposit dialog opens so only one dialog is on screen.
            dialog.dismiss();
            showDialogMoney(countView.getValueText(), type);
        });
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    public final void showDialogMoney(String count, int type) {
        @SuppressLint("InflateParams") View v = getLayoutInflater().inflate(R.layout.dialog_dealer_gps_money_layout, null);
        TextView moneyTv = v.findViewById(R.id.moneyTv);
        // Deposit is the per-device deposit times count, computed in BigDecimal, e.g. 200 × "3"
        // gives 600 before double2Money formats it. count must be numeric or new BigDecimal
        // throws, which the count form's check is relied on to prevent.
        moneyTv.setText(Html.fromHtml("需要支付押金： <font color='#FD6411'>" + "￥" + NumberHelper.double2Money(mPresenter.getConfigBean().getDepositMoney()
                .multiply(new BigDecimal(count)).doubleValue()) + "</font> "));

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("申请设备");
        builder.setContentView(v);
        builder.setCancleable(false);
        // Type 2 creates order kind 1 and type 3 creates kind 2; the dialog stays open until the
        // payment receiver reports success.
        builder.setPositive("去支付", (dialog, which) -> {
            if (type == 2) {
                mPresenter.createApplyGpsOrder(Integer.parseInt(count), 1);
            } else {
                mPresenter.createApplyGpsOrder(Integer.parseInt(count), 2);
            }
        });
        // Goes back to the count dialog with the same type and count so the entry is not lost.
        builder.setNegative("上一步", (dialog, which) -> {
            dialog.dismiss();
            showDialogDeviceCount(type, count);
        });
        payDialog = builder.create();
        payDialog.show();
    }

    /**
     * isInsert 为 true 时，确定后重新加载配置
     */
    public final void showDialogApplySucceed(boolean isInsert) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("申请设备");
        builder.setMessage("申请成功，后台将根据业务开展情况发货，请注意查收。");
        builder.setPositive("确定", (dialog, which) -> {
            if (isInsert) {
                initData();
            }
            dialog.dismiss();
        });
        builder.setCancleable(false);
        builder.create().show();
    }

    public final void showDialogApplied() {
        // Shown when the direct apply fails; it only informs and changes no state.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("贵公司系统中存在正在处理的设备补充申请，请耐心等待。");
        builder.setPositive("确定", (dialog, which) -> dialog.dismiss());
        builder.setCancleable(false);
        builder.create().show();
    }

    @Override
    public void onDestroy() {
        // Unregistered before the base teardown, pairing with registerPayReceiver in initView.
        unregisterReceiver(wxPayResultReceiver);
        super.onDestroy();
    }
}
