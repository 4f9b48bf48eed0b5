package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo13;

/**
 * Binds instances to the RelationalSDKConnectInfo13 class and adds no properties of its own, so
 * property ids 0 through 34 are all handled by the base class.
 */
public class RelationalSDKConnectInfo13Impl
	extends RelationalBaseSDKConnectInfoImpl
	implements RelationalSDKConnectInfo13
{
	/**
	 * Fixed so instances serialized before any edit to this class can still be read back; change
	 * it only when the serialized form is meant to become incompatible.
	 */
	private static final long serialVersionUID = 5890259870009138401L;

	/**
	 * Constructs a new instance of RelationalSDKConnectInfo13Impl.
	 */
	public RelationalSDKConnectInfo13Impl()
	{
		// Checks, with assertions enabled, that the superclass constructor has already set
		// iObjInfo.
		assert( iObjInfo != null );

		// Every later containsIProperty check asks this class, so it must be set before any
		// property access.
		iSetIClass( RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo13IClass() );
	}

	/**
	 * Constructs a new proxy instance of RelationalSDKConnectInfo13Impl.
	 */
	public RelationalSDKConnectInfo13Impl( IIdentity pIdentity )
	{
		assert ( iObjInfo != null );

		// Marks this object as a proxy that holds only its identity; iHasItems then needs
		// resolution before it can answer.
		super.iIsProxy = true;
		super.iIdentity = pIdentity;

		iSetIClass( RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo13IClass() );
	}

	/**
	 * Returns the value of the property specified by the given IProperty.
	 *
	 * @param pIProperty the IProperty of the property whose value to return
	 * @return the value of the property specified by the given IProperty
	 *
	 * @exception IllegalArgumentException if an error is encountered while retrieving the property value
	 */
	@Override
	public Object iGet( final IProperty pIProperty )
	{
		// An unknown property is rejected before its id is read, so a foreign id never reaches the
		// base class.
		if( iGetIClass().containsIProperty( pIProperty ) == false ) {
            throw new IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {pIProperty.getName(), iGetIClass().getQualifiedName()});
		}

		int lPropertyId = ((IPropertyInternal)pIProperty).getPropertyId();
		// Ids 0 through 34 belong to the base class and are forwarded; there are no ids of this
		// class's own.
		if ( lPropertyId < 35 )
		{
			return super.iGet( pIProperty );
		}

		// No case labels exist, so any id of 35 or more that passed the class check fails here.
		switch( ((IPropertyInternal)pIProperty).getPropertyId() )
		{
			default:
				throw new IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {pIProperty.getName(), iGetIClass()} );
		}
	}

	/**
	 * Returns the value of the property specified by the given IProperty.
	 *
	 * @param pIProperty the IProperty of the property whose value to return
	 * @param pEncrypted the encryption flag passed on to the superclass
	 * @return the value of the property specified by the given IProperty
	 *
	 * @exception IllegalArgumentException if an error is encountered while retrieving the property value
	 */
	@Override
	public Object iGet( final IProperty pIProperty, final boolean pEncrypted )
	{
		if( iGetIClass().containsIProperty( pIProperty ) == false ) {
            throw new IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {pIProperty.getName(), iGetIClass().getQualifiedName()});
		}

		int lPropertyId = ((IPropertyInternal)pIProperty).getPropertyId();
		if ( lPropertyId < 35 )
		{
			// The encryption flag is handed through unchanged.
			return super.iGet( pIProperty, pEncrypted );
		}

		switch( ((IPropertyInternal)pIProperty).getPropertyId() )
		{
			default:
				throw new IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {pIProperty.getName(), iGetIClass()} );
		}
	}

	/**
	 * Tests whether a particular collection property has items.
	 *
	 * @param pIProperty the IProperty of an array or list that specifies the collection property to test
	 * @return <code>true</code> if the specified collection has items
	 *
	 * @exception IllegalArgumentException if an error is encountered while retrieving the property value
	 *
	 */
	@Override
	public boolean iHasItems( final IProperty pIProperty )
	{
		if( iGetIClass().containsIProperty( pIProperty ) == false )
        {
            throw new IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {pIProperty.getName(), iGetIClass().getQualifiedName()} );
		}
        // If we are a proxy object, and we aren't already trying to resolve ourselves,
		// and we can't resolve this clientside...then we can't do this.
		if ( iIsProxy() && ! isResolvingProxy()
				&& ! resolveProxyUsingCallback() )
		{
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
		}

		int lPropertyId = ((IPropertyInternal)pIProperty).getPropertyId();
		if ( lPropertyId < 35 )
		{
			return super.iHasItems( pIProperty );
		}

		switch( ((IPropertyInternal)pIProperty).getPropertyId() )
		{
			default:
				// Any id of 35 or more is reported as a non-collection, since this class declares
				// no collections.
				throw new IllegalArgumentException( ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {pIProperty.getName(), iGetIClass()} );
		}
	}

	/**
	 * Sets the property specified by the given IProperty to the given value.
	 *
	 * @param pIProperty the IProperty of the property whose value to set
	 * @param pValue the value to which the property should be set
	 *
	 * @exception IllegalArgumentException if an error is encountered while setting the property value
	 */
	@Override
	public void iSet( final IProperty pIProperty, final Object pValue )
	{
		if( iGetIClass().containsIProperty( pIProperty ) == false ) {
            throw new IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {pIProperty.getName(), iGetIClass().getQualifiedName()});
		}
		int lPropertyId = ((IPropertyInternal)pIProperty).getPropertyId();
		// Writes to base-class ids return early so they never reach the switch below.
		if ( lPropertyId < 35 )
		{
			super.iSet( pIProperty, pValue );
			return;
		}


		switch( ((IPropertyInternal)pIProperty).getPropertyId() )
		{
			default:
				throw new IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {pIProperty.getName(), iGetIClass()} );
		}
	}

	/**
	 * Sets the property specified by the given IProperty to the given value.
	 *
	 * @param pIProperty the IProperty of the property whose value to set
	 * @param pValue the value to which the property should be set
	 * @param pEncrypted the encryption flag passed on to the superclass
	 *
	 * @exception IllegalArgumentException if an error is encountered while setting the property value
	 */
	@Override
	public void iSet( final IProperty pIProperty, final Object pValue, final boolean pEncrypted )
	{
		if( iGetIClass().containsIProperty( pIProperty ) == false ) {
            throw new IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {pIProperty.getName(), iGetIClass().getQualifiedName()});
		}
		int lPropertyId = ((IPropertyInternal)pIProperty).getPropertyId();
		if ( lPropertyId < 35 )
		{
			super.iSet( pIProperty, pValue, pEncrypted );
			return;
		}


		switch( ((IPropertyInternal)pIProperty).getPropertyId() )
		{
			default:
				throw new IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {pIProperty.getName(), iGetIClass()} );
		}
	}

	/**
	 * Sets the inverse side of the property specified by the given IProperty to the given value.
	 *
	 * @param pIProperty the IProperty of the property whose inverse and value to set
	 * @param pValue the value to which the reference of the opposite side should be set
	 *
	 * @exception IllegalArgumentException if an error is encountered while setting the property value
	 */
	@Override
	public void iInverseSet( IProperty pIProperty, Object pValue)
	{
		if( iGetIClass().containsIProperty( pIProperty ) == false ) {
            throw new IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {pIProperty.getName(), iGetIClass().getQualifiedName()});
		}
		int lPropertyId = ((IPropertyInternal)pIProperty).getPropertyId();
		if ( lPropertyId < 35 )
		{
			// Keeps the opposite side of a reference in step; only base-class ids are valid here.
			super.iInverseSet( pIProperty, pValue );
			return;
		}

		switch( ((IPropertyInternal)pIProperty).getPropertyId() )
		{
			default:
				throw new IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {pIProperty.getName(), iGetIClass()} );
		}
	}

	/**
	 * Returns the String representation of this object.
	 */
	@Override
	public String toString()
	{
		StringBuilder lStringBuilder = new StringBuilder();

		// The name of the interface is printed, not of this Impl class, followed by the hash code,
		// e.g. "...RelationalSDKConnectInfo13[12345]".
		lStringBuilder.append( "com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo13" ).append( '[' );
		lStringBuilder.append( this.hashCode() );
		lStringBuilder.append( ']' );

		return( lStringBuilder.toString() );
	}
}
