package com.valmeto.powercenter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TTableField;
import com.valmeto.powercenter.TWidgetDependency;
import com.valmeto.powercenter.TWidgetInstance;

/**
 * <code>TWidgetDependencyImpl</code> represents a TWidgetDependency. <!--
 * end-model-doc -->
 */
@SuppressWarnings("unchecked")
public class TWidgetDependencyImpl extends TRepositObjectImpl implements TWidgetDependency {

private static final long serialVersionUID = -6753813126111871538L;

/**
* PROPERTY_ID defines property Id's
*/
private static int PROPERTY_ID;

protected TTableField fromField;

protected TWidgetInstance fromInstance;

protected TWidgetDependency otherSide;

protected TWidgetInstance parent;

protected TTableField toField;

protected TWidgetInstance toInstance;

/**
* Holder for the identity
*/
protected IIdentity iIdentity;


public TWidgetDependencyImpl() {
      assert iObjInfo != null;
      iSetIClass(PowercenterIPackage.I_INSTANCE.getTWidgetDependencyIClass());

}


/**
 * Creates a proxy object for the given identity.
 */
public TWidgetDependencyImpl(IIdentity identity) {
      assert iObjInfo != null;
      // The proxy flag is set before the class so the object is marked as a proxy from the start.
      iIsProxy = true;
      iIdentity = identity;
      iSetIClass(PowercenterIPackage.I_INSTANCE.getTWidgetDependencyIClass());

}


/**
 * Returns the <code>TTableField</code> value of the property
 * <code>fromField</code>.
 */
public TTableField getFromField() {
    // Access is allowed only when this is not a proxy, a resolution is already in progress, or the
    // callback resolves it. Otherwise the call throws before the field is read.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    return fromField;
}
/**
 * Sets the <code>TTableField</code> value of the property <code>fromField</code>.
 *
 * @param fromField
 *            The new value of property <code>fromField</code>
 */
public void setFromField(TTableField fromField) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    // Store the delegatee rather than the delegating wrapper.
    TTableField actualObject = fromField;
    // Unwrapping happens before the identity comparison below. If a wrapper's delegatee is already
    // stored, the call returns early and fires no event.
    if (fromField != null && (fromField instanceof IDelegatedObject)) {
        actualObject = (TTableField) ((IDelegatedObject) fromField).getDelegatee();
    }

    // Compares by reference, not equals(). Assigning null when the field is already null is also a
    // no-op.
    if (this.fromField == actualObject) {
       return;
    }

    // The old value is captured before the assignment so the listener receives both the previous
    // and the new value.
    TTableField oldVal = this.fromField;

    this.fromField = actualObject;

    // Events fire only when the runtime's listener is active. Changes made while it is inactive
    // are never reported later.
    if (IMFRuntime.getInstance().isListenerActive()) {
        IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                this,
                TWidgetDependency.Properties.FROM_FIELD,
                oldVal,
                actualObject);
    }
}
/**
 * Returns the <code>TWidgetInstance</code> value of the property
 * <code>fromInstance</code>.
 */
public TWidgetInstance getFromInstance() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    return fromInstance;
}
/**
 * Sets the <code>TWidgetInstance</code> value of the property <code>fromInstance</code>.
 *
 * @param fromInstance
 *            The new value of property <code>fromInstance</code>
 */
public void setFromInstance(TWidgetInstance fromInstance) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    // Store the delegatee rather than the delegating wrapper.
    TWidgetInstance actualObject = fromInstance;
    if (fromInstance != null && (fromInstance instanceof IDelegatedObject)) {
        actualObject = (TWidgetInstance) ((IDelegatedObject) fromInstance).getDelegatee();
    }

    if (this.fromInstance == actualObject) {
       return;
    }

    TWidgetInstance oldVal = this.fromInstance;

    this.fromInstance = actualObject;

    if (IMFRuntime.getInstance().isListenerActive()) {
        IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                this,
                TWidgetDependency.Properties.FROM_INSTANCE,
                oldVal,
                actualObject);
    }
}
/**
 * Returns the <code>TWidgetDependency</code> value of the property
 * <code>otherSide</code>.
 */
public TWidgetDependency getOtherSide() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    return otherSide;
}
/**
 * Sets the <code>TWidgetDependency</code> value of the property <code>otherSide</code>.
 *
 * @param otherSide
 *            The new value of property <code>otherSide</code>
 */
