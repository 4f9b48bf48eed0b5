/*
 * Holds the result summary of a domain inference on a field: the inferred data type, the domain
 * value, a count of rows that satisfied it and the matching percentage. Proxy checks and identity
 * handling come from the field-function base class. The typed setters keep the two strings
 * non-null and notify the change listener under ids 0 to 3. The generic iGet, iSet and iInverseSet
 * switch on the same ids and pass any other id to the superclass.
 */
package com.valmeto.profiling.services.model.persist.result.summary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.summary.DomainInferenceResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIPackage;
import java.util.List;
import java.util.Objects;

public class DomainInferenceResultSummaryImpl extends FieldFunctionResultSummaryImpl implements DomainInferenceResultSummary {
	private static final long serialVersionUID = 1L;

	/**
	 * Both strings start empty, and their setters turn null into the empty string, so the getters
	 * return null only after iInverseSet stores one.
	 */
	protected String inferredDataType = "";
	protected String domainValue = "";
	protected long satisfiedCount = 0L;
	protected float satisfiedCountPercent = 0.0f;

	public DomainInferenceResultSummaryImpl() {
		iSetIClass(SummaryIPackage.I_INSTANCE.getDomainInferenceResultSummaryIClass());
	}

	/**
	 * Runs the no-arg constructor first so the IClass is set, then marks the object as a proxy
	 * holding the given identity.
	 */
	public DomainInferenceResultSummaryImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Fires only while the runtime listener is active and the old and new values differ under
	 * Objects.equals. For example, setting satisfiedCount from 10 to 10 sends nothing, while 10 to
	 * 11 does.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public String getInferredDataType() {
		iCheckProxy();
		return inferredDataType;
	}

	public void setInferredDataType(String value) {
		iCheckProxy();
		String oldValue = inferredDataType;
		// Normalising before iChanged means that replacing "" with null counts as no change.
		inferredDataType = value == null ? "" : value;
		iChanged(0, oldValue, inferredDataType);
	}

	public String getDomainValue() {
		iCheckProxy();
		return domainValue;
	}

	public void setDomainValue(String value) {
		iCheckProxy();
		String oldValue = domainValue;
		domainValue = value == null ? "" : value;
		iChanged(1, oldValue, domainValue);
	}

	public long getSatisfiedCount() {
		iCheckProxy();
		return satisfiedCount;
	}

	public void setSatisfiedCount(long value) {
		iCheckProxy();
		long oldValue = satisfiedCount;
		satisfiedCount = value;
		iChanged(2, oldValue, satisfiedCount);
	}

	public float getSatisfiedCountPercent() {
		iCheckProxy();
		return satisfiedCountPercent;
	}

	public void setSatisfiedCountPercent(float value) {
		iCheckProxy();
		float oldValue = satisfiedCountPercent;
		satisfiedCountPercent = value;
		iChanged(3, oldValue, satisfiedCountPercent);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Ids 0 to 3 map to this class's fields; all other ids, and the encrypted flag, go to the
	 * superclass.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getInferredDataType();
			case 1: return getDomainValue();
			case 2: return getSatisfiedCount();
			case 3: return getSatisfiedCountPercent();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// String properties skip iMandatory, because a null value is valid here and is then
			// mapped to the empty string by the setter.
			case 0: setInferredDataType((String) value); break;
			case 1: setDomainValue((String) value); break;
			// Needs a non-null Long for id 2 and a Float for id 3; an Integer or Double fails the
			// cast.
			case 2: setSatisfiedCount((Long) iMandatory(property, value)); break;
			case 3: setSatisfiedCountPercent((Float) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Bypasses the proxy check, the null mapping and change events, and a null for id 2 or 3 fails
	 * on unboxing.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: inferredDataType = (String) value; break;
			case 1: domainValue = (String) value; break;
			case 2: satisfiedCount = (Long) value; break;
			case 3: satisfiedCountPercent = (Float) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills the Properties constants by position, so these indices must stay aligned with the
	 * switch ids above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SummaryIPackage.I_INSTANCE.getDomainInferenceResultSummaryIClass().getAllProperties(true);
		DomainInferenceResultSummary.Properties.INFERRED_DATA_TYPE = ps.get(0);
		DomainInferenceResultSummary.Properties.DOMAIN_VALUE = ps.get(1);
		DomainInferenceResultSummary.Properties.SATISFIED_COUNT = ps.get(2);
		DomainInferenceResultSummary.Properties.SATISFIED_COUNT_PERCENT = ps.get(3);
	}
}
