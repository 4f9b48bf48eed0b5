/*
 * Holds one string value for a metadata attribute object and offers it both through typed
 * accessors and through generic access by property id. The generic methods check that the property
 * belongs to this object's class, pass ids below 3 to the base attribute class, and treat id 3 as
 * attrValue. The typed getter and setter refuse to run on a proxy that cannot be resolved, and the
 * setter reports changes to the runtime's change listener when it is active. Through the methods
 * shown, the field starts as "" and any null written to it is stored as "", so it never holds
 * null.
 */
package com.valmeto.metadata.infasdk.connectinfo.common.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectMidStringAttribute;

public class SDKConnectMidStringAttributeImpl extends SDKConnectBaseAttributeImpl implements SDKConnectMidStringAttribute
{
	private static final long serialVersionUID = 5417073866808596399L;
			 /* Property Information */
		    private static int PROPERTY_ID;

		    /**
		     * Constructor
		     */
		    public SDKConnectMidStringAttributeImpl(  )
		    {
		        super();
		        // Checks that the superclass constructor has already set up iObjInfo before
		        // iSetIClass runs; only active when assertions are enabled.
		        assert(iObjInfo != null);

		        // Binds the instance to the mid-string class metadata that every containsIProperty
		        // check below tests against.
		        iSetIClass(CommonIPackage.I_INSTANCE.getSDKConnectMidStringAttributeIClass());
		    }

		    /*
		     * Property Methods
		     */
		    /** 
		     * (SINGLE) Property value of attrValue
		     */
		    protected String attrValue = "";

		    public String getAttrValue(  )
		    {
		        // Throws only for a proxy that is not being resolved and that the callback cannot
		        // resolve.
		        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()){
		            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		        }
		        return attrValue;
		    }

		    /** 
		     * (SINGLE) Property setter for attrValue
		     */
		    public void setAttrValue( String attrValue )
		    {
		        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()){
		            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		        }

		        // Null is not equal to the stored string, so setting null on a field holding ""
		        // passes this test, and an event then reports "" to "".
		        if (this.attrValue.equals(attrValue)) { 
		            // An equal value returns after the proxy check, so no change event occurs for
		            // a no-op set.
		            return;
		        }
		        String oldVal = this.attrValue;
		        // Null becomes "" only after the equality test and after oldVal is saved, so the
		        // event reports the stored "" rather than null.
		        if (attrValue == null) {
		            attrValue = "";
		        }
		        this.attrValue = attrValue;

		        // With no active listener the new value is stored and nothing is reported.
		        if ( IMFRuntime.getInstance().isListenerActive() ) {
		            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectMidStringAttribute.Properties.ATTR_VALUE, oldVal, attrValue);
		        }
		    }

		    /**
		     * Generic getter method {@link #getAttrValue}.
		     *
		     */
		    public Object iGet( IProperty iProperty )
		    {
		        if (!iGetIClass().containsIProperty(iProperty)) {
		            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		        }

		        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		        // Ids 0 to 2 go to the base attribute class; only id 3 is handled here.
		        if (propertyId < 3) { 
		            return super.iGet(iProperty);
		        }
		        switch((((IPropertyInternal)iProperty).getPropertyId())) {
		            // Goes through getAttrValue, so the proxy check applies.
		            case 3: return getAttrValue();
		            default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
		        }
		    }
		    
		    /**
		     * Same dispatch as iGet(IProperty); decryptValue only reaches the base class and does
		     * not affect the string returned here.
		     */
		    public Object iGet( IProperty iProperty, boolean decryptValue )
		    {
		        if (!iGetIClass().containsIProperty(iProperty)) {
		            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		        }

		        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		        if (propertyId < 3) { 
		            return super.iGet(iProperty, decryptValue);
		        }
		        switch((((IPropertyInternal)iProperty).getPropertyId())) {
		            case 3: return getAttrValue();
		            default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
		        }
		    }
		    
		    /**
		     * hasItems method; attrValue is not a collection property.
		     *
		     */
		    public boolean iHasItems( IProperty iProperty )
		    {
		        if (!iGetIClass().containsIProperty(iProperty)) {
		            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		        }

		        // The proxy check comes before dispatch, so base-class ids are checked here too.
		        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()){
		            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		        }
		        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		        if (propertyId < 3) { 
		            return super.iHasItems(iProperty);
		        }
		        switch((((IPropertyInternal)iProperty).getPropertyId())) {
		            // attrValue is single-valued, so every id of 3 or more ends in this exception.
		            default: throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
		        }
		    }

		    /**
		     * Generic set method {@link #setAttrValue}.
		     *
		     */
		    public void iSet( IProperty iProperty, Object newValue )
		    {
		        if (!iGetIClass().containsIProperty(iProperty)) {
		            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		        }

		        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		        if (propertyId < 3) { 
		            super.iSet(iProperty,newValue);
		        }
		        else {
		            switch((((IPropertyInternal)iProperty).getPropertyId())) {
		                // There is no null check here, unlike the long attribute: a null goes on
		                // to setAttrValue, which stores "". A non-String fails the cast with
		                // ClassCastException.
		                case 3: 
		                        setAttrValue((String) newValue);
		                        break;
		                default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
		            }
		        }
		    }
		    
		    /**
		     * Same dispatch as iSet(IProperty, Object); encryptValue only reaches the base class.
		     */
		    public void iSet( IProperty iProperty, Object newValue, boolean encryptValue)
		    {
		        if (!iGetIClass().containsIProperty(iProperty)) {
		            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		        }

		        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		        if (propertyId < 3) { 
		            super.iSet(iProperty,newValue,encryptValue);
		        }
		        else {
		            switch((((IPropertyInternal)iProperty).getPropertyId())) {
		                case 3: 
		                        setAttrValue((String) newValue);
		                        break;
		                default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
		            }
		        }
		    }

		    public void iInverseSet(IProperty iProperty, Object newValue)
		    {
		        if (!iGetIClass().containsIProperty(iProperty)) {
		            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		        }

		        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		        // Ids 0 to 2 are written by the base class without any checks in this class.
		        if (propertyId < 3) { 
		            super.iInverseSet(iProperty, newValue);
		        }
		        else {
		            switch((((IPropertyInternal)iProperty).getPropertyId())) {
		                // Direct write that bypasses the proxy check and the listener in
		                // setAttrValue; a null is still stored as the empty string, so a later
		                // setAttrValue cannot throw on equals.
		                case 3: attrValue = newValue == null ? "" : (String) newValue;
		                        break;
		                default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
		            }
		        }
		    }

		    public String toString()
		    {
		        StringBuilder sb = new StringBuilder();
		        sb.append("com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectMidStringAttribute");
		        sb.append('[');
		        // The text shows the interface name and hashCode, never attrValue.
		        sb.append(this.hashCode());
		        sb.append(']');
		        return sb.toString();
		    }

		    /**
		     * IProperty initialization
		     */
		    public static void initIProperties()
		    {
		        // Index 3 is the id that the dispatch methods treat as attrValue, so the two must
		        // change together if properties are added.
		        PROPERTY_ID=3;
		        SDKConnectMidStringAttribute.Properties.ATTR_VALUE = (IProperty)CommonIPackage.I_INSTANCE.getSDKConnectMidStringAttributeIClass().getAllProperties(true).get(PROPERTY_ID);
		    }

}
