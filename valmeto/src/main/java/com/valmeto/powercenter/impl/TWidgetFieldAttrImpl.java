package com.valmeto.powercenter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TRepObjectType;
import com.valmeto.powercenter.TRepWidget;
import com.valmeto.powercenter.TWidgetField;
import com.valmeto.powercenter.TWidgetFieldAttr;

/**
 * Representation of the TWidgetFieldAttr type
 * 
 * @iapi.object.doc-gen Generated
 */
public class TWidgetFieldAttrImpl extends IObjectImpl implements
		TWidgetFieldAttr {

	private static final long serialVersionUID = 8935964292005292368L;
	/**
	 * This holds only the index most recently used by initIProperties. No instance method reads
	 * it.
	 */
	private static int PROPERTY_ID = 0;

	public TWidgetFieldAttrImpl() {
		// This asserts that iObjInfo is already non-null before the class is assigned, when
		// assertions are enabled.
		assert iObjInfo != null;
		// The class must be set here because every iGet, iSet and iHasItems call checks membership
		// against iGetIClass.
		this.iSetIClass(PowercenterIPackage.I_INSTANCE
				.getTWidgetFieldAttrIClass());
	}

	/* widget */
	protected TRepWidget widget;

	/**
	 * Gets the value of the widget property.
	 * 
	 * @return TRepWidget
	 * 
	 * @iapi.object.doc-gen Generated
	 */
	public TRepWidget getWidget() {
		// A proxy may be read only while it is being resolved or after the callback resolves it.
		// Otherwise the read throws instead of returning an unloaded value.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		return widget;
	}

	/**
	 * Sets a new value for the widget property.
	 * 
	 * @throws UnresolvedProxyException
	 *             if the object is proxy and cannot be resolved obviating the
	 *             need for the operation to be performed.
	 * 
	 * @param widget
	 *            the new property value.
	 * @iapi.object.doc-gen Generated
	 */
	public void setWidget(TRepWidget widget) {
		// For reference properties, the proxy check comes before the equality test, as in the int
		// and String setters.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// A delegating wrapper is unwrapped before the identity test and before storing. Passing a
		// wrapper around the object already held is therefore a no-op. The field and the listener
		// always see the delegatee, never the wrapper.
		TRepWidget actualObject = widget;
		if (widget != null && widget instanceof IDelegatedObject) { // unwrap
																	// widget
																	// object if
																	// it's a
																	// proxy to a
																	// delegate
			actualObject = (TRepWidget) ((IDelegatedObject) widget)
					.getDelegatee();
		}
		// The comparison uses identity (==), not equals. An equal but distinct instance counts as
		// a change and notifies the listener.
		if (this.widget == actualObject) { // test if new value is the
											// same as current value
			return;
		}
		final TRepWidget oldVal = this.widget;
		this.widget = actualObject;
		// The listener is told only after the field is assigned, so a listener that reads the
		// property sees the new value. oldVal was captured beforehand for the same reason.
		if (IMFRuntime.getInstance().isListenerActive()) { // decorate
															// when
															// listener
															// is
															// active
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, Properties.WIDGET, oldVal,
							actualObject);
		}
	}

	/* attrId */
	protected int attrId = 0;

	/**
	 * Gets the value of the attrId property.
	 * 
	 * @return int
	 * 
	 * @iapi.object.doc-gen Generated
	 */
	public int getAttrId() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		return attrId;
	}

	/**
	 * Sets a new value for the attrId property.
	 * 
	 * @throws UnresolvedProxyException
	 *             if the object is proxy and cannot be resolved obviating the
	 *             need for the operation to be performed.
	 * 
	 * @param attrId
	 *            the new property value.
	 * @iapi.object.doc-gen Generated
	 */
	public void setAttrId(int attrId) {
		// The equality check runs after the proxy check. Setting the value the object already
		// holds also throws UnresolvedProxyException on a proxy that cannot be resolved.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		if (this.attrId == attrId) { // test if new value is the same
										// as current value
			return;
		}
		final int oldVal = this.attrId;
		this.attrId = attrId;
		if (IMFRuntime.getInstance().isListenerActive()) { // decorate
															// when
															// listener
															// is
															// active
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, Properties.ATTR_ID, oldVal, attrId);
		}
	}

	/* charValue */
	protected String charValue = "";

	/**
	 * Gets the value of the charValue property.
	 * 
	 * @return String
	 * 
	 * @iapi.object.doc-gen Generated
	 */
	public String getCharValue() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		return charValue;
	}

	/**
	 * Sets a new value for the charValue property.
	 * 
	 * @throws UnresolvedProxyException
	 *             if the object is proxy and cannot be resolved obviating the
	 *             need for the operation to be performed.
	 * 
	 * @param charValue
	 *            the new property value.
	 * @iapi.object.doc-gen Generated
	 */
	public void setCharValue(String charValue) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// The current value is never null because it starts as "" and null is stored as "". So
		// this call cannot throw, and equals(null) is false, which sends a null argument on to be
		// normalised.
		if (this.charValue.equals(charValue)) { // test if new value is
												// the same as current
												// value
			return;
		}
		final String oldVal = this.charValue;
		// Null is stored as "", so getCharValue returns "" rather than null after a set. The
		// listener is given the stored value, not the raw argument.
		this.charValue = charValue == null ? "" : charValue;
		if (IMFRuntime.getInstance().isListenerActive()) { // decorate
															// when
															// listener
															// is
															// active
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, Properties.CHAR_VALUE, oldVal,
							this.charValue);
		}
	}

	/* field */
	protected TWidgetField field;

	/**
	 * Gets the value of the field property.
	 * 
	 * @return TWidgetField
	 * 
	 * @iapi.object.doc-gen Generated
	 */
	public TWidgetField getField() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		return field;
	}

	/**
	 * Sets a new value for the field property.
	 * 
	 * @throws UnresolvedProxyException
	 *             if the object is proxy and cannot be resolved obviating the
	 *             need for the operation to be performed.
	 * 
	 * @param field
	 *            the new property value.
	 * @iapi.object.doc-gen Generated
	 */
	public void setField(TWidgetField field) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// This unwraps in the same way as setWidget, so field holds the delegatee and a wrapper
		// around the current value changes nothing.
		TWidgetField actualObject = field;
		if (field != null && field instanceof IDelegatedObject) { // unwrap
																	// field
																	// object if
																	// it's a
																	// proxy to a
																	// delegate
			actualObject = (TWidgetField) ((IDelegatedObject) field)
					.getDelegatee();
		}
		if (this.field == actualObject) { // test if new value is the
											// same as current value
			return;
		}
		final TWidgetField oldVal = this.field;
		this.field = actualObject;
		if (IMFRuntime.getInstance().isListenerActive()) { // decorate
															// when
															// listener
															// is
															// active
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, Properties.FIELD, oldVal,
							actualObject);
		}
	}

	/* intValue */
	protected int intValue = 0;

	/**
	 * Gets the value of the intValue property.
	 * 
	 * @return int
	 * 
	 * @iapi.object.doc-gen Generated
	 */
	public int getIntValue() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		return intValue;
	}

	/**
	 * Sets a new value for the intValue property.
	 * 
	 * @throws UnresolvedProxyException
	 *             if the object is proxy and cannot be resolved obviating the
	 *             need for the operation to be performed.
	 * 
	 * @param intValue
	 *            the new property value.
	 * @iapi.object.doc-gen Generated
	 */
	public void setIntValue(int intValue) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		if (this.intValue == intValue) { // test if new value is the same
											// as current value
			return;
		}
		final int oldVal = this.intValue;
		this.intValue = intValue;
		if (IMFRuntime.getInstance().isListenerActive()) { // decorate
															// when
															// listener
															// is
															// active
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, Properties.INT_VALUE, oldVal,
							intValue);
		}
	}

	/* overrideScope */
	protected int overrideScope = 0;

	/**
	 * Gets the value of the overrideScope property.
	 * 
	 * @return int
	 * 
	 * @iapi.object.doc-gen Generated
	 */
	public int getOverrideScope() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		return overrideScope;
	}

	/**
	 * Sets a new value for the overrideScope property.
	 * 
	 * @throws UnresolvedProxyException
	 *             if the object is proxy and cannot be resolved obviating the
	 *             need for the operation to be performed.
	 * 
	 * @param overrideScope
	 *            the new property value.
	 * @iapi.object.doc-gen Generated
	 */
	public void setOverrideScope(int overrideScope) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		if (this.overrideScope == overrideScope) { // test if new value is the
													// same as current value
			return;
		}
		final int oldVal = this.overrideScope;
		this.overrideScope = overrideScope;
		if (IMFRuntime.getInstance().isListenerActive()) { // decorate
															// when
															// listener
															// is
															// active
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, Properties.OVERRIDE_SCOPE, oldVal,
							overrideScope);
		}
	}

	/* widgetType */
	protected TRepObjectType widgetType;

	/**
	 * Gets the value of the widgetType property.
	 * 
	 * @return TRepObjectType
	 * 
	 * @iapi.object.doc-gen Generated
	 */
	public TRepObjectType getWidgetType() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		return widgetType;
	}

	/**
	 * Sets a new value for the widgetType property.
	 * 
	 * @throws UnresolvedProxyException
	 *             if the object is proxy and cannot be resolved obviating the
	 *             need for the operation to be performed.
	 * 
	 * @param widgetType
	 *            the new property value.
	 * @iapi.object.doc-gen Generated
	 */
	public void setWidgetType(TRepObjectType widgetType) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// This unwraps in the same way as setWidget, so widgetType holds the delegatee and a
		// wrapper around the current value changes nothing.
		TRepObjectType actualObject = widgetType;
		if (widgetType != null && widgetType instanceof IDelegatedObject) { // unwrap
																			// widgetType
																			// object
																			// if
																			// it's
																			// a
																			// proxy
																			// to
																			// a
																			// delegate
			actualObject = (TRepObjectType) ((IDelegatedObject) widgetType)
					.getDelegatee();
		}
		if (this.widgetType == actualObject) { // test if new value is
												// the same as current
												// value
			return;
		}
		final TRepObjectType oldVal = this.widgetType;
		this.widgetType = actualObject;
		if (IMFRuntime.getInstance().isListenerActive()) { // decorate
															// when
															// listener
															// is
															// active
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, Properties.WIDGET_TYPE, oldVal,
							actualObject);
		}
	}

	/**
	 * An internal object identifier.
	 */
	protected Long iInternalId;

	/**
	 * {@inheritDoc }
	 */
	public long iGetInternalId() {
		// An unset id reads as 0, so callers cannot tell an unset id from an id that was
		// explicitly set to 0.
		return iInternalId != null ? iInternalId : 0;
	}

	/**
	 * {@inheritDoc }
	 */
	public void iSetInternalId(long id) {
		// The checks run before assignment, so if they throw, the previous id is kept.
		performChecksBeforeSet(id);
		this.iInternalId = new Long(id);
	}

	/**
	 * {@inheritDoc }
	 */
	public void iResetInternalId() {
		// After a reset, iGetInternalId returns 0 again.
		iInternalId = null;
	}

	/**
	 * @return IObjectInfo - basic object information.
	 */
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	/**
	 * @param IProperty
	 *            iProperty - the property to retrieve.
	 * @return property value
	 * @throws IllegalArgumentException
	 * @iapi.object.class-gen Generated
	 */
	public Object iGet(IProperty iProperty) {
		// A property belonging to another class is rejected before its id is read. Ids are only
		// meaningful within this class's property list.
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		} else {
			// The case numbers are the property ids that initIProperties takes from
			// getAllProperties(true), where WIDGET is 0 and WIDGET_TYPE is 6. If the property
			// order in the class changes, this switch, the ones in the other iGet, iSet and
			// iInverseSet, and initIProperties must all be renumbered together.
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:
				return getWidget();
			case 1:
				return getAttrId();
			case 2:
				return getCharValue();
			case 3:
				return getField();
			case 4:
				return getIntValue();
			case 5:
				return getOverrideScope();
			case 6:
				return getWidgetType();
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						iProperty.getName(), iGetIClass());
			}
		}
	}

	/**
	 * @param IProperty
	 *            iProperty - the property to retrieve.
	 * @param boolean encrypted
	 * @return property value
	 * @throws IllegalArgumentException
	 * @iapi.object.class-gen Generated
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		} else {
			// The encrypted flag is not read here, so this gives the same result as
			// iGet(IProperty).
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:
				return getWidget();
			case 1:
				return getAttrId();
			case 2:
				return getCharValue();
			case 3:
				return getField();
			case 4:
				return getIntValue();
			case 5:
				return getOverrideScope();
			case 6:
				return getWidgetType();
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						iProperty.getName(), iGetIClass());
			}
		}
	}

	/**
	 * @param IProperty
	 *            iProperty - the property to retrieve.
	 * @return true if the collection property contains any items.
	 * @throws IllegalArgumentException
	 *             if this operation is performed on a non collection property.
	 * @throws UnresolvedProxyException
	 *             if the object is proxy and cannot be resolved obviating the
	 *             need for the operation to be performed.
	 */
	public boolean iHasItems(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		}
		// The proxy check runs after the membership check, so an unknown property is reported
		// before any proxy resolution is tried.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// This class has no collection properties, so any property that passes the membership
		// check reaches the default branch and throws.
		int propId = ((IPropertyInternal) iProperty).getPropertyId();
		switch (propId) {
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass());
		}
	}

	/**
	 * @param IProperty
	 *            iProperty - the property to set.
	 * @param Object
	 *            newValue - the new property value.
	 * @throws IllegalArgumentException
	 * @iapi.object.class-gen Generated
	 */
	public void iSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		} else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:
				// A null is allowed and clears the reference, and the setter then unwraps any
				// delegate.
				this.setWidget((TRepWidget) newValue);
				break;
			case 1:
				// attrId is a primitive, so null is rejected with a message instead of failing on
				// unboxing. A value that is not an Integer fails the cast with ClassCastException.
				if (newValue == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							iProperty.getName(), iGetIClass());
				} else {
					this.setAttrId(((Integer) newValue).intValue());
				}
				break;
			case 2:
				// This goes through the public setter, so null becomes "" and the proxy check and
				// listener apply.
				this.setCharValue((String) newValue);
				break;
			case 3:
				this.setField((TWidgetField) newValue);
				break;
			case 4:
				if (newValue == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							iProperty.getName(), iGetIClass());
				} else {
					// This follows the same rule as attrId: null is rejected, and any type other
					// than Integer fails the cast.
					this.setIntValue(((Integer) newValue).intValue());
				}
				break;
			case 5:
				if (newValue == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							iProperty.getName(), iGetIClass());
				} else {
					// This follows the same rule as attrId: null is rejected, and any type other
					// than Integer fails the cast.
					this.setOverrideScope(((Integer) newValue).intValue());
				}
				break;
			case 6:
				this.setWidgetType((TRepObjectType) newValue);
				break;
			// An id outside 0 to 6 can only mean the class's property list and this switch
			// disagree.
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						iProperty.getName(), iGetIClass());
			}
		}
	}

	/**
	 * @param IProperty
	 *            iProperty - the property to set.
	 * @param Object
	 *            newValue - the new property value.
	 * @param boolean encrypted
	 * @throws IllegalArgumentException
	 * @iapi.object.class-gen Generated
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		} else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:
				this.setWidget((TRepWidget) newValue);
				break;
			case 1:
				// This repeats iSet(IProperty, Object). The encrypted flag is not read, and the
				// same null and type rules apply.
				if (newValue == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							iProperty.getName(), iGetIClass());
				} else {
					this.setAttrId(((Integer) newValue).intValue());
				}
				break;
			case 2:
				this.setCharValue((String) newValue);
				break;
			case 3:
				this.setField((TWidgetField) newValue);
				break;
			case 4:
				if (newValue == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							iProperty.getName(), iGetIClass());
				} else {
					this.setIntValue(((Integer) newValue).intValue());
				}
				break;
			case 5:
				if (newValue == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							iProperty.getName(), iGetIClass());
				} else {
					this.setOverrideScope(((Integer) newValue).intValue());
				}
				break;
			case 6:
				this.setWidgetType((TRepObjectType) newValue);
				break;
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						iProperty.getName(), iGetIClass());
			}
		}
	}

	/**
	 * @param IProperty
	 *            iProperty - the property to set.
	 * @param Object
	 *            newValue - the new property value.
	 * @throws IllegalArgumentException
	 * @iapi.object.class-gen Generated
	 */
	public void iInverseSet(IProperty iProperty, Object newValue) {
		// This writes the fields directly. It has no proxy check, no delegate unwrapping, no
		// equality short-cut and no listener notification.
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		} else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0:
				this.widget = (TRepWidget) newValue;
				break;
			case 1:
				// There is no null guard here. A null newValue for ids 1, 4 or 5 throws
				// NullPointerException when it is unboxed.
				this.attrId = ((Integer) newValue).intValue();
				break;
			case 2:
				// As in setCharValue, null is stored as "".
				this.charValue = newValue == null ? "" : (String) newValue;
				break;
			case 3:
				this.field = (TWidgetField) newValue;
				break;
			case 4:
				this.intValue = ((Integer) newValue).intValue();
				break;
			case 5:
				this.overrideScope = ((Integer) newValue).intValue();
				break;
			case 6:
				this.widgetType = (TRepObjectType) newValue;
				break;
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						iProperty.getName(), iGetIClass());
			}
		}
	}

	/**
	 * @return Object string representation
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("com.valmeto.powercenter.TWidgetFieldAttr")
				.append('[');
		// Only the interface name and the hash code are printed, so no property is read. toString
		// works on an unresolved proxy without throwing.
		sb.append(hashCode());
		sb.append(']');
		return sb.toString();
	}

	/**
	 * Initializes object properties
	 */
	public static void initIProperties() {
		// Each Properties constant is looked up by its position in getAllProperties(true). This
		// must run before any setter fires a listener, because the setters pass these constants to
		// onPropertyChange.
		PROPERTY_ID = 0;
		TWidgetFieldAttr.Properties.WIDGET = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTWidgetFieldAttrIClass().getAllProperties(true)
				.get(PROPERTY_ID);
		PROPERTY_ID = 1;
		TWidgetFieldAttr.Properties.ATTR_ID = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTWidgetFieldAttrIClass().getAllProperties(true)
				.get(PROPERTY_ID);
		PROPERTY_ID = 2;
		TWidgetFieldAttr.Properties.CHAR_VALUE = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTWidgetFieldAttrIClass().getAllProperties(true)
				.get(PROPERTY_ID);
		PROPERTY_ID = 3;
		TWidgetFieldAttr.Properties.FIELD = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTWidgetFieldAttrIClass().getAllProperties(true)
				.get(PROPERTY_ID);
		PROPERTY_ID = 4;
		TWidgetFieldAttr.Properties.INT_VALUE = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTWidgetFieldAttrIClass().getAllProperties(true)
				.get(PROPERTY_ID);
		PROPERTY_ID = 5;
		TWidgetFieldAttr.Properties.OVERRIDE_SCOPE = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTWidgetFieldAttrIClass().getAllProperties(true)
				.get(PROPERTY_ID);
		PROPERTY_ID = 6;
		TWidgetFieldAttr.Properties.WIDGET_TYPE = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTWidgetFieldAttrIClass().getAllProperties(true)
				.get(PROPERTY_ID);
	}
}
