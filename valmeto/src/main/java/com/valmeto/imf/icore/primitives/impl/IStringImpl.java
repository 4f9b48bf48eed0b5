package com.valmeto.imf.icore.primitives.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.primitives.IString;
import com.valmeto.imf.icore.primitives.PrimitivesIPackage;

/**
 * Boxed string primitive. The value field is never left null by the constructors or setValue, so
 * hashCode and equals can dereference it directly; only iInverseSet can store null.
 */
public class IStringImpl extends IObjectImpl implements IString {

	/**
	 * Version ID for this class.
	 */
	private static final long serialVersionUID = 5345462012032404129L;

	/**
	 * The property Id of the property {@link Properties#VALUE}
	 */
	private static int PROPERTY_ID;

	/** 
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute is ''.
	 * 
		 */
	protected final String IMF_STRING_DEFAULT_VALUE = "";

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * 
		 * @see #getValue()
		 * 
		 */
	protected String value = IMF_STRING_DEFAULT_VALUE;

	/**
	 * The Constructor
	 */
	@SuppressWarnings("unused")
	public IStringImpl(String value) {
		super();
		// The superclass constructor is expected to have set up the object info before the class
		// is assigned.
		assert iObjInfo != null;
		iSetIClass(PrimitivesIPackage.I_INSTANCE.getIStringIClass());
		// A null argument is stored as an empty string, so the value is never null after
		// construction.
		if (value == null) {
			this.value = new String(IMF_STRING_DEFAULT_VALUE);
		} else {
			this.value = value;
		}
	}

	/**
	 * Zero argument constructor.
	 */
	public IStringImpl() {
		super();
		assert iObjInfo != null;
		this.iSetIClass(PrimitivesIPackage.I_INSTANCE.getIStringIClass());
	}

	/**
	 * The implementation of the getValue() method of {@link IString}.
	 */
	@Override
	public String getValue() {
		// Proxy check shared by all accessors. A proxy is resolved through the callback unless a
		// resolution is already in progress; reads and writes fail if it cannot be resolved.
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return value;
	}

	/**
	 * The implementation of the setValue() method of {@link IString}.
	 */
	public void setValue(String value) {
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// The previous value is captured before the update so the change listener receives both
		// old and new values.
		String oldVal = this.value;
		// Null is turned into the empty default, so listeners never see null as the new value.
		if (value == null) {
			value = IMF_STRING_DEFAULT_VALUE;
		}
		this.value = value;
		// Listeners are notified only after the field is updated, and only while the runtime
		// reports them active.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Properties.VALUE, oldVal, value);
		}
	}

	/**
	 * The implementation of the iGet() method for {@link IString}.
	 *
	 */
	@Override
	public Object iGet(IProperty iProperty) {
		// Properties from another class are rejected before the proxy check, so a proxy is never
		// resolved for a bad request.
		if (!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
					iProperty.getName(), this.iGetIClass().getQualifiedName() });
		}

		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}

		// Property id 0 is the only property, VALUE, as set in initIProperties.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			return this.getValue();
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
					iProperty.getName(), this.iGetIClass() });
		}
	}

	/**
	 * The implementation of the iGet() method for {@link IString}.
	 *
	 */
	@Override
	public Object iGet(IProperty iProperty, boolean encrypted) {
		// The encrypted flag is ignored; a string value is returned as stored.
		return this.iGet(iProperty);
	}

	/**
	 * The implementation of the iHasItems() method for {@link IString}.
	 *
	 */
	@Override
	public boolean iHasItems(IProperty iProperty) {
		if (!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
					iProperty.getName(), this.iGetIClass().getQualifiedName() });
		}

		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}

		// IString has no collection properties, so every valid property ends in an exception here.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {

		default:
			throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), this.iGetIClass() });
		}
	}

	/**
	 * The implementation of the iSet() method for {@link IString}.
	 *
	 */
	@Override
	public void iSet(IProperty iProperty, Object newValue) {
		if (!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
					iProperty.getName(), this.iGetIClass().getQualifiedName() });
		}

		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}

		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			// Casting a non-String value throws ClassCastException here.
			this.setValue((String) newValue);
			break;
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
					iProperty.getName(), this.iGetIClass() });
		}
	}

	/**
	 * The implementation of the iSet() method for {@link IString}.
	 *
	 */
	@Override
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		// The encrypted flag is ignored, as in the two-argument iGet.
		this.iSet(iProperty, newValue);
	}

	/**
	 * The implementation of the iInverseSet() method for {@link IString}.
	 */
	@Override
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
					iProperty.getName(), this.iGetIClass().getQualifiedName() });
		}
		// Unlike iSet, this skips the proxy check, null replacement and listener notification, and
		// writes the field directly.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			this.value = (String) newValue;
			break;
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
					iProperty.getName(), this.iGetIClass() });
		}
	}

	/**
	 * The implementation of the toString() method of {@link IString}.
	 *
	 */
	@Override
	public String toString() {

		StringBuilder result = new StringBuilder();
		result.append("com.valmeto.imf.icore.primitives.IString").append('[');
		result.append(value);
		result.append(']');
		return result.toString();
	}

	/**
	 * Initialize the properties for the type IString.
	 */
	public static void initIProperties() {
		// Must run after the IString class metadata exists; VALUE is the first entry of the
		// class's properties, including inherited ones.
		PROPERTY_ID = 0;
		Properties.VALUE = PrimitivesIPackage.I_INSTANCE.getIStringIClass().getAllProperties(true).get(PROPERTY_ID);
	}

	/**
	 * Returns the hash code for this IString.
	 *
	 * @return the hash code.
	 * 
	 */
	@Override
	public int hashCode() {
		// Based only on the string value, matching equals, so equal values hash alike.
		return this.value.hashCode();
	}

	/**
	 * Compares this IString with the specified object to determine if they are equal.
	 *
	 * This implementation uses the following algorithm to determine equality:
	 *
	 *	 return obj instanceof IString && this.value.equals(
	 *	 	((IString)obj).getValue())
	 *
	 * @param obj the object to compare with this object
	 *
	 * @return <code>true</code> if the obj is equal to this object;
	 * 		<code>false</code> otherwise.
	 *
	 */
	@Override
	public boolean equals(Object obj) {
		// Compares against any IString implementation through getValue, so the other object may
		// resolve its proxy while being compared.
		if (obj instanceof IString) {
			return this.value.equals(((IString) obj).getValue());
		}
		return false;
	}
}
