/*
 * Wraps the shared ImagePicker singleton and opens capture or selection screens for a result.
 * Applicarion.onCreate calls initPicker once to set the image loader and switch off the camera
 * tile, cropping and rectangle saving. The other methods start ImageGridActivity or
 * BinRecordActivity with startActivityForResult, so the outcome comes back to the caller's
 * onActivityResult under the given requestCode. Each method has an Activity and a Fragment version
 * that do the same work; the Fragment version delivers the result to the fragment.
 */
package com.quavibex.business.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavibex.business.record.BinRecordActivity;
import com.quavibex.business.utils.ImgPiclerLoader;

public class MediaGridConfig {

    /**
     * Lazily created singleton; the synchronized getInstance keeps concurrent first calls from
     * creating two instances.
     */
    public static MediaGridConfig instance;

    public static synchronized MediaGridConfig getInstance() {
        if (instance == null)
            instance = new MediaGridConfig();
        return instance;
    }

    public void initPicker(){
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImgPiclerLoader());
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(false);
    }

    public void takePic(Activity activity, int requestCode){
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
        activity.startActivityForResult(intent, requestCode);
    }
    public void takePic(Fragment fragment, int requestCode){
        Intent intent = new Intent(fragment.getActivity(), ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
        fragment.startActivityForResult(intent, requestCode);
    }

    public void takeVideo(Activity activity, int requestCode){
        Intent intent = new Intent(activity,BinRecordActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }
    public void takeVideo(Fragment fragment, int requestCode){
        Intent intent = new Intent(fragment.getActivity(),BinRecordActivity.class);
        fragment.startActivityForResult(intent,requestCode);
    }

    public void openAlbum(Activity activity, int requestCode, int selectNumLimit, int status){
        ImagePicker imagePicker = ImagePicker.getInstance();
        // Multi-select is on only when the limit is above 1. For example, a limit of 1 gives
        // single mode and a limit of 9 gives multi mode with up to 9 picks. These settings stay on
        // the singleton for later pickers until they are changed again.
        imagePicker.setMultiMode(selectNumLimit > 1);
        imagePicker.setSelectLimit(selectNumLimit);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // The status travels as the "type" extra to ImageGridActivity.
        intent.putExtra("type", status);
        activity.startActivityForResult(intent, requestCode);
    }
    public void openAlbum(Fragment fragment, int requestCode, int selectNumLimit, int status){
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(selectNumLimit > 1);
        imagePicker.setSelectLimit(selectNumLimit);
        Intent intent = new Intent(fragment.getActivity(), ImageGridActivity.class);
        intent.putExtra("type", status);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The three-argument overloads always pass 292 as the status.
     */
    public void openAlbum(Activity activity, int requestCode, int selectNumLimit){
        openAlbum(activity, requestCode, selectNumLimit, 292);
    }
    public void openAlbum(Fragment fragment, int requestCode, int selectNumLimit){
        openAlbum(fragment, requestCode, selectNumLimit, 292);
    }
}
