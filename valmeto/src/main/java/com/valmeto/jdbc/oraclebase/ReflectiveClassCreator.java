/*
 * Builds the same driver objects as DirectClassCreator, but each factory method loads its class by
 * the fully qualified name in a static field through Class.forName(...).newInstance() and, apart
 * from createConnection, then hands the arguments to an init method instead of a constructor. Each
 * named class therefore needs an accessible no-argument constructor and an init taking the
 * DirectClassCreator constructor's arguments, createCallHandler's extra fourth argument aside.
 * Where init runs outside the try, after a null check, its exceptions reach the caller; where it
 * runs inside, the catch absorbs them too.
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
 * ReflectiveClassCreator
 * This class is used to create the correct class at run time based on the
 * JVM version when JDBC 4 compliance is added.
 */

public class ReflectiveClassCreator implements BaseClassCreator
{
    // RCS footprint and version
    private static String footprint = "$Revision:   1.9.1.0  $";

    /**
     * These strings are the only link to the classes, so a renamed or moved class makes its lookup
     * fail and the factory return null instead of failing to compile. The fields are static but
     * not final, so reassigning one changes what the matching factory loads; the loaded class must
     * still cast to the method's return type, or the ClassCastException is caught and null comes
     * back.
     */
    static String     statementWrapperName = "com.valmeto.jdbcx.oraclebase.StatementWrapper";
    static String     statementName = "com.valmeto.jdbc.oraclebase.DriverStatement";
    static String     rowSetName = "com.valmeto.jdbc.oraclebase.DriverRowSet";
    static String     dataHandlerName = "com.valmeto.jdbc.oraclebase.ConnectionDataHandler";
    static String     connectionName = "com.valmeto.jdbc.oraclebase.BaseConnection";
    static String     metadataName = "com.valmeto.jdbc.oraclebase.BaseDatabaseMetaData";
    static String     helperName = "com.valmeto.jdbc.oraclebase.ConnectionHelper";
    static String     preparedStatementName = "com.valmeto.jdbc.oraclebase.DriverPreparedStatement";

    /**
     * The jdbcx names belong to the pooled and XA layer, in another package.
     */
    static String     xaConnectionName = "com.valmeto.jdbcx.oraclebase.DriverXAConnection";
    static String     preparedWrapperName = "com.valmeto.jdbcx.oraclebase.PreparedStatementWrapper";
    static String     resultWrapperName = "com.valmeto.jdbcx.oraclebase.ResultSetWrapper";
    static String     pooledConnectionName = "com.valmeto.jdbcx.oraclebase.DriverPooledConnection";
    static String     metaDataWrapperName = "com.valmeto.jdbcx.oraclebase.MetaDataWrapper";
    static String     sessionName = "com.valmeto.jdbcx.oraclebase.LogicalConnection";
    static String     callableWrapperName = "com.valmeto.jdbcx.oraclebase.CallableStatementWrapper";

    /**
     * Each call-side class below is paired with an Alternate name; the Alternate one is loaded
     * only when the connection's implementationMode is not 0.
     */
    static String     callHandlerName = "com.valmeto.jdbc.oraclebase.CallHandler";
    static String     valueHolderName = "com.valmeto.jdbc.oraclebase.ValueHolder";
    static String     cursorName = "com.valmeto.jdbc.oraclebase.StatementCursor";
    static String     resultHandlerName = "com.valmeto.jdbc.oraclebase.ResultHandler";
    /**
     * Shared by createMessages and createMessagesWithFlag; the two differ only in which init they
     * call on the new DataContext.
     */
    static String     messagesName = "com.valmeto.jdbc.oraclebase.DataContext";
    static String     alternateCallHandlerName = "com.valmeto.jdbc.oraclebase.AlternateCallHandler";
    static String     alternatePreparedStatementName = "com.valmeto.jdbc.oraclebase.AlternatePreparedStatement";
    static String     alternateCursorName = "com.valmeto.jdbc.oraclebase.AlternateStatementCursor";

    /**
     * Every factory method here swallows any exception from lookup, instantiation or cast and
     * returns null, so callers must be ready for null instead of an SQLException.
     */
    public BaseConnection createConnection()
    {
        // The one factory here with no init step, matching the argument-free constructor used in
        // DirectClassCreator.
        BaseConnection rConn = null;
        try
        {
            // Class.forName resolves the name through this class's loader and runs the target's
            // static initializer on first load; newInstance then needs an accessible no-argument
            // constructor.
            rConn = (BaseConnection) Class.forName(connectionName).newInstance();
        }
        catch (Exception e)
        {
           ;
        }
        return rConn;
    }

