/*
 * Declares the write side of a flat-byte data source operation as a semantic data source
 * operation. Fields are added by name and bound to a FlatByteColumn, with an overload that also
 * sets data type, precision and scale, and they are removed by name alone. The rest are
 * getter/setter pairs covering a FlatbyteWriterConfig runtime config, header and footer commands,
 * header mode, merge settings, target file location and type, append and directory flags, record
 * separator and model extension.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.flatbyte.common.extension.FlatbyteExtension;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.datasourceoperation.ColumnFeature;
import com.valmeto.metadata.flatbyte.generate.datasourceoperation.FlatByteGenerateDataSourceOperation;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.FlatbyteWriterConfig;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.HeaderModeKind;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.MergeType;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.OutputType;

public interface SemanticFlatByteGenerateDataSourceOperation extends SemanticDataSourceOperation, FlatByteGenerateDataSourceOperation {
	/**
	 * Both addField overloads return a ColumnFeature, while removal is keyed by name only, so it
	 * needs no column.
	 */
	ColumnFeature addField(String name, FlatByteColumn column);

	ColumnFeature addField(String name, FlatByteColumn column, DataType dataType, int precision, int scale);

	void removeField(String name);

	/**
	 * The runtime config here is a writer config, where the parse side uses a reader config.
	 */
	FlatbyteWriterConfig getRuntimeConfig();

	void setRuntimeConfig(FlatbyteWriterConfig runtimeConfig);

	String getFooterCommand();

	String getHeaderCommand();

	HeaderModeKind getHeaderMode();

	String getMergeDirectory();

	String getMergeFile();

	MergeType getMergeType();

	String getTargetFileDirectory();

	String getTargetFileName();

	OutputType getTargetFileType();

	boolean isAppendIfExists();

	boolean isDirectoryCreationAllowed();

	String getRecordSeparator();
	
	FlatbyteExtension getModelExtension();

	void setAppendIfExists(boolean appendIfExists);

	void setDirectoryCreationAllowed(boolean directoryCreationAllowed);

	void setFooterCommand(String footerCommand);

	void setHeaderCommand(String headerCommand);

	void setHeaderMode(HeaderModeKind headerMode);

	void setMergeDirectory(String mergeDirectory);

	void setMergeFile(String mergeFile);

	void setMergeType(MergeType mergeType);

	void setTargetFileDirectory(String targetFileDirectory);

	void setTargetFileName(String targetFileName);

	void setTargetFileType(OutputType targetFileType);

	void setRecordSeparator(String recordSeparator);

	void setModelExtension(FlatbyteExtension modelExtension);
}
