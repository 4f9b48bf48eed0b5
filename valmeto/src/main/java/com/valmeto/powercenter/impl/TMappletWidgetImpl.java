/*
 * Gives a mapplet widget one single-valued reference property, its loader mapping, on top of the
 * repository-widget properties it inherits. Typed access goes through getMapping and setMapping,
 * which refuse to run on an unresolved proxy. Reflective access through iGet, iSet and iInverseSet
 * picks a branch by numeric property id: id 14 is handled here, lower ids go to the superclass,
 * and higher ids are rejected. initIProperties must run before setMapping reports a change,
 * because the change event carries TMappletWidget.Properties.MAPPING, which only that method
 * assigns.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.powercenter.TLoaderMapping;
import com.valmeto.powercenter.TMappletWidget;

public class TMappletWidgetImpl extends com.valmeto.powercenter.impl.TRepWidgetImpl  implements com.valmeto.powercenter.TMappletWidget {
	
	

	private static final long serialVersionUID = 305245039769663066L;

	/**
	 * Stays 0 until initIProperties sets it to 14, where it is used only as the index into the
	 * class's full property list.
	 */
	private static int PROPERTY_ID;
	
	
	
    public TMappletWidgetImpl () {
      // Only checked when assertions are enabled; otherwise nothing in either constructor guards
      // against a missing iObjInfo.
      assert(iObjInfo != null);
      this.iSetIClass(com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTMappletWidgetIClass());
	}
    
    /* Creates a proxy object for the given identity */
    public TMappletWidgetImpl (final com.valmeto.imf.icore.IIdentity iIdentity) {
      assert(iObjInfo != null);
      // Marks the instance as a placeholder known only by identity, so every getter and setter
      // must first resolve it through the callback or they throw UnresolvedProxyException.
      this.iIsProxy = true;
      this.iIdentity = iIdentity;
      this.iSetIClass(com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTMappletWidgetIClass());
    }
    
    
	/**
	 * Holds the unwrapped target, because setMapping stores the delegatee rather than the wrapper
	 * when it is given an IDelegatedObject.
	 */
	protected com.valmeto.powercenter.TLoaderMapping mapping;    
	
    

    /* (non-Javadoc)
	 * @see TMappletWidget#getMapping()
	 */
    public com.valmeto.powercenter.TLoaderMapping getMapping() {
		// The exception is thrown only for a proxy that is not already being resolved and whose
		// callback cannot resolve it; a proxy that is mid-resolution may read the field directly.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		return mapping;
	}    
	
	/* (non-Javadoc)
	 * @see TMappletWidget#setMapping(TLoaderMapping)
	 */
    public void setMapping (final com.valmeto.powercenter.TLoaderMapping mapping) {
		
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		com.valmeto.powercenter.TLoaderMapping actualObject = mapping;
		
		// Unwrapping comes before the identity check, so passing a delegating wrapper around the
		// current mapping counts as no change.
		if (mapping != null && mapping instanceof com.valmeto.imf.icore.IDelegatedObject) {
			actualObject = (com.valmeto.powercenter.TLoaderMapping) ((com.valmeto.imf.icore.IDelegatedObject) mapping)
					.getDelegatee();
		}
		// Compares references, not equals(). Setting the same object twice, or null over null,
		// returns early without a change event.
		if (this.mapping == actualObject) {
			return;
		}
 	
		final com.valmeto.powercenter.TLoaderMapping oldVal = this.mapping;
		this.mapping = actualObject;			
		
		
		// The listener gets the old and new unwrapped values and is called only after the field is
		// updated, so it sees the new state.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this,
							TMappletWidget.Properties.MAPPING, oldVal,
							actualObject);
		}
	}
   
    
    /* (non-Javadoc)
	 * @see TMappletWidget#iGet(IProperty)
	 */
    public java.lang.Object iGet (final com.valmeto.imf.icore.IProperty iProperty) {
    	if (!iGetIClass().containsIProperty(iProperty)) {
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
             new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
      }
      // Example: an id below 14, such as 9, goes to TRepWidgetImpl.iGet; id 14 returns
      // getMapping(); 15 or higher throws IllegalArgumentException, even after the membership
      // check has passed.
      switch(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        case 14: {
          return getMapping();
        }
        default: {
          if(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId() < 14) {
            return super.iGet(iProperty);
          }
          throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
               new Object[] {iProperty.getName(), iGetIClass()});
        }
      }
    }
    
    

    /* (non-Javadoc)
	 * @see TMappletWidget#iGet(IProperty, boolean)
	 */
    public java.lang.Object iGet (final com.valmeto.imf.icore.IProperty iProperty, final boolean encrypt) {
    	if (!iGetIClass().containsIProperty(iProperty)) {
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
             new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
      }
      // The encrypt flag only matters for ids handed to the superclass; for id 14 the mapping is
      // returned the same way as in the single-argument form.
      switch(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        case 14: {
          return getMapping();
        }
        default: {
          if(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId() < 14) {
            return super.iGet(iProperty, encrypt);
          }
          throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
               new Object[] {iProperty.getName(), iGetIClass()});
        }
      }
    }

    

    /* (non-Javadoc)
	 * @see TMappletWidget#iHasItems(IProperty)
	 */
    public boolean iHasItems (final com.valmeto.imf.icore.IProperty iProperty) {
    	if (!iGetIClass().containsIProperty(iProperty)) {
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
             new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
      }
      // Unlike iGet, this method checks the proxy state itself, because ids below 14 go straight
      // to the superclass without passing through a getter that would check it.
      if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
        throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
      }
      switch(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        default: {
          // This class adds no collection property, so any id of 14 or higher, including the
          // mapping, is rejected as a non-collection property.
          if(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId() < 14) {
            return super.iHasItems(iProperty);
          }
          throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
               new Object[] {iProperty.getName(), iGetIClass()});
        }
      }
    } 
    
    

    /* (non-Javadoc)
	 * @see TMappletWidget#iSet(IProperty, Object)
	 */
    public void iSet (final com.valmeto.imf.icore.IProperty iProperty, final java.lang.Object value) {
    	if (!iGetIClass().containsIProperty(iProperty)) {
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
             new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
      }
      switch(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        case 14: {
          // A value that is not a TLoaderMapping fails with ClassCastException. Null is accepted
          // and clears the mapping through the usual change-detection path.
          setMapping((TLoaderMapping) value);
          return;
        }
        default: {
          if(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId() < 14) {
            super.iSet(iProperty,value);
            return;
          }
          throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
               new Object[] {iProperty.getName(), iGetIClass()});
        }
      }
    }

    

    /* (non-Javadoc)
	 * @see TMappletWidget#iSet(IProperty, Object, boolean)
	 */
    public void iSet (final com.valmeto.imf.icore.IProperty iProperty, final java.lang.Object value, final boolean encrypt) {
    	if (!iGetIClass().containsIProperty(iProperty)) {
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
             new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
      }
      switch(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        case 14: {
          setMapping((TLoaderMapping) value);
          return;
        }
        default: {
          if(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId() < 14) {
            super.iSet(iProperty, value, encrypt);
            return;
          }
          throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
               new Object[] {iProperty.getName(), iGetIClass()});
        }
      }
    }

    
    

    /* (non-Javadoc)
	 * @see TMappletWidget#iInverseSet(IProperty, Object)
	 */
    public void iInverseSet (final com.valmeto.imf.icore.IProperty iProperty, final java.lang.Object value) {
    	if (!iGetIClass().containsIProperty(iProperty)) {
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                 new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
      }
      switch(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        case 14: {
          // Writes the field directly, skipping the proxy check, the IDelegatedObject unwrapping,
          // the identity short-cut and the change event that setMapping performs.
          this.mapping = (TLoaderMapping) value;
          return;
        }
        default: {
          if(((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId() < 14) {
            super.iInverseSet(iProperty,value);
            return;
          }
          throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
               new Object[] {iProperty.getName(), iGetIClass()});
        }
      }
    }
    
    
    /* (non-Javadoc)
	 * @see TMappletWidget#toString()
	 */
    public java.lang.String toString () {
        final java.lang.StringBuilder builder = new java.lang.StringBuilder();
        // Uses only the type name and hashCode and reads no property, so it never goes through the
        // proxy checks in the getters.
        builder.append("com.valmeto.powercenter.TMappletWidget").append('[');
        builder.append(this.hashCode());
        builder.append(']');
        return builder.toString();
    }

    public static void initIProperties() {
      // The value 14 is both this property's position in getAllProperties(true) and the id the
      // reflective switches match, so the two must stay in step if properties are added to the
      // superclass chain.
      PROPERTY_ID = 14;
      TMappletWidget.Properties.MAPPING =(com.valmeto.imf.icore.IProperty)com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTMappletWidgetIClass().getAllProperties(true).get(PROPERTY_ID);
    }
    
  }
