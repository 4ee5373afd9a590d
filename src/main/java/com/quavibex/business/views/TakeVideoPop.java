/*
 * Full-screen popup that offers recording a video or choosing from the album. The constructor
 * calls init, which builds the window and its click handlers; show stores the caller's id and
 * displays the window centered on the given view. Each option notifies the listener with that
 * stored id and then dismisses the popup, while the backdrop and cancel views only dismiss.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quavibex.business.R;

public class TakeVideoPop {
    public Context context;
    public PopupWindow popupWindow;
    public VideoClickListener clickListener;
    /**
     * Caller-chosen id set by show and passed back in each callback, so one popup can serve
     * several triggers.
     */
    public int parent;

    public TakeVideoPop(Context context) {
        this.context = context;
        init();
    }

    public final PopupWindow init() {
        View view = LayoutInflater.from(context).inflate(R.layout.take_video_pop, null);
        view.findViewById(R.id.shape_view).setOnClickListener((view1) -> {
            popupWindow.dismiss();
        });
        // The view id matches TakePicPop's, but here this option reports onTakeVideoClicked.
        view.findViewById(R.id.take_pic_txt).setOnClickListener((view1) -> {
            if (clickListener != null) {
                clickListener.onTakeVideoClicked(parent);
            }
            popupWindow.dismiss();
        });
        view.findViewById(R.id.choose_from_dic_txt).setOnClickListener((view1) -> {
            if (clickListener != null) {
                clickListener.onAlbumClicked(parent);
            }
            popupWindow.dismiss();
        });
        view.findViewById(R.id.cancle).setOnClickListener((view1) -> {
            popupWindow.dismiss();
        });
        // The handlers read popupWindow only when clicked, which is after this assignment.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        // Outside touches do not close the window; it closes only through the click handlers
        // above.
        popupWindow.setOutsideTouchable(false);
        return popupWindow;
    }

    /**
     * The id is stored before the window is shown, so a click reports the id from the latest show
     * call.
     */
    public void show(View parentView, int parentId) {
        this.parent = parentId;
        if (popupWindow != null) {
            popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        }
    }

    public void setClickListener(VideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface VideoClickListener {
        void onTakeVideoClicked(int parent);

        void onAlbumClicked(int parent);
    }
}
