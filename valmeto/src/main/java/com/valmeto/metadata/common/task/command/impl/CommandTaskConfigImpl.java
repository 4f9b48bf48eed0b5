/*
 * Holds a command's configuration as three contained child objects. Every setter runs the same
 * steps in order: proxy check, unwrapping of a delegated value, containment update, field write
 * and change notification. Access by descriptor (iGet, iSet, iInverseSet) dispatches on property
 * IDs 0 to 2, which equal positions in the class's full property list. initIProperties publishes
 * those positions as the CommandTaskConfig.Properties constants.
 */
package com.valmeto.metadata.common.task.command.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.property.IntegerBoxedReceiverObject;
import com.valmeto.metadata.common.property.StringBoxedReceiverObject;
import com.valmeto.metadata.common.task.command.CommandIPackage;
import com.valmeto.metadata.common.task.command.CommandTaskConfig;
import java.util.List;
import java.util.Objects;

public class CommandTaskConfigImpl extends IObjectImpl implements CommandTaskConfig {
	private static final long serialVersionUID = 1L;

	protected StringBoxedReceiverObject workingDirectory;
	protected IntegerBoxedReceiverObject stdOutLength;
	protected IntegerBoxedReceiverObject stdErrorLength;
	/**
	 * Null means no internal ID has been assigned yet; iGetInternalId reports that case as 0.
	 */
	protected Long iInternalId;

	public CommandTaskConfigImpl() {
		iSetIClass(CommandIPackage.I_INSTANCE.getCommandTaskConfigIClass());
	}

	protected void iCheckProxy() {
		// A proxy may be read or written only while it is being resolved or once the resolve
		// callback succeeds; otherwise an UnresolvedProxyException is raised.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Maps a property ID to its descriptor by position in the class's full property list, so
		// IDs must equal those positions.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Listeners hear only real changes; Objects.equals treats two nulls as equal, so clearing
		// an already empty slot fires nothing.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// Setting the same instance again is a no-op, so the object is not detached and
		// reattached.
		if (oldValue == newValue) return;
		// An object held by an aggregator cannot be moved into containment; the check runs before
		// anything is detached, so a refused set leaves both the old and the new object as they
		// were.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		// Example: replacing working directory A with B first clears A's container, then sets B's
		// container to this object under property 0.
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public StringBoxedReceiverObject getWorkingDirectory() {
		iCheckProxy();
		return workingDirectory;
	}

	public void setWorkingDirectory(StringBoxedReceiverObject value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so the field and the containment link
		// refer to the underlying object.
		StringBoxedReceiverObject newValue = value instanceof IDelegatedObject ? (StringBoxedReceiverObject) ((IDelegatedObject) value).getDelegatee() : value;
		StringBoxedReceiverObject oldValue = workingDirectory;
		// Containment is updated before the field is written, so if iContain throws, the field
		// keeps its old value and no change event fires.
		iContain(0, oldValue, newValue, false);
		workingDirectory = newValue;
		iChanged(0, oldValue, newValue);
	}

	public IntegerBoxedReceiverObject getStdOutLength() {
		iCheckProxy();
		return stdOutLength;
	}

	public void setStdOutLength(IntegerBoxedReceiverObject value) {
		iCheckProxy();
		IntegerBoxedReceiverObject newValue = value instanceof IDelegatedObject ? (IntegerBoxedReceiverObject) ((IDelegatedObject) value).getDelegatee() : value;
		IntegerBoxedReceiverObject oldValue = stdOutLength;
		iContain(1, oldValue, newValue, false);
		stdOutLength = newValue;
		iChanged(1, oldValue, newValue);
	}

	public IntegerBoxedReceiverObject getStdErrorLength() {
		iCheckProxy();
		return stdErrorLength;
	}

	public void setStdErrorLength(IntegerBoxedReceiverObject value) {
		iCheckProxy();
		IntegerBoxedReceiverObject newValue = value instanceof IDelegatedObject ? (IntegerBoxedReceiverObject) ((IDelegatedObject) value).getDelegatee() : value;
		IntegerBoxedReceiverObject oldValue = stdErrorLength;
		iContain(2, oldValue, newValue, false);
		stdErrorLength = newValue;
		iChanged(2, oldValue, newValue);
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The checks run before the write, so if they throw, the previous ID is kept.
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
		// A property of another class is rejected before its ID is used, because IDs are only
		// positions within this class's own list.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getWorkingDirectory();
			case 1: return getStdOutLength();
			case 2: return getStdErrorLength();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setWorkingDirectory((StringBoxedReceiverObject) value); break;
			case 1: setStdOutLength((IntegerBoxedReceiverObject) value); break;
			case 2: setStdErrorLength((IntegerBoxedReceiverObject) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, without the proxy check, delegate unwrapping, containment
			// update or change notification that the setters perform.
			case 0: workingDirectory = (StringBoxedReceiverObject) value; break;
			case 1: stdOutLength = (IntegerBoxedReceiverObject) value; break;
			case 2: stdErrorLength = (IntegerBoxedReceiverObject) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 0 to 2 are the IDs that CommandIPackageImpl.createPackageContents gave the
		// three config properties.
		List<IProperty> ps = CommandIPackage.I_INSTANCE.getCommandTaskConfigIClass().getAllProperties(true);
		CommandTaskConfig.Properties.WORKING_DIRECTORY = ps.get(0);
		CommandTaskConfig.Properties.STD_OUT_LENGTH = ps.get(1);
		CommandTaskConfig.Properties.STD_ERROR_LENGTH = ps.get(2);
	}
}
