/*
 * Shows four read-only fields describing a party or a device of an order. The values come from
 * intent extras, and the labels and title are chosen by the integer "type" extra. initData reads
 * the extras, writes the values and then sets the labels. Types 0 and 1 describe the policyholder
 * as a person or an organization, 2 and 3 do the same for the insured, and 4 shows device details.
 * initView must run before initData, because initData writes into the views it finds.
 */
package com.quavibex.business.insurance.shop.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.TitleView;

public class ShowOrderCustomInfoActivity extends BaseActivity{
    public TitleView titleView;
    public NormalFormView name;
    public NormalFormView card;
    public NormalFormView tel;
    public NormalFormView address;
    /**
     * Selects the title and labels. It is 0 when the extra is missing, which gives the
     * person-policyholder labels.
     */
    public int type;
    public String nameStr;
    public String cardStr;
    public String telStr;
    public String addressStr;
    /**
     * True only when the "uav" extra contains 无人机; it picks which labels type 4 uses.
     */
    public boolean isUav;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_order_custom_info);
        initView();
        initData();
    }

    public void initView () {
        titleView = findViewById(R.id.titleView);
        titleView.setBackListener(v -> finish());
        name = findViewById(R.id.name);
        card = findViewById(R.id.card);
        tel = findViewById(R.id.tel);
        address = findViewById(R.id.address);
    }

    public void initData () {
        Intent intent = getIntent();
        type = intent.getIntExtra("type",0);
        nameStr = intent.getStringExtra("name");
        cardStr = intent.getStringExtra("card");
        telStr = intent.getStringExtra("tel");
        addressStr = intent.getStringExtra("address");

        String uav = getIntent().getStringExtra("uav");
        // TextUtils.isEmpty already rejects null, so either of the first two checks keeps contains
        // from running on a missing extra.
        isUav = uav != null && !TextUtils.isEmpty(uav) && uav.contains("无人机");


        // The values are written before the switch, so they show even for a type outside 0 to 4.
        // Such a type leaves the title and labels unchanged.
        name.setValueText(StringUtils.preTreatString(nameStr));
        card.setValueText(StringUtils.preTreatString(cardStr));
        tel.setValueText(StringUtils.preTreatString(telStr));
        address.setValueText(StringUtils.preTreatString(addressStr));

        switch (type) {
            case 0 :
                titleView.setTitleStr("投保人信息");
                name.setNameText("姓名");
                card.setNameText("身份证号");
                tel.setNameText("电话");
                address.setNameText("地址");

                break;
            case 1 :
                titleView.setTitleStr("投保人信息");
                name.setNameText("法人单位");
                card.setNameText("统一社会信用代码");
                tel.setNameText("电话");
                address.setNameText("地址");

                break;
            case 2 :
                titleView.setTitleStr("被保险人信息");
                name.setNameText("姓名");
                card.setNameText("身份证号");
                tel.setNameText("电话");
                address.setNameText("地址");

                break;

            case 3 :
                titleView.setTitleStr("被保险人信息");
                name.setNameText("法人单位");
                card.setNameText("统一社会信用代码");
                tel.setNameText("电话");
                address.setNameText("地址");

                break;

            case 4 :
                titleView.setTitleStr("设备信息");
                // The same three views get different labels in the 无人机 case than otherwise; the
                // values shown stay the same.
                if (isUav) {
                    name.setNameText("产品型号");
                    card.setNameText("机架编号");
                    tel.setNameText("核定载重");
                } else {
                    name.setNameText("厂牌车型");
                    card.setNameText("出厂编号");
                    tel.setNameText("发动机号");
                }
                // Type 4 has no address row, so it is hidden; the other types leave its visibility
                // as it is.
                address.setVisibility(View.GONE);
                break;
        }
    }
}
