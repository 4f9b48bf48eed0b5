/*
 * Gives the RelationalSDKConnectInfo3 metadata class a concrete object that adds no properties of
 * its own and passes every generic property access to RelationalBaseSDKConnectInfoImpl. Each
 * accessor first rejects a property the object's IClass does not contain. It then hands property
 * ids below 35 to the superclass, and an id of 35 or more reaches a switch whose only branch
 * throws. The identity constructor builds a proxy that holds only an identity, and iHasItems
 * resolves such a proxy through a callback before reading. Both constructors set the IClass,
 * because every accessor consults it before doing anything else.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo3;

public class RelationalSDKConnectInfo3Impl extends RelationalBaseSDKConnectInfoImpl
    implements RelationalSDKConnectInfo3
{

    /**
     * Serialization version for this class; a stream written under a different value fails to
     * deserialize into it.
     */
    private static final long serialVersionUID = 1448043069577737665L;

    /**
     * Constructor
     */
    public RelationalSDKConnectInfo3Impl()
    {
        // The superclass constructor runs first, and the assert then checks that it left iObjInfo
        // set; the check happens only when assertions are enabled.
        super();
        assert iObjInfo != null;
        // Binding the IClass here is what makes containsIProperty answer for this class in every
        // accessor below.
        iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo3IClass());
    }

    /**
     * Constructor
     */
    public RelationalSDKConnectInfo3Impl(IIdentity identity)
    {
        super();
        assert iObjInfo != null;
        // Marks the object as a proxy carrying only its identity; iHasItems will not read from it
        // until the proxy is resolved or resolution is under way.
        iIsProxy = true;
        iIdentity = identity;
        // The proxy gets the same IClass as a full instance, set after the proxy fields.
        iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo3IClass());
    }

        
    /**
     * Returns a property value by delegation alone: for example, an id of 12 goes to super.iGet,
     * while an id of 40 reaches the default branch and throws.
     */
    public Object iGet(IProperty iProperty) {
        // Membership is checked before the id is read, so a property of another class is rejected
        // by name instead of being matched by its id alone.
        if(!iGetIClass().containsIProperty(iProperty)){
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }       
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        // Ids 0 to 34 make up the range handled by the base implementation.
        if( propertyId < 35) {
            return super.iGet(iProperty);
        }
        switch(((IPropertyInternal)iProperty).getPropertyId())
        {
        // There are no case labels, so every id of 35 or more ends here; this message gets the
        // IClass object itself, not its qualified name.
        default :
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                                               new Object[] {iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * Same routing as iGet, with the encrypted flag forwarded unchanged for ids below 35.
     */
    public Object iGet(IProperty iProperty, boolean encrypted) {
        if(!iGetIClass().containsIProperty(iProperty)){
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                                               new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }       
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if( propertyId < 35) {
            return super.iGet(iProperty, encrypted);
        }
        switch(((IPropertyInternal)iProperty).getPropertyId())
        {
        default :
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                                               new Object[] {iProperty.getName(), iGetIClass()});
        }
    }
    
    public boolean iHasItems(IProperty iProperty) 
    {
        if(!iGetIClass().containsIProperty(iProperty)){
            throw new IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
            		new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // Because && short-circuits, resolveProxyUsingCallback runs only for a proxy that is not
        // already resolving, and a false result throws; a resolution already in progress passes
        // without another callback.
        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
        {
        	throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT , new Object[0]);
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if( propertyId < 35) {
            return super.iHasItems(iProperty);
        }
        switch(((IPropertyInternal)iProperty).getPropertyId())
        {           
        default :
            // For ids of 35 or more, this uses the non-collection message, unlike the getters and
            // setters.
            throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, 
                                               new Object[] {iProperty.getName(), iGetIClass()});

        }

    }   

    /** 
     * Set the value of the given property on this object.
     * 
     * @param iProperty the property to set.
     * @param inValue the new value.
     */
    public void iSet(IProperty iProperty, Object inValue) 
    {
        // Both checks come before the superclass call, so a rejected property leaves the object
        // unchanged.
        if(!iGetIClass().containsIProperty(iProperty)){
            throw new IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
            		new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if( propertyId < 35) {
            super.iSet(iProperty, inValue);
            // The return keeps a successful store from falling into the switch, whose default
            // would throw.
            return;
        }
        switch(((IPropertyInternal)iProperty).getPropertyId())
        {
   
        default :
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                                               new Object[] {iProperty.getName(), iGetIClass()});
        }
    }

    /** 
     * Set the value of the given property on this object.
     * 
     * @param iProperty the property to set.
     * @param inValue the new value.
     * @param encrypted the encryption flag passed on to the superclass.
     */
    public void iSet(IProperty iProperty, Object inValue, boolean encrypted) 
    {
        if(!iGetIClass().containsIProperty(iProperty)){
            throw new IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
            		new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if( propertyId < 35) {
            // The encrypted flag is passed to the superclass as given.
            super.iSet(iProperty, inValue, encrypted);
            return;
        }
        switch(((IPropertyInternal)iProperty).getPropertyId())
        {
   
        default :
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                                               new Object[] {iProperty.getName(), iGetIClass()});
        }
    }

    public void iInverseSet(IProperty iProperty, Object inValue) 
    {
        if(!iGetIClass().containsIProperty(iProperty)){
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                                               new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // Same membership check and id split as iSet, delegating to super.iInverseSet below 35.
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if( propertyId < 35) {
            super.iInverseSet(iProperty, inValue);
            return;
        }
        switch(((IPropertyInternal)iProperty).getPropertyId())
        {
   
        default :
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                                               new Object[] {iProperty.getName(), iGetIClass()});
        }
    }

    public String toString() 
    {
        // Builds the fixed interface name followed by hashCode in brackets; for example, a
        // hashCode of 12345 gives "…RelationalSDKConnectInfo3[12345]".
        StringBuilder _sb = new StringBuilder();
        _sb.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo3").append('['); //$NON-NLS-1$
        _sb.append(hashCode());
        _sb.append(']');
        return _sb.toString();
    }
}
