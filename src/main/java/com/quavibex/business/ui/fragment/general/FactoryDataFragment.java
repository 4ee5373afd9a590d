/*
 * Screen that collects a region, a machine category, a year and a company text, then asks
 * FactoryDataPresenter for a subsidy list and shows it sorted by one of three columns.
 * onCreateView inflates and binds the layout, then initView builds the pickers, the list and the
 * sort-header listeners. After that, initData asks the presenter for zone info and the year list
 * and sets the default sort. Presenter callbacks either open pickers or fill the list, and picker
 * choices are written back into the presenter, which holds the query state. Tapping one of the
 * three sort headers sets that column's order, clears the other two and reruns the query.
 */
package com.quavibex.business.ui.fragment.general;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.quavibex.business.ui.presenter.general.FactoryDataPresenter;
import com.quavibex.business.ui.view.general.FactoryDataView;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.StatusBtnLayout;
import com.quavibex.business.views.address.AddressPicker;
import com.quavibex.business.views.treepicker.CustomChoosePicker;

import java.util.List;

public class FactoryDataFragment extends MBaseFragment<FactoryDataPresenter> implements FactoryDataView {

    @BindView(R.id.zoneIdPath)
    public OptionItemView zoneIdPath;
    @BindView(R.id.classIdPath)
    public OptionItemView classIdPath;
    @BindView(R.id.year)
    public OptionItemView year;
    @BindView(R.id.company)
    public OptionItemView company;
    @BindView(R.id.quary)
    public TextView quary;
    @BindView(R.id.maxCountTip)
    public TextView maxCountTip;
    @BindView(R.id.subsidyList)
    public RecyclerView subsidyList;
    @BindView(R.id.emptyText)
    public TextView emptyText;
    @BindView(R.id.queryResult)
    public LinearLayout queryResult;
    @BindView(R.id.checkLy)
    public CheckLinerlayout checkLy;
    @BindView(R.id.countRankTxt)
    public TextView countRankTxt;
    @BindView(R.id.countRankImg)
    public ImageView countRankImg;
    @BindView(R.id.countRankLy)
    public StatusBtnLayout countRankLy;
    @BindView(R.id.countSaleTxt)
    public TextView countSaleTxt;
    @BindView(R.id.countSaleImg)
    public ImageView countSaleImg;
    @BindView(R.id.countSaleLy)
    public StatusBtnLayout countSaleLy;
    @BindView(R.id.subsidyTxt)
    public TextView subsidyTxt;
    @BindView(R.id.subsidyImg)
    public ImageView subsidyImg;
    @BindView(R.id.subsidyLy)
    public StatusBtnLayout subsidyLy;
    public AddressPicker addressPicker;
    public CustomChoosePicker machinePicker;
    public SingleChoosePicker yearPicker;
    public Unbinder unbinder;
    public SubsidyListAdapter mAdapter;

    @Override
    public void initPresenter() {
        // mPresenter must exist before onCreateView runs, because initData calls it right away and
        // the header listeners call it on every tap.
        mPresenter = new FactoryDataPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's returned view is ignored; this fragment returns its own inflated layout
        // instead.
        super.onCreateView(inflater,container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_factory_data,container, false);
        // Binding has to happen before initView, which dereferences bound fields such as
        // subsidyList. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        initView();

        initData();

        return rootView;
    }

    public final void initView() {
        addressPicker = new AddressPicker(getContext(),false);
        machinePicker = new CustomChoosePicker(getContext(),false);
        machinePicker.setSplitChar("\\.");
        // With nested scrolling off, the list scrolls together with its parent instead of on its
        // own.
        subsidyList.setNestedScrollingEnabled(false);
        mAdapter = new SubsidyListAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        subsidyList.setLayoutManager(manager);
        subsidyList.setAdapter(mAdapter);

        yearPicker = new SingleChoosePicker(getContext());
        yearPicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int count) {
                // The requested count is ignored. The picker always receives the presenter's
                // current year list, handed over synchronously.
                yearPicker.onRequestSuccessed(mPresenter.getYearList());
            }

