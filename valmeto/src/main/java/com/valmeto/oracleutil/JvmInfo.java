package com.valmeto.oracleutil;

/**
 * Version of the running Java platform as a number: 1.5 for "1.5", 17.0 for "17".
 */
public class JvmInfo
{
    public static double version()
    {
        // Throws if the property is missing or not a decimal number.
        return Double.parseDouble(System.getProperty("java.specification.version"));
    }
}
