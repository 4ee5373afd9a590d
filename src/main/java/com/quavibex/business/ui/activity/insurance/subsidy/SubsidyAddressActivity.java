/*
 * Shows one subsidy record passed in as JSON, along with a list of per-address subsidies that can
 * be switched between two orders. initData parses the "data" extra into the presenter, fills the
 * header from the presenter's copy and requests the address list, and the presenter answers
 * through onAddressSusidySuccess. Tapping the sort row inverts CheckBtnLinearLayout's checked
 * state. Its status listener, set in initView, reacts to that state by swapping the arrow icon and
 * loading either the reversed or the normal list from the presenter.
 */
package com.quavibex.business.ui.activity.insurance.subsidy;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.AddressSubsidysBean;
import com.quavibex.business.model.SubsidyBean;
import com.quavibex.business.ui.adapter.subsidy.SubsidyAddressAdapter;
import com.quavibex.business.ui.presenter.insurance.subsidy.SubsidyAddressPresenter;
import com.quavibex.business.ui.view.insurance.subsidy.SubsidyAddressView;
import com.quavibex.business.views.CheckBtnLinearLayout;

import java.util.Calendar;
import java.util.List;

public class SubsidyAddressActivity extends MBaseActivity<SubsidyAddressPresenter> implements SubsidyAddressView {
    @BindView(R.id.level)
    public TextView level;
    @BindView(R.id.year)
    public TextView year;
    @BindView(R.id.config)
    public TextView config;
    @BindView(R.id.centerRankTxt)
    public TextView centerRankTxt;
    @BindView(R.id.centerRankImg)
    public ImageView centerRankImg;
    @BindView(R.id.centerCheckLy)
    public CheckBtnLinearLayout centerCheckLy;
    @BindView(R.id.titleLayout)
    public LinearLayout titleLayout;
    @BindView(R.id.addressSubsidyList)
    public RecyclerView addressSubsidyList;
    @BindView(R.id.emptyText)
    public TextView emptyText;

    /**
     * Created in initView before the status listener or any query result can use it.
     */
    public SubsidyAddressAdapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new SubsidyAddressPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsidy_address);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressSubsidyList.setLayoutManager(layoutManager);
        mAdapter = new SubsidyAddressAdapter();
        addressSubsidyList.setAdapter(mAdapter);

        // Checked pairs rank_reverse with getReverseSubsidyData, and unchecked pairs rank_post
        // with getSubsidyData. Both lists are read from the presenter at the moment of the toggle.
        centerCheckLy.setStatusListener(isChecked -> {
            if (isChecked){
                centerRankImg.setImageResource(R.mipmap.rank_reverse);
                mAdapter.setData(mPresenter.getReverseSubsidyData());
            }else{
                mAdapter.setData(mPresenter.getSubsidyData());
                centerRankImg.setImageResource(R.mipmap.rank_post);
            }
        });

    }

    public void initData(){
        String detail = getIntent().getStringExtra("data");
        SubsidyBean.DataBean bean = GsonUtil.getInstance().fromJson(detail, SubsidyBean.DataBean.class);
        mPresenter.setMainData(bean);
        // setInfo reads the record back from the presenter, so setMainData must run before it.
        setInfo();
        mPresenter.queryAddressSubsidys();
    }

    public final void setInfo(){
        SubsidyBean.DataBean bean = mPresenter.getMainData();
        level.setText(bean.getLevel());
        config.setText(bean.getConfig());
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        year.setText(bean.getYear());
        // The current year is turned into a string and compared with the record's year string; a
        // null year takes the else branch.
        if (TextUtils.equals(nowYear+"", bean.getYear())){
            year.setBackground(activity.getResources().getDrawable(R.drawable.shape_4dd96a_half));
        }else{
            year.setBackground(activity.getResources().getDrawable(R.drawable.shape_4dd96a_half));
        }
    }

    /**
     * Both null and empty lists show the empty text, and the titles appear either way. The list
     * goes to the adapter as delivered, without consulting centerCheckLy's state.
     */
    @Override
    public void onAddressSusidySuccess(List<AddressSubsidysBean.DataBean> dataList) {
        if (dataList != null && dataList.size()>0){
            emptyText.setVisibility(View.GONE);
        }else{
            emptyText.setVisibility(View.VISIBLE);
        }
        titleLayout.setVisibility(View.VISIBLE);
        mAdapter.setData(dataList);
    }

    @OnClick({R.id.back_page_img,R.id.centerCheckLy})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.back_page_img: finish(); break;
            case R.id.centerCheckLy:
                // Only flips the state here; the status listener attached in initView does the
                // reordering.
                centerCheckLy.setChecked(!centerCheckLy.isChecked());
                break;
        }
    }
}
