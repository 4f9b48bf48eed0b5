/*
 * Concrete lookup handler configuration that stores six caching settings as property ids 2 to 7,
 * after resource access id 1 and base id 0. Typed setters check for proxies, normalize input,
 * update the field and report through iChanged. The reflective iGet and iSet dispatch on the
 * property id to the same accessors and hand other ids to the superclass. iInverseSet writes
 * fields directly, and initIProperties copies the matching handles into
 * LookupHandlerConfig.Properties.
 */
package com.valmeto.metadata.common.txhandlerconfig.lookup.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupIPackage;
import com.valmeto.metadata.common.txhandlerconfig.resourceaccess.impl.ResourceAccessTxHandlerConfigImpl;
import java.util.List;

public class LookupHandlerConfigImpl extends ResourceAccessTxHandlerConfigImpl implements LookupHandlerConfig {
	private static final long serialVersionUID = 1L;

	/**
	 * Field defaults mirror the package defaults: cached true, strings empty, sizes zero.
	 */
	protected boolean cached = true;
	protected String cacheDirectory = "";
	protected Parameter cacheDirectory$;
	protected String cacheFileNamePrefix = "";
	protected long dataCacheSize = 0L;
	protected long indexCacheSize = 0L;

	/**
	 * The superclass constructor first sets the resource access class; this call then replaces it,
	 * so the object ends up typed as LookupHandlerConfig.
	 */
	public LookupHandlerConfigImpl() {
		iSetIClass(LookupIPackage.I_INSTANCE.getLookupHandlerConfigIClass());
	}

	/**
	 * Guards properties backed by primitive fields: a null Boolean or Long would fail when
	 * unboxed, so it is rejected here with an IllegalArgumentException naming the property.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public boolean isCached() {
		iCheckProxy();
		return cached;
	}

	public void setCached(boolean value) {
		iCheckProxy();
		boolean oldValue = cached;
		cached = value;
		// The values are autoboxed and compared with Objects.equals, so setCached(true) while
		// cached is already true fires no event.
		iChanged(2, oldValue, cached);
	}

	public String getCacheDirectory() {
		iCheckProxy();
		return cacheDirectory;
	}

	public void setCacheDirectory(String value) {
		iCheckProxy();
		String oldValue = cacheDirectory;
		// Null is stored as an empty string, so the getter never returns null;
		// setCacheDirectory(null) over an empty directory sends no event because both values are
		// empty.
		cacheDirectory = value == null ? "" : value;
		iChanged(3, oldValue, cacheDirectory);
	}

	public Parameter getCacheDirectory$() {
		iCheckProxy();
		return cacheDirectory$;
	}

	public void setCacheDirectory$(Parameter value) {
		iCheckProxy();
		Parameter newValue = value instanceof IDelegatedObject ? (Parameter) ((IDelegatedObject) value).getDelegatee() : value;
		Parameter oldValue = cacheDirectory$;
		cacheDirectory$ = newValue;
		// Besides the field, the parameter is recorded as a substitute under property id 4, or
		// that entry is removed when the value is null; the change event follows.
		if (newValue == null) iRemoveSubstituteProperty(iProp(4));
		else iPutSubstituteProperty(iProp(4), newValue);
		iChanged(4, oldValue, newValue);
	}

	public String getCacheFileNamePrefix() {
		iCheckProxy();
		return cacheFileNamePrefix;
	}

	public void setCacheFileNamePrefix(String value) {
		iCheckProxy();
		String oldValue = cacheFileNamePrefix;
		// Same null-to-empty rule as the cache directory.
		cacheFileNamePrefix = value == null ? "" : value;
		iChanged(5, oldValue, cacheFileNamePrefix);
	}

	public long getDataCacheSize() {
		iCheckProxy();
		return dataCacheSize;
	}

	public void setDataCacheSize(long value) {
		iCheckProxy();
		long oldValue = dataCacheSize;
		dataCacheSize = value;
		iChanged(6, oldValue, dataCacheSize);
	}

	public long getIndexCacheSize() {
		iCheckProxy();
		return indexCacheSize;
	}

	public void setIndexCacheSize(long value) {
		iCheckProxy();
		long oldValue = indexCacheSize;
		indexCacheSize = value;
		iChanged(7, oldValue, indexCacheSize);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Primitive values come back boxed: isCached gives a Boolean, and the two sizes give a Long.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return isCached();
			case 3: return getCacheDirectory();
			case 4: return getCacheDirectory$();
			case 5: return getCacheFileNamePrefix();
			case 6: return getDataCacheSize();
			case 7: return getIndexCacheSize();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Ids 2, 6 and 7 go through iMandatory because their fields are primitive, while the
			// string and parameter ids accept null and leave normalization to the setters.
			// Example: iSet(DATA_CACHE_SIZE, 10L) reaches setDataCacheSize(10) and fires an event
			// if the old size differed.
			case 2: setCached((Boolean) iMandatory(property, value)); break;
			case 3: setCacheDirectory((String) value); break;
			case 4: setCacheDirectory$((Parameter) value); break;
			case 5: setCacheFileNamePrefix((String) value); break;
			case 6: setDataCacheSize((Long) iMandatory(property, value)); break;
			case 7: setIndexCacheSize((Long) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Sets fields directly, without proxy checks, null-to-empty normalization, delegatee
	 * unwrapping, substitute bookkeeping or change events.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: cached = (Boolean) value; break;
			case 3: cacheDirectory = (String) value; break;
			case 4: cacheDirectory$ = (Parameter) value; break;
			case 5: cacheFileNamePrefix = (String) value; break;
			case 6: dataCacheSize = (Long) value; break;
			case 7: indexCacheSize = (Long) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Handles are taken with the id as index: ps.get(4) is cacheDirectory$, the id the setter
	 * passes to iProp and iChanged.
	 */
	public static void initIProperties() {
		List<IProperty> ps = LookupIPackage.I_INSTANCE.getLookupHandlerConfigIClass().getAllProperties(true);
		LookupHandlerConfig.Properties.CACHED = ps.get(2);
		LookupHandlerConfig.Properties.CACHE_DIRECTORY = ps.get(3);
		LookupHandlerConfig.Properties.CACHE_DIRECTORY$ = ps.get(4);
		LookupHandlerConfig.Properties.CACHE_FILE_NAME_PREFIX = ps.get(5);
		LookupHandlerConfig.Properties.DATA_CACHE_SIZE = ps.get(6);
		LookupHandlerConfig.Properties.INDEX_CACHE_SIZE = ps.get(7);
	}
}
