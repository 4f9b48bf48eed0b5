/*
 * Holds the widget-level state of a repository object: an int reuse flag and two lazily created
 * child lists, one of evaluation objects and one of widget fields. Each typed getter and setter
 * first resolves a proxy instance through a callback and throws if resolution fails. The
 * reflective iGet, iSet, iHasItems and iInverseSet methods first check that the property belongs
 * to the runtime class. They then pass ids below 11 to the superclass and handle ids 11 to 13
 * here. initIProperties must fill the static TRepWidget.Properties entries before the setter fires
 * change events or the list getters create their lists, because both pass those properties on.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TEvalObject;
import com.valmeto.powercenter.TRepWidget;
import com.valmeto.powercenter.TWidgetField;

import java.util.List;

/**
 * PowerCenter TRepWidget.
 *
 * @classname  -- TRepWidget
 */
public class TRepWidgetImpl extends TRepTableImpl implements TRepWidget
{

    /**
     * Builds a full, non-proxy instance and sets its runtime class to the TRepWidget class from
     * the package singleton.
     */
    public TRepWidgetImpl() {
        super();
        // After super() the inherited object info must already exist. This check only runs when
        // the JVM has assertions enabled.
        assert(iObjInfo == null ? false : true);
        iSetIClass(PowercenterIPackage.I_INSTANCE.getTRepWidgetIClass());
    }

    /**
     * Builds a proxy that holds only an identity. Its state is loaded later, when an accessor
     * calls resolveProxyUsingCallback.
     */
    public TRepWidgetImpl(IIdentity identity) {
        super();
        assert(iObjInfo == null ? false : true);
        // Marking the instance as a proxy makes every guarded accessor try to resolve it before it
        // reads or writes a field.
        iIsProxy = true;
        iIdentity = identity;
        iSetIClass(PowercenterIPackage.I_INSTANCE.getTRepWidgetIClass());
    }

