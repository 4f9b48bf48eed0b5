/*
 * Holds the seven properties of a table field attribute in the model runtime: two ints and five
 * object references. Each property has a getter and a setter, and both are guarded by a proxy
 * check. Setters unwrap IDelegatedObject arguments, skip unchanged values and report the old and
 * new values to the runtime's change listener. The generic iGet, iSet, iHasItems and iInverseSet
 * methods dispatch on the property id, sending ids 1 to 7 to these members and lower ids to the
 * superclass. The setters report changes under the TTableFieldAttr.Properties constants, which
 * initIProperties fills from the package's class metadata.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TLoaderMapping;
import com.valmeto.powercenter.TRepObjectType;
import com.valmeto.powercenter.TRepTable;
import com.valmeto.powercenter.TTableField;
import com.valmeto.powercenter.TTableFieldAttr;
import com.valmeto.powercenter.TWidgetInstance;

public abstract class TTableFieldAttrImpl extends TRepositObjectImpl implements TTableFieldAttr {

	/**
	 * Both int properties start at 0. iSet treats them as mandatory and rejects null for ids 1 and
	 * 2, because a null Integer cannot be unboxed into these primitives.
	 */
	protected int attrDataType=0; 	
	protected int attrId=0; 	
	/**
	 * After a setter call, the reference fields hold the unwrapped delegatee, not a wrapper.
	 * iInverseSet assigns its argument as given, without unwrapping.
	 */
	protected TTableField field; 	
	protected TWidgetInstance instance; 	
	protected TLoaderMapping mapping; 	
	protected TRepTable object; 	
	protected TRepObjectType objectType; 	
	
	public int getAttrDataType() {
		// Thanks to short-circuiting, callback resolution runs only for a proxy that is not
		// already resolving. The getter throws only when that resolution fails, so a plain or
		// already resolved object reads the field directly.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);			
    	}
		return this.attrDataType;
	}
	
	public void setAttrDataType(int attrDataType) {
		// The equality check comes after the proxy check, so setting the current value on an
		// unresolved proxy throws too.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	}
		// Setting the value already held returns before the listener is reached. For example, if
		// attrDataType is 5, setAttrDataType(5) produces no change event.
		if(this.attrDataType == attrDataType) return; 
		// The old value is captured before the overwrite, so the listener receives both values.
		// Setting 5 to 9 reports old 5 and new 9.
		int oldVal = this.attrDataType;
		this.attrDataType = attrDataType;
		// When the runtime reports no active listener, the field still changes but nothing is told
		// about it.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableFieldAttr.Properties.ATTR_DATA_TYPE,
			oldVal, attrDataType);
		}
	}
	
	public int getAttrId() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);			
    	}
		return this.attrId;
	}
	
	public void setAttrId(int attrId) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	}
		// The same identity check and notification as setAttrDataType, reported under ATTR_ID.
		if(this.attrId == attrId) return; 
		int oldVal = this.attrId;
		this.attrId = attrId;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableFieldAttr.Properties.ATTR_ID,
			oldVal, attrId);
		}
	}
	
	public TTableField getField() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);			
    	}
		return this.field;
	}
	
	public void setField(TTableField field) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	}
		// A null argument passes through unchanged, so setting null clears the reference. It still
		// raises an event when the field was non-null.
		TTableField actualObject = field;
		if(field != null && field instanceof IDelegatedObject) {
			actualObject = (TTableField)((IDelegatedObject)field).getDelegatee();			
		}	
		// As in the int setters, the proxy check runs before this comparison, so even a no-op set
		// throws on an unresolved proxy.
		if(this.field == actualObject) return; 		
		TTableField oldVal = this.field;
		this.field = actualObject;
		// The listener gets the unwrapped object as the new value, not the argument the caller
		// passed.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableFieldAttr.Properties.FIELD,
			oldVal, actualObject);
		}
	}
	
	public TWidgetInstance getInstance() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);			
    	}
		return this.instance;
	}
	
	public void setInstance(TWidgetInstance instance) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	}
		// The same unwrap, identity-skip and notify sequence as setField, applied to the instance
		// reference.
		TWidgetInstance actualObject = instance;
		if(instance != null && instance instanceof IDelegatedObject) {
			actualObject = (TWidgetInstance)((IDelegatedObject)instance).getDelegatee();			
		}	
		if(this.instance == actualObject) return; 		
		TWidgetInstance oldVal = this.instance;
		this.instance = actualObject;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableFieldAttr.Properties.INSTANCE,
			oldVal, actualObject);
		}
	}
	
	public TLoaderMapping getMapping() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);			
    	}
		return this.mapping;
	}
	
	public void setMapping(TLoaderMapping mapping) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	}
		// Follows the setField pattern for the mapping reference, reported under MAPPING.
		TLoaderMapping actualObject = mapping;
		if(mapping != null && mapping instanceof IDelegatedObject) {
			actualObject = (TLoaderMapping)((IDelegatedObject)mapping).getDelegatee();			
		}	
		if(this.mapping == actualObject) return; 		
		TLoaderMapping oldVal = this.mapping;
		this.mapping = actualObject;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableFieldAttr.Properties.MAPPING,
			oldVal, actualObject);
		}
	}
	
	public TRepTable getObject() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);			
    	}
		return this.object;
	}
	
	public void setObject(TRepTable object) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	}
		// Follows the setField pattern for the table reference, reported under OBJECT.
		TRepTable actualObject = object;
		if(object != null && object instanceof IDelegatedObject) {
			actualObject = (TRepTable)((IDelegatedObject)object).getDelegatee();			
		}	
		if(this.object == actualObject) return; 		
		TRepTable oldVal = this.object;
		this.object = actualObject;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableFieldAttr.Properties.OBJECT,
			oldVal, actualObject);
		}
	}
	
	public TRepObjectType getObjectType() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);			
    	}
		return this.objectType;
	}
	
	public void setObjectType(TRepObjectType objectType) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	}
		// Follows the setField pattern for the object type reference, reported under OBJECT_TYPE.
		TRepObjectType actualObject = objectType;
		if(objectType != null && objectType instanceof IDelegatedObject) {
			actualObject = (TRepObjectType)((IDelegatedObject)objectType).getDelegatee();			
		}	
		if(this.objectType == actualObject) return; 		
		TRepObjectType oldVal = this.objectType;
		this.objectType = actualObject;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableFieldAttr.Properties.OBJECT_TYPE,
			oldVal, actualObject);
		}
	}
	

	
	public Object iGet(IProperty iProperty) {
		// The membership check runs before the cast to IPropertyInternal. A property from another
		// class fails here with a message naming this class's qualified name.
		if(!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			      new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

		int propertyId_iGet = ((IPropertyInternal)iProperty).getPropertyId();
		// Ids below 1 are not handled by this class's switch, so they are read through the
		// superclass.
		if (propertyId_iGet < 1) {
			return super.iGet(iProperty);
		}
		// Each case reads through the matching getter, so the proxy guard applies to generic reads
		// as well. The int values come back boxed as Integer.
		switch(((IPropertyInternal)iProperty).getPropertyId()) {

			case 1: return getAttrDataType();
			case 2: return getAttrId();
			case 3: return getField();
			case 4: return getInstance();
			case 5: return getMapping();
			case 6: return getObject();
			case 7: return getObjectType();
			// Reached only by an id above 7 that the class reports as containing. Unlike the
			// membership failure, this message passes the class object, not its qualified name.
			default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				new Object[]{iProperty.getName(), iGetIClass()});
		}
	}

	/**
	 * The encrypted flag is forwarded only to the superclass. The seven properties here are read
	 * the same way as in the one-argument iGet.
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {
		if(!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				      new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

		int propertyId_iGet = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId_iGet < 1) {
			return super.iGet(iProperty,encrypted);
		}
		switch(((IPropertyInternal)iProperty).getPropertyId()) {

			case 1: return getAttrDataType();
			case 2: return getAttrId();
			case 3: return getField();
			case 4: return getInstance();
			case 5: return getMapping();
			case 6: return getObject();
			case 7: return getObjectType();
			default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				new Object[]{iProperty.getName(), iGetIClass()});
		}
	}


	public boolean iHasItems(final IProperty iProperty) {
		if(!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				      new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

		// Unlike iGet, this method checks the proxy itself, before delegating. An unresolvable
		// proxy therefore throws even for an inherited property.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	}

		int propertyId_iHasItems = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId_iHasItems < 1) {
			return super.iHasItems(iProperty);		
		} 
		
		// None of the seven properties is a collection, so every id of 1 or more ends in the
		// exception below.
		switch(((IPropertyInternal)iProperty).getPropertyId()) {

			default: throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
		}

	}


	/**
	 * Generic write path: it validates membership, sends ids below 1 to the superclass and routes
	 * the rest through the typed setters, so unwrapping and notification apply.
	 */
	public void iSet(IProperty iProperty, Object newValue) {
		if(!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				      new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

		int propertyId_iSet = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId_iSet < 1) {
			super.iSet(iProperty, newValue);
		} else {
		switch(((IPropertyInternal)iProperty).getPropertyId()) {

			case 1: {
				// This null check turns what would otherwise be an unboxing failure into an
				// IllegalArgumentException that names the property. A non-Integer value still
				// fails at the cast.
				if (newValue == null) {
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(),iGetIClass() });
				}
				setAttrDataType((Integer)newValue);
			} break;
			
			case 2: {
				if (newValue == null) {
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(),iGetIClass() });
				}
				setAttrId((Integer)newValue);
			} break;
			
			// The reference properties accept null, which the setters treat as clearing the field.
			// A value of the wrong type fails at the cast with a ClassCastException.
			case 3: {
				setField((TTableField)newValue);
			} break;
			
			case 4: {
				setInstance((TWidgetInstance)newValue);
			} break;
			
			case 5: {
				setMapping((TLoaderMapping)newValue);
			} break;
			
			case 6: {
				setObject((TRepTable)newValue);
			} break;
			
			case 7: {
				setObjectType((TRepObjectType)newValue);
			} break;
			default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
		}
		}
	}
	
	/**
	 * As with the one-argument iSet, but the encrypted flag is forwarded only to the superclass;
	 * the setters here ignore it.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if(!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				      new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

		int propertyId_iSet = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId_iSet < 1) {
			super.iSet(iProperty, newValue, encrypted);
		} else {
		switch(((IPropertyInternal)iProperty).getPropertyId()) {

			case 1: {
				if (newValue == null) {
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(),iGetIClass() });
				}
				setAttrDataType((Integer)newValue);
			} break;
			
			case 2: {
				if (newValue == null) {
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(),iGetIClass() });
				}
				setAttrId((Integer)newValue);
			} break;
			
			case 3: {
				setField((TTableField)newValue);
			} break;
			
			case 4: {
				setInstance((TWidgetInstance)newValue);
			} break;
			
			case 5: {
				setMapping((TLoaderMapping)newValue);
			} break;
			
			case 6: {
				setObject((TRepTable)newValue);
			} break;
			
			case 7: {
				setObjectType((TRepObjectType)newValue);
			} break;
			default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
		}
		}
	}


	/**
	 * Writes the fields directly. There is no proxy check, no delegate unwrapping, no equality
	 * check and no listener event, so a value set this way never reaches the change listener.
	 */
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if(!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			      new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 1) {
			super.iInverseSet(iProperty, newValue);
		} else {
		switch(((IPropertyInternal)iProperty).getPropertyId()) {

			
			case 1: {
				this.attrDataType = (Integer)newValue;
			} break;
			
			case 2: {
				this.attrId = (Integer)newValue;
			} break;
			
			case 3: {
				this.field = (TTableField)newValue;
			} break;
			
			case 4: {
				this.instance = (TWidgetInstance)newValue;
			} break;
			
			case 5: {
				this.mapping = (TLoaderMapping)newValue;
			} break;
			
			case 6: {
				this.object = (TRepTable)newValue;
			} break;
			
			case 7: {
				this.objectType = (TRepObjectType)newValue;
			} break;
			// An id above 7 that passes the membership check ends here. Ids below 1 go to the
			// superclass's iInverseSet instead.
			default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });	
		}
		}
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The output carries the type name and hash code but no property values. No getter is
		// called, so the proxy guard is never triggered.
		sb.append("com.valmeto.powercenter.TTableFieldAttr").append( '[' ).append(hashCode()).append(']');
		return sb.toString();
	}


	/**
	 * A static scratch value used only inside initIProperties to carry the current index. Nothing
	 * else reads it.
	 */
	private static int PROPERTY_ID;
	public static void initIProperties(){

		
		PROPERTY_ID = 1;
		// Each constant is taken from the list position equal to the case number the dispatch
		// switches use for the same member. Keep the list order and the switch cases aligned: for
		// example, position 3 is stored as FIELD, and case 3 maps to getField and setField.
		TTableFieldAttr.Properties.ATTR_DATA_TYPE = (IProperty)PowercenterIPackage.I_INSTANCE.getTTableFieldAttrIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 2;
		TTableFieldAttr.Properties.ATTR_ID = (IProperty)PowercenterIPackage.I_INSTANCE.getTTableFieldAttrIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 3;
		TTableFieldAttr.Properties.FIELD = (IProperty)PowercenterIPackage.I_INSTANCE.getTTableFieldAttrIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 4;
		TTableFieldAttr.Properties.INSTANCE = (IProperty)PowercenterIPackage.I_INSTANCE.getTTableFieldAttrIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 5;
		TTableFieldAttr.Properties.MAPPING = (IProperty)PowercenterIPackage.I_INSTANCE.getTTableFieldAttrIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 6;
		TTableFieldAttr.Properties.OBJECT = (IProperty)PowercenterIPackage.I_INSTANCE.getTTableFieldAttrIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 7;
		// The last of the seven assignments. Until it has run, OBJECT_TYPE holds whatever it held
		// before, and setObjectType reports its changes under that value.
		TTableFieldAttr.Properties.OBJECT_TYPE = (IProperty)PowercenterIPackage.I_INSTANCE.getTTableFieldAttrIClass().getAllProperties(true).get(PROPERTY_ID);
		
	}
}
