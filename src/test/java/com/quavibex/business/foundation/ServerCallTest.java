/*
 * Feeds hand-built StatusVo wrappers to StatusFunc. A success code unwraps to the body, and each
 * failure code tested becomes an ApiException that carries that code; toastError then shows the
 * wrapper's message.
 */
package com.quavibex.business.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.func.StatusVo;
import com.quavibex.business.api.network.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A server status turning into the body or into the error the screens show. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallTest {

  @Test
  public void successUnwrapsTheBody() throws Exception {
    // The returned object is the body itself and not a copy, as assertSame checks.
    StatusVo<String> vo = new StatusVo<>(Status.SUCCESS.getCode(), "ok");
    vo.body = "body";
    assertSame("body", new StatusFunc<String>().apply(vo));
  }

  @Test
  public void failedStatusBecomesTheToastedError() {
    try {
      // The message passed into the wrapper is the text the toast later shows.
      new StatusFunc<String>().apply(new StatusVo<String>(Status.SYSTEM_ERROR.getCode(), "经销商不存在"));
      fail();
    } catch (Exception e) {
      assertEquals(Status.SYSTEM_ERROR.getCode(), ((ApiException) e).getCode());
      ApiException.toastError(e);
      assertEquals("经销商不存在", ShadowToast.getTextOfLatestToast());
    }
  }

  @Test
  public void tokenInvalidIsItsOwnCase() {
    try {
      // A token-invalid code also becomes an ApiException and keeps its own code, so callers can
      // tell it apart from other failures.
      new StatusFunc<String>().apply(new StatusVo<String>(Status.TOKEN_Invalid.getCode(), "x"));
      fail();
    } catch (Exception e) {
      assertEquals(Status.TOKEN_Invalid.getCode(), ((ApiException) e).getCode());
    }
  }
}
