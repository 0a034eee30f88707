// Stand-in for react-native-text-size.
package com.github.amarcruz.rntextsize;

/**
 * No body, so it provides no native modules, unlike react-native-text-size's package.
 */
public class RNTextSizePackage implements com.facebook.react.ReactPackage {
}
