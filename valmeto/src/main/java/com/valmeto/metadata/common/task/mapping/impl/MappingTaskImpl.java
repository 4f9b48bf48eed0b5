/*
 * Holds the mapping task's two own values, a mapping reference and a config object, on top of the
 * inherited task state. The config setter takes ownership of the new config through iContain and
 * releases the old one. The mapping setter only stores the reference and reports the change. iGet,
 * iSet and iInverseSet handle ids 2 and 3 and pass any other id to the inherited implementation. A
 * second constructor builds an unresolved proxy that carries only an identity.
 */
package com.valmeto.metadata.common.task.mapping.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.task.impl.AbstractTaskImpl;
import com.valmeto.metadata.common.task.mapping.MappingIPackage;
import com.valmeto.metadata.common.task.mapping.MappingTask;
import com.valmeto.metadata.common.task.mapping.MappingTaskConfig;
import java.util.List;

public class MappingTaskImpl extends AbstractTaskImpl implements MappingTask {
	private static final long serialVersionUID = 1L;

	protected Mapping mapping;
	protected MappingTaskConfig mappingTaskConfig;

	public MappingTaskImpl() {
		iSetIClass(MappingIPackage.I_INSTANCE.getMappingTaskIClass());
	}

	/**
	 * Used by the factory's createProxy. It runs the normal constructor to set the class
	 * descriptor, then flags the object as a proxy so later iCheckProxy calls see it as one.
	 */
	public MappingTaskImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Overrides the inherited containment step with the same rules as MappingTaskConfigImpl: an
	 * early return for the same reference, rejection of an aggregated value, then detach the old
	 * value and attach the new one.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		// Rejecting here, before the field write in setMappingTaskConfig, leaves the current
		// config in place when the new one is already aggregated elsewhere.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public Mapping getMapping() {
		iCheckProxy();
		return mapping;
	}

	public void setMapping(Mapping value) {
		iCheckProxy();
		Mapping newValue = value instanceof IDelegatedObject ? (Mapping) ((IDelegatedObject) value).getDelegatee() : value;
		Mapping oldValue = mapping;
		// No iContain call here: the mapping is stored as a plain reference, so assigning it does
		// not change that mapping's container.
		mapping = newValue;
		// Id 2 matches the position that initIProperties reads for MAPPING.
		iChanged(2, oldValue, newValue);
	}

	public MappingTaskConfig getMappingTaskConfig() {
		iCheckProxy();
		return mappingTaskConfig;
	}

	public void setMappingTaskConfig(MappingTaskConfig value) {
		iCheckProxy();
		MappingTaskConfig newValue = value instanceof IDelegatedObject ? (MappingTaskConfig) ((IDelegatedObject) value).getDelegatee() : value;
		MappingTaskConfig oldValue = mappingTaskConfig;
		// Ownership moves before the field write: the old config loses this task as its container,
		// and the new one gains it together with the descriptor at id 3.
		iContain(3, oldValue, newValue, false);
		mappingTaskConfig = newValue;
		iChanged(3, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Only ids 2 and 3 are handled here; ids 0 and 1 and any others fall through to the
			// inherited task implementation.
			case 2: return getMapping();
			case 3: return getMappingTaskConfig();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setMapping((Mapping) value); break;
			case 3: setMappingTaskConfig((MappingTaskConfig) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		// Writes the field directly for inverse updates, with no proxy check, containment or
		// change event.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: mapping = (Mapping) value; break;
			case 3: mappingTaskConfig = (MappingTaskConfig) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Reads positions 2 and 3 because the first two positions of the full list are not this
		// class's own; reaching I_INSTANCE also forces the mapping package to initialize.
		List<IProperty> ps = MappingIPackage.I_INSTANCE.getMappingTaskIClass().getAllProperties(true);
		MappingTask.Properties.MAPPING = ps.get(2);
		MappingTask.Properties.MAPPING_TASK_CONFIG = ps.get(3);
	}
}
