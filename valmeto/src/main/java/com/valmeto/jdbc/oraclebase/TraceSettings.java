package com.valmeto.jdbc.oraclebase;

/**
 * Tracing settings handed to the database metadata.
 */
public class TraceSettings
{
}
