/*
 * Implements a sequence flow that holds a condition string (property id 2) and a default flag (id
 * 3). The typed setters report each change through iChanged. The reflective iGet, iSet and
 * iInverseSet dispatch on property id: iSet goes through the typed setters, while iInverseSet
 * writes the fields directly. initIProperties maps list indexes 2 and 3 to the Properties
 * constants, which matches the switch ids.
 */
package com.valmeto.metadata.common.workflow.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.workflow.SequenceFlow;
import com.valmeto.metadata.common.workflow.WorkflowIPackage;
import java.util.List;

public class SequenceFlowImpl extends NamedElementImpl implements SequenceFlow {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as the empty string, and setCondition maps null back to "", so only iInverseSet can
	 * store a null here.
	 */
	protected String condition = "";
	protected boolean isDefault = false;
	protected Long iInternalId;

	public SequenceFlowImpl() {
		iSetIClass(WorkflowIPackage.I_INSTANCE.getSequenceFlowIClass());
	}

	/**
	 * Guards properties backed by primitives, where a null value could not be unboxed.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public String getCondition() {
		iCheckProxy();
		return condition;
	}

	public void setCondition(String value) {
		iCheckProxy();
		String oldValue = condition;
		// Example: setCondition(null) stores "" and then calls iChanged(2, oldValue, "").
		condition = value == null ? "" : value;
		iChanged(2, oldValue, condition);
	}

	public boolean isIsDefault() {
		iCheckProxy();
		return isDefault;
	}

	public void setIsDefault(boolean value) {
		iCheckProxy();
		boolean oldValue = isDefault;
		isDefault = value;
		iChanged(3, oldValue, isDefault);
	}

	public long iGetInternalId() {
		// 0 stands for an unset id.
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
			case 2: return getCondition();
			case 3: return isIsDefault();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setCondition((String) value); break;
			// iMandatory turns a null value into an IllegalArgumentException that names the
			// property, before the Boolean is unboxed for setIsDefault.
			case 3: setIsDefault((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: condition = (String) value; break;
			// Writes the fields directly: no proxy check, no mapping of null to "", and no change
			// notification.
			case 3: isDefault = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = WorkflowIPackage.I_INSTANCE.getSequenceFlowIClass().getAllProperties(true);
		SequenceFlow.Properties.CONDITION = ps.get(2);
		SequenceFlow.Properties.IS_DEFAULT = ps.get(3);
	}
}
