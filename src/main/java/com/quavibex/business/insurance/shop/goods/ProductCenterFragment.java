/*
 * Shows the insurance product center: a banner sized from the screen width, a horizontal and a
 * vertical product list, and a renewal entry that asks for a factory serial number. The fragment
 * creates its presenter, which makes the network calls and reports back through the
 * ProductCenterView callbacks. Views are bound in onCreateView before initView runs, and the
 * collection list is queried again in every onStart. Renewal goes from the dialog through
 * checkCanRenewal, onRenewalOk, queryDeviceInfo and hasProduct4Device to the product list screen.
 * Tapping a collection opens its intro screen or its premium calculation screen.
 */
package com.quavibex.business.insurance.shop.goods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.network.Status;
import com.quavibex.business.insurance.shop.UpdateStatus;
import com.quavibex.business.insurance.shop.adapter.ProductCollectAdapter;
import com.quavibex.business.insurance.shop.adapter.SaleInsuredProductAdapter;
import com.quavibex.business.insurance.shop.bean.ProductCollectListBean;
import com.quavibex.business.insurance.shop.buy.PerCalcActivity;
import com.quavibex.business.insurance.shop.product.ProductCollectIntroActivity;
import com.quavibex.business.insurance.shop.product.ProductCollectListActivity;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.ShadowDrawable;
import com.quavibex.business.views.SimpleDividerDecoration;
import com.quavibex.business.views.TitleView;

import java.util.List;

public class ProductCenterFragment extends MBaseFragment<ProductCenterPresenter> implements ProductCenterView, UpdateStatus {

    /**
     * Holds the binding made in onCreateView; onDestroyView unbinds it, which sets the eight bound
     * view fields back to null.
     */
    public Unbinder unbinder;

    // bound by ProductCenterFragment_ViewBinding
    public TitleView titleView;
    public ImageView topImg;
    public RelativeLayout renewalRy;
    public TextView renewalBtn;
    public RecyclerView superProduct;
    public LinearLayout superLy;
    public RecyclerView normalProductList;
    public LinearLayout normalLy;
    /**
     * Both adapters are created in initView, so they are null before onCreateView has run.
     */
    public SaleInsuredProductAdapter saleProductAdapter;
    public ProductCollectAdapter collectAdapter;
    /**
     * Replaced each time showMachineCodeDialog runs and null until the first call, which is why
     * onRenewalOk and onRenewalError check it; the two fields below come from the same dialog
     * layout and are replaced along with it.
     */
    public CustomDialog machineCodeDialog;
    public EditText machineCodeEv;
    public TextView machineCodeErrorTv;

    @Override
    public void initPresenter() {
        // The fragment is passed as both arguments, matching the presenter's two type parameters,
        // the view and the fragment.
        mPresenter = new ProductCenterPresenter();
        mPresenter.attachView(this, this);
    }

