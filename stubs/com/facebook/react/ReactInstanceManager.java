// Stand-in for React Native's ReactInstanceManager: starting the JS app creates the native modules and logs it.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public class ReactInstanceManager {
  private final Context mContext;
  private final List<ReactPackage> mPackages;
  private final String mJSBundleFile;
  private ReactApplicationContext mReactContext;

  ReactInstanceManager(Context context, List<ReactPackage> packages, String jsBundleFile) {
    mContext = context;
    mPackages = packages;
    mJSBundleFile = jsBundleFile;
  }

  public String getJSBundleFile() {
    return mJSBundleFile;
  }

  void runApplication(String moduleName, Bundle appProperties) {
    if (mReactContext == null) {
      mReactContext = new ReactApplicationContext(mContext);
      for (ReactPackage reactPackage : mPackages) {
        // The returned modules are dropped; only construction side effects, such as
        // ActivityStarterModule's receiver, remain.
        reactPackage.createNativeModules(mReactContext);
      }
    }
    Log.i("ReactNativeJS", "Running " + moduleName + " from " + mJSBundleFile + " with " + appProperties);
  }
}
