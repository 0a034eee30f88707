// Stand-in for React Native's ReactRootView.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
  private Bundle mAppProperties;

  public ReactRootView(Context context) {
    super(context);
  }

  public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle launchOptions) {
    mAppProperties = launchOptions;
    // The stub runs the module at once, whereas React Native waits until its React context exists.
    reactInstanceManager.runApplication(moduleName, launchOptions);
  }

  public Bundle getAppProperties() {
    return mAppProperties;
  }
}
