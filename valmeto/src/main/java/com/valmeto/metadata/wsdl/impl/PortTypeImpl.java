/*
 * Model object for a port type whose only own property, id 2, is a list of Operation objects
 * created on first access. Callers edit the list returned by getOperations or by iGet. The generic
 * iSet and iInverseSet throw for id 2 instead of replacing it. iHasItems answers through
 * hasOperations, which never creates the list. Properties outside the PortType IClass are rejected
 * before dispatch, and other ids go to the superclass. initIProperties publishes list index 2 as
 * PortType.Properties.OPERATIONS.
 */
package com.valmeto.metadata.wsdl.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.wsdl.Operation;
import com.valmeto.metadata.wsdl.PortType;
import com.valmeto.metadata.wsdl.WsdlIPackage;
import java.util.List;

public class PortTypeImpl extends NamedElementImpl implements PortType {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<Operation> operations;
	protected Long iInternalId;

	public PortTypeImpl() {
		iSetIClass(WsdlIPackage.I_INSTANCE.getPortTypeIClass());
	}

	public List<Operation> getOperations() {
		iCheckProxy();
		// Built once and bound to this object and property 2; every later call returns that same
		// list, so references obtained earlier stay live.
		if (operations == null) operations = IListCreator.createBaseList(this, iProp(2), null);
		return operations;
	}

	public boolean hasOperations() {
		iCheckProxy();
		// Looks at the field rather than calling getOperations, so a port type whose list was
		// never requested reports false without allocating; an emptied list also reports false.
		return operations != null && operations.size() > 0;
	}

	public long iGetInternalId() {
		// A missing id reads as 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Returns the live list, creating it on first request.
			case 2: return getOperations();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The operations collection cannot be set wholesale, whatever the value, including
			// null.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Only the operations list counts as a collection here; other ids are answered by the
			// superclass.
			case 2: return hasOperations();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse updates cannot overwrite the collection either.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = WsdlIPackage.I_INSTANCE.getPortTypeIClass().getAllProperties(true);
		// This index has to equal the switch id, since ids are positions in
		// getAllProperties(true).
		PortType.Properties.OPERATIONS = ps.get(2);
	}
}
