/*
 * Lets the user pick a time slot for signing and submit it, and shows the guarantors read from the
 * "data" intent extra. onCreate binds the views, initView wires the commit button and the back
 * image, and initData fills in the guarantor text and asks SignPresenter for the calendar. The
 * calendar arrives in onRequestCalenderSuccessed and is passed to SignDateView. Submitting goes
 * through a confirmation dialog to commitSignTime. On success the screen moves on to
 * UploadSignActivity with the returned credit data; on failure it reloads the calendar so the slot
 * list is current.
 */
package com.quavibex.business.loan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.loan.model.CreditInfoBean;
import com.quavibex.business.loan.model.SignCalenderBean;
import com.quavibex.business.loan.presenter.SignPresenter;
import com.quavibex.business.loan.view.SignView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.SignDateView;
import com.quavibex.business.views.TitleView;

import java.util.List;

/**
 * 描述：***签约***
 **/
public class SignActivity extends MBaseActivity<SignPresenter> implements SignView {

    @BindView(R.id.titleView)
    public TitleView titleView;
    @BindView(R.id.dealerInfo)
    public TextView dealerInfo;
    @BindView(R.id.signDateView)
    public SignDateView signDateView;
    @BindView(R.id.commit)
    public TextView commit;

    @Override
    public void initPresenter() {
        mPresenter = new SignPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    public void initView() {
        commit.setBackgroundColor(getResources().getColor(R.color.main_color));
        commit.setOnClickListener(view -> {
            // The slot is whichever item SignDateView currently holds as chosen; null means
            // nothing was picked, so nothing is submitted.
            SignCalenderBean.DataBean.ItemsBean chosedItem = signDateView.getChosedItem();
            if (chosedItem == null) {
                ToastUtil.showShortlToast("没有选择");
                return;
            }
            StringBuffer tipmsg = new StringBuffer();
            // The date is reformatted to month and day and followed by the slot's hour, so the
            // user sees the exact time being committed before confirming.
            tipmsg.append("请注意：您选择了" + StringUtils.transTime(chosedItem.getDate(), "MM月dd日")
                    + " " + chosedItem.getHour() + "进行签约，签约为一次性操作，请务必提前打印好协议并保证担保人全部到场，并携带公章和身份证。签约失败将导致业务无法正常开展！签约完成后务必在此处上传协议照片！");
            // 弹出对话框
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(tipmsg.toString());
            builder.setNegative("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.setPositive("确定", (dialog, which) -> {
                dialog.dismiss();
                // 请求接口
                mPresenter.commitSignTime(chosedItem);
            });
            builder.create().show();
        });
        findViewById(R.id.back_page_img).setOnClickListener(view -> {
            finish();
        });
    }

    public void initData() {
        String data = getIntent().getStringExtra("data");
        List<CreditInfoBean.DataBean.GuaranteeBean> guaranteeBeans = GsonUtil.getInstance()
                .fromJson(data, new TypeToken<List<CreditInfoBean.DataBean.GuaranteeBean>>() {
                }.getType());
        // 获取担保人信息
        StringBuffer stringBuffer = new StringBuffer();
        if (guaranteeBeans != null && guaranteeBeans.size() > 0) {
            // Each guarantor produces one line ending in a newline.
            for (CreditInfoBean.DataBean.GuaranteeBean guartean : guaranteeBeans) {
                // Guarantors with user type 1 show their name and card number; all others show
                // only the name. For example, one type-1 entry followed by one other entry gives
                // "name card" and then "name" on two lines.
                if (guartean.getUserType() == 1) {
                    stringBuffer.append(guartean.getUserName() + " " + guartean.getUserCard());
                } else {
                    stringBuffer.append(guartean.getUserName());
                }
                stringBuffer.append("\n");
            }
        }
        // When the list is empty, or the extra parses to null, a dash placeholder is shown
        // instead.
        if (TextUtils.isEmpty(stringBuffer)) {
            dealerInfo.setText("--");
        } else {
            // trim drops the newline left after the last guarantor.
            dealerInfo.setText(stringBuffer.toString().trim());
        }
        // 获取签约时间
        mPresenter.requestSignCalender();
    }

    @Override
    public void onRequestCalenderSuccessed(List<SignCalenderBean.DataBean> dataBean) {
        signDateView.setDatas(dataBean);
    }

    @Override
    public void onCommitSignSuccessed(CreditInfoBean creditInfoBean) {
        Intent intent = new Intent(this, UploadSignActivity.class);
        // The returned credit data is passed on as JSON under the same "data" key, and this screen
        // is finished so that going back skips it.
        intent.putExtra("data", GsonUtil.getInstance().toJson(creditInfoBean.getData()));
        startActivity(intent);
        finish();
    }

    @Override
    public void onCommitSignFail() {
        // 刷新界面列表
        mPresenter.requestSignCalender();
    }


}
