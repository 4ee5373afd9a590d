/*
 * Shows a full-screen popup with two share targets and passes the chosen one to WXShare. The
 * constructor inflates the layout, wires every click handler and creates the WXShare instance.
 * Callers then chain setShareData and call showPop with a root view to anchor to. Each share
 * button sends the stored bean and then dismisses the popup; the cancel button and the background
 * view only dismiss it.
 */
package com.quavibex.business.WXShare;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quavibex.business.R;

public class ShareDialog {

    private PopupWindow popupWindow;

    private Context context;

    private WXShare wxShare;

    private WXEntryBean shareBean;

    public ShareDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_layout, null);
        view.findViewById(R.id.share2wx).setOnClickListener(v -> {
            share2Wx();
            dismissPop();
        });
        view.findViewById(R.id.share2wx_frient).setOnClickListener(v -> {
            share2WxFriends();
            dismissPop();
        });
        view.findViewById(R.id.cancle_btn).setOnClickListener(v -> dismissPop());
        view.findViewById(R.id.bg_view).setOnClickListener(v -> dismissPop());
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        wxShare = new WXShare(context);
    }

    public ShareDialog setShareData(WXEntryBean bean){
        this.shareBean = bean;
        return this;
    }

    public void showPop(View root){
        if (popupWindow!=null){
            popupWindow.showAtLocation(root, Gravity.CENTER,0,0);
        }
    }

    /**
     * Type 1 sends the bean's text content, and type 2 sends a link with photo, title and
     * description. A missing bean or any other type sends nothing, though the click still closes
     * the popup.
     */
    private void share2Wx() {
        if (shareBean!=null) {
            if (shareBean.getType() == 1) {
                wxShare.share(0, shareBean.getContent());
            } else if (shareBean.getType() == 2) {
                wxShare.shareUrl(0, context, shareBean.getUrl(), shareBean.getPhoto(), shareBean.getTitle(), shareBean.getDescroption());
            }
        }
    }

    private void share2WxFriends() {
        if (shareBean!=null) {
            if (shareBean.getType()==1) {
                wxShare.share(1, shareBean.getContent());
            }else if (shareBean.getType()==2){
                // Same dispatch as share2Wx, differing only in the first argument passed to
                // WXShare.
                wxShare.shareUrl(1, context, shareBean.getUrl(), shareBean.getPhoto(), shareBean.getTitle(), shareBean.getDescroption());
            }
        }
    }

    private void dismissPop() {
        if (popupWindow!= null) {
            popupWindow.dismiss();
        }
    }

}
