/*
 * Implements a repository attribute object whose eight own properties (data type, id, attribute
 * type, value, child, object type, sibling and a lazily created multi-valued list) sit on top of
 * the inherited properties of TRepositObjectImpl. Each typed getter and setter first checks that
 * the object is not an unresolved proxy, and setters fire a change event through the runtime
 * listener only when the value really changes. The generic iGet, iSet, iHasItems and iInverseSet
 * methods map a property's numeric id to those accessors, sending ids below 1 to the superclass.
 * The static initIProperties fills the TRepObjectAttr.Properties descriptors by position in the
 * class's property list, and the setters and the list creation pass those descriptors on.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PMAttrDataType;
import com.valmeto.powercenter.PMAttrType;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TRepMultivaluedAttr;
import com.valmeto.powercenter.TRepObjectAttr;
import com.valmeto.powercenter.TRepObjectType;

import java.util.List;

/*
 * Implementation of the TRepObjectAttr repository object.
 *  
 * @see com.valmeto.powercenter.TRepObjectAttr
 */
 
  
public class TRepObjectAttrImpl extends com.valmeto.powercenter.impl.TRepositObjectImpl implements com.valmeto.powercenter.TRepObjectAttr
{
	
	/**
	 * Fixed serialization id for this class, so serialized instances stay compatible while it is
	 * unchanged.
	 */
	private static final long serialVersionUID = 2613928757561976463L;
	
	/**
	 * Scratch index written only by initIProperties while it walks positions 1 to 8 of the class's
	 * property list; no instance reads it.
	 */
	private static int PROPERTY_ID; 

		
	/**
	 * Default value for the  {@link #getAttrDataType() attrDataType} property.
	 */	
	protected static final PMAttrDataType	ATTRDATATYPE_IDEFAULT = com.valmeto.powercenter.PMAttrDataType.PM_ATTRDATATYPE_NONE;		
		
	/**
	 * Default value for the  {@link #getAttrType() attrType} property.
	 */	
	protected static final PMAttrType	ATTRTYPE_IDEFAULT = com.valmeto.powercenter.PMAttrType.PM_ATTRTYPE_DATABASES;		
		
		
	
	/**
	 * The value for the {@link #getAttrDataType() attrDataType} property.
	 */
	protected PMAttrDataType attrDataType = TRepObjectAttrImpl.ATTRDATATYPE_IDEFAULT;
	
	
	
	/**
	 * The value for the {@link #getAttrId() attrId} property.
	 */
	protected int attrId = 0;
	
	
	
	/**
	 * The value for the {@link #getAttrType() attrType} property.
	 */
	protected PMAttrType attrType = TRepObjectAttrImpl.ATTRTYPE_IDEFAULT;
	
	
	
	/**
	 * The value for the {@link #getAttrValue() attrValue} property.
	 */
	protected String attrValue = "";
	
	
	
	/**
	 * The value for the {@link #getChild() child} property.
	 */
	protected TRepObjectAttr	child;
	
	
	
	/**
	 * The value for the {@link #getObjectType() objectType} property.
	 */
	protected TRepObjectType	objectType;
	
	
	
	/**
	 * The value for the {@link #getSibling() sibling} property.
	 */
	protected TRepObjectAttr	sibling;
	
	
	
	/**
	 * The value for the {@link #getMultiValuedAttr() multiValuedAttr} property.
	 */
	protected IMFAbstractList<TRepMultivaluedAttr>	multiValuedAttr;
	
	


	/**
	 * Identity of the object; the proxy constructor sets it, iSetIdentity replaces it and
	 * iResetIdentity clears it to null.
	 */
	protected IIdentity iIdentity;

	

