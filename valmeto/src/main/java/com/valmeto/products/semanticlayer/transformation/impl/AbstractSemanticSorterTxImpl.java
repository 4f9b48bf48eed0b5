/*
 * Presents a sorter transformation as a semantic object, forwarding cache settings, scope, sorter
 * data interfaces and the case-sensitivity, distinct and null-ordering flags to the adaptee. Every
 * accessor is final and the class declares no fields, so each getter reflects the last value
 * stored on the adaptee by the matching setter. No value is checked here; any range or null rules
 * are the adaptee's to enforce.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.sorter.SorterDataInterface;
import com.valmeto.metadata.common.transformation.sorter.SorterTx;

import java.util.List;

public abstract class AbstractSemanticSorterTxImpl extends SemanticTransformationImpl implements SorterTx {

    // ----------------------------------------------------------------------------
    // Delegated Methods
    // ----------------------------------------------------------------------------
    @Override
    @SuppressWarnings("unchecked")
    public SorterTx getAdaptee()
    {
        // The cast gives typed access to SorterTx members; a mismatched adaptee throws
        // ClassCastException.
        return (SorterTx) super.getAdaptee();
    }

    /**
     * The cache directory is exposed two ways, as a plain string and as a Parameter through the
     * dollar-suffixed accessor; each calls its own adaptee method, and nothing here keeps the two
     * in step.
     */
    @Override public final String getCacheDir() { return getAdaptee().getCacheDir(); }
    @Override public final Parameter getCacheDir$() { return getAdaptee().getCacheDir$(); }
    /**
     * Returned as a long straight from the adaptee, with no unit conversion or bounds check.
     */
    @Override public final long getCacheSize() { return getAdaptee().getCacheSize(); }
    @Override public final TransformationScope getScope() { return getAdaptee().getScope(); }


    /**
     * Both the list and its presence flag come from the adaptee, so they agree only as far as the
     * adaptee keeps them consistent.
     */
    @Override public final List<SorterDataInterface> getSorterDataInterface() { return getAdaptee().getSorterDataInterface(); }
    @Override public final boolean hasSorterDataInterface() { return getAdaptee().hasSorterDataInterface(); }
    /**
     * These three flags are read from the adaptee, which is where the setters below store them.
     */
    @Override public final boolean isCaseSensitive() { return getAdaptee().isCaseSensitive(); }
    @Override public final boolean isDistinct() { return getAdaptee().isDistinct(); }
    @Override public final boolean isNullHighest() { return getAdaptee().isNullHighest(); }
    /**
     * Writes the string form only; setting a string here does not clear or update the Parameter
     * form set via setCacheDir$.
     */
    @Override public final void setCacheDir( String x ) { getAdaptee().setCacheDir( x ); }
    @Override public final void setCacheDir$( Parameter x ) { getAdaptee().setCacheDir$( x ); }
    /**
     * Passed through unchecked, so zero or a negative size reaches the adaptee as given.
     */
    @Override public final void setCacheSize( long x ) { getAdaptee().setCacheSize( x ); }
    @Override public final void setCaseSensitive( boolean x ) { getAdaptee().setCaseSensitive( x ); }
    @Override public final void setDistinct( boolean x ) { getAdaptee().setDistinct( x ); }
    @Override public final void setNullHighest( boolean x ) { getAdaptee().setNullHighest( x ); }
    /**
     * Forwards the scope as is; a null scope is not rejected here.
     */
    @Override public final void setScope( TransformationScope x ) { getAdaptee().setScope( x ); }
}
