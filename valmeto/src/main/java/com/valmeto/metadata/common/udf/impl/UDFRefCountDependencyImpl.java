/*
 * Runtime object linking a dependent UserDefinedFunction to an int reference count, with property
 * ids 0 and 1. The typed setters check for proxies, store the value and report it to the runtime's
 * change listener. The reflective iGet, iSet and iInverseSet map ids to the same fields. iSet goes
 * through the typed setters, while iInverseSet writes the fields directly.
 */
package com.valmeto.metadata.common.udf.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.udf.UDFRefCountDependency;
import com.valmeto.metadata.common.udf.UdfIPackage;
import com.valmeto.metadata.common.udf.UserDefinedFunction;
import java.util.List;
import java.util.Objects;

public class UDFRefCountDependencyImpl extends IObjectImpl implements UDFRefCountDependency {
	private static final long serialVersionUID = 1L;

	protected UserDefinedFunction dependentFunction;
	protected int refCount = 0;
	protected Long iInternalId;

	public UDFRefCountDependencyImpl() {
		// The constructor binds each object to the UDFRefCountDependency class, whose full
		// property list is what iProp indexes.
		iSetIClass(UdfIPackage.I_INSTANCE.getUDFRefCountDependencyIClass());
	}

	protected void iCheckProxy() {
		// Throws on an unresolved proxy unless it is being resolved or the callback resolves it.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Id 0 is dependentFunction and id 1 is refCount in the class's full property list.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// An event goes out only when the listener is active and the value really changed, so
		// setting refCount 2 over 2 sends none.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		// This protects refCount, a primitive int, from a null coming through reflective iSet.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public UserDefinedFunction getDependentFunction() {
		iCheckProxy();
		return dependentFunction;
	}

	public void setDependentFunction(UserDefinedFunction value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so both the field and the change
		// event hold the underlying function. null passes through and clears the link.
		UserDefinedFunction newValue = value instanceof IDelegatedObject ? (UserDefinedFunction) ((IDelegatedObject) value).getDelegatee() : value;
		UserDefinedFunction oldValue = dependentFunction;
		dependentFunction = newValue;
		iChanged(0, oldValue, newValue);
	}

	public int getRefCount() {
		iCheckProxy();
		return refCount;
	}

	public void setRefCount(int value) {
		iCheckProxy();
		int oldValue = refCount;
		// No bounds are applied, so any int, including a negative one, is stored.
		refCount = value;
		iChanged(1, oldValue, refCount);
	}

	public long iGetInternalId() {
		// An unset id reads as 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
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
		// Properties of another class are rejected before the id switch.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getDependentFunction();
			case 1: return getRefCount();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setDependentFunction((UserDefinedFunction) value); break;
			// Only refCount is mandatory; dependentFunction may be set to null.
			case 1: setRefCount((Integer) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Skips the delegate unwrapping, the proxy check and the change event that the typed
			// setter performs.
			case 0: dependentFunction = (UserDefinedFunction) value; break;
			case 1: refCount = (Integer) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = UdfIPackage.I_INSTANCE.getUDFRefCountDependencyIClass().getAllProperties(true);
		// Slots 0 and 1 match the ids used in the switches and the iChanged calls.
		UDFRefCountDependency.Properties.DEPENDENT_FUNCTION = ps.get(0);
		UDFRefCountDependency.Properties.REF_COUNT = ps.get(1);
	}
}