    /**
     * The object is created inside the try but initialised outside it, so a missing class yields
     * null while an SQLException from init reaches the caller.
     */
    public com.valmeto.jdbcx.oraclebase.DriverXAConnection createXaConnection(com.valmeto.jdbcx.oraclebase.XAConnectionSource pConn, BaseConnection pLogical)
         throws SQLException
    {
        com.valmeto.jdbcx.oraclebase.DriverXAConnection rConn = null;
        try
        {
            rConn = (com.valmeto.jdbcx.oraclebase.DriverXAConnection) Class.forName(xaConnectionName).newInstance();
        }
        catch (Exception e)
        {
           ;
        }
        // This null check keeps a failed lookup from turning into a NullPointerException on init;
        // the factories below that call init outside the try repeat it.
        if (rConn != null)
        {
            rConn.init(pConn, pLogical);
        }
        return rConn;
    }

    public DriverStatement createStatement(BaseConnection pLogical, String sql, int result, int concur)
         throws SQLException
    {
        DriverStatement rStmt = null;
        try
        {
            rStmt = (DriverStatement) Class.forName(statementName).newInstance();
        }
        catch (Exception e)
        {
           ;
        }
        if (rStmt != null)
        {
            // Arguments reach init in the same order the DriverStatement constructor takes them in
            // DirectClassCreator.
            rStmt.init(pLogical, sql, result, concur);
        }
        return rStmt;
    }

    /**
     * Declares no SQLException and calls init outside the try, so that init can throw only
     * unchecked exceptions to the caller.
     */
    public DriverRowSet createRowSet(DriverStatement stmt, RowFetcher fetcher)
    {
        DriverRowSet rRows = null;
        try
        {
            rRows = (DriverRowSet) Class.forName(rowSetName).newInstance();
        }
        catch (Exception e)
        {
           ;
        }
        if (rRows != null)
        {
            rRows.init(stmt, fetcher);
        }
        return rRows;
    }

    public ConnectionDataHandler createDataHandler(Connection pConn)
    {
        ConnectionDataHandler rPreloader = null;
        try
        {
            rPreloader = (ConnectionDataHandler) Class.forName(dataHandlerName).newInstance();
        }
        catch (Exception e)
        {
           ;
        }
        if (rPreloader != null)
        {
            rPreloader.init(pConn);
        }
        return rPreloader;
    }

    public BaseDatabaseMetaData createMetaData(BaseConnection conn, TraceSettings tracing)
         throws SQLException
    {
        BaseDatabaseMetaData pResult = null;
        try
        {
            pResult = (BaseDatabaseMetaData) Class.forName(metadataName).newInstance();
        }
        catch (Exception e)
        {
           ;
        }
        if (pResult != null)
        {
            pResult.init(conn, tracing);
        }
        return pResult;
    }

    public ConnectionHelper createHelper(ConnectionState connL)
    {
        ConnectionHelper pResult = null;
        try
        {
            pResult = (ConnectionHelper) Class.forName(helperName).newInstance();
            // Here init runs inside the try: if it throws, the catch absorbs it and the object
            // already stored in pResult is returned without its init having completed.
            pResult.init(connL);
        }
        catch (Exception e)
        {
           ;
        }
        return pResult;
    }

    /**
     * Because the mode check sits inside the try, a null pLogical raises a NullPointerException
     * that the catch absorbs, so the method returns null where DirectClassCreator would throw.
     */
    public DriverPreparedStatement createPreparedStatement(BaseConnection pLogical, String sql, int result, int concur,
            boolean forwardOnly, ValueVector vector, String[] pColumns)
         throws SQLException
    {
        DriverPreparedStatement rStmt = null;
        try
        {
            // the connection's mode selects the implementation class
            if(pLogical.implementationMode == 0)
            {
                rStmt = (DriverPreparedStatement) Class.forName(preparedStatementName).newInstance();
            }
            else
            {
                // Any non-zero mode, such as 1 or -1, loads the Alternate class; it is cast to
                // DriverPreparedStatement, so it must extend it or the method returns null.
                rStmt = (DriverPreparedStatement) Class.forName(alternatePreparedStatementName).newInstance();
            }
        }
        catch (Exception e)
        {
           ;
        }
        if (rStmt != null)
        {
            // All seven arguments reach init unchanged, in constructor order.
            rStmt.init(pLogical, sql, result, concur, forwardOnly, vector, pColumns);
        }
        return rStmt;
    }

