/*
 * Builds a full-screen popup share sheet from a layout, connects its two share choices to a
 * caller-supplied Callback, and shows or hides it on demand. The constructor inflates and
 * configures the PopupWindow at once, so showPop can be called right after construction. Every
 * button ends by dismissing the popup, and that includes the cancel button and the background
 * view.
 */
package com.quavibex.business.wxapi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.quavibex.business.R;

public class ShareDialog {
    public Context context;
    public PopupWindow popupWindow;
    public LinearLayout share2wx;
    public Callback callback;

    public ShareDialog(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
        init();
    }

    @SuppressLint("CutPasteId")
    public final void init() {
        // Inflated with a null parent, so the root's layout params from XML are not applied; the
        // PopupWindow below sets the size to fill the screen instead.
        @SuppressLint("InflateParams") View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_share_layout, null);
        share2wx = rootView.findViewById(R.id.share2wx);
        // The callback field is read when the click happens and runs before the popup closes; a
        // null callback throws here.
        share2wx.setOnClickListener(v -> {
            callback.onChoseWx();
            dismissPop();
        });
        rootView.findViewById(R.id.share2wx_frient).setOnClickListener(v -> {
            callback.onChoseWxFriends();
            dismissPop();
        });
        rootView.findViewById(R.id.cancle_btn).setOnClickListener(v -> dismissPop());
        // The popup fills the screen and outside touches are off, so a tap on this background view
        // is what closes it when the user taps around the sheet.
        rootView.findViewById(R.id.bg_view).setOnClickListener(v -> dismissPop());
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    /**
     * Hides or shows only the first share option, leaving the friends option as it is, and returns
     * this so it can be chained before showPop.
     */
    public ShareDialog dismissWx(boolean dismissWx) {
        if (dismissWx) {
            share2wx.setVisibility(View.GONE);
        } else {
            share2wx.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public interface Callback {
        void onChoseWx();
        void onChoseWxFriends();
    }
    
    public void showPop(View view) {
        if (this.popupWindow != null) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }
    
    public final void dismissPop() {
        if (this.popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    
}
