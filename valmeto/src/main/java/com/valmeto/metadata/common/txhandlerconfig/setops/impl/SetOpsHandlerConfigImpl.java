/*
 * Stores the two cache sizes of a SetOpsHandlerConfig and serves them in two ways: through typed
 * getters and setters, and through the generic iGet, iSet and iInverseSet. The generic calls pick
 * a field by property id: 1 is dataCacheSize, 2 is indexCacheSize, and any other id goes to
 * TxHandlerConfigImpl. Typed setters call iCheckProxy and report each change through iChanged
 * under the same id.
 */
package com.valmeto.metadata.common.txhandlerconfig.setops.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.txhandlerconfig.impl.TxHandlerConfigImpl;
import com.valmeto.metadata.common.txhandlerconfig.setops.SetOpsHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.setops.SetopsIPackage;
import java.util.List;

public class SetOpsHandlerConfigImpl extends TxHandlerConfigImpl implements SetOpsHandlerConfig {
	private static final long serialVersionUID = 1L;

	protected long dataCacheSize = 0L;
	protected long indexCacheSize = 0L;

	public SetOpsHandlerConfigImpl() {
		// Reading I_INSTANCE loads and initializes the package if that has not happened yet, so
		// the class is always complete here.
		iSetIClass(SetopsIPackage.I_INSTANCE.getSetOpsHandlerConfigIClass());
	}

	protected Object iMandatory(IProperty property, Object value) {
		// A null cannot be unboxed into a long field, so iSet rejects it here with an
		// IllegalArgumentException that names the property and the class.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public long getDataCacheSize() {
		iCheckProxy();
		return dataCacheSize;
	}

	public void setDataCacheSize(long value) {
		iCheckProxy();
		long oldValue = dataCacheSize;
		dataCacheSize = value;
		// iChanged fires on every call, even when the new value equals the old one.
		iChanged(1, oldValue, dataCacheSize);
	}

	public long getIndexCacheSize() {
		iCheckProxy();
		return indexCacheSize;
	}

	public void setIndexCacheSize(long value) {
		iCheckProxy();
		long oldValue = indexCacheSize;
		indexCacheSize = value;
		iChanged(2, oldValue, indexCacheSize);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property of another class is rejected before dispatch, since the id switch alone would
		// match any property that happens to carry id 1 or 2.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getDataCacheSize();
			case 2: return getIndexCacheSize();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The value must be a Long: iSet(DATA_CACHE_SIZE, 4096L) ends in
			// setDataCacheSize(4096), while an Integer fails the cast.
			case 1: setDataCacheSize((Long) iMandatory(property, value)); break;
			case 2: setIndexCacheSize((Long) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, without iCheckProxy or iChanged, so no change is
			// reported.
			case 1: dataCacheSize = (Long) value; break;
			case 2: indexCacheSize = (Long) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Entries are taken by position: entries 1 and 2 of getAllProperties(true) match the ids 1
		// and 2 that SetopsIPackageImpl gives dataCacheSize and indexCacheSize.
		List<IProperty> ps = SetopsIPackage.I_INSTANCE.getSetOpsHandlerConfigIClass().getAllProperties(true);
		SetOpsHandlerConfig.Properties.DATA_CACHE_SIZE = ps.get(1);
		SetOpsHandlerConfig.Properties.INDEX_CACHE_SIZE = ps.get(2);
	}
}