    public ResultHandler createResultHandler(DriverPreparedStatement pStmt, RowFetcher pRows)
    {
        ResultHandler rCore = null;
        try
        {
            rCore = (ResultHandler) Class.forName(resultHandlerName).newInstance();
            // As in createHelper, init runs inside the try, so a failure in it is swallowed and
            // the half-initialised object is returned.
            rCore.init(pStmt, pRows);
        }
        catch (Exception e)
        {
           ;
        }
        return rCore;
    }

    public StatementCursor createCursor(CallHandler pStmt, ValueVector pVector, DataCursor pCursor)
         throws SQLException
    {
        StatementCursor rResult = null;
        try
        {
            // The mode comes from the call handler's connection, not an argument; a null pStmt or
            // null connection makes this line throw inside the try, giving a null result.
            if(pStmt.connection.implementationMode == 0)
            {
                rResult = (StatementCursor) Class.forName(cursorName).newInstance();
            }
            else
            {
                rResult = (StatementCursor) Class.forName(alternateCursorName).newInstance();
            }
        }
        catch (Exception e)
        {
           ;
        }
        if (rResult != null)
        {
            rResult.init(pStmt, pVector, pCursor);
        }
        return rResult;
    }

    public ValueHolder createValueHolder(Object pValue, DataContext messages)
    {
        ValueHolder rValue = null;
        try
        {
            rValue = (ValueHolder) Class.forName(valueHolderName).newInstance();
            rValue.init(pValue, messages);
        }
        catch (Exception e)
        {
           ;
        }
        return rValue;
    }

    public CallHandler createCallHandler(BaseConnection pLogical, int result, int concur)
         throws SQLException
    {
        CallHandler pCallC = null;
        try
        {
            if(pLogical.implementationMode == 0)
            {
                pCallC = (CallHandler) Class.forName(callHandlerName).newInstance();
            }
            else
            {
                pCallC = (CallHandler) Class.forName(alternateCallHandlerName).newInstance();
            }
        }
        catch (Exception e)
        {
           ;
        }
        if (pCallC != null)
        {
            // init takes a fourth argument that DirectClassCreator's constructor call lacks; it is
            // false for each handler built here, base or Alternate.
            pCallC.init(pLogical, result, concur, false);
        }
        return pCallC;
    }

    /**
     * This factory and createMetaDataWrapper, createPreparedWrapper and createStatementWrapper run
     * init inside the try, so none of them throws an Exception; a failure in lookup or init is
     * absorbed silently.
     */
    public com.valmeto.jdbcx.oraclebase.CallableStatementWrapper createCallableWrapper(com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical, CallableStatement in)
    {
        com.valmeto.jdbcx.oraclebase.CallableStatementWrapper pResult = null;
        try
        {
            pResult = (com.valmeto.jdbcx.oraclebase.CallableStatementWrapper) Class.forName(callableWrapperName).newInstance();
            pResult.init(pLogical, in);
        }
        catch (Exception e)
        {
           ;
        }
        return pResult;
    }

    public com.valmeto.jdbcx.oraclebase.LogicalConnection createSession(com.valmeto.jdbcx.oraclebase.DriverPooledConnection pConn, DataContext messages)
    {
        com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical = null;
        try
        {
            pLogical = (com.valmeto.jdbcx.oraclebase.LogicalConnection) Class.forName(sessionName).newInstance();
        }
        catch (Exception e)
        {
           ;
        }
        if (pLogical != null)
        {
            pLogical.init(pConn, messages);
        }
        return pLogical;
    }

    public com.valmeto.jdbcx.oraclebase.MetaDataWrapper createMetaDataWrapper(DatabaseMetaData pMetadata,
            com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical)
    {
        com.valmeto.jdbcx.oraclebase.MetaDataWrapper pPhysical = null;
        try
        {
            pPhysical = (com.valmeto.jdbcx.oraclebase.MetaDataWrapper) Class.forName(metaDataWrapperName).newInstance();
            pPhysical.init(pMetadata, pLogical);
        }
        catch (Exception e)
        {
           ;
        }
        return pPhysical;
    }

