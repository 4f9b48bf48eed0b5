/*
 * Wraps one int in a model object typed by the IInteger class from PrimitivesIPackage, readable
 * through getValue and setValue or through the generic iGet and iSet. The generic calls check that
 * the property belongs to the object's class, resolve a proxy through the runtime callback, then
 * send property id 0 to the typed accessors. setValue reports old and new value to the runtime's
 * change listener when one is active. iInverseSet and the constructors write the field with no
 * proxy handling and no event.
 */
package com.valmeto.imf.icore.primitives.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.primitives.IInteger;
import com.valmeto.imf.icore.primitives.PrimitivesIPackage;

public class IIntegerImpl extends IObjectImpl implements IInteger {

	private static final long serialVersionUID = 3581467692031193733L;

	private static int PROPERTY_ID;

	protected int value = 0;

	/**
	 * Stores the value directly, so construction fires no change event; the assert relies on the
	 * superclass constructor having set iObjInfo and is checked only when assertions are enabled.
	 */
	public IIntegerImpl(int value) {
		assert (this.iObjInfo != null);
		this.iSetIClass(PrimitivesIPackage.I_INSTANCE.getIIntegerIClass());
		this.value = value;
	}

	public IIntegerImpl() {
		assert (this.iObjInfo != null);
		this.iSetIClass(PrimitivesIPackage.I_INSTANCE.getIIntegerIClass());
	}

	@Override
	public int getValue() {
		// The proxy check is skipped while a resolution is already under way, so reads made during
		// that resolution see the raw field rather than starting another one; a failed resolution
		// throws instead of returning the field.
		IObjectInfo info = IMFRuntime.getInstance().getIObjectInfo(this);
		if (info.isProxy() && !isResolvingProxy()) {
			/*
			 * Resolve proxy before returning getter value
			 */
			boolean isResolved = resolveProxyUsingCallback();
			if (!isResolved) {
				throw new UnresolvedProxyException(
						ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return value;
	}

	public void setValue(int value) {
		IObjectInfo info = IMFRuntime.getInstance().getIObjectInfo(this);
		if (info.isProxy() && !isResolvingProxy()) {
			/*
			 * Resolve proxy before setting the value
			 */
			boolean isResolved = resolveProxyUsingCallback();
			if (!isResolved) {
				throw new UnresolvedProxyException(
						ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// The old value is kept before the overwrite so the event carries both; there is no
		// equality test, so setValue(5) on an object holding 5 still reports 5 to 5.
		int oldVal = this.value;
		this.value = value;
		if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime
					.getInstance()
					.getObjectChangeListener()
					.onPropertyChange(this, IInteger.Properties.VALUE, oldVal,
							value);
	}

	@Override
	public Object iGet(IProperty iProperty) {
		// A property outside this class's full property list is rejected before any proxy
		// resolution, so a wrong property never triggers loading.
		if (!this.iGetIClass().getAllProperties(true).contains(iProperty))
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							this.iGetIClass().getQualifiedName() });

		IObjectInfo info = IMFRuntime.getInstance().getIObjectInfo(this);
		if (info.isProxy() && !isResolvingProxy()) {
			/*
			 * Resolve proxy before returning getter value
			 */
			boolean isResolved = resolveProxyUsingCallback();
			if (!isResolved) {
				throw new UnresolvedProxyException(
						ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// Id 0 is the only one served; getValue repeats its own proxy check and its int is boxed
		// to Integer.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			return this.getValue();

		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), this.iGetIClass() });
		}
	}

	@Override
	public Object iGet(IProperty iProperty, boolean encrypted) {
		return iGet(iProperty);
	}

	@Override
	public boolean iHasItems(IProperty iProperty) {
		if (!this.iGetIClass().getAllProperties(true).contains(iProperty))
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							this.iGetIClass().getQualifiedName() });

		IObjectInfo info = IMFRuntime.getInstance().getIObjectInfo(this);
		if (info.isProxy() && !isResolvingProxy()) {
			/*
			 * Resolve proxy before inspecting the property
			 */
			boolean isResolved = resolveProxyUsingCallback();
			if (!isResolved) {
				throw new UnresolvedProxyException(
						ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// With no case labels, any property passing the membership and proxy checks ends in this
		// exception, so iHasItems never returns normally here.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {

		default:
			// Invoked hasItems on non-collection property
			// {0} in class {1}
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), this.iGetIClass() });
		}
	}

	@Override
	public void iSet(IProperty iProperty, Object newValue) {
		if (!this.iGetIClass().getAllProperties(true).contains(iProperty))
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							this.iGetIClass().getQualifiedName() });

		IObjectInfo info = IMFRuntime.getInstance().getIObjectInfo(this);
		if (info.isProxy() && !isResolvingProxy()) {
			/*
			 * Resolve proxy before setting the value
			 */
			boolean isResolved = resolveProxyUsingCallback();
			if (!isResolved) {
				throw new UnresolvedProxyException(
						ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {

		case 0:
			// The int field cannot hold null, so null is refused; a value of another type, such as
			// a Long, fails the cast with ClassCastException.
			if (newValue == null){
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {iProperty.getName(), this.iGetIClass()});
			}
			this.setValue((Integer) newValue);
			break;

		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), this.iGetIClass() });
		}
	}

	@Override
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		iSet(iProperty, newValue);
	}

	@Override
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (!this.iGetIClass().getAllProperties(true).contains(iProperty))
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							this.iGetIClass().getQualifiedName() });
		// Unlike iSet, no proxy resolution and no change event happen here; a null newValue throws
		// NullPointerException when unboxed.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {

		case 0:
			this.value = (Integer) newValue;
			break;

		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), this.iGetIClass() });
		}
	}

	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		// For value 42 this gives com.valmeto.imf.icore.primitives.IInteger[42], read from the
		// field without resolving a proxy.
		str.append("com.valmeto.imf.icore.primitives.IInteger").append('[');
		str.append(value);
		str.append(']');
		return str.toString();
	}

	/**
	 * Publishes the entry at index 0 of the IInteger class's full property list as
	 * IInteger.Properties.VALUE, the property setValue passes to the change listener, so it must
	 * run before such events are raised.
	 */
	public static void initIProperties() {
		PROPERTY_ID = 0;
		IInteger.Properties.VALUE = (IProperty) PrimitivesIPackage.I_INSTANCE
				.getIIntegerIClass().getAllProperties(true).get(PROPERTY_ID);

	}

	@Override
	public int hashCode() {
		return this.value;
	}

	@Override
	public boolean equals(Object obj) {
		// Accepts any IInteger; the other object's getValue may resolve its proxy while this side
		// reads its field directly, and null fails instanceof, giving false.
		if (obj instanceof IInteger)
			return (this.value == ((IInteger) obj).getValue());
		return false;
	}

}
