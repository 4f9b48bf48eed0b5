package com.valmeto.jdbc.oraclebase;

/**
 * The driver's connection: the driver name, the implementation connection that talks to the
 * database, and the context that builds its error messages.
 */
public class BaseConnection
{
    public TypeUtil implConnection;

    public String driverName;

    /**
     * Every connection starts with its own context, which DataArray uses for arrays that have no
     * owner.
     */
    public DataContext dataContext = new DataContext();

    /**
     * 0 for the standard statement, cursor and call classes, any other value for the alternate
     * ones.
     */
    public int implementationMode;
}
