/*
 * Holds one expression macro's data: a description, an expression, a name, a prototype, an integer
 * type, a return type, and two lists (other macros and macro arguments). The data is reached
 * through typed getters and setters, and also through generic iGet, iSet and iInverseSet calls
 * that switch on a property's numeric id and forward to the typed methods or fields. Most
 * accessors first refuse to run on an unresolved proxy. Setters store only changed values and
 * report the old and new value to the runtime's change listener when it is active. The Properties
 * constants used by the setters, the list getters and the dispatch are assigned in
 * initIProperties, and their positions there match the switch case numbers 0 to 7.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.powercenter.PowercenterIPackage;

public class TExprMacroImpl extends com.valmeto.imf.icore.impl.IObjectImpl
		implements com.valmeto.powercenter.TExprMacro {

	/**
	 * Generated serial version ID for serialization
	 */
	private static final long serialVersionUID = 9165117633557786550L;
	/**
	 * Static scratch index used only inside initIProperties to pick each property by position; it
	 * holds 7 once that method finishes.
	 */
	private static int PROPERTY_ID;
	
	// Variables begin here
	
	protected String macroDesc = "";

	/**
	 * This and the other string fields start as "", and the setters and iInverseSet turn null into
	 * "", so none of them holds null; the setters rely on this when they call equals on the
	 * current value.
	 */
	protected String macroExpression = "";

	protected String macroName = "";

	protected String macroPrototype = "";

	/**
	 * Primitive field, so it cannot be null; iSet rejects a null value for it instead of letting
	 * unboxing fail.
	 */
	protected int macroType = 0;

	/**
	 * Stays null until getRefMacroList first runs; hasRefMacroList treats null the same as empty
	 * and does not create the list.
	 */
	protected com.valmeto.imf.icore.collection.IMFAbstractList<com.valmeto.powercenter.TExprMacro> refMacroList;

	/**
	 * Starting value for returnType; unlike the string fields, returnType can later become null
	 * through setReturnType or iInverseSet.
	 */
	protected static final com.valmeto.powercenter.OPBCTypes RETURNTYPE_IDEFAULT = com.valmeto.powercenter.OPBCTypes.CTYPE_SHORT;
	protected com.valmeto.powercenter.OPBCTypes returnType = RETURNTYPE_IDEFAULT;

	/**
	 * Created lazily on the first getArgumentList call, like refMacroList.
	 */
	protected com.valmeto.imf.icore.collection.IMFAbstractList<com.valmeto.powercenter.TMacroArgument> argumentList;

	/**
	 * The unique identifier of this instance
	 */
	protected com.valmeto.imf.icore.IIdentity iIdentity;

	// Constructors begin here

	/**
	 * Constructs an instance of TExprMacroImpl
	 */
	public TExprMacroImpl() {
		super();
		// When run with -ea, this checks that the superclass constructor left iObjInfo set before
		// the class metadata is bound.
		assert iObjInfo != null;
		// Binds the instance to the TExprMacro class metadata; iGet, iSet, iHasItems and
		// iInverseSet later check incoming properties against it with containsIProperty.
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTExprMacroIClass());
	}

	/**
	 * Constructs a proxy instance of TExprMacroImpl with the given identity
	 */
	public TExprMacroImpl(
			com.valmeto.imf.icore.IIdentity identity) {
		super();
		assert iObjInfo != null;
		// Only the proxy flag and identity are set, and every data field keeps its default;
		// getters on this instance throw until proxy resolution succeeds.
		this.iIsProxy = true;
		this.iIdentity = identity;
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTExprMacroIClass());
	}

	// Methods begin here
	
	public String getMacroDesc() {
		// Throws only when the object is a proxy, is not already resolving, and the resolve
		// callback fails; short-circuiting means the callback is tried only for a proxy not yet
		// being resolved. The same guard opens the other accessors below.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return macroDesc;
	}

	public void setMacroDesc(String newVal0) {
		// The proxy check runs before the no-op check, so setting the current value on an
		// unresolved proxy throws too. macroDesc is never null through this setter, so equals is
		// safe to call on it.
		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		} else if (macroDesc.equals(newVal0)) {
			return;
		}
		// The old value is captured before the overwrite so the listener gets both. For example,
		// with "a" stored, setMacroDesc(null) stores "" and reports ("a", ""); with "" stored,
		// equals(null) is false, so it still stores "" and reports ("", "").
		String val0 = this.macroDesc;
		if (newVal0 == null) {
			newVal0 = "";
		}
		this.macroDesc = newVal0;
		// The listener is notified only after the field has been updated, and not at all while the
		// runtime's listener is inactive.
		if (com.valmeto.imf.icore.IMFRuntime.getInstance()
				.isListenerActive()) {
			com.valmeto.imf.icore.IMFRuntime.getInstance()
					.getObjectChangeListener()
					.onPropertyChange(this,
							com.valmeto.powercenter.TExprMacro.Properties.MACRO_DESC,
							val0, newVal0);
		}
	}

	public String getMacroExpression() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return macroExpression;
	}

	public void setMacroExpression(String newVal0) {
		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		} else if (macroExpression.equals(newVal0)) {
			return;
		}
		String val0 = this.macroExpression;
		// null is normalized to "", so the field stays non-null for the equality check above.
		if (newVal0 == null) {
			newVal0 = "";
		}
		this.macroExpression = newVal0;
		if (com.valmeto.imf.icore.IMFRuntime.getInstance()
				.isListenerActive()) {
			com.valmeto.imf.icore.IMFRuntime.getInstance()
					.getObjectChangeListener()
					.onPropertyChange(this,
							com.valmeto.powercenter.TExprMacro.Properties.MACRO_EXPRESSION,
							val0, newVal0);
		}
	}

	public String getMacroName() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return macroName;
	}

	/**
	 * Follows the same order as setMacroDesc: proxy guard, no-op on an equal value, null to "",
	 * store, then notify.
	 */
	public void setMacroName(String newVal0) {
		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		} else if (macroName.equals(newVal0)) {
			return;
		}
		String val0 = this.macroName;
		if (newVal0 == null) {
			newVal0 = "";
		}
		this.macroName = newVal0;
		if (com.valmeto.imf.icore.IMFRuntime.getInstance()
				.isListenerActive()) {
			com.valmeto.imf.icore.IMFRuntime.getInstance()
					.getObjectChangeListener()
					.onPropertyChange(this,
							com.valmeto.powercenter.TExprMacro.Properties.MACRO_NAME,
							val0, newVal0);
		}
	}

	public String getMacroPrototype() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return macroPrototype;
	}

	/**
	 * Same sequence again, for the prototype string.
	 */
	public void setMacroPrototype(String newVal0) {
		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		} else if (macroPrototype.equals(newVal0)) {
			return;
		}
		String val0 = this.macroPrototype;
		if (newVal0 == null) {
			newVal0 = "";
		}
		this.macroPrototype = newVal0;
		if (com.valmeto.imf.icore.IMFRuntime.getInstance()
				.isListenerActive()) {
			com.valmeto.imf.icore.IMFRuntime.getInstance()
					.getObjectChangeListener()
					.onPropertyChange(this,
							com.valmeto.powercenter.TExprMacro.Properties.MACRO_PROTOTYPE,
							val0, newVal0);
		}
	}

	public int getMacroType() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return macroType;
	}

	/**
	 * Compares by int value with no range check, so any int is accepted; setting the current value
	 * fires no event.
	 */
	public void setMacroType(int newVal0) {
		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		} else if (macroType == newVal0) {
			return;
		}
		int val0 = this.macroType;
		this.macroType = newVal0;
		if (com.valmeto.imf.icore.IMFRuntime.getInstance()
				.isListenerActive()) {
			com.valmeto.imf.icore.IMFRuntime.getInstance()
					.getObjectChangeListener()
					.onPropertyChange(this,
							com.valmeto.powercenter.TExprMacro.Properties.MACRO_TYPE,
							val0, newVal0);
		}
	}

	/**
	 * Reads the field directly, so it never creates the list; it returns false both before
	 * creation and when the list is empty.
	 */
	public boolean hasRefMacroList() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return refMacroList != null && refMacroList.size() > 0;
	}

	public java.util.List<com.valmeto.powercenter.TExprMacro> getRefMacroList() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		com.valmeto.imf.icore.IProperty iProp = com.valmeto.powercenter.TExprMacro.Properties.REF_MACRO_LIST;
		com.valmeto.imf.icore.IClass type = null;
		// Created once, with this object as owner, the REF_MACRO_LIST property and a null class
		// argument; later calls return the same instance, so callers edit the live list.
		if (refMacroList == null)
			refMacroList = com.valmeto.imf.icore.collection.IListCreator
					.createBaseList(this, iProp, type);
		return refMacroList;
	}

	/**
	 * Calls the getter first so the proxy guard runs and the list exists, then replaces the
	 * contents in place. The list object that earlier callers hold stays the one in use.
	 */
	private void setRefMacroList(java.util.List<com.valmeto.powercenter.TExprMacro> newVal0) {
		getRefMacroList();
		this.refMacroList.clear();
		this.refMacroList.addAll(newVal0);
	}

	public com.valmeto.powercenter.OPBCTypes getReturnType() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return returnType;
	}

	public void setReturnType(com.valmeto.powercenter.OPBCTypes newVal0) {
		// Unlike the other setters, it reads the proxy flag from the runtime's IObjectInfo for
		// this object rather than iIsProxy, and it throws with a different message.
		com.valmeto.imf.icore.IObjectInfo iObjectInfo = com.valmeto.imf.icore.IMFRuntime
				.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);
		}
		// Compares by identity with ==; null is accepted and stored without normalization.
		if (returnType == newVal0) {
			return;
		}
		com.valmeto.powercenter.OPBCTypes val0 = this.returnType;
		this.returnType = newVal0;
		if (com.valmeto.imf.icore.IMFRuntime.getInstance()
				.isListenerActive()) {
			com.valmeto.imf.icore.IMFRuntime.getInstance()
					.getObjectChangeListener()
					.onPropertyChange(this,
							com.valmeto.powercenter.TExprMacro.Properties.RETURN_TYPE,
							val0, newVal0);
		}
	}

	/**
	 * Same rule as hasRefMacroList: no lazy creation, and false for both null and empty.
	 */
	public boolean hasArgumentList() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return argumentList != null && argumentList.size() > 0;
	}

	public java.util.List<com.valmeto.powercenter.TMacroArgument> getArgumentList() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		com.valmeto.imf.icore.IProperty iProp = com.valmeto.powercenter.TExprMacro.Properties.ARGUMENT_LIST;
		com.valmeto.imf.icore.IClass type = null;
		// Lazily created in the same way as refMacroList, but keyed to the ARGUMENT_LIST property.
		if (argumentList == null)
			argumentList = com.valmeto.imf.icore.collection.IListCreator
					.createBaseList(this, iProp, type);
		return argumentList;
	}

	/**
	 * Same in-place replacement as setRefMacroList: the getter runs first, then the contents are
	 * cleared and refilled.
	 */
	private void setArgumentList(java.util.List<com.valmeto.powercenter.TMacroArgument> newVal0) {
		getArgumentList();
		this.argumentList.clear();
		this.argumentList.addAll(newVal0);
	}

	/**
	 * No proxy guard here, so an unresolved proxy still reports the identity given to its
	 * constructor.
	 */
	public com.valmeto.imf.icore.IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(
			com.valmeto.imf.icore.IIdentity iid) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// performChecksBeforeSet runs after the proxy guard and before the assignment, so any
		// exception it raises leaves the old identity in place.
		performChecksBeforeSet();
		iIdentity = iid;
	}

	public void iResetIdentity() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// Unlike iSetIdentity, clearing the identity does not call performChecksBeforeSet.
		iIdentity = null;
	}

	/**
	 * No proxy guard; it returns the superclass's object info as is.
	 */
	public com.valmeto.imf.icore.IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	public java.lang.Object iGet(com.valmeto.imf.icore.IProperty iProperty) {
		// Properties are first checked against this class's metadata; only then is the cast to
		// IPropertyInternal made to read the numeric id.
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		}
		// Each id maps to the typed getter, so the proxy guard still applies; case 4 returns
		// macroType boxed as an Integer. A property that passes the membership check but has an id
		// outside 0 to 7 reaches the default branch.
		switch (((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty)
				.getPropertyId()) {

		case 0:
			return getMacroDesc();
		case 1:
			return getMacroExpression();
		case 2:
			return getMacroName();
		case 3:
			return getMacroPrototype();
		case 4:
			return getMacroType();
		case 5:
			return getRefMacroList();
		case 6:
			return getReturnType();
		case 7:
			return getArgumentList();
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass());
		}
	}

	/**
	 * The isDecrypted flag is not read; the result is the same as the single-argument iGet.
	 */
	public java.lang.Object iGet(
			com.valmeto.imf.icore.IProperty iProperty,
			boolean isDecrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		}
		switch (((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty)
				.getPropertyId()) {
		case 0:
			return getMacroDesc();
		case 1:
			return getMacroExpression();
		case 2:
			return getMacroName();
		case 3:
			return getMacroPrototype();
		case 4:
			return getMacroType();
		case 5:
			return getRefMacroList();
		case 6:
			return getReturnType();
		case 7:
			return getArgumentList();
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass());
		}
	}

	public boolean iHasItems(
			com.valmeto.imf.icore.IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		}
		// Here the proxy guard runs before the switch, and the hasX method called below runs it
		// again.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(
					com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// Only the two list properties (ids 5 and 7) are valid; a scalar property that belongs to
		// this class still ends in the exception.
		switch (((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty)
				.getPropertyId()) {
		case 5:
			return hasRefMacroList();
		case 7:
			return hasArgumentList();
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass());
		}
	}

	public void iSet(
			com.valmeto.imf.icore.IProperty iProperty,
			java.lang.Object value) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		}
		// String cases cast and forward, so a null value becomes "" in the setter; a value of the
		// wrong type fails the cast with ClassCastException before any field changes.
		switch (((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty)
				.getPropertyId()) {

		case 0:
			this.setMacroDesc((String) value);
			break;
		case 1:
			this.setMacroExpression((String) value);
			break;
		case 2:
			this.setMacroName((String) value);
			break;
		case 3:
			this.setMacroPrototype((String) value);
			break;
		case 4:
			// Unboxing null at intValue would throw NullPointerException, so null is turned into
			// this clearer error first.
			if (value == null) {
				throw new com.valmeto.core.exception.IllegalArgumentException(
						com.valmeto.imf.ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						iProperty.getName(), iGetIClass());
			}
			this.setMacroType(((Integer) value).intValue());
			break;
		case 5:
			// The lists cannot be replaced through iSet; callers change their contents through
			// getRefMacroList or getArgumentList.
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
					iProperty.getName(), iGetIClass());

		case 6:
			this.setReturnType((com.valmeto.powercenter.OPBCTypes) value);
			break;
		case 7:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
					iProperty.getName(), iGetIClass());

		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass());
		}
	}

	/**
	 * The isEncrypted flag is not read; this behaves exactly like the two-argument iSet.
	 */
	public void iSet(
			com.valmeto.imf.icore.IProperty iProperty,
			java.lang.Object value, boolean isEncrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		}
		switch (((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty)
				.getPropertyId()) {
		case 0:
			this.setMacroDesc((String) value);
			break;
		case 1:
			this.setMacroExpression((String) value);
			break;
		case 2:
			this.setMacroName((String) value);
			break;
		case 3:
			this.setMacroPrototype((String) value);
			break;
		case 4:
			if (value == null) {
				throw new com.valmeto.core.exception.IllegalArgumentException(
						com.valmeto.imf.ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						iProperty.getName(), iGetIClass());
			}
			this.setMacroType(((Integer) value).intValue());
			break;
		case 5:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
					iProperty.getName(), iGetIClass());

		case 6:
			this.setReturnType((com.valmeto.powercenter.OPBCTypes) value);
			break;
		case 7:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
					iProperty.getName(), iGetIClass());

		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass());
		}
	}

	public void iInverseSet(
			com.valmeto.imf.icore.IProperty iProperty,
			java.lang.Object value) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		}
		switch (((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty)
				.getPropertyId()) {

		// This path writes fields directly. It skips the proxy check and the change listener; a
		// null string is stored as "", as in the public setters.
		case 0:
			this.macroDesc = (value == null ? "" : (String) value);
			break;

		case 1:
			this.macroExpression = (value == null ? "" : (String) value);
			break;

		case 2:
			this.macroName = (value == null ? "" : (String) value);
			break;

		case 3:
			this.macroPrototype = (value == null ? "" : (String) value);
			break;

		case 4:
			// Unlike iSet, null is not checked here, so a null value fails with
			// NullPointerException when it is unboxed.
			this.macroType = ((Integer) value).intValue();
			break;

		case 5:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
					iProperty.getName(), iGetIClass());

		case 6:
			// Stored as given, null included, with no identity comparison or event.
			this.returnType = (com.valmeto.powercenter.OPBCTypes) value;
			break;

		case 7:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
					iProperty.getName(), iGetIClass());

		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass());
		}
	}

	/**
	 * Builds the text from the type name and hashCode only, with no getter calls, so no proxy
	 * guard runs here.
	 */
	public String toString() {
		final StringBuilder s = new StringBuilder();
		s.append("com.valmeto.powercenter.TExprMacro").append('[');
		s.append(hashCode());
		s.append(']');
		return s.toString();
	}
	
	/**
	 * Fills each Properties constant from position i of getAllProperties(true), and position i is
	 * the case number used by the switches above. For example, position 6 becomes RETURN_TYPE, and
	 * case 6 calls getReturnType. If the metadata order changed, the constants and the case
	 * numbers would no longer line up.
	 */
	public static void initIProperties()
	{
		PROPERTY_ID = 0;
	    com.valmeto.powercenter.TExprMacro.Properties.MACRO_DESC = (com.valmeto.imf.icore.IProperty)com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTExprMacroIClass().getAllProperties(true).get(PROPERTY_ID);
	    PROPERTY_ID = 1;
	    com.valmeto.powercenter.TExprMacro.Properties.MACRO_EXPRESSION = (com.valmeto.imf.icore.IProperty)com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTExprMacroIClass().getAllProperties(true).get(PROPERTY_ID);
	    PROPERTY_ID = 2;
	    com.valmeto.powercenter.TExprMacro.Properties.MACRO_NAME = (com.valmeto.imf.icore.IProperty)com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTExprMacroIClass().getAllProperties(true).get(PROPERTY_ID);
	    PROPERTY_ID = 3;
	    com.valmeto.powercenter.TExprMacro.Properties.MACRO_PROTOTYPE = (com.valmeto.imf.icore.IProperty)com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTExprMacroIClass().getAllProperties(true).get(PROPERTY_ID);
	    PROPERTY_ID = 4;
	    com.valmeto.powercenter.TExprMacro.Properties.MACRO_TYPE = (com.valmeto.imf.icore.IProperty)com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTExprMacroIClass().getAllProperties(true).get(PROPERTY_ID);
	    PROPERTY_ID = 5;
	    com.valmeto.powercenter.TExprMacro.Properties.REF_MACRO_LIST = (com.valmeto.imf.icore.IProperty)com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTExprMacroIClass().getAllProperties(true).get(PROPERTY_ID);
	    PROPERTY_ID = 6;
	    com.valmeto.powercenter.TExprMacro.Properties.RETURN_TYPE = (com.valmeto.imf.icore.IProperty)com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTExprMacroIClass().getAllProperties(true).get(PROPERTY_ID);
	    PROPERTY_ID = 7;
	    com.valmeto.powercenter.TExprMacro.Properties.ARGUMENT_LIST = (com.valmeto.imf.icore.IProperty)com.valmeto.powercenter.PowercenterIPackage.I_INSTANCE.getTExprMacroIClass().getAllProperties(true).get(PROPERTY_ID);
	}
}
