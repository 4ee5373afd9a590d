package com.quavibex.business.loanflow;

import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.until;

import android.view.View;

import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.views.EidtTextDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.treepicker.CustomChoosePicker;
import com.quavibex.business.views.treepicker.TreeChoosePicker;

import org.robolectric.shadows.ShadowDialog;

/** What a user does on the loan forms: type into a row, answer the amount dialog, walk a tree picker. */
final class Forms {

  private Forms() {
  }

  /** A tap a while after the last one: these screens drop taps within a second of each other. */
  static void tapLater(View v) {
    com.quavibex.business.utils.ClickDelay.lastClickTime = 0;
    tap(v);
  }

  static void type(OptionItemView row, String text) {
    row.getOptionValueEv().setText(text);
  }

  /** Types into the amount dialog on top and taps its confirm button. */
  static void enter(String value) {
    EidtTextDialog dialog = (EidtTextDialog) ShadowDialog.getLatestDialog();
    dialog.getValueTv().setText(value);
    tap(dialog.tvPositive);
  }

  /** Walks the category picker down by names; the last is a leaf. */
  static void walk(TreeChoosePicker picker, String... names) {
    for (String name : names) {
      until("the option " + name, () -> index(picker.mPickerAdapter.list, name) >= 0);
      int i = index(picker.mPickerAdapter.list, name);
      tap(picker.mPickerAdapter.getView(i, null, null));
    }
  }

  /** Walks the brand picker down by names; the leaf closes it. */
  static void walk(CustomChoosePicker picker, String... names) {
    for (String name : names) {
      until("the option " + name, () -> index(picker.bottomAdapter.list, name) >= 0);
      View row = picker.bottomAdapter.getView(index(picker.bottomAdapter.list, name), null, null);
      tap(row);
    }
  }

  static int index(java.util.List<TreeListBean.DataBean> list, String name) {
    for (int i = 0; list != null && i < list.size(); i++) {
      if (name.equals(list.get(i).getName())) {
        return i;
      }
    }
    return -1;
  }

  /** Walks the address picker down by names; the leaf closes it. */
  static void walk(com.quavibex.business.views.address.AddressPicker picker, String... names) {
    for (String name : names) {
      until("the place " + name, () -> place(picker, name) >= 0);
      tap(picker.bottomAdapter.getView(place(picker, name), null, null));
    }
  }

  static int place(com.quavibex.business.views.address.AddressPicker picker, String name) {
    java.util.List<com.quavibex.business.model.AddressListBean.DataBean> list = picker.bottomAdapter.list;
    for (int i = 0; list != null && i < list.size(); i++) {
      if (name.equals(list.get(i).getData().getName())) {
        return i;
      }
    }
    return -1;
  }
}
