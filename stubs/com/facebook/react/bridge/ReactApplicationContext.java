// Stand-in for React Native's ReactApplicationContext: JS events go to the log (tag ReactNativeJS).
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

public class ReactApplicationContext extends ContextWrapper {
  public ReactApplicationContext(Context context) {
    super(context);
  }

  public <T> T getJSModule(Class<T> jsInterface) {
    // Other interfaces fail this cast, unlike React Native, which proxies any JS module.
    return jsInterface.cast((RCTDeviceEventEmitter) (eventName, data) -> Log.i("ReactNativeJS", eventName + " " + data));
  }
}