public void setOtherSide(TWidgetDependency otherSide) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    // Store the delegatee rather than the delegating wrapper.
    TWidgetDependency actualObject = otherSide;
    if (otherSide != null && (otherSide instanceof IDelegatedObject)) {
        actualObject = (TWidgetDependency) ((IDelegatedObject) otherSide).getDelegatee();
    }

    if (this.otherSide == actualObject) {
       return;
    }

    TWidgetDependency oldVal = this.otherSide;

    this.otherSide = actualObject;

    if (IMFRuntime.getInstance().isListenerActive()) {
        IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                this,
                TWidgetDependency.Properties.OTHER_SIDE,
                oldVal,
                actualObject);
    }
}
/**
 * Returns the <code>TWidgetInstance</code> value of the property <code>parent</code>.
 */
public TWidgetInstance getParent() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    return parent;
}
/**
 * Sets the <code>TWidgetInstance</code> value of the property <code>parent</code>.
 *
 * @param parent
 *            The new value of property <code>parent</code>
 */
public void setParent(TWidgetInstance parent) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    // Store the delegatee rather than the delegating wrapper.
    TWidgetInstance actualObject = parent;
    if (parent != null && (parent instanceof IDelegatedObject)) {
        actualObject = (TWidgetInstance) ((IDelegatedObject) parent).getDelegatee();
    }

    if (this.parent == actualObject) {
       return;
    }

    TWidgetInstance oldVal = this.parent;

    this.parent = actualObject;

    if (IMFRuntime.getInstance().isListenerActive()) {
        IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                this,
                TWidgetDependency.Properties.PARENT,
                oldVal,
                actualObject);
    }
}
/**
 * Returns the <code>TTableField</code> value of the property <code>toField</code>.
 */
public TTableField getToField() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    return toField;
}
/**
 * Sets the <code>TTableField</code> value of the property <code>toField</code>.
 *
 * @param toField
 *            The new value of property <code>toField</code>
 */
public void setToField(TTableField toField) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    // Store the delegatee rather than the delegating wrapper.
    TTableField actualObject = toField;
    if (toField != null && (toField instanceof IDelegatedObject)) {
        actualObject = (TTableField) ((IDelegatedObject) toField).getDelegatee();
    }

    if (this.toField == actualObject) {
       return;
    }

    TTableField oldVal = this.toField;

    this.toField = actualObject;

    if (IMFRuntime.getInstance().isListenerActive()) {
        IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                this,
                TWidgetDependency.Properties.TO_FIELD,
                oldVal,
                actualObject);
    }
}
/**
 * Returns the <code>TWidgetInstance</code> value of the property
 * <code>toInstance</code>.
 */
public TWidgetInstance getToInstance() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    return toInstance;
}
/**
 * Sets the <code>TWidgetInstance</code> value of the property <code>toInstance</code>.
 *
 * @param toInstance
 *            The new value of property <code>toInstance</code>
 */
public void setToInstance(TWidgetInstance toInstance) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    // Store the delegatee rather than the delegating wrapper.
    TWidgetInstance actualObject = toInstance;
    if (toInstance != null && (toInstance instanceof IDelegatedObject)) {
        actualObject = (TWidgetInstance) ((IDelegatedObject) toInstance).getDelegatee();
    }

    if (this.toInstance == actualObject) {
       return;
    }

    TWidgetInstance oldVal = this.toInstance;

    this.toInstance = actualObject;

    if (IMFRuntime.getInstance().isListenerActive()) {
        IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                this,
                TWidgetDependency.Properties.TO_INSTANCE,
                oldVal,
                actualObject);
    }
}

/**
 * Has no proxy check, so the identity of an unresolved proxy can still be read. The proxy
 * constructor sets it.
 */
public IIdentity iGetIdentity() {
    return iIdentity;
}

public void iSetIdentity(IIdentity identity) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    // The checks run before assignment, so if they throw, the old identity is kept.
    performChecksBeforeSet();
    iIdentity = identity;
}
/**
 * Clears the identity without running performChecksBeforeSet, unlike iSetIdentity.
 */
public void iResetIdentity() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    iIdentity = null;
}

/**
 * Has no proxy check, so the object info is readable on a proxy too.
 */
public IObjectInfo iGetIObjectInfo() {
    return iObjInfo;
}
/**
 *
 * Returns the value of a property
 *
 * Parameters:
 * <blockquote>iProperty - the property whose value you want to retrieve
 * </blockquote><p>Returns:
 * <blockquote> the value of a <code>iProperty</code>.
 * </blockquote>
 *
 *
 * Properties inherited from a base class are delegated to the superclass.
 * If the <code>iProperty</code> does not belong to the class an
 * IllegalArgumentException is thrown.
 *
 */
