/*
 * Native module, named ActivityStarter for JavaScript, that forwards URLs from broadcasts to JS.
 * Its constructor registers a receiver for the onnewintent action. Each matching broadcast has its
 * data bundle read for the url string, which is emitted to JS as a url event.
 */
package com.rennotra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class ActivityStarterModule extends ReactContextBaseJavaModule {
  ActivityStarterModule(ReactApplicationContext reactContext) {
    super(reactContext);
    reactContext.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // Senders must attach a data bundle; a missing url key inside it emits null.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit("url", intent.getBundleExtra("data").getString("url"));
      }
    }, new IntentFilter("com.rennotra.newsmemory.onnewintent"));
  }

  @Override
  public String getName() {
    return "ActivityStarter";
  }
}
