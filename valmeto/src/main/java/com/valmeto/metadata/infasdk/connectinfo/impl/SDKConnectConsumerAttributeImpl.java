/*
 * Holds one consumer attribute record with six properties (name, type, control type, enabled,
 * dependent-attributes flag, hidden) as an object managed by the IMF runtime. Each typed getter
 * and setter first runs a proxy guard: if the object is a proxy that is not mid-resolution, it
 * tries resolveProxyUsingCallback and throws UnresolvedProxyException when that returns false.
 * Setters return early when nothing changes and otherwise report the change to the runtime's
 * object-change listener if one is active. The generic iGet, iSet and iInverseSet dispatch on a
 * numeric property id 0 to 5, the same positions initIProperties reads from the IClass property
 * list, so that list order and the switch cases must stay aligned.
 */
package com.valmeto.metadata.infasdk.connectinfo.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributeType;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectConsumerAttribute;
import com.valmeto.metadata.infasdk.connectinfo.SDKUIControlTypeEnum;

/**
 * An instance is either a plain object or, when built with an identity, a proxy whose fields are
 * only reachable after resolution succeeds.
 */
public class SDKConnectConsumerAttributeImpl extends IObjectImpl implements SDKConnectConsumerAttribute {

	private static final long serialVersionUID = -6971008915517971146L;
	/**
	 * Scratch index used only inside initIProperties, where it is reassigned before each lookup;
	 * after that method runs it holds 5.
	 */
	private static int PROPERTY_ID;

	/**
	 * Starts as "" and setAttrName replaces null with "", so through the setter the field never
	 * holds null; iInverseSet can still store null directly.
	 */
	protected String attrName = "";
	protected SDKConnectAttributeType attrType;
	/**
	 * Default for ctrlType, so a new instance reports TEXT until a setter or iInverseSet replaces
	 * it.
	 */
	protected static final SDKUIControlTypeEnum CTRLTYPE_IDEFAULT = SDKUIControlTypeEnum.TEXT;
	@Deprecated
	protected SDKUIControlTypeEnum ctrlType = CTRLTYPE_IDEFAULT;
	protected boolean enabled = true;
	protected boolean hasDependentAttributes = false;
	protected boolean hidden = false;
	/**
	 * Set by the proxy constructor or iSetIdentity and cleared by iResetIdentity; no change event
	 * is sent for it.
	 */
	protected IIdentity iIdentity;

