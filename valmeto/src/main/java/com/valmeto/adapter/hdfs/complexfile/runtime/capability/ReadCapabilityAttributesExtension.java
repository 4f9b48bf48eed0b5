/*
 * Public view of a model object that holds five string read settings, each with a getter and a
 * setter, on top of D_ModelExtensionReadCapAttributes.
 */
package com.valmeto.adapter.hdfs.complexfile.runtime.capability;

import com.valmeto.adapter.hdfs.complexfile.runtime.capability.impl.ReadCapabilityAttributesExtensionImpl;
import com.valmeto.adapter.sdkadapter.asoextension.D_ModelExtensionReadCapAttributes;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;

public interface ReadCapabilityAttributesExtension extends D_ModelExtensionReadCapAttributes {
	/**
	 * Evaluated when the interface is initialized, which forces CapabilityIPackage to be built
	 * first.
	 */
	IClass ICLASS = CapabilityIPackage.I_INSTANCE.getReadCapabilityAttributesExtensionIClass();

	String getFilePath();
	void setFilePath(String value);

	String getFileFormat();
	void setFileFormat(String value);

	String getInputFormat();
	void setInputFormat(String value);

	String getCompressionFormat();
	void setCompressionFormat(String value);

	String getCompressionCodec();
	void setCompressionCodec(String value);

	public static class Properties extends D_ModelExtensionReadCapAttributes.Properties {
		/**
		 * These stay null until the static block below runs on first use of Properties;
		 * initIProperties then fills them from the registered class.
		 */
		public static IProperty FILE_PATH = null;
		public static IProperty FILE_FORMAT = null;
		public static IProperty INPUT_FORMAT = null;
		public static IProperty COMPRESSION_FORMAT = null;
		public static IProperty COMPRESSION_CODEC = null;

		static {
			ReadCapabilityAttributesExtensionImpl.initIProperties();
		}
	}
}