public Object iGet( IProperty iProperty )
{
	// Membership is checked before the proxy check. An unknown property throws
	// IllegalArgumentException even on an unresolved proxy. The proxy check for this class's own
	// properties happens inside each getter.
	if(!iGetIClass().containsIProperty(iProperty)) {
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
	}
	int propertyId;
	propertyId = ((IPropertyInternal)iProperty).getPropertyId();
	// Ids below 1 belong to inherited properties and go to the superclass. Ids 1 to 6 are this
	// class's own properties. Any other id reaches the default branch and throws.
	if(propertyId < 1)
		return super.iGet(iProperty);
      switch (((IPropertyInternal)iProperty).getPropertyId())
      {
                case 1:
                    return getFromField();

                case 2:
                    return getFromInstance();

                case 3:
                    return getOtherSide();

                case 4:
                    return getParent();

                case 5:
                    return getToField();

                case 6:
                    return getToInstance();

                default:	
      				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
      }
}
/**
 * Returns the property value with the specified flags
 *
 * Parameters:
 * <blockquote>iProperty - the property whose value you want to retrieve
 * </blockquote><p>
 * Returns:
 * <blockquote> the value of a <code>iProperty</code>.
 * </blockquote>
 */
public Object iGet( IProperty iProperty, boolean encrypted)
{
	if(!iGetIClass().containsIProperty(iProperty))		{
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
	}

	int propertyId;
	propertyId = ((IPropertyInternal)iProperty).getPropertyId();
	// The encrypted flag is passed on only for inherited properties. This class's own properties
	// return the same value either way.
	if(propertyId < 1)
		return super.iGet(iProperty, encrypted);
      switch (((IPropertyInternal)iProperty).getPropertyId())
      {
		
                case 1:
                    return getFromField();

                case 2:
                    return getFromInstance();

                case 3:
                    return getOtherSide();

                case 4:
                    return getParent();

                case 5:
                    return getToField();

                case 6:
                    return getToInstance();

                default:	
      				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
      }
}
/**
 *
 * Returns true if the collection property has items
 *
 * Parameters:
 * <blockquote> iProperty - collection property
 * </blockquote><p>
 * Returns:
 * <blockquote> true if <code>iProperty</code> collections is non-empty.
 * </blockquote>
 *
 *
 * This class declares no collection properties, so only inherited
 * properties are handled. If the <code>iProperty</code> does not belong to
 * the class or it is not a collection an IllegalArgumentException is thrown.
 *
 */
public boolean iHasItems( IProperty iProperty )
{
    	if(!iGetIClass().containsIProperty(iProperty))
		{
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
		}
		
		// Unlike iGet, this checks the proxy state here, so even inherited collection properties
		// fail on an unresolved proxy.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
 		    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
 		}
 		int propertyId;
		propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if(propertyId < 1)
			return super.iHasItems(iProperty);
      // This class declares no collection properties, so every own id lands in the default branch
      // and throws.
      switch (((IPropertyInternal)iProperty).getPropertyId())
      {

               default:	
      				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
      }
}
/**
 *
 * Sets the value of <code>iProperty</code>
 *
 * Parameters:
 * <blockquote> iProperty - property whose value you are changing.
 * newValue - new value for <code>iProperty</code>
 * </blockquote><p>
 * Throws:
 * <blockquote> IllegalArgumentException - if iProperty is not a feature of this
 * class.
 * </blockquote>
 *
 */
public void iSet( IProperty iProperty, Object newValue )
{
	if(!iGetIClass().containsIProperty(iProperty))
	{
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
	}

	int propertyId;
	propertyId = ((IPropertyInternal)iProperty).getPropertyId();
	// Ids below 1 are inherited and handled by the superclass. Own ids go through the public
	// setters, so unwrapping and change events still apply.
	if(propertyId < 1)
	{
		super.iSet(iProperty, newValue);
        return;
	}
      switch (((IPropertyInternal)iProperty).getPropertyId())
      {
				case 1:
                    // The cast throws ClassCastException if newValue has the wrong type. A null
                    // newValue passes the cast and clears the property.
                    setFromField((TTableField)newValue);
                    break;

                case 2:
                    setFromInstance((TWidgetInstance)newValue);
                    break;

                case 3:
                    setOtherSide((TWidgetDependency)newValue);
                    break;

                case 4:
                    setParent((TWidgetInstance)newValue);
                    break;

                case 5:
                    setToField((TTableField)newValue);
                    break;

                case 6:
                    setToInstance((TWidgetInstance)newValue);
                    break;

                default:	
      				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
      }
}
/**
 *
 * Sets the value of <code>iProperty</code>
 *
 * Parameters:
 * <blockquote> iProperty - property whose value you are changing.
 * newValue - new value for <code>iProperty</code>
 * </blockquote><p>
 * Throws:
 * <blockquote> IllegalArgumentException - if iProperty is not a feature of this
 * class.
 * </blockquote>
 *
 */
