/*
 * Implements a model object with four properties (dbType, name, source, srcType) on top of the IMF
 * runtime. Each typed getter and setter first checks whether the object is an unresolved proxy
 * and, if so, tries to resolve it through a callback. Setters return early on an unchanged value
 * and, when the runtime's listener is active, report the old and new values to the object change
 * listener. The generic iGet, iSet and iInverseSet entry points check that the property belongs to
 * this class, then dispatch on its id: ids below 1 go to the superclass, and 1 to 4 map to the
 * four properties. initIProperties binds the static TRepDBD.Properties handles to list positions 1
 * to 4 of the class's properties, the same numbering the switches use.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TRepDBD;
import com.valmeto.powercenter.TRepDBType;
import com.valmeto.powercenter.TRepSource;

/**
 * Properties inherited from TRepositObjectImpl are reached through the super calls taken for
 * property ids below 1; this class handles only ids 1 to 4.
 */
public class TRepDBDImpl extends TRepositObjectImpl implements TRepDBD {

	private static final long serialVersionUID = 8554037474319724354L;

	/**
	 * Index of the property currently being looked up in initIProperties.
	 */
	private static int PROPERTY_ID;

	/** Default value of the "dbType" property. */
	protected static final TRepDBType DBTYPE_IDEFAULT = TRepDBType.DBTYP_VSAM;

	/** Implementation variable for property "dbType" */
	protected TRepDBType dbType = DBTYPE_IDEFAULT;

	/** Implementation variable for property "name" */
	protected String name = "";

	/** Implementation variable for property "source" */
	protected TRepSource source;

	/** Implementation variable for property "srcType" */
	protected int srcType = 0;

	/**
	 * Set by the proxy constructor and by iSetIdentity, and cleared by iResetIdentity;
	 * iGetIdentity reads it without any proxy check.
	 */
	protected IIdentity iIdentity;

