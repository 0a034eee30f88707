// Stand-in for react-native-android-open-settings.
package com.levelasquez.androidopensettings;

/**
 * No body, so it provides no native modules, unlike the library's package.
 */
public class AndroidOpenSettingsPackage implements com.facebook.react.ReactPackage {
}
