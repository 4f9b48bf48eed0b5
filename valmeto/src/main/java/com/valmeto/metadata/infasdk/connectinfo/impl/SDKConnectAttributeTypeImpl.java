/*
 * Holds the settings of one SDK connection attribute as a modeled object: scalar fields, three
 * contained value objects and a list that is created on first use. Each typed getter and setter
 * first makes sure a proxy instance is resolved, or throws. Setters return early on an unchanged
 * value, and otherwise report old and new values to the runtime's change listener when it is
 * active. The reflective methods iGet, iSet, iHasItems and iInverseSet route a property by its
 * numeric id: ids below 2 go to the superclass, and ids 2 to 16 go to the typed accessors or to
 * the fields here. initIProperties fills the static Properties constants that the setters and
 * getValidList pass to the runtime.
 */
package com.valmeto.metadata.infasdk.connectinfo.impl;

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
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.infasdk.connectinfo.SDKAttributeTypeEnum;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributeType;

import java.util.Collection;
import java.util.List;

public class SDKConnectAttributeTypeImpl extends NamedElementImpl implements SDKConnectAttributeType {
	private static final long serialVersionUID = 4419847561530938761L;
	/**
	 * Scratch index written only by initIProperties, which sets it before each lookup into the
	 * class's property list. It holds no per-instance state.
	 */
	private static int PROPERTY_ID;

	/**
	 * String properties start as "" and are never stored as null by the setters or by iInverseSet,
	 * so the equals call at the start of each string setter always runs on a non-null field.
	 */
	protected String attrCLIDisplayName = "";
	protected boolean encrypted = false;
	protected boolean genericAttr = false;
	protected boolean mandatory = false;
	/**
	 * The int properties start at 0. No setter compares minLength with maxLength or minOccurs with
	 * maxOccurs, so any int, including a negative one, is stored as given.
	 */
	protected int maxLength = 0;
	protected int maxOccurs = 0;
	protected int minLength = 0;
	protected int minOccurs = 0;
	protected String parameterName = "";
	protected int size = 0;

	/**
	 * Starting value for type. setType refuses null once the value differs, so through the setter
	 * type stays a real enum constant.
	 */
	protected static final SDKAttributeTypeEnum TYPE_IDEFAULT = SDKAttributeTypeEnum.STRING;
	protected SDKAttributeTypeEnum type = TYPE_IDEFAULT;

	/**
	 * These three hold contained objects. Their setters mark the stored object's container as this
	 * instance, under the matching Properties constant.
	 */
	protected Object defaultValue;
	protected Object maxRangeValue;
	protected Object minRangeValue;
	/**
	 * Stays null until getValidList first runs, so hasValidList can answer without creating the
	 * list.
	 */
	protected IMFAbstractList<Object> validList;

	/**
	 * Set by the proxy constructor, then changed only through iSetIdentity or iResetIdentity.
	 */
	protected IIdentity iIdentity;

	{
		// Instance initializers run after super() returns, so this checks that the superclass
		// constructor filled iObjInfo. It is evaluated only when the JVM runs with assertions
		// enabled.
		assert iObjInfo != null;
	}

