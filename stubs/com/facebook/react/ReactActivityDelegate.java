// Stand-in for React Native's ReactActivityDelegate.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ReactActivityDelegate {
  private final Activity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  protected void onCreate(Bundle savedInstanceState) {
    ReactRootView rootView = createRootView();
    mActivity.setContentView(rootView);
    rootView.startReactApplication(((ReactApplication) mActivity.getApplication()).getReactNativeHost().getReactInstanceManager(),
        mMainComponentName, getLaunchOptions());
  }

  public boolean onNewIntent(Intent intent) {
    // Does nothing, whereas React Native passes the intent to a running instance manager and
    // returns true.
    return false;
  }

  protected ReactRootView createRootView() {
    return new ReactRootView(mActivity);
  }

  protected Bundle getLaunchOptions() {
    return null;
  }
}
