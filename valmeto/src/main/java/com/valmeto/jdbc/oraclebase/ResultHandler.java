package com.valmeto.jdbc.oraclebase;

/**
 * Handles the results of a prepared statement, read through a fetcher.
 */
public class ResultHandler
{
    public DriverPreparedStatement statement;

    public RowFetcher fetcher;

    /**
     * Empty for reflective creation; init sets the statement and fetcher afterwards.
     */
    public ResultHandler()
    {
    }

    public ResultHandler(DriverPreparedStatement statement, RowFetcher fetcher)
    {
        init(statement, fetcher);
    }

    public void init(DriverPreparedStatement statement, RowFetcher fetcher)
    {
        this.statement = statement;
        this.fetcher = fetcher;
    }
}
