/*
 * Supplies the object for the RelationalSDKConnectInfo5 metadata class and delegates every generic
 * get, set, inverse set and hasItems call to RelationalBaseSDKConnectInfoImpl. Each call first
 * confirms that its property is part of this object's IClass. Property ids under 35 go to the
 * superclass, and ids of 35 or more reach a switch that throws. The identity constructor yields a
 * proxy that holds only an identity; iHasItems resolves it through a callback before reading.
 * Because each accessor asks the IClass first, both constructors assign it before returning.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo5;

public class RelationalSDKConnectInfo5Impl extends RelationalBaseSDKConnectInfoImpl
    implements RelationalSDKConnectInfo5
{

    /**
     * Serialization version for this class; a serialized form with another value fails to
     * deserialize.
     */
    private static final long serialVersionUID = 8306709105409427017L;

    /**
     * Constructor
     */
    public RelationalSDKConnectInfo5Impl()
    {
        super();
        // The assert checks, only with assertions enabled, that the superclass constructor set
        // iObjInfo.
        assert iObjInfo != null;
        // Assigns the metadata class that the containsIProperty checks below test against.
        iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo5IClass());
    }

    /**
     * Constructor
     */
    public RelationalSDKConnectInfo5Impl(IIdentity identity)
    {
        super();
        assert iObjInfo != null;
        // The new object is a proxy that knows only its identity until resolved, and iHasItems
        // enforces that.
        iIsProxy = true;
        iIdentity = identity;
        // The proxy receives the same IClass as a full instance, set after its proxy fields.
        iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo5IClass());
    }

        
    /**
     * The value comes from the superclass alone; for example, an id of 20 returns super.iGet, and
     * an id of 36 throws.
     */
    public Object iGet(IProperty iProperty) {
        // The membership test comes before the id lookup, so a foreign property is reported by
        // name and by this class's qualified name.
        if(!iGetIClass().containsIProperty(iProperty)){
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }       
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        // The superclass handles ids 0 to 34.
        if( propertyId < 35) {
            return super.iGet(iProperty);
        }
        switch(((IPropertyInternal)iProperty).getPropertyId())
        {
        // No cases precede the default, so every id of 35 or more throws here, with the IClass
        // object passed to the message.
        default :
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                                               new Object[] {iProperty.getName(), iGetIClass()});
        }
    }

    public Object iGet(IProperty iProperty, boolean encrypted) {
        if(!iGetIClass().containsIProperty(iProperty)){
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                                               new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }       
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if( propertyId < 35) {
            // Passes the encrypted flag through unchanged.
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
        // Short-circuiting means the callback is tried only for a proxy that is not already
        // resolving; a false result from the callback throws, and a resolution already in progress
        // goes ahead.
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
            // Throws the non-collection hasItems message for any id from 35 up.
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
        // All checks precede the superclass call, so a rejected property leaves stored values as
        // they were.
        if(!iGetIClass().containsIProperty(iProperty)){
            throw new IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
            		new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if( propertyId < 35) {
            super.iSet(iProperty, inValue);
            // Returning here stops a completed store from reaching the default branch, which
            // always throws.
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
            // The encrypted flag goes to the superclass with the value.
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
        // Splits on the same 35 boundary as iSet, delegating lower ids to super.iInverseSet.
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
        StringBuilder _sb = new StringBuilder();
        // Returns the interface name with hashCode in brackets; for example, a hashCode of 4242
        // gives "…RelationalSDKConnectInfo5[4242]".
        _sb.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo5").append('['); //$NON-NLS-1$
        _sb.append(hashCode());
        _sb.append(']');
        return _sb.toString();
    }
}
