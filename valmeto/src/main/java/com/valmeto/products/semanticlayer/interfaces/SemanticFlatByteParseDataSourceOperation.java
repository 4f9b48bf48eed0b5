/*
 * Declares the read side of a flat-byte data source operation as a semantic data source operation,
 * mirroring the generate side for adding and removing fields. Its getter/setter pairs cover a
 * FlatbyteReaderConfig runtime config, input type, line-sequential buffer length, source file
 * location and type, null-string truncation and model extension.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.flatbyte.common.extension.FlatbyteExtension;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.datasourceoperation.ColumnFeature;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FlatByteParseDataSourceOperation;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.InputType;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.SourceFileType;

public interface SemanticFlatByteParseDataSourceOperation extends SemanticDataSourceOperation, FlatByteParseDataSourceOperation {
	ColumnFeature addField(String name, FlatByteColumn column);

	ColumnFeature addField(String name, FlatByteColumn column, DataType dataType, int precision, int scale);

	void removeField(String name);

	FlatbyteReaderConfig getRuntimeConfig();

	void setRuntimeConfig(FlatbyteReaderConfig runtimeConfig);

	InputType getInputType();

	int getLineSequentialBufferLength();

	String getSourceFileDirectory();

	String getSourceFileName();

	SourceFileType getSourceFileType();

	boolean isTruncateNullString();
	
	FlatbyteExtension getModelExtension();

	void setInputType(InputType inputType);

	void setLineSequentialBufferLength(int bufferLength);

	void setSourceFileDirectory(String sourceFileDirectory);

	void setSourceFileName(String sourceFileName);

	void setSourceFileType(SourceFileType sourceFileType);

	void setTruncateNullString(boolean truncateNullString);

	void setModelExtension(FlatbyteExtension modelExtension);

	/**
	 * Takes a plain Object and, unlike the other settings here, has no matching getter.
	 */
	void setRunTimeMetaInfo(Object inObject);
}
