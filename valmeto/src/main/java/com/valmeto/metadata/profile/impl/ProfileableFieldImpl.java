/*
 * Holds the metadata of one field in a profileable record: four boolean flags and a list of
 * committed data domains that is created when first read. The typed accessors and the generic
 * iGet, iSet, iHasItems and iInverseSet methods share the same fields. The generic methods first
 * check that the property belongs to this object's IClass, then switch on its numeric id, and pass
 * any id they do not own to NamedElementImpl. The ids in the switches, the iChanged calls and
 * initIProperties all refer to the same positions, so changing one means changing all.
 */
package com.valmeto.metadata.profile.impl;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileableDataDomain;
import com.valmeto.metadata.profile.ProfileableField;
import java.util.List;

public class ProfileableFieldImpl extends NamedElementImpl implements ProfileableField {
	private static final long serialVersionUID = 1L;

	/**
	 * All flags start false, so a new field is neither profileable, verbose, virtual nor grouped
	 * until a setter or iInverseSet changes it.
	 */
	protected boolean profileable = false;
	protected boolean verbose = false;
	protected boolean virtual = false;
	protected boolean groupBy = false;
	/**
	 * Null until getCommitedDataDomain first runs. hasCommitedDataDomain reads this field
	 * directly, so asking whether there are items never creates the list.
	 */
	protected IMFAbstractList<ProfileableDataDomain> commitedDataDomain;
	protected IIdentity iIdentity;

	public ProfileableFieldImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getProfileableFieldIClass());
	}

	/**
	 * Sets the IClass the same way the no-arg constructor does, then marks the object as a proxy
	 * and keeps the identity it stands for.
	 */
	public ProfileableFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Used by iSet for the boolean properties. A null value is rejected, with the property name
	 * and IClass in the message, before any cast or unboxing; any other value is returned
	 * unchanged.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public boolean isProfileable() {
		iCheckProxy();
		return profileable;
	}

	public void setProfileable(boolean value) {
		iCheckProxy();
		boolean oldValue = profileable;
		profileable = value;
		iChanged(2, oldValue, profileable);
	}

	public boolean isVerbose() {
		iCheckProxy();
		return verbose;
	}

	public void setVerbose(boolean value) {
		iCheckProxy();
		boolean oldValue = verbose;
		verbose = value;
		iChanged(3, oldValue, verbose);
	}

	public boolean isVirtual() {
		iCheckProxy();
		return virtual;
	}

	public void setVirtual(boolean value) {
		iCheckProxy();
		boolean oldValue = virtual;
		virtual = value;
		iChanged(4, oldValue, virtual);
	}

	public boolean isGroupBy() {
		iCheckProxy();
		return groupBy;
	}

	public void setGroupBy(boolean value) {
		iCheckProxy();
		boolean oldValue = groupBy;
		groupBy = value;
		iChanged(5, oldValue, groupBy);
	}

	/**
	 * Built on the first call, bound to this object and property 6, and the same instance is
	 * returned after that. Callers edit this list, because iSet refuses to replace the collection.
	 */
	public List<ProfileableDataDomain> getCommitedDataDomain() {
		iCheckProxy();
		if (commitedDataDomain == null) commitedDataDomain = IListCreator.createBaseList(this, iProp(6), null);
		return commitedDataDomain;
	}

	public boolean hasCommitedDataDomain() {
		iCheckProxy();
		return commitedDataDomain != null && commitedDataDomain.size() > 0;
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	/**
	 * Runs performChecksBeforeSet before storing the identity. iResetIdentity clears the identity
	 * without making that call.
	 */
	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Ids 2 to 5 return the boxed flags and id 6 returns the list, creating it if needed. Any
	 * other id goes to the superclass together with the encrypted flag.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return isProfileable();
			case 3: return isVerbose();
			case 4: return isVirtual();
			case 5: return isGroupBy();
			case 6: return getCommitedDataDomain();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Example: iSet(VERBOSE, Boolean.TRUE) passes iMandatory, is unboxed, and calls
	 * setVerbose(true), which calls iChanged with id 3, old value false and new value true.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setProfileable((Boolean) iMandatory(property, value)); break;
			case 3: setVerbose((Boolean) iMandatory(property, value)); break;
			case 4: setVirtual((Boolean) iMandatory(property, value)); break;
			case 5: setGroupBy((Boolean) iMandatory(property, value)); break;
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return hasCommitedDataDomain();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Writes the fields directly. It skips iCheckProxy, iMandatory and iChanged, so no change
	 * notification is raised.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: profileable = (Boolean) value; break;
			case 3: verbose = (Boolean) value; break;
			case 4: virtual = (Boolean) value; break;
			case 5: groupBy = (Boolean) value; break;
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Returns the container only when it is a ProfileableRecord. A field with no container, or one
	 * held by another kind of object, gives null.
	 */
	public ProfileableRecord getProfileableRecord() {
		iCheckProxy(); return iGetContainer() instanceof ProfileableRecord ? (ProfileableRecord) iGetContainer() : null;
	}

	/**
	 * Copies positions 2 to 6 of the IClass's full property list into the static
	 * ProfileableField.Properties constants. Those constants stay unset until this method runs.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getProfileableFieldIClass().getAllProperties(true);
		ProfileableField.Properties.PROFILEABLE = ps.get(2);
		ProfileableField.Properties.VERBOSE = ps.get(3);
		ProfileableField.Properties.VIRTUAL = ps.get(4);
		ProfileableField.Properties.GROUP_BY = ps.get(5);
		ProfileableField.Properties.COMMITED_DATA_DOMAIN = ps.get(6);
	}
}
