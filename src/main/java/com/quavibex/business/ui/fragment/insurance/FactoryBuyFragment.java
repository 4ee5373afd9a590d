/*
 * Hosts a five-button status tab bar above a container and shows one FactoryInsuranceListFragment
 * per status, labelling each tab with a count and a new-item marker. Checking a button sets
 * curStatus. showFragment then creates that status's child on first use, passes curStatus as the
 * "status" argument and replaces the container's content with it. The presenter's progress list
 * arrives in onProgressSuccessed, which rewrites the tab labels and markers. That list is
 * requested on start, when this fragment is shown again, and by the child after each of its list
 * loads. curStatus is the shared state that both showFragment and updataInfo read to pick the
 * child.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceProgressBean;
import com.quavibex.business.ui.presenter.insurance.FactoryBuyPresenter;
import com.quavibex.business.ui.view.insurance.FactoryBuyView;

import java.util.List;

@Deprecated
public class FactoryBuyFragment extends MBaseFragment<FactoryBuyPresenter> implements FactoryBuyView {
    public Unbinder unbinder;
    public RadioGroup statusRadio;
    /**
     * newMsg0 to newMsg4 are markers paired by index with the five progress-list entries, in the
     * same order as the tab labels.
     */
    public View newMsg0;
    public View newMsg1;
    public View newMsg2;
    public View newMsg3;
    public View newMsg4;
    public RadioButton statusAll;
    public RadioButton statusPre;
    public RadioButton statusOrder;
    public RadioButton statusWait;
    public RadioButton statusBack;
    public FrameLayout factoryFragment;

    /**
     * One child per status, created on first use and then kept, so switching back to a tab reuses
     * the same instance.
     */
    public FactoryInsuranceListFragment preFragment;     //待审核
    public FactoryInsuranceListFragment orderFragment;   //出单中
    public FactoryInsuranceListFragment waitFragment;    //待激活
    public FactoryInsuranceListFragment activeFragment;  //已退回
    public FactoryInsuranceListFragment allFragment;  //全部
    /**
     * All is represented by a null status: it matches none of the "1" to "4" branches, so it falls
     * through to allFragment, and that child receives a null "status" argument.
     */
    public static final String STATUS_ALL=null;
    public String curStatus=STATUS_ALL;

    @Override
    public void initPresenter() {
        mPresenter = new FactoryBuyPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_factory_buy, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initData runs before initView, so its check() happens while no listener is set and it
        // calls showFragment itself. Swapping the two calls would run showFragment twice.
        initData();
        initView();
        return view;

    }

    public void initView(){
        // Example: checking status_back sets "4", which showFragment maps to activeFragment. An id
        // not in the switch leaves curStatus unchanged but still re-shows the current child.
        statusRadio.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.status_all:
                    curStatus=STATUS_ALL;
                    break;
                case R.id.status_back:
                    curStatus= "4";
                    break;
                case R.id.status_order:
                    curStatus= "2";
                    break;
                case R.id.status_pre:
                    curStatus="1";
                    break;
                case R.id.status_wait:
                    curStatus="3";
                    break;
            }
            showFragment();
        });
    }


    public void initData(){

        statusRadio.check(R.id.status_all);
        showFragment();
    }

    public final void showFragment(){

        Fragment showFragment;
        if (TextUtils.equals(curStatus, "1")) {

            if (preFragment==null){
                preFragment = new FactoryInsuranceListFragment();
            }

            showFragment= preFragment;
        }else if (TextUtils.equals(curStatus, "3")){

            if (waitFragment==null){
                waitFragment=new FactoryInsuranceListFragment();
            }
            showFragment= waitFragment;

        }else if (TextUtils.equals(curStatus,"2")){

            if (orderFragment==null){
                orderFragment = new FactoryInsuranceListFragment();
            }
            showFragment=orderFragment;

        }else if (TextUtils.equals(curStatus,"4")){

            if (activeFragment==null){
                activeFragment = new FactoryInsuranceListFragment();
            }
            showFragment=activeFragment;

        }else {

            if (allFragment==null){
                allFragment = new FactoryInsuranceListFragment();
            }
            showFragment=allFragment;

        }

        // replace removes whatever child sits in factory_fragment, so only one status list is
        // attached at a time, while the kept field lets that instance come back later.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // A new Bundle is set on every switch, so the child always receives the current status,
        // including null for all.
        Bundle bundle = new Bundle();
        bundle.putString("status",curStatus);
        showFragment.setArguments(bundle);

        transaction.replace(R.id.factory_fragment,showFragment);
        transaction.commit();

    }


    /**
     * Reloads only the child for curStatus, and only if it has already been created; children of
     * other tabs are not refreshed here.
     */
    public final void updataInfo(){

        if (TextUtils.equals(curStatus, "1")) {
            if (preFragment!=null){
                preFragment.updataInfo();
            }
        }else if (TextUtils.equals(curStatus, "3")){
            if (waitFragment!=null){
                waitFragment.updataInfo();
            }
        }else if (TextUtils.equals(curStatus,"2")){
            if (orderFragment!=null){
                orderFragment.updataInfo();
            }
        }else if (TextUtils.equals(curStatus,"4")) {
            if (activeFragment!=null){
                activeFragment.updataInfo();
            }
        }else {
            if (allFragment!=null){
                allFragment.updataInfo();
            }
        }
    }

    public void getConutInfo(){
        // Skips the request when no presenter is attached.
        if (mPresenter != null){
            mPresenter.getProgressList();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        getConutInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible: the counts are requested and the current child's list is
        // reloaded.
        if (!hidden) {
            getConutInfo();
            updataInfo();
        }
    }

    @Override
    public void onProgressSuccessed(List<InsuranceProgressBean.DataBean> progressList) {
        // Expects at least five entries in tab order: all, pre, order, wait, back. A shorter list
        // throws IndexOutOfBoundsException at the first missing index. Example: a count of 7 at
        // index 1 makes the pre tab's second line "(7)".
        statusAll.setText("全部\n("+progressList.get(0).getCount()+")");
        statusPre.setText("待审核\n("+progressList.get(1).getCount()+")");
        statusOrder.setText("出单中\n("+progressList.get(2).getCount()+")");
        statusWait.setText("待激活\n("+progressList.get(3).getCount()+")");
        statusBack.setText("已退回\n("+progressList.get(4).getCount()+")");

        // A marker shows only when statusTip is above zero; zero or negative sets GONE, so the
        // marker takes no space.
        if (progressList.get(0).getStatusTip()>0) {
            newMsg0.setVisibility(View.VISIBLE);
        } else {
            newMsg0.setVisibility(View.GONE);
        }
        if (progressList.get(1).getStatusTip()>0) {
            newMsg1.setVisibility(View.VISIBLE);
        } else {
            newMsg1.setVisibility(View.GONE);
        }
        if (progressList.get(2).getStatusTip()>0) {
            newMsg2.setVisibility(View.VISIBLE);
        } else {
            newMsg2.setVisibility(View.GONE);
        }
        if (progressList.get(3).getStatusTip()>0) {
            newMsg3.setVisibility(View.VISIBLE);
        } else {
            newMsg3.setVisibility(View.GONE);
        }
        if (progressList.get(4).getStatusTip()>0) {
            newMsg4.setVisibility(View.VISIBLE);
        } else {
            newMsg4.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the bound fields are null afterwards, so
        // methods that touch views must not run until the view is created again.
        unbinder.unbind();
    }
}
