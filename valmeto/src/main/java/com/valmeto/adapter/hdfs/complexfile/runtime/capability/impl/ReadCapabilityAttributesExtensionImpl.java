/*
 * Holds the five read settings of a ReadCapabilityAttributesExtension object and routes typed and
 * generic access to them. Typed setters replace null with each property's default and report real
 * changes to the runtime's change listener. iGet and iSet map property ids 0 to 4 to the typed
 * accessors and pass any other id to D_ModelExtensionReadCapAttributesImpl, while iInverseSet
 * writes fields directly. initIProperties fills the IProperty constants in
 * ReadCapabilityAttributesExtension.Properties.
 */
package com.valmeto.adapter.hdfs.complexfile.runtime.capability.impl;

import com.valmeto.adapter.hdfs.complexfile.runtime.capability.CapabilityIPackage;
import com.valmeto.adapter.hdfs.complexfile.runtime.capability.ReadCapabilityAttributesExtension;
import com.valmeto.adapter.sdkadapter.asoextension.impl.D_ModelExtensionReadCapAttributesImpl;
import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import java.util.List;
import java.util.Objects;

public class ReadCapabilityAttributesExtensionImpl extends D_ModelExtensionReadCapAttributesImpl implements ReadCapabilityAttributesExtension {
	private static final long serialVersionUID = 1L;

	/**
	 * These start values match the package defaults, so a new object reads "binary" for
	 * fileFormat, "none" for compressionFormat and "" for the rest.
	 */
	protected String filePath = "";
	protected String fileFormat = "binary";
	protected String inputFormat = "";
	protected String compressionFormat = "none";
	protected String compressionCodec = "";

	public ReadCapabilityAttributesExtensionImpl() {
		// Binds the instance to its class description; reading CapabilityIPackage.I_INSTANCE
		// builds the package on first construction.
		iSetIClass(CapabilityIPackage.I_INSTANCE.getReadCapabilityAttributesExtensionIClass());
	}

	protected IProperty iProp(int id) {
		// Finds the property by its position in getAllProperties(true), so each id passed to
		// iChanged must equal that property's index in this list.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Fires only while a listener is active and the stored value actually changes;
		// Objects.equals also covers null. For example, setFileFormat(null) on a new object stores
		// "binary" again and fires nothing.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getFilePath() {
		iCheckProxy();
		return filePath;
	}

	public void setFilePath(String value) {
		iCheckProxy();
		String oldValue = filePath;
		filePath = value == null ? "" : value;
		iChanged(0, oldValue, filePath);
	}

	public String getFileFormat() {
		iCheckProxy();
		return fileFormat;
	}

	public void setFileFormat(String value) {
		iCheckProxy();
		String oldValue = fileFormat;
		// Null falls back to "binary", not "", so clearing this setting restores the package
		// default.
		fileFormat = value == null ? "binary" : value;
		iChanged(1, oldValue, fileFormat);
	}

	public String getInputFormat() {
		iCheckProxy();
		return inputFormat;
	}

	public void setInputFormat(String value) {
		iCheckProxy();
		String oldValue = inputFormat;
		inputFormat = value == null ? "" : value;
		iChanged(2, oldValue, inputFormat);
	}

	public String getCompressionFormat() {
		iCheckProxy();
		return compressionFormat;
	}

	public void setCompressionFormat(String value) {
		iCheckProxy();
		String oldValue = compressionFormat;
		// Null falls back to "none", the package default for this property.
		compressionFormat = value == null ? "none" : value;
		iChanged(3, oldValue, compressionFormat);
	}

	public String getCompressionCodec() {
		iCheckProxy();
		return compressionCodec;
	}

	public void setCompressionCodec(String value) {
		iCheckProxy();
		String oldValue = compressionCodec;
		compressionCodec = value == null ? "" : value;
		iChanged(4, oldValue, compressionCodec);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Ids 0 to 4 are this class's own properties; any other id goes to the superclass with the
		// encrypted flag unchanged.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getFilePath();
			case 1: return getFileFormat();
			case 2: return getInputFormat();
			case 3: return getCompressionFormat();
			case 4: return getCompressionCodec();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value that is not a String fails this cast with ClassCastException before the
			// setter runs.
			case 0: setFilePath((String) value); break;
			case 1: setFileFormat((String) value); break;
			case 2: setInputFormat((String) value); break;
			case 3: setCompressionFormat((String) value); break;
			case 4: setCompressionCodec((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Unlike iSet, writes the field directly, with no proxy check, no null replacement and no
	 * change event, so a null value is stored as null.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: filePath = (String) value; break;
			case 1: fileFormat = (String) value; break;
			case 2: inputFormat = (String) value; break;
			case 3: compressionFormat = (String) value; break;
			case 4: compressionCodec = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 0 to 4 of this list are taken as the five properties in declaration order;
		// reading I_INSTANCE also forces the package to be built.
		List<IProperty> ps = CapabilityIPackage.I_INSTANCE.getReadCapabilityAttributesExtensionIClass().getAllProperties(true);
		ReadCapabilityAttributesExtension.Properties.FILE_PATH = ps.get(0);
		ReadCapabilityAttributesExtension.Properties.FILE_FORMAT = ps.get(1);
		ReadCapabilityAttributesExtension.Properties.INPUT_FORMAT = ps.get(2);
		ReadCapabilityAttributesExtension.Properties.COMPRESSION_FORMAT = ps.get(3);
		ReadCapabilityAttributesExtension.Properties.COMPRESSION_CODEC = ps.get(4);
	}
}
