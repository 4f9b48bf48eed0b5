/*
 * Stores a flat-byte reader's configuration: its input type, command, source file type, file name,
 * file directory, their Parameter counterparts and an optional contained model extension. Typed
 * setters check the proxy state, normalize or unwrap the value, store it and then report the
 * change. The generic iGet, iSet and iInverseSet dispatchers map property ids 0 to 7 onto those
 * fields. The same ids index the metadata property list through iProp and initIProperties, so the
 * order of the switch cases, the setters and the package's property slots must stay aligned.
 */
package com.valmeto.metadata.flatbyte.parse.dsoconfig.impl;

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
import com.valmeto.metadata.flatbyte.parse.dsoconfig.DsoconfigIPackage;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.InputType;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.SourceFileType;
import java.util.List;
import java.util.Objects;

public class FlatbyteReaderConfigImpl extends DSORuntimeConfigImpl implements FlatbyteReaderConfig {
	private static final long serialVersionUID = 1L;

	/**
	 * These initial values match the defaults that DsoconfigIPackageImpl declares for the same
	 * properties.
	 */
	protected InputType inputType = InputType.file;
	protected String command = "";
	protected SourceFileType sourceFileType = SourceFileType.direct;
	protected String sourceFileName = "";
	/**
	 * Optional Parameter counterpart of sourceFileName; while it is set, it is registered as the
	 * substitute for property 4.
	 */
	protected Parameter sourceFileName$;
	protected String sourceFileDirectory = "";
	protected Parameter sourceFileDirectory$;
	/**
	 * Held as a contained child, so setting it updates the extension's container link.
	 */
	protected FlatbyteExtension modelExtension;

	public FlatbyteReaderConfigImpl() {
		iSetIClass(DsoconfigIPackage.I_INSTANCE.getFlatbyteReaderConfigIClass());
	}

	public FlatbyteReaderConfigImpl(IIdentity identity) {
		this();
		// Marks the object as a proxy, so every accessor refuses to run until iCheckProxy can
		// resolve it.
		iIsProxy = true;
		iIdentity = identity;
	}

