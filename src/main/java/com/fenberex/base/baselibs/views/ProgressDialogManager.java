package com.fenberex.base.baselibs.views;

import android.content.Context;

/**
 * <pre>
 *     desc: 管理一个界面的等待框
 * </pre>
 */
public class ProgressDialogManager {

  public Context context;
  public MProgressDialog progressDialog;

  public ProgressDialogManager(Context context) {
    this.context = context;
  }

  /**
   * The dialog, created on first use, so callers can set its flags before showing it.
   */
  public MProgressDialog getProgressDialog() {
    if (progressDialog == null) {
      progressDialog = MProgressDialog.newInstance(context);
    }
    return progressDialog;
  }

  public void showWaiteDialog() {
    showWaiteDialog("加载中...");
  }

  /**
   * Shows the message; the dialog keeps the cancelable flag it already has.
   */
  public void showWaiteDialog(String message) {
    MProgressDialog dialog = getProgressDialog();
    dialog.setMessage(message);
    if (!dialog.isShowing()) {
      dialog.show();
    }
  }

  public void showWaiteDialog(String message, boolean cancelable) {
    getProgressDialog().setCancelable(cancelable);
    getProgressDialog().setCanceledOnTouchOutside(cancelable);
    showWaiteDialog(message);
  }

  public void cancelWaiteDialog() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

}
