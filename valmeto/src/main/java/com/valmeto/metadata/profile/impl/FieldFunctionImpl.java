/*
 * Adds one reference, the profiled field, to the function-definition hierarchy under property id
 * 8. Each generic accessor handles id 8 itself and passes every other id to
 * FieldRecordFunctionImpl, which handles 7 and passes the rest on in turn. A lookup therefore
 * walks up the class chain until some level owns the id. The typed setter unwraps delegated
 * objects and reports the change, while iInverseSet writes the field directly.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.FieldFunction;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileableField;
import java.util.List;

public abstract class FieldFunctionImpl extends FieldRecordFunctionImpl {
	private static final long serialVersionUID = 1L;

	protected ProfileableField profileField;

	public ProfileableField getProfileField() {
		iCheckProxy();
		return profileField;
	}

	public void setProfileField(ProfileableField value) {
		iCheckProxy();
		// Storing the delegatee keeps the field pointing at the underlying field object rather
		// than a wrapper, and the change report uses the same unwrapped value.
		ProfileableField newValue = value instanceof IDelegatedObject ? (ProfileableField) ((IDelegatedObject) value).getDelegatee() : value;
		ProfileableField oldValue = profileField;
		profileField = newValue;
		iChanged(8, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Membership is checked against the runtime class, so the same check repeats with the same
		// result at every level of the super chain.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: return getProfileField();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: setProfileField((ProfileableField) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Bypasses iCheckProxy, delegate unwrapping and iChanged, and stores the value exactly
			// as passed.
			case 8: profileField = (ProfileableField) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getFieldFunctionIClass().getAllProperties(true);
		// Position 8 of the full property list must be the profiled-field property, matching the
		// case labels above.
		FieldFunction.Properties.PROFILE_FIELD = ps.get(8);
	}
}
