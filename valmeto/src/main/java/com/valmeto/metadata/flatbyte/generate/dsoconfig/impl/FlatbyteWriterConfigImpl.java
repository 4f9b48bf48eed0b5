/*
 * Holds the writer configuration's values in plain fields. It exposes them through typed accessors
 * and through the generic iGet, iSet and iInverseSet, which dispatch on the property id the
 * package assigned. Every typed accessor calls iCheckProxy first. Every setter reports the old and
 * new value to the runtime's change listener when one is active and the value actually changed.
 * String setters turn null into "", the two Parameter setters keep a substitute-property entry in
 * step, and setModelExtension moves container ownership of the extension object.
 */
package com.valmeto.metadata.flatbyte.generate.dsoconfig.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.dsoconfig.impl.DSORuntimeConfigImpl;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.flatbyte.common.extension.FlatbyteExtension;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.DsoconfigIPackage;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.FlatbyteWriterConfig;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.HeaderModeKind;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.MergeType;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.OutputType;
import java.util.List;
import java.util.Objects;

public class FlatbyteWriterConfigImpl extends DSORuntimeConfigImpl implements FlatbyteWriterConfig {
	private static final long serialVersionUID = 1L;

	/**
	 * These initial values match the defaults registered in DsoconfigIPackageImpl, so a new object
	 * reports what the metadata advertises.
	 */
	protected OutputType targetFileType = OutputType.file;
	protected String command = "";
	protected String targetFileName = "";
	/**
	 * Null until set; the matching string field keeps its own value independently.
	 */
	protected Parameter targetFileName$;
	protected String targetFileDirectory = "";
	protected Parameter targetFileDirectory$;
	protected boolean appendIfExists = false;
	protected MergeType mergeType = MergeType.noMerge;
	protected HeaderModeKind headerMode = HeaderModeKind.noHeader;
	protected FlatbyteExtension modelExtension;

	public FlatbyteWriterConfigImpl() {
		iSetIClass(DsoconfigIPackage.I_INSTANCE.getFlatbyteWriterConfigIClass());
	}

	/**
	 * Builds a proxy: this() sets the class, then the proxy flag and identity are set, while the
	 * fields keep their defaults.
	 */
	public FlatbyteWriterConfigImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	protected IProperty iProp(int id) {
		// Looks the property up by position in the class's full property list, so ids must follow
		// creation order; e.g. id 3 yields targetFileName$.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Objects.equals suppresses events for no-op sets. For example, setCommand(null) while
		// command is already "" fires nothing, because null becomes "" first.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// The same instance means there is nothing to move, so the child keeps its link.
		if (oldValue == newValue) return;
		// An object already held by an aggregator cannot enter a containment. The check runs
		// before any link is cleared, so a rejected call leaves both objects untouched.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		// The old child is unlinked before the new one is linked, so only the new child remains
		// tied to this owner through the property.
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Guards primitive properties: unboxing null into boolean would throw
		// NullPointerException, so this error names the property and class instead.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public OutputType getTargetFileType() {
		iCheckProxy();
		return targetFileType;
	}

	public void setTargetFileType(OutputType value) {
		iCheckProxy();
		OutputType oldValue = targetFileType;
		targetFileType = value;
		iChanged(0, oldValue, targetFileType);
	}

	public String getCommand() {
		iCheckProxy();
		return command;
	}

	public void setCommand(String value) {
		iCheckProxy();
		String oldValue = command;
		// Null is normalized to "", so after any set getCommand returns non-null; iInverseSet
		// stores values as given.
		command = value == null ? "" : value;
		iChanged(1, oldValue, command);
	}

	public String getTargetFileName() {
		iCheckProxy();
		return targetFileName;
	}

	public void setTargetFileName(String value) {
		iCheckProxy();
		String oldValue = targetFileName;
		targetFileName = value == null ? "" : value;
		iChanged(2, oldValue, targetFileName);
	}

	public Parameter getTargetFileName$() {
		iCheckProxy();
		return targetFileName$;
	}

	public void setTargetFileName$(Parameter value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so both the field and the change event hold the
		// underlying Parameter.
		Parameter newValue = value instanceof IDelegatedObject ? (Parameter) ((IDelegatedObject) value).getDelegatee() : value;
		Parameter oldValue = targetFileName$;
		targetFileName$ = newValue;
		// Null removes the substitute entry for property 3 and any other value replaces it,
		// keeping the runtime map in step with the field.
		if (newValue == null) iRemoveSubstituteProperty(iProp(3));
		else iPutSubstituteProperty(iProp(3), newValue);
		iChanged(3, oldValue, newValue);
	}

	public String getTargetFileDirectory() {
		iCheckProxy();
		return targetFileDirectory;
	}

	public void setTargetFileDirectory(String value) {
		iCheckProxy();
		String oldValue = targetFileDirectory;
		targetFileDirectory = value == null ? "" : value;
		iChanged(4, oldValue, targetFileDirectory);
	}

	public Parameter getTargetFileDirectory$() {
		iCheckProxy();
		return targetFileDirectory$;
	}

