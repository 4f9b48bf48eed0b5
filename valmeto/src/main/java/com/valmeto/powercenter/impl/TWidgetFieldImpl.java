package com.valmeto.powercenter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TRepWidget;
import com.valmeto.powercenter.TSourceField;
import com.valmeto.powercenter.TWidgetField;

/**
 * Extends the table field model with fieldOrder, parent and sourceField. Ids below 20 belong to
 * the superclass, and this class owns ids 20 to 22.
 */
public class TWidgetFieldImpl extends TTableFieldImpl implements
		TWidgetField {

	/** serial version UID */
	private static final long serialVersionUID = -949747033368062159L;

	/** property id placeholder */
	private static int PROPERTY_ID;

	/** property : fieldOrder */
	protected int fieldOrder = 0;

	/** property : parent */
	protected TRepWidget parent;

	/** property : sourceField */
	protected TSourceField sourceField;

	/**
	 * Default Constructor
	 */
	public TWidgetFieldImpl() {
		super();
		assert (iObjInfo != null);
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTWidgetFieldIClass());
	}

	/**
	 * Proxy Constructor
	 * 
	 * @param identity
	 *            - The identity instance of the corresponding proxy object
	 */
	public TWidgetFieldImpl(IIdentity identity) {
		super();
		assert (iObjInfo != null);
		// Proxy mode: every guarded accessor refuses access until the proxy resolves.
		iIsProxy = true;
		iIdentity = identity;
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTWidgetFieldIClass());
	}

	/**
	 * Gets the value for the fieldOrder property from the specified object.
	 * 
	 * @return The value of the fieldOrder property from the specified object.
	 * @throws UnresolvedProxyException
	 *             If the object is a proxy that has not been resolved.
	 */
	@Override
	public int getFieldOrder() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		return fieldOrder;
	}

	/**
	 * Sets the fieldOrder property on the specified object to the specified value.
	 * 
	 * @param aval
	 *            - New fieldOrder property value for the specified object.
	 * 
	 * @throws UnresolvedProxyException
	 *             If the object is a proxy that has not been resolved.
	 */
	@Override
	public void setFieldOrder(final int aval) {
		// The equality check comes after the proxy guard, as in the other setters. Setting an
		// unresolved proxy to its current value, 0 by default, throws too.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}

		if (this.fieldOrder == aval)
			return;

		final int oldVal = this.fieldOrder;
		this.fieldOrder = aval;

		// Primitive values are boxed when passed to the listener, for example oldVal 0 and aval 3
		// arrive as Integer values.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
					TWidgetField.Properties.FIELD_ORDER, oldVal, aval);
		}
	}

	/**
	 * Gets the value for the parent property from the specified object.
	 * 
	 * @return The value of the parent property from the specified object.
	 * @throws UnresolvedProxyException
	 *             If the object is a proxy that has not been resolved.
	 */
	@Override
	public TRepWidget getParent() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		return parent;
	}

	/**
	 * Sets the parent property on the specified object to the specified value.
	 * 
	 * @param aval
	 *            - New parent property value for the specified object.
	 * 
	 * @throws UnresolvedProxyException
	 *             If the object is a proxy that has not been resolved.
	 */
	@Override
	public void setParent(final TRepWidget aval) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}

		// Only the delegatee of a wrapped widget is stored, so parent comparisons and
		// notifications use the underlying object.
		TRepWidget val = aval;

		// store the delegatee instead of the delegating object
		if(aval != null && aval instanceof IDelegatedObject)
			val = (TRepWidget) ((IDelegatedObject) aval).getDelegatee();
		
		// Reference equality after unwrapping: passing a wrapper around the current parent counts
		// as no change.
		if (this.parent == val)
			return;

		final TRepWidget oldVal = this.parent;
		this.parent = val;

		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
					TWidgetField.Properties.PARENT, oldVal, val);
		}
	}

	/**
	 * Gets the value for the sourceField property from the specified object.
	 * 
	 * @return The value of the sourceField property from the specified object.
	 * @throws UnresolvedProxyException
	 *             If the object is a proxy that has not been resolved.
	 */
	@Override
	public TSourceField getSourceField() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		return sourceField;
	}

	/**
	 * Sets the sourceField property on the specified object to the specified value.
	 * 
	 * @param aval
	 *            - New sourceField property value for the specified object.
	 * 
	 * @throws UnresolvedProxyException
	 *             If the object is a proxy that has not been resolved.
	 */
	@Override
	public void setSourceField(final TSourceField aval) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}

		// Same unwrapping rule as setParent, applied to the source field.
		TSourceField val = aval;

		// store the delegatee instead of the delegating object
		if(aval != null && aval instanceof IDelegatedObject)
			val = (TSourceField) ((IDelegatedObject) aval).getDelegatee();
		
		if (this.sourceField == val)
			return;

		final TSourceField oldVal = this.sourceField;
		this.sourceField = val;

		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
					TWidgetField.Properties.SOURCE_FIELD, oldVal, val);
		}
	}

	/*-------------------------------- 
	 * --------- GENERIC API ---------- 
	 *--------------------------------*/

	/**
	 * Gets the value of a specified property.
	 * 
	 * @param aProperty
	 *            - The property for which the value is to be retrieved.
	 * @return - The value of the specified property.
	 * @throws IllegalArgumentException
	 *             If the specified property is not present on this object.
	 */
	@Override
	public Object iGet(final IProperty aProperty) {
		if (!iGetIClass().containsIProperty(aProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		int propId = ((IPropertyInternal) aProperty).getPropertyId();
		// Every id below 20 is delegated to the superclass, so inherited properties keep their own
		// proxy and validation handling. This threshold must equal the number of inherited
		// properties.
		if (propId < 20) {
			return super.iGet(aProperty);
		}

		switch (((IPropertyInternal) aProperty).getPropertyId()) {
		case 20: // fieldOrder
			// The int is boxed to an Integer, so callers of the generic API receive an object,
			// never a primitive.
			return getFieldOrder();
		case 21: // parent
			return getParent();
		case 22: // sourceField
			return getSourceField();
		default:
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * Gets the value of a specified property.
	 * 
	 * @param aProperty
	 *            - The property for which the value is to be retrieved.
	 * @param encrypt
	 *            - Passed on for inherited properties; not used by the properties of this class.
	 * @return - The value of the specified property.
	 * @throws IllegalArgumentException
	 *             If the specified property is not present on this object.
	 */
	@Override 
	public Object iGet(final IProperty aProperty, final boolean encrypt) {
		if (!iGetIClass().containsIProperty(aProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		int propId = ((IPropertyInternal) aProperty).getPropertyId();
		if (propId < 20) {
			// The encrypt flag matters only to inherited properties and is passed on to the
			// superclass; the three properties here ignore it.
			return super.iGet(aProperty, encrypt);
		}

		switch (((IPropertyInternal) aProperty).getPropertyId()) {
		case 20: // fieldOrder
			return getFieldOrder();
		case 21: // parent
			return getParent();
		case 22: // sourceField
			return getSourceField();
		default:
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * Checks to determine if the specified collection-based property has any values.
	 * 
	 * @param aProperty
	 *            - The property for which the check is to be performed.
	 * @return - True if the specified property has values, false otherwise.
	 * @throws IllegalArgumentException
	 *             If the specified property is not a collection-based property of this class.
	 * @throws UnresolvedProxyException
	 *             If the object is a proxy that has not been resolved.
	 */
	@Override
	public boolean iHasItems(final IProperty aProperty) {
		if (!iGetIClass().containsIProperty(aProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		// The proxy guard runs before delegation, so inherited properties are also checked here
		// before the superclass sees them.
		int propId = ((IPropertyInternal) aProperty).getPropertyId();
		if (propId < 20) {
			return super.iHasItems(aProperty);
		}

		switch (((IPropertyInternal) aProperty).getPropertyId()) {
		// None of ids 20 to 22 is a collection, so only inherited properties can answer here.
		default:
			throw new IllegalArgumentException(
					ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * Sets the value of a specified property.
	 * 
	 * @param aProperty
	 *            - The property for which the value is to be set
	 * @param aValue
	 *            - The value to be set.
	 * @throws IllegalArgumentException
	 *             If the specified property is not present on this class.
	 */
	@Override
	public void iSet(final IProperty aProperty, final Object aValue) {
		if (!iGetIClass().containsIProperty(aProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		int propId = ((IPropertyInternal) aProperty).getPropertyId();
		if (propId < 20) {
			super.iSet(aProperty, aValue);
			return;
		}

		switch (((IPropertyInternal) aProperty).getPropertyId()) {
		case 20: // fieldOrder
			// fieldOrder is a primitive, so null cannot be unboxed. It is rejected with a
			// mandatory-property error instead of a NullPointerException from the cast.
			if (aValue == null) {
				throw new IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { aProperty.getName(), iGetIClass() });
			}
			// A non-Integer value, for example a Long, fails with ClassCastException at this cast.
			setFieldOrder((Integer) aValue);
			break;
		case 21: // parent
			setParent((TRepWidget) aValue);
			break;
		case 22: // sourceField
			setSourceField((TSourceField) aValue);
			break;
		default:
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * Sets the value of a specified property.
	 * 
	 * @param aProperty
	 *            - The property for which the value is to be set
	 * @param aValue
	 *            - The value to be set.
	 * @param encrypt
	 *            - Passed on for inherited properties; not used by the properties of this class.
	 * @throws IllegalArgumentException
	 *             If the specified property is not present on this class.
	 */
	@Override
	public void iSet(final IProperty aProperty, final Object aValue, final boolean encrypt) {
		if (!iGetIClass().containsIProperty(aProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		int propId = ((IPropertyInternal) aProperty).getPropertyId();
		if (propId < 20) {
			super.iSet(aProperty, aValue, encrypt);
			return;
		}

		switch (((IPropertyInternal) aProperty).getPropertyId()) {
		case 20: // fieldOrder
			if (aValue == null) {
				throw new IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { aProperty.getName(), iGetIClass() });
			}
			setFieldOrder((Integer) aValue);
			break;
		case 21: // parent
			setParent((TRepWidget) aValue);
			break;
		case 22: // sourceField
			setSourceField((TSourceField) aValue);
			break;
		default:
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * Sets the value of a specified property without a reverse update.
	 * 
	 * @param aProperty
	 *            - The property for which the value is to be set
	 * @param aValue
	 *            - The value to be stored in the field as given.
	 * @throws IllegalArgumentException
	 *             If the specified property is not present on this class.
	 */
	@Override
	public void iInverseSet(final IProperty aProperty, final Object aValue) {
		if (!iGetIClass().containsIProperty(aProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		int propId = ((IPropertyInternal) aProperty).getPropertyId();
		if (propId < 20) {
			super.iInverseSet(aProperty, aValue);
			return;
		}

		switch (((IPropertyInternal) aProperty).getPropertyId()) {
		case 20: // fieldOrder
			// Unlike iSet this has no null check, so a null aValue throws NullPointerException
			// during unboxing. It also skips the proxy guard, unwrapping and notification.
			fieldOrder = (Integer) aValue;
			break;
		case 21: // parent
			// The parent is stored as given, including a delegating wrapper, since this path does
			// not unwrap.
			parent = (TRepWidget) aValue;
			break;
		case 22: // sourceField
			sourceField = (TSourceField) aValue;
			break;
		default:
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(TWidgetField.class.getName()).append('[');
		// Only the interface name and hashCode are shown, so printing a proxy never triggers
		// resolution.
		sb.append(hashCode());
		sb.append(']');
		return sb.toString();
	}

	/**
	 * Initializes the IProperty instances for this class
	 */
	public static void initIProperties() {
		// Indices 20 to 22 assume getAllProperties(true) lists the 20 inherited properties first,
		// then fieldOrder, parent and sourceField in that order. The superclass properties must be
		// set up separately.
		PROPERTY_ID = 20; // fieldOrder
		TWidgetField.Properties.FIELD_ORDER = PowercenterIPackage.I_INSTANCE
				.getTWidgetFieldIClass().getAllProperties(true)
				.get(PROPERTY_ID);
		PROPERTY_ID = 21; // parent
		TWidgetField.Properties.PARENT = PowercenterIPackage.I_INSTANCE
				.getTWidgetFieldIClass().getAllProperties(true)
				.get(PROPERTY_ID);
		PROPERTY_ID = 22; // sourceField
		TWidgetField.Properties.SOURCE_FIELD = PowercenterIPackage.I_INSTANCE
				.getTWidgetFieldIClass().getAllProperties(true)
				.get(PROPERTY_ID);

	}
}
