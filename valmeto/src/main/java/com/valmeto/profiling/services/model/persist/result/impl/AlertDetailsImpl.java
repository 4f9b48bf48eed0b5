/*
 * Implements AlertDetails as a model object on top of IObjectImpl. Each typed accessor first
 * rejects an unresolved proxy. Setters store the value, turning null strings into empty ones, then
 * report the change to the runtime listener under a numeric property id. The generic iGet, iSet
 * and iHasItems dispatch on those same ids 0 to 10, which match the positions initIProperties
 * reads from the class's property list. iInverseSet writes fields directly, with no proxy check,
 * null handling or notification.
 */
package com.valmeto.profiling.services.model.persist.result.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.AlertDetails;
import com.valmeto.profiling.services.model.persist.result.ResultIPackage;
import java.util.List;
import java.util.Objects;

public class AlertDetailsImpl extends IObjectImpl implements AlertDetails {
	private static final long serialVersionUID = 1L;

	/**
	 * The string properties start empty, and their setters never store null, so the getters return
	 * null only after iInverseSet writes one.
	 */
	protected String name = "";
	protected String parentName = "";
	protected String fieldName = "";
	protected String ruleName = "";
	protected String dataSourceName = "";
	/**
	 * The primitive properties default to false and 0.0, and iSet refuses null for them through
	 * iMandatory.
	 */
	protected boolean isVirtual = false;
	protected double currentScore = 0.0;
	protected double previousScore = 0.0;
	protected String sourceBucketType = "";
	protected String targetBucketType = "";
	/**
	 * Created lazily by getAlertDetailsList. Null means it was never requested, which
	 * hasAlertDetailsList treats the same as empty.
	 */
	protected IMFAbstractList<AlertDetails> alertDetailsList;
	/**
	 * Boxed so that null can mean no id has been assigned, which iGetInternalId reports as 0.
	 */
	protected Long iInternalId;

	public AlertDetailsImpl() {
		// The IClass must be set here, because iProp and every containment check in the generic
		// accessors read it.
		iSetIClass(ResultIPackage.I_INSTANCE.getAlertDetailsIClass());
	}

	/**
	 * Runs first in every typed getter and setter. A proxy passes only while it is being resolved
	 * or if the callback resolves it; otherwise the access throws.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Looks a property up by its position in getAllProperties(true), so every id used in this
	 * class must follow that list's order.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Fires only when the runtime listener is active and Objects.equals sees a difference.
	 * Primitives arrive boxed, and boxed doubles compare by bit pattern: setting currentScore from
	 * 0.5 to 0.5 sends nothing, 0.5 to 0.75 sends one event for id 6, NaN to NaN sends nothing,
	 * and 0.0 to -0.0 sends an event.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Guards the primitive-backed ids in iSet. Without it, a null would fail on unboxing with a
	 * NullPointerException; with it, the call throws the framework IllegalArgumentException naming
	 * the property and class.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public String getName() {
		iCheckProxy();
		return name;
	}

	/**
	 * The old value is captured before the write, and the event carries the stored value. Setting
	 * null on an already empty name therefore stores an empty string and sends no event.
	 */
	public void setName(String value) {
		iCheckProxy();
		String oldValue = name;
		name = value == null ? "" : value;
		iChanged(0, oldValue, name);
	}

	public String getParentName() {
		iCheckProxy();
		return parentName;
	}

	public void setParentName(String value) {
		iCheckProxy();
		String oldValue = parentName;
		parentName = value == null ? "" : value;
		iChanged(1, oldValue, parentName);
	}

	public String getFieldName() {
		iCheckProxy();
		return fieldName;
	}

	public void setFieldName(String value) {
		iCheckProxy();
		String oldValue = fieldName;
		fieldName = value == null ? "" : value;
		iChanged(2, oldValue, fieldName);
	}

	public String getRuleName() {
		iCheckProxy();
		return ruleName;
	}

	public void setRuleName(String value) {
		iCheckProxy();
		String oldValue = ruleName;
		ruleName = value == null ? "" : value;
		iChanged(3, oldValue, ruleName);
	}

	public String getDataSourceName() {
		iCheckProxy();
		return dataSourceName;
	}

	public void setDataSourceName(String value) {
		iCheckProxy();
		String oldValue = dataSourceName;
		dataSourceName = value == null ? "" : value;
		iChanged(4, oldValue, dataSourceName);
	}

	public boolean isIsVirtual() {
		iCheckProxy();
		return isVirtual;
	}

	/**
	 * Boolean and double setters store the value as given. The ids 5, 6 and 7 passed to iChanged
	 * must stay aligned with iGet, iSet and initIProperties.
	 */
	public void setIsVirtual(boolean value) {
		iCheckProxy();
		boolean oldValue = isVirtual;
		isVirtual = value;
		iChanged(5, oldValue, isVirtual);
	}

	public double getCurrentScore() {
		iCheckProxy();
		return currentScore;
	}

	public void setCurrentScore(double value) {
		iCheckProxy();
		double oldValue = currentScore;
		currentScore = value;
		iChanged(6, oldValue, currentScore);
	}

	public double getPreviousScore() {
		iCheckProxy();
		return previousScore;
	}

