/*
 * Metadata view of one modeled object; most calls delegate to the wrapped IObjectInternal's
 * matching i-prefixed method. A few add rules of their own. resolveProxy copies from the prototype
 * and then clears the proxy flag. Aggregator access is limited to first-class classes, and parent
 * lookup prefers the container and falls back to the aggregator. setAggregator checks both ends
 * before delegating, and the encrypted get/set cast the wrapped object to IObjectImpl.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;

import java.util.Map;

/**
 * Exposes meta-data for a modeled object
 */
public final class IObjectInfoImpl extends IAbstractObjectInfoImpl {

	private static final long	serialVersionUID	= -1584346884125767650L;
	
	/**
	 * Fixed and non-null; IObjectImpl passes itself from its own constructor, so object and info
	 * reference each other.
	 */
	protected final IObjectInternal iobject;	
	
	
	public IObjectInfoImpl( IObjectInternal iobject ){
		if( iobject == null ){
			throw new IllegalArgumentException( "iobject" ); //$NON-NLS-1$
		}
		this.iobject = iobject;
	}

	@Override
	public Object getAssociatedObject() {
		return iobject;
	}

	@Override
	public IClass getIClass( ) {
		return iobject.iGetIClass( );
	}
	
	@Override
	public Object get( IProperty property ){
		return iobject.iGet( property );
	}

	@Override
	public void set( IProperty iproperty, Object value ) {
		iobject.iSet( iproperty, value );
	}
	
	@Override
	public int getCardinality(IProperty iProperty) {
		return iobject.iGetCardinality(iProperty);
	}
	
	@Override
	public boolean hasItems( IProperty iProperty ) {
		return iobject.iHasItems( iProperty );
	}

	@Override
	public IIdentity getIdentity( ){
		return iobject.iGetIdentity( );
	}

	@Override
	public void setIdentity( IIdentity id ) {
		iobject.iSetIdentity( id );		
	}

	@Override
	public long getInternalId( ) {
		return iobject.iGetInternalId( );
	}

	@Override
	public void setInternalId( long id ) {
		iobject.iSetInternalId( id );		
	}
	
	@Override
	public void resetInternalId() {
		iobject.iResetInternalId();
	}
	
	@Override
	public void resetIdentity( ) {
		iobject.iResetIdentity( );
	}
	
	@Override
	public String getIdentityString( ) {
		return iobject.iGetIdentityString( );
	}
	
	@Override
	public void setIdentityString( String idString ) {
		iobject.iSetIdentity( idString );
	}

	@Override
	public boolean isProxy( ) {
		return iobject.iIsProxy( );
	}

	@Override
	public void resolveProxy( Object resolvedPrototype )throws UnsupportedOperationException {
		
		// Copies first and clears the proxy flag only afterwards; if the copy throws, the object
		// stays a proxy.
		if ( iobject.iCopyValuesFromPrototype( resolvedPrototype ) ) {
			unsetProxy( );
		}
	}

	@Override
	public boolean copyValuesFromPrototype( Object resolvedPrototype )throws UnsupportedOperationException {
		// Unlike resolveProxy, this leaves the proxy flag set.
		return iobject.iCopyValuesFromPrototype( resolvedPrototype );
	}

	@Override
	public void unsetProxy( ) throws UnsupportedOperationException  {
		iobject.iUnsetProxy( );
		
	}

	@Override
	public void makeProxy( ) throws UnsupportedOperationException, UnresolvedProxyException  {
		iobject.iMakeProxy( );		
	}

	@Override
	public Object getContainer() {
		return iobject.iGetContainer();
	}

	@Override
	public IProperty getContainmentProperty() {
		return iobject.iGetContainmentProperty();
	}
	
