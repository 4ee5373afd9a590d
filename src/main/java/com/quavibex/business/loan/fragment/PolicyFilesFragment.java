/*
 * Shows one factory's loan policy as a table of equipment models with loan bounds, plus two text
 * links. onCreateView binds the views, then initData parses the factory JSON from the arguments
 * and fills the table through getTableData, then initView hides the picture link when there is no
 * picture URL. Clicks arrive through onViewClicked. The picture link opens PolicyIntroActivity,
 * and the file link asks for confirmation before sendEmail posts a mail request and reports
 * success in a dialog.
 */
package com.quavibex.business.loan.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.loan.activity.PolicyIntroActivity;
import com.quavibex.business.loan.model.PolicyFilesBean;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CustomDialog;
import com.welbetor.tableview.TableView;
import com.welbetor.tableview.common.TableCellData;
import com.welbetor.tableview.common.TableHeaderColumnModel;
import com.welbetor.tableview.toolkits.SimpleTableDataAdapter;
import com.welbetor.tableview.toolkits.SimpleTableHeaderAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PolicyFilesFragment extends Fragment {
    /**
     * Set by PolicyFilesFragment_ViewBinding during ButterKnife.bind and cleared to null on
     * unbind, so these views are usable only between onCreateView and onDestroyView.
     */
    public TextView businessPictureUrl;
    public TextView businessFileUrl;

    public Unbinder unbinder;
    /**
     * Parsed from the "data" argument in initData and read by every later method, so none of them
     * can run before onCreateView.
     */
    public PolicyFilesBean.DataBean.FactoriesBean factoriesBean;
    public TableView machineList;

    public PolicyFilesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_policy_files, container, false);
        // Binding must come first because initData calls setTableAdapter on machineList. initData
        // must also run before initView, which reads factoriesBean.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initView();
        return view;
    }

    public final void initData() {
        // Requires the fragment to have been given an arguments bundle whose "data" entry holds
        // the factory JSON.
        String data = getArguments().getString("data");
        this.factoriesBean = GsonUtil.getInstance().fromJson(data, PolicyFilesBean.DataBean.FactoriesBean.class);
        // LinkedHashMap keeps insertion order, so header keys 0 to 3 line up with the column
        // indices that getTableData gives each cell.
        Map<Integer, Pair<String, Integer>> columns = new LinkedHashMap<>();
        columns.put(0, new Pair<>("设备类别", 1));
        columns.put(1, new Pair<>("设备型号", 1));
        columns.put(2, new Pair<>("贷款下限", 1));
        columns.put(3, new Pair<>("贷款上限", 1));
        TableHeaderColumnModel model = new TableHeaderColumnModel(columns);
        SimpleTableHeaderAdapter headerAdapter = new SimpleTableHeaderAdapter(getActivity(), model);
        headerAdapter.setTextSize(12);
        headerAdapter.setTextColor(R.color.title_color);
        // The 4 here must match the four header columns and the four cells that getTableData adds
        // for each model.
        SimpleTableDataAdapter dataAdapter = new SimpleTableDataAdapter(getActivity(), getTableData(), 4);
        dataAdapter.setTextSize(12.0F);
        dataAdapter.setTextColor(R.color.normal_color);
        machineList.setTableAdapter(headerAdapter, dataAdapter);
    }

    public final void initView() {
        // Only the picture link is toggled here; the file link keeps whatever visibility the
        // layout gives it.
        if (TextUtils.isEmpty(factoriesBean.getFactory().getBusinessPictureUrl())) {
            businessPictureUrl.setVisibility(View.GONE);
        } else {
            businessPictureUrl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references and click listeners set at bind time. A second unbind on
        // the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Reached through the debouncing listeners that the binding attaches to both links; any other
     * id falls to default and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.businessPictureUrl:
                Intent intent = new Intent(getContext(), PolicyIntroActivity.class);
                // The picture URL is handed to PolicyIntroActivity under the same "data" extra key
                // this fragment uses for its own argument.
                intent.putExtra("data", factoriesBean.getFactory().getBusinessPictureUrl());
                startActivity(intent);
                break;
            case R.id.businessFileUrl:
                // The confirmation shows the dealer email that will receive the file. Only the
                // positive button goes on to sendEmail, and it passes "2" as the request type.
                final CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("资料将发送至公司预留邮箱" + factoriesBean.getDealerBaseEmail());
                builder.setNegative("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositive("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        sendEmail("2", factoriesBean.getFactory().getBusinessFileUrl(), factoriesBean.getDealerBaseEmail());
                    }
                });
                builder.create().show();
                break;
            default:
                break;
        }
    }

    public void sendEmail(String status, String uri, String recipient) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("type", status);
        requestMap.put("path", uri);
        requestMap.put("email", recipient);
        requestMap.put("name", factoriesBean.getFactory().getShortName());
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the success dialog below is built on the UI thread. Each response passes through
        // StatusFunc before onNext sees it.
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .sendMail(requestMap)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(new ObserverListener() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the call or from the StatusFunc mapping ends here as a
                        // toast, and no dialog is shown.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The dialog only confirms the send; the response object o is not read.
                        final CustomDialog.Builder builder = new CustomDialog.Builder(PolicyFilesFragment.this.getContext());
                        builder.setTitle("提示");
                        builder.setMessage("邮件已发送");
                        builder.setPositive("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }, getActivity()));
    }

    /**
     * Flattens the models row by row into cells tagged with row and column. For example, two
     * models give eight cells: row 0 and row 1, each with columns 0 to 3. An empty model list
     * yields an empty table.
     */
    public List<TableCellData> getTableData() {
        List<PolicyFilesBean.DataBean.FactoriesBean.ModelsBean> models = factoriesBean.getModels();
        List<TableCellData> dataList = new ArrayList<>();
        int i=0;
        for (PolicyFilesBean.DataBean.FactoriesBean.ModelsBean model : models) {
            dataList.add(new TableCellData(model.getMachineTypeName(), i, 0));
            dataList.add(new TableCellData(model.getMachineModelName(), i, 1));
            // Loan bounds are converted with Double.valueOf and formatted by
            // NumberHelper.double2Money for columns 2 and 3.
            dataList.add(new TableCellData(NumberHelper.double2Money(Double.valueOf(model.getMachineLoanMoneyMin())), i, 2));
            dataList.add(new TableCellData(NumberHelper.double2Money(Double.valueOf(model.getMachineLoanMoneyMax())), i, 3));
            i++;
        }
        return dataList;
    }
}
