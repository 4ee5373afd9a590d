/*
 * Downloads a PDF from the "path" argument into the "target" file and displays it in a MuPDF
 * ReaderView with previous and next buttons. onCreate reads the arguments, and onCreateView
 * inflates the layout and asks for storage permissions. Granting them deletes any old target file
 * and starts download, which writes the response stream to disk on a computation thread before
 * showPdf runs on the main thread. showPdf adds the reader view, and openPdf attaches the page
 * adapter. The page listener and openPdf keep the button visibility in step with the current page,
 * and onDestroy releases the core and cancels the download.
 */
package com.quavibex.business.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.artifex.mupdflib.FilePicker;
import com.artifex.mupdflib.MuPDFCore;
import com.artifex.mupdflib.MuPDFPageAdapter;
import com.artifex.mupdflib.ReaderView;
import com.fenberex.base.baselibs.base.BaseFragment;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavibex.business.R;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set only when the file opens with at least one page; released in onDestroy.
     */
    public MuPDFCore mCore;
    public ReaderView mDocView;

    public View rootView;

    public ImageView lastImg , nextImg;

    /**
     * path is handed to the download service, and target is the local file path the download is
     * written to and opened from.
     */
    public String path;
    public String target;
    public long size;
    /**
     * Captured in doOnSubscribe so onDestroy can cancel an unfinished download.
     */
    public Disposable curDispose;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pdf, null);
        lastImg = (ImageView) rootView.findViewById(R.id.last_btn);
        nextImg = (ImageView) rootView.findViewById(R.id.next_btn);
        lastImg.setOnClickListener(this);
        nextImg.setOnClickListener(this);
        // Loading starts only from the permission result; a refusal leaves the screen empty apart
        // from a toast.
        requestPermissiontest();
        return rootView;
    }

    public final void initView() {
        // Deletes any earlier copy so that the file shown always comes from this download.
        File file = new File(target);
        if (file.exists()) {
            file.delete();
        }
        download();
    }

    public final void download(){
        File file = new File(target);
        // The request runs on io, and writeFile runs on computation before the switch to the main
        // thread, so showPdf only sees a fully written file. A write failure reaches the empty
        // onError, and nothing is shown.
        Network.createFileDownloadServce(NetWorkService.FileService.class)
                .download(path)
                .subscribeOn(Schedulers.io())
                .map(responseBody ->  responseBody.byteStream())
                .observeOn(Schedulers.computation())
                .doOnNext(inputStream -> writeFile(inputStream,file))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> curDispose = d)
                .subscribe(new ProgressObserver(new ObserverListener<InputStream>() {
                    @Override
                    public void onNext(InputStream inputStream) {
                        // The stream has already been consumed by writeFile; this callback only
                        // triggers display.
                        showPdf(rootView);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                },getActivity()));
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; a 2500-byte body is written as 1024, 1024
     * and 452 bytes.
     */
    public final void writeFile(InputStream inputStream,File file){
        if (file.exists()){
            file.delete();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            byte[] b = new byte[1024];
            int len;
            while ((len=inputStream.read(b))!=-1){
                fileOutputStream.write(b, 0, len);
            }
            inputStream.close();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Checked exceptions are wrapped so they can leave the Rx lambda and reach the
            // observer's onError.
            throw new RuntimeException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // Closes both streams whatever the outcome.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void showPdf(View v){
        FileInputStream fis = null;
        try {
            File file = new File(target);

            // The input stream serves to check that the file opens; if it is missing, the
            // exception skips adding the view and opening.
            fis = new FileInputStream(file);
            LinearLayout llPdf = (LinearLayout) v.findViewById(R.id.llPdf);
            View vPdf = initPdfView();
            llPdf.addView(vPdf);
            openPdf();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Wraps the reader in a white RelativeLayout. The page listener hides the previous button on
     * the first page and the next button on the last. For example, with 3 pages, page 0 hides
     * previous, page 2 hides next, and page 1 shows both.
     */
    public final View initPdfView() {
        RelativeLayout relPdf = new RelativeLayout(activity);
        mDocView = new ReaderView(activity);
        mDocView.setPageChangedListener(nowPage -> {
            if (nowPage == 0){
                lastImg.setVisibility(View.GONE);
            }else {
                lastImg.setVisibility(View.VISIBLE);
            }
            if (nowPage == mDocView.getAdapter().getCount() -1){
                nextImg.setVisibility(View.GONE);
            }else {
                nextImg.setVisibility(View.VISIBLE);
            }
        });
        relPdf.setBackgroundColor(Color.WHITE);
        relPdf.addView(mDocView);
        return relPdf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    public void initData(){
        // Expects arguments carrying "path", "target" and "size".
        Bundle bundle = getArguments();
        path = bundle.getString("path");
        target = bundle.getString("target");
        size = bundle.getLong("size");
    }

    public final void openPdf(){
        try {
            mCore = new MuPDFCore(activity, target);
        }catch (Exception e){
            e.printStackTrace();
        }

        // A document with zero pages is treated the same as a failure to open.
        if (mCore != null && mCore.countPages() == 0)
        {
            mCore = null;
        }
        if (mCore == null)
        {
            // On failure the file is deleted so that a broken download does not remain on disk.
            ToastUtil.showShortlToast("打开失败");
            File file = new File(target);
            if (file.exists()) {
                file.delete();
            }
            return;
        }
        // The file-picker callback does nothing here.
        MuPDFPageAdapter madapter = new MuPDFPageAdapter(activity, new FilePicker.FilePickerSupport() {
            @Override
            public void performPickFor(FilePicker picker) {
            }
        }, mCore);

        mDocView.setAdapter(madapter);

        // Sets the starting state of the next button once the adapter is attached: a one-page
        // document gets none.
        if (madapter.getCount() > 1){
            nextImg.setVisibility(View.VISIBLE);
        }else {
            nextImg.setVisibility(View.GONE);
        }
    }


    @SuppressLint("CheckResult")
    public void requestPermissiontest() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE , Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        initView();
                    } else {
                        ToastUtil.showShortlToast("访问SD卡权限被拒绝");
                    }
                });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.last_btn:
                // The buttons are clickable before the document loads, so the reader may still be
                // null.
                if (mDocView != null){
                    mDocView.moveToPrevious();
                }
                break;
            case R.id.next_btn:
                if (mDocView != null){
                    mDocView.moveToNext();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the core and cancelling the download stop a late write or display from running
        // after destruction.
        if (mCore != null){
            mCore.onDestroy();
        }
        if (curDispose != null && !curDispose.isDisposed()){
            curDispose.dispose();
        }
    }
}
