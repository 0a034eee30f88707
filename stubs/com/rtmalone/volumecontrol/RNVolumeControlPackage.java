// Stand-in for react-native-volume-control.
package com.rtmalone.volumecontrol;

/**
 * No body, so it provides no native modules, unlike the library's package.
 */
public class RNVolumeControlPackage implements com.facebook.react.ReactPackage {
}
