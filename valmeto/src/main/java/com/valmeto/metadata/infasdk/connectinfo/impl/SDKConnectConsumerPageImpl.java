/*
 * Model object for a page holding two boolean flags and a list of consumer groups, built on the
 * named-element base class of a metadata runtime. Each typed accessor first checks whether the
 * object is an unresolved proxy, tries a resolution callback, and throws if it still cannot be
 * used. Setters that change a value report the old and new value to the runtime's change listener
 * when one is active. The generic iGet, iSet, iHasItems and iInverseSet methods route a property
 * by its numeric id to these accessors, and send ids below 2 to the superclass. The property
 * constants read by the setters and the list getter are assigned only in initIProperties.
 */
package com.valmeto.metadata.infasdk.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectConsumerGroup;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectConsumerPage;

import java.util.List;

/**
 * Adds ids 2 (advanced), 3 (hidden) and 4 (consumer groups) to the properties of the base class.
 * The generic accessors depend on this numbering.
 */
public class SDKConnectConsumerPageImpl extends NamedElementImpl implements SDKConnectConsumerPage {
    private static final long serialVersionUID = -6390798294196876507L;
    /**
     * Scratch index used only inside initIProperties. Its final value is 4.
     */
    private static int PROPERTY_ID;
    /**
     * Starts false, so a fresh page reports false until a setter or iInverseSet changes it.
     */
    protected boolean advanced = false;
    protected boolean hidden = false;
    /**
     * Stays null until getConnInfoConsumerGroups first creates it, so code in this class checks
     * for null before reading it.
     */
    protected IMFAbstractList<SDKConnectConsumerGroup> connInfoConsumerGroups;
    /**
     * Set by the proxy constructor and by iSetIdentity. iGetIdentity returns it without a proxy
     * check.
     */
    protected IIdentity iIdentity;

