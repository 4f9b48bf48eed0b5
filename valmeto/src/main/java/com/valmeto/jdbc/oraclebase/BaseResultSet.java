package com.valmeto.jdbc.oraclebase;

/**
 * Base of the driver's result sets: the connection they come from and the context of their
 * errors.
 */
public class BaseResultSet
{
    public BaseConnection connection;

    /**
     * DataArray reports its slice and free errors through this context.
     */
    public DataContext context;
}
