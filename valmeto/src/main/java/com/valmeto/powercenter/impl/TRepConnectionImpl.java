package com.valmeto.powercenter.impl;

import com.valmeto.imf.ImfMsg;

/**
 * Implementation of TRepConnection holding nine properties whose ids 0 to 8 match the order used
 * in initIProperties and in every switch below; adding or reordering a property means changing all
 * of them together.
 */
public class TRepConnectionImpl  extends com.valmeto.imf.icore.impl.IObjectImpl implements com.valmeto.powercenter.TRepConnection  {

	private static final long serialVersionUID = 928526496241678127L;
	/** Index of the property currently being resolved in initIProperties */
	private static int PROPERTY_ID;
	protected com.valmeto.powercenter.TRepObjectAttr attrRoot;
	/**
	 * String fields start as "" and the setters and iInverseSet turn null into "", so the getters
	 * never return null.
	 */
	protected java.lang.String codePage = "";
	protected java.lang.String connectString = "";
	protected java.lang.String connectionName = "";
	protected java.lang.String description = "";
	/**
	 * Primitive ints default to 0; iSet refuses null for them, since unboxing null would throw.
	 */
	protected int objectSubtype = 0;
	protected int objectType = 0;
	protected java.lang.String userName = "";
	protected java.lang.String userPassword = "";
	protected com.valmeto.imf.icore.IIdentity iIdentity;


	/**
	 * This is the default constructor
	 */
	public TRepConnectionImpl(){
		// Checked only when assertions are enabled; the superclass must already have created
		// iObjInfo.
		assert iObjInfo != null;
		iSetIClass(com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTRepConnectionIClass());
	}

	/**
	 * This constructor constructs a TRepConnection proxy object (place holder, with no data apart from the id).
	 * @param identity The identity of this object.
	 */
	public TRepConnectionImpl(com.valmeto.imf.icore.IIdentity identity){
		// A proxy carries only its identity; every other getter and setter throws until the proxy
		// can be resolved.
		assert iObjInfo != null;
		// Set before the class is assigned, so the object counts as a proxy from the start of its
		// life.
		iIsProxy = true;
		iIdentity = identity;
		iSetIClass(com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTRepConnectionIClass());
	}


	/* Getters and Setters */

	// begin-methods
	public com.valmeto.powercenter.TRepObjectAttr getAttrRoot(){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// Returns the unwrapped instance stored by setAttrRoot, never the delegating wrapper that
		// was passed in.
		return this.attrRoot;
	}

	/**
	 * As in the String setters, the proxy check runs before the equality test, so this setter
	 * throws on an unresolved proxy even when the value would not change.
	 */
	public void setAttrRoot(com.valmeto.powercenter.TRepObjectAttr attrRoot){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// Unwrap a delegated object so the underlying instance is stored.
		com.valmeto.powercenter.TRepObjectAttr actualObject = attrRoot;
		// A delegating wrapper and its delegatee would otherwise count as different values,
		// causing a change event and storing the wrapper.
		if(attrRoot != null && (attrRoot instanceof com.valmeto.imf.icore.IDelegatedObject) ) {
			actualObject = (com.valmeto.powercenter.TRepObjectAttr) ((com.valmeto.imf.icore.IDelegatedObject) attrRoot).getDelegatee();
		}
		//If the old value and new value are the same, we do nothing.
		if (this.attrRoot == actualObject) return;
		// The old value is captured before overwriting so the listener can receive both sides of
		// the change.
		com.valmeto.powercenter.TRepObjectAttr oldVal = this.attrRoot;
		this.attrRoot = actualObject;
		// Will obtain the listener, if set, and execute a callback .
		if(com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive())
			com.valmeto.imf.icore.IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange( this,com.valmeto.powercenter.TRepConnection.Properties.ATTR_ROOT,oldVal,actualObject);
	}

	/**
	 * The proxy check short-circuits: it passes when the object is not a proxy, while it is being
	 * resolved, or when the callback resolves it.
	 */
	public java.lang.String getCodePage(){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return this.codePage;
	}

	/**
	 * The proxy check runs before the equality test, so passing the current value on an unresolved
	 * proxy throws too. A null argument never matches, because equals(null) is false.
	 */
	public void setCodePage(java.lang.String codePage){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		java.lang.String param = this.codePage;
		// break from the setter if the field value already equals the new value
		if(param.equals(codePage))	return;
		java.lang.String oldVal = this.codePage;
		// Null is stored as "", so the listener sees "" as the new value. For example, with
		// codePage already "" a call with null still fires an event from "" to "".
		param = (codePage == null ? "" : codePage);
		this.codePage = param;
		// Will obtain the listener, if set, and execute a callback .
		if(com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive())
			com.valmeto.imf.icore.IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange( this,com.valmeto.powercenter.TRepConnection.Properties.CODE_PAGE,oldVal,param);
	}

