/*
 * Holds the four properties of a relational connectivity type metadata object (three strings and a
 * type system reference) and exposes them through typed getters and setters and through generic
 * iGet, iSet and iInverseSet calls that dispatch on a numeric property id. An instance is either a
 * full object or a proxy that carries only an identity. Each typed accessor first tries to resolve
 * a proxy through the inherited callback and throws UnresolvedProxyException if that fails.
 * Setters store null strings as empty strings and report each accepted change to the runtime's
 * object change listener when one is active. The static initIProperties binds the interface's
 * property constants, which the setters pass to that listener.
 */
package com.valmeto.metadata.relational.connectivity.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.relational.connectivity.ConnectivityIPackage;
import com.valmeto.metadata.relational.connectivity.RelationalConnectivityType;

/**
 * Implementation of the relational connectivity type metadata object
 */
public class RelationalConnectivityTypeImpl extends IObjectImpl implements RelationalConnectivityType
{

    /**
     * Keeps the serialized form of this class identifiable across rebuilds as long as its fields
     * stay compatible.
     */
    private static final long serialVersionUID = -8555835466399730124L;

    /**
     * The connection type
     */
    protected String connectionType = "";
    
    /**
     * The name of the property that holds the metadata connect information
     */
    protected String metadataConnectInfoPropName = "";
    
    /**
     * The resource type
     */
    protected String resourceType = "";
    
    /**
     * The type system of this connectivity type
     */
    protected TypeSystem typeSystem;

    /**
     * Scratch index used only by initIProperties while it walks the property list; after that
     * method it holds 3, and nothing else in this class reads it.
     */
    private static int PROPERTY_ID;

    /**
     * Identity of this object; the proxy constructor sets it, and iSetIdentity replaces it.
     * Besides the IClass, it is the only state a proxy is given here.
     */
    protected IIdentity iIdentity;
        
    public RelationalConnectivityTypeImpl()
    {
        // By the time this body runs the superclass part is constructed, so the inherited object
        // info is expected to exist already; the check is skipped when assertions are disabled.
        assert(iObjInfo != null);
        // Binds the instance to the relational connectivity type IClass, which iGet, iSet,
        // iHasItems and iInverseSet consult through iGetIClass to reject properties of other
        // classes.
        iSetIClass(ConnectivityIPackage.I_INSTANCE.getRelationalConnectivityTypeIClass());
    	
    }
    
    public RelationalConnectivityTypeImpl(IIdentity id)
    {
       assert(iObjInfo != null);
       // With this flag set, every typed getter and setter below attempts
       // resolveProxyUsingCallback before touching a field.
       iIsProxy = true;
       iIdentity = id;
       iSetIClass(ConnectivityIPackage.I_INSTANCE.getRelationalConnectivityTypeIClass());
    }
    
    /**
     * Returns the connectionType property.
     */
    public String getConnectionType()
    {
    	// The conditions short-circuit. A non-proxy never calls the callback. While resolution is
    	// in progress, isResolvingProxy is true, so code running during resolution can call these
    	// accessors without starting a nested resolution.
    	if (iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback())
    	{
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
    	}

        // Holds an empty string rather than null whenever the value came through the setter or
        // iInverseSet, since both turn null into "".
        return connectionType;
    }

