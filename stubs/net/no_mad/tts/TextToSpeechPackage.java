// Stand-in for react-native-tts.
package net.no_mad.tts;

/**
 * No body, so it provides no native modules, unlike react-native-tts's package.
 */
public class TextToSpeechPackage implements com.facebook.react.ReactPackage {
}
