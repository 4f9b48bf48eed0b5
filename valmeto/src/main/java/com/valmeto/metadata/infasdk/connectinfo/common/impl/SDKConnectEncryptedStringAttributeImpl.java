/*
 * Keeps one string attribute only in the form returned by the inherited encrypt helper and passes
 * it back through decrypt on reads. The plain accessors work on plaintext, while overloads taking
 * an encrypted flag read or write the stored form as it is. Generic iGet and iSet dispatch by
 * property id, sending ids below 3 to the superclass and id 3 to these accessors, forwarding the
 * flag where they take one. Typed accessors first resolve a proxy or throw, setters notify an
 * active change listener, and every write path turns null into an empty string.
 */
package com.valmeto.metadata.infasdk.connectinfo.common.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectEncryptedStringAttribute;

public class SDKConnectEncryptedStringAttributeImpl extends SDKConnectBaseAttributeImpl
    implements SDKConnectEncryptedStringAttribute {

    /**
     * The serial version unique identifier.
     */
    private static final long serialVersionUID = 450341005234950836L;
    /**
     * The unique identifier for the property.
     */
    private static int PROPERTY_ID;

    /**
     * The backing attribute for property {@link SDKConnectEncryptedStringAttribute.Properties#ATTR_VALUE}.
     */
    protected String attrValue = "";

    /**
     * This constructor is for internal use by the framework only.
     */
    public SDKConnectEncryptedStringAttributeImpl() {
        // Assertions run only when the JVM enables them; the next call binds the object to the
        // metadata class that every i* method below checks membership against.
        assert iObjInfo != null;
        iSetIClass(CommonIPackage.I_INSTANCE
            .getSDKConnectEncryptedStringAttributeIClass());
    }

    @Override
    public String getAttrValue() {
        // Throws only for a proxy that is not mid-resolution and whose callback fails;
        // short-circuiting means a normal object never invokes the callback.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // No plaintext is kept in a field; each read decrypts the stored form again.
        return decrypt(this.attrValue,
            SDKConnectEncryptedStringAttribute.Properties.ATTR_VALUE, this);
    }

    /**
     * Takes plaintext and stores its encrypted form. As in the double attribute, the proxy check
     * comes before the equality check, so even a no-op set on an unresolved proxy throws.
     */
    @Override
    public void setAttrValue(String attrValue) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // The decrypted old value serves twice: the no-op test compares plaintexts, and the
        // listener receives it as the old value.
        String oldVal = decrypt(this.attrValue,
            SDKConnectEncryptedStringAttribute.Properties.ATTR_VALUE, this);
        // This test runs before null becomes "", and String.equals(null) is false, so setting null
        // when the current plaintext is "" still encrypts, writes and notifies.
        if(oldVal.equals(attrValue)) {
            return;
        }
        if (null == attrValue) {
            attrValue = "";
        }
        this.attrValue = encrypt(attrValue,
            SDKConnectEncryptedStringAttribute.Properties.ATTR_VALUE, this);
        if (IMFRuntime.getInstance().isListenerActive()) {
            // Both sides reach the listener as plaintext, and a null argument is reported as ""
            // because the parameter was reassigned above.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                this, SDKConnectEncryptedStringAttribute.Properties.ATTR_VALUE,
                oldVal, attrValue);
        }
    }

    @Override
    public String getAttrValue(boolean encrypted) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // With encrypted true the stored form is returned untouched, with no decrypt step.
        if (encrypted) {
            return this.attrValue;
        } else {
            return decrypt(this.attrValue,
                SDKConnectEncryptedStringAttribute.Properties.ATTR_VALUE, this);
        }
    }

    @Override
    public void setAttrValue(String attrValue, boolean encrypted) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // In stored-form mode the raw strings are compared first, so an identical stored value
        // returns before any decrypt runs.
        if (encrypted && this.attrValue.equals(attrValue)) {
            return;
        }
        // The old plaintext is still needed in both modes because the listener always receives it.
        String oldVal = decrypt(this.attrValue,
            SDKConnectEncryptedStringAttribute.Properties.ATTR_VALUE, this);
        // In plaintext mode the no-op test compares decrypted text, as the one-argument setter
        // does.
        if (!encrypted && oldVal.equals(attrValue)) {
            return;
        }
        if (null == attrValue) {
            attrValue = "";
        }
        // Stored-form input is kept exactly as given, including a null turned into "", while
        // plaintext input goes through encrypt.
        if (encrypted) {
            this.attrValue = attrValue;
        } else {
            this.attrValue = encrypt(attrValue,
                SDKConnectEncryptedStringAttribute.Properties.ATTR_VALUE,
                this);
        }
        // oldVal is always decrypted, but the new value is passed as received after the null
        // substitution, so with encrypted true the listener gets it in stored form.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                this, SDKConnectEncryptedStringAttribute.Properties.ATTR_VALUE,
                oldVal, attrValue);
        }
    }

    @Override
    public Object iGet(
        IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 3) {
            return super.iGet(iProperty);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 3:
                // Routing through the plaintext getter makes a generic read return decrypted text.
                return getAttrValue();
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass());
        }
    }

    @Override
    public Object iGet(IProperty iProperty, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 3) {
            return super.iGet(iProperty, encrypted);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 3:
                // The flag is forwarded, so true returns the stored form and false the decrypted
                // text.
                return getAttrValue(encrypted);
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass());
        }
    }

    @Override
    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass().getQualifiedName());
        }
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 3) {
            return super.iHasItems(iProperty);
        }
        // No case exists because id 3 holds a single string; any call reaching here throws.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default:
                throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass());
        }
    }

    @Override
    public void iSet(IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 3) {
            super.iSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 3:
                    // Null is allowed here, unlike for the double attribute: the setter stores it
                    // as the encrypted form of "". A non-String value fails the cast with a
                    // ClassCastException.
                    setAttrValue((String) newValue);
                    break;
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
            }
        }
    }

    @Override
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 3) {
            super.iSet(iProperty, newValue, encrypted);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 3:
                    // Forwarding the flag means a generic write with encrypted true stores
                    // newValue without encrypting it.
                    setAttrValue((String) newValue, encrypted);
                    break;
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
            }
        }
    }

    /**
     * Stores newValue as it is, with no encryption, so it must already be ciphertext. It skips the
     * proxy check and the listener, but a null is stored as "", so later decrypts and comparisons
     * never work on null.
     */
    @Override
    public void iInverseSet(IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 3) {
            super.iInverseSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 3:
                    this.attrValue = null == newValue ? "" : (String) newValue;
                    break;
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only the interface name and hashCode() are written, so neither the stored form nor the
        // plaintext appears in the text.
        sb.append("com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectEncryptedStringAttribute");
        sb.append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

    /**
     * For internal use by framework
     */
    public static void initIProperties() {
        // 3 is both the index into getAllProperties(true) and the id the dispatch methods treat as
        // this attribute, so the two must stay in step.
        PROPERTY_ID = 3;
        SDKConnectEncryptedStringAttribute.Properties.ATTR_VALUE = (IProperty)
            CommonIPackage.I_INSTANCE.getSDKConnectEncryptedStringAttributeIClass()
            .getAllProperties(true).get(PROPERTY_ID);
    }

}
