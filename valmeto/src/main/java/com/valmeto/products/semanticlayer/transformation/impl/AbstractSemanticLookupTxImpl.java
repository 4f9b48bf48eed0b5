/*
 * Presents a lookup transformation by forwarding its lookup condition, multiple-match handling,
 * return port, dynamic and persistent cache settings, insert and update choices, null and case
 * ordering flags, dynamic cache fields and lookup interfaces to the wrapped adaptee. It builds on
 * SemanticResourceAccessTxImpl rather than SemanticTransformationImpl, so it inherits that class's
 * members. Every method here is final and reads or writes the adaptee on each call, keeping no
 * lookup state of its own.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.lookup.DynamicCacheField;
import com.valmeto.metadata.common.transformation.lookup.LookupDataInterface;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.transformation.lookup.MultiMatchResolutionKind;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

import java.util.List;

public abstract class AbstractSemanticLookupTxImpl extends SemanticResourceAccessTxImpl implements LookupTx {
    /**
     * Casts the adaptee returned by the superclass to LookupTx on every call, so an adaptee of
     * another type makes every forwarder below throw ClassCastException.
     */
    public LookupTx getAdaptee() {
        return (LookupTx)super.getAdaptee();
    }

    @Override
    public final boolean isDynamicCache() {
        return getAdaptee().isDynamicCache();
    }

    @Override
    public final void setDynamicCache(final boolean dynamicCache) {
        getAdaptee().setDynamicCache(dynamicCache);
    }

    /**
     * Insert-else-update and update-else-insert are two independent flags here, and this class
     * applies no check between them.
     */
    @Override
    public final boolean isInsertElseUpdate() {
        return getAdaptee().isInsertElseUpdate();
    }

    @Override
    public final void setInsertElseUpdate(final boolean insertElseUpdate) {
        getAdaptee().setInsertElseUpdate(insertElseUpdate);
    }

    @Override
    public final boolean isSortedInput() {
        return getAdaptee().isSortedInput();
    }

    @Override
    public final void setSortedInput(final boolean sortedInput) {
        getAdaptee().setSortedInput(sortedInput);
    }

    @Override
    public final String getLookupCondition() {
        return getAdaptee().getLookupCondition();
    }

    @Override
    public final void setLookupCondition(final String lookupCondition) {
        getAdaptee().setLookupCondition(lookupCondition);
    }

    /**
     * Multiple-match handling is an enum passed through unchanged, and no default is chosen here
     * when null is given.
     */
    @Override
    public final MultiMatchResolutionKind getMultipleMatchHandling() {
        return getAdaptee().getMultipleMatchHandling();
    }

    @Override
    public final void setMultipleMatchHandling(final MultiMatchResolutionKind multipleMatchHandling) {
        getAdaptee().setMultipleMatchHandling(multipleMatchHandling);
    }

    @Override
    public final boolean isNullHighest() {
        return getAdaptee().isNullHighest();
    }

    @Override
    public final void setNullHighest(final boolean nullHighest) {
        getAdaptee().setNullHighest(nullHighest);
    }

    @Override
    public final boolean isOldValueReturnedOnUpdate() {
        return getAdaptee().isOldValueReturnedOnUpdate();
    }

    @Override
    public final void setOldValueReturnedOnUpdate(final boolean oldValueReturnedOnUpdate) {
        getAdaptee().setOldValueReturnedOnUpdate(oldValueReturnedOnUpdate);
    }

    @Override
    public final boolean isPersistentCache() {
        return getAdaptee().isPersistentCache();
    }

    @Override
    public final void setPersistentCache(final boolean persistentCache) {
        getAdaptee().setPersistentCache(persistentCache);
    }

    /**
     * The return port is a StructuralFeature reference handed to and from the adaptee as is.
     */
    @Override
    public final StructuralFeature getReturnPort() {
        return getAdaptee().getReturnPort();
    }

    @Override
    public final void setReturnPort(final StructuralFeature returnPort) {
        getAdaptee().setReturnPort(returnPort);
    }

    @Override
    public final boolean isStringCompareWithCase() {
        return getAdaptee().isStringCompareWithCase();
    }

    @Override
    public final void setStringCompareWithCase(final boolean stringCompareWithCase) {
        getAdaptee().setStringCompareWithCase(stringCompareWithCase);
    }

    @Override
    public final boolean isUpdateElseInsert() {
        return getAdaptee().isUpdateElseInsert();
    }

    @Override
    public final void setUpdateElseInsert(final boolean updateElseInsert) {
        getAdaptee().setUpdateElseInsert(updateElseInsert);
    }

    /**
     * Dynamic cache fields have their own has-check, separate from the dynamic cache flag above,
     * and this class does not tie the two together.
     */
    @Override
    public final List<DynamicCacheField> getDynamicCacheFields() {
        return getAdaptee().getDynamicCacheFields();
    }

    @Override
    public final boolean hasDynamicCacheFields() {
        return getAdaptee().hasDynamicCacheFields();
    }

    /**
     * Returns the adaptee's lookup interface list unchanged; this class makes no copy.
     */
    @Override
    public final List<LookupDataInterface> getLookupInterface() {
        return getAdaptee().getLookupInterface();
    }

    @Override
    public final boolean hasLookupInterface() {
        return getAdaptee().hasLookupInterface();
    }

}
