/*
 * Gives connect-info type 22 its generic property access: each call checks the property against
 * this object's IClass, then routes it by numeric property id. Ids below 35 go to
 * RelationalBaseSDKConnectInfoImpl. Every id from 35 up reaches a switch whose only branch is
 * default, so it throws. The proxy constructor marks the instance as a proxy for a given identity,
 * and of the accessors here only iHasItems checks that such a proxy can be resolved first.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo22;

/**
 * Connect information implementation for the relational SDK.
 */
public class RelationalSDKConnectInfo22Impl
	extends RelationalBaseSDKConnectInfoImpl
	implements RelationalSDKConnectInfo22
{
	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 9108919288708714763L;

	/**
	 * super() must leave iObjInfo set, which the assert checks only when assertions are enabled;
	 * the IClass bound afterwards is what the accessors read through iGetIClass.
	 */
	public RelationalSDKConnectInfo22Impl()
	{
		super();
		assert(iObjInfo != null);
		iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo22IClass());
	}

	/**
	 * The proxy flag and identity are written straight into inherited fields, and the same IClass
	 * as the full constructor is bound.
	 */
	public RelationalSDKConnectInfo22Impl(IIdentity proxyIdentity)
	{
		super();
		assert(iObjInfo != null);
		iIsProxy = true;
		iIdentity = proxyIdentity;
		iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo22IClass());
	}

/*___________________________________________________________________________*/

	public Object iGet(IProperty property)
	{
		// Membership is checked before the cast, so a property of another class fails here and its
		// id is never read.
		if (!(iGetIClass().containsIProperty(property)))
 			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {property.getName(), iGetIClass().getQualifiedName()});

		int propertyId = ((IPropertyInternal) property).getPropertyId();
		//ids less than 35 are handled in super class
		if (propertyId < 35)
			return super.iGet(property);

		// The switch has no case labels, so a property with id 12 returns super.iGet's result
		// while one with id 35 throws.
		switch (propertyId) {
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {property.getName(), iGetIClass()});
		}
	}


	public Object iGet(IProperty property, boolean encrypt)
	{
		if (!(iGetIClass().containsIProperty(property)))
 			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {property.getName(), iGetIClass().getQualifiedName()});

		// Routing matches iGet(property); encrypt is only forwarded to the superclass and plays no
		// part in the decision.
		int propertyId = ((IPropertyInternal) property).getPropertyId();
		//ids less than 35 are handled in super class
		if (propertyId < 35)
			return super.iGet(property, encrypt);

		switch (propertyId) {
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {property.getName(), iGetIClass()});
		}
	}


	public boolean iHasItems(IProperty iProperty)
	{
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		// A proxy passes only while it is already being resolved or when resolveProxyUsingCallback
		// returns true. The && chain short-circuits, so a non-proxy never triggers the callback.
		if ((iIsProxy()) && (!(isResolvingProxy())) && (!(resolveProxyUsingCallback())))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		//ids less than 35 are handled in super class
		if (propertyId < 35)
			return super.iHasItems(iProperty);

		switch (propertyId) {
			default:
				throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
		}
	}


	public void iSet(IProperty property, Object value)
	{
		if (!(iGetIClass().containsIProperty(property)))
 			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {property.getName(), iGetIClass().getQualifiedName()});

		// The return is needed; without it the empty switch below would throw after the superclass
		// had already stored the value.
		int propertyId = ((IPropertyInternal) property).getPropertyId();
		//ids less than 35 are handled in super class
		if (propertyId < 35) {
			super.iSet(property, value);
			return;
		}

		switch (propertyId) {
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {property.getName(), iGetIClass()});
		}
	}


	public void iSet(IProperty property, Object value, boolean encrypt)
	{
		if (!(iGetIClass().containsIProperty(property)))
 			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {property.getName(), iGetIClass().getQualifiedName()});

		// Mirrors iSet(property, value), passing encrypt along with the value.
		int propertyId = ((IPropertyInternal) property).getPropertyId();
		//ids less than 35 are handled in super class
		if (propertyId < 35) {
			super.iSet(property, value, encrypt);
			return;
		}

		switch (propertyId) {
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {property.getName(), iGetIClass()});
		}
	}


	public void iInverseSet(IProperty property, Object value)
	{
		if (!(iGetIClass().containsIProperty(property)))
 			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {property.getName(), iGetIClass().getQualifiedName()});

		// Inverse updates use the same id split: below 35 to super.iInverseSet, the rest throw.
		int propertyId = ((IPropertyInternal) property).getPropertyId();
		//ids less than 35 are handled in super class
		if (propertyId < 35) {
			super.iInverseSet(property, value);
			return;
		}

		switch (propertyId) {
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {property.getName(), iGetIClass()});
		}
	}

/*___________________________________________________________________________*/

	@Override
	public String toString() {
		// Gives the interface's qualified name and the hash code in brackets, e.g. hashCode 12345
		// yields ...RelationalSDKConnectInfo22[12345]; property values are not included.
		StringBuilder builder = new StringBuilder();
		builder.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo22");
		builder.append('[');
		builder.append(hashCode());
		builder.append(']');
		return builder.toString();
	}

}
