/*
 * Exercises the base activity through a minimal subclass. Robolectric's setup runs each probe
 * through its full start-up, and ActivityManager then closes every tracked activity in one call.
 */
package com.quavibex.business.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenberex.base.baselibs.base.ActivityManager;
import com.fenberex.base.baselibs.base.BaseContext;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.base.BaseView;
import com.fenberex.base.baselibs.base.MBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every screen's base: the presenter is made once, log-out closes every tracked screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreenBaseTest {

  /**
   * Counts calls to initPresenter so the test can see it ran exactly once over a full start-up.
   */
  public static class Probe extends MBaseActivity<BasePresenter<BaseView, BaseContext>> {
    int presenters;

    @Override
    protected void initPresenter() {
      presenters++;
    }
  }

  @Test
  public void presenterOnceAndFinishAllClosesEveryScreen() {
    Probe first = Robolectric.buildActivity(Probe.class).setup().get();
    Probe second = Robolectric.buildActivity(Probe.class).setup().get();
    assertEquals(1, first.presenters);
    // finishAll marks both probes as finishing, the first one started as well as the second.
    ActivityManager.finishAll();
    assertTrue(first.isFinishing());
    assertTrue(second.isFinishing());
  }
}
