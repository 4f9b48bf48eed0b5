package com.valmeto.metadata.infasdk.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributePresentationGroup;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributePresentationPage;

import java.util.List;

public class SDKConnectAttributePresentationPageImpl extends NamedElementImpl 
		implements SDKConnectAttributePresentationPage {

	private static final long serialVersionUID = 3287205709472878559L;
	
	/** Index of the property currently being loaded in initIProperties(). */
	private static int PROPERTY_ID;
	
	/** advanced */	
	protected boolean advanced = false;
	/** hidden */	
	protected boolean hidden = false;
	/** connInfoPresentationGroups */	
	protected IMFAbstractList<SDKConnectAttributePresentationGroup> connInfoPresentationGroups;
	
	/*
	*	Identity and ObjectInfo:
	*/
	/** The object's identity. */
	protected IIdentity iIdentity;

	public SDKConnectAttributePresentationPageImpl() {
		/* Do not modify. Call default super constructor. */
		super();
		// The superclass constructor must already have created iObjInfo before the IClass is
		// assigned.
		assert iObjInfo != null;
		
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributePresentationPageIClass());
	}

	/**
	 * Proxy constructor. The object holds only its identity until it is resolved, and every getter
	 * or setter that performs the proxy check throws until resolution succeeds.
	 */
	public SDKConnectAttributePresentationPageImpl(IIdentity identity) {
		super();
		assert iObjInfo != null;

		/* Do not modify this. */
		iIsProxy = true;
		iIdentity = identity;
		
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributePresentationPageIClass());
	}
	
	/* <p>
	 * <b>Implementation of Get methods for every part of the source model.</b> 
	 * </p>
	 */
	
	/**
	 * Retrieves the value of the attribute 'advanced'.
	 * 
	 * @return The value of the attribute 'advanced'. 
	 **/
	public boolean isAdvanced() {
		/* Do not modify */
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) { 
			throw new UnresolvedProxyException (ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		return advanced;
	}
	
	/**
	 * Sets the value for the attribute 'advanced'.
	 * 
	 * @param advanced The value that is set for 'advanced'. 
	 **/
	public void setAdvanced(boolean advanced) {
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) { 
			throw new UnresolvedProxyException (ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		/* Do not modify */
		if (this.advanced == advanced) {
			return;
		}
		
		/* This used when informing the Object Change Listener */
		boolean oldVal = this.advanced;
		
		this.advanced = advanced;
		// The listener is only called after the field has already changed, so it observes the new
		// state.
		if (IMFRuntime.getInstance().isListenerActive()) {
			/* Call informatica listener */
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributePresentationPage.Properties.ADVANCED, oldVal, advanced);
		}
	}

	/**
	 * Retrieves the value of the attribute 'hidden'.
	 * 
	 * @return The value of the attribute 'hidden'. 
	 **/
	public boolean isHidden() {
		/* Do not modify */
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) { 
			throw new UnresolvedProxyException (ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		return hidden;
	}
	
	/**
	 * Sets the value for the attribute 'hidden'.
	 * 
	 * @param hidden The value that is set for 'hidden'. 
	 **/
	public void setHidden(boolean hidden) {
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) { 
			throw new UnresolvedProxyException (ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		/* Do not modify */
		if (this.hidden == hidden) {
			return;
		}
		
		/* This used when informing the Object Change Listener */
		boolean oldVal = this.hidden;
		
		this.hidden = hidden;
		// The listener is only called after the field has already changed, so it observes the new
		// state.
		if (IMFRuntime.getInstance().isListenerActive()) {
			/* Call informatica listener */
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributePresentationPage.Properties.HIDDEN, oldVal, hidden);
		}
	}

	/**
	 * Retrieves whether the collection 'connInfoPresentationGroups' holds any items. 
	 * 
	 * @return True if the collection exists and is not empty.
	 **/	
	public boolean hasConnInfoPresentationGroups() {
		/* Do not modify */
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) { 
			throw new UnresolvedProxyException (ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		return (connInfoPresentationGroups != null && connInfoPresentationGroups.size() > 0);
	}
	
	/**
	 * Retrieves the value of the attribute 'connInfoPresentationGroups'.
	 * 
	 * @return The value of the attribute 'connInfoPresentationGroups'. 
	 **/
	public List<SDKConnectAttributePresentationGroup> getConnInfoPresentationGroups() {
		/* Do not modify */
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) { 
			throw new UnresolvedProxyException (ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// create list to hold the items
     	/* Build the IProperty, IClass objects needed to create the list */
     	IProperty runtimeProperty = SDKConnectAttributePresentationPage.Properties.CONN_INFO_PRESENTATION_GROUPS;
     	IClass runtimeType = null;
     	// The list is created lazily on first access, so a page that was never read holds null
     	// here; hasConnInfoPresentationGroups() treats null the same as empty.
     	if (connInfoPresentationGroups == null) {
			connInfoPresentationGroups = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
		}
		return connInfoPresentationGroups;
	}
	
	/**
	 * Replaces the list contents in place, so every holder of the list returned by
	 * getConnInfoPresentationGroups() sees the new items. Calling the getter first makes sure the
	 * backing list exists before clear() runs. A null argument fails in addAll() after the list
	 * has already been cleared.
	 */
	private void setConnInfoPresentationGroups(List<SDKConnectAttributePresentationGroup> connInfoPresentationGroups) {
		getConnInfoPresentationGroups();
		this.connInfoPresentationGroups.clear();
		this.connInfoPresentationGroups.addAll(connInfoPresentationGroups);
	}

	/**
     * Returns the identity object for this ILinkable object. This object will
     * be used to keep track of the list of changes made to this object on the
     * native side.
     */
    public IIdentity iGetIdentity(){
    	// No proxy check is made here, so the identity given to the proxy constructor can be read
    	// before resolution.
    	return iIdentity;
    }
    
    /**
     * All the native wrapper classes have to support the
     * ILinkable interface. Calling this method will let the
     * virtual machine set the identity of this wrapper class, 
     * on this interface object.
     * @pre identity != null
     * @param identity, the identity to be set, that keeps track of the 
     *           changes done to this object on the native side.  
     */
    public void iSetIdentity(IIdentity identity){
    	// Both the proxy check and performChecksBeforeSet() run before the identity is replaced,
    	// so a rejected call leaves the old identity in place.
    	if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) { 
			throw new UnresolvedProxyException (ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
    	performChecksBeforeSet();
    	iIdentity = identity;
    }
    
    /**
     * All the native wrapper classes have to support the
     * ILinkable interface. Calling this method clears the identity
     * of this wrapper class.
     */
    public void iResetIdentity(){
    	// Clearing the identity is also blocked on an unresolved proxy, the same as with any
    	// setter.
    	if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) { 
			throw new UnresolvedProxyException (ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
    	iIdentity = null;
    }

    /**
     * iGetIObjectInfo() returns the Object-info for the metamodel Object
     */ 
    public IObjectInfo iGetIObjectInfo(){
    	return iObjInfo;
    }

    /* <p>
     * <b>Implementation of the generic iGet methods.</b> 
     * </p>
     */
    
    /**
     * Returns the value of the IProperty on this IObject
     * @pre null != iProperty
     * @param iProperty The IProperty whose value has to be returned.
     * @return The value of the IProperty on this IObject.
     * @exception IllegalArgumentException If iProperty is not found in the list of inherited and role IProperties of this IObject. 
     */
    public Object iGet(IProperty iProperty){ 
    	// Rejects properties that do not belong to this IClass before the id is read, so the cast
    	// below only ever sees properties of this class.
    	if(!this.iGetIClass().containsIProperty(iProperty)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass().getQualifiedName()});
		}
	   	/* ---------------------------------------------------------
	   	   Catch every model property (except inherited, role properties)
	   	   --------------------------------------------------------- */
	   	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
	   	// Ids 0 and 1 are handled by the superclass; ids 2, 3 and 4 are the three properties
	   	// declared here, in the same order that initIProperties() reads them from
	   	// getAllProperties(true), so adding or reordering a model property means changing both
	   	// places.
	   	if(propertyId<2){ // ids below 2 belong to the superclass
	   		return super.iGet(iProperty);
	   	}
	   	else{
	   		switch(((IPropertyInternal)iProperty).getPropertyId()){
	   			case 2: //Id of advanced
	   				return isAdvanced(); 	   				
	   			case 3: //Id of hidden
	   				return isHidden(); 	   				
	   			case 4: //Id of connInfoPresentationGroups
	   				return getConnInfoPresentationGroups(); 
	   			default:
	   				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass()});
	   		}
	   	}
    }
    
    /**
     * Returns the value of the IProperty on this IObject
     * @pre null != iProperty
     * @param iProperty The IProperty whose value has to be returned.
     * @param isEncrypted Passed on to the superclass for inherited properties.
     * @return The value of the IProperty on this IObject.
     * @exception IllegalArgumentException If iProperty is not found in the list of inherited and role IProperties of this IObject. 
     */
    public Object iGet(IProperty iProperty, boolean isEncrypted){ 
    	// Rejects properties that do not belong to this IClass before the id is read, so the cast
    	// below only ever sees properties of this class.
    	if(!this.iGetIClass().containsIProperty(iProperty)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass().getQualifiedName()});
		}
    	/* ---------------------------------------------------------
    	   Catch every model property (except inherited, role properties)
    	   --------------------------------------------------------- */
    	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    	if(propertyId<2){ // ids below 2 belong to the superclass
    		return super.iGet(iProperty, isEncrypted);
    	}
    	else{
	    	switch(((IPropertyInternal)iProperty).getPropertyId()){
	    		case 2: //Id of advanced
	    			return isAdvanced(); 
	    		case 3: //Id of hidden
	    			return isHidden(); 
	    		case 4: //Id of connInfoPresentationGroups
	    			return getConnInfoPresentationGroups(); 
				default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass()});
	    	}
    	}
    }
    
	/* <p>
	 * <b>Additional methods on IObject.</b> 
	 * </p>
	 */
	
	/**
	 * Retrieves whether the collection property holds any items. 
	 * 
	 * @param iProperty The collection property to check.
	 * @return True if the collection holds items.
	 * @exception IllegalArgumentException When the object classifier does not hold the property.
	 * @exception IllegalArgumentException When the property is not a collection property.
	 * @exception UnresolvedProxyException When the object is a proxy.
	 */	
    public boolean iHasItems(IProperty iProperty) {
    	if(!this.iGetIClass().containsIProperty(iProperty)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass().getQualifiedName()});
		}
    	// The property membership check runs before the proxy check, so an unknown property always
    	// fails with IllegalArgumentException, even on a proxy.
    	if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) { 
			throw new UnresolvedProxyException (ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
    	/* ---------------------------------------------------------
    	   Catch every model property (except inherited, role properties)
    	   --------------------------------------------------------- */
    	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    	if(propertyId<2){ // ids below 2 belong to the superclass
    		return super.iHasItems(iProperty);
    	}
    	else{
	    	switch(((IPropertyInternal)iProperty).getPropertyId()){
	    		// Only id 4 is a collection; ids 2 and 3 fall through to the default case and are
	    		// rejected as non-collection properties.
	    		case 4: //Id of connInfoPresentationGroups
	    			return hasConnInfoPresentationGroups(); 
				default:
					throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass()});
	    	}
    	}
    }
	
	/**
	 * Use this method to set value for non-collection property 
	 * @param iProperty The property to set.
	 * @exception IllegalArgumentException if the property is not present in the IClass for the object
	 * @exception IllegalArgumentException if the property is a collection and hence this set method cannot be used
	 * @exception IllegalArgumentException when the property value is set to null for a mandatory property
	 */
	public void iSet(IProperty iProperty, Object newValue){
    	if(!this.iGetIClass().containsIProperty(iProperty)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass().getQualifiedName()});
		}
    	/* ---------------------------------------------------------
    	   Catch every model property (except inherited, role properties)
    	   --------------------------------------------------------- */
    	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    	if(propertyId<2){ // ids below 2 belong to the superclass
    		super.iSet(iProperty, newValue);
    	}
    	else{
    		switch(((IPropertyInternal)iProperty).getPropertyId()){
    			case 2: //Id of advanced
    				// Mandatory booleans reject null here, before the cast, so that unboxing never
    				// fails inside setAdvanced().
    				if(null == newValue){
    					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {iProperty.getName(), this.iGetIClass()});
    				}
    				setAdvanced((Boolean) newValue); 
    				break;
    			case 3: //Id of hidden
    				// Mandatory booleans reject null here, before the cast, so that unboxing never
    				// fails inside setHidden().
    				if(null == newValue){
    					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {iProperty.getName(), this.iGetIClass()});
    				}
    				setHidden((Boolean) newValue); 
    				break;
    			// The collection is never replaced through iSet; callers must modify the list
    			// returned by the getter.
    			case 4: //Id of connInfoPresentationGroups
    				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass()});
				default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass()});
    			}
    	}
	}
	
	/**
	 * Use this method to set value for non-collection property 
	 * @param iProperty The property to set.
	 * @param isEncrypted Passed on to the superclass for inherited properties.
	 * @exception IllegalArgumentException if the property is not present in the IClass for the object
	 * @exception IllegalArgumentException if the property is a collection and hence this set method cannot be used
	 * @exception IllegalArgumentException when the property value is set to null for a mandatory property
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean isEncrypted){
    	if(!this.iGetIClass().containsIProperty(iProperty)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass().getQualifiedName()});
		}
    	/* ---------------------------------------------------------
    	   Catch every model property (except inherited, role properties)
    	   --------------------------------------------------------- */
    	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    	if(propertyId<2){ // ids below 2 belong to the superclass
    		super.iSet(iProperty, newValue, isEncrypted);
    	}
    	else{
    		switch(((IPropertyInternal)iProperty).getPropertyId()){
    			case 2: //Id of advanced
    				if(null == newValue){
    					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {iProperty.getName(), this.iGetIClass()});
    				}
    				setAdvanced((Boolean) newValue); 
    				break;
    			case 3: //Id of hidden
    				if(null == newValue){
    					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {iProperty.getName(), this.iGetIClass()});
    				}
    				setHidden((Boolean) newValue); 
    				break;
    			case 4: //Id of connInfoPresentationGroups
    				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass()});
				default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass()});
    			}
    	}
	}
	
	/**
	 * Sets the field value directly, without proxy checks or change notification.
	 * 
	 * @param iProperty The property that is set.
	 * @param newValue The value to store.
	 */
	public void iInverseSet(IProperty iProperty, Object newValue) { 
		if(!this.iGetIClass().containsIProperty(iProperty)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass().getQualifiedName()});
		}
    	/* ---------------------------------------------------------
    	   Catch every model property (except inherited, role properties)
    	   --------------------------------------------------------- */
    	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    	if(propertyId<2){ // ids below 2 belong to the superclass
    		super.iInverseSet(iProperty, newValue);
    	}
    	else{
    		switch(((IPropertyInternal)iProperty).getPropertyId()){
    			case 2: //Id of advanced				
    				// Unlike setAdvanced(), this writes the field with no proxy check and no
    				// change notification. A null newValue throws NullPointerException on
    				// unboxing, and a non-Boolean value throws ClassCastException.
    				this.advanced = (Boolean)newValue;  
    				break;
    			case 3: //Id of hidden				
    				this.hidden = (Boolean)newValue;  
    				break;
    			// Collection properties cannot be replaced through this path either; callers
    			// change the list returned by getConnInfoPresentationGroups() instead.
    			case 4: //Id of connInfoPresentationGroups				
    				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass()});
    			default:
    				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass()});
	    	}
    	}
	}
	
	public String toString(){
		StringBuilder sb = new StringBuilder();
		final String CLASS_NAME = "com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributePresentationPage";
		sb.append(CLASS_NAME).append('[');
		// Identifies the instance by its hashCode() only, and reads no fields, so it can be called
		// on an unresolved proxy without throwing.
		sb.append(hashCode()); 
		sb.append(']');
		return sb.toString();
	}
	
	/**
	 * Loads the iProperty fields of this class from its IClass.
	 */
	public static void initIProperties() {
		/* List of iPropertys in this METAMODEL object */
		PROPERTY_ID = 2;
		// The index into getAllProperties(true) is the property id used by the switch statements,
		// so ADVANCED must be at position 2, HIDDEN at 3 and CONN_INFO_PRESENTATION_GROUPS at 4,
		// or iGet and iSet will route to the wrong field.
		SDKConnectAttributePresentationPage.Properties.ADVANCED = (IProperty) ConnectinfoIPackage.I_INSTANCE
							.getSDKConnectAttributePresentationPageIClass().getAllProperties(
									true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		SDKConnectAttributePresentationPage.Properties.HIDDEN = (IProperty) ConnectinfoIPackage.I_INSTANCE
							.getSDKConnectAttributePresentationPageIClass().getAllProperties(
									true).get(PROPERTY_ID);
		PROPERTY_ID = 4;
		SDKConnectAttributePresentationPage.Properties.CONN_INFO_PRESENTATION_GROUPS = (IProperty) ConnectinfoIPackage.I_INSTANCE
							.getSDKConnectAttributePresentationPageIClass().getAllProperties(
									true).get(PROPERTY_ID);
	}

}
