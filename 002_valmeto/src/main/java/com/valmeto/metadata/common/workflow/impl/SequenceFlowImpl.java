package com.valmeto.metadata.common.workflow.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.workflow.SequenceFlow;
import com.valmeto.metadata.common.workflow.TaskInstance;
import com.valmeto.metadata.common.workflow.WorkflowIPackage;
import java.util.List;

public class SequenceFlowImpl extends NamedElementImpl implements SequenceFlow {
	private static final long serialVersionUID = 1L;

	protected TaskInstance source;
	protected TaskInstance target;
	protected String condition = "";
	protected boolean isDefault = false;
	protected Long iInternalId;

	public SequenceFlowImpl() {
		iSetIClass(WorkflowIPackage.I_INSTANCE.getSequenceFlowIClass());
	}

	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public TaskInstance getSource() {
		iCheckProxy();
		return source;
	}

	public void setSource(TaskInstance value) {
		iCheckProxy();
		TaskInstance newValue = value instanceof IDelegatedObject ? (TaskInstance) ((IDelegatedObject) value).getDelegatee() : value;
		TaskInstance oldValue = source;
		source = newValue;
		iChanged(2, oldValue, newValue);
	}

	public TaskInstance getTarget() {
		iCheckProxy();
		return target;
	}

	public void setTarget(TaskInstance value) {
		iCheckProxy();
		TaskInstance newValue = value instanceof IDelegatedObject ? (TaskInstance) ((IDelegatedObject) value).getDelegatee() : value;
		TaskInstance oldValue = target;
		target = newValue;
		iChanged(3, oldValue, newValue);
	}

	public String getCondition() {
		iCheckProxy();
		return condition;
	}

	public void setCondition(String value) {
		iCheckProxy();
		String oldValue = condition;
		condition = value == null ? "" : value;
		iChanged(4, oldValue, condition);
	}

	public boolean isIsDefault() {
		iCheckProxy();
		return isDefault;
	}

	public void setIsDefault(boolean value) {
		iCheckProxy();
		boolean oldValue = isDefault;
		isDefault = value;
		iChanged(5, oldValue, isDefault);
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getSource();
			case 3: return getTarget();
			case 4: return getCondition();
			case 5: return isIsDefault();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setSource((TaskInstance) value); break;
			case 3: setTarget((TaskInstance) value); break;
			case 4: setCondition((String) value); break;
			case 5: setIsDefault((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: source = (TaskInstance) value; break;
			case 3: target = (TaskInstance) value; break;
			case 4: condition = (String) value; break;
			case 5: isDefault = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = WorkflowIPackage.I_INSTANCE.getSequenceFlowIClass().getAllProperties(true);
		SequenceFlow.Properties.SOURCE = ps.get(2);
		SequenceFlow.Properties.TARGET = ps.get(3);
		SequenceFlow.Properties.CONDITION = ps.get(4);
		SequenceFlow.Properties.IS_DEFAULT = ps.get(5);
	}
}
