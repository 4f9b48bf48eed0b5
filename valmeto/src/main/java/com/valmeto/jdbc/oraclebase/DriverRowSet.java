/*
 * Pairs a statement with the fetcher that reads its rows. The constructor only delegates to init,
 * so an instance built empty can be filled the same way later.
 */
package com.valmeto.jdbc.oraclebase;

/**
 * The rows a statement returns, read through a fetcher.
 */
public class DriverRowSet
{
    public DriverStatement statement;

    public RowFetcher fetcher;

    public DriverRowSet()
    {
    }

    public DriverRowSet(DriverStatement statement, RowFetcher fetcher)
    {
        init(statement, fetcher);
    }

    public void init(DriverStatement statement, RowFetcher fetcher)
    {
        this.statement = statement;
        this.fetcher = fetcher;
    }
}
