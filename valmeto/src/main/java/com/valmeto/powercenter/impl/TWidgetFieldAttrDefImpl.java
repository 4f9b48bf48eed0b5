package com.valmeto.powercenter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TWidgetFieldAttrDef;

/**
 * Model object for the definition of a widget field attribute. The class declares no properties,
 * so every reflective accessor rejects the property it is given.
 */
public class TWidgetFieldAttrDefImpl extends IObjectImpl implements
		TWidgetFieldAttrDef {

	/** serial version UID */
	private static final long serialVersionUID = -2390447391806583529L;

	/** identity */
	protected IIdentity iIdentity;

	/**
	 * Default Constructor
	 */
	public TWidgetFieldAttrDefImpl() {
		super();
		assert (iObjInfo != null);
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTWidgetFieldAttrDefIClass());
	}

	/**
	 * Proxy Constructor
	 * 
	 * @param identity
	 *            - The identity instance of the corresponding proxy object
	 */
	public TWidgetFieldAttrDefImpl(IIdentity identity) {
		// Marks the instance as a proxy for the given identity. iSetIdentity, iResetIdentity and
		// iHasItems then try to resolve it before going on.
		super();
		assert (iObjInfo != null);
		iIsProxy = true;
		iIdentity = identity;
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTWidgetFieldAttrDefIClass());
	}

	/**
	 * @return the identity object of this instance
	 */
	public IIdentity iGetIdentity() {
		// There is no proxy check here, so the identity can be read while the proxy is still
		// unresolved.
		return iIdentity;
	}

	/**
	 * @param aval
	 *            - the identity object to set
	 */
	public void iSetIdentity(final IIdentity aval) {
		// Resolution is tried only for a proxy that is not already resolving, and the exception
		// comes only when that attempt fails.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		// Runs after resolution and before the field changes, so a failing check leaves the old
		// identity in place.
		performChecksBeforeSet();
		iIdentity = aval;
	}

	/**
	 * Unlike iSetIdentity, no performChecksBeforeSet call runs before the identity is cleared.
	 */
	public void iResetIdentity() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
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
	 *             Always, as this class has no properties.
	 */
	public Object iGet(final IProperty aProperty) {
		// Both paths throw. A foreign property names the qualified class, and a declared one
		// passes the class object.
		if (!iGetIClass().containsIProperty(aProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		throw new IllegalArgumentException(
				ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				new Object[] { aProperty.getName(), iGetIClass() });
	}

	/**
	 * Gets the value of a specified property.
	 * 
	 * @param aProperty
	 *            - The property for which the value is to be retrieved.
	 * @param encrypt
	 *            - Not used by this class.
	 * @return - The value of the specified property.
	 * @throws IllegalArgumentException
	 *             Always, as this class has no properties.
	 */
	public Object iGet(final IProperty aProperty, final boolean encrypt) {
		return iGet(aProperty);
	}

	/**
	 * Checks to determine if the specified collection-based property has any values.
	 * This class has no collection-based properties, so this always throws.
	 * 
	 * @param aProperty
	 *            - The property for which the check is to be performed.
	 * @return - True if the specified property has values, false otherwise.
	 * @throws IllegalArgumentException
	 *             Always, as this class has no properties.
	 */
	public boolean iHasItems(final IProperty aProperty) {
		if (!iGetIClass().containsIProperty(aProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		// Resolution follows the membership check, so an unresolvable proxy throws
		// UnresolvedProxyException instead of the non-collection error.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		throw new IllegalArgumentException(
				ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
				new Object[] { aProperty.getName(), iGetIClass() });
	}

	/**
	 * Sets the value of a specified property.
	 * 
	 * @param aProperty
	 *            - The property for which the value is to be set
	 * @param aValue
	 *            - The value to be set.
	 * @throws IllegalArgumentException
	 *             Always, as this class has no properties.
	 */
	public void iSet(final IProperty aProperty, final Object aValue) {
		if (!iGetIClass().containsIProperty(aProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { aProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		throw new IllegalArgumentException(
				ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
				new Object[] { aProperty.getName(), iGetIClass() });
	}

	/**
	 * Sets the value of a specified property.
	 * 
	 * @param aProperty
	 *            - The property for which the value is to be set
	 * @param aValue
	 *            - The value to be set.
	 * @param encrypt
	 *            - Not used by this class.
	 * @throws IllegalArgumentException
	 *             Always, as this class has no properties.
	 */
	public void iSet(final IProperty aProperty, final Object aValue, final boolean encrypt) {
		iSet(aProperty, aValue);
	}

	/**
	 * Sets the value of a specified property without a reverse update.
	 * 
	 * @param aProperty
	 *            - The property for which the value is to be set
	 * @param aValue
	 *            - The value to be stored.
	 * @throws IllegalArgumentException
	 *             Always, as this class has no properties.
	 */
	public void iInverseSet(final IProperty aProperty, final Object aValue) {
		// Delegates to iSet, so the error says the property could not be set.
		iSet(aProperty, aValue);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Prints the interface name, not the name of this implementation class.
		sb.append(TWidgetFieldAttrDef.class.getName()).append('[');
		sb.append(hashCode());
		sb.append(']');
		return sb.toString();
	}
}
