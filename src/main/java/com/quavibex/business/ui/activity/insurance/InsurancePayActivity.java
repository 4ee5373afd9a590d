/*
 * Shows a payment QR image with a pay number and a code taken from the intent, and lets the user
 * save or share the image or copy either text. The image loads asynchronously in initView, and
 * until it arrives qrBitmap is null, so the save and share actions do nothing. The click handler
 * dispatches on the clicked view's id.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.FileUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.wxapi.WXShare;

public class InsurancePayActivity extends BaseActivity {

  public ImageView qrCode;
  public TextView payNo;
  public TextView code;

  /**
   * Remote image address that initView loads with Glide.
   */
  public static String qrImg = "http://file.app-host.example/insurance/cpicPay.png";
  public Bitmap qrBitmap;
  public String payNoStr;
  public String codeStr;
  public ClipboardManager myClipboard;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_insurance_pay);
    ButterKnife.bind(this);
    initView();
    initData();
  }

  public void initView() {
    myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    // asBitmap hands a decoded Bitmap to the SimpleTarget instead of drawing straight into the
    // ImageView, so the same bitmap can later be saved or shared.
    Glide.with(this).load(qrImg).asBitmap().into(new SimpleTarget<Bitmap>() {
      @Override public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        qrBitmap = resource;
        qrCode.setImageBitmap(qrBitmap);
      }
    });
  }

  public void initData() {
    Intent intent = getIntent();
    payNoStr = intent.getStringExtra("payNo");
    codeStr = intent.getStringExtra("code");
    // A missing extra leaves the string null, and the label then ends in the text null.
    payNo.setText("支付号:" + payNoStr);
    code.setText("验证码:" + codeStr);
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_page_img:
        finish();
        break;
      case R.id.save_qr:
        // Before the image has loaded there is nothing to save, so the tap is ignored without a
        // toast.
        if (qrBitmap == null) return;
        FileUtil.saveImageToGallery(this, qrBitmap);
        ToastUtil.showShortlToast("图片保存成功");
        break;
      case R.id.copy_no:
        myClipboard.setText(payNoStr);
        ToastUtil.showShortlToast("支付号已复制到剪切板");
        break;
      case R.id.copy_code:
        myClipboard.setText(codeStr);
        ToastUtil.showShortlToast("验证码已复制到剪切板");
        break;
      case R.id.send_to_wx:
        if (qrBitmap == null) return;
        new WXShare(this, null).shareImg(0, qrBitmap);
        break;
    }
  }
}
