package com.valmeto.powercenter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TRepDBD;
import com.valmeto.powercenter.TRepSource;
import com.valmeto.powercenter.TSourceField;

/**
 * <p>
 * Java content class for TRepSource element declaration. <br>
 * <p>
 * The property ids owned by this class are:
 * <ul>
 * <li><code>dbd</code> = 11</li>
 * <li><code>firstField</code> = 12</li>
 * </ul>
 */
public class TRepSourceImpl extends TRepSourceTargetImpl implements TRepSource {

    /**
     * Serial version unique identifier.
     */
    private static final long serialVersionUID = 6229727351314196195L;

    /**
     * <code>PROPERTY_ID</code> member stores the property id.
     */
    private static int PROPERTY_ID;

    /**
     * <code>dbd</code> holds the value of the dbd property.
     */
    protected TRepDBD dbd;

    /**
     * <code>firstField</code> holds the value of the firstField property.
     */
    protected TSourceField firstField;

    /**
     * TRepSource empty constructor.
     */
    public TRepSourceImpl() {
        // The assert only runs with assertions enabled, so a missing object info is caught only in
        // such runs.
        assert iObjInfo != null;

        // The class handle must be set before any iGet or iSet call, because every reflective
        // accessor first checks membership against it.
        iSetIClass(PowercenterIPackage.I_INSTANCE.getTRepSourceIClass());
    }

    /**
     * <code>TRepSource<code> constructor which takes an identity and creates a proxy.
     * 
     * @param identity Identity of the object to be created.
     */
    public TRepSourceImpl(IIdentity identity) {
        assert iObjInfo != null;

        // Only the identity is kept; the dbd and firstField fields stay null until the proxy is
        // resolved through the callback.
        iIsProxy = true;
        iIdentity = identity;
        iSetIClass(PowercenterIPackage.I_INSTANCE.getTRepSourceIClass());
    }

    /**
     * <p>
     * Gets the value of the <code>dbd</code> property. <br>
     * 
     * @return Value of the <code>dbd</code> property
     */
    public TRepDBD getDbd() {
        // A proxy may be read only while it is being resolved or once the callback resolves it;
        // otherwise the getter throws rather than return an unset field.
        if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        return this.dbd;
    }

    /**
     * <p>
     * Sets the value of the <code>dbd</code> property. <br>
     * 
     * @param dbd New value of the <code>dbd</code> property
     */
    public void setDbd(TRepDBD dbd) {
        // The same proxy guard as the getter, so a write never lands on an unresolved proxy and is
        // then overwritten when it resolves.
        if (iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        /* If this is a delegated object, then un-wrap it */
        TRepDBD dbd2 = dbd;
        // The delegatee is stored instead of the wrapper, so the identity test below and later
        // reads compare the underlying objects.
        if (dbd2 != null && dbd2 instanceof IDelegatedObject) {
            dbd2 = (TRepDBD) ((IDelegatedObject) dbd2).getDelegatee();
        }

        // Identity, not equals, decides whether anything changed; setting the same instance again,
        // or null over null, fires no event.
        if (this.dbd == dbd2) {
            return;
        }
        TRepDBD oldVal = this.dbd;
        this.dbd = dbd2;
        // The listener sees the old and new values only after the field is updated, so it can read
        // the new state from this object.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener()
                    .onPropertyChange(this, TRepSource.Properties.DBD, oldVal, dbd2);
        }
    }

    /**
     * <p>
     * Gets the value of the <code>firstField</code> property. <br>
     * 
     * @return Value of the <code>firstField</code> property
     */
    public TSourceField getFirstField() {
        // A proxy may be read only while it is being resolved or once the callback resolves it;
        // otherwise the getter throws.
        if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        return this.firstField;
    }

