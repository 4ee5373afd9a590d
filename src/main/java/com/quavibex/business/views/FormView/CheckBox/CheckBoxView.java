/*
 * Two-choice form field that shows a yes/no pair of radio buttons while editing and a read-only
 * text label otherwise, built on BaseFormView's contentView. initView inflates the layout, applies
 * the XML attributes and picks which of the two to show from isEdit; onEditChanged later swaps
 * them. The selection is reported as 1 for the ok button, 0 for the no button and -1 for none,
 * both through getCheckResult and through the listener. isFormLegal recolors the name label with
 * nameColor or nameErrorColor depending on the result, and resetStyle restores nameColor.
 */
package com.quavibex.business.views.FormView.CheckBox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.views.FormView.base.BaseFormView;

public class CheckBoxView extends BaseFormView {

    /**
     * 提示文字
     */
    public TextView cpEvName;
    /**
     * Normal label color. Field initializers run after the superclass constructor and before
     * initView, so a color attribute read there overrides this default. isFormLegal and resetStyle
     * reuse it to restore the label.
     */
    public int nameColor = getResources().getColor(R.color.base_t6);

    /**
     * Label color shown by isFormLegal when a required field has no selection.
     */
    public int nameErrorColor = getResources().getColor(R.color.base_fun_error);

    /**
     * 点击框
     */
    public RadioButton cpCbValueOk;
    /**
     * 点击框
     */
    public RadioButton cpCbValueNo;
    /**
     * 选项框
     */
    public RadioGroup cpValueRg;

    /**
     * 无编辑状态显示文字
     */
    public TextView cpCbValueText;
    /**
     * 错误文字
     */
    public TextView cpEvError;

    /**
     * 选中回调
     */
    public CheckChangedListener checkChangedLister;

