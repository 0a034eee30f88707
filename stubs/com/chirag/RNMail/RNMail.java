// Stand-in for react-native-mail.
package com.chirag.RNMail;

/**
 * No body, so it provides no native modules, unlike react-native-mail's package.
 */
public class RNMail implements com.facebook.react.ReactPackage {
}
