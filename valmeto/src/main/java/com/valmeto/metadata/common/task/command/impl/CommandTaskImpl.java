/*
 * Command task object that holds a command string and an optionally contained config object on top
 * of the inherited task state. Setters check for an unresolved proxy, update containment where
 * needed and then notify listeners. Access by descriptor dispatches on property IDs 2 and 3 and
 * passes any other ID to the superclass.
 */
package com.valmeto.metadata.common.task.command.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.task.command.CommandIPackage;
import com.valmeto.metadata.common.task.command.CommandTask;
import com.valmeto.metadata.common.task.command.CommandTaskConfig;
import com.valmeto.metadata.common.task.impl.AbstractTaskImpl;
import java.util.List;

public class CommandTaskImpl extends AbstractTaskImpl implements CommandTask {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty string rather than null, and setCommand keeps it that way.
	 */
	protected String command = "";
	protected CommandTaskConfig commandTaskConfig;

	public CommandTaskImpl() {
		iSetIClass(CommandIPackage.I_INSTANCE.getCommandTaskIClass());
	}

	public CommandTaskImpl(IIdentity identity) {
		this();
		// A proxy holds only its identity; the accessors call iCheckProxy before they touch any
		// field.
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// These are the same containment rules as in the config object: setting the same instance
		// is a no-op, and an aggregated object is refused before the old config is detached.
		if (oldValue == newValue) return;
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

	public String getCommand() {
		iCheckProxy();
		return command;
	}

	public void setCommand(String value) {
		iCheckProxy();
		String oldValue = command;
		// Null is stored as an empty string, so setCommand cannot leave the field null; for
		// example, setCommand(null) on an empty command stores "", and with old and new both "" no
		// change is reported.
		command = value == null ? "" : value;
		iChanged(2, oldValue, command);
	}

	public CommandTaskConfig getCommandTaskConfig() {
		iCheckProxy();
		return commandTaskConfig;
	}

	public void setCommandTaskConfig(CommandTaskConfig value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped so the container link lands on the underlying object;
		// containment is updated before the field, so a refused move leaves the old config in
		// place.
		CommandTaskConfig newValue = value instanceof IDelegatedObject ? (CommandTaskConfig) ((IDelegatedObject) value).getDelegatee() : value;
		CommandTaskConfig oldValue = commandTaskConfig;
		iContain(3, oldValue, newValue, false);
		commandTaskConfig = newValue;
		iChanged(3, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// IDs 2 and 3 mirror createIProperty(c[0], 2) and createIProperty(c[0], 3) in
			// CommandIPackageImpl.
			case 2: return getCommand();
			case 3: return getCommandTaskConfig();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setCommand((String) value); break;
			case 3: setCommandTaskConfig((CommandTaskConfig) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A direct write with no null-to-empty conversion, containment update or notification,
			// unlike setCommand.
			case 2: command = (String) value; break;
			case 3: commandTaskConfig = (CommandTaskConfig) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = CommandIPackage.I_INSTANCE.getCommandTaskIClass().getAllProperties(true);
		// Indexes 2 and 3 are the positions of this class's own properties in the full list, the
		// same IDs the switches use.
		CommandTask.Properties.COMMAND = ps.get(2);
		CommandTask.Properties.COMMAND_TASK_CONFIG = ps.get(3);
	}
}