	//default constructor
	public SDKConnectConsumerAttributeImpl() {
		super();
		// The superclass constructor is expected to have filled iObjInfo; the assert is checked
		// only when assertions are enabled.
		assert iObjInfo != null;
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerAttributeIClass());
	}

	public SDKConnectConsumerAttributeImpl(IIdentity identity) {
		super();
		assert iObjInfo != null;
		// Marking the object as a proxy means the first guarded getter or setter calls
		// resolveProxyUsingCallback before any field is read.
		iIsProxy = true;
		this.iIdentity = identity;
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerAttributeIClass());
	}

	@Override
	public String getAttrName() {
		// The condition short-circuits: a non-proxy skips the rest, a proxy already being resolved
		// passes so resolution code can read and write fields, and only otherwise is the callback
		// tried.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[] { });

		return attrName;
	}

	@Override
	public void setAttrName(String attrName) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[] { });
		// The no-change test runs after the proxy check, so an unresolved proxy is resolved first.
		if (this.attrName == attrName || attrName != null && attrName.equals(this.attrName)) {
			return;
		}
		// The old value is kept before null is normalized, so the event carries the previous name
		// and the stored, normalized new name.
		String oldVal = this.attrName;
		if (attrName == null) {
			// Storing "" instead of null keeps getAttrName from returning null after
			// setAttrName(null).
			attrName = "";
		}
		this.attrName = attrName;
		if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectConsumerAttribute.Properties.ATTR_NAME, oldVal, attrName);
	}

	@Override
	public SDKConnectAttributeType getAttrType() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[] { });

		return attrType;
	}

	@Override
	public void setAttrType(SDKConnectAttributeType attrType) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[] { });

		// A delegating wrapper is replaced by its delegatee, so the field holds the underlying
		// object and the identity test below compares unwrapped references.
		SDKConnectAttributeType actualObject = attrType;
		if(attrType != null && attrType instanceof IDelegatedObject) {
			actualObject = (SDKConnectAttributeType) ((IDelegatedObject)attrType).getDelegatee();
		}

		// Reference comparison, not equals: a different but equal attribute-type object still
		// replaces the field and fires an event.
		if (this.attrType == actualObject) {
			return;
		}
		SDKConnectAttributeType oldVal = this.attrType;
		this.attrType = actualObject;
		if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectConsumerAttribute.Properties.ATTR_TYPE, oldVal, actualObject);
	}

	@Override
	@Deprecated
	public SDKUIControlTypeEnum getCtrlType() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[] { });

		return ctrlType;
	}

	@Override
	@Deprecated
	public void setCtrlType(SDKUIControlTypeEnum ctrlType) {
		// Unlike the other setters, the proxy state is read from the runtime's IObjectInfo and the
		// failure uses a different message.
		final IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS, new Object[] { });
		}

		// The unchanged test runs before the null test, so passing null while the field already
		// holds null (possible through iInverseSet) returns without error; any other null throws.
		if (this.ctrlType == ctrlType) {
			return;
		}
		if (ctrlType == null) {
			throw com.valmeto.core.exception.IllegalArgumentException.createNullArgumentException("ctrlType");
		}
		SDKUIControlTypeEnum oldVal = this.ctrlType;
		this.ctrlType = ctrlType;
		if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectConsumerAttribute.Properties.CTRL_TYPE, oldVal, ctrlType);
	}

	@Override
	public boolean isEnabled() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[] { });

		return enabled;
	}

	@Override
	public void setEnabled(boolean enabled) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[] { });
		// As in the other boolean setters, an unchanged value returns after the proxy check and
		// fires no event.
		if (this.enabled == enabled) {
			return;
		}
		boolean oldVal = this.enabled;
		this.enabled = enabled;
		if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectConsumerAttribute.Properties.ENABLED, oldVal, enabled);
	}

	@Override
	public boolean isHasDependentAttributes() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[] { });

		return hasDependentAttributes;
	}

	@Override
	public void setHasDependentAttributes(boolean hasDependentAttributes) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[] { });
		// Same pattern as setEnabled: proxy guard, early return on an unchanged value, then
		// assignment and an optional change event.
		if (this.hasDependentAttributes == hasDependentAttributes) {
			return;
		}
		boolean oldVal = this.hasDependentAttributes;
		this.hasDependentAttributes = hasDependentAttributes;
		if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectConsumerAttribute.Properties.HAS_DEPENDENT_ATTRIBUTES, oldVal, hasDependentAttributes);
	}

	@Override
	public boolean isHidden() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[] { });

		return hidden;
	}

	@Override
	public void setHidden(boolean hidden) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[] { });
		if (this.hidden == hidden) {
			return;
		}
		boolean oldVal = this.hidden;
		this.hidden = hidden;
		if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectConsumerAttribute.Properties.HIDDEN, oldVal, hidden);
	}

	/**
	 * No proxy guard, so the identity can be read while the object is still an unresolved proxy.
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity iIdentity) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[] { });
		// Runs only after the proxy guard passes and before the field changes; if it throws, the
		// old identity is kept.
		performChecksBeforeSet();
		this.iIdentity = iIdentity;
	}

	public void iResetIdentity() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[] { });
		// Unlike iSetIdentity, resetting skips performChecksBeforeSet.
		this.iIdentity = null;
	}

	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	public Object iGet(IProperty iProperty) {
		// A property from another IClass is rejected here, before its id is used, since ids are
		// only meaningful within this class's property list.
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		// Ids follow initIProperties: 0 name, 1 type, 2 control type, 3 enabled, 4 dependent flag,
		// 5 hidden; boolean results come back boxed, and each case still passes through the
		// getter's proxy guard.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:
				return this.getAttrName();
			case 1:
				return this.getAttrType();
			case 2:
				return this.getCtrlType();
			case 3:
				return this.isEnabled();
			case 4:
				return this.isHasDependentAttributes();
			case 5:
				return this.isHidden();
			default:
				// Reached only when a property this IClass contains has an id outside 0 to 5.
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(), iGetIClass()});
		}
	}

	/**
	 * The isEncrypted flag is not read; the result matches iGet(iProperty).
	 */
	public Object iGet(IProperty iProperty, boolean isEncrypted) {
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:
				return this.getAttrName();
			case 1:
				return this.getAttrType();
			case 2:
				return this.getCtrlType();
			case 3:
				return this.isEnabled();
			case 4:
				return this.isHasDependentAttributes();
			case 5:
				return this.isHidden();
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(), iGetIClass()});
		}
	}

	public boolean iHasItems(IProperty iProperty) {
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		// The membership check runs before the proxy guard, so a foreign property is reported
		// without triggering resolution.
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[] { });

		// none of the properties of this class is a collection
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(), iGetIClass()});
		}
	}

	public void iSet(IProperty iProperty, Object value) {
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}

		// A value of the wrong type fails its cast with ClassCastException before any setter runs.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:{
				// A null name reaches setAttrName, which stores "".
				this.setAttrName(((java.lang.String)value));
				break;
			}
			case 1:{
				this.setAttrType(((com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributeType)value));
				break;
			}
			case 2:{
				this.setCtrlType(((com.valmeto.metadata.infasdk.connectinfo.SDKUIControlTypeEnum)value));
				break;
			}
			case 3:{
				// The null test comes before unboxing, so null yields the mandatory-property
				// IllegalArgumentException instead of a NullPointerException; for example,
				// iSet(Properties.HIDDEN, null) reaches case 5 and throws here.
				if (value== null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[] {iProperty.getName(), iGetIClass()});
				}
				this.setEnabled(((java.lang.Boolean)value).booleanValue());
				break;
			}
			case 4:{
				if (value== null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[] {iProperty.getName(), iGetIClass()});
				}
				this.setHasDependentAttributes(((java.lang.Boolean)value).booleanValue());
				break;
			}
			case 5:{
				if (value== null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[] {iProperty.getName(), iGetIClass()});
				}
				this.setHidden(((java.lang.Boolean)value).booleanValue());
				break;
			}
			default:{
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(), iGetIClass()});
			}
		}
	}

	/**
	 * The isEncrypted flag is not read; behavior matches iSet(iProperty, value).
	 */
	public void iSet(IProperty iProperty, Object value, boolean isEncrypted) {
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}

		switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:{
				this.setAttrName(((java.lang.String)value));
				break;
			}
			case 1:{
				this.setAttrType(((com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributeType)value));
				break;
			}
			case 2:{
				this.setCtrlType(((com.valmeto.metadata.infasdk.connectinfo.SDKUIControlTypeEnum)value));
				break;
			}
			case 3:{
				if (value== null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[] {iProperty.getName(), iGetIClass()});
				}
				this.setEnabled(((java.lang.Boolean)value).booleanValue());
				break;
			}
			case 4:{
				if (value== null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[] {iProperty.getName(), iGetIClass()});
				}
				this.setHasDependentAttributes(((java.lang.Boolean)value).booleanValue());
				break;
			}
			case 5:{
				if (value== null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[] {iProperty.getName(), iGetIClass()});
				}
				this.setHidden(((java.lang.Boolean)value).booleanValue());
				break;
			}
			default:{
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(), iGetIClass()});
			}
		}
	}

	@Override
	public void iInverseSet(IProperty iProperty, Object value) {
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		// Writes the fields directly, so there is no proxy guard, no unchanged test, no change
		// event, no null-to-"" normalization for the name and no unwrapping of a delegating
		// attribute type.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:{
				this.attrName = (((java.lang.String)value));
				break;
			}
			case 1:{
				this.attrType = (((com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributeType)value));
				break;
			}
			case 2:{
				this.ctrlType = (((com.valmeto.metadata.infasdk.connectinfo.SDKUIControlTypeEnum)value));
				break;
			}
			case 3:{
				// Auto-unboxing here means a null value for ids 3 to 5 throws NullPointerException
				// rather than the mandatory-property exception iSet uses.
				this.enabled = (((java.lang.Boolean)value));
				break;
			}
			case 4:{
				this.hasDependentAttributes = (((java.lang.Boolean)value));
				break;
			}
			case 5:{
				this.hidden = (((java.lang.Boolean)value));
				break;
			}
			default:{
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(), iGetIClass()});
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// Built from the interface name and hashCode only, with no getter call, so printing an
		// unresolved proxy does not go through the proxy guard.
		s.append(com.valmeto.metadata.infasdk.connectinfo.SDKConnectConsumerAttribute.class.getName()).append('[');
		s.append(hashCode());
		s.append(']');
		return s.toString();
	}

	/**
	 * Initializes the static IProperty fields of
	 * SDKConnectConsumerAttribute.Properties from the properties of this IClass.
	 */
	public static void initIProperties() {    
		// Position k in getAllProperties(true) becomes the constant for id k; the setters send
		// these same constants to the change listener, and iGet, iSet and iInverseSet expect the
		// same positions.
		PROPERTY_ID = 0;
		SDKConnectConsumerAttribute.Properties.ATTR_NAME = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerAttributeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 1;
		SDKConnectConsumerAttribute.Properties.ATTR_TYPE = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerAttributeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 2;
		SDKConnectConsumerAttribute.Properties.CTRL_TYPE = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerAttributeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		SDKConnectConsumerAttribute.Properties.ENABLED = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerAttributeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 4;
		SDKConnectConsumerAttribute.Properties.HAS_DEPENDENT_ATTRIBUTES = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerAttributeIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 5;
		SDKConnectConsumerAttribute.Properties.HIDDEN = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerAttributeIClass().getAllProperties(true).get(PROPERTY_ID);
		
	}


}
