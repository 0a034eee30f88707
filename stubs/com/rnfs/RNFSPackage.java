// Stand-in for react-native-fs.
package com.rnfs;

/**
 * No body, so it provides no native modules, unlike react-native-fs's package.
 */
public class RNFSPackage implements com.facebook.react.ReactPackage {
}