	public java.lang.String getConnectString(){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return this.connectString;
	}

	/**
	 * Same order as setCodePage: the proxy check, then no-op on an equal value, then null becomes
	 * "".
	 */
	public void setConnectString(java.lang.String connectString){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		java.lang.String param = this.connectString;
		// break from the setter if the field value already equals the new value
		if(param.equals(connectString))	return;
		java.lang.String oldVal = this.connectString;
		param = (connectString == null ? "" : connectString);
		this.connectString = param;
		// Will obtain the listener, if set, and execute a callback .
		if(com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive())
			com.valmeto.imf.icore.IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange( this,com.valmeto.powercenter.TRepConnection.Properties.CONNECT_STRING,oldVal,param);
	}

	public java.lang.String getConnectionName(){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return this.connectionName;
	}

	/**
	 * Same order as setCodePage: the proxy check, then no-op on an equal value, then null becomes
	 * "".
	 */
	public void setConnectionName(java.lang.String connectionName){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		java.lang.String param = this.connectionName;
		// break from the setter if the field value already equals the new value
		if(param.equals(connectionName))	return;
		java.lang.String oldVal = this.connectionName;
		param = (connectionName == null ? "" : connectionName);
		this.connectionName = param;
		// Will obtain the listener, if set, and execute a callback .
		if(com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive())
			com.valmeto.imf.icore.IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange( this,com.valmeto.powercenter.TRepConnection.Properties.CONNECTION_NAME,oldVal,param);
	}

	public java.lang.String getDescription(){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return this.description;
	}

	/**
	 * Same order as setCodePage: the proxy check, then no-op on an equal value, then null becomes
	 * "".
	 */
	public void setDescription(java.lang.String description){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		java.lang.String param = this.description;
		// break from the setter if the field value already equals the new value
		if(param.equals(description))	return;
		java.lang.String oldVal = this.description;
		param = (description == null ? "" : description);
		this.description = param;
		// Will obtain the listener, if set, and execute a callback .
		if(com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive())
			com.valmeto.imf.icore.IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange( this,com.valmeto.powercenter.TRepConnection.Properties.DESCRIPTION,oldVal,param);
	}

	public int getObjectSubtype(){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return this.objectSubtype;
	}

	/**
	 * The int comparison runs after the proxy check, so setting the current value on an unresolved
	 * proxy throws too.
	 */
	public void setObjectSubtype(int objectSubtype){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		int param = this.objectSubtype;
		// break from the setter if the field value already equals the new value
		if(param == objectSubtype)	return;
		int oldVal = this.objectSubtype;
		param = objectSubtype;
		this.objectSubtype = param;
		// Will obtain the listener, if set, and execute a callback .
		if(com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive())
			com.valmeto.imf.icore.IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange( this,com.valmeto.powercenter.TRepConnection.Properties.OBJECT_SUBTYPE,oldVal,param);
	}

	public int getObjectType(){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return this.objectType;
	}

	/**
	 * The int comparison runs after the proxy check, so setting the current value on an unresolved
	 * proxy throws too.
	 */
	public void setObjectType(int objectType){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		int param = this.objectType;
		// break from the setter if the field value already equals the new value
		if(param == objectType)	return;
		int oldVal = this.objectType;
		param = objectType;
		this.objectType = param;
		// Will obtain the listener, if set, and execute a callback .
		if(com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive())
			com.valmeto.imf.icore.IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange( this,com.valmeto.powercenter.TRepConnection.Properties.OBJECT_TYPE,oldVal,param);
	}

	public java.lang.String getUserName(){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return this.userName;
	}

	/**
	 * Same order as setCodePage: the proxy check, then no-op on an equal value, then null becomes
	 * "".
	 */
	public void setUserName(java.lang.String userName){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		java.lang.String param = this.userName;
		// break from the setter if the field value already equals the new value
		if(param.equals(userName))	return;
		java.lang.String oldVal = this.userName;
		param = (userName == null ? "" : userName);
		this.userName = param;
		// Will obtain the listener, if set, and execute a callback .
		if(com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive())
			com.valmeto.imf.icore.IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange( this,com.valmeto.powercenter.TRepConnection.Properties.USER_NAME,oldVal,param);
	}

	public java.lang.String getUserPassword(){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return this.userPassword;
	}

