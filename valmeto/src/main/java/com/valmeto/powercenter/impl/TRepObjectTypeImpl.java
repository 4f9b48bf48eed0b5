/*
 * Holds the three properties of a repository object type: a first attribute, an enum-valued type
 * and a type name. It exposes them through typed getters and setters and through the generic iGet,
 * iSet and iInverseSet calls keyed by numeric property id. Generic calls first check that the
 * property belongs to this class, then pass ids below 1 to the superclass and map ids 1, 2 and 3
 * to this class's fields. The typed getters and setters check proxy state first; the setters skip
 * unchanged values and report real changes to the runtime's object-change listener when it is
 * active. initIProperties fills the Properties constants that those listener calls pass, so it has
 * to run before changes are reported.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PMObjectType;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TRepObjectAttr;
import com.valmeto.powercenter.TRepObjectType;

public class TRepObjectTypeImpl extends TRepositObjectImpl
		implements
			TRepObjectType {
	private static final long serialVersionUID = -245366402098755018L;
	// index of the property currently being looked up in initIProperties
	private static int PROPERTY_ID;

	/**
	 * objectType starts at this value, so getObjectType on a freshly built object returns
	 * PM_OBJECT_NONE rather than null.
	 */
	protected static final PMObjectType OBJECTTYPE_IDEFAULT = PMObjectType.PM_OBJECT_NONE;

	// Fields (for member variables)
	protected TRepObjectAttr firstAttr;
	protected PMObjectType objectType = OBJECTTYPE_IDEFAULT;
	/**
	 * Starts non-null, and both setObjectTypeName and iInverseSet turn null into "", so none of
	 * this class's writes leaves the field null.
	 */
	protected String objectTypeName = "";
	/**
	 * Set by the proxy constructor and returned by iGetIdentity without any proxy check.
	 */
	protected IIdentity iIdentity;

	/**
	 * Builds a non-proxy instance; the assert relies on the superclass constructor having created
	 * iObjInfo, and binding the class metadata is what the containsIProperty checks in the generic
	 * methods read.
	 */
	public TRepObjectTypeImpl() {
		super();
				
		assert (iObjInfo != null);

		iSetIClass(PowercenterIPackage.I_INSTANCE.getTRepObjectTypeIClass());
		
	}

	/**
	 * Builds a proxy: afterwards each guarded accessor first tries resolveProxyUsingCallback and
	 * throws UnresolvedProxyException if that fails, unless a resolution is already running, which
	 * lets the resolving code write the fields.
	 */
	public TRepObjectTypeImpl(IIdentity identity) {
		super();
                
		assert (iObjInfo != null);
		iIsProxy = true;
		iIdentity = identity;
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTRepObjectTypeIClass());
		
	}