    /**
     * Sets the value of the connectionType property. A null value is stored as an empty string.
     */
    public void setConnectionType(String newValue)
    {
    	if (iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback())
    	{
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
    	}
    	
    	// The unchanged-value shortcut runs after the proxy check, so setting the current value
    	// on an unresolved proxy still resolves it first, or throws. Passing null never matches
    	// here, because the field always holds a non-null string when set through this method.
    	if (connectionType.equals(newValue))
    		return;
    	
        // For a stored "" and a null argument, equals(null) is false, so execution reaches here.
        // The method stores "" again and, if a listener is active, reports a change from "" to "".
        String oldVal = connectionType;
        
        if(newValue == null)
        {
        	newValue = "";
        }
        
        connectionType = newValue;
        
        // The listener gets the property constant bound by initIProperties, the previous value and
        // the stored value, and it is called only after the field already holds the new value.
        if (IMFRuntime.getInstance().isListenerActive())
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalConnectivityType.Properties.CONNECTION_TYPE, oldVal, newValue);
    }

    /**
     * Returns the metadataConnectInfoPropName property.
     */
    public String getMetadataConnectInfoPropName()
    {
    	if (iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback())
    	{
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
    	}

        return metadataConnectInfoPropName;
    }

    /**
     * Sets the value of the metadataConnectInfoPropName property. A null value is stored as an empty string.
     */
    public void setMetadataConnectInfoPropName(String newValue)
    {
    	if (iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback())
    	{
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
    	}
    	
    	// Same rule as in setConnectionType: repeating the stored value returns without a
    	// notification, while null against a stored "" still goes on to notify.
    	if (metadataConnectInfoPropName.equals(newValue))
    		return;
    	
        String oldVal = metadataConnectInfoPropName;
        
        if(newValue == null)
        {
        	newValue = "";
        }
        
        metadataConnectInfoPropName = newValue;
        
        // Notification follows the assignment, so a listener reading the property through the
        // getter sees the new value.
        if (IMFRuntime.getInstance().isListenerActive())
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalConnectivityType.Properties.METADATA_CONNECT_INFO_PROP_NAME, oldVal, newValue);
    }

    /**
     * Returns the resourceType property.
     */
    public String getResourceType()
    {
    	if (iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback())
    	{
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
    	}

        return resourceType;
    }

    /**
     * Sets the value of the resourceType property. A null value is stored as an empty string.
     */
    public void setResourceType(String newValue)
    {
    	if (iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback())
    	{
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
    	}
    	
    	// An equal string returns here with no listener call; comparison is by content, so a
    	// different String instance with the same characters counts as unchanged.
    	if (resourceType.equals(newValue))
    		return;
    	
        String oldVal = resourceType;
        
        if(newValue == null)
        {
        	newValue = "";
        }
        
        resourceType = newValue;
        
        // Reports the value after null replacement, so a listener never receives null as the new
        // resource type.
        if (IMFRuntime.getInstance().isListenerActive())
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalConnectivityType.Properties.RESOURCE_TYPE, oldVal, newValue);
    }

    /**
     * Returns the TypeSystem associated with RelationalConnectivityType.
     */
    public TypeSystem getTypeSystem()
    {
    	// The proxy check guards reading the reference too, so an unresolved proxy cannot return
    	// its unset type system.
    	if (iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback())
    	{
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
    	}
    	
        return typeSystem;
    }

    /**
     * Sets the value of the typeSystem property. Delegating objects are unwrapped to their delegatee.
     */
    public void setTypeSystem(TypeSystem newValue)
    {
    	if (iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback())
    	{
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
    	}

    	TypeSystem valueToSet = newValue;

        // A delegating wrapper is replaced by its delegatee before comparison and storage, so the
        // field holds the underlying object. For example, passing a wrapper around the currently
        // stored type system returns at the identity check below with no notification.
        if (newValue != null && newValue instanceof IDelegatedObject)
        {
        	valueToSet = (TypeSystem) ((IDelegatedObject) newValue).getDelegatee();
        }
        
        // This is a reference comparison, not equals: a distinct but equal TypeSystem counts as a
        // change and is stored and reported. A null argument is accepted and clears the reference.
        if (this.typeSystem == valueToSet)
            return;
        
        TypeSystem oldVal = this.typeSystem;
        this.typeSystem = valueToSet;
        
        // The listener receives the unwrapped value, not the argument the caller passed.
        if (IMFRuntime.getInstance().isListenerActive())
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalConnectivityType.Properties.TYPE_SYSTEM, oldVal, valueToSet);
    }
    
	/* 
	 * @see com.valmeto.imf.icore.IObject#iGetIdentity()
	 */
	public IIdentity iGetIdentity() {
		// No proxy check here, so the identity can be read on an unresolved proxy.
		return iIdentity;
	}
	/* 
	 * @see com.valmeto.imf.icore.IObject#iSetIdentity(com.valmeto.imf.icore.IIdentity)
	 */
	public void iSetIdentity(IIdentity id) {
		// Same resolution rule as the typed setters, written as a nested if. The inherited
		// performChecksBeforeSet then runs before the identity is replaced, so if it throws, the
		// old identity stays.
		if (iIsProxy() && ! isResolvingProxy())
    	{	if (! resolveProxyUsingCallback())
    		throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
    	}
		performChecksBeforeSet();
        iIdentity = id;
	}
    
    public IObjectInfo iGetIObjectInfo()
    {
    	// Returns the inherited object info directly, with no proxy check.
    	return iObjInfo;
    }
    
    public java.lang.Object iGet(IProperty p)
    {
        // Membership in this object's IClass is checked before the id is read, so a property of
        // another class is rejected with the qualified class name instead of being dispatched by
        // its id.
        if (!iGetIClass().containsIProperty(p))
        {
	        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                              new Object[]{p.getName(), iGetIClass().getQualifiedName()});
        }

		// Ids 0 to 3 go through the typed getters, so the proxy check and its exception apply. Any
		// other id of a property this IClass contains reaches the throw below.
		switch (((IPropertyInternal) p).getPropertyId()) {
		case 0:
			return getConnectionType();
		case 1:
			return getMetadataConnectInfoPropName();
		case 2:
			return getResourceType();
		case 3:
			return getTypeSystem();
        }
	        
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                            new Object[]{p.getName(), iGetIClass()});
    }

    /**
     * Same membership check and dispatch as iGet(IProperty), including the proxy check inside each
     * typed getter.
     */
    public java.lang.Object iGet(IProperty p, boolean checkForDeleted)
    {
        if (!iGetIClass().containsIProperty(p))
        {
	        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                              new Object[]{p.getName(), iGetIClass().getQualifiedName()});
        }

		switch (((IPropertyInternal) p).getPropertyId()) {
		case 0:
			return getConnectionType();
		case 1:
			return getMetadataConnectInfoPropName();
		case 2:
			return getResourceType();
		case 3:
			return getTypeSystem();
        }
	        
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                            new Object[]{p.getName(), iGetIClass()});
    }
    
    public boolean iHasItems(IProperty p)
    {
        if (!iGetIClass().containsIProperty(p))
        {
	        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                              new Object[]{p.getName(), iGetIClass().getQualifiedName()});
        }

    	// Runs after the membership check, so a foreign property fails with the retrieval message
    	// even on an unresolved proxy.
    	if (iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback())
    	{
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
    	}
    	
		// None of the four properties is a collection, so every property that passes both checks
		// ends in the default branch and throws; the earlier checks only decide which exception
		// the caller gets.
		switch(((IPropertyInternal) p).getPropertyId())
        {
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                                                                                  new Object[]{p.getName(), iGetIClass()});
        }
    }
    
    public void iSet(IProperty p, java.lang.Object value)
    {
        if (!iGetIClass().containsIProperty(p))
        {
	        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                              new Object[]{p.getName(), iGetIClass().getQualifiedName()});
        }

        // Each value is cast to its property's type, so a value of the wrong type raises
        // ClassCastException before the setter runs. Going through the setters keeps the proxy
        // check, null-to-empty conversion, delegatee unwrapping and listener notification.
        switch (((IPropertyInternal) p).getPropertyId()) {
		case 0:
			setConnectionType((String) value);
			break;
		case 1:
			setMetadataConnectInfoPropName((String) value);
			break;
		case 2:
			setResourceType((String) value);
			break;
		case 3:
			setTypeSystem((com.valmeto.metadata.common.typesystem.TypeSystem) value);
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                               new Object[]{p.getName(), iGetIClass()});
        }
    }

    public void iSet(IProperty p, java.lang.Object value, boolean checkForDeleted)
    {
        if (!iGetIClass().containsIProperty(p))
        {
	        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                              new Object[]{p.getName(), iGetIClass().getQualifiedName()});
        }

        // Identical dispatch to iSet(IProperty, Object), so the same casts and setter rules apply.
        switch (((IPropertyInternal) p).getPropertyId()) {
		case 0:
			setConnectionType((String) value);
			break;
		case 1:
			setMetadataConnectInfoPropName((String) value);
			break;
		case 2:
			setResourceType((String) value);
			break;
		case 3:
			setTypeSystem((com.valmeto.metadata.common.typesystem.TypeSystem) value);
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                               new Object[]{p.getName(), iGetIClass()});
        }
    }
    
    public void iInverseSet(IProperty p, java.lang.Object value)
    {
        // The membership check still applies here, though the field writes below bypass the other
        // setter logic.
        if (!iGetIClass().containsIProperty(p))
        {
	        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                              new Object[]{p.getName(), iGetIClass().getQualifiedName()});
        }

        // Writes the fields directly, skipping the proxy check, delegatee unwrapping and the
        // change listener. A null value still lands in a String field as "", so the equals call
        // at the start of the matching setter cannot throw a NullPointerException.
        switch (((IPropertyInternal) p).getPropertyId()) {
		case 0:
			this.connectionType = value == null ? "" : (String) value;
			break;
		case 1:
			this.metadataConnectInfoPropName = value == null ? "" : (String) value;
			break;
		case 2:
			this.resourceType = value == null ? "" : (String) value;
			break;
		case 3:
			// An argument that is not a TypeSystem fails this cast, and the field keeps its old
			// value.
			this.typeSystem = (com.valmeto.metadata.common.typesystem.TypeSystem) value;
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                               new Object[]{p.getName(), iGetIClass()});
        }
    }

    
    /*
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Reads no property getter, so building the string does not depend on proxy resolution.
        // Output has the form of the interface name followed by the hash code in brackets.
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.relational.connectivity.RelationalConnectivityType").append('[');
        sb.append(hashCode());

        sb.append(']');
        return sb.toString();
    }
    

    public static void initIProperties()
    {
 		// Constants are bound by position in getAllProperties(true): index 0 is the connection
 		// type, 1 the metadata connect info property name, 2 the resource type and 3 the type
 		// system. If the IClass listed its properties in another order, each constant would name a
 		// different property, and the setters would report changes under the wrong constant.
 		int i = 0;
 		PROPERTY_ID = i++;
 		// The property list is fetched again for each constant, and each cast requires the list
 		// element to be an IProperty.
 		RelationalConnectivityType.Properties.CONNECTION_TYPE = (IProperty)ConnectivityIPackage.I_INSTANCE.getRelationalConnectivityTypeIClass().getAllProperties( true ).get( PROPERTY_ID );
		
 		PROPERTY_ID = i++;
 		RelationalConnectivityType.Properties.METADATA_CONNECT_INFO_PROP_NAME = (IProperty)ConnectivityIPackage.I_INSTANCE.getRelationalConnectivityTypeIClass().getAllProperties( true ).get( PROPERTY_ID );
		
 		PROPERTY_ID = i++;
 		RelationalConnectivityType.Properties.RESOURCE_TYPE = (IProperty)ConnectivityIPackage.I_INSTANCE.getRelationalConnectivityTypeIClass().getAllProperties( true ).get( PROPERTY_ID );
		
 		PROPERTY_ID = i++;
 		RelationalConnectivityType.Properties.TYPE_SYSTEM = (IProperty)ConnectivityIPackage.I_INSTANCE.getRelationalConnectivityTypeIClass().getAllProperties( true ).get( PROPERTY_ID );
    }     

}