public void iSet( IProperty iProperty, Object newValue ,boolean encrypted)
{
	if(!iGetIClass().containsIProperty(iProperty))
	{
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
	}

		int propertyId;
		propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// The encrypted flag only reaches the superclass. Own properties are set the same way as
		// in the two-argument iSet.
		if(propertyId < 1)
		{
			super.iSet(iProperty, newValue, encrypted);
            return;
		}
      switch (((IPropertyInternal)iProperty).getPropertyId())
      {
				case 1:
                    setFromField((TTableField)newValue);
                    break;

                case 2:
                    setFromInstance((TWidgetInstance)newValue);
                    break;

                case 3:
                    setOtherSide((TWidgetDependency)newValue);
                    break;

                case 4:
                    setParent((TWidgetInstance)newValue);
                    break;

                case 5:
                    setToField((TTableField)newValue);
                    break;

                case 6:
                    setToInstance((TWidgetInstance)newValue);
                    break;

                default:	
      				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
      }
}
/**
 *
 * Sets inverse value of <code>iProperty</code> directly on the field,
 * without change notification.
 *
 * Parameters:
 * <blockquote> iProperty - property whose inverse property value you are changing.
 * newValue - new value for inverse of the <code>iProperty</code>
 * </blockquote><p>
 * Throws:
 * <blockquote> IllegalArgumentException - if <code>iProperty</code> is not a feature of this
 * class
 * </blockquote>
 *
 */
public void iInverseSet( IProperty iProperty, Object newValue )
 {
    	if(!iGetIClass().containsIProperty(iProperty))
		{
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
		}

		int propertyId;
		propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if(propertyId < 1)
		{
			super.iInverseSet(iProperty, newValue);
            return;
		}
      // Writes the field directly. Unlike the setters, this skips the proxy check, the delegatee
      // unwrapping, the same-value short-circuit and the change listener. A delegating wrapper
      // passed here is therefore stored as is, not unwrapped.
      switch (((IPropertyInternal)iProperty).getPropertyId())
      {
				case 1:
                    fromField = (TTableField)newValue;
                    break;
                case 2:
                    fromInstance = (TWidgetInstance)newValue;
                    break;
                case 3:
                    otherSide = (TWidgetDependency)newValue;
                    break;
                case 4:
                    parent = (TWidgetInstance)newValue;
                    break;
                case 5:
                    toField = (TTableField)newValue;
                    break;
                case 6:
                    toInstance = (TWidgetInstance)newValue;
                    break;

                default:
      				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
      }
}	
/**
 * <!-- begin-user-doc --> Returns the object information in the form
 * packagename.classname[hashcode]. <!-- end-model-doc -->
 *
 * @model
 */
public String toString()
 {
     // Uses hashCode() rather than any property value, so printing never triggers proxy
     // resolution.
     StringBuilder sb = new StringBuilder();

     sb.append("com.valmeto.powercenter.TWidgetDependency").append('[');
     sb.append(hashCode());
     sb.append(']');

     return sb.toString();
 }    
 /**
  * Initializes Feature properties
  */
 public static void initIProperties() {
		
        // Each Properties constant is the entry at the same index in getAllProperties(true), and
        // that index must equal the id that the iGet, iSet and iInverseSet switches test. For
        // example, FROM_FIELD is entry 1 and is served by case 1. If the property order changes,
        // these indices and the switch cases must change together. This must run before any setter
        // fires a change event, or the listener receives a null property constant.
        PROPERTY_ID = 1;
        TWidgetDependency.Properties.FROM_FIELD = (IProperty)PowercenterIPackage.I_INSTANCE.getTWidgetDependencyIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 2;
        TWidgetDependency.Properties.FROM_INSTANCE = (IProperty)PowercenterIPackage.I_INSTANCE.getTWidgetDependencyIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 3;
        TWidgetDependency.Properties.OTHER_SIDE = (IProperty)PowercenterIPackage.I_INSTANCE.getTWidgetDependencyIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 4;
        TWidgetDependency.Properties.PARENT = (IProperty)PowercenterIPackage.I_INSTANCE.getTWidgetDependencyIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 5;
        TWidgetDependency.Properties.TO_FIELD = (IProperty)PowercenterIPackage.I_INSTANCE.getTWidgetDependencyIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 6;
        TWidgetDependency.Properties.TO_INSTANCE = (IProperty)PowercenterIPackage.I_INSTANCE.getTWidgetDependencyIClass().getAllProperties(true).get(PROPERTY_ID);       
 }
}
