/*
 * Launches MainActivity once from JVM system properties and prints every ReactNativeJS log line,
 * including the stub runtime's Running line. A url property makes a view link, otherwise a
 * launcher intent. path, machine and pSetup become string extras when set. next is sent afterwards
 * as a new intent, with the main looper idled so its events are logged.
 */
package com.rennotra;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The README's start command. */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() {
    String url = System.getProperty("url");
    Intent intent = url == null ? new Intent(Intent.ACTION_MAIN) : AppTest.link(url);
    for (String extra : new String[] {"path", "machine", "pSetup"}) {
      if (System.getProperty(extra) != null) {
        intent.putExtra(extra, System.getProperty(extra));
      }
    }
    ActivityController<MainActivity> activity = AppTest.launch(intent);
    if (System.getProperty("next") != null) {
      activity.newIntent(AppTest.link(System.getProperty("next")));
      shadowOf(Looper.getMainLooper()).idle();
    }
    ShadowLog.getLogsForTag("ReactNativeJS").forEach(item -> System.out.println(item.msg));
  }
}
