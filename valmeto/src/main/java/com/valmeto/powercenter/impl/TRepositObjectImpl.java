/*
 * Supplies the abstract base state shared by repository objects: an int status, stored as property
 * id 0. The typed getter and setter resolve a proxy through its callback before touching the
 * field, and the setter fires a change event when the value really changes. The reflective iGet,
 * iSet, iHasItems and iInverseSet methods check that the property belongs to the runtime class,
 * then route by id. Negative ids go to the superclass and id 0 is handled here. initIProperties
 * fills TRepositObject.Properties.STATUS, which the setter passes to the change listener.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TRepositObject;

/**
 * PowerCenter TRepositObject.
 *
 * @classname  -- TRepositObject
 */
public  abstract class TRepositObjectImpl extends TObjectImpl  implements TRepositObject
{

    /**
     * Status value, property id 0. It defaults to 0 and cannot be set to null through iSet.
     */
    protected int status = 0;
    /**
     * Getter for status
     * @return status of type int
     */
    public int getStatus() {
        // Proxy resolution runs first unless a resolution is already in progress. A failed
        // resolution throws instead of returning the default 0.
        if ( iIsProxy() && !isResolvingProxy() ) {
            if(!resolveProxyUsingCallback()){
                throw
                    new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[]{}
                    );
            }
        }
        return status;
    }

    /**
     * Setter for int status
     * @param  status of type int
     */
    public void setStatus(int status) {
        // Equal value returns after proxy resolution, so no change event takes place.
        if ( iIsProxy() && !isResolvingProxy() ) {
            if(!resolveProxyUsingCallback()){
                throw
                    new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[]{}
                    );
            }
        }
        if (this.status == status){
            return;
        }
        // The previous value is saved so the listener receives both, for example 0 to 2.
        int oldVal = this.status;
        this.status = status;
        // The event is sent only while the runtime listener is active.
        if ( IMFRuntime.getInstance().isListenerActive() ){
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange (
                this,
                TRepositObject.Properties.STATUS,
                oldVal,
                status
            );
        }
    }

     /*
     * New Property Access Framework
     */

    /*
     * iGet
     */
    public Object iGet(IProperty iProperty) {
        // An undeclared property is rejected before its id is read, so an id from another class
        // cannot reach the switch.
        if(!iGetIClass().containsIProperty(iProperty)){
                throw
                    new     com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{
                            iProperty.getName(), iGetIClass().getQualifiedName()
                        }
                    );
        }

        int propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId();
        // Only negative ids are passed upward. For example, id 0 reaches the status case, while
        // any other non-negative id falls to the default and throws.
        if ( propertyId < 0 ) {
            return super.iGet(iProperty);
        }

        // Returns the status autoboxed as an Integer through the typed getter, which performs the
        // proxy check.
        switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
        case 0: {
            return getStatus();
        }
        default: {
            throw
                new     com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{
                        iProperty.getName(), iGetIClass()
                    }
                );
        }
        }
    }

    /*
     * iGet for encryption
     */
    public Object iGet(IProperty iProperty, boolean encryptionRequired) {
        if(!iGetIClass().containsIProperty(iProperty)){
                throw
                    new     com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{
                            iProperty.getName(), iGetIClass().getQualifiedName()
                        }
                    );
        }
        int propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId();
        // The encryption flag is only passed on for ids that go to the superclass. For id 0 it has
        // no effect.
        if ( propertyId < 0 ) {
            return super.iGet(iProperty, encryptionRequired);
        }

        switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
        case 0: {
            return getStatus();
        }
        default: {
            throw
                new     com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{
                        iProperty.getName(), iGetIClass()
                    }
                );
        }
        }
    }

    /*
     * iHasItems
     */
    public boolean iHasItems(IProperty iProperty) {
        if(!iGetIClass().containsIProperty(iProperty)){
                throw
                    new     com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{
                            iProperty.getName(), iGetIClass().getQualifiedName()
                        }
                    );
        }
        // The proxy is resolved before routing, even for ids that are then passed to the
        // superclass.
        if ( iIsProxy() && !isResolvingProxy() ) {
            if(!resolveProxyUsingCallback()){
                throw
                    new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[]{}
                    );
            }
        }
        int propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId();
        if ( propertyId < 0 ) {
            return super.iHasItems(iProperty);
        }

        // This class declares no collection property. Every id that reaches the switch, including
        // id 0 for status, ends in the non-collection exception.
        switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
        default: {
            throw
                new     com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{
                        iProperty.getName(), iGetIClass()
                    }
                );
        }
        }
    }

    /*
     * iSet
     */
    public void iSet(IProperty iProperty, Object iData) {
        if(!iGetIClass().containsIProperty(iProperty)){
                throw
                    new     com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{
                            iProperty.getName(), iGetIClass().getQualifiedName()
                        }
                    );
        }
        // Negative ids are set by the superclass, and the method returns right after that call.
        int propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId();
        if ( propertyId < 0 ) {
            super.iSet(iProperty, iData);
            return;
        }
        switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
        case 0: {
            // A null value is rejected before unboxing, so the caller gets the mandatory-property
            // error rather than a NullPointerException.
            if(iData == null){
                throw
                    new     com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{
                            iProperty.getName(), iGetIClass()
                        }
                    );
            }
            // The value must be an Integer, or the cast throws. The typed setter then resolves the
            // proxy and fires any change event.
            setStatus((Integer)iData);
            break;
        }
        default: {
            throw
                new     com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{
                        iProperty.getName(), iGetIClass()
                    }
                );
        }

        }
    }

    /*
     * iSet for encryption
     */
    public void iSet(IProperty iProperty, Object iData, boolean encryptionRequired) {
        if(!iGetIClass().containsIProperty(iProperty)){
                throw
                    new     com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{
                            iProperty.getName(), iGetIClass().getQualifiedName()
                        }
                    );
        }
        // This routes like iSet. encryptionRequired only reaches the superclass for negative ids.
        int propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId();
        if ( propertyId < 0 ) {
            super.iSet(iProperty, iData, encryptionRequired);
            return;
        }
        switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
        case 0: {
            if(iData == null){
                throw
                    new     com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{
                            iProperty.getName(), iGetIClass()
                        }
                    );
            }
            setStatus((Integer)iData);
            break;
        }
        default: {
            throw
                new     com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{
                        iProperty.getName(), iGetIClass()
                    }
                );
        }

        }
    }


    /**
     * Writes status without using setStatus, so there is no proxy resolution, no equality
     * short-cut and no change event.
     */
    public void iInverseSet(IProperty iProperty, Object iData) {
        if(!iGetIClass().containsIProperty(iProperty)){
                throw
                    new     com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{
                            iProperty.getName(), iGetIClass().getQualifiedName()
                        }
                    );
        }
        int propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId();
        if ( propertyId < 0 ) {
            super.iInverseSet(iProperty, iData);
            return;
        }
        switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
        case 0: {
            // Unboxing a null value throws a NullPointerException here, because this method has no
            // null check.
            status = (Integer)iData;
            break;
        }
        default: {
            throw
                new     com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{
                        iProperty.getName(), iGetIClass()
                    }
                );
        }

        }
    }
    
    /**
     * Only runs the superclass constructor. Unlike the concrete constructors, it sets no runtime
     * class.
     */
    public TRepositObjectImpl() {
        super();
    }                  

    /**
     * Takes the entry at index 0 of the class's complete property list, which matches case 0 in
     * the switch statements. This must run before setStatus fires events, since the listener
     * receives STATUS.
     */
    public static void initIProperties() {
        PROPERTY_ID = 0;
        TRepositObject.Properties.STATUS    =
        (IProperty) PowercenterIPackage.I_INSTANCE.getTRepositObjectIClass().getAllProperties(true).get(PROPERTY_ID);

    }

    /**
     * Scratch index used only by initIProperties.
     */
    private static int PROPERTY_ID = 0;

    /**
     * Prints the type name and the identity hash in brackets without reading status, so no proxy
     * resolution takes place.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.powercenter.TRepositObject").append('[');
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }
}
