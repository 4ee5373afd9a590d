/*
 * Drives the app's photo and video flows under Robolectric against a DealerServer started before
 * each test, and checks both the screens and what reached the server. The capture tests walk from
 * a real entry point to the capturing screen and feed it the reply a camera or recorder would
 * give. They then go back to the form and wait until the form's presenter holds a path equal to
 * the newest file the server recorded, which lastUpload reads. The viewer tests build a picture
 * row on a bare host Activity through pictures and tap its tiles to reach the pager, the
 * single-picture viewer and the two video players.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavibex.business.ui.activity.InsuredCaseReportActivity;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.record.BinRecordActivity;
import com.quavibex.business.ui.activity.ImagePreviewActivity;
import com.quavibex.business.ui.activity.ImageWatchActivity;
import com.quavibex.business.ui.activity.insurance.ApplyMaterialsActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceCompanyActivity;
import com.quavibex.business.ui.activity.video.VideoPreviewActivity;
import com.quavibex.business.ui.fragment.MainFragment;
import com.quavibex.business.ui.presenter.news.NewsAndroidApi;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import dealerserver.DealerServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Photos, videos and their viewers. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

  /**
   * Handle from AppRun.start(); the tests read its recorded lists and use its base URL to serve
   * the image and video they load.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  /** The insurance cooperation form, opened from the home grid as a user does. */
  static ApplyMaterialsActivity applyForm() {
    MainActivity main = home();
    MainFragment home = fragment(main, MainFragment.class);
    // Row 2 can only be found once the grid adapter holds its four items, so the tap waits for
    // that count first.
    until("the grid", () -> home.adapter.getItemCount() == 4);
    // The left button of home row 2 leads to the insurance company screen, whose apply text then
    // opens the materials form.
    tap(row(home.mainListView, 2).findViewById(R.id.left_btn));
    tap(follow(InsuranceCompanyActivity.class).findViewById(R.id.apply_text));
    return follow(ApplyMaterialsActivity.class);
  }

  @Test
  public void licencePhotoTakenWithTheCameraIsUploaded() {
    ApplyMaterialsActivity form = applyForm();
    tap(form.baseBusinessLicense);
    // The pop-up entry is chosen by its label text, the camera choice of the picture pop-up.
    tap(form.takePicPop.popupWindow.getContentView(), "拍照");
    ImageGridActivity picker = follow(ImageGridActivity.class);
    // The picker receives the reply to the intent it started itself, with a 64x48 bitmap under
    // "data" in place of a camera thumbnail.
    shadowOf(picker).receiveResult(nextStarted(), Activity.RESULT_OK,
        new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
    // 1004 is the result code the picker ends with after accepting the camera picture; back then
    // carries that result to the form.
    assertEquals(1004, shadowOf(picker).getResultCode());
    back(form, picker);
    // The licence list stays null until the upload has been answered, so the wait tests for null
    // rather than for a size.
    until("the upload", () -> form.mPresenter.getData().getBaseBusinessLicense() != null);
    assertEquals(lastUpload(server), form.mPresenter.getData().getBaseBusinessLicense().get(0).getPath());
  }

  @Test
  public void caseReportRecordsAVideoRefusingTooShortOnesAndUploadsIt() throws Exception {
    home();
    // All five permissions are granted before the report screen is shown, so no permission request
    // interrupts the recording flow.
    grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    // Camera 0 is registered with default info and given a 480P camcorder profile, so the recorder
    // finds a camera and a profile on the host.
    ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
    ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(
        60, CamcorderProfile.QUALITY_480P, 2, 2, 2000000, 30, 720, 480, 3, 96000, 44100, 1));
    InsuredCaseReportActivity report = (InsuredCaseReportActivity) show(new Intent(app(), InsuredCaseReportActivity.class));
    // layOut gives the video row its child views; without it getChildAt(0) would have nothing to
    // return.
    layOut(report.accidentVideo);
    tap(report.accidentVideo.picListView.getChildAt(0).findViewById(R.id.pic_img));
    tap(report.takeVideoPop.popupWindow.getContentView().findViewById(R.id.take_pic_txt));
    BinRecordActivity rec = follow(BinRecordActivity.class);
    // surfaceCreated is called directly with the activity's holder, the step a displayed surface
    // would otherwise trigger.
    rec.mSurfaceCallBack.surfaceCreated(rec.mSurfaceHolder);
    // A 0 ms hold is refused with a toast and the screen stays open, while 1100 ms is accepted, so
    // the shortest length allowed lies between the two.
    press(rec, 0);
    assertEquals("视频录制时间太短", ShadowToast.getTextOfLatestToast());
    assertFalse(rec.isFinishing());
    press(rec, 1100);
    // Runs main-looper work posted up to one second ahead, so the recorder's finishing step has
    // run before its result is read.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // 291 is the result code the recorder ends with; the clip's path comes back under
    // "video_path".
    assertEquals(291, shadowOf(rec).getResultCode());
    String clip = shadowOf(rec).getResultIntent().getStringExtra("video_path");
    Files.write(Paths.get(clip), new byte[4096]); // the host's recorder writes no file: the clip it would have
    back(report, rec);
    // One entry in the accident video list means exactly one clip was uploaded and added.
    until("the upload", () -> report.mPresenter.getMainBean().getAccidentVideoList().size() == 1);
    assertEquals(lastUpload(server), report.mPresenter.getMainBean().getAccidentVideoList().get(0).getPath());
  }

  /** Where the server keeps the file uploaded last. */
  static String lastUpload(DealerServer server) {
    // The last element of the server's "files" list is the newest upload; on an empty list get(-1)
    // throws and the test fails.
    JsonArray files = server.list("files");
    return files.get(files.size() - 1).getAsJsonObject().get("url").getAsString();
  }

  /**
   * Holds the record control for ms milliseconds: a down event at (10,10), a wait until
   * mRecorderState is 1, the sleep, pending main-thread work, then an up event stamped t + ms.
   */
  static void press(BinRecordActivity rec, long ms) throws InterruptedException {
    long t = SystemClock.uptimeMillis();
    rec.mRecordControl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
    // The hold is timed from when recording has started, not from the touch, so a slow start does
    // not shorten it.
    until("the recording", () -> rec.mRecorderState == 1);
    Thread.sleep(ms);
    idle();
    rec.mRecordControl.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, 10, 10, 0));
  }

  /** A picture row of the shared media form, as the forms of the other parts fill it. */
  static PicHolderView pictures(MediaBean... items) {
    // A bare Activity built and set up by Robolectric hosts the row, so no app screen is needed.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    PicHolderView pics = new PicHolderView(host);
    host.setContentView(pics);
    // Both callbacks are empty, so whatever a tap does comes from the row itself.
    pics.setPicItemListener(0, new MediaOptionListener() {
      @Override public void onItemTakeMedia(int extraFlag, int position) { }
      @Override public void onItemDelet(int extraFlag, int position) { }
    });
    pics.setDatas(Arrays.asList(items));
    // Lays the row out so picListView has child views that the tests can tap.
    layOut(pics);
    return pics;
  }

  @Test
  public void tappedPictureOpensThePagerAtItsPlaceAndOnePictureItsViewer() {
    PicHolderView pics = pictures(new MediaBean("/sdcard/a.jpg"), new MediaBean("/sdcard/b.jpg"), new MediaBean("/sdcard/c.jpg"));
    // Child 1 is the second of three pictures; the pager opens on it and the counter reads 2/3,
    // counting from one.
    tap(pics.picListView.getChildAt(1).findViewById(R.id.pic_img));
    ImagePreviewActivity preview = follow(ImagePreviewActivity.class);
    TextView index = preview.titleView.findViewById(R.id.right_txt);
    assertEquals("2/3", index.getText().toString());
    // Moving the pager to index 2 updates the counter to 3/3 without any tap.
    preview.viewpager.setCurrentItem(2);
    assertEquals("3/3", index.getText().toString());
    // The single viewer gets a server URL under "image_path"; its drawable appears only after the
    // download, hence the wait.
    ImageWatchActivity one = (ImageWatchActivity) show(new Intent(app(), ImageWatchActivity.class)
        .putExtra("image_path", server.baseUrl() + "static/img/share.png"));
    until("the picture from the server", () -> one.photoView.getDrawable() != null);
    tap(one.findViewById(R.id.backImg));
    assertTrue(one.isFinishing());
  }

  @Test
  public void bigPictureRowKeepsItsAddTileAndGivesOnlyRealMedia() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // The older picview class, written out in full because the imported picview2 class has the
    // same simple name.
    com.quavibex.business.views.picview.PicHolderView pics = new com.quavibex.business.views.picview.PicHolderView(host);
    pics.setDatas(Arrays.asList(new MediaBean("/sdcard/a.jpg")));
    // A first read whose result is dropped; the asserts after it show that a second read still
    // gives only the one real item.
    pics.getDatas();
    assertEquals(1, pics.getDatas().size());
    assertEquals("/sdcard/a.jpg", pics.getDatas().get(0).getPath());
    // The adapter holds two items for one picture: the picture and a trailing add tile, whose path
    // is null.
    assertEquals(2, pics.picAdapter.getItemCount());
    assertNull(pics.picAdapter.datas.get(1).getPath());
    // With isDismissAdd set before setDatas, the same single picture leaves the adapter at 1 item,
    // with no add tile.
    pics.isDismissAdd = true;
    pics.setDatas(Arrays.asList(new MediaBean("/sdcard/a.jpg")));
    assertEquals(1, pics.getDatas().size());
    assertEquals(1, pics.picAdapter.getItemCount());
  }

  @Test
  public void videoPlaysWithItsThumbnailOnlyWhenOneIsGiven() {
    MediaBean video = new MediaBean(server.baseUrl() + "static/video/a.mp4");
    // The thumbnail points at a server image, so the player has something to load and show.
    video.setThumbnail(server.baseUrl() + "static/img/share.png");
    PicHolderView pics = pictures(video);
    tap(pics.picListView.getChildAt(0).findViewById(R.id.pic_img));
    VideoPreviewActivity player = follow(VideoPreviewActivity.class);
    until("the thumbnail from the server", () -> player.videoView.thumbImageView.getDrawable() != null);
    // preVideo opens the other VideoPreviewActivity class with only the path and no thumbnail.
    new NewsAndroidApi(player).preVideo(video.getPath());
    com.quavibex.business.ui.activity.VideoPreviewActivity news = follow(com.quavibex.business.ui.activity.VideoPreviewActivity.class);
    // Pending work is run first, so a thumbnail, had one been set, would be in place before the
    // null check.
    idle();
    assertNull(news.videoView.thumbImageView.getDrawable());
  }
}
