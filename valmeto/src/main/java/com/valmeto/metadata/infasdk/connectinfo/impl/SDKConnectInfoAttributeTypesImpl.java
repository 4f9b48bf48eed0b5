/*
 * Models one metadata object in the IMF runtime with four properties: an adapter-type enum that
 * defaults to RELATIONAL, two strings that default to the empty string, and a lazily created list
 * of SDKConnectAttributeType items. The typed getters and setters refuse to work on a proxy that
 * cannot be resolved, and each setter reports a real change to the runtime's object-change
 * listener. The generic iGet, iSet, iInverseSet and iHasItems methods take an IProperty, read its
 * numeric property id, pass ids below 2 to NamedElementImpl, and send ids 2 to 5 to the matching
 * typed accessor. initIProperties fills the SDKConnectInfoAttributeTypes.Properties constants by
 * those same ids, so it must run before the setters or the list getter pass those constants on.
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
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.infasdk.connectinfo.SDKAdapterTypeEnum;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributeType;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectInfoAttributeTypes;

import java.util.List;

public class SDKConnectInfoAttributeTypesImpl extends NamedElementImpl implements
		SDKConnectInfoAttributeTypes 

{
	

	private static final long serialVersionUID = -1228514172776128933L;
	
	/**
	 * Shared scratch variable used only by initIProperties to hold the id being looked up;
	 * instances do not read it.
	 */
	private static int PROPERTY_ID;
	
	//_start 'adapterType' property id
	private static final int adapterType_ID = 2;
	//_end
	
	//_start 'connectionMetaClass' property id
	private static final int connectionMetaClass_ID = 3;
	//_end
	
	//_start 'connectionType' property id
	private static final int connectionType_ID = 4;
	//_end
	
	//_start 'connAttributeTypes' property id
	private static final int connAttributeTypes_ID = 5;
	//_end
	
//_start default constructor code

public SDKConnectInfoAttributeTypesImpl() {
	super();
	assert iObjInfo != null;
	// Binding the IClass here is what lets the generic methods below check property membership
	// with iGetIClass().containsIProperty.
	this.iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectInfoAttributeTypesIClass());
}

//_end

//_start proxy constructor code
public SDKConnectInfoAttributeTypesImpl(IIdentity id) {
	super();
	assert iObjInfo != null;
	// A proxy starts with only its identity set. Every guarded accessor must then either find it
	// already resolving or resolve it through the callback, or else throw
	// UnresolvedProxyException.
	this.iIsProxy = true;
	this.iIdentity = id;
	this.iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectInfoAttributeTypesIClass());
}
//_end

	//_start adapterType default value
	protected final static SDKAdapterTypeEnum ADAPTERTYPE_IDEFAULT = SDKAdapterTypeEnum.RELATIONAL;
	//_end
	
	//_start adapterType
	protected SDKAdapterTypeEnum adapterType = ADAPTERTYPE_IDEFAULT;
//_end
	
	//_start connectionMetaClass
	protected String connectionMetaClass = "";
