/*
 * Tests WeChat sharing from an insurance video page and the share that is offered once the day's
 * credit queries are used up. A Robolectric shadow replaces WXAPIFactory.createWXAPI with a
 * dynamic proxy that records every sendReq argument in a static list and answers true to each
 * boolean method. The list is cleared in setUp. The tests read the last recorded request for its
 * scene, URL, title and thumbnail, and they read the fake server's common logs for the share
 * records. sheet() waits until the share popup is showing before its buttons are tapped.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.network.Status;
import com.quavibex.business.ui.activity.general.CreditCheckActivity;
import com.quavibex.business.ui.activity.general.CreditInfoShowActivity;
import com.quavibex.business.ui.activity.CreditListActivity;
import com.quavibex.business.ui.activity.WebViewActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceVideoActivity;
import com.quavibex.business.utils.UnlockHelper;
import com.quavibex.business.wxapi.WXShare;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dealerserver.DealerServer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** WeChat sharing and share-to-unlock; the phone has WeChat, which takes the requests. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareJobsTest.WeChat.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
public class ShareJobsTest {

  /** WeChat on the phone: installed, and keeps what the app sends it. */
  @Implements(WXAPIFactory.class)
  public static class WeChat {
    /**
     * The list is static so that requests from every proxy instance collect in one place, and it
     * persists across tests until setUp clears it.
     */
    static final List<BaseReq> sent = new ArrayList<>();

    @Implementation
    public static IWXAPI createWXAPI(Context context, String appId) {
      // Every IWXAPI call on the proxy goes through this handler; only sendReq has an effect.
      return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, args) -> {
        if (m.getName().equals("sendReq")) {
          sent.add((BaseReq) args[0]);
        }
        // Methods that return boolean get true, so checks such as whether WeChat is installed, and
        // sendReq itself, succeed. Every other method returns null.
        return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
      });
    }

    static SendMessageToWX.Req last() {
      // The cast assumes the newest request is a SendMessageToWX.Req. An empty list throws
      // IndexOutOfBoundsException.
      return (SendMessageToWX.Req) sent.get(sent.size() - 1);
    }
  }

  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
    WeChat.sent.clear();
  }

  /** The share sheet on screen, once it shows. */
  static View sheet() {
    // The popup must be showing and must contain share2wx, so some other popup window cannot
    // satisfy the wait.
    until("the share sheet", () -> {
      PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
      return pop != null && pop.isShowing() && pop.getContentView().findViewById(R.id.share2wx) != null;
    });
    return shadowOf(app()).getLatestPopupWindow().getContentView();
  }

  @Test
  public void insuranceVideoPageSharesToAChatOrTheTimelineAndLogsIt() {
    InsuranceVideoActivity videos = (InsuranceVideoActivity) show(openModule(home(), "保险视频"));
    until("the videos", () -> videos.mAdapter.getItemCount() == 2);
    tap(row(videos.videoListView, 0));
    WebViewActivity page = follow(WebViewActivity.class);
    // The page's path is kept so the shared webpageUrl can be compared with it.
    String video = page.path;
    tap(page, "分享");
    // share2wx_frient sends to the timeline scene, and share2wx below sends to a chat.
    tap(sheet().findViewById(R.id.share2wx_frient));
    assertEquals(SendMessageToWX.Req.WXSceneTimeline, WeChat.last().scene);
    assertEquals(video, ((WXWebpageObject) WeChat.last().message.mediaObject).webpageUrl);
    tap(page, "分享");
    tap(sheet().findViewById(R.id.share2wx));
    assertEquals(SendMessageToWX.Req.WXSceneSession, WeChat.last().scene);
    // The logs are written asynchronously, one per share, so the test polls until both are there.
    until("the share logs", () -> shareLogs().size() == 2);
    // Logs come in share order: the timeline share carries shareType 1 and the chat share carries
    // 2. Both name the first video, with type 3 and shareId 1.
    JsonObject timeline = shareLogs().get(0);
    assertEquals(1, timeline.get("shareType").getAsInt());
    assertEquals(3, timeline.get("type").getAsInt());
    assertEquals(1, timeline.get("shareId").getAsInt());
    assertEquals("农机保险介绍", timeline.get("shareName").getAsString());
    assertEquals(2, shareLogs().get(1).get("shareType").getAsInt());

    // A direct call with a 300×120 bitmap yields a thumbnail that decodes to a width of 150, so
    // the image is scaled down before it is sent.
    new WXShare(page, null).shareUrl(0, video, Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888), "t", "d");
    byte[] thumb = WeChat.last().message.thumbData;
    assertEquals(150, BitmapFactory.decodeByteArray(thumb, 0, thumb.length).getWidth());
  }

  /** What the server logged of shares (log type 1). */
  List<JsonObject> shareLogs() {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : server.list("commonLogs")) {
      // Only logType 1 entries count as shares, and their nested "content" object is what is
      // returned.
      if (e.getAsJsonObject().get("logType").getAsInt() == 1) {
        out.add(e.getAsJsonObject().getAsJsonObject("content"));
      }
    }
    return out;
  }

  @Test
  public void onlyTheUsedUpQueryErrorOffersTheShareThatUnlocks() {
    MainActivity main = home();
    // A system-error code gives only its toast. The unlock dialog must not appear for any error
    // other than used-up queries.
    UnlockHelper.getInstance().dealError(new ApiException(Status.SYSTEM_ERROR.getCode()), main);
    assertEquals("系统错误", ShadowToast.getTextOfLatestToast());
    assertFalse(dialogShows("立即分享"));
    CreditListActivity credit = ModuleRun.module(main, "为农征信", CreditListActivity.class);
    tap(credit.findViewById(R.id.quary));
    CreditCheckActivity check = follow(CreditCheckActivity.class);
    ModuleRun.pick(check.findViewById(R.id.personType_company));
    // free starts at the remaining free queries (3 minus today's count, floored at 0) and counts
    // down to 0 inclusive, so one query more than allowed is made. With 1 query already used, free
    // goes 2, 1, 0: two queries open results and the third brings up the offer. Each name is made
    // distinct by the counter.
    for (int free = Math.max(0, 3 - ModuleRun.queriesToday(1)); free >= 0; free--) {
      type(check, R.id.name, "分享解锁测试公司" + free);
      tap(check.findViewById(R.id.quary));
      // Only queries within the allowance open the result screen, so the last query is not
      // followed.
      if (free > 0) {
        follow(CreditInfoShowActivity.class);
      }
    }
    until("the share offer", () -> dialogShows("今天的查询次数已经用完，点击立即分享，分享系统指定内容即可获得当日无限查询次数。"));
    tapDialog("立即分享");
    // The unlock sheet hides the chat button and leaves only the timeline.
    assertEquals(View.GONE, sheet().findViewById(R.id.share2wx).getVisibility());
    tap(sheet().findViewById(R.id.share2wx_frient));
    SendMessageToWX.Req req = WeChat.last();
    assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
    assertEquals("山东农机金融服务", req.message.title);
    // The shared URL is COUNT_SHARE_URL with the share info id appended; that id is 2, as the next
    // line confirms.
    assertEquals(Network.COUNT_SHARE_URL + 2, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    assertEquals(2, WXShare.getShareInfoBean().getData().getId());
  }
}