            @Override
            public void onChoosed(int position, NormalListBean.DataBean bean) {
                // The choice goes through setYear, so picking the entry equal to the literal
                // checked there clears the year filter.
                setYear(bean.getName());
            }
        });

        // Results stay hidden until the first onQuerySubsidySuccessed.
        queryResult.setVisibility(View.GONE);

        // Long category paths are cut in the middle so that both ends stay visible.
        classIdPath.setValueEllipsize(TextUtils.TruncateAt.MIDDLE);

        // Each header listener receives a status and does three things. onStatusChanged moves this
        // header to a sorted state, the other two headers go back to unsorted, and the presenter
        // gets an order for this column only. For example, status 1 shows rank_reverse, stores 2
        // in the layout and calls setSaleCountOrder(1); status 0 stores 1, shows rank_post and
        // calls setSaleCountOrder(2).
        countRankLy.setListener(status -> {
            onStatusChanged(status,countRankLy,countRankTxt,countRankImg);
            resetStatus(countSaleLy,countSaleTxt,countSaleImg);
            resetStatus(subsidyLy,subsidyTxt,subsidyImg);

            if (status == 1) {
                mPresenter.setSaleCountOrder(1);
            } else {
                mPresenter.setSaleCountOrder(2);
            }
            // Nulling the other two orders leaves this column's order as the only one set in the
            // presenter.
            mPresenter.setSaleMoneyOrder(null);
            mPresenter.setSubsidyMoneyOrder(null);
            // A sort change reruns the query at once with the current company text, without
            // waiting for the query button.
            mPresenter.queryInfo(company.getOptionValueTxt());
        });

        // Same pattern for this header, but the order goes to setSaleMoneyOrder: status 1 gives 1
        // and any other status gives 2.
        countSaleLy.setListener(status -> {
            onStatusChanged(status,countSaleLy,countSaleTxt,countSaleImg);
            resetStatus(countRankLy,countRankTxt,countRankImg);
            resetStatus(subsidyLy,subsidyTxt,subsidyImg);

            if (status == 1) {
                mPresenter.setSaleMoneyOrder(1);
            } else {
                mPresenter.setSaleMoneyOrder(2);
            }
            mPresenter.setSaleCountOrder(null);
            mPresenter.setSubsidyMoneyOrder(null);
            mPresenter.queryInfo(company.getOptionValueTxt());
        });

        // Same pattern again, with the order going to setSubsidyMoneyOrder.
        subsidyLy.setListener(status -> {
            onStatusChanged(status,subsidyLy,subsidyTxt,subsidyImg);
            resetStatus(countRankLy,countRankTxt,countRankImg);
            resetStatus(countSaleLy,countSaleTxt,countSaleImg);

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
     * Moves a header into a sorted state. Status 0 or 2 becomes 1 with the rank_post icon, and
     * status 1 becomes 2 with rank_reverse. Any other value changes nothing. The parameter names
     * refer to the rank header, but every header's layout, text and icon triple is passed through
     * here.
     */
    public final void onStatusChanged(int status, StatusBtnLayout countRankLy, TextView countRankTxt, ImageView countRankImg) {
        switch (status) {
            case 0:
            case 2:
                countRankTxt.setTextColor(getResources().getColor(R.color.main_color));
                countRankImg.setImageResource(R.mipmap.rank_post);
                countRankLy.setCurStatus(1);
                break;
            case 1:
                countRankTxt.setTextColor(getResources().getColor(R.color.main_color));
                countRankImg.setImageResource(R.mipmap.rank_reverse);
                countRankLy.setCurStatus(2);
                break;
        }
    }

    /**
     * Puts a header back to status 0, with the title colour and the un_rank icon.
     */
    public final void resetStatus(StatusBtnLayout countRankLy, TextView countRankTxt, ImageView countRankImg) {
        countRankLy.setCurStatus(0);
        countRankTxt.setTextColor(getResources().getColor(R.color.title_color));
        countRankImg.setImageResource(R.mipmap.un_rank);
    }

    /**
     * The initial sort matches a tap on the rank header from status 0: that header shows rank_post
     * with status 1, and the presenter gets sale-count order 2 with the other orders null. No
     * query is sent here. Results first appear after the query button or a header tap.
     */
    public final void initData() {
        mPresenter.initZoneInfo();

        mPresenter.requestYearList();

        onStatusChanged(0,countRankLy,countRankTxt,countRankImg);
        resetStatus(countSaleLy,countSaleTxt,countSaleImg);
        resetStatus(subsidyLy,subsidyTxt,subsidyImg);
        mPresenter.setSaleCountOrder(2);
        mPresenter.setSaleMoneyOrder(null);
        mPresenter.setSubsidyMoneyOrder(null);
    }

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
                yearPicker.show(getView(),0);
                break;
            case R.id.quary:
                mPresenter.queryInfo(company.getOptionValueTxt());
                break;
        }
    }

    @Override
    public void requstAddressSuccessed(AddressListBean.DataBean model) {
        addressPicker.setData(model);
        // Only the last entry of the chosen list is used. Its id path goes to the presenter, and
        // its name path is shown with each '>' turned into a space. A null or empty selection
        // leaves both unchanged.
        addressPicker.show(getView(), mPresenter.getZoneIdPath(), "请选择地区信息", list -> {
            if (list != null && list.size() > 0) {
                AddressListBean.DataBean bean = list.get(list.size() - 1);
                mPresenter.setZoneIdPath(bean.getData().getNodeIdPath());
                zoneIdPath.setOptionValuesText(bean.getData().getNodeNamePath().replaceAll(">", " "));
            }
        });
    }

    @Override
    public void requstMachineSuccessed(TreeListBean.DataBean model) {
        machinePicker.setData(model);
        // Works like the address picker. The '|' has to be escaped because replaceAll takes a
        // regex, where a bare '|' would match the empty string.
        machinePicker.show(getView(), mPresenter.getClassIdPath(), "请选择机具分类", list -> {
            if (list != null && list.size() > 0) {
                TreeListBean.DataBean bean = list.get(list.size() - 1);
                mPresenter.setClassIdPath(bean.getNodeIdPath());
                classIdPath.setOptionValuesText(bean.getNodeNamePath().replaceAll("\\|", " "));
            }
        });
    }

    @Override
    public void onQuerySubsidySuccessed(List<SubsidyListBean.DataBean> data) {
        // A null list and an empty list both show the empty text.
        if (data != null && data.size() > 0) {
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }

        mAdapter.setList(data);

        // The tip appears at 50 or more rows. For example, 50 rows shows it and 49 hides it.
        if (data != null && data.size() >= 50) {
            maxCountTip.setVisibility(View.VISIBLE);
        } else {
            maxCountTip.setVisibility(View.GONE);
        }

        // The result block is shown on every response, including empty ones.
        queryResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestYearListSuccess() {
        // The presenter's default year goes through setYear, so a default equal to the literal
        // checked there also leaves the filter empty.
        setYear(mPresenter.getYearData().getDefaultX());
    }

    public final void setYear(String value) {
        // A value equal to this literal clears the filter: null goes to the presenter and the
        // field is blanked. Any other value, including null, is stored and shown as it is.
        if (TextUtils.equals("不限",value)) {
            mPresenter.setYear(null);
            year.setOptionValuesText("");
        } else {
            mPresenter.setYear(value);
            year.setOptionValuesText(value);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views; calling it twice would throw from the binding.
        unbinder.unbind();
    }

}
