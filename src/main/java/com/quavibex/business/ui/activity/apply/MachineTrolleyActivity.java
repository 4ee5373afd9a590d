/*
 * Screen where the user enters the machine purchase details of an application. The presenter holds
 * the ApplyMachineBean and does the requests, while the activity shows pickers and dialogs and
 * copies choices into that bean. onCreate binds the views, wires pickers and watchers in initView,
 * then asks the presenter to load data. Results come back through the MachineTrolleyView
 * callbacks: requestStepInfoSuccess fills the form, and the list and tree callbacks feed whichever
 * picker is open. Quantity and unit price recompute the total through NumberHelper.getTotal. The
 * next button copies field text into the bean and validates it, and only a passing form is handed
 * to the presenter to submit.
 */
package com.quavibex.business.ui.activity.apply;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.ApplyMachineBean;
import com.quavibex.business.model.BrandDetailInfoModel;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.ui.activity.BackReasonActivity;
import com.quavibex.business.ui.presenter.MachineTrolleyPresenter;
import com.quavibex.business.ui.view.MachineTrolleyView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.EidtTextDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.treepicker.CustomChoosePicker;
import com.quavibex.business.views.treepicker.TreeChoosePicker;

import java.util.List;

public class MachineTrolleyActivity extends MBaseActivity<MachineTrolleyPresenter> implements MachineTrolleyView {


    @BindView(R.id.machine_displacement_option)         //排放标准
    public OptionItemView machineDisplacementOption;
    @BindView(R.id.engine_brand_option)                 //发动机品牌
    public OptionItemView engineBrandOption;
    @BindView(R.id.buy_style_option)                    //购买类型
    public OptionItemView buyStyleOption;
    @BindView(R.id.is_discount)                         //是否享受补贴
    public CheckBox isDiscount;
    @BindView(R.id.discount_money_option)               //补贴金额
    public OptionItemView discountMoneyOption;
    @BindView(R.id.machine_name_option)                 //机器名称
    public OptionItemView machineNameOption;
    @BindView(R.id.machine_brand_option)                //品牌型号
    public OptionItemView machineBrandOption;
    @BindView(R.id.buy_count_option)                    //购买数量
    public OptionItemView buyCountOption;
    @BindView(R.id.machine_price_option)                //机器单价
    public OptionItemView machinePriceOption;
    @BindView(R.id.total_money_option)                  //购机总额
    public OptionItemView totalMoneyOption;
    @BindView(R.id.title_back)
    public TextView titleBack;
    @BindView(R.id.title_name_txt)
    public TextView titleNameTxt;
    @BindView(R.id.title_right)
    public TextView titleRight;

    /**
     * Separate inflation of the same layout that is never set as content; it is used only as the
     * anchor view passed to the pickers' show calls.
     */
    public View rootView;
    /**
     * Shared single-choice list. The int given to show selects the field (1 emission, 2 engine
     * brand, 3 purchase type) and comes back as where in request and onChoosed.
     */
    public SingleChoosePicker singleChoosePicker;
    /**
     * Category picker that loads tree levels on demand through its callback and receives them in
     * requestTreeSuccess and onMatchTreeSuccess.
     */
    public TreeChoosePicker treeChoosePicker;
    /**
     * Brand, machine and model picker, filled from the presenter's machine tree in
     * onMachineTreeOk.
     */
    public CustomChoosePicker treePicker;

    @BindView(R.id.machine_option_ry)
    public TextView machineOption;                                 //机具分类
    @BindView(R.id.machine_tiptxt)
    public TextView machineTiptxt;                               //机具分类提示语句
    @BindView(R.id.check_ly)
    public CheckLinerlayout checkLy;
    @BindView(R.id.machine_factory_option)                  //机具厂家
    public OptionItemView machineFactoryOption;
    @BindView(R.id.machine_model_option)                    //机具型号
    public OptionItemView machineModelOption;
    @BindView(R.id.discount_money_ly)                    //补贴金额布局
    public LinearLayout discountMoneyLy;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;


