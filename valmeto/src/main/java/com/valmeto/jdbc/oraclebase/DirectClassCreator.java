/*
 * Implements BaseClassCreator by calling each product's constructor directly, so an object comes
 * back fully built in one step and any exception a constructor throws, SQLException included,
 * passes straight to the caller. The products span the jdbc.oraclebase classes and the pooled and
 * XA wrappers of jdbcx.oraclebase, which take a LogicalConnection. Three factories, for prepared
 * statements, cursors and call handlers, choose between a base class and its Alternate subclass by
 * the connection's implementationMode.
 */
package com.valmeto.jdbc.oraclebase;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * DirectClassCreator
 * This code creates the driver objects directly with their constructors.
 * It is used on JVMs older than 1.6.
 */
public class DirectClassCreator implements BaseClassCreator
{
    // RCS footprint and version
    private static String footprint = "$Revision:   1.5.4.0  $";

    /**
     * Takes no arguments; ConnectionFactory.connect sets implConnection and driverName on the
     * returned object afterwards, so it is not complete until that call finishes.
     */
    public BaseConnection createConnection()
    {
        return new com.valmeto.jdbc.oraclebase.BaseConnection();
    }

    /**
     * Binds the XA connection to both its source and the BaseConnection it exposes;
     * ReflectiveClassCreator hands the same pair, in the same order, to init.
     */
    public com.valmeto.jdbcx.oraclebase.DriverXAConnection createXaConnection(com.valmeto.jdbcx.oraclebase.XAConnectionSource
            pConn, BaseConnection pLogical)
         throws SQLException
    {
        return new com.valmeto.jdbcx.oraclebase.DriverXAConnection(pConn, pLogical);
    }

    /**
     * sql, result and concur are passed through unchanged, with no checks made here.
     */
    public DriverStatement createStatement(BaseConnection pLogical, String sql, int result, int concur)
         throws SQLException
    {
        return new DriverStatement(pLogical, sql, result, concur);
    }

    public DriverRowSet createRowSet(DriverStatement stmt, RowFetcher fetcher)
    {
        return new DriverRowSet(stmt, fetcher);
    }

    public ConnectionDataHandler createDataHandler(Connection pConn)
    {
        return new ConnectionDataHandler(pConn);
    }

    public BaseDatabaseMetaData createMetaData(BaseConnection conn, TraceSettings tracing)
     throws SQLException
    {
        return new BaseDatabaseMetaData(conn, tracing);
    }

    public ConnectionHelper createHelper(ConnectionState connL)
    {
        return new ConnectionHelper(connL);
    }

    /**
     * implementationMode 0 selects DriverPreparedStatement and any other value, for example 1 or
     * -1, selects AlternatePreparedStatement, which is returned as a DriverPreparedStatement and
     * so must extend it. A null pLogical throws a NullPointerException here, whereas the
     * reflective version catches it and returns null.
     */
    public DriverPreparedStatement createPreparedStatement(BaseConnection pLogical, String sql, int result, int concur,
            boolean forwardOnly, ValueVector vector, String[] pColumns)
         throws SQLException
    {
        // the connection's mode selects the implementation class
        if(pLogical.implementationMode == 0)
        {
            return new DriverPreparedStatement(pLogical, sql, result, concur, forwardOnly, vector, pColumns);
        }
        return new AlternatePreparedStatement(pLogical, sql, result, concur, forwardOnly, vector, pColumns);
    }

    public ResultHandler createResultHandler(DriverPreparedStatement pStmt, RowFetcher pRows)
    {
        return new ResultHandler(pStmt, pRows);
    }

    /**
     * The mode is read through the call handler's connection field rather than a connection
     * argument, so a handler whose connection is null throws here; mode 0 gives StatementCursor,
     * any other value AlternateStatementCursor.
     */
    public StatementCursor createCursor(CallHandler pStmt, ValueVector pVector, DataCursor pCursor)
         throws SQLException
    {
        if(pStmt.connection.implementationMode == 0)
        {
            return new StatementCursor(pStmt, pVector, pCursor);
        }
        return new AlternateStatementCursor(pStmt, pVector, pCursor);
    }

    public ValueHolder createValueHolder(Object pValue, DataContext messages)
    {
        return new ValueHolder(pValue, messages);
    }

    /**
     * Same mode rule as the other two choices: 0 builds CallHandler, any other value
     * AlternateCallHandler, each given the connection, result and concur unchanged.
     */
    public CallHandler createCallHandler(BaseConnection pLogical, int result, int concur)
         throws SQLException
    {
        if(pLogical.implementationMode == 0)
        {
            return new CallHandler(pLogical, result, concur);
        }
        return new AlternateCallHandler(pLogical, result, concur);
    }

    public com.valmeto.jdbcx.oraclebase.CallableStatementWrapper createCallableWrapper(com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical, CallableStatement in)
    {
        return new com.valmeto.jdbcx.oraclebase.CallableStatementWrapper(pLogical, in);
    }

    public com.valmeto.jdbcx.oraclebase.LogicalConnection createSession(com.valmeto.jdbcx.oraclebase.DriverPooledConnection
            pConn, DataContext messages)
    {
        return new com.valmeto.jdbcx.oraclebase.LogicalConnection(pConn, messages);
    }

    public com.valmeto.jdbcx.oraclebase.MetaDataWrapper createMetaDataWrapper(DatabaseMetaData pMetadata,
            com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical)
    {
        return new com.valmeto.jdbcx.oraclebase.MetaDataWrapper(pMetadata, pLogical);
    }

    public com.valmeto.jdbcx.oraclebase.DriverPooledConnection createPooledConnection(BaseConnection pLogical)
    {
        return new com.valmeto.jdbcx.oraclebase.DriverPooledConnection(pLogical);
    }

    public com.valmeto.jdbcx.oraclebase.PreparedStatementWrapper createPreparedWrapper(com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical, PreparedStatement inStmt)
    {
        return new com.valmeto.jdbcx.oraclebase.PreparedStatementWrapper(pLogical, inStmt);
    }

    public com.valmeto.jdbcx.oraclebase.ResultSetWrapper createResultWrapper(com.valmeto.jdbcx.oraclebase.StatementWrapper pPhysical, ResultSet inResult,
            com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical)
         throws SQLException
    {
        return new com.valmeto.jdbcx.oraclebase.ResultSetWrapper(pPhysical, inResult, pLogical);
    }

    /**
     * Uses the same ResultSetWrapper class as createResultWrapper but its two-argument
     * constructor, so the wrapper is made without a StatementWrapper.
     */
    public com.valmeto.jdbcx.oraclebase.ResultSetWrapper createResultReader(ResultSet inResult,
            com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical)
         throws SQLException
    {
        return new com.valmeto.jdbcx.oraclebase.ResultSetWrapper(inResult, pLogical);
    }

    public com.valmeto.jdbcx.oraclebase.StatementWrapper createStatementWrapper(com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical, Statement inStmt)
    {
        return new com.valmeto.jdbcx.oraclebase.StatementWrapper(pLogical, inStmt);
    }

    /**
     * Both message factories build a DataContext, this one from a name and the next from a
     * BaseMessages source plus a boolean flag; either constructor may throw SQLException.
     */
    public DataContext createMessages(String pName) throws SQLException
    {
        return new DataContext(pName);
    }

    public DataContext createMessagesWithFlag(BaseMessages pResources, boolean pLocal)
     throws SQLException
    {
        return new DataContext(pResources, pLocal);
    }
}
