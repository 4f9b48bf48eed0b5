/*
 * Holds the limits and switches that tune functional dependency profiling under property ids 0 to
 * 6: row and violation-row limits, a determinant column limit, a dependency count limit with an
 * all-dependencies switch, and a confidence switch with its percentage. Each typed setter checks
 * the proxy, assigns, and calls iChanged with its id. iChanged resolves the property through the
 * full property list and notifies the runtime listener only for a real change. The generic iSet
 * maps ids to the same setters after rejecting nulls, and initIProperties publishes the same seven
 * indexes as static constants.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.FunctionalDependencyTuning;
import com.valmeto.metadata.profile.ProfileIPackage;
import java.util.List;
import java.util.Objects;

public class FunctionalDependencyTuningImpl extends ProfileTuningImpl implements FunctionalDependencyTuning {
	private static final long serialVersionUID = 1L;

	/**
	 * All numeric limits start at 0 and both switches at false until they are set.
	 */
	protected long maximumRows = 0L;
	protected int maxDeterminantColumns = 0;
	protected long maximumDependenciesReturned = 0L;
	protected boolean allDependenciesReturned = false;
	protected long maximumViolationRows = 0L;
	protected boolean minimumPercentConfidence = false;
	protected float minimumConfidencePercent = 0.0f;

	public FunctionalDependencyTuningImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getFunctionalDependencyTuningIClass());
	}

	protected IProperty iProp(int id) {
		// Looks the property up by position on each call; id must be a valid index in
		// getAllProperties(true).
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Values arrive boxed: setMaximumRows(5000) over the default compares Long 0 with Long
		// 5000 and notifies, while setting 5000 again sends nothing.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Replaces the NullPointerException that unboxing a null would cause with an
		// IllegalArgumentException naming the property and class.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public long getMaximumRows() {
		iCheckProxy();
		return maximumRows;
	}

	public void setMaximumRows(long value) {
		iCheckProxy();
		long oldValue = maximumRows;
		maximumRows = value;
		iChanged(0, oldValue, maximumRows);
	}

	public int getMaxDeterminantColumns() {
		iCheckProxy();
		return maxDeterminantColumns;
	}

	public void setMaxDeterminantColumns(int value) {
		iCheckProxy();
		int oldValue = maxDeterminantColumns;
		maxDeterminantColumns = value;
		iChanged(1, oldValue, maxDeterminantColumns);
	}

	public long getMaximumDependenciesReturned() {
		iCheckProxy();
		return maximumDependenciesReturned;
	}

	public void setMaximumDependenciesReturned(long value) {
		iCheckProxy();
		long oldValue = maximumDependenciesReturned;
		maximumDependenciesReturned = value;
		iChanged(2, oldValue, maximumDependenciesReturned);
	}

	public boolean isAllDependenciesReturned() {
		iCheckProxy();
		return allDependenciesReturned;
	}

	public void setAllDependenciesReturned(boolean value) {
		iCheckProxy();
		boolean oldValue = allDependenciesReturned;
		allDependenciesReturned = value;
		iChanged(3, oldValue, allDependenciesReturned);
	}

	public long getMaximumViolationRows() {
		iCheckProxy();
		return maximumViolationRows;
	}

	public void setMaximumViolationRows(long value) {
		iCheckProxy();
		long oldValue = maximumViolationRows;
		maximumViolationRows = value;
		iChanged(4, oldValue, maximumViolationRows);
	}

	public boolean isMinimumPercentConfidence() {
		iCheckProxy();
		return minimumPercentConfidence;
	}

	public void setMinimumPercentConfidence(boolean value) {
		iCheckProxy();
		boolean oldValue = minimumPercentConfidence;
		minimumPercentConfidence = value;
		iChanged(5, oldValue, minimumPercentConfidence);
	}

	public float getMinimumConfidencePercent() {
		iCheckProxy();
		return minimumConfidencePercent;
	}

	public void setMinimumConfidencePercent(float value) {
		iCheckProxy();
		float oldValue = minimumConfidencePercent;
		minimumConfidencePercent = value;
		iChanged(6, oldValue, minimumConfidencePercent);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getMaximumRows();
			case 1: return getMaxDeterminantColumns();
			case 2: return getMaximumDependenciesReturned();
			case 3: return isAllDependenciesReturned();
			case 4: return getMaximumViolationRows();
			case 5: return isMinimumPercentConfidence();
			case 6: return getMinimumConfidencePercent();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// After iMandatory rejects null, the cast needs the exact box type, so iSet with
			// MAXIMUM_ROWS and an Integer 5000 throws ClassCastException, while 5000L passes.
			case 0: setMaximumRows((Long) iMandatory(property, value)); break;
			// This property is an int, so the value must arrive as an Integer; a Long here fails
			// the cast.
			case 1: setMaxDeterminantColumns((Integer) iMandatory(property, value)); break;
			case 2: setMaximumDependenciesReturned((Long) iMandatory(property, value)); break;
			case 3: setAllDependenciesReturned((Boolean) iMandatory(property, value)); break;
			case 4: setMaximumViolationRows((Long) iMandatory(property, value)); break;
			case 5: setMinimumPercentConfidence((Boolean) iMandatory(property, value)); break;
			// The percentage must arrive as a Float: a Double such as 80.0 fails the cast, while
			// 80.0f passes.
			case 6: setMinimumConfidencePercent((Float) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Sets the field as given, with no proxy check and no notification; each value must be
			// non-null and of the matching box type, since it is unboxed.
			case 0: maximumRows = (Long) value; break;
			case 1: maxDeterminantColumns = (Integer) value; break;
			case 2: maximumDependenciesReturned = (Long) value; break;
			case 3: allDependenciesReturned = (Boolean) value; break;
			case 4: maximumViolationRows = (Long) value; break;
			case 5: minimumPercentConfidence = (Boolean) value; break;
			case 6: minimumConfidencePercent = (Float) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getFunctionalDependencyTuningIClass().getAllProperties(true);
		// Positions 0 to 6 of the full property list must line up with the switch cases and the
		// ids passed to iChanged.
		FunctionalDependencyTuning.Properties.MAXIMUM_ROWS = ps.get(0);
		FunctionalDependencyTuning.Properties.MAX_DETERMINANT_COLUMNS = ps.get(1);
		FunctionalDependencyTuning.Properties.MAXIMUM_DEPENDENCIES_RETURNED = ps.get(2);
		FunctionalDependencyTuning.Properties.ALL_DEPENDENCIES_RETURNED = ps.get(3);
		FunctionalDependencyTuning.Properties.MAXIMUM_VIOLATION_ROWS = ps.get(4);
		FunctionalDependencyTuning.Properties.MINIMUM_PERCENT_CONFIDENCE = ps.get(5);
		FunctionalDependencyTuning.Properties.MINIMUM_CONFIDENCE_PERCENT = ps.get(6);
	}
}
