/*
 * Holds one connection consumer record for the IMF metadata runtime: an adapter type, a connection
 * type string, a consumer type and a lazily built list of consumer pages. Each typed getter and
 * setter first passes a proxy guard that lets the call through only if the object is not a proxy,
 * is being resolved, or can be resolved through a callback. Setters notify the runtime's change
 * listener with old and new values when it is active. The generic iGet, iSet, iHasItems and
 * iInverseSet methods pick a field by property id 0 to 3, and initIProperties binds the Properties
 * constants to those same positions.
 */
package com.valmeto.metadata.infasdk.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.infasdk.connectinfo.SDKAdapterTypeEnum;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectConsumerPage;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectionConsumerInfo;
import com.valmeto.metadata.infasdk.connectinfo.SDKConsumerTypeEnum;

import java.util.List;

public class SDKConnectionConsumerInfoImpl extends IObjectImpl implements SDKConnectionConsumerInfo {
	private static final long serialVersionUID = -6084552389107963053L;

	

	/**
	 * Scratch index used only inside initIProperties while reading the class's property list by
	 * position.
	 */
	private static int PROPERTY_ID;

	/**
	 * Defaults given to a fresh instance; the setters below never store null, so these stay in
	 * place until a real value replaces them.
	 */
	protected static final SDKAdapterTypeEnum ADAPTERTYPE_IDEFAULT = SDKAdapterTypeEnum.RELATIONAL;
	
	protected static final SDKConsumerTypeEnum CONSUMERTYPE_IDEFAULT = SDKConsumerTypeEnum.ADMINCONSOLE;

	protected SDKAdapterTypeEnum adapterType = ADAPTERTYPE_IDEFAULT;

	protected String connectionType = "";

	protected SDKConsumerTypeEnum consumerType = CONSUMERTYPE_IDEFAULT;

	/**
	 * Stays null until getConnInfoConsumerPages first runs; hasConnInfoConsumerPages reads it
	 * without creating it.
	 */
	protected IMFAbstractList<SDKConnectConsumerPage> connInfoConsumerPages;

	/**
	 * Set by the proxy constructor or iSetIdentity, and cleared by iResetIdentity.
	 */
	protected IIdentity iIdentity;

