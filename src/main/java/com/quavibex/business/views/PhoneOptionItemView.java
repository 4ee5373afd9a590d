/*
 * Extends OptionItemView with a watcher that acts when the value reaches exactly 11 characters.
 * The number is compared with the values of the limitPhones entries: a match shows a dialog with
 * that entry's tip and clears the field, and otherwise phoneNumCallback receives the number. Any
 * other length reports null, so the callback's latest value tells whether a complete, allowed
 * number is present.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.quavibex.business.enums.PhoneNumEnum;

import java.util.List;

public class PhoneOptionItemView extends OptionItemView {
    public List<PhoneNumEnum> limitPhones;
    public PhoneNumCallback phoneNumCallback;

    public PhoneOptionItemView(Context context) {
        // This constructor does not call init, so a view created this way has no phone check.
        super(context);
    }

    public PhoneOptionItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneOptionItemView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        optionValueEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is the only completeness test; characters are not checked, so any
                // 11-character text is looked up.
                if (s != null && s.length() == 11) {
                    checkPhoneNum(s.toString());
                } else {
                    if (phoneNumCallback != null) {
                        phoneNumCallback.onPhoneSuccess(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setLimitPhones(List<PhoneNumEnum> limitPhones) {
        this.limitPhones = limitPhones;
    }

    /**
     * Does nothing until setLimitPhones has supplied a list. A new entry has its value set on the
     * passed object itself and is appended; an existing one, found by contains and then by
     * reference, gets the new number.
     */
    public void setLimitPhone(PhoneNumEnum phoneNumEnum, String number) {
        if (limitPhones == null) {
            return;
        }
        if (!limitPhones.contains(phoneNumEnum)) {
            phoneNumEnum.setValue(number);
            limitPhones.add(phoneNumEnum);
            return;
        }
        for (PhoneNumEnum item : limitPhones) {
            if (item == phoneNumEnum) {
                item.setValue(number);
                break;
            }
        }
    }

    public final void checkPhoneNum(String s) {
        // With no limits, every 11-character value is accepted.
        if (limitPhones == null || limitPhones.size() <= 0) {
            if (phoneNumCallback != null) {
                phoneNumCallback.onPhoneSuccess(s);
            }
            return;
        }
        for (PhoneNumEnum item : limitPhones) {
            if (TextUtils.equals(s, item.getValue())) {
                showError(item);
                return;
            }
        }
        if (phoneNumCallback != null) {
            phoneNumCallback.onPhoneSuccess(s);
        }
    }

    public final void showError(PhoneNumEnum item) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("\u63d0\u793a");
        builder.setMessage(item.getTip());
        builder.setNegative("\u786e\u8ba4", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
        // Clearing fires the watcher again with length 0, so phoneNumCallback then receives null.
        optionValueEv.setText("");
    }

    public interface PhoneNumCallback {
        void onPhoneSuccess(String phoneNum);
    }

    public void setPhoneNumCallback(PhoneNumCallback phoneNumCallback) {
        this.phoneNumCallback = phoneNumCallback;
    }
}
