// Stand-in for react-native-vector-icons.
package com.oblador.vectoricons;

/**
 * No body, so it provides no native modules, unlike react-native-vector-icons' package.
 */
public class VectorIconsPackage implements com.facebook.react.ReactPackage {
}
