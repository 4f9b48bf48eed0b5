package com.valmeto.imf.annotations.constraints.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.annotations.constraints.Constraint;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;

/**
 * The implementation of {@link Constraint}.
 */
public class ConstraintImpl extends IObjectImpl implements Constraint{

  /**
   * {@inheritDoc}
   */
  @Override
  public Object iGet(IProperty iProperty) {
    // Membership is checked against all properties, including inherited ones, so a property from
    // an unrelated class fails here with its class's qualified name.
    if(!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());
    }
    // The switch has no cases because this class declares no properties of its own. Any property
    // that passes the membership check still ends in the default branch.
    switch(((IPropertyInternal)iProperty).getPropertyId()) {
    default:
      throw new IllegalArgumentException(
          ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),this.iGetIClass());
    }
  }
  
  /**
   * A variant of {@link com.valmeto.imf.icore.IObject#iGet(IProperty)} that decrypts values of encrypted 
   * properties and retrieves the decrypted value.
   * 
   *  @param iProperty
   *  @param encrypted If this argument is true and property is an encrypted property, return the decrypted
   *                   value. if argument is false, return whatever is there in the memory.						                   
   *  @return the property value
   */
  @Override
  public Object iGet(IProperty iProperty, boolean encrypted) {
    // Same membership check as the single-argument iGet. The encrypted flag has no effect here
    // because no property reaches a case.
    if(!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());
    }
    switch(((IPropertyInternal)iProperty).getPropertyId()) {
    default:
      throw new IllegalArgumentException(
          ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),this.iGetIClass());
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean iHasItems(IProperty property) {
    // A property that is not part of this class fails here. One that is part of it falls through
    // to the non-collection error below.
    if(!this.iGetIClass().getAllProperties(true).contains(property)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), this.iGetIClass().getQualifiedName());
    }
    // With no collection properties, every valid property is reported as an illegal hasItems call.
    switch(((IPropertyInternal)property).getPropertyId()) {
    default:
      throw new IllegalArgumentException( 
          ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, property.getName(), this.iGetIClass());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void iSet(IProperty iProperty, Object newValue) {
    // Reports a missing property with the retrieve message, while a property that is present but
    // cannot be set gets the set message below.
    if(!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());
    }
    switch(((IPropertyInternal)iProperty).getPropertyId()) {
    default:
      throw new IllegalArgumentException( 
          ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
    }
  }
  
  /**
   * A variant of {@link com.valmeto.imf.icore.IObject#iSet(IProperty, Object)} that encrypts the value in memory
   * in addition to setting the value.
   * 
   * @param iProperty The property whose value needs to be set.
   * @param newValue The value that needs to be set.
   * @param encrypted If this argument is true,  property value will be encrypted in addition to setting the value.
   *                   if argument is false, property value will not be encrypted in addition to setting the value.
   */
  @Override
  public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
    // The encrypted flag is ignored, since every property ends in the default branch.
    if(!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());
    }
    switch(((IPropertyInternal)iProperty).getPropertyId()) {
    default:
      throw new IllegalArgumentException( 
          ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void iInverseSet(IProperty iProperty, Object newValue) {
    // Inverse set follows the same rule: membership is checked first, then the switch always
    // rejects.
    if(!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());
    }
    switch(((IPropertyInternal)iProperty).getPropertyId()) {
    default:
      throw new IllegalArgumentException( 
          ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
    }
  }

}