public TRepObjectAttr getFirstAttr() {
       if (this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
               throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
       }
		return firstAttr;
	}

	/**
	 * A wrapper of the current value counts as no change, because the wrapper is unwrapped before
	 * the identity comparison.
	 */
	public void setFirstAttr(TRepObjectAttr firstAttr) {
       if (this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
               throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
       }
		TRepObjectAttr firstAttrtmp = firstAttr;
		// The field and the listener always receive the delegatee, never the wrapper passed in.
		if (firstAttr != null && firstAttr instanceof IDelegatedObject)
			firstAttrtmp = (TRepObjectAttr)((IDelegatedObject)firstAttr).getDelegatee();
		if (this.firstAttr == firstAttrtmp) return;

		TRepObjectAttr oldFirstAttrValue = this.firstAttr;
		this.firstAttr = firstAttrtmp;

		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepObjectType.Properties.FIRST_ATTR, oldFirstAttrValue, firstAttrtmp);
		}
	}

	public PMObjectType getObjectType() {
       if (this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
               throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
       }
		return objectType;
	}

	public void setObjectType(PMObjectType objectType) {
		// Unlike the other accessors, proxy state here is read through the runtime's object info,
		// and the failure message is OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS.
		IObjectInfo iObjInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjInfo.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);
		}

		   // Identity comparison suits the enum; null is accepted and stored, and the listener is
		   // told only when the value differs.
		   if (this.objectType == objectType) return;

		PMObjectType oldObjectTypeValue = this.objectType;
		this.objectType = objectType;

		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepObjectType.Properties.OBJECT_TYPE, oldObjectTypeValue, objectType);
		}
	}

	public String getObjectTypeName() {
       if (this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
               throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
       }
		return objectTypeName;
	}

	public void setObjectTypeName(String objectTypeName) {
    // The no-change check runs after the proxy check, so setting the current name on an
    // unresolved proxy throws too. A null argument reaches equals here and is then stored as ""
    // below.
       if (this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
               throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
       }
    if (this.objectTypeName.equals(objectTypeName))return;
		String oldObjectTypeNameValue = this.objectTypeName;
		this.objectTypeName = (objectTypeName != null) ? objectTypeName : "";

		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepObjectType.Properties.OBJECT_TYPE_NAME, oldObjectTypeNameValue, this.objectTypeName);
		}
	}

	/**
	 * No proxy guard, so the identity of an unresolved proxy can still be read.
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
       if (this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
               throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
       }
               // Runs after the proxy guard and before the write, so if it throws, the identity
               // stays unchanged.
               performChecksBeforeSet();
		iIdentity = identity;
	}

	/**
	 * Clears the identity without calling performChecksBeforeSet, unlike iSetIdentity.
	 */
	public void iResetIdentity() {
       if (this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
               throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
       }
		iIdentity = null;
	}

	/**
	 * Returns the inherited field directly, whereas setObjectType asks the runtime for the object
	 * info.
	 */
	public IObjectInfo iGetIObjectInfo() {

		return iObjInfo;
	}

	/**
	 * Own properties go through the typed getters, so the proxy guard applies; for example, id 2
	 * returns getObjectType(), while an id of 0 is answered by the superclass. A property that
	 * belongs to the class but has an id above 3 throws.
	 */
	public Object iGet(IProperty property) {
		if (!this.iGetIClass().containsIProperty(property)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), this.iGetIClass().getQualifiedName() });
		}

		// ids below 1 belong to inherited properties
		int propertyId = ((IPropertyInternal) property).getPropertyId();
		if (propertyId < 1) {
			return super.iGet(property);
		}

		switch (((IPropertyInternal) property).getPropertyId()) {
		case 1:
			return getFirstAttr();
		case 2:
			return getObjectType();
		case 3:
			return getObjectTypeName();
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), this.iGetIClass() });
		}
	}

	/**
	 * The encrypted flag only reaches the superclass; this class's three properties are returned
	 * the same way whether it is true or false.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!this.iGetIClass().containsIProperty(property)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), this.iGetIClass().getQualifiedName() });
		}

		int propertyId = ((IPropertyInternal) property).getPropertyId();
		if (propertyId < 1) {
			return super.iGet(property, encrypted);
		}

		switch (((IPropertyInternal) property).getPropertyId()) {
		case 1:
			return getFirstAttr();
		case 2:
			return getObjectType();
		case 3:
			return getObjectTypeName();
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), this.iGetIClass() });
		}
	}
	
	/**
	 * None of the three properties is a collection, so every id of 1 or more throws. The
	 * membership check comes before the proxy guard, so a foreign property fails with
	 * IllegalArgumentException even on an unresolved proxy.
	 */
	public boolean iHasItems(IProperty property) {

		// Check if superClasses contains property

		if (!this.iGetIClass().containsIProperty(property)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { property.getName(), this.iGetIClass().getQualifiedName() });
		}

		   if (this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
		         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		   }

		int propertyId = ((IPropertyInternal) property).getPropertyId();
		if (propertyId < 1) {
			return super.iHasItems(property);
		}

		switch (((IPropertyInternal) property).getPropertyId()) {
		default:
			throw new IllegalArgumentException(
					ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					new Object[] { property.getName(), this.iGetIClass() });
		}
	}

	/**
	 * The value is cast to the property's type before the setter runs, so a wrong type fails with
	 * ClassCastException and leaves the field unchanged; otherwise the setter's proxy check,
	 * unwrapping and notification all apply.
	 */
	public void iSet(IProperty property, Object value) {
		if (!this.iGetIClass().containsIProperty(property)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), this.iGetIClass().getQualifiedName() });
		}

		int propertyId = ((IPropertyInternal) property).getPropertyId();
		if (propertyId < 1) {
			super.iSet(property, value);
			return;
		}

		switch (((IPropertyInternal) property).getPropertyId()) {
		case 1:
			setFirstAttr((TRepObjectAttr)value);
			break;
		case 2:
			setObjectType((PMObjectType)value);
			break;
		case 3:
			setObjectTypeName((String)value);
			break;
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), this.iGetIClass() });
		}
	}

	/**
	 * As in the two-argument iSet; the encrypted flag only reaches the superclass.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!this.iGetIClass().containsIProperty(property)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), this.iGetIClass().getQualifiedName() });
		}

		int propertyId = ((IPropertyInternal) property).getPropertyId();
		if (propertyId < 1) {
			super.iSet(property, value, encrypted);
			return;
		}

		switch (((IPropertyInternal) property).getPropertyId()) {
		case 1:
			setFirstAttr((TRepObjectAttr)value);
			break;
		case 2:
			setObjectType((PMObjectType)value);
			break;
		case 3:
			setObjectTypeName((String)value);
			break;
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), this.iGetIClass() });
		}
	}

	/**
	 * A property outside the class fails the membership check with the retrieve message, while an
	 * id inside the class but above 3 fails with the set message.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!this.iGetIClass().containsIProperty(property)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), this.iGetIClass().getQualifiedName() });
		}

		int propertyId = ((IPropertyInternal) property).getPropertyId();
		if (propertyId < 1) {
			super.iInverseSet(property, value);
			return;
		}

		switch (((IPropertyInternal) property).getPropertyId()) {
		case 1:
			// Inverse sets write the fields directly: no proxy check, no unwrapping of delegated
			// objects and no change notification. A null name is stored as "" here, as in
			// setObjectTypeName.
			firstAttr = (TRepObjectAttr)value;
			break;
		case 2:
			objectType = (PMObjectType)value;
			break;
		case 3:
			objectTypeName = (value != null) ? (String)value : "";
			break;
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), this.iGetIClass() });
		}
	}

	/**
	 * Builds the text from a fixed type name and hashCode and calls none of the guarded getters,
	 * so it does not attempt proxy resolution.
	 */
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("com.valmeto.powercenter.TRepObjectType").append('[');
		buf.append(hashCode());
		buf.append(']');
		return buf.toString();
	}

	/**
	 * Takes positions 1, 2 and 3 of the class's full property list, so that list's order must
	 * match the ids used in the switch statements above. It has to run after the package's class
	 * metadata exists, since each lookup reads getTRepObjectTypeIClass.
	 */
	public static void initIProperties() {
		PROPERTY_ID = 1;
		TRepObjectType.Properties.FIRST_ATTR = (IProperty)PowercenterIPackage.I_INSTANCE.getTRepObjectTypeIClass()
				.getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 2;
		TRepObjectType.Properties.OBJECT_TYPE = (IProperty)PowercenterIPackage.I_INSTANCE.getTRepObjectTypeIClass()
				.getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		TRepObjectType.Properties.OBJECT_TYPE_NAME = (IProperty)PowercenterIPackage.I_INSTANCE.getTRepObjectTypeIClass()
				.getAllProperties(true).get(PROPERTY_ID);
	}

}