	/**
	 * Same order as setCodePage: the proxy check, then no-op on an equal value, then null becomes
	 * "".
	 */
	public void setUserPassword(java.lang.String userPassword){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		java.lang.String param = this.userPassword;
		// break from the setter if the field value already equals the new value
		if(param.equals(userPassword))	return;
		java.lang.String oldVal = this.userPassword;
		param = (userPassword == null ? "" : userPassword);
		this.userPassword = param;
		// Will obtain the listener, if set, and execute a callback .
		if(com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive())
			com.valmeto.imf.icore.IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange( this,com.valmeto.powercenter.TRepConnection.Properties.USER_PASSWORD,oldVal,param);
	}


	// end-methods

	public com.valmeto.imf.icore.IIdentity iGetIdentity() {
		// Has no proxy check, so a proxy's identity can be read before the proxy is resolved.
		return this.iIdentity;
	}

	/**
	 * The proxy check runs before performChecksBeforeSet; no change event is sent for an identity
	 * change.
	 */
	public void iSetIdentity(com.valmeto.imf.icore.IIdentity identity){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		performChecksBeforeSet();
		this.iIdentity = identity;
	}

	/**
	 * Unlike iSetIdentity, this does not call performChecksBeforeSet and sends no change event.
	 */
	public void iResetIdentity(){
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		this.iIdentity = null;
	}

	public com.valmeto.imf.icore.IObjectInfo iGetIObjectInfo(){
		return iObjInfo;
	}
	/**
	 * Reflective read. The membership check runs first, so a property from another class is
	 * rejected before its id is used; ids outside 0 to 8 reach the default branch.
	 */
	public java.lang.Object iGet (com.valmeto.imf.icore.IProperty iProperty){
		if (iGetIClass().containsIProperty(iProperty) == false) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}