	public void setTargetFileDirectory$(Parameter value) {
		iCheckProxy();
		Parameter newValue = value instanceof IDelegatedObject ? (Parameter) ((IDelegatedObject) value).getDelegatee() : value;
		Parameter oldValue = targetFileDirectory$;
		targetFileDirectory$ = newValue;
		// Same substitute bookkeeping as setTargetFileName$, keyed by property id 5.
		if (newValue == null) iRemoveSubstituteProperty(iProp(5));
		else iPutSubstituteProperty(iProp(5), newValue);
		iChanged(5, oldValue, newValue);
	}

	public boolean isAppendIfExists() {
		iCheckProxy();
		return appendIfExists;
	}

	public void setAppendIfExists(boolean value) {
		iCheckProxy();
		boolean oldValue = appendIfExists;
		appendIfExists = value;
		iChanged(6, oldValue, appendIfExists);
	}

	public MergeType getMergeType() {
		iCheckProxy();
		return mergeType;
	}

	public void setMergeType(MergeType value) {
		iCheckProxy();
		MergeType oldValue = mergeType;
		mergeType = value;
		iChanged(7, oldValue, mergeType);
	}

	public HeaderModeKind getHeaderMode() {
		iCheckProxy();
		return headerMode;
	}

	public void setHeaderMode(HeaderModeKind value) {
		iCheckProxy();
		HeaderModeKind oldValue = headerMode;
		headerMode = value;
		iChanged(8, oldValue, headerMode);
	}

	public FlatbyteExtension getModelExtension() {
		iCheckProxy();
		return modelExtension;
	}

	public void setModelExtension(FlatbyteExtension value) {
		iCheckProxy();
		FlatbyteExtension newValue = value instanceof IDelegatedObject ? (FlatbyteExtension) ((IDelegatedObject) value).getDelegatee() : value;
		FlatbyteExtension oldValue = modelExtension;
		// Ownership moves before the field is assigned, so if iContain rejects an aggregated
		// extension, the old value stays in place.
		iContain(9, oldValue, newValue, false);
		modelExtension = newValue;
		iChanged(9, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties of other classes are rejected, because ids only identify properties within
		// this class's hierarchy.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getTargetFileType();
			case 1: return getCommand();
			case 2: return getTargetFileName();
			case 3: return getTargetFileName$();
			case 4: return getTargetFileDirectory();
			case 5: return getTargetFileDirectory$();
			case 6: return isAppendIfExists();
			case 7: return getMergeType();
			case 8: return getHeaderMode();
			case 9: return getModelExtension();
			// Any other id goes to the superclass, which is the only place the encrypted flag is
			// passed.
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setTargetFileType((OutputType) value); break;
			case 1: setCommand((String) value); break;
			case 2: setTargetFileName((String) value); break;
			case 3: setTargetFileName$((Parameter) value); break;
			case 4: setTargetFileDirectory((String) value); break;
			case 5: setTargetFileDirectory$((Parameter) value); break;
			// Only the boolean needs iMandatory, since a null Boolean would fail when unboxed;
			// other nulls reach their setters, where strings become "".
			case 6: setAppendIfExists((Boolean) iMandatory(property, value)); break;
			case 7: setMergeType((MergeType) value); break;
			case 8: setHeaderMode((HeaderModeKind) value); break;
			case 9: setModelExtension((FlatbyteExtension) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns fields directly, with no proxy check, null normalization, unwrapping,
			// substitute or ownership update, or change event.
			case 0: targetFileType = (OutputType) value; break;
			case 1: command = (String) value; break;
			case 2: targetFileName = (String) value; break;
			case 3: targetFileName$ = (Parameter) value; break;
			case 4: targetFileDirectory = (String) value; break;
			case 5: targetFileDirectory$ = (Parameter) value; break;
			case 6: appendIfExists = (Boolean) value; break;
			case 7: mergeType = (MergeType) value; break;
			case 8: headerMode = (HeaderModeKind) value; break;
			case 9: modelExtension = (FlatbyteExtension) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Uses the same position order as iProp, so TARGET_FILE_TYPE takes position 0 and
		// MODEL_EXTENSION takes position 9.
		List<IProperty> ps = DsoconfigIPackage.I_INSTANCE.getFlatbyteWriterConfigIClass().getAllProperties(true);
		FlatbyteWriterConfig.Properties.TARGET_FILE_TYPE = ps.get(0);
		FlatbyteWriterConfig.Properties.COMMAND = ps.get(1);
		FlatbyteWriterConfig.Properties.TARGET_FILE_NAME = ps.get(2);
		FlatbyteWriterConfig.Properties.TARGET_FILE_NAME$ = ps.get(3);
		FlatbyteWriterConfig.Properties.TARGET_FILE_DIRECTORY = ps.get(4);
		FlatbyteWriterConfig.Properties.TARGET_FILE_DIRECTORY$ = ps.get(5);
		FlatbyteWriterConfig.Properties.APPEND_IF_EXISTS = ps.get(6);
		FlatbyteWriterConfig.Properties.MERGE_TYPE = ps.get(7);
		FlatbyteWriterConfig.Properties.HEADER_MODE = ps.get(8);
		FlatbyteWriterConfig.Properties.MODEL_EXTENSION = ps.get(9);
	}
}
