// Stand-in for the list React Native's autolinking generates.
package com.facebook.react;

import java.util.ArrayList;

public class PackageList {
  public PackageList(ReactNativeHost reactNativeHost) {
  }

  public ArrayList<ReactPackage> getPackages() {
    // Always empty, unlike the generated list, which holds MainReactPackage and every autolinked
    // package.
    return new ArrayList<>();
  }
}
