/*
 * Gives a source field attribute, built on the table field attribute, generic access to its
 * properties by property id, and keeps an optional internal id. The constructor sets the class
 * descriptor that every generic accessor checks against: a property must belong to that class, or
 * an IllegalArgumentException follows. Accessors pass ids below 8 to the superclass. No further
 * cases exist in the switches, so every other id ends in an IllegalArgumentException.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TSourceFieldAttr;

public class TSourceFieldAttrImpl
    extends TTableFieldAttrImpl implements TSourceFieldAttr
{
    private static final long serialVersionUID = -708129300393404656L;
  
    public TSourceFieldAttrImpl()
    {
        super ();

        // Relies on the superclass constructor having created the object info. The check runs only
        // when assertions are enabled.
        assert iObjInfo != null;
        // Sets the descriptor that the containsIProperty checks in the generic accessors test
        // against.
        iSetIClass (PowercenterIPackage.I_INSTANCE.getTSourceFieldAttrIClass ());
    }

    /**
     * Null means the id was never set or has been reset. The boxed type keeps that state apart
     * from an explicit 0.
     */
    protected Long iInternalId;

    public long iGetInternalId()
    {
        // An unset id reads as 0, so this getter cannot tell "unset" from a stored 0.
        return iInternalId != null ? iInternalId.longValue() : 0;
    }

    public void iSetInternalId(long v)
    {
        // The inherited checks run before the assignment, so if they throw, the previous value
        // stays in place.
        performChecksBeforeSet(v);
        iInternalId = new Long(v);
    }

    public void iResetInternalId()
    {
        // After a reset, iGetInternalId returns 0 again.
        iInternalId = null;
    }

    public com.valmeto.imf.icore.IObjectInfo iGetIObjectInfo()
    {
        return iObjInfo;
    }

    /**
     * Looks up a property value by descriptor, first checking membership and then dispatching on
     * the property's numeric id.
     */
    public Object iGet(com.valmeto.imf.icore.IProperty iProperty)
    {
        if (!iGetIClass().containsIProperty(iProperty))
         throw new com.valmeto.core.exception.IllegalArgumentException(
                          com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                          new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });  
        
        // The cast requires the property to implement IPropertyInternal; any other implementation
        // fails with a ClassCastException. For example, id 3 is served by the superclass, while id
        // 8 falls to the default branch and throws.
        int _propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId();
        
        // Property ids below 8 are handled by the superclass
        if (_propertyId < 8)
         return super.iGet(iProperty);
                     
        switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId())
        {
        default:        
            throw new com.valmeto.core.exception.IllegalArgumentException(
                                   com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                   new Object[] { iProperty.getName(), iGetIClass() });
        }
    }
    
    /**
     * The encrypt flag matters only for ids below 8, because this class has no properties of its
     * own that would use it.
     */
    public Object iGet(com.valmeto.imf.icore.IProperty iProperty,
            boolean encrypt)
    {
        if (!iGetIClass().containsIProperty(iProperty))
         throw new com.valmeto.core.exception.IllegalArgumentException(
                          com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                          new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });  
        
        int _propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId();
        
        if (_propertyId < 8)
         return super.iGet(iProperty,encrypt);
                     
        switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId())
        {
        default:        
            throw new com.valmeto.core.exception.IllegalArgumentException(
                                   com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                   new Object[] { iProperty.getName(), iGetIClass() });
        }
    }

    
    /**
     * Reports whether a collection property holds items, using the same membership check and id
     * routing as the getters.
     */
    public boolean iHasItems(com.valmeto.imf.icore.IProperty iProperty)
    {
        if (!iGetIClass().containsIProperty(iProperty))
         throw new com.valmeto.core.exception.IllegalArgumentException(
                          com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                          new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
        
        // Fails on a proxy that is not already being resolved when resolving it through the
        // callback fails. Because this check comes before the id dispatch, it also guards
        // properties handled by the superclass.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
         throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
                          com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        
        int _propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId();
        
        if (_propertyId < 8)
         return super.iHasItems(iProperty);
        
        switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId())
        {
        default:        
            // Any id of 8 or more reaches this branch and is reported as a non-collection
            // property.
            throw new com.valmeto.core.exception.IllegalArgumentException(
                            com.valmeto.imf.ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, 
                            new Object[] { iProperty.getName(), iGetIClass() });
        }
    }


    /**
     * Writes a property by descriptor. Only ids below 8 can succeed, and only through the
     * superclass setter.
     */
    public void iSet(com.valmeto.imf.icore.IProperty iProperty,
            Object newValue)
    {
        if (!iGetIClass().containsIProperty(iProperty))
         throw new com.valmeto.core.exception.IllegalArgumentException(
                          com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                          new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
                
        int _propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId();
        
        if (_propertyId < 8)
         {
             super.iSet(iProperty,newValue);
             // This return is needed: without it, a successful superclass set would go on to the
             // switch and hit the throwing default.
             return;
         }
        switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId())
        {
        default:        
            throw new com.valmeto.core.exception.IllegalArgumentException(
                                   com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                   new Object[] { iProperty.getName(), iGetIClass() });
        }       
    }
    
    /**
     * Same routing as the two-argument setter, with the encrypt flag passed on to the superclass.
     */
    public void iSet(com.valmeto.imf.icore.IProperty iProperty,
            Object newValue,boolean encrypt)
    {
        if (!iGetIClass().containsIProperty(iProperty))
         throw new com.valmeto.core.exception.IllegalArgumentException(
                          com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                          new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
                
        int _propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId();
        
        if (_propertyId < 8)
         {
             super.iSet(iProperty,newValue,encrypt);
             return;
         }
        switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId())
        {
        default:        
            throw new com.valmeto.core.exception.IllegalArgumentException(
                                   com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                   new Object[] { iProperty.getName(), iGetIClass() });
        }       
    }

    /**
     * Sets the inverse side of a property with the same membership check and routing. Ids of 8 or
     * more are rejected with the could-not-set message.
     */
    public void iInverseSet(com.valmeto.imf.icore.IProperty iProperty,
            Object newValue)
    {
        if (!iGetIClass().containsIProperty(iProperty))
         throw new com.valmeto.core.exception.IllegalArgumentException(
                          com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                          new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
                
        int _propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId();
        
        if (_propertyId < 8)
         {
             super.iInverseSet(iProperty, newValue);
             return;
         }   
        switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId())
        {
        default:        
            throw new com.valmeto.core.exception.IllegalArgumentException(
                                   com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                   new Object[] { iProperty.getName(), iGetIClass() });
        }   
    }

    /**
     * Output takes the form of the interface's qualified name followed by the hash code in
     * brackets, for example com.valmeto.powercenter.TSourceFieldAttr[12345]. No property values
     * appear in it.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        
        sb.append("com.valmeto.powercenter.TSourceFieldAttr").append('['); 
        sb.append(hashCode());
        sb.append(']');
        
        return sb.toString();     
    }
}