	/**
	 * Builds a non-proxy instance. The assert needs iObjInfo to be set already during superclass
	 * construction, and it is checked only when assertions are enabled.
	 */
	public TRepDBDImpl() {
		assert iObjInfo != null;
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTRepDBDIClass());
	}

	/**
	 * Marks the instance as a proxy, so every later accessor except iGetIdentity, iGetIObjectInfo
	 * and toString first tries to resolve it through the callback.
	 */
	public TRepDBDImpl(IIdentity iIdentity) {
		assert iObjInfo != null;
		iIsProxy = true;
		this.iIdentity = iIdentity;
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTRepDBDIClass());
	}

	/**
	 * Gets the "dbType" property of the object.
	 *
	 * @return Return value.
	 */
	@Override
	public TRepDBType getDbType() {
		// Throws only when all three hold: the object is a proxy, no resolution is in progress,
		// and the callback reports failure. While resolution is in progress, the field is returned
		// as it stands.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
					new Object[0]);
		}
		return dbType;
	}

	/**
	 * Sets the "dbType" property of the object.
	 *
	 * @param dbType
	 *            Value to set.
	 */
	@Override
	public void setDbType(TRepDBType dbType) {
		// Unlike the other accessors, this reads the proxy flag from the runtime's object info
		// rather than iIsProxy(), and it uses a different error message.
		final IObjectInfo iObjectInfo = IMFRuntime.getInstance()
				.getIObjectInfo(this);
		if (iObjectInfo.isProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS,
					new Object[0]);
		}
		// Values are compared by reference. Null is accepted, stored and reported like any other
		// value.
		if (this.dbType == dbType) {
			return;
		}
		// The old value is captured before assignment so the listener gets both values. The
		// notification is sent only after the field already holds the new value.
		final TRepDBType oldVal = this.dbType;
		this.dbType = dbType;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, TRepDBD.Properties.DB_TYPE, oldVal,
							dbType);
		}
	}

	/**
	 * Gets the "name" property of the object.
	 *
	 * @return Return value.
	 */
	@Override
	public String getName() {
		// Never throws: if resolution fails, the current field is returned, which is "" on a proxy
		// that was never resolved.
		if (iIsProxy() && !isResolvingProxy()) {
			resolveProxyUsingCallback();
		}
		return name;
	}

	/**
	 * Sets the "name" property of the object.
	 *
	 * @param name
	 *            Value to set.
	 */
	@Override
	public void setName(String name) {
		// The equality test runs after the proxy is resolved, so it compares against the resolved
		// value rather than the default "". A null argument is never equal here, so it continues
		// and is stored as "".
		// The result of resolveProxyUsingCallback is ignored, so the name is assigned even when
		// resolution fails.
		if (iIsProxy() && !isResolvingProxy()) {
			resolveProxyUsingCallback();
		}
		if (this.name.equals(name)) {
			return;
		}
		final String oldVal = this.name;
		if (name == null) {
			name = "";
		}
		// Because of the null mapping, a change can be reported that changes nothing. For example,
		// if the name is "" and setName(null) is called, "" is stored again and the listener gets
		// "" to "".
		this.name = name;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, TRepDBD.Properties.NAME, oldVal,
							name);
		}
	}

	/**
	 * Gets the "source" property of the object.
	 *
	 * @return Return value.
	 */
	@Override
	public TRepSource getSource() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
					new Object[0]);
		}
		return source;
	}

	/**
	 * Sets the "source" property of the object.
	 *
	 * @param source
	 *            Value to set.
	 */
	@Override
	public void setSource(TRepSource source) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
					new Object[0]);
		}
		// A delegating wrapper is unwrapped to its delegatee. The comparison, the stored field and
		// the listener all use the underlying object, so passing a wrapper around the current
		// source returns early.
		TRepSource actualObject = source;
		if (source != null && source instanceof IDelegatedObject) {
			actualObject = (TRepSource) ((IDelegatedObject) source)
					.getDelegatee();
		}
		if (this.source == actualObject) {
			return;
		}
		final TRepSource oldVal = this.source;
		this.source = actualObject;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, TRepDBD.Properties.SOURCE, oldVal,
							actualObject);
		}
	}

	/**
	 * Gets the "srcType" property of the object.
	 *
	 * @return Return value.
	 */
	@Override
	public int getSrcType() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
					new Object[0]);
		}
		return srcType;
	}

	/**
	 * Sets the "srcType" property of the object.
	 *
	 * @param srcType
	 *            Value to set.
	 */
	@Override
	public void setSrcType(int srcType) {
		// Equal values return after the proxy check, so setting the unchanged value on an
		// unresolved proxy throws too.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
					new Object[0]);
		}
		// Primitive comparison. An unchanged value returns without notifying.
		if (this.srcType == srcType) {
			return;
		}
		final int oldVal = this.srcType;
		this.srcType = srcType;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, TRepDBD.Properties.SRC_TYPE,
							oldVal, srcType);
		}
	}

	/**
	 * No proxy check, so an unresolved proxy still returns the identity given to its constructor.
	 */
	public IIdentity iGetIdentity() {

		return iIdentity;
	}

	public void iSetIdentity(IIdentity iIdentity) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
					new Object[0]);
		}
		// The inherited pre-set checks run after the proxy check and before assignment. No change
		// notification is sent for the identity.
		performChecksBeforeSet();
		this.iIdentity = iIdentity;
	}

	public void iResetIdentity() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
					new Object[0]);
		}
		// Unlike iSetIdentity, this clears the field without calling performChecksBeforeSet.
		this.iIdentity = null;
	}

	/**
	 * Returns the inherited iObjInfo field as is, with no proxy check.
	 */
	public IObjectInfo iGetIObjectInfo() {

		return iObjInfo;
	}

	@Override
	public Object iGet(IProperty iProperty) {
		// Membership is checked first, so a property of another class fails here before its id is
		// read or cast to IPropertyInternal.
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		final int property = ((IPropertyInternal) iProperty).getPropertyId();
		// Ids below 1 belong to inherited properties. For example, id 0 goes to super.iGet, and id
		// 2 calls getName and so follows its proxy rules.
		if (property < 1) {
			return super.iGet(iProperty);
		} else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 1:
				return getDbType();
			case 2:
				return getName();
			case 3:
				return getSource();
			case 4:
				// The int value is autoboxed to Integer for the Object return type.
				return getSrcType();
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						new Object[] { iProperty.getName(), iGetIClass() });
			}
		}
	}

	@Override
	public Object iGet(IProperty iProperty, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		final int property = ((IPropertyInternal) iProperty).getPropertyId();
		if (property < 1) {
			// The encrypted flag reaches only the superclass. The four properties of this class
			// are read the same way whether it is true or false.
			return super.iGet(iProperty, encrypted);
		} else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 1:
				return getDbType();
			case 2:
				return getName();
			case 3:
				return getSource();
			case 4:
				return getSrcType();
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						new Object[] { iProperty.getName(), iGetIClass() });
			}
		}
	}

	@Override
	public boolean iHasItems(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		// Unlike iGet, the proxy is resolved here before dispatch. None of this class's properties
		// is a collection, so any id of 1 or more ends in the exception below.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
					new Object[0]);
		}
		final int property = ((IPropertyInternal) iProperty).getPropertyId();
		if (property < 1) {
			return super.iHasItems(iProperty);
		} else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
						new Object[] { iProperty.getName(), iGetIClass() });
			}
		}
	}

	@Override
	public void iSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		// Values go through the typed setters, so the proxy checks, the equality shortcut and
		// change notification all apply. A value of the wrong type fails with ClassCastException.
		final int property = ((IPropertyInternal) iProperty).getPropertyId();
		if (property < 1) {
			super.iSet(iProperty, newValue);
		} else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 1:
				setDbType((TRepDBType) newValue);
				break;
			case 2:
				setName((String) newValue);
				break;
			case 3:
				setSource((TRepSource) newValue);
				break;
			case 4:
				// srcType is an int, so null is rejected with the mandatory-property error. The
				// other three properties accept null, and name stores it as "".
				if (newValue != null) {
					setSrcType(((Integer) newValue).intValue());
				} else {
					throw new com.valmeto.core.exception.IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							new Object[] { iProperty.getName(), iGetIClass() });
				}
				break;
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[] { iProperty.getName(), iGetIClass() });
			}
		}
	}

	@Override
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		final int property = ((IPropertyInternal) iProperty).getPropertyId();
		if (property < 1) {
			// As in the two-argument form, encrypted is passed only to the superclass, and this
			// class's properties are set through the same setters.
			super.iSet(iProperty, newValue, encrypted);
		} else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 1:
				setDbType((TRepDBType) newValue);
				break;
			case 2:
				setName((String) newValue);
				break;
			case 3:
				setSource((TRepSource) newValue);
				break;
			case 4:
				if (newValue != null) {
					setSrcType(((Integer) newValue).intValue());
				} else {
					throw new com.valmeto.core.exception.IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							new Object[] { iProperty.getName(), iGetIClass() });
				}
				break;
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[] { iProperty.getName(), iGetIClass() });
			}
		}
	}

	@Override
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		// Writes the fields directly, with no proxy check, no equality shortcut and no change
		// notification. As in setName, a null name is stored as "", and a null srcType value
		// throws NullPointerException on unboxing.
		final int property = ((IPropertyInternal) iProperty).getPropertyId();
		if (property < 1) {
			super.iInverseSet(iProperty, newValue);
		} else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 1:
				// Casting null is allowed, so dbType and source can be set to null here.
				dbType = (TRepDBType) newValue;
				break;
			case 2:
				name = (newValue == null ? "" : (String) newValue);
				break;
			case 3:
				source = (TRepSource) newValue;
				break;
			case 4:
				srcType = ((Integer) newValue).intValue();
				break;
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[] { iProperty.getName(), iGetIClass() });
			}
		}
	}

	/**
	 * Returns the interface name and hash code of this object in the form
	 * <b>&lt;fully qualified interface name>[&lt;hash code>]</b>.
	 */
	@Override
	public String toString() {
		// Built from hashCode alone and calls no property getter, so printing an unresolved proxy
		// does not trigger resolution or throw.
		final StringBuilder sb = new StringBuilder();
		sb.append("com.valmeto.powercenter.TRepDBD").append('[');
		sb.append(hashCode());
		sb.append(']');
		return sb.toString();
	}

	/**
	 * Fills the static handles that the setters pass to the change listener, so it needs to run
	 * before property changes are reported. It reads list positions 1 to 4 of
	 * getAllProperties(true), and the switches above use the same numbers as property ids.
	 * PROPERTY_ID holds the position being read.
	 */
	public static void initIProperties() {
		PROPERTY_ID = 1;
		TRepDBD.Properties.DB_TYPE = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTRepDBDIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 2;
		TRepDBD.Properties.NAME = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTRepDBDIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		TRepDBD.Properties.SOURCE = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTRepDBDIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 4;
		TRepDBD.Properties.SRC_TYPE = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTRepDBDIClass().getAllProperties(true).get(PROPERTY_ID);
	}

}
