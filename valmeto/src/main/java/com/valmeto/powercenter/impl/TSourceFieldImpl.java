package com.valmeto.powercenter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TRepSource;
import com.valmeto.powercenter.TSourceField;
import com.valmeto.powercenter.TSourceFieldAttr;

import java.util.List;

/**
 * Model object for a source field; every accessor resolves proxies first and every changing setter
 * notifies the runtime listener when one is active.
 */
public class TSourceFieldImpl extends TTableFieldImpl implements TSourceField{
	/**
	 * The cache of the 'Fldno' attribute.
	 * @see com.valmeto.powercenter.TSourceField#getFldno()
	 * @see #setFldno(int)
	 */
	protected int fldno = 0;

	/**
	 * The cache of the 'Key Type' attribute.
	 * @see com.valmeto.powercenter.TSourceField#getKeyType()
	 * @see #setKeyType(int)
	 */
	protected int keyType = 0;

	/**
	 * The cache of the 'Next Child' attribute.
	 * @see com.valmeto.powercenter.TSourceField#getNextChild()
	 * @see #setNextChild(TSourceField)
	 */
	protected TSourceField nextChild;

	/**
	 * The cache of the 'Parent' attribute.
	 * @see com.valmeto.powercenter.TSourceField#getParent()
	 * @see #setParent(TRepSource)
	 */
	protected TRepSource parent;

	/**
	 * The cache of the 'Plength' attribute.
	 * @see com.valmeto.powercenter.TSourceField#getPlength()
	 * @see #setPlength(int)
	 */
	protected int plength = 0;

	/**
	 * The cache of the 'Sibling' attribute.
	 * @see com.valmeto.powercenter.TSourceField#getSibling()
	 * @see #setSibling(TSourceField)
	 */
	protected TSourceField sibling;

	/**
	 * The cache of the 'Src Fld Attrs' attribute.
	 * @see #getSrcFldAttrs()
	 */
	protected IMFAbstractList<TSourceFieldAttr> srcFldAttrs;

