/*
 * Shows a credit query form in which a radio group switches between an individual search (name, ID
 * number, mobile) and a company search (name only), validates the input and passes it to
 * CreditCheckPresenter. The presenter reports back through the CreditCheckView callbacks: a
 * successful result opens a detail screen, and a match in the query history opens a dialog. In
 * onCreate the layout must be set and ButterKnife bound before initData and initView run, because
 * both use the bound view fields.
 */
package com.quavibex.business.ui.activity.general;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.ui.activity.CreditFunctionActivity;
import com.quavibex.business.ui.presenter.CreditCheckPresenter;
import com.quavibex.business.ui.view.CreditCheckView;
import com.quavibex.business.views.CustomDialog;

import java.util.Map;

/**
 * 征信、失信详情的首页
 */
public class CreditCheckActivity extends MBaseActivity<CreditCheckPresenter> implements CreditCheckView {
    @BindView(R.id.watch_all_function)
    ImageView watchAllFunction;
    @BindView(R.id.personType)
    RadioGroup personType;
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

    @Override
    protected void initPresenter() {
        mPresenter = new CreditCheckPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_check);
        ButterKnife.bind(this);

        initData();
        initView();
    }

    /**
     * The checked-change listener clears all three inputs whenever the type changes, so text from
     * the other mode is never submitted. The final check() call selects the individual type; when
     * that button was not already checked, the listener runs and sets the matching hint and row
     * visibility.
     */
    protected void initView() {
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
        personType.check(R.id.personType_person);
    }

    /**
     * Sizes the banner image: with a screen width of 1080 px, the height becomes 1080 / 2.5 = 432.
     * The int cast truncates any fraction. The height is set both on the layout params and as the
     * maximum height before the image resource is assigned.
     */
    protected void initData() {
        //图片高度为屏幕宽度的 1/2.5
        int width = (int) (UiUtils.getScreenW(this) / 2.5);
        ViewGroup.LayoutParams layoutParams = watchAllFunction.getLayoutParams();
        layoutParams.height = width;
        watchAllFunction.setLayoutParams(layoutParams);
        watchAllFunction.setMaxHeight(width);
        watchAllFunction.setImageResource(R.mipmap.credit_function);
    }

    @OnClick({R.id.back_page_img, R.id.quary, R.id.watch_all_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.watch_all_function:
                Intent it = new Intent(this, CreditFunctionActivity.class);
                startActivity(it);
                break;
            // For an individual, the empty checks run before the format checks, so the first
            // failing rule shows its toast and returns without calling the presenter. A company
            // needs only a name. Its ID and mobile fields were cleared and hidden by the type
            // listener, so they are passed on empty. user_type is "1" for an individual and "2"
            // for a company.
            case R.id.quary:
                String user_type;
                if (personType.getCheckedRadioButtonId() == R.id.personType_person) {
                    if (TextUtils.isEmpty(name.getText())) {
                        ToastUtil.showShortlToast("姓名不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(idCard.getText())) {
                        ToastUtil.showShortlToast("身份证号码不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mobile.getText())) {
                        ToastUtil.showShortlToast("手机号码不能为空");
                        return;
                    }
                    if (!StringUtils.isIDNumber(idCard.getText().toString())) {
                        ToastUtil.showShortlToast("身份证号码错误");
                        return;
                    }
                    if (!StringUtils.isMobile(mobile.getText().toString())) {
                        ToastUtil.showShortlToast("手机号码错误");
                        return;
                    }
                    user_type = "1";
                } else {
                    if (TextUtils.isEmpty(name.getText())) {
                        ToastUtil.showShortlToast("公司名称不能为空");
                        return;
                    }
                    user_type = "2";
                }
                // idCard and mobile are passed as their raw Editable text, while name is converted
                // to a String.
                mPresenter.quaryCredit(name.getText().toString(), idCard.getText(), mobile.getText(), user_type);
                break;
        }
    }

    /**
     * Chooses the detail screen by the type the presenter returns: "1" opens
     * PersonCreditInfoActivity and any other value opens CreditInfoShowActivity. The raw result
     * string and the type are forwarded as the "data" and "person_type" extras.
     */
    @Override
    public void onQueryCreditSuccessed(String data, String person_type) {
        Intent it = new Intent();
        if (TextUtils.equals("1", person_type)) {
            it.setClass(this, PersonCreditInfoActivity.class);
        } else {
            it.setClass(this, CreditInfoShowActivity.class);
        }
        it.putExtra("data", data);
        it.putExtra("person_type", person_type);
        startActivity(it);
    }

    /**
     * When the subject is already in the query history, "继续查询" re-runs the query through the
     * presenter's map-based overload with the same parameters. "前去查看" just closes this screen.
     */
    @Override
    public void onHasSearchRecord(Map<String, String> map, String person_type) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("查询对象在历史查询记录已存在");
        builder.setNegative("继续查询", (dialog, which) -> {
            dialog.dismiss();
            mPresenter.quaryCredit(map, person_type);
        });
        builder.setPositive("前去查看", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.create().show();
    }
}
