/*
 * Shows one subsidy record passed in as JSON, along with a searchable list of products for it.
 * onCreate binds the views; initView then sets up a vertical list backed by ProductSubsidyAdapter,
 * and initData parses the "data" extra, hands it to the presenter, requests the unfiltered product
 * list and fills the header. The presenter answers through onQueryProductSuccessed, which toggles
 * the empty message, shows the column titles and passes the list to the adapter. The search button
 * repeats the query using the text in the name field.
 */
package com.quavibex.business.ui.activity.insurance.subsidy;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.ProductSubsidyBean;
import com.quavibex.business.model.SubsidyBean;
import com.quavibex.business.ui.adapter.subsidy.ProductSubsidyAdapter;
import com.quavibex.business.ui.presenter.insurance.subsidy.ProductSubsidyPresenter;
import com.quavibex.business.ui.view.insurance.subsidy.ProductSubsidyView;

import java.util.Calendar;
import java.util.List;

public class ProductSubsidyActivity extends MBaseActivity<ProductSubsidyPresenter> implements ProductSubsidyView{
    @BindView(R.id.level)
    public TextView level;
    @BindView(R.id.year)
    public TextView year;
    @BindView(R.id.zoneName)
    public TextView zoneName;
    @BindView(R.id.centralSubsidy)
    public TextView centralSubsidy;
    @BindView(R.id.provinceSubsidy)
    public TextView provinceSubsidy;
    @BindView(R.id.config)
    public TextView config;
    @BindView(R.id.nameEditTxt)
    public EditText nameEditTxt;
    @BindView(R.id.searchText)
    public TextView searchText;
    @BindView(R.id.titleLayout)
    public LinearLayout titleLayout;
    @BindView(R.id.productSubsidyList)
    public RecyclerView productSubsidyList;
    @BindView(R.id.emptyText)
    public TextView emptyText;

    /**
     * Created in initView, which runs before any query, so onQueryProductSuccessed always finds it
     * set.
     */
    public ProductSubsidyAdapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new ProductSubsidyPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_subsidy);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productSubsidyList.setLayoutManager(layoutManager);
        mAdapter = new ProductSubsidyAdapter();
        productSubsidyList.setAdapter(mAdapter);
    }

    public void initData(){
        // The caller must put the JSON of a SubsidyBean.DataBean under "data". Gson returns null
        // for a null string, and setInfo would then dereference null.
        String detail = getIntent().getStringExtra("data");
        SubsidyBean.DataBean bean = GsonUtil.getInstance().fromJson(detail, SubsidyBean.DataBean.class);
        mPresenter.setMainData(bean);
        // Passing null asks for the full list, while the search button later passes the Editable
        // from nameEditTxt.
        mPresenter.queryProductList(null);
        setInfo(bean);
    }

    public final void setInfo(SubsidyBean.DataBean bean){
        year.setText(bean.getYear());
        level.setText(bean.getLevel());
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        // Compares the current calendar year, turned into a string, with the record's year string;
        // a mismatch, or a null year, takes the else branch.
        if (TextUtils.equals(nowYear+"",bean.getYear())){
            year.setBackground(activity.getResources().getDrawable(R.drawable.shape_4dd96a_half));
        }else{
            year.setBackground(activity.getResources().getDrawable(R.drawable.shape_4dd96a_half));
        }
        zoneName.setText(bean.getZoneName());
        // A null subsidy shows "--" rather than the "null" that concatenation would produce. A
        // non-null value is shown through its default string form.
        if (bean.getCentralSubsidy() == null){
            centralSubsidy.setText("--");
        }else{
            centralSubsidy.setText(bean.getCentralSubsidy()+"");
        }

        if (bean.getProvinceSubsidy() == null){
            provinceSubsidy.setText("--");
        }else{
            provinceSubsidy.setText(bean.getProvinceSubsidy()+"");
        }
        config.setText(bean.getConfig());
    }

    @Override
    public void onQueryProductSuccessed(List<ProductSubsidyBean.DataBean> beanList) {
        // Both null and empty lists show the empty text. The titles become visible after the first
        // answer either way, and the adapter receives the list unchanged, including null.
        if (beanList != null && beanList.size()>0){
            emptyText.setVisibility(View.GONE);
        }else{
            emptyText.setVisibility(View.VISIBLE);
        }
        titleLayout.setVisibility(View.VISIBLE);
        mAdapter.setList(beanList);
    }

    @OnClick({R.id.back_page_img,R.id.searchText})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.back_page_img: finish(); break;
            case R.id.searchText:
                // Passes the Editable itself rather than a String, so an empty field arrives as an
                // empty Editable and not as null.
                mPresenter.queryProductList(nameEditTxt.getText());
                break;
        }
    }
}
