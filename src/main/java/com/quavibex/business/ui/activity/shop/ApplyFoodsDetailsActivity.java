/*
 * Shows the details of one material application and, depending on its status, lets the user
 * confirm receipt with photos or save photos of the materials in use. onCreate binds the views,
 * then initData reads the intent extras and asks the presenter to load the record, and initView
 * wires three lists, two photo grids, a photo-source popup and two collapsible sections. When the
 * presenter reports success, onRequestSuccessed reveals the content and setDataInfo shows or hides
 * sections by status and open type. The presenter's info bean is shared state: the photo grids add
 * to and remove from its file lists directly, and the apply button reads its status and lists
 * before it calls receiveFoods or updataUsePic.
 */
package com.quavibex.business.ui.activity.shop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.FoodsDetailBean;
import com.quavibex.business.model.LogisticsBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.adapter.FoodListAdapter;
import com.quavibex.business.ui.adapter.LogisticsAdapter;
import com.quavibex.business.ui.adapter.SendFoodAdapter;
import com.quavibex.business.ui.presenter.ApplyFoodsDetailsPresenter;
import com.quavibex.business.ui.view.ApplyFoodsDetailsView;
import com.quavibex.business.views.CheckBtnLinearLayout;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料申请详情
 */
public class ApplyFoodsDetailsActivity extends MBaseActivity<ApplyFoodsDetailsPresenter> implements ApplyFoodsDetailsView {

