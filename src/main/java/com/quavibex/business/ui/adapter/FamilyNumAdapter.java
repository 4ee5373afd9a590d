/*
 * Backs a ListView of family-member entries and edits the beans of the list passed to setFamilys
 * in place. Each row shows a relationship, a name and a third field: a phone number, or a school
 * or workplace when isMarry is true. Text watchers write edits straight back to the matching bean.
 * Tapping the relationship opens one shared SingleChoosePicker, which loads options built from
 * isMarry and writes the chosen id to a bean. checkPhoneNum is a separate static check of the
 * phone numbers in such a list.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenberex.base.baselibs.utils.BaseDataHandler;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.enums.FamilyEnum;
import com.quavibex.business.enums.PhoneNumEnum;
import com.quavibex.business.model.ApplyFamilyBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.utils.DataFactory;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.PhoneOptionItemView;
import com.quavibex.business.views.SingleChoosePicker;

import java.util.List;

public class FamilyNumAdapter extends BaseAdapter {

    public List<ApplyFamilyBean.FamiliesBean> familys;
    public Context context;
    public boolean isMarry;

    /**
     * Shared by all rows. onChoosed uses its pos as an index into familys.
     */
    public SingleChoosePicker singleChoosePicker;
    public Fragment fragment;

    /**
     * Passed to each row's phone field in getView. The notify call makes rows already shown pick
     * it up.
     */
    public void setLimitPhone(List<PhoneNumEnum> limitPhone) {
        this.limitPhone = limitPhone;
        notifyDataSetChanged();
    }

    public List<PhoneNumEnum> limitPhone;

    public FamilyNumAdapter(Fragment fragment) {
        // The context is read from the fragment here. The fragment must already be attached,
        // because getContext returns null otherwise.
        context = fragment.getContext();
        this.fragment = fragment;
        singleChoosePicker = new SingleChoosePicker(context);
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int pos) {
                // Options are rebuilt from the current isMarry each time the picker asks, so a
                // later setFamilys with a different flag changes the choices.
                singleChoosePicker.onRequestSuccessed(DataFactory.getFamilyRelease(isMarry));
            }

            @Override
            public void onChoosed(int pos, NormalListBean.DataBean bean) {
                // Stores only the option id; getView turns it back into a name through FamilyEnum.
                familys.get(pos).setRelationship(bean.getId());
                notifyDataSetChanged();
            }
        });
    }

    /**
     * isMarry is set before the redraw because it decides the labels, the input type and which
     * bean field the third column edits.
     */
    public void setFamilys(List<ApplyFamilyBean.FamiliesBean> familys, boolean isMarry) {
        this.isMarry = isMarry;
        this.familys = familys;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return familys == null ? 0 : familys.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not a bean; callers read the data through getFamilys.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int pos, View view, final ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is not used, so each redraw
        // creates fresh listeners tied to the current pos.
        final ApplyFamilyBean.FamiliesBean bean = familys.get(pos);
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_family_layout, null);
        OptionItemView familyRelease = (OptionItemView) rootView.findViewById(R.id.family_release);
        OptionItemView familyName = (OptionItemView) rootView.findViewById(R.id.family_num_name);
        PhoneOptionItemView familyPhone = (PhoneOptionItemView) rootView.findViewById(R.id.family_num_phone_edit);
        // When true, the phone field becomes a plain-text school or workplace field; when false,
        // it takes phone input.
        if (isMarry) {
            familyPhone.setOptionNameText("学校或工作单位");
            familyPhone.setOptionTipTv("请输入学校或工作单位");
            familyPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            familyPhone.setOptionNameText("手机号码");
            familyPhone.setOptionTipTv("请输入手机号码");
            familyPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        familyRelease.setOptionValuesText(FamilyEnum.getNameById(bean.getRelationship()));
        familyName.setOptionValuesText(bean.getRealName());
        familyPhone.setOptionValuesText(isMarry ? bean.getWorkUnit() : bean.getTelephone());
        // Edits update the bean directly and trigger no redraw.
        familyName.setChangedtListener(new OptionItemView.EditTexChangedtListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                familys.get(pos).setRealName(BaseDataHandler.char2String(s));
            }
        });
        familyPhone.setChangedtListener(new OptionItemView.EditTexChangedtListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isMarry) {
                    familys.get(pos).setWorkUnit(BaseDataHandler.char2String(s));
                } else {
                    familys.get(pos).setTelephone(BaseDataHandler.char2String(s));
                }
            }
        });
        familyPhone.setLimitPhones(limitPhone);
        // fragment.getView() anchors the picker, and pos tells the picker which bean to update on
        // choice.
        familyRelease.setOnClickListener(v -> singleChoosePicker.show(fragment.getView(), pos));
        return rootView;
    }

    public List<ApplyFamilyBean.FamiliesBean> getFamilys() {
        return familys;
    }

    /**
     * Returns true without checking when isMarry is true, because the third field then holds a
     * workplace. Also returns true for a null or empty list. Otherwise a single telephone that
     * fails StringUtils.isMobile makes the result false.
     */
    public static boolean checkPhoneNum(List<ApplyFamilyBean.FamiliesBean> familys, boolean isMarry) {
        if (isMarry) {
            return true;
        }
        if (familys == null) {
            return true;
        }

        for (ApplyFamilyBean.FamiliesBean familiesBean : familys) {
            if (!StringUtils.isMobile(familiesBean.getTelephone())) {
                return false;
            }
        }
        return true;
    }
}
