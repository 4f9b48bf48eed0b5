/*
 * Presents a SQL transformation as a semantic object, forwarding the database type, query text,
 * row limit, locale and error-handling flags to the adaptee. Three properties, the connection
 * type, the statistics option and the SQL mode, can be read but not changed through this wrapper,
 * since their setters ignore the argument. The class declares no fields, so every getter reports
 * the adaptee's current value. Apart from the two data-interface forwarders, the methods are not
 * final and subclasses may override them.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.sqltx.ConnectionType;
import com.valmeto.metadata.common.transformation.sqltx.DatabaseType;
import com.valmeto.metadata.common.transformation.sqltx.ExecutionMode;
import com.valmeto.metadata.common.transformation.sqltx.SqlDataInterface;
import com.valmeto.metadata.common.transformation.sqltx.SqlTx;

import java.util.List;

public abstract class AbstractSemanticSqlTxImpl extends SemanticTransformationImpl implements SqlTx {

    // ----------------------------------------------------------------------------
    // Delegated Methods
    // ----------------------------------------------------------------------------
    @Override
    @SuppressWarnings("unchecked")
    public SqlTx getAdaptee()
    {
        // The cast gives typed access to SqlTx members; an adaptee of another type throws
        // ClassCastException.
        return (SqlTx) super.getAdaptee();
    }

    @Override public ConnectionType getConnectionType() { return getAdaptee().getConnectionType(); }
    /**
     * Drops the argument without touching the adaptee, so setConnectionType(x) followed by
     * getConnectionType() still returns the adaptee's earlier value.
     */
    @Override public void setConnectionType( ConnectionType x ) { /* read-only */ }

    @Override public DatabaseType getDbType() { return getAdaptee().getDbType(); }
    /**
     * Unlike the connection type, the database type writes through to the adaptee.
     */
    @Override public void setDbType( DatabaseType x ) { getAdaptee().setDbType( x ); }

    @Override public boolean isIsStatsOptionSelected() { return getAdaptee().isIsStatsOptionSelected(); }
    /**
     * The statistics option is read-only here in the same way: the argument is ignored and the
     * getter keeps returning the adaptee's value.
     */
    @Override public void setIsStatsOptionSelected( boolean x ) { /* read-only */ }

    @Override public int getMaxOutRowCount() { return getAdaptee().getMaxOutRowCount(); }
    /**
     * Passed on as given, so zero or a negative limit is not rejected by this class.
     */
    @Override public void setMaxOutRowCount( int x ) { getAdaptee().setMaxOutRowCount( x ); }

    @Override public String getQueryDescription() { return getAdaptee().getQueryDescription(); }
    /**
     * Query description, locale and query text are all forwarded unchanged; the SQL text is not
     * parsed or validated here.
     */
    @Override public void setQueryDescription( String x ) { getAdaptee().setQueryDescription( x ); }

    @Override public String getScriptLocale() { return getAdaptee().getScriptLocale(); }
    @Override public void setScriptLocale( String x ) { getAdaptee().setScriptLocale( x ); }

    @Override public ExecutionMode getSqlMode() { return getAdaptee().getSqlMode(); }
    /**
     * Ignores the mode, so the execution mode can only be read through this wrapper and stays
     * whatever the adaptee already holds.
     */
    @Override public void setSqlMode( ExecutionMode x ) { /* read-only */ }

    @Override public String getSqlQuery() { return getAdaptee().getSqlQuery(); }
    @Override public void setSqlQuery( String x ) { getAdaptee().setSqlQuery( x ); }

    /**
     * The connection-failure and continue-on-error flags are stored on the adaptee independently;
     * nothing here stops both from being true at once.
     */
    @Override public void setTreatDBConnFailureAsFatal( boolean x ) { getAdaptee().setTreatDBConnFailureAsFatal( x ); }
    @Override public void setIsContinueOnErrorSelected( boolean x ) { getAdaptee().setIsContinueOnErrorSelected( x ); }
    @Override public boolean isTreatDBConnFailureAsFatal() { return getAdaptee().isTreatDBConnFailureAsFatal(); }
    @Override public boolean isIsContinueOnErrorSelected() { return getAdaptee().isIsContinueOnErrorSelected(); }
    /**
     * The side-effect flag is read from and written to the adaptee like the other writable flags.
     */
    @Override public boolean isHasNoSideEffects( ) { return getAdaptee().isHasNoSideEffects(); }
    @Override public void setHasNoSideEffects( boolean aBoolean ) { getAdaptee().setHasNoSideEffects( aBoolean ); }

    @Override public boolean isReturnDatabaseOutputOnly() { return getAdaptee().isReturnDatabaseOutputOnly(); }
    /**
     * Writes through, unlike the three read-only properties above.
     */
    @Override public void setReturnDatabaseOutputOnly( boolean x ) { getAdaptee().setReturnDatabaseOutputOnly( x ); }

    @Override public boolean isPushIntoEnabled() { return getAdaptee().isPushIntoEnabled(); }
    /**
     * The push-into flag is forwarded both ways with no extra logic.
     */
    @Override public void setPushIntoEnabled( boolean x ) { getAdaptee().setPushIntoEnabled( x ); }


    /**
     * Final, unlike the other SQL accessors, so subclasses cannot change the interface list
     * callers receive.
     */
    @Override public final List<SqlDataInterface> getSqlInterfaces() { return getAdaptee().getSqlInterfaces(); }
    @Override public final boolean hasSqlInterfaces() { return getAdaptee().hasSqlInterfaces(); }
}
