/*
 * Shows a query form with company, year, zone and machine-class fields, and lists the results
 * under three mutually exclusive sort toggles. Data work goes to DealerDataPresenter. Results come
 * back through the DealerDataView callbacks, which fill the pickers, the adapter and the
 * visibility of the result views. onCreateView binds the views and then runs initView and initData
 * in that order. The presenter holds the query state: year, zone path, class path and the three
 * sort orders. Each toggle sets its own order to 1 or 2, nulls the other two and runs the query
 * again. onDestroyView releases the Butter Knife bindings.
 */
package com.quavibex.business.ui.fragment.general;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.quavibex.business.R;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.SubsidyListBean;
import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.ui.adapter.SubsidyListAdapter;
import com.quavibex.business.ui.presenter.general.DealerDataPresenter;
import com.quavibex.business.ui.view.general.DealerDataView;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.StatusBtnLayout;
import com.quavibex.business.views.address.AddressPicker;
import com.quavibex.business.views.treepicker.CustomChoosePicker;

import java.util.List;

public class DealerDataFragment extends MBaseFragment<DealerDataPresenter> implements DealerDataView{

    @BindView(R.id.company)
    public OptionItemView company;
    @BindView(R.id.year)
    public OptionItemView year;
    @BindView(R.id.zoneIdPath)
    public OptionItemView zoneIdPath;
    @BindView(R.id.classIdPath)
    public OptionItemView classIdPath;
    @BindView(R.id.quary)
    public TextView quary;
    @BindView(R.id.query_result)
    public LinearLayout queryResult;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.subsidy_list)
    public RecyclerView subsidyList;
    @BindView(R.id.max_count_tip)
    public TextView maxCountTip;
    @BindView(R.id.check_ly)
    public CheckLinerlayout checkLy;

    @BindView(R.id.count_rank_img)
    public ImageView countRankImg;
    @BindView(R.id.count_rank_txt)
    public TextView countRankTxt;
    @BindView(R.id.count_rank_ly)
    public StatusBtnLayout countRankLy;
    @BindView(R.id.count_sale_img)
    public ImageView countSaleImg;
    @BindView(R.id.count_sale_txt)
    public TextView countSaleTxt;
    @BindView(R.id.count_sale_ly)
    public StatusBtnLayout countSaleLy;
    @BindView(R.id.subsidy_txt)
    public TextView subsidyTxt;
    @BindView(R.id.subsidy_img)
    public ImageView subsidyImg;
    @BindView(R.id.subsidy_ly)
    public StatusBtnLayout subsidyLy;

    /**
     * Reused across zone clicks; its data is replaced on each requstAddressSuccessed.
     */
    public AddressPicker addressPicker;
    /**
     * Its data comes from the presenter's year list when the picker asks for it.
     */
    public SingleChoosePicker yearPicker;
    public CustomChoosePicker machinePicker;
    /**
     * Created in initView and given each query result in onQuerySubsidySuccessed.
     */
    public SubsidyListAdapter mAdapter;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;

    @Override
    public void initPresenter() {
        // The fragment is passed as both attachView arguments, in the roles the presenter expects.
        mPresenter = new DealerDataPresenter();
        mPresenter.attachView(DealerDataFragment.this, DealerDataFragment.this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by super.onCreateView is discarded; this inflated layout is the one
        // that is bound and returned.
        View view = inflater.inflate(R.layout.fragment_deal_data, container, false);
        // Binding must come before initView and initData, because both use the bound fields
        // straight away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    public final void initView() {
        addressPicker = new AddressPicker(getContext(), false);
        machinePicker = new CustomChoosePicker(getContext(), false);
        machinePicker.setSplitChar("\\.");

        subsidyList.setNestedScrollingEnabled(false);
        mAdapter = new SubsidyListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        subsidyList.setLayoutManager(layoutManager);
        subsidyList.setAdapter(mAdapter);

        yearPicker = new SingleChoosePicker(getContext());
        yearPicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int maxSelectedCount) {
                yearPicker.onRequestSuccessed(mPresenter.getYearList());
            }

            @Override
            public void onChoosed(int position, NormalListBean.DataBean normalBean) {
                // Sends the chosen name through setYear, so a "不限" choice clears the filter there.
                setYear(normalBean.getName());
            }
        });
        // The result area stays hidden until the first successful query makes it visible.
        queryResult.setVisibility(View.GONE);
        classIdPath.setValueEllipsize(TextUtils.TruncateAt.MIDDLE);

        // The reported status picks this column's order: 1 gives order 1, and any other value,
        // including 0 after a reset, gives order 2. The other two toggles are reset to status 0.
        countRankLy.setListener(status -> {
            onStatusChanged(status, countRankLy, countRankTxt, countRankImg);
            resetStatus(countSaleLy, countSaleTxt, countSaleImg);
            resetStatus(subsidyLy, subsidyTxt, subsidyImg);

            if (status == 1) {
                mPresenter.setSaleCountOrder(1);
            } else {
                mPresenter.setSaleCountOrder(2);
            }
            // The other two orders are nulled so that only this column's order reaches the query.
            mPresenter.setSaleMoneyOrder(null);
            mPresenter.setSubsidyMoneyOrder(null);
            // The query is rerun with the current company text, so every toggle change refreshes
            // the list.
            mPresenter.queryInfo(company.getOptionValueTxt());
        });
        // The sale-money toggle follows the same pattern, with setSaleMoneyOrder as its order.
        countSaleLy.setListener(status -> {
            onStatusChanged(status, countSaleLy, countSaleTxt, countSaleImg);
            resetStatus(countRankLy, countRankTxt, countRankImg);
            resetStatus(subsidyLy, subsidyTxt, subsidyImg);

            if (status == 1) {
                mPresenter.setSaleMoneyOrder(1);
            } else {
                mPresenter.setSaleMoneyOrder(2);
            }
            mPresenter.setSaleCountOrder(null);
            mPresenter.setSubsidyMoneyOrder(null);
            mPresenter.queryInfo(company.getOptionValueTxt());
        });
        // The subsidy-money toggle follows the same pattern, with setSubsidyMoneyOrder as its
        // order.
        subsidyLy.setListener(status -> {
            onStatusChanged(status, subsidyLy, subsidyTxt, subsidyImg);
            resetStatus(countRankLy, countRankTxt, countRankImg);
            resetStatus(countSaleLy, countSaleTxt, countSaleImg);

            if (status == 1) {
                mPresenter.setSubsidyMoneyOrder(1);
            } else {
                mPresenter.setSubsidyMoneyOrder(2);
            }
            mPresenter.setSaleMoneyOrder(null);
            mPresenter.setSaleCountOrder(null);
            mPresenter.queryInfo(company.getOptionValueTxt());
        });
    }

    /**
     * Sets the starting sort: count rank is highlighted with order 2, the other two orders are
     * null. It only prepares state and does not run a query.
     */
    public final void initData() {
        mPresenter.initZoneInfo();
        mPresenter.requestYearList();

        onStatusChanged(0, countRankLy, countRankTxt, countRankImg);
        resetStatus(countSaleLy, countSaleTxt, countSaleImg);
        resetStatus(subsidyLy, subsidyTxt, subsidyImg);
        mPresenter.setSaleCountOrder(2);
        mPresenter.setSaleMoneyOrder(null);
        mPresenter.setSubsidyMoneyOrder(null);
    }

    /**
     * All three cases highlight the text. Status 1 shows the reverse icon and stores status 2.
     * Statuses 2 and 0 show the post icon and store status 1. Any other status changes nothing.
     */
    public final void onStatusChanged(int status, StatusBtnLayout layout, TextView textView, ImageView imageView) {
        switch (status) {
            case 1:
                textView.setTextColor(getResources().getColor(R.color.main_color));
                imageView.setImageResource(R.mipmap.rank_reverse);
                layout.setCurStatus(2);
                break;
            case 2:
                textView.setTextColor(getResources().getColor(R.color.main_color));
                imageView.setImageResource(R.mipmap.rank_post);
                layout.setCurStatus(1);
                break;
            case 0:
                textView.setTextColor(getResources().getColor(R.color.main_color));
                imageView.setImageResource(R.mipmap.rank_post);
                layout.setCurStatus(1);
                break;
        }
    }

    /**
     * Storing status 0 means this column's next activation falls into case 0 of onStatusChanged
     * and then asks for order 2.
     */
    public final void resetStatus(StatusBtnLayout layout, TextView textView, ImageView imageView) {
        layout.setCurStatus(0);
        textView.setTextColor(getResources().getColor(R.color.title_color));
        imageView.setImageResource(R.mipmap.un_rank);
    }

    /**
     * The zone and class clicks only request data; their pickers open later, in
     * requstAddressSuccessed and requstMachineSuccessed.
     */
    @OnClick({R.id.zoneIdPath, R.id.classIdPath, R.id.year, R.id.quary})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zoneIdPath:
                mPresenter.requestAddressTree();
                break;
            case R.id.classIdPath:
                mPresenter.requestMachineTree();
                break;
            case R.id.year:
                yearPicker.show(getView(), 0);
                break;
            case R.id.quary:
                mPresenter.queryInfo(company.getOptionValueTxt());
                break;
        }
    }

    @Override
    public void requstAddressSuccessed(AddressListBean.DataBean dataBean) {
        addressPicker.setData(dataBean);
        addressPicker.show(getView(), mPresenter.getZoneIdPath(), "请选择地区信息", dataBeans -> {
            if (dataBeans != null && dataBeans.size() > 0) {
                AddressListBean.DataBean dataBeans1 = dataBeans.get(dataBeans.size() - 1);
                mPresenter.setZoneIdPath(dataBeans1.getData().getNodeIdPath());
                // replaceAll treats its first argument as a regex, and ">" matches literally, so a
                // name path of "A>B>C" is shown as "A B C".
                zoneIdPath.setOptionValuesText(dataBeans1.getData().getNodeNamePath().replaceAll(">", " "));
            }
        });

    }

    @Override
    public void requstMachineSuccessed(TreeListBean.DataBean data) {
        // The machine picker follows the same flow as the address picker, preselected on the
        // presenter's current class path.
        machinePicker.setData(data);
        machinePicker.show(getView(), mPresenter.getClassIdPath(), "请选择机具分类", dataBeans -> {
            if (dataBeans != null && dataBeans.size() > 0) {
                TreeListBean.DataBean dataBean = dataBeans.get(dataBeans.size() - 1);
                mPresenter.setClassIdPath(dataBean.getNodeIdPath());
                // "|" is regex alternation, so it has to be escaped to match the literal
                // separator; "A|B" is shown as "A B".
                classIdPath.setOptionValuesText(dataBean.getNodeNamePath().replaceAll("\\|", " "));
            }
        });
    }

    @Override
    public void onQuerySubsidySuccessed(List<SubsidyListBean.DataBean> list) {
        // A null list and an empty list both show the empty text.
        if(list != null && list.size() > 0) {
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }
        // The list is passed to the adapter unchanged, even when it is null.
        mAdapter.setList(list);
        // At 50 or more entries the tip is shown: 49 entries hide it and 50 show it.
        if(list!= null && list.size() >= 50) {
            maxCountTip.setVisibility(View.VISIBLE);
        } else {
            maxCountTip.setVisibility(View.GONE);
        }
        // The result area is made visible on every successful query, even one with no entries.
        queryResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestYearListSuccess() {
        // The presenter's default year is applied through setYear, so a default of "不限" also
        // leaves the filter unset.
        setYear(mPresenter.getYearData().getDefaultX());
    }

    // "不限" (no limit) clears the year filter
    public final void setYear(String name) {
        // TextUtils.equals handles null, so a null name goes to the else branch and is stored and
        // shown as null.
        if (TextUtils.equals("不限", name)) {
            mPresenter.setYear(null);
            year.setOptionValuesText("");
        } else {
            mPresenter.setYear(name);
            year.setOptionValuesText(name);
        }
    }

    @Override
    public void onDestroyView() {
        // unbind nulls every bound field and throws if it is called again, so this must run
        // exactly once for each onCreateView.
        super.onDestroyView();
        unbinder.unbind();
    }
}
