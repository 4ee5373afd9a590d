/*
 * Prepares local files as multipart parts and sends them through the upload service created by
 * Network. Images are rotated and shrunk before upload, while videos go up as they are. Request
 * work runs on the RxJava io scheduler and each response passes through StatusFunc. Results reach
 * the caller on the Android main thread, either through a supplied Observer or through the
 * IdCardUploadListener callbacks. handleFile2Video then splits a returned media list into a video
 * path and a thumbnail.
 */
package com.quavibex.business.utils;

import android.content.Context;
import android.text.TextUtils;

import com.fenberex.base.baselibs.utils.ImageUtils;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.model.UploadFileInfoBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * des 文件上传的工具类
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public class FileUploadUtils {

    /**
     * describe 文件压缩上传
     *
     * @param type      文件上传的格式
     * @param fileBeans 文件的集合
     */
    public static void compassAndPushFiles(Context mContext, int type, List<MediaBean> fileBeans, Observer observer) {
        // The upload, including rotation and compression, is built inside flatMap, so
        // subscribeOn(io) moves that file work off the caller's thread.
        Observable.just(fileBeans).flatMap(beans ->
                Network.createFileUploadServce(NetWorkService.FileService.class)
                        .uploadFile(rotateAndCompassImg(mContext, fileBeans), type))
                .subscribeOn(Schedulers.io()).map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * describe 返回处理后的文件的数据
     *
     * @param fileBeans 文件
     */
    public static Map<String, RequestBody> rotateAndCompassImg(Context mContext, List<MediaBean> fileBeans) {
        // LinkedHashMap keeps parts in input order. Two files with the same name produce the same
        // key, so only the last one is kept.
        Map<String, RequestBody> maps = new LinkedHashMap<>();
        for (MediaBean bean : fileBeans) {
            File file = new File(bean.getPath());
            // Paths ending in .mp4 or .3gp are sent untouched; everything else is rotated by
            // ImageUtil.roteImage and then resized by simpleSizeImage.
            if (!bean.getPath().endsWith(".mp4") && !bean.getPath().endsWith(".3gp")) {
                file = ImageUtils.simpleSizeImage(mContext, ImageUtil.roteImage(mContext, bean.getPath()), 500);
            }
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // The key closes the part name's quote and appends a filename attribute, so the part
            // is named files and carries the file's own name.
            maps.put("files\";filename=\"" + file.getName(), requestBody);
        }
        return maps;
    }


    /**
     * describe 上传身份证的图片 , 是直接上传的
     *
     * @param path 路径
     */
    public static void uploadFile(Context mContext, String path, final IdCardUploadListener cardUploadListener) {
        Map<String, RequestBody> files = new LinkedHashMap<>();
        File file = new File(path);
        // Only a .mp4 suffix skips resizing here; any other path, .3gp included, goes through
        // simpleSizeImage.
        if (!path.endsWith(".mp4")) {
            file = ImageUtils.simpleSizeImage(mContext, path, 200);
        }
       RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // This part is named file, singular, unlike the files parts used by the other uploads.
        files.put("file\";filename=\"" + file.getName(), requestBody);
        uploadFile(files, cardUploadListener);
    }

    public static void uploadFile(Map<String, RequestBody> files, final IdCardUploadListener cardUploadListener) {
        // The listener receives the StatusFunc-mapped result on the main thread, and errors reach
        // onError without the Throwable.
        Network.createFileUploadServce(NetWorkService.FileService.class).uploadSingleFile(files)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadFileInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UploadFileInfoBean fileInfoBean) {
                        cardUploadListener.onSuccessed(fileInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        cardUploadListener.onError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * describe 上传单个文件, 不压缩, 比如视频
     */
    public static void uploadVideo(int type, final String path, Observer observer) {
        // The path is wrapped in a one-item MediaBean list and sent without compression; the file
        // work runs inside flatMap on the io scheduler.
        Observable.just(path).flatMap(s -> {
            List<MediaBean> vLists = new ArrayList<>();
            vLists.add(new MediaBean(path));
            Map<String, RequestBody> files = new HashMap<>();
            for (MediaBean bean : vLists) {
                File file = new File(bean.getPath());
                final RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                files.put("files\";filename=\"" + file.getName(), requestBody);
            }
            return Network.createFileUploadServce(NetWorkService.FileService.class).uploadFile(files, type);
        }).subscribeOn(Schedulers.io())
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * describe 上传结果回调
     */
    public interface IdCardUploadListener {
        /**
         * describe 上传失败
         */
        void onError();

        /**
         * describe 上传成功
         */
        void onSuccessed(UploadFileInfoBean bean);
    }

    /**
     * describe 解析只上传视频的的情况
     */
    public static MediaBean handleFile2Video(UpImageSuccessBean bean) {
        // A null data list gives null; an empty one gives a MediaBean with neither path nor
        // thumbnail set.
        List<MediaBean> data = bean.getData();
        if (data == null) {
            return null;
        }
        MediaBean videoBean = new MediaBean();
        // Empty paths are skipped. A .mp4 or .3gp entry becomes the video path and any other entry
        // the thumbnail, with later entries overwriting earlier ones.
        for (MediaBean mediaBean : data) {
            if (TextUtils.isEmpty(mediaBean.getPath())) {
                continue;
            }
            if (mediaBean.getPath().endsWith(".mp4") || mediaBean.getPath().endsWith(".3gp")) {
                videoBean.setPath(mediaBean.getPath());
            } else {
                videoBean.setThumbnail(mediaBean.getPath());
            }
        }
        return videoBean;
    }

}
