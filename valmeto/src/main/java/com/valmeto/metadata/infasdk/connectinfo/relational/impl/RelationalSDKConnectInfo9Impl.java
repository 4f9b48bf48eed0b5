/*
 * Connection-info object whose reflective accessors first check that a property belongs to this
 * object's IClass, then pass every property id below 35 to RelationalBaseSDKConnectInfoImpl. The
 * switch on higher ids holds only a default branch, so any contained id from 35 up is rejected
 * with the imported IllegalArgumentException. Both constructors set the IClass from
 * RelationalIPackage.I_INSTANCE after super(), and the second also marks the object as a proxy
 * bound to the given identity. Of the methods here, only iHasItems checks proxy resolution before
 * delegating.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo9;

public class RelationalSDKConnectInfo9Impl extends RelationalBaseSDKConnectInfoImpl implements RelationalSDKConnectInfo9



{

private static final long serialVersionUID = 8080477577505737373L;

	/**
	 * Constructor
	 */
	public RelationalSDKConnectInfo9Impl()
	{
		super();
		// Checked only when assertions are enabled; it requires the superclass constructor to have
		// set the inherited iObjInfo before the IClass is assigned.
		assert iObjInfo != null;
		// Called after super(), so this class's IClass is the one in effect for the
		// containsIProperty checks in every accessor below.
		iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo9IClass());

		
	}
	
	/**
	 * Constructor
	 * @param iProxyKey
	 */
	public RelationalSDKConnectInfo9Impl(IIdentity iProxyKey)
	{
		super();
		assert iObjInfo != null;
		// Marks the object as a proxy for iProxyKey; iHasItems then throws unless the proxy is
		// being resolved or resolveProxyUsingCallback returns true.
		this.iIsProxy = true;
		this.iIdentity = iProxyKey;
		iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo9IClass());

		
	}
	

	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.IObject#iGet(com.valmeto.imf.icore.IProperty)
	 */
	@Override
	public Object iGet(IProperty property)
	{
		// Rejects properties outside this object's IClass before the IPropertyInternal cast below,
		// reporting the property name and the class's qualified name.
		if (iGetIClass().containsIProperty(property) == false)
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass().getQualifiedName()});
		}

	    // Ids below 35 go to the superclass: for example id 12 is answered by
	    // RelationalBaseSDKConnectInfoImpl.iGet, while id 35 falls through to the switch.
	    if (((IPropertyInternal)property).getPropertyId() < 35)
	    {
	    	return super.iGet(property);
	    }

		switch (((IPropertyInternal) property).getPropertyId())
		{
		


			default:
				// Reached by every id of 35 or more, as no case is listed; unlike the first check,
				// this message gets the IClass object itself rather than its qualified name.
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),(iGetIClass())});
		}

	}

	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.IObject#iGet(com.valmeto.imf.icore.IProperty, boolean)
	 */
	@Override
	public Object iGet(IProperty property, boolean retrieveRelatedObjectInfo)
	{
		if (iGetIClass().containsIProperty(property) == false)
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass().getQualifiedName()});
		}

	    if (((IPropertyInternal)property).getPropertyId() < 35)
	    {
	    	// Passes retrieveRelatedObjectInfo through unchanged; this class reads no
	    	// related-object data itself.
	    	return super.iGet(property, retrieveRelatedObjectInfo);
	    }

		switch (((IPropertyInternal) property).getPropertyId())
		{
		
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),(iGetIClass())});
		}
	}
	
	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.IObject#iHasItems(com.valmeto.imf.icore.IProperty)
	 */
	@Override
	public boolean iHasItems(IProperty property)
	{
		if (iGetIClass().containsIProperty(property) == false)
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass().getQualifiedName()});
		}

		// Runs before delegation, so a proxy that is not mid-resolution, and whose callback
		// resolution returns false, throws UnresolvedProxyException even for ids below 35.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() )
		{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		
		
	    if (((IPropertyInternal)property).getPropertyId() < 35)
	    {
	    	return super.iHasItems(property);
	    }



		switch (((IPropertyInternal) property).getPropertyId())
		{

		

		
			default:
				// Any id of 35 or more is reported as a non-collection property, since no case
				// here answers iHasItems.
				throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass()});
				
		}
		
	}
	
	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.IObject#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
	 */
	@Override
	public void iSet(IProperty property, Object value)
	{
		if (iGetIClass().containsIProperty(property) == false)
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass().getQualifiedName()});
		}
		// if the property is in super class,
		// call super class's iSet method and return
	    if (((IPropertyInternal)property).getPropertyId() < 35)
	    {
	    	super.iSet(property, value);
	    	// The return keeps a delegated write from reaching the switch, whose default would
	    	// throw after the superclass had already stored the value.
	    	return;
	    }

		switch (((IPropertyInternal) property).getPropertyId())
		{
		
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),(iGetIClass())});
		}
	}
	
	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.IObject#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object, boolean)
	 */
	@Override
	public void iSet(IProperty property, Object value, boolean isRelatedIObjectInfoValid)
	{
		if (iGetIClass().containsIProperty(property) == false)
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass().getQualifiedName()});
		}
		// if the property is in super class,
		// call super class's iSet method and return
	    if (((IPropertyInternal)property).getPropertyId() < 35)
	    {
	    	// The isRelatedIObjectInfoValid flag is forwarded as given.
	    	super.iSet(property, value, isRelatedIObjectInfoValid);
	    	return;
	    }

		switch (((IPropertyInternal) property).getPropertyId())
		{
			
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),(iGetIClass())});
		}
	}
	/* (non-Javadoc)
	 * @see com.valmeto.metadata.infasdk.connectinfo.relational.impl.RelationalBaseSDKConnectInfoImpl#iInverseSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
	 */
	@Override
	public void iInverseSet(IProperty property, Object value)
	{
		if (iGetIClass().containsIProperty(property) == false)
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass().getQualifiedName()});
		}
		// if the property is in super class,
		// call super class's iInverseSet method and return
	    if (((IPropertyInternal)property).getPropertyId() < 35)
	    {
	    	// Inverse writes for ids below 35 are handled entirely by the superclass.
	    	super.iInverseSet(property, value);
	    	return;
	    }

		switch (((IPropertyInternal) property).getPropertyId())
		{
		
			default:
				// Ids of 35 or more cannot be inverse-set here and get the set-failure message.
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),(iGetIClass())});
		}
	}



	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.impl.IObjectImpl#toString()
	 */
	@Override
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		// Uses the interface name, not the Impl class name; a hash code of 12345 gives
		// com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo9[12345].
		buffer.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo9").append('[');
		// Appending the object's hash code
		buffer.append(hashCode());
		buffer.append(']');
		return buffer.toString();
	}

}
