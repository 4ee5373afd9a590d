/*
 * Shows the machine entries of a loan application in a list backed by the presenter's own list,
 * which receiveInfo loads before the view is built. Adding or editing an entry goes through the
 * presenter's jump2Machine. A result with request code 273 writes the returned entry back into
 * that same list, replacing or appending by position, and the adapter is then given the list
 * again. Deletions also change the presenter's list directly. Leaving the screen by the title
 * button or the system back key always asks for confirmation first.
 */
package com.quavibex.business.ui.activity.apply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.ApplyMachineBean;
import com.quavibex.business.model.ApplyMachineListBean;
import com.quavibex.business.ui.activity.BackReasonActivity;
import com.quavibex.business.ui.adapter.ApplyMachineAdapter;
import com.quavibex.business.ui.presenter.ApplyMachineListPresenter;
import com.quavibex.business.ui.view.ApplyMachineListView;
import com.quavibex.business.utils.ClickDelay;
import com.quavibex.business.views.CustomDialog;

public class ApplyMachineListActivity extends MBaseActivity<ApplyMachineListPresenter> implements ApplyMachineListView{

    @BindView(R.id.title_back)
    public TextView titleBack;
    @BindView(R.id.title_name_txt)
    public TextView titleNameTxt;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.machine_listview)
    public ListView machineListView;
    @BindView(R.id.commit_btn)
    public TextView commitBtn;
    public ApplyMachineAdapter machineAdapter;

    public TextView addBtn;


    @Override
    public void initPresenter() {
        mPresenter = new ApplyMachineListPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_machine_list);
        ButterKnife.bind(this);
        // initData must run before initView, because initView reads the presenter's machine list
        // and flow status, which receiveInfo fills in.
        initData();
        initView();
    }

    public void initView() {
        titleBack.setText("返回");
        titleNameTxt.setText("购机信息");
        // The right title action opens BackReasonActivity and is shown only when flow status
        // equals 2; onInfoRecived applies the same rule again once the presenter reports its data.
        if (mPresenter.getFlowStatus() == 2){
            titleRight.setVisibility(View.VISIBLE);
        }else {
            titleRight.setVisibility(View.GONE);
        }

        machineAdapter = new ApplyMachineAdapter(this);
        machineListView.setAdapter(machineAdapter);

        machineAdapter.setDatas(mPresenter.getMachineListBean().getData());

        machineAdapter.setCallback(new ApplyMachineAdapter.ItemHanlderCallback() {
            @Override
            public void onItemDelet(int position) {

                if (!ClickDelay.delayTime()){
                    return;
                }

                // Removes the entry from the presenter's own list, so the commit and later results
                // see the deletion; the adapter is then handed the list again to redraw.
                mPresenter.getMachineListBean().getData().remove(position);
                machineAdapter.setDatas(mPresenter.getMachineListBean().getData());

            }
            @Override
            public void onItemEdit(int position) {

                if (!ClickDelay.delayTime()){
                    return;
                }

                mPresenter.jump2Machine(mPresenter.getMachineListBean().getData().get(position),position);
            }
        });

        View footView = getLayoutInflater().inflate(R.layout.foot_add_view, null, false);
        addBtn = (TextView) footView.findViewById(R.id.add_machine_item_txt);
        machineListView.addFooterView(footView);

        addBtn.setOnClickListener(view -> {

            if (!ClickDelay.delayTime()){
                return;
            }

            // A null list counts as zero entries. The count is passed as the position, so with 3
            // entries the new one gets position 3, which onActivityResult treats as past the end
            // and appends.
            int machinceCount = 0;
            if (mPresenter.getMachineListBean().getData() != null){
                machinceCount = mPresenter.getMachineListBean().getData().size();
            }
            // With 6 or more entries, a toast is shown and no new entry is started.
            if (machinceCount >= 6){
                ToastUtil.showShortlToast("单次借款中，机具型号不能超过6种");
                return;
            }
            mPresenter.jump2Machine(null,machinceCount);
        });
    }

    public void initData() {
        mPresenter.receiveInfo();
    }

    @OnClick({R.id.title_back, R.id.title_right, R.id.commit_btn})
    public void onViewClicked(View view) {

        if (!ClickDelay.delayTime()){
            return;
        }

        switch (view.getId()) {
            case R.id.title_back:
                onBackFinish();
                break;
            case R.id.title_right:  //退件原因
                Intent intent = new Intent(this,BackReasonActivity.class);
                intent.putExtra("loanTaskId", mPresenter.getTaskId());
                startActivity(intent);
                break;
            case R.id.commit_btn:
                mPresenter.pushDataInfo();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, whatever its codes.
        if (data == null) return ;
        if (requestCode == 273 && resultCode == RESULT_OK){

            String jsonStr = data.getStringExtra("info");
            int pos = data.getIntExtra("pos",0);

            ApplyMachineBean machineBean = GsonUtil.getInstance().fromJson(jsonStr,ApplyMachineBean.class);

            ApplyMachineListBean currentMachineListBean = mPresenter.getMachineListBean();

            // A position inside the list replaces that entry and one at or past the end appends:
            // with 3 entries, pos 1 overwrites the second entry and pos 3 adds a fourth. A missing
            // pos extra reads as 0 and so replaces the first entry when the list is not empty.
            if (currentMachineListBean.getData().size() > pos){
                currentMachineListBean.getData().remove(pos);
                currentMachineListBean.getData().add(pos,machineBean);
            }else {
                currentMachineListBean.getData().add(machineBean);
            }

            machineAdapter.setDatas(mPresenter.getMachineListBean().getData());

        }
    }

    @Override
    public void onInfoRecived() {
        if (mPresenter.getFlowStatus() == 2){
            titleRight.setVisibility(View.VISIBLE);
        }else {
            titleRight.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        onBackFinish();
    }

    /**
     * Both the title back button and the system back key come here; the activity finishes only
     * when the dialog's positive button is pressed, while the negative one just closes the dialog.
     */
    public final void onBackFinish(){
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getString(R.string.give_up_tip));
        builder.setPositive("返回", (dialog, which) -> {
            dialog.dismiss();
            this.finish();
        });
        builder.setNegative("取消", (dialog, which) -> {
            dialog.dismiss();
        });

        builder.create().show();
    }
}
