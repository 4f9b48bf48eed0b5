/*
 * Presents a joiner transformation by forwarding its join condition and type, master and detail
 * sort and null-ordering flags, cache directory and sizes, case sensitivity, scope and data
 * interfaces to the wrapped adaptee. Every accessor is final and fetches the adaptee again through
 * getAdaptee, so no joiner setting is stored in this object and subclasses cannot change where
 * values go.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.joiner.JoinTypeKind;
import com.valmeto.metadata.common.transformation.joiner.JoinerDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerTx;
import com.valmeto.metadata.common.transformation.joiner.MasterSortOrderKind;

import java.util.List;

public abstract class AbstractSemanticJoinerTxImpl extends SemanticTransformationImpl implements JoinerTx {
    /**
     * Narrows the inherited adaptee to JoinerTx on each call, so an adaptee of another type makes
     * every forwarder throw ClassCastException.
     */
    public JoinerTx getAdaptee() {
        return (JoinerTx)super.getAdaptee();
    }

    /**
     * The cache directory has two forms, a plain string here and a Parameter through getCacheDir$.
     * Each form is forwarded separately, so in this class setting one does not touch the other.
     */
    @Override
    public final String getCacheDir() {
        return getAdaptee().getCacheDir();
    }

    @Override
    public final Parameter getCacheDir$() {
        return getAdaptee().getCacheDir$();
    }

    /**
     * Cache sizes are longs passed through unchanged, and no range check is made here.
     */
    @Override
    public final long getDataCacheSize() {
        return getAdaptee().getDataCacheSize();
    }

    @Override
    public final long getIndexCacheSize() {
        return getAdaptee().getIndexCacheSize();
    }

    @Override
    public final String getJoinCondition() {
        return getAdaptee().getJoinCondition();
    }

    /**
     * Returns whatever list the adaptee returns; this class makes no copy.
     */
    @Override
    public final List<JoinerDataInterface> getJoinerInterfaces() {
        return getAdaptee().getJoinerInterfaces();
    }

    @Override
    public final JoinTypeKind getJoinType() {
        return getAdaptee().getJoinType();
    }

    @Override
    public final TransformationScope getScope() {
        return getAdaptee().getScope();
    }

    @Override
    public final boolean hasJoinerInterfaces() {
        return getAdaptee().hasJoinerInterfaces();
    }

    @Override
    public final boolean isCaseSensitive() {
        return getAdaptee().isCaseSensitive();
    }

    /**
     * Null ordering and sortedness are kept separately for master and detail inputs, and each has
     * its own getter and setter pair forwarded to the adaptee.
     */
    @Override
    public final boolean isDetailDataNullHighest() {
        return getAdaptee().isDetailDataNullHighest();
    }

    @Override
    public final boolean isDetailDataSorted() {
        return getAdaptee().isDetailDataSorted();
    }

    @Override
    public final boolean isMasterDataNullHighest() {
        return getAdaptee().isMasterDataNullHighest();
    }

    @Override
    public final boolean isMasterDataSorted() {
        return getAdaptee().isMasterDataSorted();
    }

    /**
     * Master sort order is an enum value forwarded as is, and this class requires no order of
     * calls between it and the sorted flags.
     */
    @Override
    public final MasterSortOrderKind getMasterSortOrder() {
        return getAdaptee().getMasterSortOrder();
    }

    @Override
    public final void setCaseSensitive(final boolean caseSensitive) {
        getAdaptee().setCaseSensitive(caseSensitive);
    }

    @Override
    public final void setCacheDir(final String cacheDir) {
        getAdaptee().setCacheDir(cacheDir);
    }

    @Override
    public final void setCacheDir$(final Parameter cacheDir$) {
        getAdaptee().setCacheDir$(cacheDir$);
    }

    @Override
    public final void setDataCacheSize(final long dataCacheSize) {
        getAdaptee().setDataCacheSize(dataCacheSize);
    }

    @Override
    public final void setDetailDataNullHighest(final boolean detailDataNullHighest) {
        getAdaptee().setDetailDataNullHighest(detailDataNullHighest);
    }

    @Override
    public final void setDetailDataSorted(final boolean detailDataSorted) {
        getAdaptee().setDetailDataSorted(detailDataSorted);
    }

    @Override
    public final void setIndexCacheSize(final long indexCacheSize) {
        getAdaptee().setIndexCacheSize(indexCacheSize);
    }

    @Override
    public final void setJoinCondition(final String joinCondition) {
        getAdaptee().setJoinCondition(joinCondition);
    }

    @Override
    public final void setJoinType(final JoinTypeKind joinType) {
        getAdaptee().setJoinType(joinType);
    }

    @Override
    public final void setMasterDataNullHighest(final boolean masterDataNullHighest) {
        getAdaptee().setMasterDataNullHighest(masterDataNullHighest);
    }

    @Override
    public final void setMasterDataSorted(final boolean masterDataSorted) {
        getAdaptee().setMasterDataSorted(masterDataSorted);
    }

    @Override
    public final void setMasterSortOrder(final MasterSortOrderKind sortOrder) {
        getAdaptee().setMasterSortOrder(sortOrder);
    }

    /**
     * This scope setter forwards to the adaptee in the same way as setScope in the generic
     * wrapper, but here it is final.
     */
    @Override
    public final void setScope(final TransformationScope scope) {
        getAdaptee().setScope(scope);
    }
}
