/*
 * Holds two mapping rules, one for data membership and one for metadata membership, on a named
 * metadata element whose properties can also be read and written by numeric property id. The typed
 * setters and the generic iSet path write the same fields, so both routes unwrap delegated objects
 * and report the change under ids 2 and 3. iInverseSet writes the fields directly. initIProperties
 * needs the class descriptor from ProfileIPackage, since it publishes that descriptor's properties
 * at the same two indexes as static constants.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.profile.DataDomainMembershipDefinition;
import com.valmeto.metadata.profile.ProfileIPackage;
import java.util.List;

public class DataDomainMembershipDefinitionImpl extends NamedElementImpl implements DataDomainMembershipDefinition {
	private static final long serialVersionUID = 1L;

	protected Mapping dataMembershipRule;
	protected Mapping metaDataMembershipRule;
	/**
	 * Boxed so that a never-assigned id (null) can be told apart from an assigned one;
	 * iGetInternalId reports null as 0.
	 */
	protected Long iInternalId;

	public DataDomainMembershipDefinitionImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getDataDomainMembershipDefinitionIClass());
	}

	public Mapping getDataMembershipRule() {
		iCheckProxy();
		return dataMembershipRule;
	}

	public void setDataMembershipRule(Mapping value) {
		iCheckProxy();
		// A delegated wrapper is replaced by its delegatee before storing, so the field and the
		// change report both carry the underlying mapping rather than the wrapper.
		Mapping newValue = value instanceof IDelegatedObject ? (Mapping) ((IDelegatedObject) value).getDelegatee() : value;
		Mapping oldValue = dataMembershipRule;
		dataMembershipRule = newValue;
		// Id 2 is the same id that iGet, iSet and initIProperties use for this property, so the
		// change is reported against the matching property.
		iChanged(2, oldValue, newValue);
	}

	public Mapping getMetaDataMembershipRule() {
		iCheckProxy();
		return metaDataMembershipRule;
	}

	public void setMetaDataMembershipRule(Mapping value) {
		iCheckProxy();
		Mapping newValue = value instanceof IDelegatedObject ? (Mapping) ((IDelegatedObject) value).getDelegatee() : value;
		Mapping oldValue = metaDataMembershipRule;
		metaDataMembershipRule = newValue;
		iChanged(3, oldValue, newValue);
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The check runs before the assignment, so if it throws, the previous id stays in place.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		// After a reset, iGetInternalId reports 0 again.
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties not declared on this object's class are rejected up front; the ids in the
		// switch only mean something once membership is confirmed.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getDataMembershipRule();
			case 3: return getMetaDataMembershipRule();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setDataMembershipRule((Mapping) value); break;
			case 3: setMetaDataMembershipRule((Mapping) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field without the proxy check, the delegate unwrapping or the change
			// report that setDataMembershipRule performs.
			case 2: dataMembershipRule = (Mapping) value; break;
			case 3: metaDataMembershipRule = (Mapping) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// The indexes must match the switch cases above: entry 2 of the full property list is the
		// data rule and entry 3 the metadata rule.
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getDataDomainMembershipDefinitionIClass().getAllProperties(true);
		DataDomainMembershipDefinition.Properties.DATA_MEMBERSHIP_RULE = ps.get(2);
		DataDomainMembershipDefinition.Properties.META_DATA_MEMBERSHIP_RULE = ps.get(3);
	}
}
