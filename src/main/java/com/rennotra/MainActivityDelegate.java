/*
 * React Native activity delegate that turns the launching intent into the JavaScript app's initial
 * props and forwards later intents to listeners by broadcast. onCreate merges the intent-derived
 * values over the base props from AppUtils, and getLaunchOptions hands that Bundle to React.
 * onNewIntent repeats the conversion and broadcasts the result under action
 * "com.rennotra.newsmemory.onnewintent" with extra "data". Both paths depend on intentIsEmpty to
 * decide whether an intent carries anything to route.
 */
package com.rennotra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.library.utilities.AppUtils;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

public class MainActivityDelegate extends ReactActivityDelegate {
  private static final String TAG = "MAIN_ACTIVITY";
  private Activity mActivity;
  /**
   * Stays null until onCreate fills it; getLaunchOptions returns it as is.
   */
  private Bundle mInitialProps = null;

  public MainActivityDelegate(Activity activity, String mainComponentName) {
    super(activity, mainComponentName);
    mActivity = activity;
  }

  @Override
  protected ReactRootView createRootView() {
   return new RNGestureHandlerEnabledRootView(mActivity);
  }

  @Override
  public boolean onNewIntent(Intent intent) {
    Log.d(TAG, "new intent received");
    // Intents judged empty are not broadcast, but the base delegate still receives every intent.
    if(!intentIsEmpty(intent)) {
      Bundle intentBundle = getPropsFromIntent(intent);
      Log.d(TAG, "new intent received props: " + intentBundle.toString());
      Intent broadcast = new Intent();
      broadcast.setAction("com.rennotra.newsmemory.onnewintent");
      broadcast.putExtra("data",intentBundle);
      mActivity.sendBroadcast(broadcast);
    }
    return super.onNewIntent(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Filled before super.onCreate because the base delegate starts the React app there and reads
    // getLaunchOptions at that point.
    mInitialProps = getPropsFromIntent(this.mActivity.getIntent());
    Log.d(TAG, "on create props: " + mInitialProps.toString());
    super.onCreate(savedInstanceState);
  }

  /**
   * An intent counts as non-empty when its data URI has host "sampleclient.example", or when its
   * extras hold a non-empty "path", or both a non-empty "machine" and "pSetup". A null intent, or
   * one with another host and no extras, is empty.
   */
  private boolean intentIsEmpty(Intent intent) {
    boolean result = true;
    if(intent != null) {
      Uri data = intent.getData();
      if(data != null && "sampleclient.example".equals(data.getHost())) {
        result = false;
      } else if(intent.getExtras() != null){
        Bundle b = intent.getExtras();
        result = !(
                (b.containsKey("path") && !b.getString("path","").isEmpty()) ||
                    (b.containsKey("machine") && !b.getString("machine","").isEmpty()
                        && b.containsKey("pSetup") && !b.getString("pSetup","").isEmpty())
        );
      }
    }

    Log.d(TAG, "intent is empty: " + result);
    return result;
  }

  private Bundle getPropsFromIntent(Intent intent) {
    Bundle baseBundle = AppUtils.initBaseAppProps(mActivity);
    if(!intentIsEmpty(intent)) {
      // putAll overwrites any base key with the same name; the merged Bundle only ever adds "url"
      // and, for extras, "isStartedFromAnotherApp".
      baseBundle.putAll(getBundleFromIntent(intent));
    }
    return baseBundle;
  }


  private Bundle getBundleFromIntent(Intent intent) {
    Bundle result = new Bundle();
    if(intent != null) {
      Uri data = intent.getData();

      if(data != null && "sampleclient.example".equals(data.getHost())) {
        result.putString("url", data.toString());
      } else if(intent.getExtras() != null && intent.getExtras().size() > 0) {
        Bundle b = intent.getExtras();
        String path = b.getString("path","load");
        StringBuilder url = new StringBuilder("com.newsmemory://" + Uri.encode(path, "/") + "/?");
        for(String k : b.keySet()) {
          url.append(k).append("=").append(Uri.encode("" + b.get(k))).append("&");
        }

        result.putString("url", url.toString());
        // Any value other than the string "1", including a missing key, becomes "0".
        String isStartedFromAnotherApp = "1".equals(b.getString("isStartedFromAnotherApp", "0")) ? "1" : "0";
        result.putString("isStartedFromAnotherApp", isStartedFromAnotherApp);
      }
    }

    return result;
  }

  @Override
  protected Bundle getLaunchOptions() {
    return mInitialProps;
  }
}