    @BindView(R.id.code)
    public OptionItemView code;
    @BindView(R.id.apply_time)
    public OptionItemView applyTime;
    @BindView(R.id.apply_user_name)
    public OptionItemView applyUserName;
    @BindView(R.id.status)
    public OptionItemView status;
    @BindView(R.id.link_user_name)
    public OptionItemView linkUserName;
    @BindView(R.id.link_user_telephone)
    public OptionItemView linkUserTelephone;
    @BindView(R.id.link_address)
    public OptionItemView linkAddress;
    @BindView(R.id.apply_memo)
    public OptionItemView applyMemo;
    /**
     * Shown by setDataInfo only when the parsed purpose type is 1.
     */
    @BindView(R.id.push)
    public LinearLayout push;
    @BindView(R.id.court_type)
    public OptionItemView courtType;
    @BindView(R.id.person_count)
    public OptionItemView personCount;
    @BindView(R.id.has_leader)
    public OptionItemView hasLeader;
    /**
     * Shown by setDataInfo only when the parsed purpose type is 2.
     */
    @BindView(R.id.presentInsurance)
    public LinearLayout presentInsurance;
    @BindView(R.id.his_sale_count)
    public OptionItemView hisSaleCount;
    @BindView(R.id.pre_sale_count)
    public OptionItemView preSaleCount;
    /**
     * Shown by setDataInfo only when the parsed purpose type is 3.
     */
    @BindView(R.id.firstCooperate)
    public LinearLayout firstCooperate;
    @BindView(R.id.staffCount)
    public OptionItemView staffCount;
    @BindView(R.id.storeCount)
    public OptionItemView storeCount;
    @BindView(R.id.resDrawerBar)
    public TextView resDrawerBar;
    @BindView(R.id.resJson)
    public RecyclerView resJson;
    @BindView(R.id.detailDrawerBar)
    public TextView detailDrawerBar;
    @BindView(R.id.details)
    public RecyclerView details;
    @BindView(R.id.wuliuList)
    public RecyclerView wuliuList;
    /**
     * Hidden in initView and made visible in onRequestSuccessed, so no fields show before the
     * record arrives.
     */
    @BindView(R.id.checkLy)
    public CheckLinerlayout checkLy;
    @BindView(R.id.detailDrawerLy)
    public CheckBtnLinearLayout detailDrawerLy;
    @BindView(R.id.resDrawerLy)
    public CheckBtnLinearLayout resDrawerLy;
    @BindView(R.id.apply_btn)
    public TextView applyBtn;
    @BindView(R.id.receiveFinish)
    public LinearLayout receiveFinish;
    @BindView(R.id.purposeMemo)
    public TextView purposeMemo;
    /**
     * Receipt-confirmation photo grid, registered with extra flag 1; onFilePushSuccess uses that
     * flag to route uploads back to it.
     */
    @BindView(R.id.resTaskMemo)
    public PicHolderView resTaskMemo;
    /**
     * Usage photo grid, registered with extra flag 2.
     */
    @BindView(R.id.fileJson)
    public PicHolderView fileJson;
    @BindView(R.id.shipping)
    public LinearLayout shipping;
    /**
     * Its visibility is read by the apply button handler to tell the first tap (reveal) from the
     * second tap (submit) while the status is 5.
     */
    @BindView(R.id.resTaskLy)
    public LinearLayout resTaskLy;
    @BindView(R.id.expressName)
    public OptionItemView expressName;
    @BindView(R.id.expressCode)
    public OptionItemView expressCode;
    @BindView(R.id.resTaskMemoTitle)
    public TextView resTaskMemoTitle;
    @BindView(R.id.resTaskhandleUserType)
    public OptionItemView resTaskhandleUserType;
    @BindView(R.id.resTaskhandleTime)
    public OptionItemView resTaskhandleTime;
    @BindView(R.id.wuliuLy)
    public LinearLayout wuliuLy;
    @BindView(R.id.tipLy)
    public LinearLayout tipLy;
    @BindView(R.id.logistics_txt)
    public TextView logisticTxt;
    @BindView(R.id.checkRemark)
    public TextView checkRemark;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.resTaskSplitLine)
    public View resTaskSplitLine;
    @BindView(R.id.resTaskTitle)
    public TextView resTaskTitle;
    @BindView(R.id.detailsLy)
    public LinearLayout detailsLy;
    @BindView(R.id.resJsonLy)
    public LinearLayout resJsonLy;
    /**
     * Plays the same first-tap/second-tap role as resTaskLy, but for status 6.
     */
    @BindView(R.id.fileJsonLy)
    public LinearLayout fileJsonLy;

    public LinearLayout applyMemoLy;

    @Override
    public void initPresenter() {
        // initData calls mPresenter directly, so the presenter must exist and be attached before
        // onCreate's body runs.
        mPresenter = new ApplyFoodsDetailsPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_foods_details);
        // Binding has to happen before initData and initView, because both use the bound views or
        // the adapters set on them.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initData() {
        // Missing extras default to 0. With open_type 0 the page opens in plain viewing mode;
        // setDataInfo treats a nonzero open_type as a request to open the photo section at once.
        int id = getIntent().getIntExtra("id", 0);
        curStatus = getIntent().getIntExtra("status", 0);
        openType = getIntent().getIntExtra("open_type", 0);
        mPresenter.setApplyId(id);
        mPresenter.getApplyFoodsDetails();
    }

    public FoodListAdapter resJsonAdapter;
    public SendFoodAdapter sendFoodAdapter;
    public int openType;

    public LogisticsAdapter logisticsAdapter;

    public void initView() {
        // Kept hidden until onRequestSuccessed, so empty labels are never shown.
        checkLy.setVisibility(View.GONE);
        resJsonAdapter = new FoodListAdapter(this);
        sendFoodAdapter = new SendFoodAdapter(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        resJson.setLayoutManager(manager);
        resJson.setAdapter(resJsonAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        details.setLayoutManager(manager2);
        details.setAdapter(sendFoodAdapter);

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        wuliuList.setLayoutManager(manager3);
        logisticsAdapter = new LogisticsAdapter();
        wuliuList.setAdapter(logisticsAdapter);

        // Flag 1 goes through takePicPop to MediaGridConfig and comes back as the request code in
        // onActivityResult, then as param in onFilePushSuccess. Deleting removes the item at that
        // position from the bean's list and rebinds the grid with the same list, so the grid and
        // the bean stay in step.
        resTaskMemo.setPicItemListener(1, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {
                takePicPop.show(rootView, extraFlag);
            }

            @Override
            public void onItemDelet(int extraFlag, int position) {
                mPresenter.getInfoBean().getFileConfirmList().remove(position);
                resTaskMemo.setDatas(mPresenter.getInfoBean().getFileConfirmList());
            }
        });

        // Same wiring as the receipt grid, but flag 2 routes results to the bean's usage file
        // list.
        fileJson.setPicItemListener(2, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {
                takePicPop.show(rootView, extraFlag);
            }

            @Override
            public void onItemDelet(int extraFlag, int position) {
                mPresenter.getInfoBean().getFileJsonList().remove(position);
                fileJson.setDatas(mPresenter.getInfoBean().getFileJsonList());
            }
        });

        // Created after the grid listeners are registered. This is fine because those listeners
        // use takePicPop only when clicked, and by then it exists.
        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int index) {
                // The index is the grid flag chosen in the listeners above; it is used as the
                // request code of the camera or album screen.
                MediaGridConfig.getInstance().takePic(ApplyFoodsDetailsActivity.this, index);
            }

            @Override
            public void onAlbumClicked(int index) {
                MediaGridConfig.getInstance().openAlbum(ApplyFoodsDetailsActivity.this, index, 9);
            }
        });

        // A checked section shows the collapse label, an up arrow and the list; an unchecked
        // section shows the expand label, a down arrow and hides the list. setBounds is required
        // because setCompoundDrawables draws a drawable only with the bounds already set on it.
        resDrawerLy.setStatusListener(checked -> {
            if (checked) {
                resDrawerBar.setText("收起");
                Drawable drawable = getResources().getDrawable(R.mipmap.up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                resDrawerBar.setCompoundDrawables(null, null, drawable, null);
                resJson.setVisibility(View.VISIBLE);
            } else {
                resDrawerBar.setText("展开");
                Drawable drawable = getResources().getDrawable(R.mipmap.down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                resDrawerBar.setCompoundDrawables(null, null, drawable, null);
                resJson.setVisibility(View.GONE);
            }
        });

        // Same toggle as the resource section, applied to the details list.
        detailDrawerLy.setStatusListener(checked -> {
            if (checked) {
                detailDrawerBar.setText("收起");
                Drawable drawable = getResources().getDrawable(R.mipmap.up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                detailDrawerBar.setCompoundDrawables(null, null, drawable, null);
                details.setVisibility(View.VISIBLE);
            } else {
                detailDrawerBar.setText("展开");
                Drawable drawable = getResources().getDrawable(R.mipmap.down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                detailDrawerBar.setCompoundDrawables(null, null, drawable, null);
                details.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onRequestSuccessed() {
        // Reveals the content and fills it from the presenter's freshly loaded bean. setDataInfo
        // expects getInfoBean to be non-null at this point.
        checkLy.setVisibility(View.VISIBLE);
        setDataInfo();
    }

    @OnClick({R.id.back_page_img, R.id.apply_btn, R.id.resDrawerBar, R.id.detailDrawerBar})
    public void onViewClicked(View v) {
        // The apply button works as a two-step state machine keyed by the status and by whether
        // the photo section is visible. Example at status 5: the first tap shows resTaskLy and
        // relabels the button to submit; the second tap, with at least one photo, opens a
        // confirmation dialog whose OK calls receiveFoods. Taps at any other status do nothing.
        switch (v.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.apply_btn:
                if (mPresenter.getInfoBean().getStatus() == 5 && resTaskLy.getVisibility() == View.GONE) {
                    //待收货时，打开收货确认照片
                    resTaskLy.setVisibility(View.VISIBLE);
                    // Shows the photo area without its read-only title and handled-by rows, which
                    // only apply after receipt.
                    resTaskSplitLine.setVisibility(View.VISIBLE);
                    resTaskTitle.setVisibility(View.GONE);
                    receiveFinish.setVisibility(View.GONE);
                    applyBtn.setText("提交");

                    // Binds the grid to the bean's list, which setDataInfo created empty for
                    // status 5, so added photos land in that list.
                    resTaskMemo.setDatas(mPresenter.getInfoBean().getFileConfirmList());
                    // Posted so the scroll runs after the newly visible section has been laid out;
                    // an immediate fullScroll would stop short of it.
                    scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
                } else if (mPresenter.getInfoBean().getStatus() == 5 && resTaskLy.getVisibility() == View.VISIBLE) {
                    // A null or empty list stops here with a toast, so receiveFoods is never
                    // called without a confirmation photo.
                    if (mPresenter.getInfoBean().getFileConfirmList() == null || mPresenter.getInfoBean().getFileConfirmList().size() <= 0) {
                        ToastUtil.showShortlToast("请上传确认收货照片");
                        return;
                    }

                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setMessage("确认完成收货？");
                    builder.setNegative("取消", (dialog, which) -> dialog.dismiss());

                    builder.setPositive("确定", (dialog, which) -> {
                        dialog.dismiss();
                        // The dialog is dismissed first. onReceiveSuccessed then closes the
                        // activity.
                        mPresenter.receiveFoods();
                    });
                    builder.create().show();

                } else if (mPresenter.getInfoBean().getStatus() == 6 && fileJsonLy.getVisibility() == View.GONE) {
                    //已领用时，打开物料使用图片
                    fileJsonLy.setVisibility(View.VISIBLE);
                    applyBtn.setText("保存");
                    scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
                } else if (mPresenter.getInfoBean().getStatus() == 6 && fileJsonLy.getVisibility() == View.VISIBLE) {
                    // Same guard for status 6: at least one usage photo must exist before
                    // updataUsePic is called.
                    if (mPresenter.getInfoBean().getFileJsonList() == null || mPresenter.getInfoBean().getFileJsonList().size() <= 0) {
                        ToastUtil.showShortlToast("请上传物料使用照片");
                        return;
                    }

                    mPresenter.updataUsePic();
                }
                break;
            case R.id.resDrawerBar:
                // Flips the section's checked state; the label, arrow and list visibility changes
                // live in the status listener set in initView.
                resDrawerLy.setChecked(!resDrawerLy.isChecked());
                break;
            case R.id.detailDrawerBar:
                detailDrawerLy.setChecked(!detailDrawerLy.isChecked());
                break;
            default:
                break;
        }

    }

    public TakePicPop takePicPop;
    public View rootView;
    /**
     * Holds the most recent picker result; it is overwritten on each pick.
     */
    public ArrayList<ImageItem> images = null;

    @Override
    public void onFilePushSuccess(List<MediaBean> mediaBeans, int param) {
        // param is the grid flag (1 receipt, 2 usage). The uploaded media are appended to the
        // matching bean list and the grid is rebound; any other value is ignored. The lists exist
        // only because setDataInfo creates them for status 5 and 6.
        if (param == 1) {
            mPresenter.getInfoBean().getFileConfirmList().addAll(mediaBeans);
            resTaskMemo.setDatas(mPresenter.getInfoBean().getFileConfirmList());
        } else if (param == 2) {
            mPresenter.getInfoBean().getFileJsonList().addAll(mediaBeans);
            fileJson.setDatas(mPresenter.getInfoBean().getFileJsonList());
        }
    }

    @Override
    public void onReceiveSuccessed() {
        // Both success callbacks close the page after the toast, so the saved state is not shown
        // again here.
        ToastUtil.showShortlToast("已收货");
        finish();
    }

    @Override
    public void updataUsePicSuccessed() {
        ToastUtil.showShortlToast("保存成功");
        finish();
    }

    @Override
    public void onQueryLogisticsSuccess(List<LogisticsBean.DataBean> list) {
        // A null or empty list shows logisticTxt instead of entries; the adapter still receives
        // the list as it is.
        if (list != null && list.size() > 0) {
            logisticTxt.setVisibility(View.GONE);
        } else {
            logisticTxt.setVisibility(View.VISIBLE);
        }
        logisticsAdapter.setList(list);
        // The page scrolls to the logistics only when it was opened with a nonzero open_type,
        // while a failed query always scrolls to the bottom.
        if (openType != 0) {
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        }
    }

    @Override
    public void onQueryLogisticsFail() {
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker's item result is handled. The request code, which is the grid flag
        // 1 or 2, is passed on to loadFiles so the upload result reaches the right grid.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Converts the picked images to MediaBeans before upload; the result returns
                // asynchronously through onFilePushSuccess.
                mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public int curStatus;


    public final void setDataInfo() {
        // Fills the screen from the presenter's bean. This sets header fields, the
        // purpose-specific subsection, the section layout chosen by status, and the logistics
        // block.
        FoodsDetailBean.DataBean data = mPresenter.getInfoBean();
        code.setOptionValuesText(data.getCode());
        if (data.getApplyTime() != null)
            applyTime.setOptionValuesText(StringUtils.transTime(data.getApplyTime(), "yyyy-MM-dd HH:mm:ss"));
        applyUserName.setOptionValuesText(data.getApplyUserName());
        ApplyFoodsDetailsPresenter.StatusVo statusVo = ApplyFoodsDetailsPresenter.StatusVo.getNameByCode(data.getStatus());
        status.setOptionValuesText(statusVo.getStatusName());
        linkUserName.setOptionValuesText(data.getLinkUserName());
        linkUserTelephone.setOptionValuesText(data.getLinkUserTelephone());
        // Builds the address by replacing each '>' in the zone path with a space and then
        // appending a space and the street address. Example: path "A>B>C" and address "No.1" give
        // "A B C No.1". When the path is empty, the result starts with a space.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(data.getLinkZoneNamePath()))
            sb.append(data.getLinkZoneNamePath().replaceAll(">", " "));
        // Only type 2 shows the resource list section; the adapter is filled below whatever the
        // type.
        if (data.getType() == 2) {
            resJsonLy.setVisibility(View.VISIBLE);
        } else {
            resJsonLy.setVisibility(View.GONE);
        }
        sb.append(" " + data.getLinkAddress());
        linkAddress.setOptionValuesText(sb.toString());
        String memoJson = data.getApplyMemo();
        if (!TextUtils.isEmpty(memoJson)) {
            // applyMemo holds a JSON object. Its purposeType selects one of four subsections, each
            // of which is only ever made visible here. A null or unmatched type shows just the
            // purpose name.
            FoodsDetailBean.DataBean.ApplyMemoBean bean = GsonUtil.getInstance().fromJson(memoJson, FoodsDetailBean.DataBean.ApplyMemoBean.class);
            applyMemo.setOptionValuesText(bean.getPurposeTypeName());
            if (bean.getPurposeType() != null) {
                switch (bean.getPurposeType()) {
                    case 0: { //其他
                        purposeMemo.setVisibility(View.VISIBLE);
                        purposeMemo.setText(bean.getPurposeMemo());
                    }
                    break;
                    case 1: { //法院推广
                        push.setVisibility(View.VISIBLE);
                        courtType.setOptionValuesText(bean.getCourtTypeName());
                        personCount.setOptionValuesText(bean.getPersonCount() + "");
                        // A null or 0 value shows "否"; any other value shows "是".
                        if (bean.getHasLeader() == null || bean.getHasLeader() == 0) {
                            hasLeader.setOptionValuesText("否");
                        } else {
                            hasLeader.setOptionValuesText("是");
                        }
                    }
                    break;
                    case 2: { //续保礼品
                        presentInsurance.setVisibility(View.VISIBLE);
                        if (bean.getHisSaleCount() != null)
                            hisSaleCount.setOptionValuesText(bean.getHisSaleCount() + "");
                        if (bean.getPreSaleCount() != null)
                            preSaleCount.setOptionValuesText(bean.getPreSaleCount() + "");
                    }
                    break;
                    case 3: { //带量首签
                        firstCooperate.setVisibility(View.VISIBLE);
                        if (bean.getStaffCount() != null)
                            staffCount.setOptionValuesText(bean.getStaffCount() + "");
                        if (bean.getStoreCount() != null)
                            storeCount.setOptionValuesText(bean.getStoreCount() + "");
                    }
                    break;
                }

            }
        }


        resJsonAdapter.setList(data.getResJsonList());

        // These statuses have no shipping or photo stage, so every later section and the apply
        // button are hidden.
        if (data.getStatus() == -1 || data.getStatus() == 1 || data.getStatus() == 2 || data.getStatus() == 3) {
            detailsLy.setVisibility(View.GONE);
            shipping.setVisibility(View.GONE);
            resTaskLy.setVisibility(View.GONE);
            fileJsonLy.setVisibility(View.GONE);
            applyBtn.setVisibility(View.GONE);
            tipLy.setVisibility(View.GONE);
        } else if (data.getStatus() == 0) {
            //已驳回
            detailsLy.setVisibility(View.GONE);
            shipping.setVisibility(View.GONE);
            resTaskLy.setVisibility(View.GONE);
            fileJsonLy.setVisibility(View.GONE);
            applyBtn.setVisibility(View.GONE);
            tipLy.setVisibility(View.VISIBLE);
            // Shows the memo attached to the task together with the status 0 tip.
            checkRemark.setText(data.getResTask().getMemo());
        } else if (data.getStatus() == 4) {
            //待发货
            detailsLy.setVisibility(View.VISIBLE);
            shipping.setVisibility(View.GONE);
            resTaskLy.setVisibility(View.GONE);
            fileJsonLy.setVisibility(View.GONE);
            tipLy.setVisibility(View.GONE);

            // At status 4 only the details list is shown, with no button, so the handler's
            // branches never run.
            sendFoodAdapter.setList(data.getDetails());
            applyBtn.setVisibility(View.GONE);
        } else if (data.getStatus() == 5) {
            //待收货
            detailsLy.setVisibility(View.VISIBLE);
            shipping.setVisibility(View.VISIBLE);
            fileJsonLy.setVisibility(View.GONE);
            tipLy.setVisibility(View.GONE);

            sendFoodAdapter.setList(data.getDetails());
            expressName.setOptionValuesText(data.getShipping().getExpressName());
            expressCode.setOptionValuesText(data.getShipping().getExpressCode());

            applyBtn.setVisibility(View.VISIBLE);
            // A missing list is replaced with an empty one, so onFilePushSuccess can append to it
            // and the button's emptiness check works.
            if (data.getFileConfirmList() == null) {
                data.setFileConfirmList(new ArrayList<>());
            }
            // With open_type 0, the button starts at the reveal step, and the first tap opens the
            // photo section. Any other open_type opens the section now and starts at the submit
            // step, so one tap goes straight to the dialog.
            if (openType == 0) {
                applyBtn.setText("收货确认");
                resTaskLy.setVisibility(View.GONE);
            } else {
                resTaskLy.setVisibility(View.VISIBLE);

                resTaskSplitLine.setVisibility(View.VISIBLE);
                resTaskTitle.setVisibility(View.GONE);
                receiveFinish.setVisibility(View.GONE);
                applyBtn.setText("提交");

                resTaskMemo.setDatas(mPresenter.getInfoBean().getFileConfirmList());
            }

        } else if (data.getStatus() == 6) {
            //已领用
            detailsLy.setVisibility(View.VISIBLE);
            shipping.setVisibility(View.VISIBLE);
            resTaskLy.setVisibility(View.VISIBLE);
            tipLy.setVisibility(View.GONE);
            // Only open_type exactly 1 opens the usage section and starts the button at the save
            // step. Any other value hides it, so the first tap reveals it, as in the handler's
            // status 6 branches.
            if (openType == 1) {
                fileJsonLy.setVisibility(View.VISIBLE);
                applyBtn.setText("保存");
            } else {
                //查询操作
                fileJsonLy.setVisibility(View.GONE);
                applyBtn.setText("提交使用照片");
            }
            sendFoodAdapter.setList(data.getDetails());
            expressName.setOptionValuesText(data.getShipping().getExpressName());
            expressCode.setOptionValuesText(data.getShipping().getExpressCode());

            resTaskMemoTitle.setText("收货确认照片");
            resTaskhandleUserType.setOptionValuesText(data.getResTask().getHandleUserName());
            if (data.getResTask().getHandleTime() != null)
                resTaskhandleTime.setOptionValuesText(StringUtils.transTime(data.getResTask().getHandleTime(), "yyyy-MM-dd HH:mm:ss"));
            // The stored confirmation photos are shown, and dismissAdd(true) is applied to this
            // grid, unlike at status 5.
            resTaskMemo.setDatas(data.getFileConfirmList());
            resTaskMemo.dismissAdd(true);

            // Same lazy creation as for status 5, so uploads routed to flag 2 have a list to
            // append to.
            if (data.getFileJsonList() == null) {
                data.setFileJsonList(new ArrayList<>());
            }

            fileJson.setDatas(data.getFileJsonList());

            applyBtn.setVisibility(View.VISIBLE);
        }

        // The logistics block is shown only when an express code exists. It is never hidden here,
        // so it otherwise keeps its layout visibility.
        if (data != null && data.getShipping() != null && !TextUtils.isEmpty(data.getShipping().getExpressCode())) {
            wuliuLy.setVisibility(View.VISIBLE);
        }
    }

}
