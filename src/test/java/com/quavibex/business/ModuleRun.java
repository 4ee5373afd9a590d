package com.quavibex.business;

import static com.quavibex.business.AppRun.back;
import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.homeCell;
import static com.quavibex.business.AppRun.nextStarted;
import static com.quavibex.business.AppRun.tap;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.app.Config;
import com.quavibex.business.ui.activity.FaceDetectExpActivityActivity;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.time.LocalDate;

/** Opening home modules and the day's query count, on top of AppRun. */
final class ModuleRun {

  private ModuleRun() {
  }

  /** Taps a home module and passes the checks the user still needs (phone once, then the face); the screen it opens. */
  static <T extends Activity> T module(MainActivity main, String name, Class<T> cls) {
    Intent next;
    if (!SPHelper.getLoginBean().getData().isFaceRecognize()) {
      next = AppRun.openModule(main, name);
    } else {
      AppRun.grant(Manifest.permission.CAMERA);
      tap(homeCell(main, name));
      back(main, follow(FaceDetectExpActivityActivity.class));
      next = nextStarted();
    }
    return cls.cast(AppRun.show(next));
  }

  /** A tap on a radio button or other view that reacts without a click listener. */
  static void pick(View v) {
    v.performClick();
    AppRun.idle();
  }

  /** The logged-in user shares today's content, as the WeChat share does: queries are unlimited today. */
  static void shareToday() {
    Network.createTokenService(NetWorkService.ShareInterface.class).useShare("1").map(new StatusFunc<>()).blockingFirst();
  }

  /**
   * WeChat answers a share with this code, as its opensdk channel hands a response to the app's
   * WXEntryActivity; the screen is shown and closes once it has dealt with the answer.
   */
  static void weChatAnswers(int errCode) {
    SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
    resp.errCode = errCode;
    Bundle bundle = new Bundle();
    resp.toBundle(bundle);
    bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = AppRun.app().getPackageName();
    args.content = "weixin://sendresp?appid=" + Config.wxAppId;
    args.bundle = bundle;
    MMessageActV2.send(AppRun.app(), args);
    WXEntryActivity entry = follow(WXEntryActivity.class);
    AppRun.until("WeChat's answer dealt with", entry::isFinishing);
  }

  /** Queries the user with this id made today, as the server counted them. */
  static int queriesToday(int userId) {
    int n = 0;
    for (com.google.gson.JsonElement e : AppRun.server().list("queryLogs")) {
      n += String.valueOf(userId).equals(e.getAsJsonObject().get("userId").getAsString())
          && LocalDate.now().toString().equals(e.getAsJsonObject().get("day").getAsString()) ? 1 : 0;
    }
    return n;
  }
}