    /**
     * <p>
     * Sets the value of the <code>firstField</code> property. <br>
     * 
     * @param firstField New value of the <code>firstField</code> property
     */
    public void setFirstField(TSourceField firstField) {
        // The same proxy guard as the getter, so a write never lands on an unresolved proxy.
        if (iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        /* If this is a delegated object, then un-wrap it */
        TSourceField firstField2 = firstField;
        // The delegatee is stored instead of the wrapper, so the identity test below and later
        // reads compare the underlying objects.
        if (firstField2 != null && firstField2 instanceof IDelegatedObject) {
            firstField2 = (TSourceField) ((IDelegatedObject) firstField2).getDelegatee();
        }

        // Identity, not equals, decides whether anything changed; setting the same instance again
        // fires no event.
        if (this.firstField == firstField2) {
            return;
        }
        TSourceField oldVal = this.firstField;
        this.firstField = firstField2;
        // The event is sent after the assignment, with the previous field value as the old value.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener()
                    .onPropertyChange(this, TRepSource.Properties.FIRST_FIELD, oldVal,
                    firstField2);
        }
    }

    /**
     * <p>
     * Get value for specified property <code>iProperty</code>. <br>
     * 
     * @param iProperty property whose value needs to be retrieved.
     * @return value of this property of this instance.
     */
    public Object iGet(IProperty iProperty) {
        /* Validate that this property is a member of class */
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                    .getName(), iGetIClass().getQualifiedName()});
        }

        // Property ids are shared across the class chain; ids below 11 belong to the superclasses,
        // 11 is dbd and 12 is firstField.
        int propId = ((IPropertyInternal) iProperty).getPropertyId();

        // Anything below 11 is delegated upward, so adding a property to a superclass would
        // collide with this class's ids.
        if (propId < 11) {
            // The property is defined in one of its super classes.
            // Therefore invoke the super implementation of it.
            return super.iGet(iProperty);
        }

        /* Get the value of the property */
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            // The typed getter is used so the proxy check runs for reflective reads too.
            case 11:
                return this.getDbd();
            case 12:
                return this.getFirstField();
            default:
                // Reached for ids above 12, which the class passes the membership check with but
                // does not handle here.
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * <p>
     * Get value for specified property <code>iProperty</code>, passing the encryption flag on to the super classes. <br>
     * 
     * @param iProperty property whose value needs to be retrieved.
     * @param encrypt whether to encrypt the value or not.
     * @return value of this property of this instance.
     */
    public Object iGet(IProperty iProperty, boolean encrypt) {
        /* Validate that this property is a member of class */
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                    .getName(), iGetIClass().getQualifiedName()});
        }

        int propId = ((IPropertyInternal) iProperty).getPropertyId();

        // The encrypt flag only reaches the superclasses; dbd and firstField are returned as is.
        if (propId < 11) {
            // The property is defined in one of its super classes.
            // Therefore invoke the super implementation of it.
            return super.iGet(iProperty, encrypt);
        }

        /* Get the value of the property */
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 11:
                return this.getDbd();
            case 12:
                return this.getFirstField();
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * <p>
     * Whether the collection has any items.<br>
     * 
     * @param iProperty property whose value needs to be retrieved.
     * @return iHasItems value of this property of this instance.
     */
    public boolean iHasItems(IProperty iProperty) {
        /* Validate that this property is a member of class */
        if (!iGetIClass().containsIProperty(iProperty)) {
            // The membership check runs before proxy resolution, so an unknown property fails
            // without resolving the proxy.
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                    .getName(), iGetIClass().getQualifiedName()});
        }

        /* Resolve the proxy on demand */
        if (iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Ids below 11 are delegated; an id of 11 or more here always throws, because neither dbd
        // nor firstField is a collection.
        int propId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propId < 11) { // The property is defined in one of its super classes.
            // Therefore invoke the super implementation of it.
            return super.iHasItems(iProperty);
        }

        /* None of this class's own properties is a collection */
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * <p>
     * Set value for specified property <code>iProperty</code> with newValue. <br>
     * 
     * @param iProperty property whose value needs to be set.
     * @param newValue value for this property.
     */
    public void iSet(IProperty iProperty, Object newValue) {
        /* Validate that this property is a member of class */
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                    .getName(), iGetIClass().getQualifiedName()});
        }

        int propId = ((IPropertyInternal) iProperty).getPropertyId();

        // Lower ids go to the superclass setter, which applies its own validation and
        // notification.
        if (propId < 11) {
            // The property is defined in one of its super classes. Therefore invoke
            // the super implementation of it.
            super.iSet(iProperty, newValue);
            return;
        }

        /* Set the value of the property */
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 11:
                // The cast throws ClassCastException for a value of the wrong type, before any
                // state changes.
                this.setDbd((TRepDBD) newValue);
                break;
            case 12:
                this.setFirstField((TSourceField) newValue);
                break;
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                        .getName(), iGetIClass()});
        }
    }

    /**
     * <p>
     * Set value for specified property <code>iProperty</code> with newValue, passing the encryption flag on to the
     * super classes. <br>
     * 
     * @param iProperty property whose value needs to be set.
     * @param newValue value for this property.
     * @param decrypt Whether to decrypt the <code>newvalue</code> or not.
     */
    public void iSet(IProperty iProperty, Object newValue, boolean decrypt) {
        /* Validate that this property is a member of class */
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                    .getName(), iGetIClass().getQualifiedName()});
        }

        int propId = ((IPropertyInternal) iProperty).getPropertyId();

        // The decrypt flag only reaches the superclasses; dbd and firstField are set without it.
        if (propId < 11) {
            // The property is defined in one of its super classes. Therefore invoke
            // the super implementation of it.
            super.iSet(iProperty, newValue, decrypt);
            return;
        }

        /* Set the value of the property */
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 11:
                this.setDbd((TRepDBD) newValue);
                break;
            case 12:
                this.setFirstField((TSourceField) newValue);
                break;
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                        .getName(), iGetIClass()});
        }
    }

    /**
     * This method is to work with back-pointers. The back-pointer field is assigned directly, without change
     * notification.
     * 
     * @param iProperty
     * @param newValue
     */
    public void iInverseSet(IProperty iProperty, Object newValue) {
        /* Validate that this property is a member of class */
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                    .getName(), iGetIClass().getQualifiedName()});
        }

        // Unlike iSet, this path skips the proxy guard, delegate unwrapping, the identity check
        // and the change listener.
        int propId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propId < 11) {
            // The property is defined in one of its super classes. Therefore invoke
            // the super implementation of it.
            super.iInverseSet(iProperty, newValue);
            return;
        }

        /* Set the value of the back pointer */
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 11:
                // Direct assignment with no notification, so the other end of a back-pointer can
                // be kept in step without firing events back.
                dbd = (TRepDBD) newValue;
                break;
            case 12:
                firstField = (TSourceField) newValue;
                break;
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                        .getName(), iGetIClass()});
        }
    }

    /**
     * Custom implementation of the <code>java.lang.Object.toString</code> function.
     * 
     * @return String representation of this object.
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("com.valmeto.powercenter.TRepSource").append('[');
        // The identity hash code keeps the string cheap and avoids resolving a proxy or reading
        // properties.
        s.append(hashCode());
        s.append(']');
        return s.toString();
    }

    /**
     * Looks up the property handles of this class by their property ids.
     */
    public static void initIProperties() {
        // PROPERTY_ID is reused as the list index, so this works only if the property list, with
        // inherited ones included, has dbd at 11 and firstField at 12, matching the switch cases.
        PROPERTY_ID = 11;
        // Must run after the package has built the class handle; until then DBD and FIRST_FIELD
        // stay unset for callers.
        TRepSource.Properties.DBD = (IProperty) PowercenterIPackage.I_INSTANCE.getTRepSourceIClass().getAllProperties(
                                                                                                                       true).get(
                                                                                                                                 PROPERTY_ID);
        PROPERTY_ID = 12;
        TRepSource.Properties.FIRST_FIELD = (IProperty) PowercenterIPackage.I_INSTANCE.getTRepSourceIClass()
                .getAllProperties(true).get(PROPERTY_ID);
    }

}
