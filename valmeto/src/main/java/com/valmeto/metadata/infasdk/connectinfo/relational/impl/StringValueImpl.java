/*
 * Base string-value object on IObjectImpl whose reflective accessors check a property against the
 * StringValue IClass, then switch on its property id. Each switch has only a default branch, so
 * every contained property is rejected with the imported IllegalArgumentException. SmallStringImpl
 * extends it, handles id 0 itself and passes only negative ids here, which this class then also
 * rejects. iHasItems additionally refuses an unresolved proxy before its switch, and
 * iGetIObjectInfo exposes the inherited iObjInfo that the constructor asserts is set.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.StringValue;

public class StringValueImpl extends IObjectImpl implements StringValue


{

private static final long serialVersionUID = 4691420834852670554L;


	/**
	 * Constructor
	 */
	public StringValueImpl()
	{
		super();
		// With assertions enabled, this fails unless IObjectImpl's constructor left iObjInfo
		// non-null.
		assert iObjInfo != null;
		// A subclass constructor such as SmallStringImpl's runs this first and then sets its own
		// IClass, so the later call decides which properties containsIProperty accepts.
		iSetIClass(RelationalIPackage.I_INSTANCE.getStringValueIClass());

		
	}
	


	


	/**
	 * @see com.valmeto.imf.icore.IObject#iGetIObjectInfo()
	 */
	public IObjectInfo iGetIObjectInfo()
	{
		// Returns the inherited field itself, not a copy, so callers share the object the
		// constructor asserted non-null.
		return iObjInfo;
	}

	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.IObject#iGet(com.valmeto.imf.icore.IProperty)
	 */
	public Object iGet(IProperty property)
	{
		// The membership test comes first so the IPropertyInternal cast below only sees properties
		// of this IClass.
		if (iGetIClass().containsIProperty(property) == false)
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass().getQualifiedName()});
		}

		switch (((IPropertyInternal) property).getPropertyId())
		{
		


			// Every id lands here, as no case is listed; SmallStringImpl reaches this only for
			// negative ids, so those fail too.
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),(iGetIClass())});
		}

	}

	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.IObject#iGet(com.valmeto.imf.icore.IProperty, boolean)
	 */
	public Object iGet(IProperty property, boolean retrieveRelatedObjectInfo)
	{
		if (iGetIClass().containsIProperty(property) == false)
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass().getQualifiedName()});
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
	public boolean iHasItems(IProperty property)
	{
		if (iGetIClass().containsIProperty(property) == false)
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass().getQualifiedName()});
		}

		// The proxy check follows the membership test, so a foreign property is reported as
		// illegal even on an unresolved proxy.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() )
		{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		


		switch (((IPropertyInternal) property).getPropertyId())
		{

		

		
			default:
				// Any contained property is treated as a non-collection, so callers get this
				// exception rather than a false result.
				throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass()});
				
		}
		
	}
	
	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.IObject#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
	 */
	public void iSet(IProperty property, Object value)
	{
		if (iGetIClass().containsIProperty(property) == false)
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass().getQualifiedName()});
		}

		switch (((IPropertyInternal) property).getPropertyId())
		{
		
			// No StringValue property can be written through iSet; the three-argument form and
			// iInverseSet below behave the same way.
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),(iGetIClass())});
		}
	}
	
	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.IObject#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object, boolean)
	 */
	public void iSet(IProperty property, Object value, boolean isRelatedIObjectInfoValid)
	{
		if (iGetIClass().containsIProperty(property) == false)
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass().getQualifiedName()});
		}

		switch (((IPropertyInternal) property).getPropertyId())
		{
		
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),(iGetIClass())});
		}
	}
	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.impl.IObjectImpl#iInverseSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
	 */
	@Override
	public void iInverseSet(IProperty property, Object value)
	{
		if (iGetIClass().containsIProperty(property) == false)
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {property.getName(),iGetIClass().getQualifiedName()});
		}

		switch (((IPropertyInternal) property).getPropertyId())
		{
		

			default:
				// Inverse writes also use the set-failure message, not a separate inverse one.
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
		// Yields the interface name with the hash code, e.g.
		// com.valmeto.metadata.infasdk.connectinfo.relational.StringValue[42] for hash code 42;
		// SmallStringImpl overrides this with its own name.
		buffer.append("com.valmeto.metadata.infasdk.connectinfo.relational.StringValue").append('[');
		// Appending the object's hash code
		buffer.append(hashCode());
		buffer.append(']');
		return buffer.toString();
	}


}
