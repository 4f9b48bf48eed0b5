/*
 * A metadata model object that adds a lazily created list of consumer attributes to the
 * named-element state it inherits, and exposes both through generic property access keyed by
 * numeric property id. Ids below 2 are handed to NamedElementImpl and id 2 maps to the attribute
 * list; any other id throws. An instance built with an identity is a proxy, and every guarded
 * accessor must resolve it through the callback first or throw UnresolvedProxyException.
 * initIProperties fills the static CONN_INFO_CONSUMER_ATTRIBUTES property that
 * getConnInfoConsumerAttributes passes to IListCreator.
 */
package com.valmeto.metadata.infasdk.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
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
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectConsumerAttribute;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectConsumerGroup;

import java.util.List;

public class SDKConnectConsumerGroupImpl extends NamedElementImpl implements SDKConnectConsumerGroup {

	private static final long serialVersionUID = 244065315588417494L;

	/**
	 * Position of the attribute-list property in the class's full property list; it is assigned
	 * only by initIProperties.
	 */
	private static int PROPERTY_ID;

	/**
	 * Null until getConnInfoConsumerAttributes first runs; hasConnInfoConsumerAttributes counts
	 * null the same as an empty list.
	 */
	protected IMFAbstractList<SDKConnectConsumerAttribute> connInfoConsumerAttributes;

	protected IIdentity iIdentity;