	protected IProperty iProp(int id) {
		// Looks up the property by list position, so an id here must equal its index in the full
		// property list.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// An event fires only when a listener is active and the value actually differs; for
		// example, setCommand(null) on an empty command is normalized to "" and raises no event.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// Setting the same reference again changes no ownership links.
		if (oldValue == newValue) return;
		// An object that already has an aggregator cannot be moved into containment, and it is
		// rejected before any link changes.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			// Releases the old child from this owner, clearing the link kind that matches the
			// aggregation flag.
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			// Attaches the new child together with its owning property, found by id.
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public InputType getInputType() {
		iCheckProxy();
		return inputType;
	}

	public void setInputType(InputType value) {
		iCheckProxy();
		InputType oldValue = inputType;
		// Null is stored as given; unlike the string setters, the enum setters do not fall back to
		// a default.
		inputType = value;
		iChanged(0, oldValue, inputType);
	}

	public String getCommand() {
		iCheckProxy();
		return command;
	}

	public void setCommand(String value) {
		iCheckProxy();
		String oldValue = command;
		// A null command is stored as "", so getCommand never returns null after this setter has
		// run.
		command = value == null ? "" : value;
		iChanged(1, oldValue, command);
	}

	public SourceFileType getSourceFileType() {
		iCheckProxy();
		return sourceFileType;
	}

	public void setSourceFileType(SourceFileType value) {
		iCheckProxy();
		SourceFileType oldValue = sourceFileType;
		sourceFileType = value;
		iChanged(2, oldValue, sourceFileType);
	}

	public String getSourceFileName() {
		iCheckProxy();
		return sourceFileName;
	}

	public void setSourceFileName(String value) {
		iCheckProxy();
		String oldValue = sourceFileName;
		// A null name becomes "", keeping the field consistent with its "" default.
		sourceFileName = value == null ? "" : value;
		iChanged(3, oldValue, sourceFileName);
	}

	public Parameter getSourceFileName$() {
		iCheckProxy();
		return sourceFileName$;
	}

	public void setSourceFileName$(Parameter value) {
		iCheckProxy();
		// Delegated wrappers are unwrapped, so the field and the substitute map hold the
		// underlying Parameter.
		Parameter newValue = value instanceof IDelegatedObject ? (Parameter) ((IDelegatedObject) value).getDelegatee() : value;
		Parameter oldValue = sourceFileName$;
		sourceFileName$ = newValue;
		// Clearing the parameter removes the substitution for property 4, and a non-null value
		// registers it; no container link is set, unlike for modelExtension.
		if (newValue == null) iRemoveSubstituteProperty(iProp(4));
		else iPutSubstituteProperty(iProp(4), newValue);
		iChanged(4, oldValue, newValue);
	}

	public String getSourceFileDirectory() {
		iCheckProxy();
		return sourceFileDirectory;
	}

	public void setSourceFileDirectory(String value) {
		iCheckProxy();
		String oldValue = sourceFileDirectory;
		// A null directory becomes "", the same as for the other string fields.
		sourceFileDirectory = value == null ? "" : value;
		iChanged(5, oldValue, sourceFileDirectory);
	}

	public Parameter getSourceFileDirectory$() {
		iCheckProxy();
		return sourceFileDirectory$;
	}

	public void setSourceFileDirectory$(Parameter value) {
		iCheckProxy();
		Parameter newValue = value instanceof IDelegatedObject ? (Parameter) ((IDelegatedObject) value).getDelegatee() : value;
		Parameter oldValue = sourceFileDirectory$;
		sourceFileDirectory$ = newValue;
		// Applies the same substitute handling as sourceFileName$, keyed on property 6.
		if (newValue == null) iRemoveSubstituteProperty(iProp(6));
		else iPutSubstituteProperty(iProp(6), newValue);
		iChanged(6, oldValue, newValue);
	}

	public FlatbyteExtension getModelExtension() {
		iCheckProxy();
		return modelExtension;
	}

	public void setModelExtension(FlatbyteExtension value) {
		iCheckProxy();
		// Unwraps a delegated extension before it is stored, so the ownership link points at the
		// underlying object.
		FlatbyteExtension newValue = value instanceof IDelegatedObject ? (FlatbyteExtension) ((IDelegatedObject) value).getDelegatee() : value;
		FlatbyteExtension oldValue = modelExtension;
		// Runs before the assignment, so an extension that is already aggregated throws and the
		// field keeps its old value.
		iContain(7, oldValue, newValue, false);
		modelExtension = newValue;
		iChanged(7, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties that are not defined on this class are rejected first, so a foreign property
		// whose id happens to match never reaches the switch.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getInputType();
			case 1: return getCommand();
			case 2: return getSourceFileType();
			case 3: return getSourceFileName();
			case 4: return getSourceFileName$();
			case 5: return getSourceFileDirectory();
			case 6: return getSourceFileDirectory$();
			case 7: return getModelExtension();
			// Ids outside 0 to 7 belong to DSORuntimeConfig and are resolved by the superclass,
			// which also receives the encrypted flag.
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Every case goes through the typed setter, so proxy checks, null normalization,
			// containment and events all apply; a value of the wrong type fails the cast first.
			case 0: setInputType((InputType) value); break;
			case 1: setCommand((String) value); break;
			case 2: setSourceFileType((SourceFileType) value); break;
			case 3: setSourceFileName((String) value); break;
			case 4: setSourceFileName$((Parameter) value); break;
			case 5: setSourceFileDirectory((String) value); break;
			case 6: setSourceFileDirectory$((Parameter) value); break;
			case 7: setModelExtension((FlatbyteExtension) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Raw field writes with no proxy check, null normalization, unwrapping, container or
			// substitute update, or change event; a null string is stored as null.
			case 0: inputType = (InputType) value; break;
			case 1: command = (String) value; break;
			case 2: sourceFileType = (SourceFileType) value; break;
			case 3: sourceFileName = (String) value; break;
			case 4: sourceFileName$ = (Parameter) value; break;
			case 5: sourceFileDirectory = (String) value; break;
			case 6: sourceFileDirectory$ = (Parameter) value; break;
			case 7: modelExtension = (FlatbyteExtension) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Fills the public Properties constants from list positions 0 to 7, the same positions
		// iProp uses.
		List<IProperty> ps = DsoconfigIPackage.I_INSTANCE.getFlatbyteReaderConfigIClass().getAllProperties(true);
		FlatbyteReaderConfig.Properties.INPUT_TYPE = ps.get(0);
		FlatbyteReaderConfig.Properties.COMMAND = ps.get(1);
		FlatbyteReaderConfig.Properties.SOURCE_FILE_TYPE = ps.get(2);
		FlatbyteReaderConfig.Properties.SOURCE_FILE_NAME = ps.get(3);
		FlatbyteReaderConfig.Properties.SOURCE_FILE_NAME$ = ps.get(4);
		FlatbyteReaderConfig.Properties.SOURCE_FILE_DIRECTORY = ps.get(5);
		FlatbyteReaderConfig.Properties.SOURCE_FILE_DIRECTORY$ = ps.get(6);
		FlatbyteReaderConfig.Properties.MODEL_EXTENSION = ps.get(7);
	}
}
