package com.valmeto.powercenter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TRepMultivaluedAttr;

/**
 * Default implementation class for <b>TRepMultivaluedAttr</b>.
 */
public class TRepMultivaluedAttrImpl extends TRepositObjectImpl implements TRepMultivaluedAttr {

	private static final long serialVersionUID = -2461216080778971379L;
	private static int PROPERTY_ID;
	
	//*********  Class Property Fields  *********
			  
			protected int attrIndex = 0;
			protected String displayName = "";
			protected Long iInternalId;


	//*********  Constructors and Destructors  *********
	
	
		public TRepMultivaluedAttrImpl() {
			super();
			
			assert iObjInfo != null;
			// The IClass is set after the superclass constructor, so this class's IClass is the
			// one in effect once construction ends.
			iSetIClass(PowercenterIPackage.I_INSTANCE.getTRepMultivaluedAttrIClass());
		}



	//*********  Property Accessors  *********
	
		
		// getAttrIndex method
		public int getAttrIndex() {
			// A proxy is usable only while it is being resolved or if the callback resolves it;
			// otherwise reading a field would return unloaded defaults.
			if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
			}
			
			return this.attrIndex;
		}

		// setAttrIndex method
		public void setAttrIndex(int newValue) {
			// The equality test runs after the proxy check, so setting the current value throws on
			// an unresolved proxy; otherwise it returns quietly, and no change event is sent.
			if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
			}
			
			if (this.attrIndex == newValue) {
				return;
			}

			// The old value is captured before the assignment so the listener receives both the
			// previous and the new index.
			int oldVal = this.attrIndex;
			this.attrIndex = newValue;

			// Send notification about the change in property to listener
            if (IMFRuntime.getInstance().isListenerActive()) {
                IMFRuntime
                    .getInstance()
                    .getObjectChangeListener()
                    .onPropertyChange(
                        this,
                        TRepMultivaluedAttr.Properties.ATTR_INDEX,
                        oldVal,
                        newValue);
            }
		}

		// getDisplayName method
		public String getDisplayName() {
			if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
			}
			
			return this.displayName;
		}

		// setDisplayName method
		public void setDisplayName(String newValue) {
			// Same ordering as setAttrIndex: an unchanged value returns after the proxy check,
			// before any notification.
			if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
			}
			
			if ((this.displayName.equals(newValue))) {
				return;
			}

			String oldVal = this.displayName;
			// A null argument is stored as "", so this setter never leaves displayName null, and
			// listeners get the stored value rather than the raw argument.
			this.displayName = (newValue == null) ? "" : newValue;

			// Send notification about the change in property to listener
            if (IMFRuntime.getInstance().isListenerActive()) {
                IMFRuntime
                    .getInstance()
                    .getObjectChangeListener()
                    .onPropertyChange(
                        this,
                        TRepMultivaluedAttr.Properties.DISPLAY_NAME,
                        oldVal,
                        this.displayName);
            }
		}	


		public long iGetInternalId() {
			// When no internal id has been set, or after iResetInternalId, this returns 0.
			return (iInternalId != null) ? iInternalId.longValue() : 0;
		}
		
		public void iSetInternalId(long internalId)	{
			// The checks run before assignment, so a rejected id leaves the previous one in place.
			performChecksBeforeSet(internalId);
			iInternalId = new Long(internalId);
		}
		
		public void iResetInternalId() {
			// Back to the unset state, in which iGetInternalId reports 0.
			iInternalId = null;
		}
		
		/**
		 * Gets the cached <b>IObjectInfo</b> for this model object.
		 * 
		 * @return The <b>IObjectInfo</b> for this model object.
		 */
		public IObjectInfo iGetIObjectInfo() {
			return iObjInfo;
		}	
		
/**
 * Gets the value of a property as an Object.
 * 
 * @param iProperty
 * @return The value of this property.
 */
	public Object iGet(IProperty iProperty) {
	
	
		// A property outside this class's IClass is rejected before its id is read, so the cast to
		// IPropertyInternal only applies to known properties.
		if(!iGetIClass().containsIProperty(iProperty))
		throw new IllegalArgumentException(
		ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
		new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		int id = ( (IPropertyInternal) iProperty).getPropertyId();
		// Ids below 1 belong to inherited properties and go to the superclass; this class owns
		// only ids 1 and 2, which must match the indexes used in initIProperties.
		if(id < 1)
		return super.iGet(iProperty);
		else
		{
		switch(((IPropertyInternal) iProperty).getPropertyId())
		{
	
		
			case 1: 
				// The int is boxed to Integer so callers of the generic accessor get an Object.
				return(Integer) getAttrIndex();
		
			case 2: 
				return getDisplayName();
		
		}
		// This is reached for an own id other than 1 or 2.
		throw new IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			new Object[]{iProperty.getName(), iGetIClass()});
		}
	
	}

	/**
	 * Gets the value of a property. Inherited properties are passed on to the
	 * superclass together with the encryption flag.
	 * 
	 * @param iProperty The property whose value is retrieved.
	 * @param isEncrypted Boolean to indicate whether the value has to be encrypted.
	 * @return The value of this property.
	 */
	public Object iGet(IProperty iProperty, boolean isEncrypted) {
	
	
		if(!iGetIClass().containsIProperty(iProperty))
		throw new IllegalArgumentException(
		ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
		new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		int id = ( (IPropertyInternal) iProperty).getPropertyId();
		if(id < 1)
		return super.iGet(iProperty, isEncrypted);
		else
		{
		switch(((IPropertyInternal) iProperty).getPropertyId())
		{
	
		
			case 1: 
				return(Integer) getAttrIndex();
		
			case 2: 
				return getDisplayName();
		
		}
		throw new IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			new Object[]{iProperty.getName(), iGetIClass()});
		}
	
	}
	
