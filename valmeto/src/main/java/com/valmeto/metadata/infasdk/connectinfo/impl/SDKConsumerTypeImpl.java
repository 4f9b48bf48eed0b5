/*
 * Implements a metadata object with a single enum property, the consumer type, on top of the
 * IObjectImpl framework base class. Reading or writing through the typed methods first needs an
 * unresolved proxy to resolve through the callback. Writing also rejects null and reports changes
 * to the runtime's change listener. The generic iGet, iSet and iInverseSet methods map property id
 * 0 to the consumer type and throw for any other id. initIProperties fills
 * Properties.CONSUMER_TYPE, which setConsumerType passes to the listener.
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
import com.valmeto.metadata.infasdk.connectinfo.SDKConsumerType;
import com.valmeto.metadata.infasdk.connectinfo.SDKConsumerTypeEnum;

public class SDKConsumerTypeImpl extends IObjectImpl implements SDKConsumerType {
	private static final long serialVersionUID = 5856916930622796686L;
	
	/**
	 * Assigned only by initIProperties, where it is the index 0 of the consumer type property,
	 * matching case 0 in the switches below.
	 */
	private static int PROPERTY_ID;
	
	/**
	 * A new instance reports ADMINCONSOLE until it is changed.
	 */
	protected static final SDKConsumerTypeEnum CONSUMERTYPE_IDEFAULT = SDKConsumerTypeEnum.ADMINCONSOLE;
	
	protected SDKConsumerTypeEnum consumerType = CONSUMERTYPE_IDEFAULT;

	/**
	 * Filled by the proxy constructor or iSetIdentity, and returned by iGetIdentity without a
	 * proxy check.
	 */
	protected IIdentity iIdentity;
	
	/**
	 * The assert depends on super() having created iObjInfo.
	 */
	public SDKConsumerTypeImpl() {
		super();
		assert iObjInfo != null;
		this.iSetIClass(ConnectinfoIPackage.I_INSTANCE
				.getSDKConsumerTypeIClass());
	}

	/**
	 * The proxy flag set here forces the guarded accessors to resolve through the callback or
	 * throw.
	 */
	public SDKConsumerTypeImpl(IIdentity identity) {
		super();
		assert iObjInfo != null;
		iIsProxy = true;
		iIdentity = identity;
		this.iSetIClass(ConnectinfoIPackage.I_INSTANCE
				.getSDKConsumerTypeIClass());
	}

	public SDKConsumerTypeEnum getConsumerType() {
		// Reading is allowed when the object is not a proxy, is being resolved, or resolves now.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		return consumerType;
	}

	public void setConsumerType(SDKConsumerTypeEnum consumerType) {
		// The proxy state is taken from the runtime's IObjectInfo rather than iIsProxy(), and a
		// failure throws its own message.
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);
		}
		// Because this test comes before the null check, setting ADMINCONSOLE on a fresh object is
		// a silent no-op with no listener event.
		if (this.consumerType == consumerType) {
			return;
		}
		if (consumerType == null) {
			throw IllegalArgumentException.createNullArgumentException("consumerType");
		}
		// The previous value is captured for the listener, which is called only while the runtime
		// reports it active.
		SDKConsumerTypeEnum oldVal = this.consumerType;
		this.consumerType = consumerType;
		if(IMFRuntime.getInstance().isListenerActive()) { 
		    IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConsumerType.Properties.CONSUMER_TYPE, oldVal, consumerType);
		}
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// Base-class checks run after the proxy guard and before the identity changes.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	/**
	 * Clears the identity without the performChecksBeforeSet step that iSetIdentity makes.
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
	 * The membership check comes before the cast to IPropertyInternal, and id 0 is served through
	 * the guarded getter.
	 */
	public Object iGet(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			return getConsumerType();
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * The encrypted argument has no effect here.
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass()
							.getQualifiedName() });
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			return getConsumerType();
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * Every property that passes the class and proxy checks reaches the default branch and throws,
	 * because the consumer type is not a collection.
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
	 * Going through setConsumerType keeps its proxy, null and listener behaviour, and a value of
	 * another type fails at the cast.
	 */
	public void iSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass()
							.getQualifiedName() });
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			setConsumerType((SDKConsumerTypeEnum) newValue);
			return;
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * The encrypted argument has no effect here.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass()
							.getQualifiedName() });
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			setConsumerType((SDKConsumerTypeEnum) newValue);
			return;
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * Assigns the field with no proxy resolution, null check or change notification, so a null
	 * value is stored as given.
	 */
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass()
							.getQualifiedName() });
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			consumerType = (SDKConsumerTypeEnum)newValue;
			return;
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}
	
	/**
	 * Prints the interface name and hash code in brackets, and never touches the consumer type or
	 * the proxy state.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("com.valmeto.metadata.infasdk.connectinfo.SDKConsumerType");
		builder.append('[');
		builder.append(hashCode());
		builder.append(']');
		return builder.toString();
	}

	/**
	 * Assumes the consumer type is the first entry returned by getAllProperties(true).
	 */
	public static void initIProperties() {
		PROPERTY_ID = 0;
		Properties.CONSUMER_TYPE = (IProperty) ConnectinfoIPackage.I_INSTANCE
				.getSDKConsumerTypeIClass().getAllProperties(true)
				.get(PROPERTY_ID);
	}
}