    @Override
    public void initPresenter() {
        mPresenter = new MachineTrolleyPresenter();
        mPresenter.attachView(this, this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.activity_machine_trolley, null);
        setContentView(R.layout.activity_machine_trolley);
        // Binding must follow setContentView so the @BindView ids resolve against the displayed
        // layout rather than rootView.
        ButterKnife.bind(this);

        // initView runs first so the pickers and listeners exist before the presenter's data
        // callbacks use them.
        initView();
        initData();

    }

    public void initData() {
        mPresenter.dealDataInfo();
        titleBack.setText("返回");
        titleNameTxt.setText("购机信息");
        int status = mPresenter.getFlowStatus();
        // Flow status 2 is the only case that shows the title-right button, which opens the
        // back-reason screen.
        if (status == 2) {
            titleRight.setVisibility(View.VISIBLE);
        } else {
            titleRight.setVisibility(View.GONE);
        }
    }

    public void initView() {
        singleChoosePicker = new SingleChoosePicker(this);
        treeChoosePicker = new TreeChoosePicker(this);
        treePicker = new CustomChoosePicker(this);

        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int where) {
                // The picker asks for its list through the presenter; the answer arrives in
                // requestNorListSuccess.
                mPresenter.getNormalList(where);
            }

            @Override
            public void onChoosed(int where, NormalListBean.DataBean bean) {
                // Each choice updates both the visible field and the presenter's bean, which is
                // why handleInfo never reads these three fields back from the views.
                switch (where) {
                    case 3:   //购买类型
                        buyStyleOption.setOptionValuesText(bean.getName());
                        mPresenter.getInfoBean().setMachineBuyType(bean.getName());
                        break;
                    case 2:   //发动机品牌
                        engineBrandOption.setOptionValuesText(bean.getName());
                        mPresenter.getInfoBean().setMachineEngine(bean.getName());
                        break;
                    case 1:   //排量
                        machineDisplacementOption.setOptionValuesText(bean.getName());
                        mPresenter.getInfoBean().setMachineEmission(bean.getName());
                        break;
                }
            }
        });
        isDiscount.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Showing the subsidy row posts a full scroll so it runs after the row has been laid
            // out and is brought on screen. Unchecking only hides the row; any amount already
            // entered stays and is still saved by handleInfo.
            if (isDiscount.isChecked()) {
                discountMoneyLy.setVisibility(View.VISIBLE);
                scrollView.post(()->scrollView.fullScroll(ScrollView.FOCUS_DOWN));
            } else {
                discountMoneyLy.setVisibility(View.GONE);
            }
        });
        buyCountOption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Clearing the quantity clears the total.
                if (TextUtils.isEmpty(charSequence)) {
                    totalMoneyOption.setOptionValuesText("");
                    return;
                }
                // parseInt expects digits only. A count of 0 or less clears the field, and text
                // longer than two characters is cut to its first two, so the count stays at most
                // 99 (typing 123 leaves 12). The total is computed only for positive input of one
                // or two characters.
                int result = Integer.parseInt(charSequence.toString());
                if (result <= 0) {
                    buyCountOption.setOptionValuesText("");
                } else if (charSequence.length() > 2) {

                    CharSequence sequence = charSequence.subSequence(0, 2);
                    buyCountOption.setOptionValuesText(sequence.toString());
                } else {
                    // Keeps the caret at the end once the field holds two characters.
                    if (charSequence.length() == 2) {
                        buyCountOption.getOptionValueEv().setSelection(charSequence.length());
                    }
                    String desCount = charSequence.toString();
                    String riceCount = machinePriceOption.getOptionValueTxt();

                    // The total comes from the count and the price text currently shown, passed to
                    // getTotal as raw strings, including an empty price.
                    String result1 = NumberHelper.getTotal(desCount, riceCount);
                    totalMoneyOption.setOptionValuesText(result1);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.title_back,R.id.engine_brand_option, R.id.buy_style_option,R.id.title_right
            ,  R.id.machine_brand_option, R.id.machine_option_ry, R.id.machine_displacement_option,
            R.id.machine_price_option, R.id.discount_money_option, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:       //页面关闭
                onBackFinish();
                break;
            case R.id.title_right:
                Intent i = new Intent(this, BackReasonActivity.class);
                i.putExtra("loanTaskId", mPresenter.getTaskId());
                startActivity(i);
                break;
            case R.id.buy_style_option:
                singleChoosePicker.show(rootView, 3);
                break;
            case R.id.engine_brand_option:
                singleChoosePicker.show(rootView, 2);
                break;
            case R.id.machine_displacement_option:
                singleChoosePicker.show(rootView, 1);
                break;
            case R.id.discount_money_option:
                EidtTextDialog dialog = new EidtTextDialog(this, R.style.MyDialog);
                dialog.setHundredNum(true);
                dialog.setTitleName("请输入补贴金额");
                dialog.setRightListener(v -> {
                    // The amount is written only to the visible field; handleInfo copies it into
                    // the bean on submit.
                    discountMoneyOption.setOptionValuesText(dialog.getValueText());
                    dialog.dismiss();
                });
                dialog.show();
                break;
            case R.id.machine_price_option:
                EidtTextDialog amount = new EidtTextDialog(this, R.style.MyDialog);
                amount.setTitleName("请输入机器单价");
                amount.setHundredNum(true);
                amount.getValueTv().setHint("机器单价不得超过1000万");
                amount.getValueTv().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (TextUtils.isEmpty(charSequence)) {
                            return;
                        }
                        // parseDouble relies on the dialog accepting only numeric text. Any entry
                        // above 10,000,000 is replaced with the cap and a toast is shown; for
                        // example, typing 12000000 resets the text to 10000000.
                        double value = Double.parseDouble(charSequence.toString());
                        if (value > 10000000) {
                            amount.getValueTv().setText("10000000");
                            ToastUtil.showShortlToast("机器单价不得超过1000万");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                amount.setRightListener(v -> {
                    String priceStr = amount.getValueText();
                    machinePriceOption.setOptionValuesText(priceStr);
                    amount.dismiss();
                    // An empty price shows a single backslash as the total, whereas an empty
                    // quantity clears the total instead.
                    if (TextUtils.isEmpty(priceStr)) {
                        totalMoneyOption.setOptionValuesText("\\");
                        return;
                    }
                    String desPrice = priceStr;
                    String riceCount = buyCountOption.getOptionValueTxt();

                    // Recomputes the total from the new price and the current quantity, the same
                    // pair the quantity watcher uses.
                    String result = NumberHelper.getTotal(desPrice, riceCount);
                    totalMoneyOption.setOptionValuesText(result);
                });
                amount.show();
                break;
            case R.id.machine_brand_option:
                // This only requests the tree; the picker opens later in onMachineTreeOk, once the
                // presenter has the data.
                mPresenter.requestMachineTree();
                break;
            case R.id.machine_option_ry:    //选择机具分类
                ApplyMachineBean infoBean = mPresenter.getInfoBean();
                // The saved category id path preselects the current choice. Tree type "2" is sent
                // both for keyword matching and for loading a node's children.
                treeChoosePicker.show(rootView, infoBean.getMachineCategoryIdPath(), "请选择机具分类", new TreeChoosePicker.RequestCallback() {
                    @Override
                    public void matchData(String content) {
                        mPresenter.matchTreeList("2", content);
                    }

                    @Override
                    public void onRequest(String id) {
                        mPresenter.getTreeList("2", id);
                    }

                    @Override
                    public void onFinish(TreeListBean.DataBean data) {

                        treeChoosePicker.dismiss();
                        // This text is what handleInfo checks for emptiness, so picking a category
                        // here is what lets submission pass that first check; the tip is hidden at
                        // the same time.
                        machineOption.setText(StringUtils.getSplitLast(data.getNodeNamePath(), "\\|", 2));

                        machineTiptxt.setVisibility(View.GONE);

                        // The four category fields go straight into the bean because handleInfo
                        // does not read them from the views.
                        infoBean.setMachineCategoryId(data.getId());
                        infoBean.setMachineCategoryName(data.getName());
                        infoBean.setMachineCategoryIdPath(data.getNodeIdPath());
                        infoBean.setMachineCategoryNamePath(data.getNodeNamePath());

                    }
                });
                break;
            case R.id.next_btn:
                if (handleInfo()) {
                    mPresenter.pushDataInfo();
                }
                break;

        }
    }

    @Override
    public void requestStepInfoSuccess() {

        int status = mPresenter.getFlowStatus();
        // Repeats the status check from initData now that the step data has loaded.
        if (status == 2) {
            titleRight.setVisibility(View.VISIBLE);
        } else {
            titleRight.setVisibility(View.GONE);
        }

        ApplyMachineBean bean = mPresenter.getInfoBean();

        machineDisplacementOption.setOptionValuesText(bean.getMachineEmission());
        engineBrandOption.setOptionValuesText(bean.getMachineEngine());
        buyStyleOption.setOptionValuesText(bean.getMachineBuyType());
        // A subsidy flag of 1 means checked. If the state changes, setChecked fires the listener
        // in initView, which shows or hides the subsidy row.
        isDiscount.setChecked(bean.getMachineIsSubsidy() == 1);
        machineNameOption.setOptionValuesText(bean.getMachineName());
        machineBrandOption.setOptionValuesText(bean.getMachineBrandName());
        buyCountOption.setOptionValuesText(bean.getMachineCount());
        // The price is formatted by getHundredNum for display, and handleInfo later stores that
        // displayed text back into the bean unchanged.
        machinePriceOption.setOptionValuesText(NumberHelper.getHundredNum(bean.getMachinePrice()));
        discountMoneyOption.setOptionValuesText(bean.getMachineBuySubsidy());
        machineOption.setText(StringUtils.getSplitLast(bean.getMachineCategoryNamePath(), "\\|", 2));
        // Hidden unconditionally, even when the loaded category path is empty; handleInfo shows it
        // again if the category text is empty.
        machineTiptxt.setVisibility(View.GONE);
        machineFactoryOption.setOptionValuesText(bean.getMachineFactoryName());
        machineModelOption.setOptionValuesText(bean.getMachineModelName());
        totalMoneyOption.setOptionValuesText(bean.getMachineTotalMoney());

    }


    @Override
    public void onMachineTreeOk() {

        ApplyMachineBean infoBean = mPresenter.getInfoBean();
        String idPath = null;
        // The preselection path is built only when a brand id is saved, in the form
        // B.brand<N.machine<M.model. For example, brand 5, machine 7 and model 9 give B.5<N.7<M.9;
        // otherwise null is passed.
        if (!TextUtils.isEmpty(infoBean.getMachineBrandId())) {
            idPath = "B." + infoBean.getMachineBrandId() + "<N." + infoBean.getMachineId() + "<M." + infoBean.getMachineModelId();
        }
        TreeListBean.DataBean data = new TreeListBean.DataBean();
        // A new root node wraps the presenter's top-level list as its children, so the picker gets
        // a single tree to walk.
        data.setChildren(mPresenter.getMachineTree().getData());
        treePicker.setData(data);
        // The chosen path list is handed to the presenter's getMachFactory.
        treePicker.show(rootView, idPath, "请选择机具分类", list -> mPresenter.getMachFactory(list));
    }


    @Override
    public void requestTreeSuccess(String treeType, TreeListBean bean) {

        treeChoosePicker.onRequestSuccess(bean.getData());

    }

    @Override
    public void requestNorListSuccess(NormalListBean bean) {
        singleChoosePicker.onRequestSuccessed(bean.getData());
    }

    @Override
    public void onMatchTreeSuccess(List<List<TreeListBean.DataBean>> data) {
        treeChoosePicker.onMatchSuccess(data);
    }

    @Override
    public void onGetBrandInfo(BrandDetailInfoModel bean, String BrandId, String brandName, String machineId, String machineName, String modelId, String modeName) {

        // Brand, machine and model are written to both the bean and the views, so the form and the
        // bean agree before handleInfo reads the views again.
        ApplyMachineBean infoBean = mPresenter.getInfoBean();
        infoBean.setMachineBrandId(BrandId);
        infoBean.setMachineBrandName(brandName);
        machineBrandOption.setOptionValuesText(brandName);

        infoBean.setMachineId(machineId);
        infoBean.setMachineName(machineName);
        machineNameOption.setOptionValuesText(machineName);

        infoBean.setMachineModelId(modelId);
        infoBean.setMachineModelName(modeName);
        machineModelOption.setOptionValuesText(modeName);

        // Factory fields change only when detail data came back; otherwise the previous factory
        // stays in both the bean and the view.
        if (bean != null && bean.getData() != null) {

            // Concatenating with an empty string turns the factory id into the text the bean
            // stores.
            infoBean.setMachineFactoryId("" + bean.getData().getFactoryId());
            infoBean.setMachineFactoryName(bean.getData().getFactoryName());
            machineFactoryOption.setOptionValuesText(bean.getData().getFactoryName());
        }

    }

    //保存输入先关信息
    public boolean handleInfo() {

        // View text is copied into the bean before any check, so the bean holds the entered values
        // even when validation fails.
        ApplyMachineBean bean = mPresenter.getInfoBean();
        String name = machineNameOption.getOptionValueTxt();
        String brand = machineBrandOption.getOptionValueTxt();
        String count = buyCountOption.getOptionValueTxt();
        String price = machinePriceOption.getOptionValueTxt();
        String subsidy = discountMoneyOption.getOptionValueTxt();
        String model = machineModelOption.getOptionValueTxt();
        String totalMoney = totalMoneyOption.getOptionValueTxt();

        bean.setMachineName(name);
        bean.setMachineBrandName(brand);
        bean.setMachineCount(count);
        bean.setMachinePrice(price);
        bean.setMachineModelName(model);
        bean.setMachineBuySubsidy(subsidy);
        bean.setMachineTotalMoney(totalMoney);
        if (isDiscount.isChecked()) {
            bean.setMachineIsSubsidy(1);
        } else {
            bean.setMachineIsSubsidy(0);
        }
        // An empty category fails first. checkChildren is still called so the rest of the form is
        // checked in the same pass, but its result is ignored in this branch.
        if (TextUtils.isEmpty(machineOption.getText())) {
            machineTiptxt.setVisibility(View.VISIBLE);
            checkLy.checkChildren();
            ToastUtil.showShortlToast(getString(R.string.unfinish_item));
            return false;
        }
        if (!checkLy.checkChildren()) {
            ToastUtil.showShortlToast(getString(R.string.unfinish_item));
            return false;
        }

        // Rejects submission when the selected model id appears in the presenter's limit list; for
        // example, with "9" in the list and model 9 chosen, the dialog is shown and nothing is
        // pushed. TextUtils.equals also treats two nulls as equal.
        List<String> limit = mPresenter.getLimit();
        for (String li : limit) {
            if (TextUtils.equals(li, bean.getMachineModelId())) {
                showLimitDialog();
                return false;
            }
        }
        return true;
    }

    public final void showLimitDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("不可重复购买同一型号的机具。");

        // The dialog has only a dismiss button, which leaves the user on the form to pick another
        // model.
        builder.setNegative("确定", (dialog, which) -> {
            dialog.dismiss();
        });

        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same confirmation as the title back button instead
        // of closing at once.
        onBackFinish();
    }

    public final void onBackFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getString(R.string.give_up_tip));

        // finish runs only on this button; the cancel button just dismisses the dialog and keeps
        // the entered data.
        builder.setPositive("返回", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }
}