	public void setPreviousScore(double value) {
		iCheckProxy();
		double oldValue = previousScore;
		previousScore = value;
		iChanged(7, oldValue, previousScore);
	}

	public String getSourceBucketType() {
		iCheckProxy();
		return sourceBucketType;
	}

	public void setSourceBucketType(String value) {
		iCheckProxy();
		String oldValue = sourceBucketType;
		sourceBucketType = value == null ? "" : value;
		iChanged(8, oldValue, sourceBucketType);
	}

	public String getTargetBucketType() {
		iCheckProxy();
		return targetBucketType;
	}

	public void setTargetBucketType(String value) {
		iCheckProxy();
		String oldValue = targetBucketType;
		targetBucketType = value == null ? "" : value;
		iChanged(9, oldValue, targetBucketType);
	}

	/**
	 * The first call creates the list through IListCreator, bound to this object and property id
	 * 10; later calls return that same instance.
	 */
	public List<AlertDetails> getAlertDetailsList() {
		iCheckProxy();
		if (alertDetailsList == null) alertDetailsList = IListCreator.createBaseList(this, iProp(10), null);
		return alertDetailsList;
	}

	/**
	 * Unlike the getter, this never creates the list. It returns false both before the first
	 * getAlertDetailsList call and while the list is empty, though it still runs the proxy check.
	 */
	public boolean hasAlertDetailsList() {
		iCheckProxy();
		return alertDetailsList != null && alertDetailsList.size() > 0;
	}

	/**
	 * Returns 0 both before any id is assigned and after iResetInternalId.
	 */
	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// If the inherited check throws, the previous id is kept because the assignment below
		// never runs.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Rejects a property this class does not contain, then dispatches by id to the typed getters,
	 * so the proxy check still applies. Primitives come back boxed, and id 10 creates the list if
	 * needed. Ids outside 0 to 10 go to IObjectImpl.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getName();
			case 1: return getParentName();
			case 2: return getFieldName();
			case 3: return getRuleName();
			case 4: return getDataSourceName();
			case 5: return isIsVirtual();
			case 6: return getCurrentScore();
			case 7: return getPreviousScore();
			case 8: return getSourceBucketType();
			case 9: return getTargetBucketType();
			case 10: return getAlertDetailsList();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Routes a generic write to the typed setter, so null handling and change events match direct
	 * calls. Strings may be null and become empty. Ids 5 to 7 pass through iMandatory before the
	 * cast.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setName((String) value); break;
			case 1: setParentName((String) value); break;
			case 2: setFieldName((String) value); break;
			case 3: setRuleName((String) value); break;
			case 4: setDataSourceName((String) value); break;
			// A value of the wrong boxed type, such as a Double for this id, fails with
			// ClassCastException after the null check.
			case 5: setIsVirtual((Boolean) iMandatory(property, value)); break;
			case 6: setCurrentScore((Double) iMandatory(property, value)); break;
			case 7: setPreviousScore((Double) iMandatory(property, value)); break;
			case 8: setSourceBucketType((String) value); break;
			case 9: setTargetBucketType((String) value); break;
			// The list itself cannot be replaced; its contents are reached only through
			// getAlertDetailsList.
			case 10: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Only id 10 is answered here. It reports whether the list has entries without creating it.
	 */
	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 10: return hasAlertDetailsList();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Writes fields directly, skipping the proxy check, the null-to-empty conversion and change
	 * events, so a null string is stored as null. For ids 5 to 7 a null value fails with
	 * NullPointerException when it is unboxed.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: name = (String) value; break;
			case 1: parentName = (String) value; break;
			case 2: fieldName = (String) value; break;
			case 3: ruleName = (String) value; break;
			case 4: dataSourceName = (String) value; break;
			case 5: isVirtual = (Boolean) value; break;
			case 6: currentScore = (Double) value; break;
			case 7: previousScore = (Double) value; break;
			case 8: sourceBucketType = (String) value; break;
			case 9: targetBucketType = (String) value; break;
			case 10: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Called from the static block of AlertDetails.Properties. It fills the public constants by
	 * position 0 to 10 of the class's property list, the same ids used by iChanged and the
	 * dispatch switches, so adding or reordering a property means changing all of them together.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ResultIPackage.I_INSTANCE.getAlertDetailsIClass().getAllProperties(true);
		AlertDetails.Properties.NAME = ps.get(0);
		AlertDetails.Properties.PARENT_NAME = ps.get(1);
		AlertDetails.Properties.FIELD_NAME = ps.get(2);
		AlertDetails.Properties.RULE_NAME = ps.get(3);
		AlertDetails.Properties.DATA_SOURCE_NAME = ps.get(4);
		AlertDetails.Properties.IS_VIRTUAL = ps.get(5);
		AlertDetails.Properties.CURRENT_SCORE = ps.get(6);
		AlertDetails.Properties.PREVIOUS_SCORE = ps.get(7);
		AlertDetails.Properties.SOURCE_BUCKET_TYPE = ps.get(8);
		AlertDetails.Properties.TARGET_BUCKET_TYPE = ps.get(9);
		AlertDetails.Properties.ALERT_DETAILS_LIST = ps.get(10);
	}
}