    /**
     * Creates a regular instance bound to the page class metadata. The assert expects the base
     * class constructor to have built the object info already.
     */
    public SDKConnectConsumerPageImpl() {
        assert this.iObjInfo != null;
        this.iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerPageIClass());
    }

    /**
     * Creates a proxy: marks it and records its identity. After this, every typed accessor tries
     * to resolve the proxy before touching state.
     */
    public SDKConnectConsumerPageImpl(IIdentity identity) {
        assert this.iObjInfo != null;
        this.iIsProxy = true;
        this.iIdentity = identity;
        this.iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerPageIClass());
    }

    public boolean isAdvanced() {
        // Short-circuiting means the callback runs only for a proxy that is not already
        // mid-resolution. The exception is thrown only if that callback returns false.
        if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        } else {
            return this.advanced;
        }
    }

    public void setAdvanced(boolean advanced) {
        // The equality test comes first. Setting the current value therefore skips the proxy check
        // and the listener, and does not throw even on an unresolved proxy.
        if(this.advanced != advanced) {
            if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
            } else {
                boolean oldAdvanced = this.advanced;
                this.advanced = advanced;
                // The listener is told only after the field is assigned, so it sees the new state.
                // Example: false to true sends (ADVANCED, false, true).
                if(IMFRuntime.getInstance().isListenerActive()) {
                    IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectConsumerPage.Properties.ADVANCED, oldAdvanced, advanced);
                }

            }
        }
    }

    public boolean isHidden() {
        if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        } else {
            return this.hidden;
        }
    }

    public void setHidden(boolean hidden) {
        // Same rules as setAdvanced: an unchanged value returns at once, and a changed value is
        // assigned and then reported with the HIDDEN constant.
        if(this.hidden != hidden) {
            if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
            } else {
                boolean oldHidden = this.hidden;
                this.hidden = hidden;
                if(IMFRuntime.getInstance().isListenerActive()) {
                    IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectConsumerPage.Properties.HIDDEN, oldHidden, hidden);
                }

            }
        }
    }

    /**
     * Returns false when the list was never created or is empty. Unlike the getter, it does not
     * create the list.
     */
    public boolean hasConnInfoConsumerGroups() {
        if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        } else {
            return this.connInfoConsumerGroups != null && this.connInfoConsumerGroups.size() > 0;
        }
    }

    /**
     * Returns the same live list instance on every call, so changes made through it change this
     * page.
     */
    public List<SDKConnectConsumerGroup> getConnInfoConsumerGroups() {
        if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        } else {
            IProperty runtimeProperty = SDKConnectConsumerPage.Properties.CONN_INFO_CONSUMER_GROUPS;
            IClass runtimeType = null;
            // the list is created lazily on first access
            if(this.connInfoConsumerGroups == null) {
                // The list is made by the runtime's list factory with this object as owner and the
                // CONN_INFO_CONSUMER_GROUPS property. If initIProperties has not run yet, that
                // property is still unset here.
                this.connInfoConsumerGroups = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
            }

            return this.connInfoConsumerGroups;
        }
    }

    /**
     * Calling the getter first ensures the list exists and applies the proxy check. Clearing then
     * adding replaces the whole content in the order given.
     */
    private void setConnInfoConsumerGroups(List<SDKConnectConsumerGroup> connInfoConsumerGroups) {
        this.getConnInfoConsumerGroups();
        this.connInfoConsumerGroups.clear();
        this.connInfoConsumerGroups.addAll(connInfoConsumerGroups);
    }

    /**
     * Has no proxy guard, so the identity can be read on an unresolved proxy, for example to
     * resolve it.
     */
    public IIdentity iGetIdentity() {
        return this.iIdentity;
    }

    public void iSetIdentity(IIdentity identity) {
        if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        } else {
            // performChecksBeforeSet runs before the assignment, so if it throws, the old identity
            // is kept.
            this.performChecksBeforeSet();
            this.iIdentity = identity;
        }
    }

    public void iResetIdentity() {
        if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        } else {
            this.iIdentity = null;
        }
    }

    public IObjectInfo iGetIObjectInfo() {
        return this.iObjInfo;
    }

    /**
     * First rejects properties that do not belong to this class, then dispatches on id. Example:
     * HIDDEN has id 3 and returns isHidden() boxed as a Boolean. Id 4 returns the live list and
     * creates it if needed.
     */
    public Object iGet(IProperty iProperty) {
        if(!this.iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass().getQualifiedName()});
        } else {
            int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
            // lower property ids are handled by the superclass
            if(propertyId < 2) {
                return super.iGet(iProperty);
            } else {
                // Any other id of 2 or higher that the class contains ends in the default branch
                // and throws.
                switch(((IPropertyInternal)iProperty).getPropertyId()) {
                    case 2:
                        return this.isAdvanced();
                    case 3:
                        return this.isHidden();
                    case 4:
                        return this.getConnInfoConsumerGroups();
                    default:
                        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
                }
            }
        }
    }

    /**
     * The encrypted flag is passed on only for superclass ids. Ids 2 to 4 return the same values
     * as iGet.
     */
    public Object iGet(IProperty iProperty, boolean encrypted) {
        if(!this.iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass().getQualifiedName()});
        } else {
            int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
            if(propertyId < 2) {
                return super.iGet(iProperty, encrypted);
            } else {
                switch(((IPropertyInternal)iProperty).getPropertyId()) {
                    case 2:
                        return this.isAdvanced();
                    case 3:
                        return this.isHidden();
                    case 4:
                        return this.getConnInfoConsumerGroups();
                    default:
                        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
                }
            }
        }
    }

    /**
     * Unlike iGet, this method does the proxy check itself before dispatch. Only id 4 is a
     * collection, so ids 2 and 3 reach the default branch and throw.
     */
    public boolean iHasItems(IProperty iProperty) {
        if(!this.iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass().getQualifiedName()});
        } else if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        } else {
            int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
            if(propertyId < 2) {
                return super.iHasItems(iProperty);
            } else {
                switch(((IPropertyInternal)iProperty).getPropertyId()) {
                    case 4:
                        return this.hasConnInfoConsumerGroups();
                    default:
                        throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
                }
            }
        }
    }

    /**
     * Ids 2 and 3 reject null because the fields are primitives. A value that is not a Boolean
     * fails the cast with ClassCastException. The collection at id 4 cannot be replaced here;
     * callers change its contents through the list from the getter.
     */
    public void iSet(IProperty iProperty, Object newValue) {
        if(!this.iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass().getQualifiedName()});
        } else {
            int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
            if(propertyId < 2) {
                super.iSet(iProperty, newValue);
            } else {
                switch(((IPropertyInternal)iProperty).getPropertyId()) {
                    case 2:
                        // The null check runs before the cast so the caller gets the runtime's
                        // mandatory-property message rather than a NullPointerException from
                        // unboxing.
                        if(newValue == null) {
                            throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), this.iGetIClass()});
                        }

                        this.setAdvanced((Boolean)newValue);
                        break;
                    case 3:
                        if(newValue == null) {
                            throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), this.iGetIClass()});
                        }

                        this.setHidden((Boolean)newValue);
                        break;
                    case 4:
                        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
                    default:
                        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
                }
            }

        }
    }

    /**
     * Same routing as the two-argument iSet. The encrypted flag reaches only the superclass.
     */
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        if(!this.iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass().getQualifiedName()});
        } else {
            int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
            if(propertyId < 2) {
                super.iSet(iProperty, newValue, encrypted);
            } else {
                switch(((IPropertyInternal)iProperty).getPropertyId()) {
                    case 2:
                        if(newValue == null) {
                            throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), this.iGetIClass()});
                        }

                        this.setAdvanced((Boolean)newValue);
                        break;
                    case 3:
                        if(newValue == null) {
                            throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), this.iGetIClass()});
                        }

                        this.setHidden((Boolean)newValue);
                        break;
                    case 4:
                        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
                    default:
                        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
                }
            }

        }
    }

    /**
     * Writes the fields directly, skipping the proxy check, the equality check and the listener. A
     * null value throws NullPointerException when unboxed to the primitive field.
     */
    public void iInverseSet(IProperty iProperty, Object newValue) {
        if(!this.iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass().getQualifiedName()});
        } else {
            int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
            if(propertyId < 2) {
                super.iInverseSet(iProperty, newValue);
            } else {
                switch(((IPropertyInternal)iProperty).getPropertyId()) {
                    case 2:
                        this.advanced = (Boolean)newValue;
                        break;
                    case 3:
                        this.hidden = (Boolean)newValue;
                        break;
                    case 4:
                        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
                    default:
                        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
                }
            }

        }
    }

    /**
     * Output holds only the interface name and hashCode, for example
     * "...SDKConnectConsumerPage[12345]". It does not show the flags or the groups.
     */
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("com.valmeto.metadata.infasdk.connectinfo.SDKConnectConsumerPage");
        result.append('[');
        result.append(this.hashCode());
        result.append(']');
        return result.toString();
    }

    /**
     * Looks up the entries at positions 2, 3 and 4 of getAllProperties(true). These must line up
     * with the ids used in the generic accessors, since a different order would bind the wrong
     * property to each constant.
     */
    public static void initIProperties() {
        PROPERTY_ID = 2;
        SDKConnectConsumerPage.Properties.ADVANCED = (IProperty)ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerPageIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 3;
        SDKConnectConsumerPage.Properties.HIDDEN = (IProperty)ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerPageIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 4;
        SDKConnectConsumerPage.Properties.CONN_INFO_CONSUMER_GROUPS = (IProperty)ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerPageIClass().getAllProperties(true).get(PROPERTY_ID);
    }
}
