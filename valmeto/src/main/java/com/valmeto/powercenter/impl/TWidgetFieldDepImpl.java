package com.valmeto.powercenter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TTableField;
import com.valmeto.powercenter.TWidgetFieldDep;

/**
 * Model object for a dependency between two table fields, inField and outField. Each accessor
 * first makes sure a proxy instance is resolved, and each setter that changes a value reports the
 * change to the runtime listener when one is active.
 */
public class TWidgetFieldDepImpl extends IObjectImpl implements
		TWidgetFieldDep {

	/** serial version UID */
	private static final long serialVersionUID = 5711050131864414801L;

	/** property id placeholder */
	private static int PROPERTY_ID;

	/** property : inField */
	protected TTableField inField;

	/** property : outField */
	protected TTableField outField;

	/** identity */
	protected IIdentity iIdentity;

	/**
	 * Default Constructor
	 */
	public TWidgetFieldDepImpl() {
		super();
		// The superclass constructor must have created the object info before the class is
		// assigned; the assert checks that order when assertions are enabled.
		assert (iObjInfo != null);
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTWidgetFieldDepIClass());
	}

	/**
	 * Proxy Constructor
	 * 
	 * @param identity
	 *            - The identity instance of the corresponding proxy object
	 */
	public TWidgetFieldDepImpl(IIdentity identity) {
		super();
		assert (iObjInfo != null);
		// A proxy stands in for an object that is not loaded yet. Every guarded accessor throws
		// UnresolvedProxyException until resolveProxyUsingCallback succeeds, or while resolution
		// is already in progress.
		iIsProxy = true;
		iIdentity = identity;
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTWidgetFieldDepIClass());
	}

	/**
	 * Gets the value for the inField property from the specified object.
	 * 
	 * @return The value of the inField property from the specified object.
	 * @throws UnresolvedProxyException
	 *             If the object is a proxy that has not been resolved.
	 */
	@Override
	public TTableField getInField() {
		// The check passes for a non-proxy, during resolution, or once the callback resolves the
		// proxy. Otherwise the read is refused rather than returning an unloaded value.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		return inField;
	}

	/**
	 * Sets the inField property on the specified object to the specified value.
	 * 
	 * @param aval
	 *            - New inField property value for the specified object.
	 * 
	 * @throws UnresolvedProxyException
	 *             If the object is a proxy that has not been resolved.
	 */
	@Override
	public void setInField(final TTableField aval) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}

		// A delegating wrapper is unwrapped so the field always holds the delegatee. The identity
		// check below then compares the same underlying object whether or not it was passed
		// wrapped.
		TTableField val = aval;

		// store the delegatee instead of the delegating object
		if(aval != null && aval instanceof IDelegatedObject)
			val = (TTableField) ((IDelegatedObject) aval).getDelegatee();
		
		// Setting the same reference again returns early, so the listener never sees a change
		// whose old and new values are identical.
		if (this.inField == val)
			return;

		final TTableField oldVal = this.inField;
		this.inField = val;

		// The listener receives the stored value, the delegatee, not the wrapper that was passed
		// in.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
					Properties.IN_FIELD, oldVal, val);
		}
	}

	/**
	 * Gets the value for the outField property from the specified object.
	 * 
	 * @return The value of the outField property from the specified object.
	 * @throws UnresolvedProxyException
	 *             If the object is a proxy that has not been resolved.
	 */
	@Override
	public TTableField getOutField() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		return outField;
	}

	/**
	 * Sets the outField property on the specified object to the specified value.
	 * 
	 * @param aval
	 *            - New outField property value for the specified object.
	 * 
	 * @throws UnresolvedProxyException
	 *             If the object is a proxy that has not been resolved.
	 */
	@Override
	public void setOutField(final TTableField aval) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}

		// Same unwrapping rule as setInField: only the delegatee is stored and reported.
		TTableField val = aval;

		// store the delegatee instead of the delegating object
		if(aval != null && aval instanceof IDelegatedObject)
			val = (TTableField) ((IDelegatedObject) aval).getDelegatee();
		
		// This is reference equality only; two distinct but equal fields still count as a change.
		if (this.outField == val)
			return;

		final TTableField oldVal = this.outField;
		this.outField = val;

		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
					Properties.OUT_FIELD, oldVal, val);
		}
	}

	/**
	 * @return the identity object of this instance
	 */
	public IIdentity iGetIdentity() {
		// This getter has no proxy guard, unlike the setter, so a proxy can always report its
		// identity before it is resolved.
		return iIdentity;
	}

	/**
	 * @param aval
	 *            - the identity object to set
	 */
	public void iSetIdentity(final IIdentity aval) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		// performChecksBeforeSet runs after the proxy guard and before the assignment; if it
		// throws, the identity stays unchanged.
		performChecksBeforeSet();
		iIdentity = aval;
	}

	public void iResetIdentity() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		// Clearing the identity fires no change notification.
		iIdentity = null;
	}

	/**
	 * @return the object info instance associated with this instance
	 */
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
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
	public Object iGet(final IProperty aProperty) {
		// Properties not owned by this class are rejected here, before the id switch, so the
		// switch only sees ids of this class.
		if (!iGetIClass().containsIProperty(aProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		// Ids 0 and 1 match the indices used in initIProperties; changing the property order in
		// the class metadata must be mirrored in both places.
		switch (((IPropertyInternal) aProperty).getPropertyId()) {
		case 0: // inField
			return getInField();
		case 1: // outField
			return getOutField();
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
	 *            - Not used by the properties of this class.
	 * @return - The value of the specified property.
	 * @throws IllegalArgumentException
	 *             If the specified property is not present on this object.
	 */
	public Object iGet(final IProperty aProperty, final boolean encrypt) {
		if (!iGetIClass().containsIProperty(aProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		// The encrypt flag is ignored because neither property here needs it.
		switch (((IPropertyInternal) aProperty).getPropertyId()) {
		case 0: // inField
			return getInField();
		case 1: // outField
			return getOutField();
		default:
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * Checks to determine if the specified collection-based property has any values.
	 * This class has no collection-based properties, so this always throws.
	 * 
	 * @param aProperty
	 *            - The property for which the check is to be performed.
	 * @return - True if the specified property has values, false otherwise.
	 * @throws IllegalArgumentException
	 *             If the specified property is not a collection-based property of this class.
	 * @throws UnresolvedProxyException
	 *             If the object is a proxy that has not been resolved.
	 */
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

		// Neither property is a collection, so every valid property ends up in this exception.
		switch (((IPropertyInternal) aProperty).getPropertyId()) {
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
	public void iSet(final IProperty aProperty, final Object aValue) {
		if (!iGetIClass().containsIProperty(aProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		switch (((IPropertyInternal) aProperty).getPropertyId()) {
		case 0: // inField
			// The cast throws ClassCastException for a value of the wrong type. Null is accepted
			// and clears the reference.
			setInField((TTableField) aValue);
			break;
		case 1: // outField
			setOutField((TTableField) aValue);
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
	 *            - Not used by the properties of this class.
	 * @throws IllegalArgumentException
	 *             If the specified property is not present on this class.
	 */
	public void iSet(final IProperty aProperty, final Object aValue, final boolean encrypt) {
		if (!iGetIClass().containsIProperty(aProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		switch (((IPropertyInternal) aProperty).getPropertyId()) {
		case 0: // inField
			setInField((TTableField) aValue);
			break;
		case 1: // outField
			setOutField((TTableField) aValue);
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
	public void iInverseSet(final IProperty aProperty, final Object aValue) {
		if (!iGetIClass().containsIProperty(aProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		switch (((IPropertyInternal) aProperty).getPropertyId()) {
		case 0: // inField
			// This stores the value as given: no proxy guard, no delegatee unwrapping, no equality
			// check and no listener call. It is meant for the runtime keeping the opposite end of
			// a relationship consistent.
			inField = (TTableField) aValue;
			break;
		case 1: // outField
			outField = (TTableField) aValue;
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
		sb.append(TWidgetFieldDep.class.getName()).append('[');
		// The text carries only the interface name and hashCode, so it never forces property reads
		// that a proxy would refuse.
		sb.append(hashCode());
		sb.append(']');
		return sb.toString();
	}

	/**
	 * Initializes the IProperty instances for this class
	 */
	public static void initIProperties() {
		// PROPERTY_ID is the index into getAllProperties(true), which must list inField first and
		// outField second for these assignments to match the id switches above.
		PROPERTY_ID = 0; // inField
		TWidgetFieldDep.Properties.IN_FIELD = PowercenterIPackage.I_INSTANCE
				.getTWidgetFieldDepIClass().getAllProperties(true)
				.get(PROPERTY_ID);
		PROPERTY_ID = 1; // outField
		TWidgetFieldDep.Properties.OUT_FIELD = PowercenterIPackage.I_INSTANCE
				.getTWidgetFieldDepIClass().getAllProperties(true)
				.get(PROPERTY_ID);

	}
}