//_end
	
	//_start connectionType
	protected String connectionType = "";
	//_end
	//_start connAttributeTypes
	protected IMFAbstractList<SDKConnectAttributeType> connAttributeTypes;
	
	//_end
	
	//_start adapterType setter
	public SDKAdapterTypeEnum getAdapterType()
	{
		
		// Because && short-circuits, resolveProxyUsingCallback is called only for a proxy that is
		// not already resolving, and the getter throws only when that call returns false. For an
		// ordinary object the first test is false and the field is returned directly.
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		return adapterType;
	}

	/**
	 * @param adapterType
	 */
	public void setAdapterType(SDKAdapterTypeEnum adapterType)
	{

		// This setter runs the proxy check before the equality check. The String setters do the
		// same, so the same-value case behaves alike in all of them.
		IObjectInfo iObjInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if(iObjInfo.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);
		}
		//_start adapterType argument validation 
		if(this.adapterType == adapterType) {
			// Passing the current value returns here before the null check, so no event is fired.
			return;
		}
		// Any other value reaches this point, and null is rejected. Within this class, only
		// iInverseSet can leave the field null.
		if (adapterType == null) {
			throw IllegalArgumentException.createNullArgumentException("adapterType");
		}
		//_end
		
		SDKAdapterTypeEnum oldVal = this.adapterType;
		
		this.adapterType = adapterType;
		
		// oldVal was captured before the assignment, so the event carries both values. With no
		// active listener the change is stored silently.
		if(IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectInfoAttributeTypes.Properties.ADAPTER_TYPE, oldVal, adapterType);
		}
	}
	//_end
	
	//_start connectionMetaClass setter
	public String getConnectionMetaClass()
	{

		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		return connectionMetaClass;
	}

	/**
	 * @param connectionMetaClass
	 */
	public void setConnectionMetaClass(String connectionMetaClass)
	{

		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		//_start connectionMetaClass argument validation 
		if(this.connectionMetaClass.equals(connectionMetaClass)) {
			// Equal strings, compared by content, return with no event. A null argument never
			// equals the stored string, so it always goes on to the normalization below.
			return;
		}
		//_end
		
		String oldVal = this.connectionMetaClass;
		
		// Null is stored as the empty string, so the field never holds null and the equals call
		// above cannot throw. The listener then receives "" rather than null as the new value.
		connectionMetaClass = connectionMetaClass == null ? "" : connectionMetaClass;
		this.connectionMetaClass = connectionMetaClass;
		
		if(IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectInfoAttributeTypes.Properties.CONNECTION_META_CLASS, oldVal, connectionMetaClass);
		}
	}
	//_end
	
	//_start connectionType setter
	public String getConnectionType()
	{
		
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		return connectionType;
	}

	/**
	 * @param connectionType
	 */
	public void setConnectionType(String connectionType)
	{

		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		//_start connectionType argument validation 
		if(this.connectionType.equals(connectionType)) {
			return;
		}
		//_end
		
		String oldVal = this.connectionType;
		
		// Same rule as setConnectionMetaClass: a null argument is stored and reported as the empty
		// string.
		connectionType = connectionType == null ? "" : connectionType;
		this.connectionType = connectionType;
		
		if(IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectInfoAttributeTypes.Properties.CONNECTION_TYPE, oldVal, connectionType);
		}
	}
	//_end
	
	//_start connAttributeTypes setter
	/**
	 * @see com.valmeto.metadata.infasdk.connectinfo.SDKConnectInfoAttributeTypes#hasConnAttributeTypes()
	 */
	public boolean hasConnAttributeTypes() {
		
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		// This reads the field without calling getConnAttributeTypes, so asking never creates the
		// list. A list that is missing or empty both give false.
		return (connAttributeTypes == null || connAttributeTypes.size() <= 0 ? false : true);
	}
	
	/**
	 * @see com.valmeto.metadata.infasdk.connectinfo.SDKConnectInfoAttributeTypes#getConnAttributeTypes()
	 */
	public List<SDKConnectAttributeType> getConnAttributeTypes()
	{
		
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		IProperty runtimeProperty = SDKConnectInfoAttributeTypes.Properties.CONN_ATTRIBUTE_TYPES;
		IClass runtimeType = null;
		if (connAttributeTypes == null)
		{
			// The list is built on first access, bound to this object and the CONN_ATTRIBUTE_TYPES
			// property, with a null runtime type. Later calls return the same instance.
			connAttributeTypes = (IMFAbstractList<SDKConnectAttributeType>) IListCreator.<SDKConnectAttributeType> createBaseList(this, runtimeProperty, runtimeType);
		}
		
		return connAttributeTypes;
	}

	/**
	 * @param connAttributeTypeList
	 */
	@SuppressWarnings("unused")
	private void setConnAttributeTypes(List<SDKConnectAttributeType> connAttributeTypeList)
	{
		// The existing list instance is reused: it is cleared, then refilled. If the argument is
		// that same list, clear empties it first, so addAll adds nothing and the result is empty.
		List<SDKConnectAttributeType> connectionAttributeOld = getConnAttributeTypes();
		connectionAttributeOld.clear();
		connectionAttributeOld.addAll(connAttributeTypeList);
	}
//_end

//<Standard Properties>
	//_start iIdentity
	protected IIdentity iIdentity;	
//_end
	
//</Standard Properties>
	
//<Standard Getters/Setters>
	//_start iGetIdentity
	public IIdentity iGetIdentity() {
		// No proxy check here, so the identity can be read from an unresolved proxy.
		return iIdentity;
	}
	//_end
	
	//_start iSetIdentity
	public void iSetIdentity(IIdentity id) {
		// Unlike iResetIdentity below, this also calls performChecksBeforeSet before it stores the
		// id.
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		//_start static checks to be performed before each iSet
		performChecksBeforeSet();
		//_end
		this.iIdentity = id;
	}
	//_end
	
	
	//_start iResetIdentity
	public void iResetIdentity() {
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// Clearing the identity skips performChecksBeforeSet.
		this.iIdentity = null;		
	}
	//_end
	
	//_start iGetIObjectInfo
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}
	//_end

