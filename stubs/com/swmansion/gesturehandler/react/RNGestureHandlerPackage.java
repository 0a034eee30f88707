// Stand-in for react-native-gesture-handler.
package com.swmansion.gesturehandler.react;

/**
 * No body, so no modules or view managers, unlike react-native-gesture-handler.
 */
public class RNGestureHandlerPackage implements com.facebook.react.ReactPackage {
}