	/**
	 * The constructor.
	 */
	public TSourceFieldImpl(){
		super();
		assert (iObjInfo != null);
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTSourceFieldIClass());
	}

	/**
	 * The constructor for a proxy object with the given identity.
	 */
	public TSourceFieldImpl(IIdentity identity){
		// A proxy holds only its identity; no superclass state is set up here beyond the implicit
		// super(), and attribute access later resolves it.
		assert (iObjInfo != null);
		iIsProxy = true;
		this.iIdentity = identity;
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTSourceFieldIClass());
	}

	/**
	 * The getter for the 'Fldno' attribute.
	 */
	public int getFldno(){
		// A proxy is resolved on first access; while resolution is in progress the raw field is
		// returned, so resolution itself can fill fields without recursing.
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return fldno;
	}

	/**
	 * The setter for the 'Fldno' attribute.
	 */
	public void setFldno(int fldno){
		// The equality check comes after proxy resolution, so setting the current value on an
		// unresolved proxy resolves it or throws.
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		if (this.fldno == fldno) {
			return;
		}
		// Storing the old value to be used in the property change notification.
		int oldVal = this.fldno;
		// Setting the user specified value.
		this.fldno = fldno;
		// Skip notification if no listener present.
		if(IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TSourceField.Properties.FLDNO, oldVal, fldno);
		}
	}

	/**
	 * The getter for the 'Key Type' attribute.
	 */
	public int getKeyType(){
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return keyType;
	}

	/**
	 * The setter for the 'Key Type' attribute.
	 */
	public void setKeyType(int keyType){
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		if (this.keyType == keyType) {
			return;
		}
		// Storing the old value to be used in the property change notification.
		int oldVal = this.keyType;
		// Setting the user specified value.
		this.keyType = keyType;
		// Skip notification if no listener present.
		if(IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TSourceField.Properties.KEY_TYPE, oldVal, keyType);
		}
	}

	/**
	 * The getter for the 'Next Child' attribute.
	 */
	public TSourceField getNextChild(){
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return nextChild;
	}

	/**
	 * The setter for the 'Next Child' attribute.
	 */
	public void setNextChild(TSourceField nextChild){
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		TSourceField actualObject = nextChild;
		// Stores the delegatee rather than the wrapper, so the identity check below and later
		// reads compare the underlying object; null stays null.
		if(nextChild != null && nextChild instanceof IDelegatedObject) {
			actualObject = (TSourceField) ((IDelegatedObject) nextChild).getDelegatee();
		}
		// The check runs after unwrapping, so passing a wrapper of the current value sends no
		// notification.
		if (this.nextChild == actualObject) {
			return;
		}
		// Storing the old value to be used in the property change notification.
		TSourceField oldVal = this.nextChild;
		// Setting the user specified value.
		this.nextChild = actualObject;
		// Skip notification if no listener present.
		if(IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TSourceField.Properties.NEXT_CHILD, oldVal, actualObject);
		}
	}

	/**
	 * The getter for the 'Parent' attribute.
	 */
	public TRepSource getParent(){
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return parent;
	}

	/**
	 * The setter for the 'Parent' attribute.
	 */
	public void setParent(TRepSource parent){
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		TRepSource actualObject = parent;
		if(parent != null && parent instanceof IDelegatedObject) {
			actualObject = (TRepSource) ((IDelegatedObject) parent).getDelegatee();
		}
		if (this.parent == actualObject) {
			return;
		}
		// Storing the old value to be used in the property change notification.
		TRepSource oldVal = this.parent;
		// Setting the user specified value.
		this.parent = actualObject;
		// Skip notification if no listener present.
		if(IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TSourceField.Properties.PARENT, oldVal, actualObject);
		}
	}

	/**
	 * The getter for the 'Plength' attribute.
	 */
	public int getPlength(){
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return plength;
	}

	/**
	 * The setter for the 'Plength' attribute.
	 */
	public void setPlength(int plength){
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		if (this.plength == plength) {
			return;
		}
		// Storing the old value to be used in the property change notification.
		int oldVal = this.plength;
		// Setting the user specified value.
		this.plength = plength;
		// Skip notification if no listener present.
		if(IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TSourceField.Properties.PLENGTH, oldVal, plength);
		}
	}

	/**
	 * The getter for the 'Sibling' attribute.
	 */
	public TSourceField getSibling(){
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return sibling;
	}

	/**
	 * The setter for the 'Sibling' attribute.
	 */
	public void setSibling(TSourceField sibling){
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		TSourceField actualObject = sibling;
		if(sibling != null && sibling instanceof IDelegatedObject) {
			actualObject = (TSourceField) ((IDelegatedObject) sibling).getDelegatee();
		}
		if (this.sibling == actualObject) {
			return;
		}
		// Storing the old value to be used in the property change notification.
		TSourceField oldVal = this.sibling;
		// Setting the user specified value.
		this.sibling = actualObject;
		// Skip notification if no listener present.
		if(IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TSourceField.Properties.SIBLING, oldVal, actualObject);
		}
	}

	/**
	 * Returns true if the 'Src Fld Attrs' list is not empty.
	 * @return true if the 'Src Fld Attrs' list is not empty
	 */
	public boolean hasSrcFldAttrs(){
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// A list never created counts as empty, so this check does not allocate the list as
		// getSrcFldAttrs would.
		return srcFldAttrs != null && srcFldAttrs.size() > 0;
	}

	/**
	 * The getter for the 'Src Fld Attrs' attribute list.
	 * @return the 'Src Fld Attrs' attribute list.
	 */
	public List<TSourceFieldAttr> getSrcFldAttrs(){
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		IProperty property = TSourceField.Properties.SRC_FLD_ATTRS;
		// The list is created lazily on first access and then reused, so callers holding the
		// returned list see later changes.
		if (srcFldAttrs == null){
			IClass childClass = null;
			srcFldAttrs = IListCreator.createBaseList(this, property, childClass);
		}
		return srcFldAttrs;
	}

	/**
	 * The setter for the 'Src Fld Attrs' attribute.
	 * @param srcFldAttrs the new 'Src Fld Attrs'.
	 */
	private void setSrcFldAttrs(List<TSourceFieldAttr> srcFldAttrs) {
		// Ensures the list exists before clearing; the argument's elements are copied in, so it is
		// not kept as the backing list.
		getSrcFldAttrs();
		this.srcFldAttrs.clear();
		this.srcFldAttrs.addAll(srcFldAttrs);
	}

	/**
	 * Returns the value of the specified property.
	 */
	public Object iGet(IProperty iProperty){
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		// Ids below 20 belong to the superclass and are passed to it; this class owns ids 20 to 26
		// only.
		if(propertyId < 20) {
			return super.iGet(iProperty);
		}
		switch(((IPropertyInternal) iProperty).getPropertyId()) {
			case 20:
			return getFldno();
			case 21:
			return getKeyType();
			case 22:
			return getNextChild();
			case 23:
			return getParent();
			case 24:
			return getPlength();
			case 25:
			return getSibling();
			case 26:
			return getSrcFldAttrs();
			default: {
				// Reached for ids above 26, which the class reports as containing but this switch
				// does not handle.
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
			}
		}
	}

	/**
	 * Returns the value of the specified property.
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if(propertyId < 20) {
			return super.iGet(iProperty, encrypted);
		}
		switch(((IPropertyInternal) iProperty).getPropertyId()) {
			case 20:
			return getFldno();
			case 21:
			return getKeyType();
			case 22:
			return getNextChild();
			case 23:
			return getParent();
			case 24:
			return getPlength();
			case 25:
			return getSibling();
			case 26:
			return getSrcFldAttrs();
			default: {
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
			}
		}
	}

	/**
	 * Returns true if the list of the specified collection property contain elements.
	 */
	public boolean iHasItems(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
		}
		// Unlike iGet and iSet, this resolves the proxy before delegating to the superclass as
		// well.
		if(iIsProxy() && !isResolvingProxy()){
			if(!resolveProxyUsingCallback()){
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if(propertyId < 20) {
			return super.iHasItems(iProperty);
		}
		switch(((IPropertyInternal) iProperty).getPropertyId()) {
			// Only the collection property answers; scalar ids of this class throw instead of
			// returning false.
			case 26:
			return hasSrcFldAttrs();
			default: {
				throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
			}
		}
	}

	/**
	 * Sets the specified value on the specified property.
	 */
	public void iSet(IProperty iProperty, Object newValue){
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if(propertyId < 20) {
			super.iSet(iProperty, newValue);
			return;
		}
		switch(((IPropertyInternal) iProperty).getPropertyId()) {
			case 20:
			// Int properties are mandatory, so null is rejected before unboxing; a value that is
			// not an Integer fails on the cast.
			if(newValue==null){throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[]{iProperty.getName(),iGetIClass()});}
			setFldno(((Integer) newValue).intValue());
			break;
			case 21:
			if(newValue==null){throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[]{iProperty.getName(),iGetIClass()});}
			setKeyType(((Integer) newValue).intValue());
			break;
			case 22:
			setNextChild( (TSourceField)newValue);
			break;
			case 23:
			setParent( (TRepSource)newValue);
			break;
			case 24:
			if(newValue==null){throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[]{iProperty.getName(),iGetIClass()});}
			setPlength(((Integer) newValue).intValue());
			break;
			case 25:
			setSibling( (TSourceField)newValue);
			break;
			case 26:
			// The collection cannot be replaced through reflective set; callers change it through
			// the list that getSrcFldAttrs returns.
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
			default: {
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
			}
		}
	}

	/**
	 * Sets the specified value on the specified property.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if(propertyId < 20) {
			super.iSet(iProperty, newValue, encrypted);
			return;
		}
		switch(((IPropertyInternal) iProperty).getPropertyId()) {
			case 20:
			if(newValue==null){throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[]{iProperty.getName(),iGetIClass()});}
			setFldno(((Integer) newValue).intValue());
			break;
			case 21:
			if(newValue==null){throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[]{iProperty.getName(),iGetIClass()});}
			setKeyType(((Integer) newValue).intValue());
			break;
			case 22:
			setNextChild( (TSourceField)newValue);
			break;
			case 23:
			setParent( (TRepSource)newValue);
			break;
			case 24:
			if(newValue==null){throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[]{iProperty.getName(),iGetIClass()});}
			setPlength(((Integer) newValue).intValue());
			break;
			case 25:
			setSibling( (TSourceField)newValue);
			break;
			case 26:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
			default: {
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
			}
		}
	}

	/**
	 * Call for inverse setter functions on fields.
	 */
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if(propertyId < 20) {
			super.iInverseSet(iProperty, newValue);
			return;
		}
		switch(((IPropertyInternal) iProperty).getPropertyId()) {
			case 20:
			// Inverse sets write the field directly, with no proxy check, no delegate unwrapping,
			// no equality short-circuit and no change notification; a null value for an int
			// property throws here rather than a mandatory-property error.
			this.fldno = ((Integer)newValue).intValue();
			break;
			case 21:
			this.keyType = ((Integer)newValue).intValue();
			break;
			case 22:
			// Unlike setNextChild, a delegated object is stored as given and not replaced by its
			// delegatee.
			this.nextChild = (TSourceField)newValue;
			break;
			case 23:
			this.parent = (TRepSource)newValue;
			break;
			case 24:
			this.plength = ((Integer)newValue).intValue();
			break;
			case 25:
			this.sibling = (TSourceField)newValue;
			break;
			case 26:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
			default: {
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
			}
		}
	}

	/**
	 * The default toString() method.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("com.valmeto.powercenter.TSourceField").append( '[');
		// Shows the identity hash only, so two fields with equal content print differently.
		sb.append(this.hashCode());
		sb.append( ']');
		return sb.toString();
	}

	/**
	 * The serialization version identifier.
	 */
	private static final long serialVersionUID = -9147944646114538040L;

	/**
	 * The field which holds the current property id.
	 */
	private static int PROPERTY_ID = 0;

	/**
	 * Binds each Properties constant to the property at that index of getAllProperties(true), so
	 * indexes 20 to 26 must match the ids the iGet, iSet and iInverseSet switches use; reordering
	 * the class's properties breaks all three.
	 */
	public static void initIProperties(){
		PROPERTY_ID = 20;
		TSourceField.Properties.FLDNO = (IProperty) PowercenterIPackage.I_INSTANCE.getTSourceFieldIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 21;
		TSourceField.Properties.KEY_TYPE = (IProperty) PowercenterIPackage.I_INSTANCE.getTSourceFieldIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 22;
		TSourceField.Properties.NEXT_CHILD = (IProperty) PowercenterIPackage.I_INSTANCE.getTSourceFieldIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 23;
		TSourceField.Properties.PARENT = (IProperty) PowercenterIPackage.I_INSTANCE.getTSourceFieldIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 24;
		TSourceField.Properties.PLENGTH = (IProperty) PowercenterIPackage.I_INSTANCE.getTSourceFieldIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 25;
		TSourceField.Properties.SIBLING = (IProperty) PowercenterIPackage.I_INSTANCE.getTSourceFieldIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 26;
		TSourceField.Properties.SRC_FLD_ATTRS = (IProperty) PowercenterIPackage.I_INSTANCE.getTSourceFieldIClass().getAllProperties(true).get(PROPERTY_ID);
	}



}
