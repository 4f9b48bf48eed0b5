/*
 * Model object for a message whose only own property, id 2, is a list of Part objects that is
 * created lazily. The list is read and edited through getParts or iGet. The generic iSet and
 * iInverseSet refuse to replace it and throw instead. iHasItems answers through hasParts without
 * creating the list. Ids other than 2 go to the superclass, and initIProperties publishes list
 * index 2 as Message.Properties.PARTS.
 */
package com.valmeto.metadata.wsdl.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.wsdl.Message;
import com.valmeto.metadata.wsdl.Part;
import com.valmeto.metadata.wsdl.WsdlIPackage;
import java.util.List;

public class MessageImpl extends NamedElementImpl implements Message {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<Part> parts;
	protected Long iInternalId;

	public MessageImpl() {
		iSetIClass(WsdlIPackage.I_INSTANCE.getMessageIClass());
	}

	public List<Part> getParts() {
		iCheckProxy();
		// Created on first access and bound to this object and property 2; later calls return the
		// same instance, so callers edit it rather than replace it.
		if (parts == null) parts = IListCreator.createBaseList(this, iProp(2), null);
		return parts;
	}

	public boolean hasParts() {
		iCheckProxy();
		// Reads the field instead of calling getParts, so asking a fresh message returns false
		// without allocating the list; an emptied list also returns false.
		return parts != null && parts.size() > 0;
	}

	public long iGetInternalId() {
		// A null id reads as 0.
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
			// Returns the live list, which is created here if it did not exist yet.
			case 2: return getParts();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The parts collection cannot be swapped as a whole; even a null value throws for this
			// property, so changes go through the list itself.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Only the parts list is treated as a collection at this level; other ids are answered
			// by the superclass.
			case 2: return hasParts();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// As in iSet, the collection property is refused rather than overwritten.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = WsdlIPackage.I_INSTANCE.getMessageIClass().getAllProperties(true);
		// The position in getAllProperties(true) is the property id, so this index and the switch
		// cases must stay equal.
		Message.Properties.PARTS = ps.get(2);
	}
}
