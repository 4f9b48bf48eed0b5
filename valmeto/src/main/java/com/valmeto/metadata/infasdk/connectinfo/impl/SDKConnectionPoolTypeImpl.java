/*
 * Implements a metadata object with a single enum property, the connection pool type, on top of
 * the IObjectImpl framework base class. The typed getter and setter refuse to work on an
 * unresolved proxy, and the setter also rejects null and reports real changes to the runtime's
 * change listener. The generic iGet, iSet and iInverseSet methods look up a property by its
 * numeric id, and id 0 maps to the pool type. initIProperties fills Properties.POOL_TYPE, which
 * setPoolType hands to the listener.
 */
package com.valmeto.metadata.infasdk.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectionPoolEnum;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectionPoolType;

public class SDKConnectionPoolTypeImpl extends IObjectImpl implements SDKConnectionPoolType {
	private static final long serialVersionUID = -4032167722804396538L;

	/**
	 * Assigned only by initIProperties, where it is the index 0 used to pick the pool type
	 * property from the class's property list, matching case 0 in the switches below.
	 */
	private static int PROPERTY_ID;
	
	/**
	 * A new instance reports NONE until a different value is set.
	 */
	protected static final SDKConnectionPoolEnum POOLTYPE_IDEFAULT = SDKConnectionPoolEnum.NONE;
	
	protected SDKConnectionPoolEnum poolType = POOLTYPE_IDEFAULT;

	/**
	 * Set by the proxy constructor or iSetIdentity and returned by iGetIdentity without any proxy
	 * check.
	 */
	protected IIdentity iIdentity;

	/**
	 * The assert relies on super() having created iObjInfo before the class metadata is bound.
	 */
	public SDKConnectionPoolTypeImpl() {
		super();
		assert iObjInfo != null;
		this.iSetIClass(ConnectinfoIPackage.I_INSTANCE
				.getSDKConnectionPoolTypeIClass());
	}

	/**
	 * Marking the object as a proxy makes every guarded getter and setter try to resolve it
	 * through the callback first, and throw if that fails.
	 */
	public SDKConnectionPoolTypeImpl(IIdentity identity) {
		super();
		assert iObjInfo != null;
		iIsProxy = true;
		iIdentity = identity;
		this.iSetIClass(ConnectinfoIPackage.I_INSTANCE
				.getSDKConnectionPoolTypeIClass());
	}

	public SDKConnectionPoolEnum getPoolType() {
		// Reading goes ahead when the object is not a proxy, is in the middle of resolving, or the
		// callback resolves it; otherwise it throws.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		return poolType;
	}

	public void setPoolType(SDKConnectionPoolEnum poolType) {
		// The proxy state comes from the runtime's IObjectInfo rather than iIsProxy(), and a
		// failure throws a different message than the getter does.
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);
		}
		// The equality test runs before the null test, so setting the value it already has, for
		// example NONE on a new object, returns without firing any listener event.
		if (this.poolType == poolType) {
			return;
		}
		if (poolType == null) {
			throw IllegalArgumentException.createNullArgumentException("poolType");
		}
		// The old value is kept so the listener receives both values, and it is told only when the
		// runtime reports it is active.
		SDKConnectionPoolEnum oldVal = this.poolType;
		this.poolType = poolType;
		if(IMFRuntime.getInstance().isListenerActive()) { 
		    IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectionPoolType.Properties.POOL_TYPE, oldVal, poolType);
		}
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// The base-class checks run only after proxy resolution has passed.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	/**
	 * Unlike iSetIdentity, clearing the identity skips performChecksBeforeSet.
	 */
	public void iResetIdentity() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		iIdentity = null;
	}

	public IObjectInfo iGetIObjectInfo() {
		return this.iObjInfo;
	}
	
	/**
	 * The property must belong to this class before its internal id is read, and only id 0 is
	 * answered, by way of the guarded getter.
	 */
	public Object iGet(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			return getPoolType();
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * The encrypted flag is ignored, so this behaves exactly like iGet(IProperty).
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass()
							.getQualifiedName() });
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			return getPoolType();
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * No id is handled, so any property that passes the membership and proxy checks still throws,
	 * because the pool type is not a collection.
	 */
	public boolean iHasItems(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass()
							.getQualifiedName() });
		}
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		default:
			throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * Routing through setPoolType applies its proxy, null and listener rules, and a value that is
	 * not an SDKConnectionPoolEnum fails at the cast.
	 */
	public void iSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass()
							.getQualifiedName() });
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			setPoolType((SDKConnectionPoolEnum) newValue);
			return;
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * The encrypted flag is ignored, so this behaves exactly like iSet(IProperty, Object).
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass()
							.getQualifiedName() });
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			setPoolType((SDKConnectionPoolEnum) newValue);
			return;
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * Writes the field directly, without proxy resolution, null rejection, the same-value shortcut
	 * or a listener event.
	 */
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass()
							.getQualifiedName() });
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			poolType = (SDKConnectionPoolEnum)newValue;
			return;
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}
	
	/**
	 * Produces the interface name plus the hash code, such as ...SDKConnectionPoolType[12345],
	 * without reading the pool type or resolving a proxy.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("com.valmeto.metadata.infasdk.connectinfo.SDKConnectionPoolType");
		builder.append('[');
		builder.append(hashCode());
		builder.append(']');
		return builder.toString();
	}

	/**
	 * Depends on the pool type being element 0 of getAllProperties(true).
	 */
	public static void initIProperties() {
		PROPERTY_ID = 0;
		Properties.POOL_TYPE = (IProperty) ConnectinfoIPackage.I_INSTANCE
				.getSDKConnectionPoolTypeIClass().getAllProperties(true)
				.get(PROPERTY_ID);
	}
	
}
