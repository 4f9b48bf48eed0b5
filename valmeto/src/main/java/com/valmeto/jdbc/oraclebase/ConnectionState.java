package com.valmeto.jdbc.oraclebase;

/**
 * State of a connection that a ConnectionHelper works on.
 */
public class ConnectionState
{
}