	public SDKConnectConsumerGroupImpl() {
		super();
		assert (iObjInfo != null);
		// Binding the instance to its metadata class here is what lets iGet, iSet and iHasItems
		// check property membership with containsIProperty.
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerGroupIClass());
	}

	/** Creates a proxy object for the given identity. **/
	public SDKConnectConsumerGroupImpl(IIdentity iIdentity) {
		super();
		assert (iObjInfo != null);
		// Marking the object as a proxy makes each accessor that checks iIsProxy try to resolve it
		// before it reads or writes any field.
		iIsProxy = true;
		this.iIdentity = iIdentity;
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerGroupIClass());
	}

	@Override
	public boolean hasConnInfoConsumerAttributes() {
		if (iIsProxy()) {
			// While a resolution is already in progress the callback is skipped, so accessors
			// called during resolution go through; otherwise a failed callback aborts the call.
			if ((!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
			}
		}
		// Only reads the field and never creates the list, so asking whether attributes exist
		// allocates nothing.
		return (connInfoConsumerAttributes != null) && (connInfoConsumerAttributes.size() > 0);
	}

	@Override
	public List<SDKConnectConsumerAttribute> getConnInfoConsumerAttributes() {
		IProperty iProp = SDKConnectConsumerGroup.Properties.CONN_INFO_CONSUMER_ATTRIBUTES;

		if (iIsProxy()) {
			if ((!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
			}
		}

		// The item class handed to createBaseList is always null here.
		IClass iItemClass = null;

		// The list is created once and the same instance is returned on every later call, so
		// callers add and remove attributes by changing it directly.
		if (connInfoConsumerAttributes == null) {
			connInfoConsumerAttributes = IListCreator.createBaseList(this, iProp, iItemClass);
		}
		return connInfoConsumerAttributes;
	}

	private void setConnInfoConsumerAttributes(List<SDKConnectConsumerAttribute> connInfoConsumerAttributes) {
		// Calling the getter first makes sure the list exists; the contents are then replaced in
		// place, so the list from createBaseList stays the one held by the object.
		getConnInfoConsumerAttributes();
		this.connInfoConsumerAttributes.clear();
		this.connInfoConsumerAttributes.addAll(connInfoConsumerAttributes);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity iIdentity) {
		if (iIsProxy()) {
			if ((!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
			}
		}
		// These checks run only after proxy resolution has succeeded, and only then is the
		// identity replaced.
		performChecksBeforeSet();

		this.iIdentity = iIdentity;
	}

	public void iResetIdentity() {
		if (iIsProxy()) {
			if ((!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
			}
		}
		// reset it back to null
		this.iIdentity = null;
	}

	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	@Override
	public Object iGet(IProperty iProp) {
		if (iGetIClass().containsIProperty(iProp)) {
			// Ids 0 and 1 belong to inherited properties, so for example id 1 goes to the
			// superclass, id 2 returns the attribute list, and id 3 throws.
			int index = ((IPropertyInternal) iProp).getPropertyId();
			if (index < 2) {
				return super.iGet(iProp);
			} else {
				switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 2:
					return getConnInfoConsumerAttributes();
				default:
					throw new IllegalArgumentException(
							ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
							new Object[] { iProp.getName(), iGetIClass() });
				}
			}
		} else {
			// A property outside this class is reported by its qualified class name, while an
			// unknown id inside the class is reported with the IClass object itself.
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProp.getName(), iGetIClass().getQualifiedName() });
		}
	}

	@Override
	public Object iGet(IProperty iProp, boolean encrypted) {
		if (iGetIClass().containsIProperty(iProp)) {
			int index = ((IPropertyInternal) iProp).getPropertyId();
			if (index < 2) {
				// The encrypted flag is forwarded only for inherited properties; the attribute
				// list is returned the same way whether or not it is set.
				return super.iGet(iProp, encrypted);
			} else {
				switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 2:
					return getConnInfoConsumerAttributes();
				default:
					throw new IllegalArgumentException(
							ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
							new Object[] { iProp.getName(), iGetIClass() });
				}
			}
		} else {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProp.getName(), iGetIClass().getQualifiedName() });
		}
	}

	@Override
	public boolean iHasItems(IProperty iProp) {
		if (!iGetIClass().containsIProperty(iProp)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProp.getName(), iGetIClass().getQualifiedName() });
		} else {
			// Unlike iGet, the proxy guard here runs directly, after the membership check and
			// before the id dispatch.
			if (iIsProxy()) {
				if ((!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
					throw new UnresolvedProxyException(
							ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
							new Object[0]);
				}
			}
			int index = ((IPropertyInternal) iProp).getPropertyId();
			if (index < 2) {
				return super.iHasItems(iProp);
			} else {
				switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 2: // connInfoConsumerAttributes
					// Returns false for a list that has never been created, without creating it.
					return hasConnInfoConsumerAttributes();
				default:
					throw new IllegalArgumentException(
							ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
							new Object[] { iProp.getName(), iGetIClass() });
				}
			}
		}
	}

	@Override
	public void iSet(IProperty iProp, Object newValue) {
		if (iGetIClass().containsIProperty(iProp)) {
			int index = ((IPropertyInternal) iProp).getPropertyId();
			if (index < 2) {
				super.iSet(iProp, newValue);
			} else {
				switch (((IPropertyInternal) iProp).getPropertyId()) {
				// The attribute list cannot be replaced through generic access; its contents have
				// to be changed through the list returned by the getter.
				case 2:
					throw new IllegalArgumentException(
							ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
							new Object[] { iProp.getName(), iGetIClass() });
				default:
					throw new IllegalArgumentException(
							ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
							new Object[] { iProp.getName(), iGetIClass() });
				}
			}
		} else {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProp.getName(), iGetIClass().getQualifiedName() });
		}
	}

	@Override
	public void iSet(IProperty iProp, Object newValue, boolean encrypted) {
		if (iGetIClass().containsIProperty(iProp)) {
			int index = ((IPropertyInternal) iProp).getPropertyId();
			if (index < 2) {
				super.iSet(iProp, newValue, encrypted);
			} else {
				switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 2:
					throw new IllegalArgumentException(
							ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
							new Object[] { iProp.getName(), iGetIClass() });
				default:
					throw new IllegalArgumentException(
							ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
							new Object[] { iProp.getName(), iGetIClass() });
				}
			}
		} else {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProp.getName(), iGetIClass().getQualifiedName() });
		}
	}

	@Override
	public void iInverseSet(IProperty iProp, Object newValue) {
		if (iGetIClass().containsIProperty(iProp)) {
			int index = ((IPropertyInternal) iProp).getPropertyId();
			if (index < 2) {
				// Inverse updates for inherited properties go to the superclass; the attribute
				// list rejects them the same way iSet does.
				super.iInverseSet(iProp, newValue);
			} else {
				switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 2:
					throw new IllegalArgumentException(
							ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
							new Object[] { iProp.getName(), iGetIClass() });
				default:
					throw new IllegalArgumentException(
							ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
							new Object[] { iProp.getName(), iGetIClass() });
				}
			}
		} else {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProp.getName(), iGetIClass().getQualifiedName() });
		}
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("com.valmeto.metadata.infasdk.connectinfo.SDKConnectConsumerGroup").append('[');
		// The hash code is the only thing that tells instances apart here, because the text
		// contains neither the name nor the attributes.
		buffer.append(hashCode());
		buffer.append(']');
		return buffer.toString();
	}

	public static void initIProperties() {
		PROPERTY_ID = 2;
		// Index 2 in the full property list lines up with property id 2 in the switch statements,
		// with the inherited properties before it.
		SDKConnectConsumerGroup.Properties.CONN_INFO_CONSUMER_ATTRIBUTES = (IProperty) ConnectinfoIPackage.I_INSTANCE
				.getSDKConnectConsumerGroupIClass().getAllProperties(true).get(PROPERTY_ID);
	}
}
