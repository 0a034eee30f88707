// Stand-in for react-native-app-settings.
package com.krazylabs;

/**
 * No body, so it provides no native modules, unlike react-native-app-settings' package.
 */
public class OpenAppSettingsPackage implements com.facebook.react.ReactPackage {
}
