package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.SmallString;

/**
 * Holds one string property, VALUE, with property id 0; StringValueImpl declares none, so no id
 * reaches the superclass.
 */
public class SmallStringImpl extends StringValueImpl implements SmallString


{

private static final long serialVersionUID = -6329647614904177781L;

/**
 * Set only by initIProperties; it must run before SmallString.Properties.VALUE is used by
 * setValue's listener call.
 */
private static int PROPERTY_ID;

/**
 * Starts empty, not null, so the equals test in setValue never hits a null field.
 */
protected java.lang.String value = ""; 


	/**
	 * Constructor
	 */
	public SmallStringImpl()
	{
		super();
		assert iObjInfo != null;
		iSetIClass(RelationalIPackage.I_INSTANCE.getSmallStringIClass());

		
	}
	
	


	/**
	 * @return the value 
	 */
	@Override
	public java.lang.String getValue() {
		
        // Reading from an unresolved proxy throws unless it is already resolving or the callback
        // resolves it.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() )
        {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }                                                        
		
		return this.value; 
		
	}


	/**
	 * Sets the value of value
	 * @param value  the new value
	 */
	@Override
	public void setValue(java.lang.String value) {
		
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() )
        {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }    
   	
	// An equal value returns after the proxy check and fires no change event. A null argument is
	// not equal to the stored string, so it goes on and is stored as "".
	if (this.value.equals(value))
	{
		return;
	}
        
        // Kept so the listener is told both the old and the new value.
        java.lang.String tempOldVal = this.value;
        // null is stored as an empty string
        if(value == null){
        	value ="";
        }                           

		this.value = value;
		
	// The listener hears the value after null has become "", so a null set reports the change "x"
	// -> "".
	if (IMFRuntime.getInstance().isListenerActive())
	{
	  	IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SmallString.Properties.VALUE, tempOldVal, value);	    	
	}
	}


	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.IObject#iGet(com.valmeto.imf.icore.IProperty)
	 */
	@Override
	public Object iGet(IProperty property)
	{
		if (iGetIClass().containsIProperty(property) == false)
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass().getQualifiedName()});
		}

	    // Never true for a valid id: the superclass has no properties, so every id of this class
	    // starts at 0.
	    if (((IPropertyInternal)property).getPropertyId() < 0)
	    {
	    	return super.iGet(property);
	    }

		switch (((IPropertyInternal) property).getPropertyId())
		{
		
	        // Id 0 is VALUE; the read goes through getValue so the proxy check applies.
	        case 0:
	        	return this.getValue();    


			default:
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

	    if (((IPropertyInternal)property).getPropertyId() < 0)
	    {
	    	return super.iGet(property, retrieveRelatedObjectInfo);
	    }

		switch (((IPropertyInternal) property).getPropertyId())
		{
		
        case 0:
        	return this.getValue();    

        	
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

		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() )
		{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		
		
	    // Runs after the proxy check, so an unresolved proxy throws before any id test.
	    if (((IPropertyInternal)property).getPropertyId() < 0)
	    {
	    	return super.iHasItems(property);
	    }



		// VALUE is not a collection, so every id, 0 included, throws here.
		switch (((IPropertyInternal) property).getPropertyId())
		{

		

		
			default:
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
	    if (((IPropertyInternal)property).getPropertyId() < 0)
	    {
	    	super.iSet(property, value);
	    	return;
	    }

		switch (((IPropertyInternal) property).getPropertyId())
		{
		
        case 0:
        	// A non-String value throws ClassCastException; null is turned into "" by setValue.
        	setValue((java.lang.String) value);
         	break;    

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
	    if (((IPropertyInternal)property).getPropertyId() < 0)
	    {
	    	super.iSet(property, value, isRelatedIObjectInfoValid);
	    	return;
	    }

		switch (((IPropertyInternal) property).getPropertyId())
		{
		
        case 0:
        	// The flag is ignored for VALUE; it behaves the same as iSet(IProperty, Object).
        	setValue((java.lang.String) value);
         	break;    

			
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),(iGetIClass())});
		}
	}
	/* (non-Javadoc)
	 * @see com.valmeto.metadata.infasdk.connectinfo.relational.impl.StringValueImpl#iInverseSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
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
	    if (((IPropertyInternal)property).getPropertyId() < 0)
	    {
	    	super.iInverseSet(property, value);
	    	return;
	    }

		switch (((IPropertyInternal) property).getPropertyId())
		{
		
        case 0:
        	// Writes the field directly, with no equality test, proxy check or listener event; a
        	// null value is still stored as an empty string here.
        	this.value = value == null ? "" : (java.lang.String)value;
		     break;    

			
			default:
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
		buffer.append("com.valmeto.metadata.infasdk.connectinfo.relational.SmallString").append('[');
		// Appending the object's hash code
		buffer.append(hashCode());
		buffer.append(']');
		return buffer.toString();
	}


	/**
	 * This method will initialize the IProperty objects for this class
	 */
	public static void initIProperties()
	{
	// Index 0 in the class's full property list, with inherited properties included, is VALUE;
	// this must match case 0 in the switches.
	PROPERTY_ID = 0;
		// Assigns a static shared across all SmallString instances.
		SmallString.Properties.VALUE = (IProperty)  RelationalIPackage.I_INSTANCE.getSmallStringIClass().getAllProperties(true).get(PROPERTY_ID); 
		
	}
	
	

}
