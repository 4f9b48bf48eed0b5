/*
 * Forms the abstract base of the powercenter object hierarchy and declares no properties of its
 * own. Each reflective accessor first checks that the property belongs to the instance's class and
 * throws IllegalArgumentException if it does not. Any property that passes that check also ends in
 * IllegalArgumentException, because every switch here has only a default branch. The shown
 * subclass sends ids below its own range to super, so this class is where such ids end up if no
 * class in between claims them.
 */
package com.valmeto.powercenter.impl;

public abstract class TObjectImpl extends com.valmeto.imf.icore.impl.IObjectImpl  implements com.valmeto.powercenter.TObject {
	
	

    /** 
	 * @see TObject#iGet(IProperty)
	 */
    public java.lang.Object iGet (final com.valmeto.imf.icore.IProperty iProperty) {
    	if (!iGetIClass().containsIProperty(iProperty)) {
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
             new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
      }
      // A property can pass the membership check yet still fail here, because no id is claimed at
      // this level; the message then names the class object rather than its qualified name.
      switch(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        default: {
          throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
               new Object[] {iProperty.getName(), iGetIClass()});
        }
      }
    }
    
    

    /** 
	 * @see TObject#iGet(IProperty, boolean)
	 */
    public java.lang.Object iGet (final com.valmeto.imf.icore.IProperty iProperty, final boolean encrypt) {
    	if (!iGetIClass().containsIProperty(iProperty)) {
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
             new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
      }
      // The encrypt flag is never read, since every id that gets past the membership check is
      // rejected.
      switch(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        default: {
          throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
               new Object[] {iProperty.getName(), iGetIClass()});
        }
      }
    }

    

    /** 
	 * @see TObject#iHasItems(IProperty)
	 */
    public boolean iHasItems (final com.valmeto.imf.icore.IProperty iProperty) {
    	if (!iGetIClass().containsIProperty(iProperty)) {
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
             new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
      }
      // An unresolved proxy that cannot be resolved throws UnresolvedProxyException before the
      // property id is looked at, so that exception takes priority over the non-collection error
      // below.
      if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
      }
      switch(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        default: {
          throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
               new Object[] {iProperty.getName(), iGetIClass()});
        }
      }
    } 
    
    

    /** 
	 * @see TObject#iSet(IProperty, Object)
	 */
    public void iSet (final com.valmeto.imf.icore.IProperty iProperty, final java.lang.Object value) {
    	if (!iGetIClass().containsIProperty(iProperty)) {
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
             new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
      }
      // No value is stored and no change event is fired; every id that reaches this switch is
      // rejected as not settable.
      switch(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        default: {
          throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
               new Object[] {iProperty.getName(), iGetIClass()});
        }
      }
    }

    

    /** 
	 * @see TObject#iSet(IProperty, Object, boolean)
	 */
    public void iSet (final com.valmeto.imf.icore.IProperty iProperty, final java.lang.Object value, final boolean encrypt) {
    	if (!iGetIClass().containsIProperty(iProperty)) {
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
             new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
      }
      switch(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        default: {
          throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
               new Object[] {iProperty.getName(), iGetIClass()});
        }
      }
    }

    
    

    /** 
	 * @see TObject#iInverseSet(IProperty, Object)
	 */
    public void iInverseSet (final com.valmeto.imf.icore.IProperty iProperty, final java.lang.Object value) {
    	if (!iGetIClass().containsIProperty(iProperty)) {
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                 new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
      }
      // As with iSet, any id passed down from a subclass ends here in an exception rather than a
      // silent no-op.
      switch(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        default: {
          throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
               new Object[] {iProperty.getName(), iGetIClass()});
        }
      }
    }
    
    
    /** 
	 * @see TObject#toString()
	 */
    public java.lang.String toString () {
        final java.lang.StringBuilder builder = new java.lang.StringBuilder();
        // The text is built from the base type name and hashCode alone, so it needs no resolved
        // proxy and reads no property state.
        builder.append("com.valmeto.powercenter.TObject").append('[');
        builder.append(this.hashCode());
        builder.append(']');
        return builder.toString();
    }
    
  }
