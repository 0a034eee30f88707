/*
 * Robolectric tests that start MainActivity with different intents and check what reaches the
 * JavaScript side. They also check what MainApplication sets up at start and which JS bundle it
 * picks. launch drives the activity to resumed, props reads the launch options the root view
 * recorded, and link builds a view intent for a URL. The stub runtime reports to JS as
 * ReactNativeJS log lines, so tests that read the log clear it first.
 */
package com.rennotra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.os.*;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.commons.UtilsLang;
import com.facebook.soloader.SoLoader;
import com.library.utilities.AppUtils;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import java.io.File;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  /**
   * setup() runs create, start and resume, so by return the delegate has already started the JS
   * app.
   */
  static ActivityController<MainActivity> launch(Intent intent) {
    return Robolectric.buildActivity(MainActivity.class, intent).setup();
  }

  static Bundle props(Intent intent) {
    // The root view is the content frame's first child; the cast holds only while
    // MainActivityDelegate creates a gesture-handler root view.
    ViewGroup content = launch(intent).get().findViewById(android.R.id.content);
    return ((RNGestureHandlerEnabledRootView) content.getChildAt(0)).getAppProperties();
  }

  static Intent link(String url) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
  }

  @Test
  public void start() {
    // Each check is a side effect of MainApplication's start: night mode off, English default
    // locale, RTL allowed in I18nUtil's preferences, native loader ready.
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    assertEquals(UtilsLang.getLanguage(), Locale.getDefault());
    assertTrue(app.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).getBoolean("RCTI18nUtil_allowRTL", false));
    assertTrue(SoLoader.isInitialized());
    // startsWith also accepts nested classes, e.g. com.rennotra.MainApplication$1 matches.
    assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith(MainApplication.class.getName()));
  }

  @Test
  public void launch() {
    // Bundle has no value equality, so the props are compared by their string form.
    assertEquals(AppUtils.initBaseAppProps(app).toString(), props(new Intent(Intent.ACTION_MAIN)).toString());
    // Only links to the sampleclient host are passed on as url; the other host leaves no url key.
    assertEquals("https://sampleclient.example/e", props(link("https://sampleclient.example/e")).getString("url"));
    assertFalse(props(link("https://other.example/e")).containsKey("url"));
    // Set before the next launch, so that launch sees the Amazon manufacturer and adds isKindle.
    ShadowBuild.setManufacturer("Amazon");
    assertTrue(props(new Intent(Intent.ACTION_MAIN)).getBoolean("isKindle"));
  }

  @Test
  public void startedFromAnotherApp() {
    Bundle props = props(new Intent().putExtra("path", "edition").putExtra("isStartedFromAnotherApp", "1"));
    assertTrue(props.getString("url").matches("com\\.newsmemory://edition/\\?(\\w+=\\w+&){2}"));
    assertEquals("1", props.getString("isStartedFromAnotherApp"));
    // machine with an empty pSetup yields no url key at all.
    assertFalse(props(new Intent().putExtra("machine", "m").putExtra("pSetup", "")).containsKey("url"));
  }

  @Test
  public void newIntent() {
    ActivityController<MainActivity> activity = launch(new Intent(Intent.ACTION_MAIN));
    // The launch already logged the stub's Running line under this tag, so the log is cleared to
    // count only emitted events.
    ShadowLog.clear();
    activity.newIntent(new Intent());
    activity.newIntent(link("https://sampleclient.example/e"));
    // Idling runs what the new intents posted to the main looper, such as broadcasts to
    // ActivityStarterModule's receiver, before the log is read.
    shadowOf(Looper.getMainLooper()).idle();
    // The empty intent must emit nothing; only the link yields one url event.
    assertEquals(1, ShadowLog.getLogsForTag("ReactNativeJS").size());
    assertEquals("url https://sampleclient.example/e", ShadowLog.getLogsForTag("ReactNativeJS").get(0).msg);
  }

  /**
   * Stores a bundle path and app version as an earlier run would, starts a second MainApplication
   * on the test context and returns the bundle file its instance manager got. commit writes
   * synchronously so onCreate sees the values; attachBaseContext is protected, hence reflection.
   */
  private String bundleLoaded(String name, String appVersion) {
    app.getSharedPreferences(MainApplication.SP_NAME, 0).edit().putString(MainApplication.SP_BUNDLE_NAME, name)
        .putString(MainApplication.SP_BUNDLE_APP_VERSION, appVersion).commit();
    MainApplication second = new MainApplication();
    ReflectionHelpers.callInstanceMethod(second, "attachBaseContext", ReflectionHelpers.ClassParameter.from(Context.class, app));
    second.onCreate();
    return second.getReactNativeHost().getReactInstanceManager().getJSBundleFile();
  }

  @Test
  public void bundle() throws Exception {
    String saved = app.getFilesDir() + "/index.android.bundle";
    assertTrue(new File(saved).createNewFile());
    // With 3.4.02 recorded the saved file is used; with 3.4.01 the asset bundle is used and the
    // stored name is cleared to an empty string.
    assertEquals(saved, bundleLoaded(saved, "3.4.02"));
    assertEquals("assets://index.android.bundle", bundleLoaded(saved, "3.4.01"));
    assertEquals("", app.getSharedPreferences(MainApplication.SP_NAME, 0).getString(MainApplication.SP_BUNDLE_NAME, null));
    // Once the file is gone the asset bundle is used even with 3.4.02 recorded.
    assertTrue(new File(saved).delete());
    assertEquals("assets://index.android.bundle", bundleLoaded(saved, "3.4.02"));
  }
}