	/**
	 * Default constructor.
	 */
	public TRepObjectAttrImpl()
	{ 
		// The superclass constructor runs first and must leave iObjInfo set, which the next line
		// checks.
		super();
		// Java assertions are checked only when enabled, so with them off a null iObjInfo goes on
		// silently.
		assert iObjInfo != null;

		// Binds the runtime class descriptor, which iGet, iSet and iHasItems later query with
		// containsIProperty before any property access.
		this.iSetIClass(PowercenterIPackage.I_INSTANCE.getTRepObjectAttrIClass());
	}

	


	/**
	 * Constructor for a proxy object.
	 * @param identity Proxy object's identity
	 * @see com.valmeto.powercenter.TRepObjectAttr
	 * 
	*/
	public TRepObjectAttrImpl(final IIdentity identity)
	{ 
		super();
		assert iObjInfo != null;

		// Marking the object as a proxy makes every typed getter and setter below call
		// resolveProxyUsingCallback before touching a field.
		iIsProxy = true;		
		iIdentity = identity;
		
		this.iSetIClass(PowercenterIPackage.I_INSTANCE.getTRepObjectAttrIClass());
	}

	
	
	public PMAttrDataType getAttrDataType()
	{
		// The exception is thrown only when all three tests pass: the object is a proxy, no
		// resolution is already running, and callback resolution returns false; for example a
		// proxy whose callback resolves it gets past this check and returns the field.
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		return this.attrDataType;
	}
		
