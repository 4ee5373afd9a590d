/*
 * Shows the coverage gaps of an activated order and offers an add-on product. The order JSON from
 * the "data" extra becomes orderBean, whose machine type and insurances go to FactoryAdPresenter.
 * The returned coverage items fill a RecyclerView through InsuranceAdapter. When the order allows
 * additions, the add controls start a presenter lookup whose answer picks the next screen, and
 * this screen then closes with result 308. Every other way out closes with 309.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.buy.PerCalcAddActivity;
import com.quavibex.business.model.FactoryInsuanceInfoBean;
import com.quavibex.business.model.InsuranceAddtionBean;
import com.quavibex.business.model.InsuranceCoverageBean;
import com.quavibex.business.ui.activity.insurance.addition.ProductIntroduceActivity;
import com.quavibex.business.ui.presenter.insurance.FactoryAdPresenter;
import com.quavibex.business.ui.view.insurance.FactoryAdView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.TitleView;

import java.util.List;

public class FactoryAdActivity extends MBaseActivity<FactoryAdPresenter> implements FactoryAdView {
    @BindView(R.id.titleView)
    public TitleView titleView;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.addImg)
    public ImageView addImg;
    @BindView(R.id.imgRy)
    public RelativeLayout imgRy;
    @BindView(R.id.ignore)
    public TextView ignore;
    @BindView(R.id.addBtn)
    public TextView addBtn;
    @BindView(R.id.insuanceList)
    public RecyclerView insuanceList;

    /**
     * Parsed once in initData and read later by addInsurance and onGetAddtionSuccessed, so both
     * depend on initData having run.
     */
    public FactoryInsuanceInfoBean.DataBean orderBean;


    @Override
    public void initPresenter() {
        mPresenter = new FactoryAdPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_ad);
        ButterKnife.bind(this);
        // initView sizes the banner and sets up the list first. initData then starts the coverage
        // request and toggles the add controls, which are bound by that point.
        initView();
        initData();
    }

    public void initView() {
        // Keeps the banner height at 279/756 of the screen width. Multiplying before dividing
        // avoids early truncation: for example, a 1080 px width gives 1080*279/756 = 398 px.
        int height = UiUtils.getScreenW(this) * 279 / 756;
        ViewGroup.LayoutParams layoutParams = imgRy.getLayoutParams();
        layoutParams.height = height;
        imgRy.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) addImg.getLayoutParams();
        // The bottom margin scales with the banner, for example 15*398/140 = 42 px for a 398 px
        // banner.
        relParams.setMargins(0, 0, 0, 15 * height / 140);
        addImg.setLayoutParams(relParams);

        imgRy.requestLayout();
        imgRy.postInvalidate();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        insuanceList.setLayoutManager(manager);

        titleView.setBackListener(v -> doFinish(false));

    }

    public void initData() {
        String jsonStr = getIntent().getStringExtra("data");
        orderBean = GsonUtil.getInstance().fromJson(jsonStr, FactoryInsuanceInfoBean.DataBean.class);
        //查询保障情况
        mPresenter.requestInsuranceCoverage(orderBean.getProductMachineType(), GsonUtil.getInstance().toJson(orderBean.getInsurances()));

        // Only a flag of exactly 1 shows the add image and button. Otherwise both are hidden and
        // the ignore button is restyled as a plain return button, which still finishes with 309.
        if (orderBean.getTagAdditionAvailable() == 1) {
            addImg.setVisibility(View.VISIBLE);
            addBtn.setVisibility(View.VISIBLE);
            ignore.setText("忽略");
            ignore.setTextColor(getResources().getColor(R.color.title_color));
            ignore.setBackground(getResources().getDrawable(R.drawable.shape_botton_line_color_enable));
        } else {
            addImg.setVisibility(View.GONE);
            addBtn.setVisibility(View.GONE);
            ignore.setText("返回");
            ignore.setTextColor(getResources().getColor(R.color.white));
            ignore.setBackground(getResources().getDrawable(R.drawable.color_0099ff));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the add button's background is reset each time the screen
        // comes back to the foreground.
        addBtn.setBackgroundColor(getResources().getColor(R.color.main_color));
    }

    /**
     * The add image and the add button both start the same lookup.
     */
    @OnClick({R.id.addImg, R.id.ignore, R.id.addBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addImg:
                addInsurance();
                break;
            case R.id.ignore:
                doFinish(false);
                break;
            case R.id.addBtn:
                addInsurance();

                break;
        }
    }


    public final void addInsurance() {
        // The lookup result arrives in onGetAddtionSuccessed.
        mPresenter.getAddtionProductInfo(orderBean.getOrder().getProductId());
    }

    @Override
    public void onBackPressed() {
        doFinish(false);
    }

    //结束activity
    public final void doFinish(boolean is_ok) {
        Intent intent = new Intent();
        // FactoryActiveInfoActivity.onActivityResult forwards either code and finishes too, so
        // both screens close together.
        if (is_ok) {

            setResult(308, intent);
        } else {
            setResult(309, intent);
        }
        finish();
    }

    /**
     * isIsShow decides whether ProductIntroduceActivity or PerCalcAddActivity opens, and both
     * receive the old order as JSON plus the product. The new screen is started without waiting
     * for a result, and then this one finishes with 308.
     */
    @Override
    public void onGetAddtionSuccessed(InsuranceAddtionBean.DataBean addInfo) {
        Intent intent = new Intent();
        if (addInfo.isIsShow()) {
            intent.setClass(this, ProductIntroduceActivity.class);
        } else {
            intent.setClass(this, PerCalcAddActivity.class);
        }
        intent.putExtra("old_order_info", GsonUtil.getInstance().toJson(orderBean.getOrder()));
        intent.putExtra("product", addInfo.getProduct());
        startActivity(intent);
        //结束自身页面
        doFinish(true);

    }


    /**
     * Every row shows one of two warning states. Unchecked items read "--" with a red no-coverage
     * note; checked ones show the insured amount with an orange insufficient-coverage note.
     */
    private class InsuranceAdapter extends RecyclerView.Adapter<InsuranceAdapter.ViewHolder> {

        public List<InsuranceCoverageBean.DataBean> datas;


        public InsuranceAdapter(List<InsuranceCoverageBean.DataBean> datas) {
            this.datas = datas;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_factory_add_insurance_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            InsuranceCoverageBean.DataBean bean = datas.get(position);
            holder.insuranceTypeName.setText(bean.getItemNameWnong());
            if (!bean.isChecked()) {
                holder.insuranceMoney.setText("--");
                holder.analyzeText.setText("无保障");
                holder.analyzeText.setTextColor(Color.parseColor("#FFFF0000"));
                holder.analyzeText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.error), null, null, null);
            } else {
                holder.insuranceMoney.setText(NumberHelper.double2String(bean.getAmountInsured()));
                holder.analyzeText.setText("保障不足");
                holder.analyzeText.setTextColor(Color.parseColor("#FFFC911E"));
                holder.analyzeText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.warn), null, null, null);
            }


            // Rows alternate backgrounds: even positions (0, 2, 4...) get the tint and odd ones
            // get white. Both branches set a color, which matters because recycled holders keep
            // their previous one.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(Color.parseColor("#120099FF"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows.
            return datas == null ? 0 : datas.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView insuranceTypeName;
            public TextView insuranceMoney;
            public TextView analyzeText;


            public ViewHolder(View itemView) {
                super(itemView);
                insuranceTypeName = (TextView) itemView.findViewById(R.id.insuranceTypeName);
                insuranceMoney = (TextView) itemView.findViewById(R.id.insuranceMoney);
                analyzeText = (TextView) itemView.findViewById(R.id.analyzeText);
            }
        }
    }


    @Override
    public void onInsuranceCoverageSuccess(List<InsuranceCoverageBean.DataBean> list) {
        // Each successful response replaces any previous adapter with a new one.
        insuanceList.setAdapter(new InsuranceAdapter(list));
    }
}
