package com.valmeto.jdbc.oraclebase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The driver's message texts, kept in a resource bundle under the message number.
 */
public class BaseMessages
{
    public static final String DEFAULT_BUNDLE = "com.valmeto.jdbc.oraclebase.DriverMessages";

    private final String bundleName;

    /**
     * @throws java.util.MissingResourceException if there is no such bundle
     */
    public BaseMessages(String bundleName)
    {
        // The bundle is loaded only to check that it exists. A missing bundle fails here rather
        // than at the first getMessage.
        ResourceBundle.getBundle(bundleName, Locale.ROOT);
        this.bundleName = bundleName;
    }

    /**
     * Text of a message number, or null if the bundle has none.
     */
    public String getMessage(int number, Locale locale)
    {
        // The bundle is looked up on each call in the caller's locale. A missing key gives null
        // instead of an exception.
        ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale);
        String key = String.valueOf(number);
        return bundle.containsKey(key) ? bundle.getString(key) : null;
    }
}