/**
 * Returns whether a collection property has items. This class declares
 * no collection properties, so only inherited properties are accepted.
 * 
 * @param iProperty
 * @return true if the property has items.
 */
	public boolean iHasItems(IProperty iProperty) {
	
	
		if(!iGetIClass().containsIProperty(iProperty))
		throw new IllegalArgumentException(
		ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
		new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		// Unlike iGet, this method resolves or rejects a proxy before delegating, so even
		// inherited properties are checked here.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		int id = ( (IPropertyInternal) iProperty).getPropertyId();
		if(id < 1)
		return super.iHasItems(iProperty);
		else
		{
		// This class declares no collection properties, so every own id falls through to the error
		// below.
		switch(((IPropertyInternal) iProperty).getPropertyId())
		{
	
		}
		throw new IllegalArgumentException(
			ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
			new Object[]{iProperty.getName(), iGetIClass()});
		}
	
	}

/**
 * Sets the value of a property.
 * @param iProperty
 * @param newValue
 */
	public void iSet(IProperty iProperty, Object newValue) {
	
	
		if(!iGetIClass().containsIProperty(iProperty))
		throw new IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		int id = ( (IPropertyInternal) iProperty).getPropertyId();
		if(id < 1)
		super.iSet(iProperty, newValue);
		else
		{
		switch(((IPropertyInternal) iProperty).getPropertyId())
		{
		
			case 1: 
				if (newValue == null) {
					// An explicit mandatory-property error is raised here, because unboxing a null
					// Integer in setAttrIndex would otherwise fail with a plain
					// NullPointerException.
					throw new IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[]{iProperty.getName(), iGetIClass()});
				}
				setAttrIndex((Integer)newValue);
				break;
		
			case 2: 
				// Null is accepted for the display name; setDisplayName turns it into "".
				setDisplayName((String)newValue);
				break;
		
			default :
				throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass()});
		
		}
		}
	
	}

	/**
	 * Sets the value of a property. Inherited properties are passed on to the
	 * superclass together with the encryption flag.
	 * 
	 * @param iProperty The property whose value has to be set.
	 * @param newValue The new value of the property. 
	 * @param isEncrypted Boolean indicating whether the value is encrypted.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean isEncrypted) {
	
	
		if(!iGetIClass().containsIProperty(iProperty))
		throw new IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		int id = ( (IPropertyInternal) iProperty).getPropertyId();
		if(id < 1)
		super.iSet(iProperty, newValue, isEncrypted);
		else
		{
		switch(((IPropertyInternal) iProperty).getPropertyId())
		{
		
			case 1: 
				// Same null rule as iSet. The encryption flag is only passed on for inherited
				// properties, since neither attrIndex nor displayName uses it.
				if (newValue == null) {
					throw new IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[]{iProperty.getName(), iGetIClass()});
				}
				setAttrIndex((Integer)newValue);
				break;
		
			case 2: 
				setDisplayName((String)newValue);
				break;
		
			default :
				throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass()});
		
		}
		}
	
	}

	
/**
 * Sets the field behind a property directly, without proxy checks or
 * change notifications.
 * 
 * @param iProperty
 * @param newValue
 */
	public void iInverseSet(IProperty iProperty, Object newValue) {
	
	
		if(!iGetIClass().containsIProperty(iProperty))
		throw new IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		int id = ( (IPropertyInternal) iProperty).getPropertyId();
		if(id < 1)
		super.iInverseSet(iProperty, newValue);
		else
		{
		switch(((IPropertyInternal) iProperty).getPropertyId())
		{
		
			case 1: 
				// There is no equality short-circuit and no change event: the field is overwritten
				// unconditionally.
				attrIndex = ((Integer)newValue);
				break;
		
			case 2: 
				displayName = (newValue == null) ? "" : ((String)newValue);
				break;
		
			default :
				throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass()});
		
		}
		}
	
	}



	//*********  Utility Methods  *********

	
		public String toString() {
			StringBuilder toStringBuf = new StringBuilder();
			toStringBuf.append("com.valmeto.powercenter.TRepMultivaluedAttr");
			toStringBuf.append('[');
	
			// Only the identity hash is printed, not property values, so toString never triggers
			// proxy resolution or the proxy exception thrown by the getters.
			toStringBuf.append(hashCode());		
		
			toStringBuf.append(']');
			return toStringBuf.toString();	
		}
	



	//*********  IMF Specific Methods  *********

	
	/**
	 * 	Initializes all IProperty members
	 */
	public static void initIProperties() {
		// The index into getAllProperties(true) is the same number that the switch statements in
		// iGet, iSet and iInverseSet use as the property id. Reordering the properties means
		// changing both places together.
		PROPERTY_ID = 1;
		TRepMultivaluedAttr.Properties.ATTR_INDEX = (IProperty) PowercenterIPackage.I_INSTANCE.getTRepMultivaluedAttrIClass().getAllProperties(true).get(PROPERTY_ID);

		PROPERTY_ID = 2;
		TRepMultivaluedAttr.Properties.DISPLAY_NAME = (IProperty) PowercenterIPackage.I_INSTANCE.getTRepMultivaluedAttrIClass().getAllProperties(true).get(PROPERTY_ID);


	}
}