    /**
     * The Bundle is empty, so getArguments returns a non-null Bundle with no keys.
     */
    public static ProductCenterFragment newInstance() {
        Bundle args = new Bundle();
        ProductCenterFragment fragment = new ProductCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_insured_product_center_layout, container, false);
        // Binding must come before initView, which dereferences titleView, topImg, the lists and
        // the renewal views.
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs on every start, coming back from a pushed screen queries the
        // collection list again.
        initData();
    }

    public final void initData() {
        mPresenter.queryProductCollectList();
    }

    public final void initView() {
        titleView.setBackListener(v -> getActivity().finish());

        //根据屏幕宽度按2:7计算图片高度
        int cw = UiUtils.getScreenW(getContext()) - UiUtils.dp2px(getContext(), 12 * 2);
        // cw is the screen width less 12dp on each side; with a 1080px screen where 24dp converts
        // to 72px, cw is 1008 and the height is 1008 * 2 / 7 = 288 by integer division.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) topImg.getLayoutParams();
        lp.width = cw;
        lp.height = cw * 2 / 7;
        topImg.setLayoutParams(lp);

        //超享产品列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        superProduct.setLayoutManager(linearLayoutManager);
        saleProductAdapter = new SaleInsuredProductAdapter();
        superProduct.setAdapter(saleProductAdapter);

        //普通产品列表
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        normalProductList.setLayoutManager(linearLayoutManager);
        SimpleDividerDecoration decor = new SimpleDividerDecoration(getContext(),
                getResources().getColor(R.color.split_line_color), 1, 12);
        normalProductList.addItemDecoration(decor);

        // An item tap opens the intro screen with the whole bean as the "product_collect" extra,
        // while a calc tap goes to premium calculation carrying only the bean id.
        collectAdapter = new ProductCollectAdapter(getActivity(), new ProductCollectAdapter.ItemClickListener() {

            @Override
            public void onItemClicked(ProductCollectListBean.DataBean bean) {
                Intent in = new Intent(getContext(), ProductCollectIntroActivity.class);
                in.putExtra("product_collect", bean);
                startActivity(in);
            }

            @Override
            public void onCalcClicked(ProductCollectListBean.DataBean bean) {
                jump2BuyInsurance(bean);
            }

            @Override
            public void onRenewalClicked(ProductCollectListBean.DataBean bean) {

            }
        });
        normalProductList.setAdapter(collectAdapter);

        //设置续保区域阴影
        int rectBg = Color.parseColor("#ffffff");//填充色
        int radius = UiUtils.dp2px(getContext(), 5);//圆角
        int shadowColor = Color.parseColor("#44CECECE");//阴影色
        int shadowRadius = UiUtils.dp2px(getContext(), 7);//阴影高斯模糊
        int xOffset = UiUtils.dp2px(getContext(), 0);//x偏移
        int yOffset = UiUtils.dp2px(getContext(), 0);//y偏移
        // A 5dp corner radius and 7dp blur with zero x and y offsets spread the shadow evenly
        // around the renewal area.
        ShadowDrawable.setShadowDrawable(renewalRy, rectBg, radius, shadowColor, shadowRadius, xOffset, yOffset);

        renewalBtn.setOnClickListener(v -> showMachineCodeDialog());
    }

    /**
     * 编辑出厂编号的对话框
     */
    public final void showMachineCodeDialog() {
        // Each call inflates a new layout and builds a new dialog, so later callbacks only reach
        // the most recent dialog and its fields.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_machine_code_layout, null);
        machineCodeEv = view.findViewById(R.id.machineCodeEv);
        machineCodeErrorTv = view.findViewById(R.id.errorTxt);
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("提醒");
        builder.setContentView(view);
        builder.setCancleable(false);
        // Input is trimmed, so "  " counts as empty and "A1 " is sent as "A1"; the handler itself
        // never calls dismiss, and onRenewalOk closes the dialog once the check passes.
        builder.setPositive("下一步", (dialog, which) -> {
            if (TextUtils.isEmpty(machineCodeEv.getText().toString().trim())) {
                ToastUtil.showShortlToast("请输入出厂编号！");
            } else {
                mPresenter.checkCanRenewal(machineCodeEv.getText().toString().trim());
            }
        });
        builder.setNegative("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        machineCodeDialog = builder.create();
        // The error text is hidden and the field cleared before showing; findViewById returns null
        // when the layout lacks the id, hence the checks.
        if (machineCodeErrorTv != null) {
            machineCodeErrorTv.setVisibility(View.GONE);
        }
        if (machineCodeEv != null) {
            machineCodeEv.setText("");
        }
        machineCodeDialog.show();
    }

    @Override
    public void onQueryProductCollectListSucceed(List<ProductCollectListBean.DataBean> beanList) {
        // The section is hidden for a null or empty list, but the list, even when null, is still
        // passed to the adapter.
        if(beanList != null && beanList.size() > 0) {
            normalLy.setVisibility(View.VISIBLE);
        }else {
            normalLy.setVisibility(View.GONE);
        }
        collectAdapter.setList(beanList, true);
    }

    @Override
    public void doUpdate(int progress) {

    }

    @Override
    public void onRenewalOk(String machineCode) {
        // The dialog is closed only if it is still showing, and the device is then looked up with
        // the same code that passed the check.
        if (machineCodeDialog != null && machineCodeDialog.isShowing()) {
            machineCodeDialog.dismiss();
        }
        mPresenter.queryDeviceInfo(machineCode);
    }

    @Override
    public void onRenewalError(Throwable e) {
        // The inline error text appears only for an ApiException whose status code is 21121, 21122
        // or 21123; a missing status, any other code or any other throwable goes to toastError.
        if (e instanceof ApiException) {
            ApiException ex = (ApiException) e;
            if (ex.getStatus() != null) {
                if (ex.getStatus().getCode() == 21121
                        || ex.getStatus().getCode() == 21122
                        || ex.getStatus().getCode() == 21123) {
                    if (machineCodeErrorTv != null) {
                        machineCodeErrorTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    ApiException.toastError(e);
                }
            } else {
                ApiException.toastError(e);
            }
        } else {
            ApiException.toastError(e);
        }
    }

    /**
     * 获取对应设备机型有可用产品
     *
     * @param machineCode
     * @param machineTypeId
     */
    @Override
    public void hasProduct4Device(String machineCode, Integer machineTypeId) {
        // A null type id comes from the presenter when the device reported machine type 0; the
        // user then sees a LOCAL_DATA_ERROR toast and no navigation happens.
        if (machineTypeId == null) {
            ApiException ex = new ApiException(Status.LOCAL_DATA_ERROR.getCode(), Status.LOCAL_DATA_ERROR.getMsg());
            ApiException.toastError(ex);
            return;
        }

        jump2Renewal(machineCode, machineTypeId);
    }

    public final void jump2Renewal(String machineCode, Integer machineTypeId) {
        // The serial number and the Integer type id travel as the "machineCode" and
        // "machineTypeId" extras.
        Intent in = new Intent(getContext(), ProductCollectListActivity.class);
        in.putExtra("machineCode", machineCode);
        in.putExtra("machineTypeId", machineTypeId);
        startActivity(in);
    }


    /**
     * 跳转到保费计算
     *
     * @param bean 产品清单信息
     */
    public final void jump2BuyInsurance(ProductCollectListBean.DataBean bean) {
        // Only the collection id is sent, not the bean, and bean must be non-null because getId is
        // called on it.
        Intent in = new Intent(getContext(), PerCalcActivity.class);
        in.putExtra("collect_id", bean.getId());//清单id
        in.putExtra("product_scene", 1);//销售场景
        startActivity(in);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null; a second unbind call throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
