/*
 * Application entry point that configures the React Native host and settings for the whole process
 * before any activity runs. The host appends a fixed list of native packages to the autolinked
 * ones and chooses which JS bundle to load. It uses a stored bundle path only while the stored app
 * version equals the built one. onCreate installs multidex, a crash logger, light mode, the
 * UtilsLang locale and RTL support, then loads native libraries and, if present, Flipper. The
 * class also supplies the FileProvider authority for the share library.
 */
package com.rennotra;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cl.json.ShareApplication;

import com.chirag.RNMail.RNMail;
import com.commons.UtilsLang;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.modules.i18nmanager.I18nUtil;
import com.facebook.soloader.SoLoader;
import com.github.amarcruz.rntextsize.RNTextSizePackage;
import com.idehub.GoogleAnalyticsBridge.GoogleAnalyticsBridgePackage;
import com.krazylabs.OpenAppSettingsPackage;
import com.levelasquez.androidopensettings.AndroidOpenSettingsPackage;
import com.library.utilities.AppUtils;
import com.library.utilities.FileUtils;
import com.lugg.ReactNativeConfig.ReactNativeConfigPackage;
import com.oblador.vectoricons.VectorIconsPackage;
import com.rnfs.RNFSPackage;
import com.rtmalone.volumecontrol.RNVolumeControlPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;

import io.github.traviskn.rnuuidgenerator.RNUUIDGeneratorPackage;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Locale;

import net.no_mad.tts.TextToSpeechPackage;

import org.pgsqlite.SQLitePluginPackage;

public class MainApplication extends MultiDexApplication implements ShareApplication, ReactApplication {

  /**
   * SharedPreferences file and keys that getJSBundleFile reads to find a stored bundle path and
   * the app version it belongs to.
   */
  public final static String SP_NAME = "sp_main";
  public static final String SP_BUNDLE_NAME = "bundle_name";
  public static final String SP_BUNDLE_APP_VERSION = "bundle_app_version";

  private final ReactNativeHost mReactNativeHost =
      new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
          return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
          @SuppressWarnings("UnnecessaryLocalVariable")
          List<ReactPackage> packages = new PackageList(this).getPackages();
          packages.add(new RNVolumeControlPackage());
          packages.add(new AndroidOpenSettingsPackage());
          packages.add(new OpenAppSettingsPackage());
          packages.add(new RNMail());
          packages.add(new RNUUIDGeneratorPackage());
          packages.add(new RNTextSizePackage());
          packages.add(new TextToSpeechPackage());
          packages.add(new GoogleAnalyticsBridgePackage());
          packages.add(new RNGestureHandlerPackage());
          packages.add(new RNFSPackage());
          packages.add(new ReactNativeConfigPackage());
          packages.add(new SQLitePluginPackage());
          packages.add(new VectorIconsPackage());
          packages.add(new ActivityStarterReactPackage());
          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          return "index";
        }


        @Nullable
        @Override
        protected String getJSBundleFile() {
          // A stored version other than "3.4.02", such as "3.4.01" or none at all, clears the
          // stored path and returns null, so React loads its packaged bundle. The version key is
          // not rewritten here, so a mismatch clears the path again on every launch.
          SharedPreferences sharedPreferences = MainApplication.this.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
          String filePath = sharedPreferences.getString(SP_BUNDLE_NAME, "");
          String appVersion = sharedPreferences.getString(SP_BUNDLE_APP_VERSION, "");
          boolean bNeedUpdate = !"3.4.02".equals(appVersion);
          if(bNeedUpdate) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(SP_BUNDLE_NAME, "");
            editor.apply();
            return null;
          }

          // With matching versions, the stored path is used only if the file exists; otherwise the
          // base host decides.
          if(FileUtils.exists(filePath)) {
            return filePath;
          }

          return super.getJSBundleFile();
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    MultiDex.install(this);
    // Installed before super.onCreate so failures during the rest of startup reach
    // logUncaughtException.
    Thread.setDefaultUncaughtExceptionHandler(MainApplication::logUncaughtException);
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    super.onCreate();

    //ONLY IN DEBUG MODE
    try {
      // isDebug always returns false, so WebView debugging is switched off; a RuntimeException
      // here is printed and startup continues.
      WebView.setWebContentsDebuggingEnabled(AppUtils.isDebug());
    } catch (RuntimeException e) {
      e.printStackTrace();
    }

    //LOCALE
    Locale locale = UtilsLang.getLanguage();
    Locale.setDefault(locale);
    Configuration configuration = new Configuration();
    configuration.setLocale(locale);
    // setLocales exists only from API 24, so older devices get just setLocale.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      configuration.setLocales(new LocaleList(locale));
    }

    getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    I18nUtil sharedI18nUtilInstance = I18nUtil.getInstance();
    // Lets React mirror its layout when the chosen locale is right-to-left.
    sharedI18nUtilInstance.allowRTL(this, true);
    //END LOCALE

    SoLoader.init(this, /* native exopackage */ false);
    // getReactInstanceManager creates the manager on its first call, which is when getJSBundleFile
    // runs, so SoLoader must be initialised before this line.
    initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
  }

  /**
   * Only prints the stack trace; it does not pass the throwable on to the handler it replaced.
   */
  private static void logUncaughtException(Thread thread, Throwable throwable) {
    throwable.printStackTrace();
  }

  /**
   * Loads Flipper through reflection if its initializer class is present.
   */
  private static void initializeFlipper(
      Context context, ReactInstanceManager reactInstanceManager) {
    // When the class is absent, the error is printed and startup continues. Exceptions thrown
    // inside initializeFlipper arrive wrapped in InvocationTargetException and are also only
    // printed.
    try {
      Class<?> aClass = Class.forName("com.rennotra.ReactNativeFlipper");
      aClass.getMethod("initializeFlipper", Context.class, ReactInstanceManager.class)
          .invoke(null, context, reactInstanceManager);
    } catch (ClassNotFoundException
        | NoSuchMethodException
        | IllegalAccessException
        | InvocationTargetException e) {
      e.printStackTrace();
    }
  }

  @Override
  public String getFileProviderAuthority() {
    // Must equal the authority of the FileProvider declared for this app, or share URIs cannot be
    // resolved.
    return "com.sampleclient.android.prod.provider";
  }
}
