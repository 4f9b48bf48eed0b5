/*
 * Holds the values of a sorter transformation: scope, distinct and case-sensitivity flags, null
 * ordering, a cache directory that a Parameter may replace, and a cache size. Its data interfaces
 * come from the inherited collection. Typed setters record the old and new value through iChanged
 * with the property's id. The generic iGet, iSet, iHasItems and iInverseSet choose a case by that
 * same id and pass any other id to AbstractTransformationImpl. Each of them first rejects a
 * property that the object's class does not contain.
 */
package com.valmeto.metadata.common.transformation.sorter.impl;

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
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.sorter.SorterDataInterface;
import com.valmeto.metadata.common.transformation.sorter.SorterIPackage;
import com.valmeto.metadata.common.transformation.sorter.SorterTx;
import java.util.List;

public class SorterTxImpl extends AbstractTransformationImpl implements SorterTx {
	private static final long serialVersionUID = 1L;

	/**
	 * The starting values match the defaults declared in SorterIPackageImpl, so a new object and
	 * the metadata agree.
	 */
	protected TransformationScope scope = TransformationScope.row;
	protected boolean distinct = false;
	protected boolean caseSensitive = true;
	protected boolean nullHighest = false;
	protected String cacheDir = "";
	/**
	 * Set only through setCacheDir$ or iInverseSet; while non-null it is registered as the
	 * substitute for property 18.
	 */
	protected Parameter cacheDir$;
	protected long cacheSize = 0L;

	public SorterTxImpl() {
		iSetIClass(SorterIPackage.I_INSTANCE.getSorterTxIClass());
	}

	/**
	 * Proxy constructor: the instance keeps the given identity and is marked as a proxy, and its
	 * class is set by the no-argument constructor.
	 */
	public SorterTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public TransformationScope getScope() {
		// Every typed accessor calls iCheckProxy before it touches a field.
		iCheckProxy();
		return scope;
	}

	public void setScope(TransformationScope value) {
		iCheckProxy();
		TransformationScope oldValue = scope;
		scope = value;
		// 13 is the property id of scope, the same number used by the iGet and iSet switches.
		iChanged(13, oldValue, scope);
	}

	public boolean isDistinct() {
		iCheckProxy();
		return distinct;
	}

	public void setDistinct(boolean value) {
		iCheckProxy();
		boolean oldValue = distinct;
		distinct = value;
		iChanged(14, oldValue, distinct);
	}

	public boolean isCaseSensitive() {
		iCheckProxy();
		return caseSensitive;
	}

	public void setCaseSensitive(boolean value) {
		iCheckProxy();
		boolean oldValue = caseSensitive;
		caseSensitive = value;
		iChanged(15, oldValue, caseSensitive);
	}

	public boolean isNullHighest() {
		iCheckProxy();
		return nullHighest;
	}

	public void setNullHighest(boolean value) {
		iCheckProxy();
		boolean oldValue = nullHighest;
		nullHighest = value;
		iChanged(16, oldValue, nullHighest);
	}

	public String getCacheDir() {
		iCheckProxy();
		return cacheDir;
	}

	public void setCacheDir(String value) {
		iCheckProxy();
		String oldValue = cacheDir;
		// Null is stored as "", so after setCacheDir(null) getCacheDir returns "" and iChanged
		// reports the new value as "".
		cacheDir = value == null ? "" : value;
		iChanged(17, oldValue, cacheDir);
	}

	public Parameter getCacheDir$() {
		iCheckProxy();
		return cacheDir$;
	}

	public void setCacheDir$(Parameter value) {
		iCheckProxy();
		// A delegating wrapper is replaced by the object it delegates to, so the field, the
		// substitute map and the change event all hold the unwrapped Parameter.
		Parameter newValue = value instanceof IDelegatedObject ? (Parameter) ((IDelegatedObject) value).getDelegatee() : value;
		Parameter oldValue = cacheDir$;
		cacheDir$ = newValue;
		// Clearing the parameter removes the substitute entry and setting one adds it. Either way
		// the entry follows the field.
		if (newValue == null) iRemoveSubstituteProperty(iProp(18));
		else iPutSubstituteProperty(iProp(18), newValue);
		iChanged(18, oldValue, newValue);
	}

	public long getCacheSize() {
		iCheckProxy();
		return cacheSize;
	}

	public void setCacheSize(long value) {
		iCheckProxy();
		long oldValue = cacheSize;
		cacheSize = value;
		iChanged(19, oldValue, cacheSize);
	}

	public List<SorterDataInterface> getSorterDataInterface() {
		// Returns a typed view over getDataInterfaces rather than a separate list, so whatever the
		// view shows comes from the inherited collection.
		return IListCreator.<DataInterface, SorterDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasSorterDataInterface() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Case numbers are property ids: 12 is the sorter data interface collection and 13 to
			// 19 are the scalar fields. Any other id goes to the superclass.
			case 12: return getSorterDataInterface();
			case 13: return getScope();
			case 14: return isDistinct();
			case 15: return isCaseSensitive();
			case 16: return isNullHighest();
			case 17: return getCacheDir();
			case 18: return getCacheDir$();
			case 19: return getCacheSize();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 13: setScope((TransformationScope) value); break;
			// The boolean and long properties pass through iMandatory before the cast and
			// unboxing. scope, cacheDir and cacheDir$ are passed on as given, and setCacheDir
			// turns null into "".
			case 14: setDistinct((Boolean) iMandatory(property, value)); break;
			case 15: setCaseSensitive((Boolean) iMandatory(property, value)); break;
			case 16: setNullHighest((Boolean) iMandatory(property, value)); break;
			case 17: setCacheDir((String) value); break;
			case 18: setCacheDir$((Parameter) value); break;
			case 19: setCacheSize((Long) iMandatory(property, value)); break;
			// The collection cannot be replaced through iSet; callers change its contents through
			// the list returned by getSorterDataInterface.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return hasSorterDataInterface();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// These writes go straight to the fields, with no iCheckProxy, no iChanged event and
			// no null-to-empty step for cacheDir.
			case 13: scope = (TransformationScope) value; break;
			case 14: distinct = (Boolean) value; break;
			case 15: caseSensitive = (Boolean) value; break;
			case 16: nullHighest = (Boolean) value; break;
			case 17: cacheDir = (String) value; break;
			case 18: cacheDir$ = (Parameter) value; break;
			case 19: cacheSize = (Long) value; break;
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// The list index equals the property id, so ps.get(12) is the sorter data interface
		// property. This runs from the static block of SorterTx.Properties.
		List<IProperty> ps = SorterIPackage.I_INSTANCE.getSorterTxIClass().getAllProperties(true);
		SorterTx.Properties.SORTER_DATA_INTERFACE = ps.get(12);
		SorterTx.Properties.SCOPE = ps.get(13);
		SorterTx.Properties.DISTINCT = ps.get(14);
		SorterTx.Properties.CASE_SENSITIVE = ps.get(15);
		SorterTx.Properties.NULL_HIGHEST = ps.get(16);
		SorterTx.Properties.CACHE_DIR = ps.get(17);
		SorterTx.Properties.CACHE_DIR$ = ps.get(18);
		SorterTx.Properties.CACHE_SIZE = ps.get(19);
	}
}
