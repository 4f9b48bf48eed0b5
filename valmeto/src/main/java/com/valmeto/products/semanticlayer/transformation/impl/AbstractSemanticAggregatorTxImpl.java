/*
 * Wraps an aggregator transformation and forwards its cache directory, cache sizes, scope,
 * sorted-input flag and interface list to the narrowed adaptee. Every getter and setter here is
 * final, so subclasses can add behavior but cannot change how these properties are read or
 * written.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorDataInterface;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorTx;

public abstract class AbstractSemanticAggregatorTxImpl extends SemanticTransformationImpl
		implements AggregatorTx {

	@Override
	public AggregatorTx getAdaptee() {
		// Narrows the base-class adaptee to AggregatorTx; a held object of another type makes this
		// cast throw ClassCastException.
		return (AggregatorTx)super.getAdaptee();
	}

	@Override
	public final java.util.List<AggregatorDataInterface> getAggregatorInterface() {
		return getAdaptee().getAggregatorInterface();
	}

	@Override
	public final String getCacheDir() {
		return getAdaptee().getCacheDir();
	}

	@Override
	public final Parameter getCacheDir$() {
		// The $ variant exchanges the cache directory as a Parameter rather than a plain String;
		// both pass straight through, so the adaptee decides how the two relate.
		return getAdaptee().getCacheDir$();
	}

	@Override
	public final long getDataCacheSize() {
		return getAdaptee().getDataCacheSize();
	}

	@Override
	public final long getIndexCacheSize() {
		return getAdaptee().getIndexCacheSize();
	}

	@Override
	public final TransformationScope getScope() {
		return getAdaptee().getScope();
	}

	@Override
	public final boolean hasAggregatorInterface() {
		return getAdaptee().hasAggregatorInterface();
	}

	@Override
	public final boolean isSortedInput() {
		return getAdaptee().isSortedInput();
	}

	@Override
	public final void setCacheDir(String cacheDir) {
		// Setters write into the adaptee rather than this wrapper, so the value lives wherever the
		// adaptee keeps it.
		getAdaptee().setCacheDir(cacheDir);
	}

	@Override
	public final void setCacheDir$(Parameter cacheDir) {
		getAdaptee().setCacheDir$(cacheDir);
	}

	@Override
	public final void setDataCacheSize(long dataCacheSize) {
		getAdaptee().setDataCacheSize(dataCacheSize);
	}

	@Override
	public final void setIndexCacheSize(long indexCacheSize) {
		getAdaptee().setIndexCacheSize(indexCacheSize);
	}

	@Override
	public final void setScope(TransformationScope scope) {
		getAdaptee().setScope(scope);
	}

	@Override
	public final void setSortedInput(boolean sortedInput) {
		getAdaptee().setSortedInput(sortedInput);
	}
}
