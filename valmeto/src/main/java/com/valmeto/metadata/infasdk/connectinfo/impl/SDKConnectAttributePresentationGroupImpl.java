package com.valmeto.metadata.infasdk.connectinfo.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributePresentation;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributePresentationGroup;

import java.util.List;

public class SDKConnectAttributePresentationGroupImpl extends NamedElementImpl implements
		SDKConnectAttributePresentationGroup {

	private static final long serialVersionUID = 748443088249044566L;

	/** This stores the ID for connInfoPresentationControls. */
	private static int PROPERTY_ID;

	/** This holds the retrieved connInfoPresentationControls. */
	protected IMFAbstractList<SDKConnectAttributePresentation> connInfoPresentationControls;

	/** This holds the identity for proxy implementation. */
	protected IIdentity iIdentity;

	/**
	 * Default constructor.
	 */
	public SDKConnectAttributePresentationGroupImpl() {

		super();

		// Relies on the superclass constructor having set iObjInfo; checked only when assertions
		// are enabled.
		assert (null != iObjInfo);

		// Binds this instance to its metadata class, which containsIProperty uses to validate
		// properties in iGet, iSet and related methods.
		iSetIClass(ConnectinfoIPackage.I_INSTANCE
				.getSDKConnectAttributePresentationGroupIClass());

		return;

	}

	/**
	 * Creates a new instance of this Impl class.
	 * 
	 * @param identity
	 *            The new Identity for the instance
	 */
	public SDKConnectAttributePresentationGroupImpl(IIdentity identity) {

		super();

		assert (null != iObjInfo);

		// An instance built from an identity starts as a proxy; the property accessors resolve it
		// on first use.
		iIsProxy = true;

		iIdentity = identity;

		iSetIClass(ConnectinfoIPackage.I_INSTANCE
				.getSDKConnectAttributePresentationGroupIClass());

		return;

	}

	// Attribute operations for attribute-connInfoPresentationControls

	/**
	 * Determines if a value has been set for the attribute
	 * connInfoPresentationControls.
	 * 
	 * @return A boolean reflecting whether or not the connInfoPresentationControls holds any items.
	 */
	public boolean hasConnInfoPresentationControls() {
		// A proxy is resolved before the field is read; the isResolvingProxy guard keeps the
		// resolve callback from looping back into resolution. Fails with UnresolvedProxyException
		// if resolution does not succeed.
		if (iIsProxy() && !this.isResolvingProxy()) {
			boolean resolveSuccess = this.resolveProxyUsingCallback();
			if (!resolveSuccess) {
				throw new UnresolvedProxyException(
						ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
			}
		}

		// Null and empty both count as "no items", so this never creates the list.
		return (null != connInfoPresentationControls && connInfoPresentationControls
				.size() > 0);

	}

	/**
	 * Gets the attribute connInfoPresentationControls.
	 * 
	 * @return The connInfoPresentationControls.
	 */
	public List<SDKConnectAttributePresentation> getConnInfoPresentationControls() {
		if (iIsProxy() && !this.isResolvingProxy()) {
			boolean resolveSuccess = this.resolveProxyUsingCallback();
			if (!resolveSuccess) {
				throw new UnresolvedProxyException(
						ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
			}
		}

		IProperty runtimeProperty = SDKConnectAttributePresentationGroup.Properties.CONN_INFO_PRESENTATION_CONTROLS;

		// A null runtime type is passed for the list's element class.
		IClass runtimeType = null;

		// The list is created lazily on first access, so this getter never returns null; after the
		// first call, hasConnInfoPresentationControls can still be false while the list is empty.
		if (null == connInfoPresentationControls) {
			connInfoPresentationControls = IListCreator.createBaseList(this,
					runtimeProperty, runtimeType);
		}

		return connInfoPresentationControls;

	}

	/**
	 * Applies a value to the collection-valued attribute "connInfoPresentationControls".
	 * 
	 * @param connInfoPresentationControls
	 *            The new contents for the connInfoPresentationControls collection.
	 */
	@SuppressWarnings("unused")
	private void setConnInfoPresentationControls(
			List<SDKConnectAttributePresentation> connInfoPresentationControls) {
		// Goes through the getter so the lazily created, property-bound list is kept and refilled
		// rather than swapped for the caller's list.
		List<SDKConnectAttributePresentation> originalImpl = getConnInfoPresentationControls();

		// Clearing first means the collection ends with exactly the given items; a null argument
		// would fail at addAll after the old contents are already cleared.
		originalImpl.clear();

		originalImpl.addAll(connInfoPresentationControls);

		return;

	}

	// Start - Proxy Implementation Methods

	/**
	 * Used by Proxy implementation to get the Identity details.
	 */
	public IIdentity iGetIdentity() {
		// Returns the field directly, with no proxy resolution, so the identity can be read while
		// the object is still a proxy.
		return iIdentity;
	}

	/**
	 * Used by Proxy implementation to set the Identity details.
	 */
	public void iSetIdentity(IIdentity identity) {

		if (iIsProxy() && !this.isResolvingProxy()) {
			boolean resolveSuccess = this.resolveProxyUsingCallback();
			if (!resolveSuccess) {
				throw new UnresolvedProxyException(
						ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
			}
		}

		// The base-class checks run after proxy resolution and before the identity changes.
		performChecksBeforeSet();

		iIdentity = identity;

		return;

	}

	public void iResetIdentity() {
		if (iIsProxy() && !this.isResolvingProxy()) {
			boolean resolveSuccess = this.resolveProxyUsingCallback();
			if (!resolveSuccess) {
				throw new UnresolvedProxyException(
						ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
			}
		}

		// Unlike iSetIdentity, this skips performChecksBeforeSet.
		iIdentity = null;

		return;
	}

	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	/**
	 * Get the value of the provided property.
	 * 
	 * @param iProperty
	 *            The property whose value is to be retrieved.
	 * @return The value of the property contained in the object.
	 */
	public Object iGet(IProperty iProperty) {

		// Only properties declared on this class or inherited are accepted; anything else is
		// rejected before its id is read.
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		// Ids below 2 belong to properties inherited from NamedElementImpl and go to the
		// superclass; id 2 is connInfoPresentationControls, matching PROPERTY_ID set in
		// initIProperties.
		if (propertyId < 2) {
			return super.iGet(iProperty);
		} else {

			// The id is read again from the property, so it is the same value as propertyId above.
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 2:
				return getConnInfoPresentationControls();
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						new Object[] { iProperty.getName(),
								this.iGetIClass() });
			}
		}

	}

	/**
	 * Get the value of the provided property.
	 * 
	 * @param iProperty
	 *            The property whose value is to be retrieved.
	 * @param encrypted
	 *            The flag to be passed to the property getter internal implementation
	 * @return The value of the property contained in the object.
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		// The encrypted flag is only passed on to the superclass; the collection here ignores it.
		if (propertyId < 2) {
			return super.iGet(iProperty, encrypted);
		} else {

			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 2:
				return getConnInfoPresentationControls();
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						new Object[] { iProperty.getName(),
								this.iGetIClass() });
			}
		}
	}

	/**
	 * Determines if the specified collection property holds any items.
	 * 
	 * @param iProperty
	 *            The property for which to determine if it holds items.
	 * @return A boolean reflecting whether or not the specified property holds any items.
	 */
	public boolean iHasItems(IProperty iProperty) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		// The property check comes first, so an unknown property fails with an argument error
		// without triggering proxy resolution.
		if (iIsProxy() && !this.isResolvingProxy()) {
			boolean resolveSuccess = this.resolveProxyUsingCallback();
			if (!resolveSuccess) {
				throw new UnresolvedProxyException(
						ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
			}
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 2) {
			return super.iHasItems(iProperty);
		} else {

			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 2:
				return hasConnInfoPresentationControls();

			// Any other id above 1 is not a collection property known to this class.
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
						new Object[] { iProperty.getName(),
								this.iGetIClass() });
			}
		}

	}

	/**
	 * Set the value of the provided property in the object. Internal use Only.
	 * 
	 * @param iProperty
	 *            The property that we are setting.
	 * @param value
	 *            The value that we are setting.
	 * @see #iSet(IProperty, Object, boolean)
	 * @see #iInverseSet(IProperty, Object)
	 */
	public void iSet(IProperty iProperty, Object value) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 2) {
			super.iSet(iProperty, value);
		} else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 2:
				// The collection cannot be replaced through the reflective setter; callers change
				// its contents through the list returned by getConnInfoPresentationControls
				// instead.
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] { iProperty.getName(), this.iGetIClass() });

			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
						iProperty.getName(), this.iGetIClass() });
			}
		}

	}

	/**
	 * Set the value of the provided property in the object. Internal use Only.
	 * 
	 * @param iProperty
	 *            The property that we are setting.
	 * @param value
	 *            The value that we are setting.
	 * @param encrypted
	 *            The flag to be passed to the property setter internal implementation
	 * @see #iSet(IProperty, Object)
	 * @see #iInverseSet(IProperty, Object)
	 */
	public void iSet(IProperty iProperty, Object value, boolean encrypted) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 2) {
			super.iSet(iProperty, value, encrypted);
		} else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 2:
				// As in iSet(IProperty, Object), the collection property is never replaced here,
				// whatever the encrypted flag.
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] { iProperty.getName(), this.iGetIClass() });

			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
						iProperty.getName(), this.iGetIClass() });
			}
		}

	}

	/**
	 * Inverse Set the value of the provided property in the object. Internal use Only.
	 * 
	 * @param iProperty
	 *            The property that we are setting.
	 * @param value
	 *            The value that we are setting.
	 * @see #iSet(IProperty, Object)
	 * @see #iSet(IProperty, Object, boolean)
	 */
	public void iInverseSet(IProperty iProperty, Object value) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 2) {
			super.iInverseSet(iProperty, value);
		} else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 2:
				// The inverse set on the collection is refused in the same way as a direct set.
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] { iProperty.getName(), this.iGetIClass() });

			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
						iProperty.getName(), this.iGetIClass() });
			}
		}

	}

	/**
	 * Display name of this object.
	 * 
	 * @return the string representation.
	 */
	@Override
	public String toString() {
		StringBuilder name = new StringBuilder();
		name.append("com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributePresentationGroup").append('[');
		// The hash code identifies the instance; no name or contents are included, so toString
		// does not trigger proxy resolution.
		name.append(this.hashCode());
		name.append(']');
		return name.toString();
	}

	/**
	 * This will initialize properties.
	 */
	public static void initIProperties() {
		// Index 2 in the full property list (inherited properties included, via
		// getAllProperties(true)) is taken as connInfoPresentationControls; this must agree with
		// the "propertyId < 2" split and the case 2 branches in iGet, iHasItems, iSet and
		// iInverseSet.
		PROPERTY_ID = 2;
		// Must run before getConnInfoPresentationControls is called, since that getter reads this
		// static field to build the backing list.
		SDKConnectAttributePresentationGroup.Properties.CONN_INFO_PRESENTATION_CONTROLS = (IProperty) ConnectinfoIPackage.I_INSTANCE
				.getSDKConnectAttributePresentationGroupIClass().getAllProperties(true).get(PROPERTY_ID);

		return;

	}

	// End - Proxy Implementation Methods

}
