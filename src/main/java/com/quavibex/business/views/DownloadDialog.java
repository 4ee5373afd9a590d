/*
 * Dialog that shows download progress through a bar, a free-form progress text and a status line
 * mapped from DownloadManager status codes. The user cannot cancel it, so the caller has to
 * dismiss it when the download ends.
 */
package com.quavibex.business.views;

import android.app.DownloadManager;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavibex.business.R;

/**
 * 安装包下载进度框：进度条、百分比文字和下载状态。
 */
public class DownloadDialog extends Dialog {
    public ProgressBar progressBar;
    public TextView progressTv;
    public TextView statusTv;

    public DownloadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download_layout, null);
        progressBar = view.findViewById(R.id.download_progress);
        progressTv = view.findViewById(R.id.download_progress_txt);
        statusTv = view.findViewById(R.id.download_status_txt);
        setContentView(view);
        // 下载中不能关闭
        setCancelable(false);
    }

    /**
     * @param progress 0-100
     */
    public void setProgress(int progress) {
        // The value is used as given against the bar's max from the layout; nothing here clamps
        // it.
        progressBar.setProgress(progress);
    }

    public void setText(String text) {
        // The text is shown as given, so the caller formats it, e.g. "45%".
        progressTv.setText(text);
    }

    /**
     * @param status DownloadManager 的下载状态
     */
    public void setStatusView(int status) {
        switch (status) {
            case DownloadManager.STATUS_PENDING:
                statusTv.setText("等待下载");
                break;
            case DownloadManager.STATUS_RUNNING:
                statusTv.setText("正在下载");
                break;
            case DownloadManager.STATUS_PAUSED:
                statusTv.setText("下载暂停");
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                statusTv.setText("下载完成");
                break;
            case DownloadManager.STATUS_FAILED:
                statusTv.setText("下载失败");
                break;
            // Any other code leaves the previous status text on screen.
            default:
                break;
        }
    }
}
