// Stand-in for React Native's ReactNativeHost.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
  private final Application mApplication;
  private ReactInstanceManager mReactInstanceManager;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  public ReactInstanceManager getReactInstanceManager() {
    if (mReactInstanceManager == null) {
      String bundle = getJSBundleFile();
      // Ignores getUseDeveloperSupport and getJSMainModuleName, which React Native's host passes
      // to its instance manager builder.
      mReactInstanceManager = new ReactInstanceManager(mApplication, getPackages(), bundle != null ? bundle : "assets://index.android.bundle");
    }
    return mReactInstanceManager;
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();

  protected abstract String getJSMainModuleName();

  protected String getJSBundleFile() {
    return null;
  }
}
