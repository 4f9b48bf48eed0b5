package com.valmeto.jdbc.oraclebase;

import java.sql.SQLException;

/**
 * Parses a driver URL into connection properties.
 */
public interface BaseURLParser
{
    /**
     * @param driverString the driver string that must follow the vendor prefix
     * @param url the caller's URL, starting with "jdbc:"
     * @param props the bundle receiving the parsed properties, or null to only check the URL
     * @return true if the URL parsed correctly
     */
    boolean parseURL(String driverString, String url, ConnectionProperties props) throws SQLException;
}
