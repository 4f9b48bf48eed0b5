/*
 * Named element carrying an enabled flag with id 2 and a list of virtual profileable records with
 * id 3; NamedElementImpl handles every other id. Typed accessors check the proxy state first. The
 * generic iGet, iSet, iHasItems and iInverseSet first confirm that the property belongs to this
 * class and then switch on its id. The record list is created lazily and can only be edited in
 * place, since both generic setters throw for id 3.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.VirtualFunctionDefinition;
import com.valmeto.metadata.profile.VirtualProfileableRecord;
import java.util.List;

public class VirtualFunctionDefinitionImpl extends NamedElementImpl implements VirtualFunctionDefinition {
	private static final long serialVersionUID = 1L;

	/**
	 * A new definition starts enabled.
	 */
	protected boolean enabled = true;
	protected IMFAbstractList<VirtualProfileableRecord> virtualProfileableRecords;
	protected Long iInternalId;

	public VirtualFunctionDefinitionImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getVirtualFunctionDefinitionIClass());
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Called before a Boolean is unboxed into the primitive flag, so a null argument fails
		// with a message naming the property and the class.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public boolean isEnabled() {
		iCheckProxy();
		return enabled;
	}

	public void setEnabled(boolean value) {
		iCheckProxy();
		boolean oldValue = enabled;
		enabled = value;
		// The old and new booleans are boxed for the change call under id 2.
		iChanged(2, oldValue, enabled);
	}

	public List<VirtualProfileableRecord> getVirtualProfileableRecords() {
		iCheckProxy();
		// Created on the first call with this object as owner and property 3, then reused.
		if (virtualProfileableRecords == null) virtualProfileableRecords = IListCreator.createBaseList(this, iProp(3), null);
		return virtualProfileableRecords;
	}

	public boolean hasVirtualProfileableRecords() {
		iCheckProxy();
		// Reads the field directly, so a list that was never requested counts as empty and stays
		// uncreated.
		return virtualProfileableRecords != null && virtualProfileableRecords.size() > 0;
	}

	public long iGetInternalId() {
		// 0 stands for no assigned id.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The checks run before the assignment, so if they throw, the previous id stays in place.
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
			case 2: return isEnabled();
			case 3: return getVirtualProfileableRecords();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// iMandatory rejects null first; its result is then cast and unboxed into setEnabled's
			// boolean.
			case 2: setEnabled((Boolean) iMandatory(property, value)); break;
			// Edit the list returned by getVirtualProfileableRecords instead of replacing it.
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasVirtualProfileableRecords();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct assignment, with no proxy check and no change call.
			case 2: enabled = (Boolean) value; break;
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 2 and 3 must stay in step with the case labels above.
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getVirtualFunctionDefinitionIClass().getAllProperties(true);
		VirtualFunctionDefinition.Properties.ENABLED = ps.get(2);
		VirtualFunctionDefinition.Properties.VIRTUAL_PROFILEABLE_RECORDS = ps.get(3);
	}
}