	public void setAttrDataType(final com.valmeto.powercenter.PMAttrDataType attrDataType){		
		// This setter reads the proxy flag from the runtime's object info instead of iIsProxy, and
		// throws a different message key than the other setters.
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);				
		
		
        if(iObjectInfo.isProxy() && (!(TRepObjectAttrImpl.this.isResolvingProxy()) && ! TRepObjectAttrImpl.this.resolveProxyUsingCallback()))
        {
              throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);
        }
		
		
		
			
		
		// Enum values are compared by reference, so setting the current value returns here and no
		// change event is sent.
		if(this.attrDataType == attrDataType){
			
			return;				
		}
		
			
		
		// The old value is kept before the overwrite so the listener gets both the previous and
		// the new value.
		PMAttrDataType oldVal = this.attrDataType;		
		
		this.attrDataType = attrDataType;
		
		
		// Events go out only while the runtime reports its listener active; changes made while it
		// is inactive are stored but not reported.
		if(IMFRuntime.getInstance().isListenerActive()){
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepObjectAttr.Properties.ATTR_DATA_TYPE, oldVal, attrDataType);
		}
		
	}
	

	public int getAttrId()
	{
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		return this.attrId;
	}
		
	/**
	 * As in setAttrDataType, the equality test runs after the proxy check, so setting an
	 * unchanged value on an unresolved proxy throws too.
	 */
	public void setAttrId( int attrId){		

		
			
		
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		// The int comparison means setting the same id twice sends one event at most.
		if(this.attrId == attrId){
			
			return;				
		}
		
			
		
		int oldVal = this.attrId;		
		
		this.attrId = attrId;
		
		
		if(IMFRuntime.getInstance().isListenerActive()){
			// oldVal and attrId are boxed to Integer when passed to the listener.
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepObjectAttr.Properties.ATTR_ID, oldVal, attrId);
		}
		
	}
	

	public PMAttrType getAttrType()
	{
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		return this.attrType;
	}
		
	public void setAttrType(final com.valmeto.powercenter.PMAttrType attrType){		
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);				
		
		
        if(iObjectInfo.isProxy() && (!(TRepObjectAttrImpl.this.isResolvingProxy()) && ! TRepObjectAttrImpl.this.resolveProxyUsingCallback()))
        {
              throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);
        }
		
		
		
			
		
		// Same early return as in setAttrDataType: an unchanged enum value fires no event.
		if(this.attrType == attrType){
			
			return;				
		}
		
			
		
		PMAttrType oldVal = this.attrType;		
		
		this.attrType = attrType;
		
		
		if(IMFRuntime.getInstance().isListenerActive()){
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepObjectAttr.Properties.ATTR_TYPE, oldVal, attrType);
		}
		
	}
	

	public String getAttrValue()
	{
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		return this.attrValue;
	}
		
	public void setAttrValue( final String  attrValue){		

		
			
		
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		// The stored value is never null, so calling equals on it here cannot throw; a null
		// argument simply fails the test and goes on to the assignment below.
		if(this.attrValue.equals(attrValue)){
			
			return;				
		}
		
			
		
		String oldVal = this.attrValue;		
		
		// Null is stored as the empty string, which keeps the field non-null for the equals test
		// on the next call.
		this.attrValue = (attrValue == null ? "" : attrValue);
		
		
		if(IMFRuntime.getInstance().isListenerActive()){
			// The event carries the stored value, so a null argument is reported as the empty
			// string.
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepObjectAttr.Properties.ATTR_VALUE, oldVal, this.attrValue);
		}
		
	}
	

	public TRepObjectAttr getChild()
	{
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}		
		
		
		
		return this.child;
	}
		
	public void setChild(TRepObjectAttr  child){

		     
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		
		
		// When the argument is a delegating wrapper, the field stores its delegatee instead, so
		// the field always holds the unwrapped object.
		TRepObjectAttr actualObject = child;    
		
		if(child != null && child instanceof IDelegatedObject) {
                        actualObject = (TRepObjectAttr)((IDelegatedObject)child).getDelegatee();    
		}
		
		// The comparison uses the unwrapped object, so passing a wrapper around the current child
		// counts as no change and sends no event.
		if (this.child == actualObject) {   
			return;
		}    
		
		TRepObjectAttr oldVal = this.child;		
		
		this.child = actualObject;
		
		
		if(IMFRuntime.getInstance().isListenerActive()){
			// The listener receives the unwrapped object, not the argument as passed.
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepObjectAttr.Properties.CHILD, oldVal, actualObject);
		}
					
		
	}
	

	public TRepObjectType getObjectType()
	{
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}		
		
		
		
		return this.objectType;
	}
		
	public void setObjectType(TRepObjectType  objectType){

		     
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		
		
		// Same unwrapping as in setChild: a wrapped object type is stored and reported as its
		// delegatee.
		TRepObjectType actualObject = objectType;    
		
		if(objectType != null && objectType instanceof IDelegatedObject) {
                        actualObject = (TRepObjectType)((IDelegatedObject)objectType).getDelegatee();    
		}
		
		if (this.objectType == actualObject) {   
			return;
		}    
		
		TRepObjectType oldVal = this.objectType;		
		
		this.objectType = actualObject;
		
		
		if(IMFRuntime.getInstance().isListenerActive()){
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepObjectAttr.Properties.OBJECT_TYPE, oldVal, actualObject);
		}
					
		
	}
	

	public TRepObjectAttr getSibling()
	{
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}		
		
		
		
		return this.sibling;
	}
		
	public void setSibling(TRepObjectAttr  sibling){

		     
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		
		
		// Same unwrapping as in setChild, applied to the sibling link.
		TRepObjectAttr actualObject = sibling;    
		
		if(sibling != null && sibling instanceof IDelegatedObject) {
                        actualObject = (TRepObjectAttr)((IDelegatedObject)sibling).getDelegatee();    
		}
		
		if (this.sibling == actualObject) {   
			return;
		}    
		
		TRepObjectAttr oldVal = this.sibling;		
		
		this.sibling = actualObject;
		
		
		if(IMFRuntime.getInstance().isListenerActive()){
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepObjectAttr.Properties.SIBLING, oldVal, actualObject);
		}
					
		
	}
	

	/**
	 * Returns true if this {@link TRepObjectAttr} object's {@link TRepObjectAttr#getMultiValuedAttr()} property is a non-empty list,
	 * and false otherwise.
	 * @return <code>boolean</code>
	 * @see #getMultiValuedAttr()
	 */
	public  boolean hasMultiValuedAttr()
	{
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}		
		
	    // Unlike getMultiValuedAttr, this never creates the list, so an object whose list was
	    // never requested reports false.
	    return this.multiValuedAttr != null && this.multiValuedAttr.size() > 0;
	}		
	
	@SuppressWarnings("unchecked")
	public List<TRepMultivaluedAttr> getMultiValuedAttr()
	{
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}		
		
		// No runtime element type is given to the list factory; only the owner and the property
		// descriptor are passed.
		IClass runtimeType = null;
			
		IProperty runtimeProperty = TRepObjectAttr.Properties.MULTI_VALUED_ATTR;
				
		// The list is created on first access and then reused, so callers get the same list object
		// on every later call.
		if( this.multiValuedAttr == null){
			// The list is created with this object and the MULTI_VALUED_ATTR descriptor, so it is
			// tied to this owner and property.
			this.multiValuedAttr = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
		
		}
		
		
		return this.multiValuedAttr;
	}
	
	private void setMultiValuedAttr(final List<TRepMultivaluedAttr>  multiValuedAttr)
	{
		// Going through the getter ensures the list exists before its contents are replaced.
		List<TRepMultivaluedAttr> list = getMultiValuedAttr();
		// Clearing first makes the list hold exactly the given elements afterwards instead of
		// adding them to the old ones.
		list.clear();
		list.addAll(multiValuedAttr);
	}

	/**
	 * No proxy check here, so an unresolved proxy can still return the identity it was built with.
	 */
	public IIdentity iGetIdentity() {		
		return this.iIdentity;
	}

	public void iSetIdentity(final IIdentity iIdentity) {

		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		// The superclass's pre-set checks run after the proxy check and before the identity field
		// is overwritten, so a failing check leaves the old identity in place.
		performChecksBeforeSet();
		this.iIdentity = iIdentity;		
	}
	
    /**
     * After the proxy check the identity is simply dropped to null; no listener event is sent.
     */
    public void iResetIdentity(){
    
	if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
	{			
		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}
	
        iIdentity = null;
    }	 

	/**
	 * Returns the object info the superclass constructor created and the constructors assert is
	 * present.
	 */
	public IObjectInfo iGetIObjectInfo() {
		return this.iObjInfo;
	}

	public Object iGet(final IProperty iProperty){
		// A property that does not belong to this class's descriptor is rejected before its id is
		// read.
		if (!this.iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		// The cast to IPropertyInternal assumes every descriptor the class accepts exposes a
		// numeric property id.
		int propertyId =((IPropertyInternal)iProperty).getPropertyId();
		// Ids below 1 belong to inherited properties and go to the superclass; ids 1 to 8 follow
		// the order set in initIProperties, so for example id 4 reaches getAttrValue and id 8
		// returns the lazily created list.
		if (propertyId < 1){
			return super.iGet(iProperty);
		} else{        
			switch(((IPropertyInternal)iProperty).getPropertyId()){
			case 1:
				
				return getAttrDataType();
				
			case 2:
				
				// The int from getAttrId is boxed to Integer for the Object return type.
				return getAttrId();
				
			case 3:
				
				return getAttrType();
				
			case 4:
				
				return getAttrValue();
				
			case 5:
				
				return getChild();
				
			case 6:
				
				return getObjectType();
				
			case 7:
				
				return getSibling();
				
			case 8:
				
				return getMultiValuedAttr();
				
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(), this.iGetIClass());
			}			
		}
	}

	/**
	 * The encrypted flag is forwarded only to the superclass for inherited properties; this
	 * class's own properties are read the same way whatever the flag is.
	 */
	public Object iGet(final IProperty iProperty, final boolean encrypted){
		if (!this.iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		int propertyId =((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 1){
			return super.iGet(iProperty,encrypted);
		} else{        
			switch(((IPropertyInternal)iProperty).getPropertyId()){
			case 1:
				
				return getAttrDataType();
				
			case 2:
				
				return getAttrId();
				
			case 3:
				
				return getAttrType();
				
			case 4:
				
				return getAttrValue();
				
			case 5:
				
				return getChild();
				
			case 6:
				
				return getObjectType();
				
			case 7:
				
				return getSibling();
				
			case 8:
				
				return getMultiValuedAttr();
				
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(), this.iGetIClass());
			}			
		}
	}

	public boolean iHasItems(final IProperty iProperty){
		// Unlike iGet, this checks proxy state itself after the membership test, so a foreign
		// property is rejected even on an unresolved proxy.
		if (!this.iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		
		if (iIsProxy() && !TRepObjectAttrImpl.this.isResolvingProxy()  && !TRepObjectAttrImpl.this.resolveProxyUsingCallback())
		{			
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
			
		int propertyId =((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 1){
			return super.iHasItems(iProperty);
		} else{        
			switch(((IPropertyInternal)iProperty).getPropertyId()){
			// Id 8 is the only collection property here; any other own id, such as a plain value
			// at id 4, raises the non-collection error.
			case 8:
				
				return hasMultiValuedAttr();
				
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,iProperty.getName(), this.iGetIClass());
			}			
		}
	}

	public void iSet(final IProperty iProperty, final Object newValue){
		if (!this.iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		// Every branch goes through the typed setters, so the proxy checks, equality tests,
		// unwrapping and events there all apply; a value of the wrong type fails the cast with
		// ClassCastException.
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 1){
			super.iSet(iProperty,newValue);
		} else{        
			switch(((IPropertyInternal)iProperty).getPropertyId()){
			case 1:
				
				// No null guard on the other cases, so a null value for id 1 is passed on and
				// stored as the new data type.
				setAttrDataType((com.valmeto.powercenter.PMAttrDataType)newValue);
				return;
				
			case 2:
				// attrId is a primitive int, so null is rejected here with a clear message instead
				// of failing when the Integer is unboxed.
				if (newValue == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,iProperty.getName(),this.iGetIClass());
				}else {
				
					setAttrId((Integer)newValue);
					return;
				}
			case 3:
				
				setAttrType((com.valmeto.powercenter.PMAttrType)newValue);
				return;
				
			case 4:
				
				setAttrValue((String)newValue);
				return;
				
			case 5:
				
				setChild((TRepObjectAttr)newValue);
				return;
				
			case 6:
				
				setObjectType((TRepObjectType)newValue);
				return;
				
			case 7:
				
				setSibling((TRepObjectAttr)newValue);
				return;
				
			case 8:
				
				// The list property cannot be replaced wholesale; callers change its contents
				// through the list returned by getMultiValuedAttr.
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, iProperty.getName(),this.iGetIClass());
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),this.iGetIClass());
			}			
		}
	}

	/**
	 * Same dispatch as the two-argument iSet; the encrypted flag matters only for inherited
	 * properties sent to the superclass.
	 */
	public void iSet(final IProperty iProperty, final Object newValue, final boolean encrypted){
		if (!this.iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 1){
			super.iSet(iProperty,newValue,encrypted);
		} else{        
			switch(((IPropertyInternal)iProperty).getPropertyId()){
			case 1:
				
				setAttrDataType((com.valmeto.powercenter.PMAttrDataType)newValue);
				return;
				
			case 2:
				// As in the two-argument iSet, null for the primitive id is rejected before
				// unboxing.
				if (newValue == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,iProperty.getName(),this.iGetIClass());
				}else {
				
					setAttrId((Integer)newValue);
					return;
				}
			case 3:
				
				setAttrType((com.valmeto.powercenter.PMAttrType)newValue);
				return;
				
			case 4:
				
				setAttrValue((String)newValue);
				return;
				
			case 5:
				
				setChild((TRepObjectAttr)newValue);
				return;
				
			case 6:
				
				setObjectType((TRepObjectType)newValue);
				return;
				
			case 7:
				
				setSibling((TRepObjectAttr)newValue);
				return;
				
			case 8:
				
				// As in the two-argument iSet, the list property is refused here.
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, iProperty.getName(),this.iGetIClass());
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),this.iGetIClass());
			}			
		}
	}

	/**
	 * Writes fields directly with no proxy check, no equality test, no unwrapping and no listener
	 * event. As in setAttrValue, a null string is stored as "" here, and a null Integer for id 2
	 * throws NullPointerException on unboxing.
	 */
	public void iInverseSet(final IProperty iProperty, final Object newValue){
		if (!this.iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// Inherited properties are written through the superclass's own inverse setter.
		if (propertyId < 1){
			super.iInverseSet(iProperty,newValue);
		} else{        
			switch(((IPropertyInternal)iProperty).getPropertyId()){
			case 1:
				this.attrDataType = (com.valmeto.powercenter.PMAttrDataType)newValue;
				return;
			case 2:
				this.attrId = (Integer)newValue;
				return;
			case 3:
				this.attrType = (com.valmeto.powercenter.PMAttrType)newValue;
				return;
			case 4:
				this.attrValue = (newValue == null ? "" : (String)newValue);
				return;
			case 5:
				this.child = (TRepObjectAttr)newValue;
				return;
			case 6:
				this.objectType = (TRepObjectType)newValue;
				return;
			case 7:
				this.sibling = (TRepObjectAttr)newValue;
				return;
			
			case 8:
				
				// As in iSet, the list property cannot be written by id.
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, iProperty.getName(),this.iGetIClass());
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),this.iGetIClass());
			}			
		}
	}
	
	public String toString()
	{
	     // Only the interface name and hashCode are printed; no property getter is called, so this
	     // class's proxy check does not run.
	     StringBuilder sb = new StringBuilder();
	     sb.append("com.valmeto.powercenter.TRepObjectAttr").append('[');
	     sb.append(hashCode());
	     sb.append(']');
	     return sb.toString();
	}

	     
	/**
	 * Looks up the property descriptors of this class by their property ids.
	*/
	public static void initIProperties()
	{
		// Each position in getAllProperties(true) is read into the matching Properties constant,
		// for example position 1 becomes ATTR_DATA_TYPE and position 8 becomes MULTI_VALUED_ATTR;
		// the case numbers in iGet, iSet and iInverseSet follow the same 1 to 8 order.
		PROPERTY_ID = 1;
		TRepObjectAttr.Properties.ATTR_DATA_TYPE =(IProperty)PowercenterIPackage.I_INSTANCE.getTRepObjectAttrIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 2;
		TRepObjectAttr.Properties.ATTR_ID =(IProperty)PowercenterIPackage.I_INSTANCE.getTRepObjectAttrIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		TRepObjectAttr.Properties.ATTR_TYPE =(IProperty)PowercenterIPackage.I_INSTANCE.getTRepObjectAttrIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 4;
		TRepObjectAttr.Properties.ATTR_VALUE =(IProperty)PowercenterIPackage.I_INSTANCE.getTRepObjectAttrIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 5;
		TRepObjectAttr.Properties.CHILD =(IProperty)PowercenterIPackage.I_INSTANCE.getTRepObjectAttrIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 6;
		TRepObjectAttr.Properties.OBJECT_TYPE =(IProperty)PowercenterIPackage.I_INSTANCE.getTRepObjectAttrIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 7;
		TRepObjectAttr.Properties.SIBLING =(IProperty)PowercenterIPackage.I_INSTANCE.getTRepObjectAttrIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 8;
		// The setters' events and the list creation in getMultiValuedAttr pass these constants, so
		// they carry whatever descriptors were assigned here.
		TRepObjectAttr.Properties.MULTI_VALUED_ATTR =(IProperty)PowercenterIPackage.I_INSTANCE.getTRepObjectAttrIClass().getAllProperties(true).get(PROPERTY_ID);
	}
	
}
