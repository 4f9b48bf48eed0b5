/*
 * Holds a Score model object with one single-valued reference to a ProfileableField. The reference
 * can be read and written through typed accessors or through generic iGet, iSet and iInverseSet
 * calls that switch on the property id. Id 2 means scoreField, and every other id of the class
 * goes to NamedElementImpl. The optional internal id is kept as a nullable Long.
 */
package com.valmeto.profiling.services.model.persist.scorecard.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.profiling.services.model.persist.scorecard.Score;
import com.valmeto.profiling.services.model.persist.scorecard.ScorecardIPackage;
import java.util.List;

public class ScoreImpl extends NamedElementImpl implements Score {
	private static final long serialVersionUID = 1L;

	protected ProfileableField scoreField;
	/**
	 * Null means unset, and iGetInternalId then reports 0, so callers cannot tell an unset id from
	 * an explicit 0.
	 */
	protected Long iInternalId;

	public ScoreImpl() {
		iSetIClass(ScorecardIPackage.I_INSTANCE.getScoreIClass());
	}

	public ProfileableField getScoreField() {
		iCheckProxy();
		return scoreField;
	}

	public void setScoreField(ProfileableField value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped before it is stored: with a wrapper around field F,
		// the field holds F and iChanged reports F, not the wrapper, as the new value.
		ProfileableField newValue = value instanceof IDelegatedObject ? (ProfileableField) ((IDelegatedObject) value).getDelegatee() : value;
		ProfileableField oldValue = scoreField;
		scoreField = newValue;
		iChanged(2, oldValue, newValue);
	}

	public long iGetInternalId() {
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
		// Properties of other classes are rejected before the cast to IPropertyInternal, so the
		// switch only sees ids of this class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getScoreField();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setScoreField((ProfileableField) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly: unlike setScoreField, there is no proxy check, no
			// unwrapping and no iChanged call.
			case 2: scoreField = (ProfileableField) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ScorecardIPackage.I_INSTANCE.getScoreIClass().getAllProperties(true);
		// Index 2 is the same number the switches use for scoreField.
		Score.Properties.SCORE_FIELD = ps.get(2);
	}
}
