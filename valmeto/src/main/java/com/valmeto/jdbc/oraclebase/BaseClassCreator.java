/*
 * Declares one factory method for each driver object: connections, statements, cursors, result
 * handlers, message contexts and the jdbcx pooling wrappers. Callers get these objects from an
 * implementation of this interface rather than constructing them directly. Only createResultSet
 * has a body: it builds an ArrayResultSet and gives it the connection and error context of a
 * result set that already exists.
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
 * Creates the driver's objects. ConnectionFactory picks the implementation for the JVM.
 */
public interface BaseClassCreator
{
    BaseConnection createConnection();

    com.valmeto.jdbcx.oraclebase.DriverXAConnection createXaConnection(
        com.valmeto.jdbcx.oraclebase.XAConnectionSource pConn, BaseConnection pLogical) throws SQLException;

    /**
     * Only the prepared form also takes forwardOnly, a value vector and column names; this plain
     * form takes just the SQL text and the result and concur codes.
     */
    DriverStatement createStatement(BaseConnection pLogical, String sql, int result, int concur) throws SQLException;

    DriverRowSet createRowSet(DriverStatement stmt, RowFetcher fetcher);

    ConnectionDataHandler createDataHandler(Connection pConn);

    /**
     * BaseDatabaseMetaData has a constructor with these same two arguments, which only stores
     * them.
     */
    BaseDatabaseMetaData createMetaData(BaseConnection conn, TraceSettings tracing) throws SQLException;

    ConnectionHelper createHelper(ConnectionState connL);

    DriverPreparedStatement createPreparedStatement(BaseConnection pLogical, String sql, int result, int concur,
        boolean forwardOnly, ValueVector vector, String[] pColumns) throws SQLException;

    ResultHandler createResultHandler(DriverPreparedStatement pStmt, RowFetcher pRows);

    StatementCursor createCursor(CallHandler pStmt, ValueVector pVector, DataCursor pCursor) throws SQLException;

    ValueHolder createValueHolder(Object pValue, DataContext messages);

    /**
     * CallHandler's own three-argument constructor takes these values, stores result and concur as
     * its result-set type and concurrency, and sets its flag to false.
     */
    CallHandler createCallHandler(BaseConnection pLogical, int result, int concur) throws SQLException;

    com.valmeto.jdbcx.oraclebase.CallableStatementWrapper createCallableWrapper(
        com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical, CallableStatement in);

    com.valmeto.jdbcx.oraclebase.LogicalConnection createSession(
        com.valmeto.jdbcx.oraclebase.DriverPooledConnection pConn, DataContext messages);

    com.valmeto.jdbcx.oraclebase.MetaDataWrapper createMetaDataWrapper(DatabaseMetaData pMetadata,
        com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical);

    com.valmeto.jdbcx.oraclebase.DriverPooledConnection createPooledConnection(BaseConnection pLogical);

    com.valmeto.jdbcx.oraclebase.PreparedStatementWrapper createPreparedWrapper(
        com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical, PreparedStatement inStmt);

    com.valmeto.jdbcx.oraclebase.ResultSetWrapper createResultWrapper(com.valmeto.jdbcx.oraclebase.StatementWrapper pPhysical,
        ResultSet inResult, com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical) throws SQLException;

    com.valmeto.jdbcx.oraclebase.ResultSetWrapper createResultReader(ResultSet inResult,
        com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical) throws SQLException;

    com.valmeto.jdbcx.oraclebase.StatementWrapper createStatementWrapper(
        com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical, Statement inStmt);

    /**
     * DataContext's bundle-name constructor likewise turns a missing bundle into an SQLException.
     */
    DataContext createMessages(String pName) throws SQLException;

    /**
     * In DataContext's matching constructor, pLocal true gives texts in the default locale and
     * false gives the bundle's base texts.
     */
    DataContext createMessagesWithFlag(BaseMessages pResources, boolean pLocal) throws SQLException;

    /**
     * A result set over array rows, belonging to the owner's connection and error context.
     */
    default ResultSet createResultSet(BaseResultSet owner, ArrayMetadata md, ResultRows rows) throws SQLException
    {
        ArrayResultSet rs = new ArrayResultSet();
        rs.initialize(owner.connection, md, rows);
        // This is set after initialize, so the owner's context replaces whatever initialize may
        // have stored, and rs then holds the same context object as the owner.
        rs.context = owner.context;
        return rs;
    }
}
