/*
 * Implements Dictionary directly on IObjectImpl, declaring here its own proxy check, property
 * lookup, change notification and internal-id storage. The single refTable property has id 0.
 * setRefTable unwraps delegating objects, stores the value and reports the change. The reflective
 * methods map id 0 to the same field and pass other ids to IObjectImpl.
 */
package com.valmeto.metadata.common.transformation.dqdict.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.dqdict.Dictionary;
import com.valmeto.metadata.common.transformation.dqdict.DqdictIPackage;
import com.valmeto.rtm.metadata.ReferenceTable;
import java.util.List;
import java.util.Objects;

public class DictionaryImpl extends IObjectImpl implements Dictionary {
	private static final long serialVersionUID = 1L;

	protected ReferenceTable refTable;
	/**
	 * A boxed Long, so null can mean no id has been assigned.
	 */
	protected Long iInternalId;

	public DictionaryImpl() {
		iSetIClass(DqdictIPackage.I_INSTANCE.getDictionaryIClass());
	}

	protected void iCheckProxy() {
		// This throws only when all three hold: the object is a proxy, it is not already being
		// resolved, and resolveProxyUsingCallback returns false. The callback is tried only in the
		// first two cases, and when it succeeds the access goes ahead.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Ids are indexes into getAllProperties(true), and that list is fetched again on each
		// call.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// A listener is notified only when the runtime listener is active and the values differ by
		// Objects.equals. Setting the same table twice gives one event, and going from null to
		// null gives none.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public ReferenceTable getRefTable() {
		iCheckProxy();
		return refTable;
	}

	public void setRefTable(ReferenceTable value) {
		iCheckProxy();
		// An IDelegatedObject is unwrapped, so both the stored value and the reported value are
		// the delegatee.
		ReferenceTable newValue = value instanceof IDelegatedObject ? (ReferenceTable) ((IDelegatedObject) value).getDelegatee() : value;
		ReferenceTable oldValue = refTable;
		refTable = newValue;
		iChanged(0, oldValue, newValue);
	}

	public long iGetInternalId() {
		// An unset id reads as 0L, so this getter cannot tell an unset id from an explicit 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// performChecksBeforeSet runs before the assignment, so if it throws, the previous id is
		// kept.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		// Returns the object to the unset state, which iGetInternalId reports as 0.
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property from another class is rejected before its id is read.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getRefTable();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// This goes through setRefTable, so unwrapping and the change event apply.
			case 0: setRefTable((ReferenceTable) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, with no unwrapping, no proxy check and no change event.
			case 0: refTable = (ReferenceTable) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Called from the static block of Dictionary.Properties. Index 0 is refTable, the only id this
	 * class's switches handle.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DqdictIPackage.I_INSTANCE.getDictionaryIClass().getAllProperties(true);
		Dictionary.Properties.REF_TABLE = ps.get(0);
	}
}
