// Stand-in for react-native-config.
package com.lugg.ReactNativeConfig;

/**
 * No body, so it provides no native modules, unlike react-native-config's package.
 */
public class ReactNativeConfigPackage implements com.facebook.react.ReactPackage {
}
