/*
 * Always returns a new English locale, whatever the device's own setting.
 */
package com.commons;

import java.util.Locale;

public class UtilsLang {
    public static Locale getLanguage() {
        return new Locale("en");
    }
}
