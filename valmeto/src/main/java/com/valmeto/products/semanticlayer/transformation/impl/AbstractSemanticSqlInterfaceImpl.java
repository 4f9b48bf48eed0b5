/*
 * Presents a SQL data interface as a semantic object by forwarding its SQL field queries to the
 * adaptee. These forwarders are not final, so subclasses may override them.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.sqltx.SqlDataInterface;
import com.valmeto.metadata.common.transformation.sqltx.SqlField;

import java.util.List;

public abstract class AbstractSemanticSqlInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements SqlDataInterface {

    // ----------------------------------------------------------------------------
    // Delegated Methods
    // ----------------------------------------------------------------------------
    @Override
    @SuppressWarnings("unchecked")
    public SqlDataInterface getAdaptee()
    {
        // The cast exposes SqlDataInterface members; a mismatched adaptee throws
        // ClassCastException.
        return (SqlDataInterface) super.getAdaptee();
    }


    /**
     * Returned unchanged from the adaptee, with no filtering here.
     */
    @Override public List<SqlField> getSqlFields() { return getAdaptee().getSqlFields(); }
    @Override public boolean hasSqlFields() { return getAdaptee().hasSqlFields(); }
}
