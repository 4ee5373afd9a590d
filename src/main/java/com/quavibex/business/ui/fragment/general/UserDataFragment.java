/*
 * A query screen: the user picks a region, a machine category and a year, types a name, town and
 * village, and taps query to get a list of matching records. Each click is forwarded to
 * UserDataPresenter, which answers through the UserDataView callbacks; these open a picker or fill
 * the result list. The presenter holds the chosen zone path, class path and year, and the fragment
 * only mirrors them as text. initData uses mPresenter, so initPresenter must have run first, and
 * the view fields exist only between ButterKnife.bind in onCreateView and unbind in onDestroyView.
 */
package com.quavibex.business.ui.fragment.general;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.quavibex.business.R;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.BigDataUserBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.ui.adapter.general.UserDataAdapter;
import com.quavibex.business.ui.presenter.general.UserDataPresenter;
import com.quavibex.business.ui.view.general.UserDataView;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.address.AddressPicker;
import com.quavibex.business.views.treepicker.CustomChoosePicker;

import java.util.List;

public class UserDataFragment extends MBaseFragment<UserDataPresenter> implements UserDataView {

    /**
     * Filled by UserDataFragment_ViewBinding and set back to null when it unbinds.
     */
    public OptionItemView zoneIdPath;
    public OptionItemView userName;
    public TextView quary;
    public RecyclerView subsidyList;
    public TextView emptyText;
    public LinearLayout queryResult;
    public OptionItemView towns;
    public OptionItemView village;
    public OptionItemView classIdPath;
    public OptionItemView year;
    public Unbinder unbinder;

    /**
     * The pickers and adapter are built in initView and keep the last data passed to them.
     */
    public AddressPicker addressPicker;
    public CustomChoosePicker machinePicker;
    public UserDataAdapter mAdapter;

    public SingleChoosePicker yearPicker;

    @Override
    public void initPresenter() {
        mPresenter = new UserDataPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_user_data, container, false);
        // Binding must come before initView, which uses subsidyList and queryResult right away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    public final void initView() {
        addressPicker = new AddressPicker(getContext(), false);
        mAdapter = new UserDataAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        subsidyList.setNestedScrollingEnabled(false);
        subsidyList.setLayoutManager(layoutManager);
        subsidyList.setAdapter(mAdapter);
        // Kept hidden until the first successful query reveals it.
        queryResult.setVisibility(View.GONE);

        machinePicker = new CustomChoosePicker(getContext(), false);
        machinePicker.setSplitChar("\\.");
        //初始化年份选择器
        yearPicker = new SingleChoosePicker(getContext());
        yearPicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int offset) {
                // The offset is ignored, and the callback answers at once with whatever year list
                // the presenter holds at that moment.
                yearPicker.onRequestSuccessed(mPresenter.getYearList());
            }

            @Override
            public void onChoosed(int position, NormalListBean.DataBean item) {
                // Goes through setYear so the "no limit" label is turned into a null year.
                setYear(item.getName());
            }

        });
    }

    public final void initData() {
        // Zone data and the year list are requested together; onRequestYearListSuccess later
        // applies the default year.
        mPresenter.initZoneInfo();
        mPresenter.requestYearList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.classIdPath:
                mPresenter.requestMachineTree();
                break;
            case R.id.quary:
                // Only name, town and village are passed here; the zone path, class path and year
                // go from presenter state.
                mPresenter.queryInfo(userName.getOptionValueTxt(), towns.getOptionValueTxt(),village.getOptionValueTxt());
                break;
            case R.id.year:
                yearPicker.show(getView(), 0);
                break;
            case R.id.zoneIdPath:
                mPresenter.requestAddressTree();
                break;
        }
    }

    @Override
    public void requstAddressSuccessed(AddressListBean.DataBean result) {
        addressPicker.setData(result);
        // The current zone path preselects the picker. Of the selected chain, only the last,
        // deepest node is kept; a name path "A>B>C" is shown as "A B C". An empty or null
        // selection changes nothing.
        addressPicker.show(getView(), mPresenter.getZoneIdPath(), "请选择地区信息", items -> {
            if (items != null && items.size() > 0) {
                AddressListBean.DataBean item = items.get(items.size() - 1);
                mPresenter.setZoneIdPath(item.getData().getNodeIdPath());
                zoneIdPath.setOptionValuesText(item.getData().getNodeNamePath().replaceAll(">", " "));
            }
        });
    }


    @Override
    public void onQuerySubsidySuccessed(List<BigDataUserBean.DataBean> list) {
        // A null list counts as empty and shows the empty text, yet it is still handed to the
        // adapter.
        if (list != null && list.size() > 0) {
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }
        mAdapter.setDatas(list);
        // Once shown, the result panel stays visible for later queries.
        queryResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void requstMachineSuccessed(TreeListBean.DataBean rsp) {
        machinePicker.setData(rsp);
        machinePicker.show(getView(),mPresenter.getClassIdPath(),"请选择机具分类", items -> {
            if (items != null && items.size() > 0) {
                TreeListBean.DataBean item = items.get(items.size() - 1);
                mPresenter.setClassIdPath(item.getNodeIdPath());
                // The pipe is escaped because replaceAll takes a regex, so "A|B" is shown as "A
                // B"; as with zones, only the last selected node is stored.
                classIdPath.setOptionValuesText(item.getNodeNamePath().replaceAll("\\|", " "));
            }
        });
    }

    @Override
    public void onRequestYearListSuccess() {
        // The default year from the presenter's year data goes through setYear, so it can also be
        // the "no limit" label.
        setYear(mPresenter.getYearData().getDefaultX());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null after this call and must not be touched by later
        // callbacks.
        unbinder.unbind();
    }
    public final void setYear(String x){
        // The fixed label is stored as a null year and clears the displayed text; any other value
        // is stored and shown as it is.
        if(TextUtils.equals("不限",x)){
            mPresenter.setYear(null);
            year.setOptionValuesText(null);
        }else {
            mPresenter.setYear(x);
            year.setOptionValuesText(x);
        }
    }
}
