/*
 * Downloads an APK update through the system DownloadManager and opens the package installer when
 * the download finishes. Bound clients get a DownloadBinder whose startDownload does one of three
 * things: it reuses a running task, it reinstalls an already downloaded archive that matches this
 * app and the requested version, or it deletes the old file and enqueues a new request to
 * apkFilePath. The current task id is stored through SPHelper. The receiver registered in onCreate
 * compares completion broadcasts against that stored id. installNormal launches the installer and
 * resets the stored id to -1.
 */
package com.quavibex.business.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.fenberex.base.baselibs.utils.AndroidUtil;
import com.quavibex.business.utils.SPHelper;

import java.io.File;

public class DownloadService extends Service {

    /**
     * A single fixed destination at the external storage root. The reuse check, the delete step
     * and the new request all use this path, so only one update archive exists at a time.
     */
    public final static String apkFilePath = Environment.getExternalStorageDirectory() + "/quavibex.apk";

    public DownloadService() {

    }

    public DownloadBinder mBinder = new DownloadBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The receiver lives for the lifetime of the service; onDestroy unregisters the same
        // instance.
        mReceiver = new DownloadFinishReceiver();
        //注册广播
        IntentFilter filter = new IntentFilter();
        //下载完成时调用的是这个广播
        filter.addAction(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        //在通知上点击时调用的是这个广播
        filter.addAction(android.app.DownloadManager.ACTION_NOTIFICATION_CLICKED);
        registerReceiver(mReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public DownloadFinishReceiver mReceiver;

    private class DownloadFinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                // -1 when the extra is missing. If the stored id has been reset to -1 the ids
                // match, but getStatus(-1) finds no row and returns -1, so the success check still
                // fails.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Acts only on the task this service recorded, and only once it has succeeded;
                // broadcasts for other downloads or failed ones are ignored.
                if (downloadId == SPHelper.getDownloadId() && getStatus(downloadId) == DownloadManager.STATUS_SUCCESSFUL) {
                    final File apkFile = new File(apkFilePath);
                    final String apkFileAbsPath = apkFile.getAbsolutePath();
                    if (TextUtils.isEmpty(apkFileAbsPath)) {
                        return;
                    }
                    AndroidUtil.setPermission(apkFileAbsPath);
                    // The install runs 500 ms later on a Handler tied to the receiver's thread;
                    // installNormal then clears the stored id.
                    new Handler().postDelayed(() -> {
                        installNormal(DownloadService.this, apkFileAbsPath);
                    }, 500);
                }
            } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
                //点击通知栏打开下载列表
                Intent i = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                // NEW_TASK is required because the activity is started from a receiver context,
                // not an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        }
    }


    public class DownloadBinder extends Binder {


        /**
         * Example: if the stored id is 42 and still RUNNING, 42 is returned and nothing new is
         * queued. If it is SUCCESSFUL and the file's versionCode is 12 with 12 requested, the
         * install is scheduled and 42 is returned. Otherwise a new id is created and stored.
         */
        public long startDownload(final String url, int versionCode) throws Exception {

            //清理旧下载任务
            long oldId = SPHelper.getDownloadId();
            int oldStatus = getStatus(oldId);
            File oldApkFile = new File(apkFilePath);

            if (oldStatus == DownloadManager.STATUS_RUNNING) {
                //已经处于下载状态，返回当前的id
                return oldId;
            } else if (oldStatus == DownloadManager.STATUS_SUCCESSFUL && oldApkFile.exists()) {

                final PackageInfo packageInfo = AndroidUtil.getApkFileInfo(oldApkFile.getPath(), DownloadService.this);
                // A file that fails to parse, has another package name or has a different
                // versionCode falls through to deletion and a fresh download.
                if (packageInfo != null && TextUtils.equals(packageInfo.packageName, AndroidUtil.getPackagenName(DownloadService.this)) && packageInfo.versionCode == versionCode) {
                    AndroidUtil.setPermission(oldApkFile.getAbsolutePath());

                    new Handler().postDelayed(() -> {
                        installNormal(DownloadService.this, oldApkFile.getAbsolutePath());
                    }, 500);
                    return oldId;
                }
            }
            //删除本地已经存在的旧apk
            if (oldApkFile.exists()) {
                // Removes the stale archive, because the new request targets the same path.
                oldApkFile.delete();
            }
            //开启新的下载任务
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

            request.setDestinationUri(Uri.fromFile(oldApkFile));

            //在通知栏中显示
            request.setTitle("示例应用");
            request.setDescription("专注于农机行业节本增效");
            request.setMimeType("application/vnd.android.package-archive");
            request.allowScanningByMediaScanner();
            // Visible in the system downloads list, which the notification-click branch of the
            // receiver opens.
            request.setVisibleInDownloadsUi(true);
            long downloadId = ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            // Persisted so that the receiver and the next startDownload call can recognize this
            // task.
            SPHelper.saveDownloadId(downloadId);
            return downloadId;
        }

        /**
         * Percentage from bytes downloaded over total. For example, 512 of 2048 gives 25. It
         * returns 0 when the total is not yet known (0 or less) or when no row matches the id.
         */
        public int getProgress(long id) {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
            Cursor cursor = null;
            int progress = 0;
            try {
                cursor = ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    long currentSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    long total = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    progress = total > 0 ? (int) (currentSize * 1.0f / total * 100) : 0;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return progress;
        }

        public int getStatus(long id) {
            return DownloadService.this.getStatus(id);
        }
    }

    /**
     * 获取下载状态
     */
    public int getStatus(long id) {
        // Returns a DownloadManager STATUS_ constant, or -1 when no row matches the id; the cursor
        // is closed in every case.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
        Cursor c = null;
        int status = -1;
        try {
            c = ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).query(query);
            if (c != null && c.moveToFirst()) {
                status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return status;
    }

    /**
     * 安装apk
     */
    public void installNormal(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            File file = new File(apkPath);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority must match a FileProvider registered under this name, otherwise
            // getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(context, "com.quavibex.business.fileprovider", file);
            // Lets the installer read the content URI, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
        // Resets the stored id. A later startDownload then sees status -1 and starts a fresh
        // download.
        clearStoreTask();
    }


    @Override
    public void onDestroy() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    /**
     * -1 marks that no download task is recorded.
     */
    public final void clearStoreTask() {
        SPHelper.saveDownloadId(-1L);
    }
}
