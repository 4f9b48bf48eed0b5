/*
 * Model object with one string property, the namespace prefix, which defaults to empty. The
 * generic iGet, iSet and iInverseSet dispatch on the property's numeric id: id 0 maps to nsPrefix,
 * and any other id throws IllegalArgumentException naming the property and the class. The class
 * has no collection properties, so iHasItems throws for every id.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.XMLPackage;
import com.valmeto.imf.icore.internal.IPropertyInternal;

public class XMLPackageImpl extends IObjectImpl implements XMLPackage
{
	protected String nsPrefix = "";

	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.XMLPackage#getNsPrefix()
	 */
	@Override
	public String getNsPrefix()
	{
		return nsPrefix;
	}

	public void setNsPrefix(String nsPrefix)
	{
		this.nsPrefix = nsPrefix;
	}

	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.impl.IObjectImpl#iGet(com.valmeto.imf.icore.IProperty)
	 */
	@Override
	public Object iGet(IProperty iProperty)
	{
		// The property must implement IPropertyInternal, or this cast throws ClassCastException.
		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			// nsPrefix
			case 0:
				
				return this.getNsPrefix();
				
			default:
				
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), this.getClass()});
				
		}
	}

	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.impl.IObjectImpl#iHasItems(com.valmeto.imf.icore.IProperty)
	 */
	@Override
	public boolean iHasItems(IProperty iProperty)
	{
		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
																new Object[]{iProperty.getName(), this.getClass()});
				
		}
	}

	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.impl.IObjectImpl#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
	 */
	@Override
	public void iSet(IProperty iProperty, Object newValue)
	{
		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			// nsPrefix
			case 0:
				
				// A non-String value throws ClassCastException here; null is accepted and stored.
				this.setNsPrefix((java.lang.String)newValue);
				return;
				
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), this.getClass()});
		}
	}

	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.impl.IObjectImpl#iInverseSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
	 */
	@Override
	public void iInverseSet(IProperty iProperty, Object newValue)
	{
		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			// nsPrefix
			case 0:
				
				// Assigns the field directly, so an override of setNsPrefix in a subclass is not
				// called on this path.
				this.nsPrefix = (java.lang.String)newValue;
				return;
				
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), this.getClass()});
		}
	}

}