	@Override
	public Object getAggregator() {
		// Non-first-class instances throw here instead of returning null.
		if(iobject.iGetIClass().isFirstClass()) {
			return iobject.iGetAggregator();
		} 
		else {
			throw new UnsupportedOperationException( ImfMsg.getText( ImfMsg.API_CAN_BE_CALLED_ON_INSTANCES_OF_FIRST_CLASS ) );
		}
	}
	
	@Override
	public IProperty getAggregatingProperty() {
		return iobject.iGetAggregatingProperty();
	}
	
	@Override
	public Object getParent() {
		// A container takes precedence. Without one, first-class objects return their aggregator,
		// which may be null, and other objects return null.
		return this.getContainer()==null ? (this.getIClass().isFirstClass() ? this.getAggregator() : null) : this.getContainer(); 
	}

	public IProperty getParentProperty() {
		// Uses the same precedence as getParent, returning the matching property.
		return this.getContainer()==null ? (this.getIClass().isFirstClass() ? this.getAggregatingProperty() : null) : this.getContainmentProperty(); 
	}

	public void setParent( Object parent, IProperty parentProperty){
		// Routes on the containment flag alone: any other property goes straight to iSetAggregator
		// without setAggregator's checks, and a null parentProperty throws a NullPointerException.
		if( parentProperty.isContainment( ) ){
			iobject.iSetContainer( (IObjectInternal) parent, parentProperty );
		}
		else{
			iobject.iSetAggregator( (IObjectInternal) parent, parentProperty );
		}
	}
	
	@Override
	public void setAggregator( Object aggregator,
			IProperty aggregatingProperty) {
		
		// A null property is rejected even when the aggregator itself is null.
		if(aggregatingProperty == null) {
			throw new IllegalArgumentException(ImfMsg.getText(ImfMsg.THE_AGGREGATING_PROPERTY_CANNOT_BE_NULL));
		}
		
		// check if the aggregatee can be aggregated by the aggregator.
		IClass aggregateeIClass = iobject.iGetIClass();
		
		if (aggregator != null){
			
			// Checks in order: this object is first-class and not contained, and the aggregator is
			// a modeled object of a first-class class.
			if(!aggregateeIClass.isFirstClass()) {
				throw new UnsupportedOperationException( ImfMsg.getText(ImfMsg.API_CAN_BE_CALLED_ON_INSTANCES_OF_FIRST_CLASS) );
			} 
			
			if(iobject.iGetContainer()!=null) {
				throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.AN_OBJECT_CANNOT_BE_AGGREGATED_AND_CONTAINED));
			} 
			
			if(!IMFRuntime.getInstance().isModeledObject(aggregator)) {
				throw new IllegalArgumentException(ImfMsg.getText(ImfMsg.ONLY_MODELED_OBJECTS_CAN_BE_SET_AS_AGGREGATORS));
			}
			IClass aggregatorIClass = IMFRuntime.getInstance().getIClass(aggregator);
			
			if(!aggregatorIClass.isFirstClass()) {
				throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.ONLY_INSTANCES_OF_FIRST_CLASS_CAN_SERVE_AS_AGGREGATORS));
			}
			
		}
		else {
			// A null aggregator forces the property to null, so iSetAggregator detaches from the
			// old owner and leaves both owner fields null.
			aggregatingProperty = null;
		}
		
		this.iobject.iSetAggregator((IObjectInternal)aggregator, aggregatingProperty);
	}
	
	@Override
	public Object get( IProperty property, boolean encrypted ){
		// The cast requires the wrapped object to be an IObjectImpl; any other IObjectInternal
		// causes a ClassCastException, as in set below.
		return ((IObjectImpl) iobject ).iGet( property, encrypted );
	}
	
	@Override
	public void set( IProperty property, Object value, boolean encrypted ){
		 ((IObjectImpl) iobject ).iSet( property, value, encrypted );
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
	public Map<IProperty, Object> getSubstituteProperties( ) {
		// Returns the wrapped object's map unchanged; for IObjectImpl it is never null, only
		// empty.
		return iobject.iGetSubstituteProperties();
	}

}
