/*
 * Typed view of a flat-byte reader's runtime configuration. It holds how input arrives, a command
 * string, the source file type, and the source file name and directory. The name and the directory
 * each have a Parameter-typed "$" counterpart. There is also an optional model extension. Every
 * accessor is implemented by FlatbyteReaderConfigImpl.
 */
package com.valmeto.metadata.flatbyte.parse.dsoconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.flatbyte.common.extension.FlatbyteExtension;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.impl.FlatbyteReaderConfigImpl;

public interface FlatbyteReaderConfig extends DSORuntimeConfig {
	IClass ICLASS = DsoconfigIPackage.I_INSTANCE.getFlatbyteReaderConfigIClass();

	InputType getInputType();
	void setInputType(InputType value);

	String getCommand();
	void setCommand(String value);

	SourceFileType getSourceFileType();
	void setSourceFileType(SourceFileType value);

	String getSourceFileName();
	void setSourceFileName(String value);

	/**
	 * Parameter companion of sourceFileName; the package metadata links the two properties.
	 */
	Parameter getSourceFileName$();
	void setSourceFileName$(Parameter value);

	String getSourceFileDirectory();
	void setSourceFileDirectory(String value);

	Parameter getSourceFileDirectory$();
	void setSourceFileDirectory$(Parameter value);

	FlatbyteExtension getModelExtension();
	void setModelExtension(FlatbyteExtension value);

	/**
	 * The constants stay null until this class is first initialized. The static block then fills
	 * them from the metadata property list, after the JVM has initialized the parent Properties
	 * class.
	 */
	public static class Properties extends DSORuntimeConfig.Properties {
		public static IProperty INPUT_TYPE = null;
		public static IProperty COMMAND = null;
		public static IProperty SOURCE_FILE_TYPE = null;
		public static IProperty SOURCE_FILE_NAME = null;
		public static IProperty SOURCE_FILE_NAME$ = null;
		public static IProperty SOURCE_FILE_DIRECTORY = null;
		public static IProperty SOURCE_FILE_DIRECTORY$ = null;
		public static IProperty MODEL_EXTENSION = null;

		static {
			FlatbyteReaderConfigImpl.initIProperties();
		}
	}
}
