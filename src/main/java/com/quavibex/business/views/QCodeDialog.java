/*
 * Builds a dialog that shows an optional message, a QR image loaded from a path, and up to two
 * buttons. Builder fields are filled through the setters or directly, then create() inflates
 * dialog_qcode_layout, applies each field to its view and returns the dialog without showing it.
 * When an image path is given and isLimitQr is true, Glide loads the bitmap asynchronously and
 * only then wires the positive button, so that button shares the bitmap through WXShare before
 * calling the caller's listener. Otherwise the positive listener is wired at once.
 */
package com.quavibex.business.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quavibex.business.R;
import com.quavibex.business.wxapi.WXShare;

public class QCodeDialog extends Dialog {
    public QCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The empty body swallows the back key, so back never closes the dialog, even when cancleable
     * is true.
     */
    @Override
    public void onBackPressed() {  }

    public static class Builder{
        public Context context;
        /**
         * 中间显示的文字
         */
        public String message;
        public boolean cancleable = true;
        public String positiveText;
        public String negativeText;
        public DialogInterface.OnClickListener positiveClickListener ;
        public DialogInterface.OnClickListener negativeClickListener ;
        /**
         * -1 means unset. msgColor is a color resource id resolved through
         * getResources().getColor, not a color value, and msgSize goes to setTextSize, which reads
         * it as sp.
         */
        public int msgColor=-1,msgSize=-1;
        public String viewPath;//分享的图片路径
        public boolean isLimitQr=true;// 是否是限时码还是水久码
        /**
         * Holds a View visibility constant for bottom_layout. Because View.VISIBLE is 0, 0 means
         * "keep the layout's own visibility"; set View.GONE or View.INVISIBLE to hide it.
         */
        public int bottomVisable = 0;//底部布局可视


        public Builder(Context context) {
            this.context = context;
        }

        public QCodeDialog create(){
            final QCodeDialog dialog = new QCodeDialog(context, R.style.MyDialog);
            final View layout = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_qcode_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(cancleable);
            // A null message hides tipMsg; an empty string still shows the view with no text.
            if(message==null){
                layout.findViewById(R.id.tipMsg).setVisibility(View.GONE);
            }else{
                ((TextView)layout.findViewById(R.id.tipMsg)).setText(message);
            }
            if(msgColor!=-1){
                ((TextView)layout.findViewById(R.id.tipMsg)).setTextColor(context.getResources().getColor(msgColor));
            }
            if(msgSize!=-1){
                ((TextView)layout.findViewById(R.id.tipMsg)).setTextSize(msgSize);
            }
            if(this.positiveText!=null){
                ((TextView)layout.findViewById(R.id.tvPositive)).setText(positiveText);
            }else{
                // Hiding tvPositive does not stop a positive listener from being attached below;
                // it just cannot be tapped while gone.
                layout.findViewById(R.id.tvPositive).setVisibility(View.GONE);
            }
            if(this.negativeText!=null){
                ((TextView)layout.findViewById(R.id.tvNegative)).setText(negativeText);
                if(negativeClickListener!=null){
                    layout.findViewById(R.id.tvNegative).setOnClickListener(v -> negativeClickListener.onClick(dialog, Dialog.BUTTON_NEGATIVE));
                }
            }else{
                // The whole llNegative container is hidden, not only tvNegative, and
                // negativeClickListener is not attached in this case.
                layout.findViewById(R.id.llNegative).setVisibility(View.GONE);
            }
            if(bottomVisable != 0){
                layout.findViewById(R.id.bottom_layout).setVisibility(bottomVisable);
            }
            // Example: with viewPath set but isLimitQr false, no image is loaded, qcode_img keeps
            // whatever the layout defines, and the positive button calls the listener without
            // sharing.
            if(!TextUtils.isEmpty(viewPath) && isLimitQr){
                Glide.with(context)
                        .load(viewPath)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                ((ImageView)layout.findViewById(R.id.qcode_img)).setImageBitmap(resource);
                                // Until the bitmap arrives, tvPositive has no click listener, so
                                // taps during loading or after a failed load do nothing.
                                if(positiveClickListener!=null){
                                    layout.findViewById(R.id.tvPositive).setOnClickListener(v->{
                                                // The bitmap goes to WXShare before the caller's
                                                // listener runs, and each tap creates a new WXShare.
                                                new WXShare(context,null).shareImg(0,resource);
                                        positiveClickListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
                                    });
                                }
                            }
                        });
            }else{
                if(positiveClickListener!=null){
                    layout.findViewById(R.id.tvPositive).setOnClickListener(v -> positiveClickListener.onClick(dialog, Dialog.BUTTON_POSITIVE));
                }
            }

            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setViewPath(String viewPath) {
            this.viewPath = viewPath;
            return this;
        }

        public Builder setCancleable(boolean cancleable) {
            this.cancleable = cancleable;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setLimitQr(boolean limitQr) {
            isLimitQr = limitQr;
            return this;
        }

        /**
         * Passing null text hides the positive button in create(), but the listener is still
         * stored.
         */
        public Builder setPositive(String positiveText,DialogInterface.OnClickListener listener) {
            this.positiveText = positiveText;
            positiveClickListener=listener;
            return this;
        }
        public Builder setNegative(String negText,DialogInterface.OnClickListener listener) {
            this.negativeText = negText;
            negativeClickListener=listener;
            return this;
        }
    }
}