    public com.valmeto.jdbcx.oraclebase.DriverPooledConnection createPooledConnection(BaseConnection pLogical)
    {
        com.valmeto.jdbcx.oraclebase.DriverPooledConnection pPooled = null;
        try
        {
            pPooled = (com.valmeto.jdbcx.oraclebase.DriverPooledConnection) Class.forName(pooledConnectionName).newInstance();
        }
        catch (Exception e)
        {
           ;
        }
        if (pPooled != null)
        {
            pPooled.init(pLogical);
        }
        return pPooled;
    }

    public com.valmeto.jdbcx.oraclebase.PreparedStatementWrapper createPreparedWrapper(com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical, PreparedStatement inStmt)
    {
        com.valmeto.jdbcx.oraclebase.PreparedStatementWrapper pPhysical = null;
        try
        {
            pPhysical = (com.valmeto.jdbcx.oraclebase.PreparedStatementWrapper) Class.forName(preparedWrapperName).newInstance();
            pPhysical.init(pLogical, inStmt);
        }
        catch (Exception e)
        {
           ;
        }
        return pPhysical;
    }

    public com.valmeto.jdbcx.oraclebase.ResultSetWrapper createResultWrapper(com.valmeto.jdbcx.oraclebase.StatementWrapper pPhysical,
            ResultSet inResult, com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical)
         throws SQLException
    {
        com.valmeto.jdbcx.oraclebase.ResultSetWrapper pResult = null;
        try
        {
            pResult = (com.valmeto.jdbcx.oraclebase.ResultSetWrapper) Class.forName(resultWrapperName).newInstance();
        }
        catch (Exception e)
        {
           ;
        }
        if (pResult != null)
        {
            // The three-argument init links the wrapper to its StatementWrapper;
            // createResultReader below loads the same class but uses the two-argument init without
            // one.
            pResult.init(pPhysical, inResult, pLogical);
        }
        return pResult;
    }

    public com.valmeto.jdbcx.oraclebase.ResultSetWrapper createResultReader(ResultSet inResult,
            com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical)
         throws SQLException
    {
        com.valmeto.jdbcx.oraclebase.ResultSetWrapper pResult = null;
        try
        {
            pResult = (com.valmeto.jdbcx.oraclebase.ResultSetWrapper) Class.forName(resultWrapperName).newInstance();
        }
        catch (Exception e)
        {
           ;
        }
        if (pResult != null)
        {
            pResult.init(inResult, pLogical);
        }
        return pResult;
    }

    public com.valmeto.jdbcx.oraclebase.StatementWrapper createStatementWrapper(com.valmeto.jdbcx.oraclebase.LogicalConnection pLogical, Statement inStmt)
    {
        com.valmeto.jdbcx.oraclebase.StatementWrapper pPhysical = null;
        try
        {
            pPhysical = (com.valmeto.jdbcx.oraclebase.StatementWrapper) Class.forName(statementWrapperName).newInstance();
            pPhysical.init(pLogical, inStmt);
        }
        catch (Exception e)
        {
           ;
        }
        return pPhysical;
    }

    /**
     * Declares SQLException because init runs outside the try and may raise it; a failed lookup
     * still returns null.
     */
    public DataContext createMessages(String pName) throws SQLException
    {
        DataContext rErrL = null;
        try
        {
            rErrL = (DataContext) Class.forName(messagesName).newInstance();
        }
        catch (Exception e)
        {
           ;
        }
        if (rErrL != null)
        {
            rErrL.init(pName);
        }
        return rErrL;
    }

    /**
     * Unlike DirectClassCreator's version this one declares no SQLException; init runs inside the
     * try, so anything it throws is absorbed and the DataContext may come back without its init
     * completed.
     */
    public DataContext createMessagesWithFlag(BaseMessages pResources, boolean pLocal)
    {
        DataContext rErrL = null;
        try
        {
            rErrL = (DataContext) Class.forName(messagesName).newInstance();
            rErrL.init(pResources, pLocal);
        }
        catch (Exception e)
        {
           ;
        }
        return rErrL;
    }
}
