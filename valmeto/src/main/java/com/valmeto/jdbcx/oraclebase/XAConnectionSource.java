package com.valmeto.jdbcx.oraclebase;

/**
 * The source an XA connection comes from.
 */
public class XAConnectionSource
{
}
