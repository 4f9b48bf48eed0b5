package com.valmeto.metadata.infasdk.connectinfo.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributePresentation;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributeType;
import com.valmeto.metadata.infasdk.connectinfo.SDKUIControlTypeEnum;

/**
 * ModelImplType For Class SDKConnectAttributePresentation
 */
public class SDKConnectAttributePresentationImpl extends com.valmeto.imf.icore.impl.IObjectImpl implements
    com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributePresentation
{
    private static final long serialVersionUID = -4416457041363051930L;

    /**
     * Index of the property currently looked up in initIProperties.
     */
    private static int PROPERTY_ID;

    /**
     * This is the initial value of ctrlType for new instances, and setCtrlType never allows it to
     * be replaced by null.
     */
    protected static final SDKUIControlTypeEnum CTRLTYPE_IDEFAULT =
        SDKUIControlTypeEnum.TEXT;

    /**
     * This starts as "" rather than null, the value setAttrName stores for a null argument.
     */
    protected String attrName = "";

    protected SDKConnectAttributeType attrType;

    protected SDKUIControlTypeEnum ctrlType = CTRLTYPE_IDEFAULT;

    protected boolean enabled = true;

    protected boolean hasDependentAttributes = false;

    protected boolean hidden = false;

    protected IIdentity iIdentity;

    /**
     * Initialize references
     */
    public SDKConnectAttributePresentationImpl()
    {
        super();
        assert iObjInfo != null;
        // The class must be set here because the iGet/iSet/iHasItems methods validate each
        // property against iGetIClass().
        this.iSetIClass(ConnectinfoIPackage.I_INSTANCE.
            getSDKConnectAttributePresentationIClass());
    }

    /**
     * Initialize references from proxy
     */
    public SDKConnectAttributePresentationImpl(IIdentity identity)
    {
        // This constructor does not call an explicit super constructor, so the no-arg superclass
        // constructor runs implicitly. The object is flagged as a proxy before its class is set,
        // so the getters and setters below refuse access until the proxy resolves.
        assert iObjInfo != null;
        this.iIsProxy = true;
        this.iIdentity = identity;
        this.iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributePresentationIClass());
    }

    //=================================
    // Getter and Setters
    //=================================

    /**
     * Getter for attrName property
     * @return The String value
     * @throws com.valmeto.imf.icore.exception.UnresolvedProxyException
     */
    @Override
    public String getAttrName()
    {
        // proxy check
        if( iIsProxy() && !isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );

        return attrName;
    }

    /**
     * Setter for attrName property
     * @param param the value to set
     */
    @Override
    public void setAttrName( String param )
    {
        // proxy check
        if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );

        // bypass if unchanged
        if(param != null && param.equals(this.attrName))
        {
            return;
        }

        String oldVal = this.attrName;

        // normalize null String arguments to ""
        if( param == null ) param = "";

        this.attrName = param;

        // The field is already updated before listeners are told. A listener that reads the object
        // sees the new value, and oldVal/param carry the transition.
        if( IMFRuntime.getInstance().isListenerActive() )
        {
            // callback on change object
            IMFRuntime.getInstance().getObjectChangeListener().
                onPropertyChange( this, SDKConnectAttributePresentation.Properties.ATTR_NAME, oldVal, param );
        }
    }

    /**
     * Getter for attrType property
     * @return The SDKConnectAttributeType value
     * @throws com.valmeto.imf.icore.exception.UnresolvedProxyException
     */
    @Override
    public SDKConnectAttributeType getAttrType()
    {
        // proxy check
        if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );

        return attrType;
    }

    /**
     * Setter for attrType property
     * @param param the value to set
     */
    @Override
    public void setAttrType( SDKConnectAttributeType param )
    {
        // proxy check
        if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );

        SDKConnectAttributeType actualObject = param;
        // unwrap delegators if param implements delegated inteface
        if( param != null && param instanceof IDelegatedObject )
            actualObject = (SDKConnectAttributeType)((IDelegatedObject)param).getDelegatee();

        // bypass if the effective value does not change
        if (this.attrType == actualObject)
            return;

        SDKConnectAttributeType oldVal = this.attrType;

        this.attrType = actualObject;

        if( IMFRuntime.getInstance().isListenerActive() )
        {
            // callback on change object
            IMFRuntime.getInstance().getObjectChangeListener().
                onPropertyChange( this, SDKConnectAttributePresentation.Properties.ATTR_TYPE, oldVal, actualObject );
        }
    }

    /**
     * Getter for ctrlType property
     * @return The SDKUIControlTypeEnum value
     * @throws com.valmeto.imf.icore.exception.UnresolvedProxyException
     */
    @Override
    public SDKUIControlTypeEnum getCtrlType()
    {
        // proxy check
        if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );

        return ctrlType;
    }

    /**
     * Setter for ctrlType property
     * @param param the value to set
     */
    @Override
    public void setCtrlType( SDKUIControlTypeEnum param )
    {
        // Proxy state is read from the runtime's object info rather than iIsProxy(), and the
        // failure message differs from the other setters.
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);

        // proxy check
        if( iObjectInfo.isProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS );

        // bypass if unchanged
        if(this.ctrlType == param)
        {
            return;
        }

        // null checks
        if( param == null )
            throw com.valmeto.core.exception.IllegalArgumentException.createNullArgumentException( "ctrlType" );

        SDKUIControlTypeEnum oldVal = this.ctrlType;

        this.ctrlType = param;

        if( IMFRuntime.getInstance().isListenerActive() )
        {
            // callback on change object
            IMFRuntime.getInstance().getObjectChangeListener().
                onPropertyChange( this, SDKConnectAttributePresentation.Properties.CTRL_TYPE, oldVal, param );
        }
    }

    /**
     * Getter for enabled property
     * @return The boolean value
     * @throws com.valmeto.imf.icore.exception.UnresolvedProxyException
     */
    @Override
    public boolean isEnabled()
    {
        // proxy check
        if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );

        return enabled;
    }

    /**
     * Setter for enabled property
     * @param param the value to set
     */
    @Override
    public void setEnabled( boolean param )
    {
        // proxy check
        if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );

        // bypass if unchanged
        if(this.enabled == param)
        {
            return;
        }

        boolean oldVal = this.enabled;

        this.enabled = param;

        if( IMFRuntime.getInstance().isListenerActive() )
        {
            // callback on change object
            IMFRuntime.getInstance().getObjectChangeListener().
                onPropertyChange( this, SDKConnectAttributePresentation.Properties.ENABLED, oldVal, param );
        }
    }

    /**
     * Getter for hasDependentAttributes property
     * @return The boolean value
     * @throws com.valmeto.imf.icore.exception.UnresolvedProxyException
     */
    @Override
    public boolean isHasDependentAttributes()
    {
        // proxy check
        if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );

        return hasDependentAttributes;
    }

    /**
     * Setter for hasDependentAttributes property
     * @param param the value to set
     */
    @Override
    public void setHasDependentAttributes( boolean param )
    {
        // proxy check
        if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );

        // bypass if unchanged
        if(this.hasDependentAttributes == param)
        {
            return;
        }

        boolean oldVal = this.hasDependentAttributes;

        this.hasDependentAttributes = param;

        if( IMFRuntime.getInstance().isListenerActive() )
        {
            // callback on change object
            IMFRuntime.getInstance().getObjectChangeListener().
                onPropertyChange( this, SDKConnectAttributePresentation.Properties.HAS_DEPENDENT_ATTRIBUTES, oldVal, param );
        }
    }

    /**
     * Getter for hidden property
     * @return The boolean value
     * @throws com.valmeto.imf.icore.exception.UnresolvedProxyException
     */
    @Override
    public boolean isHidden()
    {
        // proxy check
        if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );

        return hidden;
    }

    /**
     * Setter for hidden property
     * @param param the value to set
     */
    @Override
    public void setHidden( boolean param )
    {
        // proxy check
        if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );

        // bypass if unchanged
        if(this.hidden == param)
        {
            return;
        }

        boolean oldVal = this.hidden;

        this.hidden = param;

        if( IMFRuntime.getInstance().isListenerActive() )
        {
            // callback on change object
            IMFRuntime.getInstance().getObjectChangeListener().
                onPropertyChange( this, SDKConnectAttributePresentation.Properties.HIDDEN, oldVal, param );
        }
    }

    //=================================
    // Internal methods
    //=================================

    /**
     * Getter for iIdentity
     */
    public IIdentity iGetIdentity()
    {
        return iIdentity;
    }

    /**
     * Setter for iIdentity
     */
    public void iSetIdentity(IIdentity identity)
    {
        // proxy check
        if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );

        // This runs after the proxy check and before the identity is stored, so a failing check
        // leaves the old identity in place.
        performChecksBeforeSet();
        this.iIdentity = identity;
    }

    /**
     * Reset  iIdentity
     */
    public void iResetIdentity()
    {
        // proxy check
        if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );

        iIdentity = null;
    }


    /**
     * Getter for iObjInfo
     */
    public IObjectInfo iGetIObjectInfo()
    {
        return iObjInfo;
    }

    /**
     * Standard get method for IProperty-based access
     * @param iProperty the IProperty to retrieve
     * @return The value for the IProperty
     */
    public Object iGet(IProperty iProperty)
    {
        // check if IProperty exists
        if(!(iGetIClass().containsIProperty(iProperty)))
        {
            throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
        }

        // case via jump table - according to local property ID !
        switch (((IPropertyInternal)iProperty).getPropertyId())
        {
            case 0:
                return getAttrName();
            case 1:
                return getAttrType();
            case 2:
                return getCtrlType();
            case 3:
                return isEnabled();
            case 4:
                return isHasDependentAttributes();
            case 5:
                return isHidden();
        }

        // Default case: exception
        throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
    }

    /**
     * Get method taking an encryption flag; the flag is not used by this class.
     * @param iProperty the IProperty to retrieve
     * @param encrypted unused
     * @return The value for the IProperty
     */
    public Object iGet(IProperty iProperty, boolean encrypted)
    {
        if(!(iGetIClass().containsIProperty(iProperty)))
        {
            throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
        }

        // return properties without further context checks
        switch (((IPropertyInternal)iProperty).getPropertyId())
        {
            case 0:
                return getAttrName();
            case 1:
                return getAttrType();
            case 2:
                return getCtrlType();
            case 3:
                return isEnabled();
            case 4:
                return isHasDependentAttributes();
            case 5:
                return isHidden();
        }

        throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass() );
    }

    /**
     * check if a property has items. This class has no collection properties,
     * so this always throws.
     * @param iProperty the IProperty to retrieve
     * @return never returns normally
     */
    public boolean iHasItems(IProperty iProperty)
    {
        if(!(iGetIClass().containsIProperty(iProperty)))
        {
            throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
        }

        // proxy check
        if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
            throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );

        // The switch is empty because this class has no collection properties. Every property that
        // passes the checks above ends at the exception.
        switch (((IPropertyInternal)iProperty).getPropertyId())
        {
        }

        // Default case: exception
        throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
    }

    /**
     * Standard set method for IProperty-based access
     * @param iProperty the IProperty to set
     * @param newValue the new value for the IProperty
     */
    public void iSet(IProperty iProperty, Object newValue)
    {
        // check if IProperty exists
        if(!(iGetIClass().containsIProperty(iProperty)))
        {
            throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
        }

        // case via jump table - according to local property ID !
        switch (((IPropertyInternal)iProperty).getPropertyId())
        {
            case 0:
                setAttrName((String) newValue);
                break;

            case 1:
                setAttrType((SDKConnectAttributeType) newValue);
                break;

            case 2:
                setCtrlType((SDKUIControlTypeEnum) newValue);
                break;

            case 3:
                // nullability check
                if(newValue == null)
                {
                    // A null boolean is rejected here because the cast (boolean) newValue unboxes,
                    // and unboxing null would throw a NullPointerException instead of this
                    // message.
                    throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                            iProperty.getName(), iGetIClass());
                }
                setEnabled((boolean) newValue);
                break;

            case 4:
                // nullability check
                if(newValue == null)
                {
                    throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                            iProperty.getName(), iGetIClass());
                }
                setHasDependentAttributes((boolean) newValue);
                break;

            case 5:
                // nullability check
                if(newValue == null)
                {
                    throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                            iProperty.getName(), iGetIClass());
                }
                setHidden((boolean) newValue);
                break;

            default:
            {
                // Default case: exception
                throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass() );
            }
        }
    }

    /**
     * Set method taking an encryption flag; the flag is not used by this class.
     * @param iProperty the IProperty to set
     * @param newValue the new value for the IProperty
     * @param encrypted unused
     */
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted)
    {
        if(!(iGetIClass().containsIProperty(iProperty)))
        {
            throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
        }

        // set properties without further context checks
        switch (((IPropertyInternal)iProperty).getPropertyId())
        {
            case 0:
                setAttrName((String) newValue);
                break;

            case 1:
                setAttrType((SDKConnectAttributeType) newValue);
                break;

            case 2:
                setCtrlType((SDKUIControlTypeEnum) newValue);
                break;

            case 3:
                // nullability check
                if(newValue == null)
                {
                    throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                            iProperty.getName(), iGetIClass());
                }
                setEnabled((boolean) newValue);
                break;

            case 4:
                // nullability check
                if(newValue == null)
                {
                    throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                            iProperty.getName(), iGetIClass());
                }
                setHasDependentAttributes((boolean) newValue);
                break;

            case 5:
                // nullability check
                if(newValue == null)
                {
                    throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                            iProperty.getName(), iGetIClass());
                }
                // Same rule as in iSet: a null for a boolean property is rejected before the
                // unboxing cast, because unboxing null would throw a NullPointerException.
                setHidden((boolean) newValue);
                break;

            default:
            {
                // Default case: exception
                throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass() );
            }
        }
    }

    /**
     * Sets the property field directly, without proxy checks, change callbacks
     * or unwrapping of delegated objects.
     * @param iProperty the IProperty to set
     * @param newValue the new value for the IProperty
     */
    @Override
    public void iInverseSet(IProperty iProperty, Object newValue)
    {
        if(!(iGetIClass().containsIProperty(iProperty)))
        {
            throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
        }

        // special 'I-Set'
        switch (((IPropertyInternal)iProperty).getPropertyId())
        {
            case 0:
                // No null-to-"" normalization happens here. A null stored this way stays
                // until setAttrName replaces it.
                this.attrName = (String) newValue;
                break;

            case 1:
                // The value is stored as passed. A delegating wrapper is kept as the wrapper, not
                // replaced by its delegatee the way setAttrType does.
                this.attrType = (SDKConnectAttributeType) newValue;
                break;

            case 2:
                // Unlike setCtrlType, this path accepts null, so ctrlType can end up null even
                // though the setter forbids it.
                this.ctrlType = (SDKUIControlTypeEnum) newValue;
                break;

            case 3:
                // A null newValue throws NullPointerException on unboxing, because this path has
                // no nullability check. Any value that is not a Boolean throws ClassCastException.
                this.enabled = ((Boolean) newValue).booleanValue();
                break;

            case 4:
                this.hasDependentAttributes = ((Boolean) newValue).booleanValue();
                break;

            case 5:
                this.hidden = ((Boolean) newValue).booleanValue();
                break;

            default:
            {
                throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass() );
            }
        }
    }

    /**
     * Return the String representation of this instance
     * @return The String value
     */
    @Override
    public String toString()
    {
        // The output holds only the type name and the identity hash, never the property values.
        // Two instances with identical properties still print differently.
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributePresentation");
        sb.append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

    // looks up the IProperty references by their index in the class
    public static void initIProperties()
    {
        /**
         * IProperty references for getting and setting
         */

        PROPERTY_ID = 0;
        // The index passed to get() must match the case number in the iGet/iSet/iInverseSet
        // switches. Those switches dispatch on getPropertyId(), so reordering the class's
        // properties without renumbering here would route values to the wrong field.
        SDKConnectAttributePresentation.Properties.ATTR_NAME = (IProperty)
        ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributePresentationIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 1;
        SDKConnectAttributePresentation.Properties.ATTR_TYPE = (IProperty)
        ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributePresentationIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 2;
        SDKConnectAttributePresentation.Properties.CTRL_TYPE = (IProperty)
        ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributePresentationIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 3;
        SDKConnectAttributePresentation.Properties.ENABLED = (IProperty)
        ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributePresentationIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 4;
        SDKConnectAttributePresentation.Properties.HAS_DEPENDENT_ATTRIBUTES = (IProperty)
        ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributePresentationIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 5;
        SDKConnectAttributePresentation.Properties.HIDDEN = (IProperty)
        ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributePresentationIClass().getAllProperties(true).get(PROPERTY_ID);

    }
}