	/**
	 * Creates a normal, non-proxy instance and binds it to this class's IClass from the package
	 * singleton.
	 */
	public SDKConnectAttributeTypeImpl() {
		super();
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass());
	}

	/**
	 * Creates a proxy that carries only its identity. Because iIsProxy is true, the first guarded
	 * getter or setter call tries resolveProxyUsingCallback, and throws UnresolvedProxyException
	 * if that returns false. A call made while resolution is already running skips the check.
	 */
	public SDKConnectAttributeTypeImpl(IIdentity a_identity) {
		super();
		iIsProxy = true;
		iIdentity = a_identity;
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass());
	}

	public String getAttrCLIDisplayName() {
		// The && chain short-circuits: the callback runs only for a proxy that is not already
		// resolving. A non-proxy pays only the first test.
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return attrCLIDisplayName;
	}

	public void setAttrCLIDisplayName(String newAttrCLIDisplayName) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		// The no-change test runs after the proxy check, so setting the same value on an
		// unresolved proxy still resolves it or throws. A null argument is compared with equals,
		// which is false for the non-null field, and is then stored as the empty string.
		if ( attrCLIDisplayName.equals(newAttrCLIDisplayName) ) {
			return;
		}

		String oldAttrCLIDisplayName = attrCLIDisplayName;
		if ( newAttrCLIDisplayName == null ) newAttrCLIDisplayName = "";
		attrCLIDisplayName = newAttrCLIDisplayName;
		// The field is written before the listener is told, so a listener that calls the getter
		// sees the new value, or "" for a null argument.
		if( IMFRuntime.getInstance().isListenerActive() ) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributeType.Properties.ATTR_C_L_I_DISPLAY_NAME,  oldAttrCLIDisplayName, newAttrCLIDisplayName);
		}
	}

	public boolean isEncrypted() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return encrypted;
	}

	public void setEncrypted(boolean newEncrypted) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		// As with the other scalar setters, an unchanged value returns after the proxy check and
		// no change event is sent.
		if ( encrypted == newEncrypted ) {
			return;
		}

		boolean oldEncrypted = encrypted;
		encrypted = newEncrypted;
		if( IMFRuntime.getInstance().isListenerActive() ) {
			// Old and new booleans are autoboxed into the listener call. Because of the early
			// return above, they always differ here.
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributeType.Properties.ENCRYPTED,  oldEncrypted, newEncrypted);
		}
	}

	public boolean isGenericAttr() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return genericAttr;
	}

	public void setGenericAttr(boolean newGenericAttr) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		if ( genericAttr == newGenericAttr ) {
			return;
		}

		boolean oldGenericAttr = genericAttr;
		genericAttr = newGenericAttr;
		if( IMFRuntime.getInstance().isListenerActive() ) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributeType.Properties.GENERIC_ATTR,  oldGenericAttr, newGenericAttr);
		}
	}

	public boolean isMandatory() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return mandatory;
	}

	public void setMandatory(boolean newMandatory) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		if ( mandatory == newMandatory ) {
			return;
		}

		boolean oldMandatory = mandatory;
		mandatory = newMandatory;
		if( IMFRuntime.getInstance().isListenerActive() ) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributeType.Properties.MANDATORY,  oldMandatory, newMandatory);
		}
	}

	public int getMaxLength() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return maxLength;
	}

	/**
	 * Stores any int with no range check. For example, setMaxLength(-1) after 0 stores -1 and
	 * reports (0, -1) to an active listener.
	 */
	public void setMaxLength(int newMaxLength) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		if ( maxLength == newMaxLength ) {
			return;
		}

		int oldMaxLength = maxLength;
		maxLength = newMaxLength;
		if( IMFRuntime.getInstance().isListenerActive() ) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributeType.Properties.MAX_LENGTH,  oldMaxLength, newMaxLength);
		}
	}

	public int getMaxOccurs() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return maxOccurs;
	}

	/**
	 * Follows the same rules as setMaxLength. Equal values return before any event, and a change
	 * is reported with the boxed old and new ints.
	 */
	public void setMaxOccurs(int newMaxOccurs) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		if ( maxOccurs == newMaxOccurs ) {
			return;
		}

		int oldMaxOccurs = maxOccurs;
		maxOccurs = newMaxOccurs;
		if( IMFRuntime.getInstance().isListenerActive() ) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributeType.Properties.MAX_OCCURS,  oldMaxOccurs, newMaxOccurs);
		}
	}

	public int getMinLength() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return minLength;
	}

	public void setMinLength(int newMinLength) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		if ( minLength == newMinLength ) {
			return;
		}

		int oldMinLength = minLength;
		minLength = newMinLength;
		if( IMFRuntime.getInstance().isListenerActive() ) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributeType.Properties.MIN_LENGTH,  oldMinLength, newMinLength);
		}
	}

	public int getMinOccurs() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return minOccurs;
	}

	public void setMinOccurs(int newMinOccurs) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		if ( minOccurs == newMinOccurs ) {
			return;
		}

		int oldMinOccurs = minOccurs;
		minOccurs = newMinOccurs;
		if( IMFRuntime.getInstance().isListenerActive() ) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributeType.Properties.MIN_OCCURS,  oldMinOccurs, newMinOccurs);
		}
	}

	public String getParameterName() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return parameterName;
	}

	/**
	 * Uses the same null handling as setAttrCLIDisplayName: a null argument is stored as "" and
	 * reported to the listener as "".
	 */
	public void setParameterName(String newParameterName) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		if ( parameterName.equals(newParameterName) ) {
			return;
		}

		String oldParameterName = parameterName;
		if ( newParameterName == null ) newParameterName = "";
		parameterName = newParameterName;
		if( IMFRuntime.getInstance().isListenerActive() ) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributeType.Properties.PARAMETER_NAME,  oldParameterName, newParameterName);
		}
	}

	public int getSize() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return size;
	}

	/**
	 * Stores the value unchecked and notifies the listener only when the value changed.
	 */
	public void setSize(int newSize) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		if ( size == newSize ) {
			return;
		}

		int oldSize = size;
		size = newSize;
		if( IMFRuntime.getInstance().isListenerActive() ) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributeType.Properties.SIZE,  oldSize, newSize);
		}
	}

	public SDKAttributeTypeEnum getType() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return type;
	}

	public void setType(SDKAttributeTypeEnum newType) {
		// As in the other setters, the proxy check comes before the no-change check, but it reads
		// proxy state from the runtime's object info; a proxy with an unresolved callback throws
		// even when the value would not change.
		IObjectInfo iObjInfo = IMFRuntime.getInstance().getIObjectInfo( this );
		if ( iObjInfo.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS );
		}
		// The no-change test runs before the null test. setType(null) therefore returns quietly
		// only if type is already null, which only iInverseSet can cause. Otherwise null throws
		// before any field changes.
		if ( type == newType ) {
			return;
		}
		if ( newType == null ) {
			throw com.valmeto.core.exception.IllegalArgumentException.createNullArgumentException("type");
		}

		SDKAttributeTypeEnum oldType = type;
		type = newType;
		if( IMFRuntime.getInstance().isListenerActive() ) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributeType.Properties.TYPE,  oldType, newType);
		}
	}

	/**
	 * Returns the object that is actually stored. If the setter was given an IDelegatedObject,
	 * this is its delegatee, not the wrapper.
	 */
	public Object getDefaultValue() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return defaultValue;
	}

	@SuppressWarnings("unchecked")
	public void setDefaultValue(Object newDefaultValue) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		
		// Check that the new value is a modeled object
		if (!IMFRuntime.getInstance().isModeledObject(newDefaultValue)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.GENERIC_REFERENCES_MUST_REFER_TO_MODELED_OBJECTS);
		}

		Object newVal = newDefaultValue;
		// Check to see if a delegated object was passed in
		if(newDefaultValue != null && newDefaultValue instanceof IDelegatedObject){
			newVal=((IDelegatedObject)newDefaultValue).getDelegatee();
		}

		// The test compares references, not equals. It runs after unwrapping, so passing a wrapper
		// whose delegatee is already stored returns early.
		if ( defaultValue == newVal ) {
			return;
		}

		// unset the containment of the input object
		// if this object is received from another container then unset
		// the container of the object
		if( newVal != null ) {
			// The cast means any non-null modeled value must implement IObjectInternal, or this
			// line throws ClassCastException.
			IObjectInternal iObjectToAdd = (IObjectInternal)newVal;
			// aggregated reference check
			if( iObjectToAdd.iGetAggregator() != null) {
				// This throws before any container or field is touched, so an aggregated object
				// leaves this instance and its old owner unchanged.
				throw new UnsupportedOperationException( ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT) );
			}

			IReflectiveObject currentContainer = iObjectToAdd.iGetContainer();
			IProperty containmentProperty = iObjectToAdd.iGetContainmentProperty();

			// A proxy container is skipped. The object is still moved here, but its old owner's
			// field or collection is not updated. Example: if X is this instance's maxRangeValue
			// and that property is not a collection, the else branch calls this class's
			// iInverseSet with MAX_RANGE_VALUE and null. That clears maxRangeValue directly, with
			// no change event for it.
			if (currentContainer != null && !currentContainer.iIsProxy()) {
				if (containmentProperty != null && containmentProperty.isCollection())
					((Collection<Object>)currentContainer.iGet(containmentProperty)).remove(iObjectToAdd);
				else
					((IObjectInternal)currentContainer).iInverseSet(containmentProperty, null);
			}
			// The new value is attached before the previous value is released. The two are
			// different objects here, so the release below never undoes this.
			iObjectToAdd.iSetContainer(this);
			iObjectToAdd.iSetContainmentProperty(SDKConnectAttributeType.Properties.DEFAULT_VALUE);
		}

		// The old value is detached from this instance but is not deleted or passed anywhere, so
		// the caller may still hold and reuse it.
		if( defaultValue != null ) {
			((IObjectInternal)defaultValue).iSetContainer( null );
			((IObjectInternal)defaultValue).iSetContainmentProperty( null );
		}

		// One event is sent for this property only. The removal from the old container above sends
		// no event of its own from this method.
		Object oldDefaultValue = defaultValue;
		defaultValue = newVal;
		if( IMFRuntime.getInstance().isListenerActive() ) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributeType.Properties.DEFAULT_VALUE,  oldDefaultValue, newVal);
		}

	}

	public Object getMaxRangeValue() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return maxRangeValue;
	}

	@SuppressWarnings("unchecked")
	public void setMaxRangeValue(Object newMaxRangeValue) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		
		// Check that the new value is a modeled object
		if (!IMFRuntime.getInstance().isModeledObject(newMaxRangeValue)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.GENERIC_REFERENCES_MUST_REFER_TO_MODELED_OBJECTS);
		}

		Object newVal = newMaxRangeValue;
		// Check to see if a delegated object was passed in
		if(newMaxRangeValue != null && newMaxRangeValue instanceof IDelegatedObject){
			newVal=((IDelegatedObject)newMaxRangeValue).getDelegatee();
		}

		if ( maxRangeValue == newVal ) {
			return;
		}

		// unset the containment of the input object
		// if this object is received from another container then unset
		// the container of the object
		if( newVal != null ) {
			IObjectInternal iObjectToAdd = (IObjectInternal)newVal;
			// aggregated reference check
			if( iObjectToAdd.iGetAggregator() != null) {
				throw new UnsupportedOperationException( ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT) );
			}

			IReflectiveObject currentContainer = iObjectToAdd.iGetContainer();
			IProperty containmentProperty = iObjectToAdd.iGetContainmentProperty();

			if (currentContainer != null && !currentContainer.iIsProxy()) {
				if (containmentProperty != null && containmentProperty.isCollection())
					((Collection<Object>)currentContainer.iGet(containmentProperty)).remove(iObjectToAdd);
				else
					((IObjectInternal)currentContainer).iInverseSet(containmentProperty, null);
			}
			iObjectToAdd.iSetContainer(this);
			iObjectToAdd.iSetContainmentProperty(SDKConnectAttributeType.Properties.MAX_RANGE_VALUE);
		}

		if( maxRangeValue != null ) {
			((IObjectInternal)maxRangeValue).iSetContainer( null );
			((IObjectInternal)maxRangeValue).iSetContainmentProperty( null );
		}

		Object oldMaxRangeValue = maxRangeValue;
		maxRangeValue = newVal;
		if( IMFRuntime.getInstance().isListenerActive() ) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributeType.Properties.MAX_RANGE_VALUE,  oldMaxRangeValue, newVal);
		}

	}

	public Object getMinRangeValue() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return minRangeValue;
	}

	@SuppressWarnings("unchecked")
	public void setMinRangeValue(Object newMinRangeValue) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		
		// Check that the new value is a modeled object
		if (!IMFRuntime.getInstance().isModeledObject(newMinRangeValue)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.GENERIC_REFERENCES_MUST_REFER_TO_MODELED_OBJECTS);
		}

		Object newVal = newMinRangeValue;
		// Check to see if a delegated object was passed in
		if(newMinRangeValue != null && newMinRangeValue instanceof IDelegatedObject){
			newVal=((IDelegatedObject)newMinRangeValue).getDelegatee();
		}

		if ( minRangeValue == newVal ) {
			return;
		}

		// unset the containment of the input object
		// if this object is received from another container then unset
		// the container of the object
		if( newVal != null ) {
			IObjectInternal iObjectToAdd = (IObjectInternal)newVal;
			// aggregated reference check
			if( iObjectToAdd.iGetAggregator() != null) {
				throw new UnsupportedOperationException( ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT) );
			}

			IReflectiveObject currentContainer = iObjectToAdd.iGetContainer();
			IProperty containmentProperty = iObjectToAdd.iGetContainmentProperty();

			if (currentContainer != null && !currentContainer.iIsProxy()) {
				if (containmentProperty != null && containmentProperty.isCollection())
					((Collection<Object>)currentContainer.iGet(containmentProperty)).remove(iObjectToAdd);
				else
					((IObjectInternal)currentContainer).iInverseSet(containmentProperty, null);
			}
			iObjectToAdd.iSetContainer(this);
			iObjectToAdd.iSetContainmentProperty(SDKConnectAttributeType.Properties.MIN_RANGE_VALUE);
		}

		if( minRangeValue != null ) {
			((IObjectInternal)minRangeValue).iSetContainer( null );
			((IObjectInternal)minRangeValue).iSetContainmentProperty( null );
		}

		Object oldMinRangeValue = minRangeValue;
		minRangeValue = newVal;
		if( IMFRuntime.getInstance().isListenerActive() ) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectAttributeType.Properties.MIN_RANGE_VALUE,  oldMinRangeValue, newVal);
		}

	}

	/**
	 * Returns false both when the list was never created and when it is empty, and it never
	 * creates the list.
	 */
	public boolean hasValidList() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		return validList != null && validList.size() > 0;
	}

	/**
	 * Creates the list on first access and returns that same instance every time after, so callers
	 * change validList by editing the returned list.
	 */
	public List<Object> getValidList() {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}

		IProperty p_property = SDKConnectAttributeType.Properties.VALID_LIST;
		IClass p_type=null;
			
		if( validList == null ) {
			// The list is made with this instance as owner and VALID_LIST as its property. The
			// element type passed is null.
			validList = IListCreator.createBaseList( this, p_property ,p_type);
		}
		return validList;
	}

	/**
	 * Replaces the contents in place rather than swapping in the given list, so any reference
	 * previously returned by getValidList sees the new entries.
	 */
	private void setValidList( List<Object> newValidList ) {
		// Make sure the collection exists
		getValidList();

		// Remove all the entries and add new entries
		validList.clear();
		// Entries are copied in the order that addAll gives them. The argument list itself is not
		// kept.
		validList.addAll( newValidList );
	}

	/**
	 * This has no proxy guard, so an unresolved proxy can still report the identity used to
	 * resolve it.
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	/**
	 * Passes the proxy guard and then runs performChecksBeforeSet before the identity is replaced.
	 * No change event is sent.
	 */
	public void iSetIdentity(IIdentity a_identity) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		performChecksBeforeSet();
		iIdentity = a_identity;
	}

	/**
	 * Clears the identity after the proxy guard. Unlike iSetIdentity, it does not call
	 * performChecksBeforeSet.
	 */
	public void iResetIdentity( ) {
		if ( iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}
		iIdentity = null;
	}

	/**
	 * Returns the runtime information object that the instance initializer asserts is present.
	 */
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	/**
	 * Reflective read. Membership is checked first, so a property from an unrelated class fails
	 * here before its id is used.
	 */
	@Override
	public Object iGet(IProperty a_property) {
		// Check to see if the property belongs to the class
		if ( !iGetIClass().containsIProperty( a_property ) ) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, a_property.getName(), iGetIClass().getQualifiedName());
		}

		int iPropertyID = (( IPropertyInternal )a_property).getPropertyId();

		// Ids 0 and 1 belong to the superclass and are answered there. Every number from 2 to 16
		// below is the same number initIProperties uses as an index into getAllProperties(true).
		if ( iPropertyID < 2) {
			return super.iGet(a_property);
		}

		// Each case calls the typed getter, so the proxy guard still applies, and primitives come
		// back boxed. For example, id 6 returns getMaxLength() as an Integer.
		switch (((IPropertyInternal) a_property).getPropertyId())
		{
			case 2:
			{
				return getAttrCLIDisplayName();
			}
			case 3:
			{
				return isEncrypted();
			}
			case 4:
			{
				return isGenericAttr();
			}
			case 5:
			{
				return isMandatory();
			}
			case 6:
			{
				return getMaxLength();
			}
			case 7:
			{
				return getMaxOccurs();
			}
			case 8:
			{
				return getMinLength();
			}
			case 9:
			{
				return getMinOccurs();
			}
			case 10:
			{
				return getParameterName();
			}
			case 11:
			{
				return getSize();
			}
			case 12:
			{
				return getType();
			}
			case 13:
			{
				return getDefaultValue();
			}
			case 14:
			{
				return getMaxRangeValue();
			}
			case 15:
			{
				return getMinRangeValue();
			}
			case 16:
			{
				// Reading the list through iGet creates it if it does not exist yet.
				return getValidList();
			}
			default:
			{
		    	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, a_property.getName(), iGetIClass());
			}
		}
	}

	/**
	 * Dispatches by the same id as iGet. bResolve is forwarded only to the superclass for ids
	 * below 2, and ids 2 to 16 behave exactly as in the one-argument iGet.
	 */
	public Object iGet(IProperty a_property, boolean bResolve) {

		// Check to see if the property belongs to the class
		if ( !iGetIClass().containsIProperty( a_property ) ) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, a_property.getName(), iGetIClass().getQualifiedName());
		}

		int iPropertyID = (( IPropertyInternal )a_property).getPropertyId();

		if ( iPropertyID < 2) {
			return super.iGet(a_property, bResolve);
		}

		switch (((IPropertyInternal) a_property).getPropertyId()) {


			case 2:
			{
				return getAttrCLIDisplayName();
			}
			case 3:
			{
				return isEncrypted();
			}
			case 4:
			{
				return isGenericAttr();
			}
			case 5:
			{
				return isMandatory();
			}
			case 6:
			{
				return getMaxLength();
			}
			case 7:
			{
				return getMaxOccurs();
			}
			case 8:
			{
				return getMinLength();
			}
			case 9:
			{
				return getMinOccurs();
			}
			case 10:
			{
				return getParameterName();
			}
			case 11:
			{
				return getSize();
			}
			case 12:
			{
				return getType();
			}
			case 13:
			{
				return getDefaultValue();
			}
			case 14:
			{
				return getMaxRangeValue();
			}
			case 15:
			{
				return getMinRangeValue();
			}
			case 16:
			{
				return getValidList();
			}
		default:
		{
	    	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, a_property.getName(), iGetIClass());
		}
	}

}
	/**
	 * Answers whether a collection property has entries. Id 16 is the only collection here, and
	 * every other id from 2 upward is refused.
	 */
	public boolean iHasItems(IProperty a_property) {

		// Check to see if the property belongs to the class
		if ( !iGetIClass().containsIProperty( a_property ) ) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, a_property.getName(), iGetIClass().getQualifiedName());
		}

		// If object is proxy, operation is not allowed
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );
		}

		int iPropertyID = (( IPropertyInternal )a_property).getPropertyId();

		if ( iPropertyID < 2 ) {
			return super.iHasItems(a_property);
		}

		switch (((IPropertyInternal) a_property).getPropertyId())
		{
			// This goes through hasValidList, which answers false for a list that was never
			// created and does not create it.
			case 16:
			{
				return hasValidList();
			}
		default:
			{
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, a_property.getName(), iGetIClass());
		}
	}
	}

	/**
	 * Reflective write that routes each id to its typed setter, so proxy checks, no-change tests,
	 * containment and events all apply as they do for direct calls.
	 */
	public void iSet(IProperty a_property,Object value) {

		// Check to see if the property belongs to the class
		if ( !iGetIClass().containsIProperty( a_property ) ) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, a_property.getName(), iGetIClass().getQualifiedName());
		}

		int iPropertyID = (( IPropertyInternal )a_property).getPropertyId();

		if ( iPropertyID < 2 ) {
			super.iSet(a_property, value);
			return;
		}

		switch (((IPropertyInternal) a_property).getPropertyId())
		{
			case 2:
			{
				// A null string is passed through, and the setter stores it as "".
				setAttrCLIDisplayName( (String)value );
				return;
			}
			case 3:
			{
				// Null is refused before the cast, which would otherwise fail on unboxing with a
				// NullPointerException instead of this message.
				if (value == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
				}
				setEncrypted( (Boolean)value );
				return;
			}
			case 4:
			{
				if (value == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
				}
				setGenericAttr( (Boolean)value );
				return;
			}
			case 5:
			{
				if (value == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
				}
				setMandatory( (Boolean)value );
				return;
			}
			case 6:
			{
				if (value == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
				}
				// The value must be an Integer. A Long or a String fails the cast with
				// ClassCastException.
				setMaxLength( (Integer)value );
				return;
			}
			case 7:
			{
				if (value == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
				}
				setMaxOccurs( (Integer)value );
				return;
			}
			case 8:
			{
				if (value == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
				}
				setMinLength( (Integer)value );
				return;
			}
			case 9:
			{
				if (value == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
				}
				setMinOccurs( (Integer)value );
				return;
			}
			case 10:
			{
				setParameterName( (String)value );
				return;
			}
			case 11:
			{
				if (value == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
				}
				setSize( (Integer)value );
				return;
			}
			case 12:
			{
				// A null value here reaches setType, which throws the null-argument exception
				// unless type is already null.
				setType( (SDKAttributeTypeEnum)value );
				return;
			}
			case 13:
			{
				setDefaultValue( value );
				return;
			}
			case 14:
			{
				setMaxRangeValue( value );
				return;
			}
			case 15:
			{
				setMinRangeValue( value );
				return;
			}
			// The list cannot be replaced reflectively. Callers must edit the list returned by
			// iGet or getValidList.
			case 16:
			{
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, a_property.getName(), iGetIClass());
			}
			default:
			{
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, a_property.getName(), iGetIClass());
			}
		}
	}

	/**
	 * Has the same dispatch and null rules as the two-argument iSet. bResolve is used only for ids
	 * below 2.
	 */
	public void iSet(IProperty a_property,Object value, boolean bResolve) {

		// Check to see if the property belongs to the class
		if ( !iGetIClass().containsIProperty( a_property ) ) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, a_property.getName(), iGetIClass().getQualifiedName());
		}

		int iPropertyID = (( IPropertyInternal )a_property).getPropertyId();
		if ( iPropertyID < 2 ) {
			super.iSet(a_property, value, bResolve);
			return;
		}

		switch (((IPropertyInternal) a_property).getPropertyId())
		{


		case 2:
		{
			setAttrCLIDisplayName( (String)value );
			return;
		}
		case 3:
		{
			if (value == null) {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
			}
			setEncrypted( (Boolean)value );
			return;
		}
		case 4:
		{
			if (value == null) {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
			}
			setGenericAttr( (Boolean)value );
			return;
		}
		case 5:
		{
			if (value == null) {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
			}
			setMandatory( (Boolean)value );
			return;
		}
		case 6:
		{
			if (value == null) {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
			}
			setMaxLength( (Integer)value );
			return;
		}
		case 7:
		{
			if (value == null) {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
			}
			setMaxOccurs( (Integer)value );
			return;
		}
		case 8:
		{
			if (value == null) {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
			}
			setMinLength( (Integer)value );
			return;
		}
		case 9:
		{
			if (value == null) {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
			}
			setMinOccurs( (Integer)value );
			return;
		}
		case 10:
		{
			setParameterName( (String)value );
			return;
		}
		case 11:
		{
			if (value == null) {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, a_property.getName(), iGetIClass());
			}
			setSize( (Integer)value );
			return;
		}
		case 12:
		{
			setType( (SDKAttributeTypeEnum)value );
			return;
		}
		case 13:
		{
			setDefaultValue( value );
			return;
		}
		case 14:
		{
			setMaxRangeValue( value );
			return;
		}
		case 15:
		{
			setMinRangeValue( value );
			return;
		}
		case 16:
		{
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, a_property.getName(), iGetIClass());
			}
		default:
			{
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, a_property.getName(), iGetIClass());
		}
	}
	}

	/**
	 * Writes fields directly, bypassing the setters: no proxy check, no change notification and
	 * no containment bookkeeping. setDefaultValue and its siblings call this on the old container
	 * to drop a moved child. A null value for a primitive-backed case fails on unboxing, and a null
	 * string is stored as "", keeping the non-null invariant the setters rely on.
	 */
	public void iInverseSet(IProperty property, Object value) {
			if ( !iGetIClass().containsIProperty( property ) ) {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
			}
			int iPropertyID = (( IPropertyInternal )property).getPropertyId();
			if ( iPropertyID < 2 ) {
				super.iInverseSet(property, value);
				return;
			}

			switch (((IPropertyInternal) property).getPropertyId())
			{


			case 2:
			{
				// Applies the same null-to-empty rule as the setter, without the equals test or
				// the event.
				attrCLIDisplayName = value == null ? "" : (String) value;
				return;
			}
			case 3:
			{
				// For example, a Boolean.TRUE value stores true, while a String value fails the
				// cast.
				encrypted = (Boolean) value;
				return;
			}
			case 4:
			{
				genericAttr = (Boolean) value;
				return;
			}
			case 5:
			{
				mandatory = (Boolean) value;
				return;
			}
			case 6:
			{
				maxLength = (Integer) value;
				return;
			}
			case 7:
			{
				maxOccurs = (Integer) value;
				return;
			}
			case 8:
			{
				minLength = (Integer) value;
				return;
			}
			case 9:
			{
				minOccurs = (Integer) value;
				return;
			}
			case 10:
			{
				parameterName = value == null ? "" : (String) value;
				return;
			}
			case 11:
			{
				size = (Integer) value;
				return;
			}
			case 12:
			{
				// No null check is made here, so this is the one path that can leave type null.
				type = (SDKAttributeTypeEnum) value;
				return;
			}
			case 13:
			{
				// Only the field changes. The object's container and containment property are not
				// updated, unlike in setDefaultValue.
				defaultValue = (Object) value;
				return;
			}
			case 14:
			{
				maxRangeValue = (Object) value;
				return;
			}
			case 15:
			{
				minRangeValue = (Object) value;
				return;
			}
			case 16:
			{
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			}
			default:
			{
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass());

			}
		}
	}

	/**
	 * Builds the text from the interface name and hashCode. It reads no property field or getter,
	 * so it does not go through the proxy guard.
	 */
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributeType");
		result.append('[');
		result.append(this.hashCode());
		result.append(']');
		return result.toString();
	}

	/**
	 * Looks up each property constant by its position in getAllProperties(true), with ids 0 and 1
	 * left to the superclass. The setters and getValidList read the Properties constants filled
	 * here.
	 */
	public static void initIProperties() {
		// Each constant is fetched by a fresh getAllProperties(true) call at the index held in
		// PROPERTY_ID. For example, index 13 gives DEFAULT_VALUE, which matches case 13 in the
		// switches.
		PROPERTY_ID = 2;
		SDKConnectAttributeType.Properties.ATTR_C_L_I_DISPLAY_NAME = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		SDKConnectAttributeType.Properties.ENCRYPTED = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 4;
		SDKConnectAttributeType.Properties.GENERIC_ATTR = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 5;
		SDKConnectAttributeType.Properties.MANDATORY = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 6;
		SDKConnectAttributeType.Properties.MAX_LENGTH = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 7;
		SDKConnectAttributeType.Properties.MAX_OCCURS = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 8;
		SDKConnectAttributeType.Properties.MIN_LENGTH = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 9;
		SDKConnectAttributeType.Properties.MIN_OCCURS = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 10;
		SDKConnectAttributeType.Properties.PARAMETER_NAME = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 11;
		SDKConnectAttributeType.Properties.SIZE = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 12;
		SDKConnectAttributeType.Properties.TYPE = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 13;
		SDKConnectAttributeType.Properties.DEFAULT_VALUE = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 14;
		SDKConnectAttributeType.Properties.MAX_RANGE_VALUE = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 15;
		SDKConnectAttributeType.Properties.MIN_RANGE_VALUE = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 16;
		SDKConnectAttributeType.Properties.VALID_LIST = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass().getAllProperties(true).get(PROPERTY_ID);
	}
}
