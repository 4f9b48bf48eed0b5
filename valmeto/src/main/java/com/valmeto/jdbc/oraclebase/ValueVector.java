package com.valmeto.jdbc.oraclebase;

/**
 * The parameter values of a prepared statement or call.
 */
public class ValueVector
{
}
