// Stand-in for react-native-sqlite-storage.
package org.pgsqlite;

/**
 * No body, so it provides no native modules, unlike react-native-sqlite-storage's package.
 */
public class SQLitePluginPackage implements com.facebook.react.ReactPackage {
}