	public SDKConnectionConsumerInfoImpl() {
		// iObjInfo must already be set when this body runs; the check only runs when assertions
		// are enabled.
		assert(iObjInfo!=null);
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectionConsumerInfoIClass());
	}


	public SDKConnectionConsumerInfoImpl(IIdentity iId) {
		assert(iObjInfo!=null);
		// Marks the new object as a proxy for iId, so every guarded getter and setter must resolve
		// it through the callback before touching fields, or it throws UnresolvedProxyException.
		iIsProxy = true;
		iIdentity = iId;
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectionConsumerInfoIClass());
	}

	public SDKAdapterTypeEnum getAdapterType() {
		// The guard passes when the object is not a proxy, when resolution is already under way so
		// the resolver can fill fields, or when the callback resolves it now; only if all three
		// fail does it throw.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		return adapterType;
	}

	public void setAdapterType(SDKAdapterTypeEnum newAdapterType) {
	    // Unlike the getters, this reads the proxy flag from the runtime's IObjectInfo and throws
	    // with a different message.
	    final IObjectInfo info = IMFRuntime.getInstance().getIObjectInfo(this);
        if (info.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS, new Object[0]);
        }
	
		// Enums compare by identity. Because this test runs before the null check, a null argument
		// is accepted without error when the stored value is already null, which only iInverseSet
		// can cause.
		if (this.adapterType == newAdapterType) {
			return;
		}
		
		if (newAdapterType == null) {
			throw IllegalArgumentException.createNullArgumentException("adapterType");
	    }
		
		SDKAdapterTypeEnum oldValue = this.adapterType;
		this.adapterType = newAdapterType;
		// Fires only on a real change; the early return above keeps same-value sets silent.
		if(IMFRuntime.getInstance().isListenerActive()){
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
					SDKConnectionConsumerInfo.Properties.ADAPTER_TYPE,oldValue,
					newAdapterType);
		}
	}

	public String getConnectionType() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		return connectionType;
	}

	public void setConnectionType(String newConnectionType) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		
		// The equality test runs after the proxy check, so setting the current value on an
		// unresolved proxy still resolves it first, or throws. A null argument is not equal to
		// the stored value and falls through to be stored as "".
		if (connectionType.equals(newConnectionType)) {
			return;
		}
		String oldValue = this.connectionType;
		// connectionType is never null: it starts as "", and both this line and iInverseSet turn
		// null into "". For example, with "" stored, setConnectionType(null) fails the equals
		// test, stores "" again and, if the listener is active, reports "" to "".
		if(newConnectionType == null) newConnectionType = "";
		this.connectionType = newConnectionType;
		if(IMFRuntime.getInstance().isListenerActive()){
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
					SDKConnectionConsumerInfo.Properties.CONNECTION_TYPE, oldValue,
					newConnectionType);
		}
	}

	public SDKConsumerTypeEnum getConsumerType() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		return consumerType;
	}

	public void setConsumerType(SDKConsumerTypeEnum newConsumerType) {
		final IObjectInfo info = IMFRuntime.getInstance().getIObjectInfo(this);
        if (info.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS, new Object[0]);
        }
	
		// Same order as setAdapterType: proxy check, identity shortcut, then null rejection.
		if (this.consumerType == newConsumerType) {
			return;
		}
		
		if (newConsumerType == null) {
			throw IllegalArgumentException.createNullArgumentException("consumerType");
	    }
		
		SDKConsumerTypeEnum oldValue = this.consumerType;
		this.consumerType = newConsumerType;
		if(IMFRuntime.getInstance().isListenerActive()){
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
					SDKConnectionConsumerInfo.Properties.CONSUMER_TYPE,oldValue,
					newConsumerType);
		}
	}

	public boolean hasConnInfoConsumerPages() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		// Returns false both when the list was never created and when it is empty, and does not
		// create it.
		return connInfoConsumerPages != null && connInfoConsumerPages.size() > 0;
	}

	public List<SDKConnectConsumerPage> getConnInfoConsumerPages() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		IProperty iProperty = SDKConnectionConsumerInfo.Properties.CONN_INFO_CONSUMER_PAGES;
		IClass iClass = null;
		// The list is created lazily on first access
		if (connInfoConsumerPages == null) {
			// Passes a null IClass along with this owner and property to build the list.
			connInfoConsumerPages = IListCreator.createBaseList(this,iProperty,iClass);
		}
		return connInfoConsumerPages;
	}

	/**
	 * Keeps the same list instance and swaps its contents, so anyone holding the list returned by
	 * the getter sees the new pages. The getter call first runs the proxy guard and creates the
	 * list if it is missing.
	 */
	private void setConnInfoConsumerPages(List<SDKConnectConsumerPage> newConnInfoConsumerPages) {
		getConnInfoConsumerPages();
		connInfoConsumerPages.clear();
		connInfoConsumerPages.addAll(newConnInfoConsumerPages);
	}

	/**
	 * No proxy guard, so an unresolved proxy can still report the identity it was built with.
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity iId) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		// Runs after the proxy guard and before the assignment, so a failing check leaves the old
		// identity in place.
		performChecksBeforeSet();
		iIdentity = iId;
	}

	public void iResetIdentity() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		// Unlike iSetIdentity, this skips performChecksBeforeSet.
		iIdentity = null;
	}

	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}


	public Object iGet(IProperty iProperty) {
		// The membership test comes before the cast and switch, so a property of another class
		// fails here with the class's qualified name instead of reaching a wrong case.
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}

		
        // Ids match the positions bound in initIProperties: 0 adapter type, 1 connection type, 2
        // consumer type, 3 pages. The typed getter applies its own proxy guard.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:
				return getAdapterType();
			case 1:
				return getConnectionType();
			case 2:
				return getConsumerType();
			case 3:
				return getConnInfoConsumerPages();
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }
	}

	/**
	 * The encrypted flag is ignored; the result is the same as iGet(iProperty).
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:
				return getAdapterType();
			case 1:
				return getConnectionType();
			case 2:
				return getConsumerType();
			case 3:
				return getConnInfoConsumerPages();
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }
	}

	public boolean iHasItems(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}

		// Here membership is checked before the proxy guard, and id 3 is the only collection
		// property, so ids 0 to 2 throw.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}

		switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 3:
				 return hasConnInfoConsumerPages();
			default:
				 throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
			
        }
	}
	
	
	
	public void iSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}

		
        // newValue is cast to the field's type, so a value of the wrong type ends in a
        // ClassCastException before any change is made.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:
				setAdapterType((SDKAdapterTypeEnum) newValue);
				break;
			case 1:
				setConnectionType((String) newValue);
				break;
			case 2:
				setConsumerType((SDKConsumerTypeEnum) newValue);
				break;
			case 3:
				// The pages collection cannot be replaced this way; callers change the list
				// returned by iGet or getConnInfoConsumerPages instead.
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }
	}

	/**
	 * The encrypted flag is ignored; behaves exactly like iSet(iProperty, newValue).
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}

		
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:
				setAdapterType((SDKAdapterTypeEnum) newValue);
				break;
			case 1:
				setConnectionType((String) newValue);
				break;
			case 2:
				setConsumerType((SDKConsumerTypeEnum) newValue);
				break;
			case 3:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }
	}

	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}

		// Writes the fields directly, without proxy checks, null checks or listener
		// notification, so a null enum can be stored here that the public setters would reject.
		// A null connection type is still stored as "", as setConnectionType would.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:
				this.adapterType = (SDKAdapterTypeEnum) newValue;
				break;
			case 1:
				this.connectionType = newValue == null ? "" : (String) newValue;
				break;
			case 2:
				this.consumerType = (SDKConsumerTypeEnum) newValue;
				break;
			case 3:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }
	}
	
	



	/**
	 * Builds the text from the interface name and hashCode only, without the guarded getters, so
	 * printing a proxy does not run the proxy guard.
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("com.valmeto.metadata.infasdk.connectinfo.SDKConnectionConsumerInfo").append('[');
		result.append(hashCode());
		result.append(']');
		return result.toString();
	}

	/**
	 * Must run before any Properties constant is used. Each constant is taken from
	 * getAllProperties(true) by position, so that list's order has to match the switch cases:
	 * position 1 must be the connection type, because iGet and iSet route id 1 to
	 * getConnectionType and setConnectionType.
	 */
	public static void initIProperties() {
		PROPERTY_ID = 0;
		Properties.ADAPTER_TYPE = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectionConsumerInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 1;
		Properties.CONNECTION_TYPE = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectionConsumerInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 2;
		Properties.CONSUMER_TYPE = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectionConsumerInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		Properties.CONN_INFO_CONSUMER_PAGES = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectionConsumerInfoIClass().getAllProperties(true).get(PROPERTY_ID);
	}
}