		// Each case goes through the public getter, so proxy resolution and its exception still
		// apply. Ints come back boxed.
		switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId()){
		case 0: return getAttrRoot();
		case 1: return getCodePage();
		case 2: return getConnectString();
		case 3: return getConnectionName();
		case 4: return getDescription();
		case 5: return getObjectSubtype();
		case 6: return getObjectType();
		case 7: return getUserName();
		case 8: return getUserPassword();
		default: throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
		}
	}
	/**
	 * The encrypted flag does not change which getter runs; the result matches the one-argument
	 * iGet.
	 */
	public java.lang.Object iGet (com.valmeto.imf.icore.IProperty iProperty,boolean encrypted){
		if (iGetIClass().containsIProperty(iProperty) == false) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}
		switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId()){
		case 0: return getAttrRoot();
		case 1: return getCodePage();
		case 2: return getConnectString();
		case 3: return getConnectionName();
		case 4: return getDescription();
		case 5: return getObjectSubtype();
		case 6: return getObjectType();
		case 7: return getUserName();
		case 8: return getUserPassword();
		default: throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
		}
	}

	/**
	 * No property of this class is a collection, so after both checks this always throws. A
	 * foreign property fails before the proxy check.
	 */
	public boolean iHasItems(com.valmeto.imf.icore.IProperty iProperty) {
		if (iGetIClass().containsIProperty(iProperty) == false) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}
		// Validate that this object is not a logical proxy.
		if(this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

		switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId()){
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
		}
	}
	/**
	 * Reflective write routed through the typed setters, so unwrapping, null-to-"" and change
	 * events all still apply. A value of the wrong type fails with ClassCastException.
	 */
	public void iSet (com.valmeto.imf.icore.IProperty iProperty,java.lang.Object newValue){
		if (iGetIClass().containsIProperty(iProperty) == false) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}

		switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId()){
		case 0: setAttrRoot( (com.valmeto.powercenter.TRepObjectAttr ) newValue );
		break;
		case 1: setCodePage( (java.lang.String ) newValue );
		break;
		case 2: setConnectString( (java.lang.String ) newValue );
		break;
		case 3: setConnectionName( (java.lang.String ) newValue );
		break;
		case 4: setDescription( (java.lang.String ) newValue );
		break;
		// Rejected here because unboxing a null Integer for the int setter would throw
		// NullPointerException.
		case 5: if(newValue == null) throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
		setObjectSubtype( (java.lang.Integer ) newValue );
		break;
		// Rejected here because unboxing a null Integer for the int setter would throw
		// NullPointerException.
		case 6: if(newValue == null) throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
		setObjectType( (java.lang.Integer ) newValue );
		break;
		case 7: setUserName( (java.lang.String ) newValue );
		break;
		case 8: setUserPassword( (java.lang.String ) newValue );
		break;
		default:  throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
		}
	}
	/**
	 * The encrypted flag does not change the behaviour; this matches the two-argument iSet.
	 */
	public void iSet (com.valmeto.imf.icore.IProperty iProperty,java.lang.Object newValue,boolean encrypted){
		if (iGetIClass().containsIProperty(iProperty) == false) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}

		switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId()){
		case 0: setAttrRoot( (com.valmeto.powercenter.TRepObjectAttr ) newValue );
		break;
		case 1: setCodePage( (java.lang.String ) newValue );
		break;
		case 2: setConnectString( (java.lang.String ) newValue );
		break;
		case 3: setConnectionName( (java.lang.String ) newValue );
		break;
		case 4: setDescription( (java.lang.String ) newValue );
		break;
		case 5: if(newValue == null) throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
		setObjectSubtype( (java.lang.Integer ) newValue );
		break;
		case 6: if(newValue == null) throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
		setObjectType( (java.lang.Integer ) newValue );
		break;
		case 7: setUserName( (java.lang.String ) newValue );
		break;
		case 8: setUserPassword( (java.lang.String ) newValue );
		break;
		default:  throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
		}
	}


	/**
	 * Writes fields directly: no proxy check, no unwrapping of delegated objects and no change
	 * event. As in the setters, a null string is stored as "".
	 */
	public void iInverseSet (com.valmeto.imf.icore.IProperty iProperty,java.lang.Object newValue){
		if (iGetIClass().containsIProperty(iProperty) == false) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}

		switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId()){
		case 0: this.attrRoot = (com.valmeto.powercenter.TRepObjectAttr ) newValue;
		break;
		case 1: this.codePage = (newValue == null ? "" : (java.lang.String ) newValue);
		break;
		case 2: this.connectString = (newValue == null ? "" : (java.lang.String ) newValue);
		break;
		case 3: this.connectionName = (newValue == null ? "" : (java.lang.String ) newValue);
		break;
		case 4: this.description = (newValue == null ? "" : (java.lang.String ) newValue);
		break;
		// A null value here throws NullPointerException when unboxed, because there is no null
		// guard as in iSet.
		case 5: this.objectSubtype = (java.lang.Integer ) newValue;
		break;
		// A null value here throws NullPointerException when unboxed, because there is no null
		// guard as in iSet.
		case 6: this.objectType = (java.lang.Integer ) newValue;
		break;
		case 7: this.userName = (newValue == null ? "" : (java.lang.String ) newValue);
		break;
		case 8: this.userPassword = (newValue == null ? "" : (java.lang.String ) newValue);
		break;
		default:  throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
		}
	}


	/**
	<!-- begin-user-doc -->
	Returns the string representing this object of class TRepConnection.
	<!-- end-user-doc -->
	*/
	@Override
	public java.lang.String toString(){
		// Shows only the class name and hashCode, never field values, so the connect string and
		// password stay out of the output.
		java.lang.StringBuilder str = new java.lang.StringBuilder();
		str.append("com.valmeto.powercenter.TRepConnection").append('[').append(this.hashCode()).append(']');
		return str.toString();
	}


	/**
	<!-- begin-user-doc -->
	Initializes the IProperties for this class
	<!-- end-user-doc -->
	*/
	public static void initIProperties() {
		// Binds each static Properties constant to its position in getAllProperties(true). The
		// index used here is the id the switch statements match, so list order and case numbers
		// must agree.
		PROPERTY_ID = 0;
		com.valmeto.powercenter.TRepConnection.Properties.ATTR_ROOT = (com.valmeto.imf.icore.IProperty) com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTRepConnectionIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 1;
		com.valmeto.powercenter.TRepConnection.Properties.CODE_PAGE = (com.valmeto.imf.icore.IProperty) com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTRepConnectionIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 2;
		com.valmeto.powercenter.TRepConnection.Properties.CONNECT_STRING = (com.valmeto.imf.icore.IProperty) com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTRepConnectionIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		com.valmeto.powercenter.TRepConnection.Properties.CONNECTION_NAME = (com.valmeto.imf.icore.IProperty) com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTRepConnectionIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 4;
		com.valmeto.powercenter.TRepConnection.Properties.DESCRIPTION = (com.valmeto.imf.icore.IProperty) com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTRepConnectionIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 5;
		com.valmeto.powercenter.TRepConnection.Properties.OBJECT_SUBTYPE = (com.valmeto.imf.icore.IProperty) com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTRepConnectionIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 6;
		com.valmeto.powercenter.TRepConnection.Properties.OBJECT_TYPE = (com.valmeto.imf.icore.IProperty) com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTRepConnectionIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 7;
		com.valmeto.powercenter.TRepConnection.Properties.USER_NAME = (com.valmeto.imf.icore.IProperty) com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTRepConnectionIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 8;
		com.valmeto.powercenter.TRepConnection.Properties.USER_PASSWORD = (com.valmeto.imf.icore.IProperty) com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTRepConnectionIClass().getAllProperties(true).get(PROPERTY_ID);
	}
}
