/*
 * Implements the aggregator transformation on top of AbstractTransformationImpl. It stores the
 * scope, the sorted-input flag, the cache directory, the cacheDir$ parameter and the two cache
 * sizes. Each typed getter and setter checks the proxy state first. Each setter then stores the
 * value and calls iChanged with its property id (13 to 18) and the old and new values. The
 * aggregatorInterface collection (id 12) is not stored here; it is read through the inherited data
 * interfaces. The reflective iGet, iSet, iHasItems and iInverseSet switch on the same ids and pass
 * unknown ones to the superclass.
 */
package com.valmeto.metadata.common.transformation.aggregator.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorDataInterface;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorIPackage;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorTx;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import java.util.List;

public class AggregatorTxImpl extends AbstractTransformationImpl implements AggregatorTx {
	private static final long serialVersionUID = 1L;

	/**
	 * These initial values mirror the defaults declared in AggregatorIPackageImpl: row, false, the
	 * empty string and 0L.
	 */
	protected TransformationScope scope = TransformationScope.row;
	protected boolean sortedInput = false;
	protected String cacheDir = "";
	/**
	 * Null until a Parameter is set. While set, it is also registered as the substitute for
	 * property 16.
	 */
	protected Parameter cacheDir$;
	protected long dataCacheSize = 0L;
	protected long indexCacheSize = 0L;

	public AggregatorTxImpl() {
		iSetIClass(AggregatorIPackage.I_INSTANCE.getAggregatorTxIClass());
	}

	/**
	 * Builds a proxy that holds only an identity, flagged through iIsProxy.
	 */
	public AggregatorTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public TransformationScope getScope() {
		iCheckProxy();
		return scope;
	}

	public void setScope(TransformationScope value) {
		iCheckProxy();
		TransformationScope oldValue = scope;
		scope = value;
		// Id 13 is the index createPackageContents gave scope in this class's property list.
		iChanged(13, oldValue, scope);
	}

	public boolean isSortedInput() {
		iCheckProxy();
		return sortedInput;
	}

	public void setSortedInput(boolean value) {
		iCheckProxy();
		boolean oldValue = sortedInput;
		sortedInput = value;
		iChanged(14, oldValue, sortedInput);
	}

	public String getCacheDir() {
		iCheckProxy();
		return cacheDir;
	}

	public void setCacheDir(String value) {
		iCheckProxy();
		String oldValue = cacheDir;
		// A null argument is stored as the empty string, so a null can reach this field only
		// through iInverseSet.
		cacheDir = value == null ? "" : value;
		iChanged(15, oldValue, cacheDir);
	}

	public Parameter getCacheDir$() {
		iCheckProxy();
		return cacheDir$;
	}

	public void setCacheDir$(Parameter value) {
		iCheckProxy();
		// An IDelegatedObject is unwrapped, so the field holds the delegatee Parameter, not the
		// wrapper.
		Parameter newValue = value instanceof IDelegatedObject ? (Parameter) ((IDelegatedObject) value).getDelegatee() : value;
		Parameter oldValue = cacheDir$;
		cacheDir$ = newValue;
		// This keeps the substitute registry in step with the field: a null removes the entry for
		// property 16, and any other value replaces it.
		if (newValue == null) iRemoveSubstituteProperty(iProp(16));
		else iPutSubstituteProperty(iProp(16), newValue);
		// The change is reported with the value as stored, after unwrapping.
		iChanged(16, oldValue, newValue);
	}

	public long getDataCacheSize() {
		iCheckProxy();
		return dataCacheSize;
	}

	public void setDataCacheSize(long value) {
		iCheckProxy();
		long oldValue = dataCacheSize;
		dataCacheSize = value;
		iChanged(17, oldValue, dataCacheSize);
	}

	public long getIndexCacheSize() {
		iCheckProxy();
		return indexCacheSize;
	}

	public void setIndexCacheSize(long value) {
		iCheckProxy();
		long oldValue = indexCacheSize;
		indexCacheSize = value;
		iChanged(18, oldValue, indexCacheSize);
	}

	public List<AggregatorDataInterface> getAggregatorInterface() {
		// Presents the inherited dataInterfaces list as AggregatorDataInterface through a
		// redefining list. The cast requires getDataInterfaces to return an IMFAbstractList.
		return IListCreator.<DataInterface, AggregatorDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasAggregatorInterface() {
		// This delegates because aggregatorInterface and dataInterfaces are the same collection.
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property from another class is rejected before its id is read.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getAggregatorInterface();
			case 13: return getScope();
			case 14: return isSortedInput();
			case 15: return getCacheDir();
			case 16: return getCacheDir$();
			case 17: return getDataCacheSize();
			case 18: return getIndexCacheSize();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// scope and cacheDir take null with no mandatory check. setCacheDir turns null into an
			// empty string, while a null scope is stored as given.
			case 13: setScope((TransformationScope) value); break;
			// The boolean and long properties pass through iMandatory and are then cast and
			// unboxed, so they need a Boolean or a Long. For example, an Integer 5 given for
			// dataCacheSize fails the Long cast.
			case 14: setSortedInput((Boolean) iMandatory(property, value)); break;
			case 15: setCacheDir((String) value); break;
			case 16: setCacheDir$((Parameter) value); break;
			case 17: setDataCacheSize((Long) iMandatory(property, value)); break;
			case 18: setIndexCacheSize((Long) iMandatory(property, value)); break;
			// This case is reached only for id 12. The collection cannot be assigned as a whole.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return hasAggregatorInterface();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// These are direct field writes. They skip the proxy check, the null-to-empty
			// conversion for cacheDir, the delegatee unwrapping and substitute update for
			// cacheDir$, and the change event.
			case 13: scope = (TransformationScope) value; break;
			case 14: sortedInput = (Boolean) value; break;
			case 15: cacheDir = (String) value; break;
			case 16: cacheDir$ = (Parameter) value; break;
			// A null value for either cache size fails on unboxing.
			case 17: dataCacheSize = (Long) value; break;
			case 18: indexCacheSize = (Long) value; break;
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Called from the static block of AggregatorTx.Properties. It fills the seven handles from
	 * indexes 12 to 18, the ids the switches use.
	 */
	public static void initIProperties() {
		List<IProperty> ps = AggregatorIPackage.I_INSTANCE.getAggregatorTxIClass().getAllProperties(true);
		AggregatorTx.Properties.AGGREGATOR_INTERFACE = ps.get(12);
		AggregatorTx.Properties.SCOPE = ps.get(13);
		AggregatorTx.Properties.SORTED_INPUT = ps.get(14);
		AggregatorTx.Properties.CACHE_DIR = ps.get(15);
		AggregatorTx.Properties.CACHE_DIR$ = ps.get(16);
		AggregatorTx.Properties.DATA_CACHE_SIZE = ps.get(17);
		AggregatorTx.Properties.INDEX_CACHE_SIZE = ps.get(18);
	}
}
