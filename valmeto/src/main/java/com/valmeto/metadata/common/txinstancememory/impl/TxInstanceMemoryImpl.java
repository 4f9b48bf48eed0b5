/*
 * Implements the memory entry as a standalone object with two properties. Id 0 is txInstance, a
 * reference to an Instance, and id 1 is memorySize, a long that defaults to 0. The typed setters
 * check proxy state, store the value and then report the change through iChanged. iSet reaches
 * those setters by property id and requires a non-null memorySize. iInverseSet writes the fields
 * directly, without checks or reports. An optional internal id is kept alongside and reads as 0
 * while it is unset.
 */
package com.valmeto.metadata.common.txinstancememory.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.txinstancememory.TxInstanceMemory;
import com.valmeto.metadata.common.txinstancememory.TxinstancememoryIPackage;
import java.util.List;
import java.util.Objects;

public class TxInstanceMemoryImpl extends IObjectImpl implements TxInstanceMemory {
	private static final long serialVersionUID = 1L;

	protected Instance txInstance;
	protected long memorySize = 0L;
	/**
	 * Null means no internal id has been assigned; iGetInternalId reports that state as 0.
	 */
	protected Long iInternalId;

	public TxInstanceMemoryImpl() {
		iSetIClass(TxinstancememoryIPackage.I_INSTANCE.getTxInstanceMemoryIClass());
	}

	protected void iCheckProxy() {
		// Allows access on a normal object, while a proxy is being resolved, or once the
		// resolution callback succeeds; in every other case each getter and setter fails with
		// UnresolvedProxyException.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Position id in getAllProperties(true): 0 is txInstance and 1 is memorySize, as in the
		// switches below.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Notifies only when a listener is active and the value actually differs. For example,
		// setMemorySize(5) on a size that is already 5 sends nothing, because the boxed longs
		// compare equal by value.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Guards properties that cannot hold null, such as memorySize, whose primitive long field
		// has no null state.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public Instance getTxInstance() {
		iCheckProxy();
		return txInstance;
	}

	public void setTxInstance(Instance value) {
		iCheckProxy();
		// A wrapper that implements IDelegatedObject is unwrapped one level, so the field and the
		// change report hold the object it delegates to; null passes through unchanged.
		Instance newValue = value instanceof IDelegatedObject ? (Instance) ((IDelegatedObject) value).getDelegatee() : value;
		Instance oldValue = txInstance;
		txInstance = newValue;
		iChanged(0, oldValue, newValue);
	}

	public long getMemorySize() {
		iCheckProxy();
		return memorySize;
	}

	public void setMemorySize(long value) {
		iCheckProxy();
		long oldValue = memorySize;
		memorySize = value;
		// The long arguments are boxed to Long for the report, and Objects.equals then compares
		// them by value.
		iChanged(1, oldValue, memorySize);
	}

	public long iGetInternalId() {
		// Returns 0 while no id is set and after iResetInternalId.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// If the inherited check throws, the assignment below is never reached and the previous id
		// is kept.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getTxInstance();
			// The long is boxed to Long because this method returns Object.
			case 1: return getMemorySize();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setTxInstance((Instance) value); break;
			// iMandatory turns null into an IllegalArgumentException before the cast and unboxing,
			// which would otherwise fail with NullPointerException; a value of another type, such
			// as an Integer, fails the cast.
			case 1: setMemorySize((Long) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// These are direct field writes, with no proxy check, no delegate unwrapping and no
			// change report.
			case 0: txInstance = (Instance) value; break;
			case 1: memorySize = (Long) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = TxinstancememoryIPackage.I_INSTANCE.getTxInstanceMemoryIClass().getAllProperties(true);
		TxInstanceMemory.Properties.TX_INSTANCE = ps.get(0);
		// Positions 0 and 1 must match the ids used by iProp and the switches above.
		TxInstanceMemory.Properties.MEMORY_SIZE = ps.get(1);
	}
}
