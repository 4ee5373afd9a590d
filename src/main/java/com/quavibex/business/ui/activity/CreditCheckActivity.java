/*
 * Builds a credit query for either a person (name, ID number, mobile) or a company (name only),
 * validates it, and hands it to the presenter. onCreate runs initData first, which sets the title
 * and sizes the banner image, and then initView, which registers the type listener and selects the
 * person option. The presenter replies through onQuarySuccessed, which opens
 * CreditInfoShowActivity with the type and the result as JSON. It can instead reply through
 * onHasSearchRecord, which asks whether to query again or leave. Tapping the banner opens
 * CreditFunctionActivity.
 */
package com.quavibex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.CreditInfoBean;
import com.quavibex.business.ui.presenter.CreditCheckPresenter;
import com.quavibex.business.ui.view.CreditCheckView;
import com.quavibex.business.views.CustomDialog;

import java.util.Map;

public class CreditCheckActivity extends MBaseActivity<CreditCheckPresenter> implements CreditCheckView {

    /**
     * Intent extra keys under which onQuarySuccessed passes the type string and the JSON result.
     */
    public static final String EXTRA_PERSON_TYPE = "person_type";
    public static final String EXTRA_DATA = "data";
    @BindView(R.id.title_name_txt)
    TextView titleNameTxt;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.idCard)
    EditText idCard;
    @BindView(R.id.idCard_ly)
    LinearLayout idCardLy;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.mobile_ly)
    LinearLayout mobileLy;
    @BindView(R.id.personType)
    RadioGroup personType;
    @BindView(R.id.watch_all_function)
    ImageView watchAllFunction;

    /**
     * Query type values sent to the presenter: TYPE_PERSON when the person option is checked,
     * TYPE_COMPANY otherwise.
     */
    public static final String TYPE_PERSON = "1";
    public static final String TYPE_COMPANY = "2";

    @Override
    public void initPresenter() {
        mPresenter = new CreditCheckPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_check);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void initView() {
        // Every switch clears all three fields, so text typed for one type is never sent with the
        // other. Company mode also hides the ID and mobile rows, so they stay empty.
        personType.setOnCheckedChangeListener((group, checkedId) -> {
            name.setText("");
            idCard.setText("");
            mobile.setText("");
            if (checkedId == R.id.personType_person) {
                name.setHint("请输入真实姓名");
                idCardLy.setVisibility(View.VISIBLE);
                mobileLy.setVisibility(View.VISIBLE);
            } else {
                name.setHint("请输入公司名称（与营业执照保持一致）");
                idCardLy.setVisibility(View.GONE);
                mobileLy.setVisibility(View.GONE);
            }
        });
        // The listener is registered before this call, so if the call changes the selection, the
        // same listener sets the initial hint and row visibility.
        personType.check(R.id.personType_person);
    }

    @Override
    protected void initData() {
        titleNameTxt.setText("为农征信");
        rightTxt.setVisibility(View.GONE);
        // The banner height is the screen width divided by 2.5, so a 1080 px wide screen gives 432
        // px. The value is applied as both the layout height and the maximum height.
        int h = (int) (UiUtils.getScreenW(this) / 2.5);
        ViewGroup.LayoutParams lp = watchAllFunction.getLayoutParams();
        lp.height = h;
        watchAllFunction.setLayoutParams(lp);
        watchAllFunction.setMaxHeight(h);
        watchAllFunction.setImageResource(R.mipmap.credit_function);
    }

    @OnClick({R.id.back_page_img, R.id.quary, R.id.watch_all_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.quary:

                // Each failed check shows a toast and breaks out of the switch, so quaryCredit
                // runs only when every check for the chosen type passes. Empty checks come before
                // format checks, so an empty ID field reports that it is empty rather than
                // invalid.
                String personTypeStr;
                if (personType.getCheckedRadioButtonId() == R.id.personType_person) {
                    if (TextUtils.isEmpty(name.getText())) {
                        ToastUtil.showShortlToast("姓名不能为空");
                        break;
                    }
                    if (TextUtils.isEmpty(idCard.getText())) {
                        ToastUtil.showShortlToast("身份证号码不能为空");
                        break;
                    }
                    if (TextUtils.isEmpty(mobile.getText())) {
                        ToastUtil.showShortlToast("手机号码不能为空");
                        break;
                    }
                    if (!StringUtils.isIDNumber(idCard.getText().toString())) {
                        ToastUtil.showShortlToast("身份证号码错误");
                        break;
                    }
                    if (!StringUtils.isMobile(mobile.getText().toString())) {
                        ToastUtil.showShortlToast("手机号码错误");
                        break;
                    }
                    personTypeStr = TYPE_PERSON;
                } else {
                    if (TextUtils.isEmpty(name.getText())) {
                        ToastUtil.showShortlToast("公司名称不能为空");
                        break;
                    }
                    personTypeStr = TYPE_COMPANY;
                }

                // The ID and mobile values are passed as Editable, not String. In company mode
                // they are empty because the type switch cleared them and their rows are hidden.
                mPresenter.quaryCredit(name.getText().toString(), idCard.getText(), mobile.getText(), personTypeStr);
                break;
            case R.id.watch_all_function:
                Intent functionIntent = new Intent(this, CreditFunctionActivity.class);
                startActivity(functionIntent);
                break;
        }
    }

    @Override
    public void onQuarySuccessed(CreditInfoBean.DataBean data, String personType) {

        Intent intent = new Intent(this, CreditInfoShowActivity.class);
        intent.putExtra(EXTRA_PERSON_TYPE, personType);
        // The result is serialized with Gson so it can travel as a plain string extra.
        intent.putExtra(EXTRA_DATA, new Gson().toJson(data));
        startActivity(intent);

    }

    @Override
    public void onHasSearchRecord(Map<String, String> params, String personType) {
        new CustomDialog.Builder(this)
                .setMessage("查询对象在历史查询记录已存在")
                .setNegative("继续查询", (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.quaryCredit(params, personType);
                }).setPositive("前去查看", (dialog, which) -> {
            dialog.dismiss();
            finish();
        }).create().show();
    }
}