    public CheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this constructor calls initView, and the two shorter constructors delegate here, so
        // setup runs exactly once whichever constructor is used.
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // The layout is inflated with a null root, so the layout_ attributes on its root are not
        // applied; it is then placed into contentView inherited from BaseFormView.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.cplug_check_box_view_layout, null, false);
        cpEvName = view.findViewById(R.id.cp_ev_name);
        cpCbValueOk = view.findViewById(R.id.cp_cb_value_ok);
        cpCbValueNo = view.findViewById(R.id.cp_cb_value_no);
        cpValueRg = view.findViewById(R.id.cp_value_rg);
        cpCbValueText = view.findViewById(R.id.cp_cb_value_text);
        cpEvError = view.findViewById(R.id.cp_ev_error);
        contentView.addView(view);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CheckBoxView);
        // getIndexCount covers only the attributes actually set in XML, so unset ones keep the
        // defaults above. The loop maps each present styleable index to its setter.
        int indexCount = array.getIndexCount();
        // attribute indices within the CheckBoxView styleable
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            if (index == 3) {
                setNameText(array.getString(index));
            } else if (index == 1) {
                nameColor = array.getColor(index, getResources().getColor(R.color.base_t6));
                setNameColor(nameColor);
            } else if (index == 2) {
                nameErrorColor = array.getColor(index, getResources().getColor(R.color.base_fun_error));
                setNameColor(nameColor);
            } else if (index == 4) {
                setCbBg(array.getDrawable(index));
            } else if (index == 5) {
                setRbNoText(array.getString(index));
            } else if (index == 6) {
                setRbOkText(array.getString(index));
            } else if (index == 7) {
                setCbTextColor(array.getColorStateList(index));
            } else if (index == 8) {
                setValueText(array.getString(index));
            } else if (index == 0) {
                setErrorText(array.getString(index));
            }
        }
        // The TypedArray must be recycled once reading is done; no attribute is read after this
        // point.
        array.recycle();
        // The initial mode comes from isEdit, and the logic matches onEditChanged, so exactly one
        // of the radio group and the read-only text is visible.
        if (isEdit()) {
            cpValueRg.setVisibility(VISIBLE);
            cpCbValueText.setVisibility(GONE);
        } else {
            cpValueRg.setVisibility(GONE);
            cpCbValueText.setVisibility(VISIBLE);
        }

        // RadioGroup also calls this for programmatic check() calls, so setCheckId notifies the
        // listener too. clearCheck reports -1, which matches neither branch, so nothing is sent.
        cpValueRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkChangedLister == null) {
                return;
            }
            if (checkedId == R.id.cp_cb_value_ok) {
                checkChangedLister.onCheckChanged(1);
            } else if (checkedId == R.id.cp_cb_value_no) {
                checkChangedLister.onCheckChanged(0);
            }
        });
    }

    /**
     * Reads the live selection: 1 for the ok button, 0 for the no button, and -1 when nothing is
     * checked, for example after setCheckId(null).
     */
    public int getCheckResult() {
        if (cpValueRg.getCheckedRadioButtonId() == R.id.cp_cb_value_ok) {
            return 1;
        } else if (cpValueRg.getCheckedRadioButtonId() == R.id.cp_cb_value_no) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Inverse of getCheckResult that also copies the chosen button's label into the read-only
     * text; for example, setCheckId(0) checks the no button and shows its text. null clears the
     * selection but leaves the text as it is; any other number, such as 2 or -1, clears both.
     */
    public void setCheckId(Integer checkId) {
        if (checkId == null) {
            cpValueRg.clearCheck();
        } else if (checkId == 1) {
            cpValueRg.check(R.id.cp_cb_value_ok);
            setValueText(cpCbValueOk.getText().toString());
        } else if (checkId == 0) {
            cpValueRg.check(R.id.cp_cb_value_no);
            setValueText(cpCbValueNo.getText().toString());
        } else {
            cpValueRg.clearCheck();
            setValueText("");
        }
    }

    public void setCheckChangeListener(CheckChangedListener checkChangedLister) {
        this.checkChangedLister = checkChangedLister;
    }

    public void setErrorText(String text) {
        cpEvError.setText(text);
    }

    public void setRbOkText(String text) {
        cpCbValueOk.setText(text);
    }

    public void setRbNoText(String text) {
        cpCbValueNo.setText(text);
    }

    public void setCbBg(Drawable backGround) {
        cpCbValueOk.setBackground(backGround);
        cpCbValueNo.setBackground(backGround);
    }

    /**
     * Takes a ColorStateList, so each button's text color can follow its checked state.
     */
    private void setCbTextColor(ColorStateList color) {
        cpCbValueOk.setTextColor(color);
        cpCbValueNo.setTextColor(color);
    }

    public void setValueText(String valueText) {
        cpCbValueText.setText(valueText);
    }

    public void setNameText(String text) {
        cpEvName.setText(text);
    }

    public void setNameColor(int color) {
        cpEvName.setTextColor(color);
    }

    public CheckBoxView(Context context) {
        this(context, null);
    }

    public CheckBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Called during FormContanierView.check. An optional field always passes; a required one
     * passes only when either button is checked. In every case the name label is recolored, so a
     * later passing check clears an earlier error color.
     */
    @Override
    public boolean isFormLegal() {
        if (!isNecessary()) {
            cpEvName.setTextColor(nameColor);
            return true;
        }
        if (cpValueRg.getCheckedRadioButtonId() == R.id.cp_cb_value_ok ||
                cpValueRg.getCheckedRadioButtonId() == R.id.cp_cb_value_no) {
            //显示正常效果
            cpEvName.setTextColor(nameColor);
            return true;
        } else {
            //显示错误效果
            cpEvName.setTextColor(nameErrorColor);
            return false;
        }
    }

    /**
     * Any selection counts as a valid value; only whether one exists is judged, in isFormLegal.
     */
    @Override
    public boolean isValueLegal() {
        return true;
    }

    @Override
    public void resetStyle() {
        cpEvName.setTextColor(nameColor);
    }

    /**
     * Same visibility swap as at the end of initView, applied with the new edit state.
     */
    @Override
    public void onEditChanged(boolean edit) {
        if (edit) {
            cpValueRg.setVisibility(VISIBLE);
            cpCbValueText.setVisibility(GONE);
        } else {
            cpValueRg.setVisibility(GONE);
            cpCbValueText.setVisibility(VISIBLE);
        }
    }


    /**
     * Receives 1 when the ok button becomes checked and 0 for the no button; clearing the
     * selection is not reported.
     */
    public interface CheckChangedListener {
        void onCheckChanged(int result);
    }
}