//</Standard Getters/Setters>
	

	
//<iWrappers>
	//_start iGet(IProperty)
	// NOTE: Javadoc here see Base class' inherited docs
	public Object iGet(IProperty property) {
		// The membership check comes first, so a property that belongs to another IClass is
		// rejected before its id is read.
		if(!iGetIClass().containsIProperty(property)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,property.getName(),iGetIClass().getQualifiedName());
		}
		//get the property ID
		int pId = ((IPropertyInternal)property).getPropertyId();
		// must be an immediate parent's property
		if(pId < adapterType_ID) {
			// Ids below adapterType_ID belong to the superclass. For example, id 1 goes to
			// NamedElementImpl.iGet, while id 2 falls through to the switch.
			return super.iGet(property);
		}
		// Each case calls the typed getter, so the proxy guard and the lazy list creation apply
		// here too. For example, id 3 returns getConnectionMetaClass().
		switch(((IPropertyInternal)property).getPropertyId()) {

   			case adapterType_ID:
					return getAdapterType();
   			case connectionMetaClass_ID:
					return getConnectionMetaClass();
   			case connectionType_ID:
					return getConnectionType();
   			case connAttributeTypes_ID:
					return getConnAttributeTypes();
			default:
				// Reached only for an id above connAttributeTypes_ID that the IClass still reports
				// as one of its properties.
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,property.getName(),iGetIClass());
		}
	}
