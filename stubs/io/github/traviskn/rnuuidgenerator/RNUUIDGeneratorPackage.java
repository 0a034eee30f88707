// Stand-in for react-native-uuid-generator.
package io.github.traviskn.rnuuidgenerator;

/**
 * No body, so it provides no native modules, unlike the library's package.
 */
public class RNUUIDGeneratorPackage implements com.facebook.react.ReactPackage {
}
