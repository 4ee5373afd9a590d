/*
 * Shows one read-only record of four labelled values taken from the launching Intent. onCreate
 * binds the views, then initData reads the extras, then initView fills them in; initView reads the
 * strings initData stored, so this order matters. The integer extra "type" picks the page title
 * and row labels: a person or a legal entity as policyholder or insured, or a device. For a device
 * the labels also depend on whether the "uav" extra names a drone. The back arrow's listener calls
 * onViewClicked, which closes the screen.
 */
package com.quavibex.business.ui.activity.insurance.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TitleView;

@Deprecated
public class InsuranceCustomInfoActivity extends BaseActivity {

    public TitleView titleView;
    public OptionItemView name;
    public OptionItemView card;
    public OptionItemView tel;
    public OptionItemView address;
    /**
     * Layout selector from the "type" extra, 0 when the extra is absent. Values 0 to 3 pick
     * policyholder or insured, as a person or as an entity, and 4 picks device. Any other value
     * leaves the layout's own title and labels in place.
     */
    public int type;
    public String nameStr;
    public String cardStr;
    public String telStr;
    public String addressStr;
    public boolean isUav;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_custom_info);
        // bind must come before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initView() {
        // A missing or empty value is shown as "--" so a row never renders blank. For example, an
        // Intent with no "tel" extra shows "--" in the phone row.
        if (TextUtils.isEmpty(nameStr)) {
            name.setOptionValuesText("--");
        } else {
            name.setOptionValuesText(nameStr);
        }
        if (TextUtils.isEmpty(cardStr)) {
            card.setOptionValuesText("--");
        } else {
            card.setOptionValuesText(cardStr);
        }
        if (TextUtils.isEmpty(telStr)) {
            tel.setOptionValuesText("--");
        } else {
            tel.setOptionValuesText(telStr);
        }
        if (TextUtils.isEmpty(addressStr)) {
            address.setOptionValuesText("--");
        } else {
            address.setOptionValuesText(addressStr);
        }
        switch (type) {
            case 0:// 投保人信息
                titleView.setTitleStr("投保人信息");
                name.setOptionNameText("姓名");
                card.setOptionNameText("身份证号");
                tel.setOptionNameText("电话");
                address.setOptionNameText("地址");
                break;
            case 1:// 投保人信息
                titleView.setTitleStr("投保人信息");
                name.setOptionNameText("法人单位");
                card.setOptionNameText("统一社会信用代码");
                tel.setOptionNameText("电话");
                address.setOptionNameText("地址");
                break;
            case 2:// 被保险人信息
                titleView.setTitleStr("被保险人信息");
                name.setOptionNameText("姓名");
                card.setOptionNameText("身份证号");
                tel.setOptionNameText("电话");
                address.setOptionNameText("地址");
                break;
            case 3:// 被保险人信息
                titleView.setTitleStr("被保险人信息");
                name.setOptionNameText("法人单位");
                card.setOptionNameText("统一社会信用代码");
                tel.setOptionNameText("电话");
                address.setOptionNameText("地址");
                break;
            case 4:// 设备信息
                titleView.setTitleStr("设备信息");
                // For a drone the three rows are labelled product model, frame number and rated
                // load. Otherwise they are labelled brand and model, factory number and engine
                // number.
                if(isUav){
                    name.setOptionNameText("产品型号");
                    card.setOptionNameText("机架编号");
                    tel.setOptionNameText("核定载重");
                }else{
                    name.setOptionNameText("厂牌车型");
                    card.setOptionNameText("出厂编号");
                    tel.setOptionNameText("发动机号");
                }
                // The device case has no address, so that row is hidden rather than shown as "--".
                address.setVisibility(View.GONE);
                break;
        }
    }


    public void initData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type",0);
        nameStr = intent.getStringExtra("name");
        cardStr = intent.getStringExtra("card");
        telStr = intent.getStringExtra("tel");
        addressStr = intent.getStringExtra("address");
        // This local String has the same name as the int field type but holds the "uav" extra.
        // isUav is true only when that text is non-empty and contains "无人机".
        String type = getIntent().getStringExtra("uav");
        isUav =  !TextUtils.isEmpty(type) && type.contains("无人机");
    }


    public void onViewClicked() {
        finish();
    }
}