    /**
     * Reuse flag, property id 11. It defaults to 0 and is mandatory in iSet, where null is
     * rejected.
     */
    protected int isReusable = 0;
    /**
     * Getter for isReusable
     * @return isReusable of type int
     */
    public int getIsReusable() {
        // A proxy that is not already resolving gets resolved before the field is read. The
        // isResolvingProxy check lets the resolution callback itself read and write fields without
        // recursing.
        if ( iIsProxy() && !isResolvingProxy() ) {
            if(!resolveProxyUsingCallback()){
                throw
                    new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[]{}
                    );
            }
        }
        return isReusable;
    }

    /**
     * Setter for int isReusable
     * @param  isReusable of type int
     */
    public void setIsReusable(int isReusable) {
        // An equal value returns after proxy resolution, so setting the current value on an
        // unresolved proxy throws, and otherwise fires no change event.
        if ( iIsProxy() && !isResolvingProxy() ) {
            if(!resolveProxyUsingCallback()){
                throw
                    new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[]{}
                    );
            }
        }
        if (this.isReusable == isReusable){
            return;
        }
        // The old value is kept before the overwrite so that the change event can report both
        // values, for example 0 to 1.
        int oldVal = this.isReusable;
        this.isReusable = isReusable;
        // Events go out only while the runtime listener is active. A change made while it is
        // inactive updates the field silently.
        if ( IMFRuntime.getInstance().isListenerActive() ){
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange (
                this,
                TRepWidget.Properties.IS_REUSABLE,
                oldVal,
                isReusable
            );
        }
    }

    /**
     * Evaluation objects, property id 12. The list stays null until getEvalList first runs.
     */
    protected IMFAbstractList<TEvalObject> evalList;
    /**
     * Checks if instance has any data in this collection
     * @return true if instance has data, false otherwise
     */
    public boolean hasEvalList() {
        if ( iIsProxy() && !isResolvingProxy() ) {
            if(!resolveProxyUsingCallback()){
                throw
                    new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[]{}
                    );
            }
        }
        // The field is read directly, so this never creates the list. A null list and an empty
        // list both give false.
        return this.evalList != null && this.evalList.size() > 0;
    }

    /**
     * Getter for evalList.
     * @return evalList of type List<TEvalObject>
     */
    public List<TEvalObject> getEvalList() {
        if ( iIsProxy() && !isResolvingProxy() ) {
            if(!resolveProxyUsingCallback()){
                throw
                    new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[]{}
                    );
            }
        }
        IProperty runtimeProperty = TRepWidget.Properties.EVAL_LIST;
        IClass runtimeType = null;
        // The list is created on first access, bound to this owner and the EVAL_LIST property. It
        // passes a null runtime type, so that property must already be set by initIProperties.
        if( evalList == null ){
            evalList = IListCreator.createBaseList( this, runtimeProperty, runtimeType );
        }
        return evalList;
    }

    /**
     * Replaces the contents of the evalList collection
     * @param  evalList of type List<TEvalObject>
     */
    private void setEvalList( List<TEvalObject> evalList ) {
        // Calling the getter first resolves a proxy and makes sure the list exists, so that clear
        // and addAll never act on null.
        getEvalList();
        this.evalList.clear();
        this.evalList.addAll(evalList);
    }
    /**
     * Widget fields, property id 13. Like evalList, it is created lazily by its getter.
     */
    protected IMFAbstractList<TWidgetField> fieldList;
    /**
     * Checks if instance has any data in this collection
     * @return true if instance has data, false otherwise
     */
    public boolean hasFieldList() {
        if ( iIsProxy() && !isResolvingProxy() ) {
            if(!resolveProxyUsingCallback()){
                throw
                    new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[]{}
                    );
            }
        }
        // Reads the field without creating it. Null or size 0 gives false.
        return this.fieldList != null && this.fieldList.size() > 0;
    }

    /**
     * Getter for fieldList.
     * @return fieldList of type List<TWidgetField>
     */
    public List<TWidgetField> getFieldList() {
        if ( iIsProxy() && !isResolvingProxy() ) {
            if(!resolveProxyUsingCallback()){
                throw
                    new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[]{}
                    );
            }
        }
        IProperty runtimeProperty = TRepWidget.Properties.FIELD_LIST;
        IClass runtimeType = null;
        // This is created on first access with the FIELD_LIST property and a null runtime type.
        if( fieldList == null ){
            fieldList = IListCreator.createBaseList( this, runtimeProperty, runtimeType );
        }
        return fieldList;
    }

    /**
     * Replaces the contents of the fieldList collection
     * @param  fieldList of type List<TWidgetField>
     */
    private void setFieldList( List<TWidgetField> fieldList ) {
        // The getter runs first so that proxy resolution happens and a list exists before its
        // contents are replaced.
        getFieldList();
        this.fieldList.clear();
        this.fieldList.addAll(fieldList);
    }


     /*
     * New Property Access Framework
     */

    /*
     * iGet
     */
    public Object iGet(IProperty iProperty) {
        // A property that the runtime class does not declare is rejected before its id is used.
        // This keeps a foreign property's id from being matched against this class's cases.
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
        // Ids below 11 belong to the superclass chain. For example, id 4 is passed up, while id 12
        // is handled by the switch below.
        if ( propertyId < 11 ) {
            return super.iGet(iProperty);
        }

        // Each case calls the typed getter, so the proxy check happens there. Id 11 returns the
        // int autoboxed as an Integer, and ids 12 and 13 return the live, lazily created lists.
        switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
        case 11: {
            return getIsReusable();
        }
        case 12: {
            return getEvalList();
        }
        case 13: {
            return getFieldList();
        }
        // An id that is declared by the class but has no case here ends with an exception.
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
        // This variant only differs for inherited properties, where encryptionRequired is passed
        // up. For ids 11 to 13 the flag is ignored and the plain getters are used.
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
        if ( propertyId < 11 ) {
            return super.iGet(iProperty, encryptionRequired);
        }

        switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
        case 11: {
            return getIsReusable();
        }
        case 12: {
            return getEvalList();
        }
        case 13: {
            return getFieldList();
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
        // The proxy is resolved here, after the membership check and before the id routing. This
        // happens even when the id is then passed to the superclass.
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
        if ( propertyId < 11 ) {
            return super.iHasItems(iProperty);
        }

        // Only the two list properties have cases. Asking about id 11, the int flag, falls to the
        // default and throws the non-collection error.
        switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
        case 12: {
            return hasEvalList();
        }
        case 13: {
            return hasFieldList();
        }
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
        // Same membership check and routing as iGet. Ids below 11 go to the superclass setter and
        // return at once.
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
        if ( propertyId < 11 ) {
            super.iSet(iProperty, iData);
            return;
        }
        switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
        case 11: {
            // Rejecting null here stops the later unboxing from failing with a
            // NullPointerException instead of the framework's own error.
            if(iData == null){
                throw
                    new     com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{
                            iProperty.getName(), iGetIClass()
                        }
                    );
            }
            // The value must be an Integer. Any other type fails the cast. The setter then does
            // the proxy check, the equality short-cut and the change event.
            setIsReusable((Integer)iData);
            break;
        }
        // The list properties cannot be replaced through iSet. Callers change their contents
        // through the list that getEvalList or getFieldList returns.
        case 12: {
            // If it is a collection property
            throw
                new     com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                    new Object[]{
                        iProperty.getName(), iGetIClass()
                    }
                );
        }
        case 13: {
            // If it is a collection property
            throw
                new     com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                    new Object[]{
                        iProperty.getName(), iGetIClass()
                    }
                );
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
        // This has the same cases as iSet. encryptionRequired only affects ids below 11, which are
        // passed to the superclass.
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
        if ( propertyId < 11 ) {
            super.iSet(iProperty, iData, encryptionRequired);
            return;
        }
        switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
        case 11: {
            if(iData == null){
                throw
                    new     com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{
                            iProperty.getName(), iGetIClass()
                        }
                    );
            }
            // Unboxed into the typed setter, so the proxy resolution and change event work as they
            // do in iSet.
            setIsReusable((Integer)iData);
            break;
        }
        case 12: {
            // If it is a collection property
            throw
                new     com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                    new Object[]{
                        iProperty.getName(), iGetIClass()
                    }
                );
        }
        case 13: {
            // If it is a collection property
            throw
                new     com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                    new Object[]{
                        iProperty.getName(), iGetIClass()
                    }
                );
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
     * Writes a value back without going through the typed setter. For id 11 this means no proxy
     * resolution, no equality check and no change event. The list ids throw as they do in iSet.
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
        if ( propertyId < 11 ) {
            super.iInverseSet(iProperty, iData);
            return;
        }
        switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
        case 11: {
            // Assigns the field directly. A null value fails with a NullPointerException when it
            // is unboxed, because this method has no null check.
            isReusable = (Integer)iData;
            break;
        }
        case 12: {
            throw
                new     com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                    new Object[]{
                        iProperty.getName(), iGetIClass()
                    }
                );
        }
        case 13: {
            throw
                new     com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                    new Object[]{
                        iProperty.getName(), iGetIClass()
                    }
                );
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
     * Looks up the class's complete property list and takes the entries at indexes 11, 12 and 13.
     * These match the ids that the switch statements dispatch on. This must run before the setter
     * or the list getters use TRepWidget.Properties.
     */
    public static void initIProperties() {
        // The shared static counter is overwritten before each lookup. It only holds the index for
        // the statement that follows.
        PROPERTY_ID = 11;
        TRepWidget.Properties.IS_REUSABLE    =
        (IProperty) PowercenterIPackage.I_INSTANCE.getTRepWidgetIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 12;
        TRepWidget.Properties.EVAL_LIST    =
        (IProperty) PowercenterIPackage.I_INSTANCE.getTRepWidgetIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 13;
        TRepWidget.Properties.FIELD_LIST    =
        (IProperty) PowercenterIPackage.I_INSTANCE.getTRepWidgetIClass().getAllProperties(true).get(PROPERTY_ID);

    }


    /**
     * A fixed serialization id keeps serialized forms readable across builds of this class.
     */
    private static final long serialVersionUID = 8094852622795224045L;

    /**
     * Scratch index used only inside initIProperties. Each call resets it to each index in turn.
     */
    private static int PROPERTY_ID = 0;

    /**
     * Prints the type name and the identity hash in brackets, for example
     * "com.valmeto.powercenter.TRepWidget[12345]". It reads no properties, so it never triggers
     * proxy resolution.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.powercenter.TRepWidget").append('[');
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }
}
