// Stand-in for react-native-google-analytics-bridge.
package com.idehub.GoogleAnalyticsBridge;

/**
 * No body, so it provides no native modules, unlike the analytics bridge's package.
 */
public class GoogleAnalyticsBridgePackage implements com.facebook.react.ReactPackage {
}