//_end
	
	//_start iGet(IProperty, encrypted)
	// NOTE: 'encrypted' is only passed on to the superclass for inherited properties
	public Object iGet(IProperty property, boolean encrypted){
		if(!iGetIClass().containsIProperty(property)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(),iGetIClass().getQualifiedName());
		}
		//get the property ID
		int pId = ((IPropertyInternal)property).getPropertyId();
		// must be an immediate parent's property
		if(pId < adapterType_ID) {
			// The encrypted flag matters only for inherited properties. The getters for ids 2 to 5
			// take no such flag and ignore it.
			return super.iGet(property, encrypted);
		}
		switch(((IPropertyInternal)property).getPropertyId()) {

   			case adapterType_ID:
					return getAdapterType();
   			case connectionMetaClass_ID:
					return getConnectionMetaClass();
   			case connectionType_ID:
					return getConnectionType();
   			case connAttributeTypes_ID:
					return getConnAttributeTypes();
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,property.getName(),iGetIClass());
		}
	}
	//_end
	
	//_start iHasItems(IProperty)
	// NOTE: Javadoc here see Base class' inherited docs
	public boolean iHasItems(IProperty property) {
		if(!iGetIClass().containsIProperty(property)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		}
		// Unlike iGet, this checks the proxy here, before the id is dispatched, so a superclass
		// property on an unresolved proxy also throws here.
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		//get the property ID
		int pId = ((IPropertyInternal)property).getPropertyId();
		// must be an immediate parent's property
		if(pId < adapterType_ID) {
			return super.iHasItems(property);
		}
		switch(((IPropertyInternal)property).getPropertyId()) {

   			case connAttributeTypes_ID:
					// connAttributeTypes is the only collection property this class adds. Asking
					// about ids 2 to 4 reaches the default case and throws.
					return hasConnAttributeTypes();
			default:
					// the IProperty is not a collection property
				throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,property.getName(),iGetIClass());
		}
	}
	//_end
	
	//_start iSet(IProperty, newValue)
	public void iSet(IProperty property, Object hValue) {
		if(!iGetIClass().containsIProperty(property)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,property.getName(),iGetIClass().getQualifiedName());
		}
		//get the property ID
		int pId = ((IPropertyInternal)property).getPropertyId();
		// must be an immediate parent's property
		if(pId < adapterType_ID) {
			super.iSet(property,hValue);
			return;
		}
		switch(((IPropertyInternal)property).getPropertyId()) {
		
   			case adapterType_ID:
					// A value of the wrong type fails with ClassCastException from the cast. A
					// null value reaches setAdapterType, which rejects it unless the current value
					// is also null.
					this.setAdapterType((SDKAdapterTypeEnum)hValue);
				return;
  			case connectionMetaClass_ID:
					this.setConnectionMetaClass((String)hValue);
				return;
  			case connectionType_ID:
					this.setConnectionType((String)hValue);
				return;
			case connAttributeTypes_ID:
					// The collection cannot be replaced as a whole. Callers change it through the
					// list that getConnAttributeTypes returns.
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,property.getName(),iGetIClass());

			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,property.getName(),iGetIClass());
		}
	}
	//_end
	
	
	//_start iSet(IProperty, newValue, encrypted)
	public void iSet(IProperty property, Object hValue, boolean encrypted) {
		if(!iGetIClass().containsIProperty(property)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,property.getName(),iGetIClass().getQualifiedName());
		}
		//get the property ID
		int pId = ((IPropertyInternal)property).getPropertyId();
		// must be an immediate parent's property
		if(pId < adapterType_ID) {
			super.iSet(property,hValue, encrypted);
			return;
		}
		switch(((IPropertyInternal)property).getPropertyId()) {

   			case adapterType_ID:
					// The encrypted flag is dropped for this class's own properties; the same
					// setters run as in iSet.
					this.setAdapterType((SDKAdapterTypeEnum)hValue);
				return;
   			case connectionMetaClass_ID:
					this.setConnectionMetaClass((String)hValue);
				return;
   			case connectionType_ID:
					this.setConnectionType((String)hValue);
				return;
			case connAttributeTypes_ID:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,property.getName(),iGetIClass());

			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,property.getName(),iGetIClass());
		}
	}
	//_end
	
	//_start iInverseSet
	public void iInverseSet(IProperty property, Object hValue) {
		if(!iGetIClass().containsIProperty(property)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,property.getName(),iGetIClass().getQualifiedName());
		}
		//get the property ID
		int pId = ((IPropertyInternal)property).getPropertyId();
		// must be an immediate parent's property
		if(pId < adapterType_ID) {
			super.iInverseSet(property,hValue);
			return;
		}
		switch(((IPropertyInternal)property).getPropertyId()) {

   			case adapterType_ID:
					// The inverse setter writes the fields directly, without the proxy guard, the
					// equality check or a listener event. Here adapterType can become null,
					// because no null check is made.
					this.adapterType = (SDKAdapterTypeEnum)hValue;
				return;
   			case connectionMetaClass_ID:
					// Null is still normalized to the empty string, which keeps the same rule the
					// String setters keep.
					this.connectionMetaClass = hValue != null ? (String)hValue : "";
				return;
   			case connectionType_ID:
					this.connectionType = hValue != null ? (String)hValue : "";
				return;
			case connAttributeTypes_ID:
					// As in iSet, the list property cannot be assigned; this throws before any
					// field is touched.
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,property.getName(),iGetIClass());
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,property.getName(),iGetIClass());
		}
	}
//_end

//_start toString()
public String toString() {
	StringBuilder result = new StringBuilder();
	result.append("com.valmeto.metadata.infasdk.connectinfo.SDKConnectInfoAttributeTypes").append('[');
	// Built only from hashCode and a fixed name, so no property getter runs and no proxy check is
	// triggered.
	result.append(hashCode());
	result.append(']');
	return result.toString();
}
//_end
//</iWrappers>


//<IProperties>
public static void initIProperties() {
		
		// Each id is used as an index into getAllProperties(true), so the id constants must match
		// the order of that list. For example, adapterType_ID 2 takes element 2 as ADAPTER_TYPE.
		PROPERTY_ID = adapterType_ID;
		SDKConnectInfoAttributeTypes.Properties.ADAPTER_TYPE = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectInfoAttributeTypesIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = connectionMetaClass_ID;
		SDKConnectInfoAttributeTypes.Properties.CONNECTION_META_CLASS = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectInfoAttributeTypesIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = connectionType_ID;
		SDKConnectInfoAttributeTypes.Properties.CONNECTION_TYPE = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectInfoAttributeTypesIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = connAttributeTypes_ID;
		// The getAllProperties(true) list is fetched again for each of the four properties; no
		// result is kept between lookups.
		SDKConnectInfoAttributeTypes.Properties.CONN_ATTRIBUTE_TYPES = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectInfoAttributeTypesIClass().getAllProperties(true).get(PROPERTY_ID);

} // end initIProperties()
//</IProperties>

}// end Implementation class
