/*
 * Base behaviour for modeled objects, which subclasses extend by overriding the property and
 * identity hooks. For any property, the base get, set and hasItems methods throw, as do the
 * identity and internal-id methods. Containment and aggregation share one owner object and one
 * owner property, read as container or aggregator by the property's flags, and the two-argument
 * setters also update the owner's inverse side. Proxies resolve lazily through the runtime's
 * resolver callback, or by copying values from a prototype. A static thread-local marks the object
 * being resolved on the current thread, so accesses made during resolution do not start another
 * resolution.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IInternalCollection;
import com.valmeto.imf.icore.exception.IdentityException;
import com.valmeto.imf.icore.exception.InternalIdentityException;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class IObjectImpl implements Serializable, IObjectInternal {
	private static final long	serialVersionUID	= 6108189081805028203L;
	/**
	 * Created once in the constructor around this object, so the info returned by iGetIObjectInfo
	 * is always the same instance.
	 */
	protected final IObjectInfoImpl iObjInfo;
	private IClass	iClass;
	/**
	 * One owner slot is used for both containment and aggregation, so setting an aggregator
	 * replaces a container and vice versa.
	 */
	private IObjectInternal iOwnerObject;
	/**
	 * Its isContainment/isAggregation flags decide whether the owner is reported as container or
	 * aggregator.
	 */
	private IProperty iOwnerProperty;
	/**
	 * Set by iMakeProxy, cleared by iUnsetProxy, and set to the negation of the resolver's result
	 * in resolveProxyUsingCallback.
	 */
	protected boolean iIsProxy = false;
	/**
	 * Shared by all instances; each thread holds at most the one object it is currently resolving,
	 * and the methods below recreate it if it is null.
	 */
	private static transient ThreadLocal isResolvingProxy = new ThreadLocal();
	/**
	 * Null means no substitutions: it is created on the first put and reset to null when its last
	 * entry is removed.
	 */
	private HashMap<IProperty, Object> substitutePropValueMap = null;
	/**
	 * Shared immutable empty map returned while no property is substituted, so the getter never
	 * allocates or returns null.
	 */
	private static final Map<IProperty, Object> EMPTY_SUBSTITUTE_PROPERTY_VALUE_MAP = Collections.unmodifiableMap(new HashMap<IProperty, Object>(0));

	public IObjectImpl( ) {
		this.iObjInfo = new IObjectInfoImpl( this );
	}

	@Override
	public IObjectInfo iGetIObjectInfo( ) {
		return iObjInfo;
	}

	@Override
	public void iSet( IProperty iProperty, Object newValue ) {
		// The switch holds only a default, so every property id not handled by an overriding
		// subclass fails with the property and class names.
		switch ( ( (IPropertyInternal) iProperty ).getPropertyId( ) ) {
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
						iProperty.getName( ), iGetIClass( ).getQualifiedName( ) } );
		}
	}
	
	@Override
	public void iSet( IProperty iProperty, Object newValue, boolean encrypted ) {
		switch ( ( (IPropertyInternal) iProperty ).getPropertyId( ) ) {
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
						iProperty.getName( ), iGetIClass( ).getQualifiedName( ) } );
		}
	}

	@Override
	public void iSetContainer( IObjectInternal container ) {
		// Assigns the owner only; unlike the two-argument overload it does not touch the owner's
		// inverse side.
		iOwnerObject = container;
	}

	@Override
	public void iSetContainmentProperty( IProperty containmentProperty ) {
		iOwnerProperty = containmentProperty;
	}

	@Override
	public void iSetAggregator( IObjectInternal aggregator ) {
		iOwnerObject = aggregator;
	}

	@Override
	public void iSetAggregatingProperty( IProperty aggregatingProperty ) {
		iOwnerProperty = aggregatingProperty;
	}
	
	@Override
	public void iSetIdentity( IIdentity identity ) {
		// Default for classes that are not externally referable; identifiable subclasses override
		// it.
		throw new IdentityException( ImfMsg.ICLASS_classname_IS_NOT_EXTERNALLY_REFERABLE, iGetIClass( ).getQualifiedName( ) );
	}

	@Override
	public void iResetIdentity( ) {
		// Seeded classes reject a reset outright; all others fall through to the not-referable
		// error.
		if ( iClass.isSeeded( ) ) {
			throw new UnsupportedOperationException( "This method cannot be invoked on seeded objects." ); //$NON-NLS-1$
		}else{			
			throw new IdentityException( ImfMsg.ICLASS_classname_IS_NOT_EXTERNALLY_REFERABLE, iGetIClass( ).getQualifiedName( ) );
		}
	}
	
	@Override
	public void iSetIdentity( String identity ) {
		// For a null string, a null IIdentity is passed on to the IIdentity overload, which clears
		// the identity there.
		if ( !iClass.isIdentifiableClass( ) ) {
			throw new IdentityException( ImfMsg.ICLASS_classname_IS_NOT_EXTERNALLY_REFERABLE, iGetIClass( ).getQualifiedName() );
		}
		IIdentity identifierObj = null;
		if ( identity == null ) {
			iSetIdentity( identifierObj );
		} else {
			// Seeded classes get a SeedIdentityImpl and others a StringIdentityImpl; "abc" on a
			// non-seeded identifiable class becomes StringIdentityImpl("abc").
			if ( iClass.isSeeded( ) ) {
				identifierObj = new SeedIdentityImpl( identity );
			} else {
				identifierObj = new StringIdentityImpl( identity );
			}
			iSetIdentity( identifierObj );
		}
	}

	/**
	 * Precondition for subclass identity setters: an identity can be set only while iGetIdentity
	 * still returns null.
	 */
	protected void performChecksBeforeSet( ){
		if ( iGetIdentity( ) != null ) {
			throw new IdentityException( ImfMsg.IDENTITY_OF_AN_OBJECT_IS_IMMUTABLE );
		}
	}
	
	protected void performChecksBeforeSet( long iid ){
		// Zero means unset, so an internal id can be assigned once; a negative candidate, such as
		// a counter that has wrapped past Long.MAX_VALUE, is reported as overflow.
		if ( iGetInternalId( ) != 0L ) {
			throw new InternalIdentityException( ImfMsg.INTERNAL_ID_OF_AN_OBJECT_IS_IMMUTABLE );
		}
		if ( iid < 0 ) {
			throw new InternalIdentityException( ImfMsg.INTERNAL_ID_OVERFLOW );
		}
	}

	@Override
	public void iInverseSet(IProperty property, Object element) {
		throw new UnsupportedOperationException( "Non-abstract modeled objects must implement inverese_set( ).  Inverse_set( ) is not yet supported in the ICore model itself." );
	}

	@Override
	public Object iGet( IProperty iProperty ) {
		switch ( ( (IPropertyInternal) iProperty ).getPropertyId( ) ) {
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
						iProperty.getName( ), iGetIClass( ).getQualifiedName( ) } );
		}
	}
	
	@Override
	public Object iGet( IProperty iProperty, boolean encrypted ) {
		switch ( ( (IPropertyInternal) iProperty ).getPropertyId( ) ) {
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
						iProperty.getName( ), iGetIClass( ).getQualifiedName( ) } );
		}
	}

	@Override
	public IObjectInternal iGetContainer( ) {
		// Returns the owner only when the owning property is a containment, so an object owned
		// through aggregation reports no container.
		if ( iOwnerProperty != null && iOwnerProperty.isContainment( ) ) {
			return (IObjectInternal) iOwnerObject;
		}
		return null;
	}

	@Override
	public IProperty iGetContainmentProperty( ) {
		if ( iOwnerProperty != null && iOwnerProperty.isContainment( ) ) {
			return (IProperty) iOwnerProperty;
		}
		return null;
	}

	@Override
	public IObjectInternal iGetAggregator( ) {
		// Mirrors iGetContainer: the same owner is returned only when the owning property is an
		// aggregation.
		if ( iOwnerProperty != null && iOwnerProperty.isAggregation( ) ) {
			return (IObjectInternal) iOwnerObject;
		}
		return null;
	}

	@Override
	public IProperty iGetAggregatingProperty( ) {
		if ( iOwnerProperty != null && iOwnerProperty.isAggregation( ) ) {
			return iOwnerProperty;
		}
		return null;
	}

	@Override
	public IClass iGetIClass( ) {
		return iClass;
	}

	@Override
	public IIdentity iGetIdentity( ) {
		// Throws in the base class, so iGetIdentityString and iMakeProxy also throw here unless a
		// subclass overrides it.
		throw new IdentityException(  ImfMsg.ICLASS_classname_IS_NOT_EXTERNALLY_REFERABLE, iGetIClass( ).getQualifiedName( ) );
	}
	
	@Override
	public String iGetIdentityString( ) {
		// A null identity yields null; a non-null identity must supply an externalizer, which
		// produces the string.
		IIdentity id = iGetIdentity( );
		if( id != null ) {
			IMFRuntime.IdentityExternalizer externalizer = id.getIdentityExternalizer( );
			if( externalizer == null ) {
				throw new IdentityException( ImfMsg.EXTERNALIZER_IS_NOT_ASSOCIATED_WITH_THIS_IDENTITY_IMPLEMENTATION );
			}
			return externalizer.toString( id );
		}
		return null;
	}

	/* hasItems should only be called on set to check whether a set is empty, or not.
	 * hasItems( property ) returns true when a list contains one or more items.
	 * hasItems( property ) returns false when a list is null or empty.
	 */
	@Override
	public boolean iHasItems( IProperty iProperty ) {
		switch ( ( (IPropertyInternal) iProperty ).getPropertyId( ) ) {
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {
						iProperty.getName( ), iGetIClass( ).getQualifiedName( ) } );
		}
	}

	@Override
	public void iSetContainer( IObjectInternal container, IProperty iProperty ) {
		// Stays true unless removal from the old owner's collection reports false; in that case
		// the new owner's side is skipped, but the fields are still reassigned.
		boolean result = true;
		
		// Assigning the same owner and property again is a no-op, which avoids removing this
		// object from a collection and adding it back.
		if ( iOwnerObject == container && iOwnerProperty == iProperty ) {
			return;
		}
		// Detaches from the old owner's inverse side: collection properties remove this from the
		// owner's list, and single-valued ones are inverse-set to null. Proxy owners are left
		// untouched.
		if ( iOwnerObject != null && iOwnerObject.iIsProxy( ) == false ) {
			if ( iOwnerProperty.isCollection( ) ) {
				IInternalCollection oldContainer = (IInternalCollection) iOwnerObject.iGet( iOwnerProperty );
				result = oldContainer.iRemove( this );
			} else {
				iOwnerObject.iInverseSet( iOwnerProperty, (Object) null );
			}
		}
		// Attaches only when both container and property are given, so a null container just
		// detaches; proxy containers are not updated.
		if ( result == true && iProperty != null && container != null ) {
			if ( container.iIsProxy( ) == false ) {
				if ( iProperty.isCollection( ) ) {
					((IInternalCollection) container.iGet( iProperty) ).iAdd( this );
				} else {
					container.iInverseSet( iProperty, this );
				}
			}
		}
		// The fields are updated last and unconditionally, including when the new container is a
		// proxy.
		iOwnerObject = container;
		iOwnerProperty = iProperty;
	}

	@Override
	public void iSetAggregator( IObjectInternal aggregator, IProperty aggregatorProperty ) {
		// Same algorithm as iSetContainer on the same owner fields, so moving from a container to
		// an aggregator first detaches from the container.
		boolean result = true;
		
		if ( this.iOwnerObject == aggregator && this.iOwnerProperty == aggregatorProperty ) {
			return;
		}
		if ( iOwnerObject != null && iOwnerObject.iIsProxy( ) == false ) {
			if ( iOwnerProperty.isCollection( ) ) {
				IInternalCollection oldAggregator = (IInternalCollection) iOwnerObject.iGet( iOwnerProperty );
				result = oldAggregator.iRemove( this );
			} else {
				iOwnerObject.iInverseSet( iOwnerProperty, (Object) null );
			}
		}
		if ( result == true && aggregatorProperty != null && aggregator != null ) {
			if ( aggregator.iIsProxy( ) == false ) {
				if ( aggregatorProperty.isCollection( ) ) {
					((IInternalCollection) aggregator.iGet( aggregatorProperty ) ).iAdd( this );
				} else {
					aggregator.iInverseSet( aggregatorProperty, this );
				}
			}
		}
		iOwnerObject = aggregator;
		iOwnerProperty = aggregatorProperty;
	}

	@Override
	public void iSetIClass( IClass iClazz ) {
		iClass = iClazz;
	}

	@Override
	public boolean iIsProxy( ) {
		return iIsProxy;
	}

	@Override
	public void iMakeProxy( ) {
		// Preconditions in order: not already a proxy, class identifiable, identity set. The
		// identity check comes last because iGetIdentity throws for classes that are not
		// referable.
		if ( iIsProxy( ) ) {
			throw new UnresolvedProxyException( ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS );
		} else if ( iGetIClass( ).isIdentifiableClass( )==false ) {
			throw new UnsupportedOperationException("Illegal operation on non-identifiable object."); //$NON-NLS-1$
		} else if ( iGetIdentity( ) == null ) {
			throw new UnsupportedOperationException("Illegal operation on an identifiable object with its identity not set."); //$NON-NLS-1$
		}
		
		this.iIsProxy = true;

	}

	@Override
	public void iUnsetProxy( )throws UnsupportedOperationException {
		if(!iIsProxy()){
			throw new UnsupportedOperationException("This operation is not supported on a non-proxy object"); //$NON-NLS-1$
		}
		iIsProxy = false;
	}
	@Override
	public boolean iCopyValuesFromPrototype( Object resolvedPrototype )throws UnsupportedOperationException {
		// Checks in order: non-null prototype, this is a proxy, the prototype is a modeled object
		// (the runtime returns info for it), and the IClass is the same instance.
		if( resolvedPrototype == null ){
			throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.NULL_VALUE_CANT_BE_USED_TO_RESOLVE_PROXY, new Object[0] );
		}
		if ( iIsProxy() == false ) {
			throw new UnsupportedOperationException("This operation is not supported on a non-proxy object"); //$NON-NLS-1$
		}
		IObjectInfo resolvedObjInfo = IMFRuntime.getInstance( ).getIObjectInfo( resolvedPrototype );
		if( resolvedObjInfo == null ){
			throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.TYPE_OF_ARGUMENT_IS_type_A_PROXY_CAN_BE_RESOLVED_USING_MODELED_OBJECTS_ONLY, new Object[] { resolvedPrototype.getClass( ).getName( ) } );
		}

		if( this.iGetIClass( ) != resolvedObjInfo.getIClass( ) ){
			throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.RESOLVED_PROTOTYPE_AND_PROXY_HAVE_DIFFERENT_METACLASS, new Object[0] );
		}
		List<IProperty> allProperties =resolvedObjInfo.getIClass( ).getAllProperties( false );
		if ( isResolvingProxy == null ) {
			isResolvingProxy = new ThreadLocal( );
		}
		// Marks this object as being resolved on this thread, so accessors called while copying do
		// not trigger callback resolution through iGetCardinality.
		isResolvingProxy.set( this );
		for( IProperty iProperty : allProperties ){
			if ( iProperty.isCollection( ) ) {
				List resolvedCollectionProperty = (List) resolvedObjInfo.get( iProperty );
				List proxyCollectionProperty = (List) iGet( iProperty );
				// Collection values are appended to the proxy's existing list rather than
				// replacing it.
				proxyCollectionProperty.addAll( resolvedCollectionProperty );
			}else{
				// container and aggregator properties are not copied
				if ( iProperty.isContainer( ) || iProperty.isAggregator( ) ) {
					continue;
				}
				iSet( iProperty, resolvedObjInfo.get( iProperty ) );
			}
		}
		//now carry over the annotations
		IObjectInfo proxyObjInfo = IMFRuntime.getInstance( ).getIObjectInfo( this );
		// The proxy's annotations are cleared, then replaced namespace by namespace with the
		// prototype's.
		proxyObjInfo.removeAllAnnotations( );
		for ( String namespace : resolvedObjInfo.getAllAnnotationNamespaces( )) {
			for( String name : resolvedObjInfo.getAnnotations( namespace ).keySet( ) ){
				String value= resolvedObjInfo.getAnnotation( namespace, name );
				proxyObjInfo.setAnnotation( namespace, name, value );
			}		
		}
		isResolvingProxy.set( null );
		// Does not clear the proxy flag itself; IObjectInfoImpl.resolveProxy calls unsetProxy
		// after this returns true.
		return true;
	}

	protected boolean resolveProxyUsingCallback( ) {
		// With no resolver registered this returns false and leaves the proxy flag unchanged;
		// otherwise the flag becomes the negation of the resolver's result.
		IMFRuntime.IProxyResolver proxyResolver = IMFRuntime.getInstance( ).getProxyResolver( );
		boolean isProxyResolved =false;
		if ( proxyResolver != null ) {
			if ( isResolvingProxy == null ) {
				isResolvingProxy = new ThreadLocal( );
			}
			isResolvingProxy.set( this );
			try {
				isProxyResolved = proxyResolver.resolveProxy( this );
				this.iIsProxy = !isProxyResolved;
			} finally {
				// The marker is cleared in finally, so a resolver that throws does not leave this
				// object marked for the thread.
				if ( isResolvingProxy == null ) {
					isResolvingProxy = new ThreadLocal( );
				}
				isResolvingProxy.set( null );
			}
		}
		return isProxyResolved;
	}

	@SuppressWarnings("unchecked")
	protected boolean isResolvingProxy( ) {
		if ( isResolvingProxy == null ) {
			isResolvingProxy = new ThreadLocal( );
		}
		// Compares by reference: only the exact object being resolved on this thread is exempt,
		// and other proxies touched meanwhile still resolve.
		if ( isResolvingProxy.get( ) != this ) {
			return false;
		}
		return true;
	}
	
	public String decrypt( String encryptedValue, IProperty property, Object parentObject ) {
		// The first call with no provider registered logs a warning and registers
		// IEncryptionProviderImpl, and later calls reuse it; encrypt below follows the same path.
		IMFRuntime.IEncryptionProvider encryptionProvider = IMFRuntime.getInstance( ).getEncryptionProvider( );
		if( encryptionProvider == null ) {
			IMFRuntime.getInstance( ).getLogger( ).warning( "No EncryptionProvider is registered with IMFRuntime. IMF will register the default encryption provider." );
			IMFRuntime.getInstance( ).registerEncryptionProvider( new IEncryptionProviderImpl( ) );
			encryptionProvider = IMFRuntime.getInstance( ).getEncryptionProvider( );
		}
		return encryptionProvider.decrypt( encryptedValue, property, parentObject );
	}
	
	public String encrypt( String value, IProperty property, Object parentObject ) {
		IMFRuntime.IEncryptionProvider encryptionProvider = IMFRuntime.getInstance( ).getEncryptionProvider( );
		if( encryptionProvider == null ) {
			IMFRuntime.getInstance( ).getLogger( ).warning( "No EncryptionProvider is registered with IMFRuntime. IMF will register the default encryption provider." );
			IMFRuntime.getInstance( ).registerEncryptionProvider( new IEncryptionProviderImpl( ) );
			encryptionProvider = IMFRuntime.getInstance( ).getEncryptionProvider( );
		}
		return encryptionProvider.encrypt( value, property, parentObject );
	}
	

	@Override
	public int iGetCardinality( IProperty iProperty ) {
		// A proxy resolves through the callback on its first cardinality query, unless it is the
		// object being resolved on this thread; failure to resolve throws.
		if ( iIsProxy( ) && isResolvingProxy( ) == false ) { //Only resolve proxies if required
			boolean isResolved = resolveProxyUsingCallback( );
			if ( !isResolved ) {
				throw new UnresolvedProxyException( ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS );
			}
		}
		// Attributes always count 1. Collections count their list size, for example 3 for a list
		// of three items, and iHasItems is checked first so an empty or null list returns 0
		// without being read. Single-valued references count 0 or 1.
		if ( iProperty.isAttribute( ) ) {
			return 1;
		}
		if ( iProperty.isCollection( ) ) {
			if ( !iHasItems( iProperty ) ) {
				return 0;
			} else {
				final List<?> items = (List<?>) iGet( iProperty );
				return items.size( );
			}
		} else {
			assert iProperty.isSingleValued( );
			return iGet( iProperty ) == null ? 0 : 1;
		}
	}
	
	/**
	 * Serialization hook: instances of seeded classes are written as a SeedSerializer wrapper, all
	 * others as themselves.
	 */
	public Object writeReplace() {
		if( this.iGetIClass( ).isSeeded( ) ) {
			return new SeedSerializer( this );
		}else{			
			return this;
		}
	}
	
	@Override
	public long iGetInternalId( ){
		// The base class is not internally referable; subclasses that support internal ids
		// override all three methods.
		throw new InternalIdentityException( ImfMsg.ICLASS_classname_IS_NOT_INTERNALLY_REFERABLE, iGetIClass( ).getQualifiedName( ) );
	}

	@Override
	public void iSetInternalId( long id ) {
		throw new InternalIdentityException( ImfMsg.ICLASS_classname_IS_NOT_INTERNALLY_REFERABLE, iGetIClass( ).getQualifiedName( ) );
	}
	
	@Override
	public void iResetInternalId(){
		throw new InternalIdentityException( ImfMsg.ICLASS_classname_IS_NOT_INTERNALLY_REFERABLE, iGetIClass( ).getQualifiedName( ) );
	}
	
	/**
	 * Returns a map containing the values of the properties in case the property value is stubbed due to substitution. If there are no properties that have been stubbed in this object, an empty map is
	 * returned (a non-null value is always returned).
	 * 
	 * Note that this may be different from the value available through this object's IObjectInfo in case of substituted properties.
	 * 
	 * @return a non-null <code>Map</code> containing the mapping from all substituted properties to their values.
	 */
	@Override
	public Map<IProperty, Object> iGetSubstituteProperties( ) {
		if ( substitutePropValueMap == null ) {
			return EMPTY_SUBSTITUTE_PROPERTY_VALUE_MAP;
		}
		// The result is a read-only view, so callers see later puts and removes but cannot modify
		// the map.
		return Collections.unmodifiableMap(substitutePropValueMap);
	}

	/**
	 * Specify substitution of a property with a stub.
	 * 
	 * @param substituteProperty
	 *            the property whose value will be substituted by a stub.
	 * @param value
	 *            the actual value of the property (before substitution).
	 */
	@Override
	public void iPutSubstituteProperty( final IProperty substituteProperty, Object value ) {
		if ( substitutePropValueMap == null ) {
			// Created with capacity 1 on first use; putting the same property again overwrites its
			// earlier value.
			substitutePropValueMap = new HashMap<IProperty, Object>(1);
		}

		substitutePropValueMap.put( substituteProperty, value );
	}

	/**
	 * Remove a property from the set of substituted properties.
	 * 
	 * @param substituteProperty
	 *            the property to be removed from the set of substituted properties.
	 */
	@Override
	public void iRemoveSubstituteProperty( final IProperty substituteProperty ) {
		if ( substitutePropValueMap == null ) {
			return;
		}
		substitutePropValueMap.remove( substituteProperty );
		// Dropping the emptied map makes the getter return the shared empty map again.
		if ( substitutePropValueMap.isEmpty( ) ) {
			substitutePropValueMap = null;
		}
	}

}
