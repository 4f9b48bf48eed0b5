/*
 * Declares the typed accessors for the writer configuration and binds them to the runtime
 * metadata. ICLASS and the Properties constants are resolved from the package singleton when the
 * interface or the nested class is first initialized. The target file name and directory each have
 * a $-suffixed Parameter counterpart, which is stored beside the plain string. The Properties
 * constants hold null until the static block runs initIProperties, which fills them by position
 * from the class's full property list.
 */
package com.valmeto.metadata.flatbyte.generate.dsoconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.flatbyte.common.extension.FlatbyteExtension;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.impl.FlatbyteWriterConfigImpl;

public interface FlatbyteWriterConfig extends DSORuntimeConfig {
	/**
	 * Resolved once, from the package singleton, when the interface is initialized.
	 */
	IClass ICLASS = DsoconfigIPackage.I_INSTANCE.getFlatbyteWriterConfigIClass();

	OutputType getTargetFileType();
	void setTargetFileType(OutputType value);

	String getCommand();
	void setCommand(String value);

	String getTargetFileName();
	void setTargetFileName(String value);

	Parameter getTargetFileName$();
	void setTargetFileName$(Parameter value);

	String getTargetFileDirectory();
	void setTargetFileDirectory(String value);

	Parameter getTargetFileDirectory$();
	void setTargetFileDirectory$(Parameter value);

	boolean isAppendIfExists();
	void setAppendIfExists(boolean value);

	MergeType getMergeType();
	void setMergeType(MergeType value);

	HeaderModeKind getHeaderMode();
	void setHeaderMode(HeaderModeKind value);

	FlatbyteExtension getModelExtension();
	void setModelExtension(FlatbyteExtension value);

	public static class Properties extends DSORuntimeConfig.Properties {
		public static IProperty TARGET_FILE_TYPE = null;
		public static IProperty COMMAND = null;
		public static IProperty TARGET_FILE_NAME = null;
		public static IProperty TARGET_FILE_NAME$ = null;
		public static IProperty TARGET_FILE_DIRECTORY = null;
		public static IProperty TARGET_FILE_DIRECTORY$ = null;
		public static IProperty APPEND_IF_EXISTS = null;
		public static IProperty MERGE_TYPE = null;
		public static IProperty HEADER_MODE = null;
		public static IProperty MODEL_EXTENSION = null;

		static {
			// This block must stay below the null field initializers, because they run first in
			// textual order. If it were placed earlier, those initializers would reset what
			// initIProperties sets.
			FlatbyteWriterConfigImpl.initIProperties();
		}
	}
}
