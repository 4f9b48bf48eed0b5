package com.valmeto.jdbc.oraclebase;

/**
 * Fetches the rows of a result.
 */
public interface RowFetcher
{
}
