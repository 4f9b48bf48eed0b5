/*
 * Declares a data source that carries flat byte file definitions, default parse and generate
 * operations, and default reader and writer configurations, along with parameters. The nested
 * Properties class holds static property handles that stay null until its static initializer runs
 * FlatByteDataSourceImpl.initIProperties.
 */
package com.valmeto.metadata.flatbyte.datasource;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datasource.DataSource;
import com.valmeto.metadata.common.parameter.WithParameters;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;
import com.valmeto.metadata.flatbyte.datasource.impl.FlatByteDataSourceImpl;
import com.valmeto.metadata.flatbyte.generate.datasourceoperation.FlatByteGenerateDataSourceOperation;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.FlatbyteWriterConfig;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FlatByteParseDataSourceOperation;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig;
import java.util.List;

public interface FlatByteDataSource extends DataSource, WithParameters {
	/**
	 * Resolved through the package singleton when the interface is initialized, which in turn runs
	 * the package's init.
	 */
	IClass ICLASS = DatasourceIPackage.I_INSTANCE.getFlatByteDataSourceIClass();

	List<FlatByteDefinition> getFileDefinitions();
	boolean hasFileDefinitions();

	FlatByteParseDataSourceOperation getDefaultParser();
	void setDefaultParser(FlatByteParseDataSourceOperation value);

	FlatByteGenerateDataSourceOperation getDefaultGenerator();
	void setDefaultGenerator(FlatByteGenerateDataSourceOperation value);

	FlatbyteReaderConfig getDefaultReaderConfig();
	void setDefaultReaderConfig(FlatbyteReaderConfig value);

	FlatbyteWriterConfig getDefaultWriterConfig();
	void setDefaultWriterConfig(FlatbyteWriterConfig value);

	/**
	 * Extends the DataSource handles so inherited and flat byte properties can be named through
	 * one class.
	 */
	public static class Properties extends DataSource.Properties {
		public static IProperty PARAMETERS = null;
		public static IProperty FILE_DEFINITIONS = null;
		public static IProperty DEFAULT_PARSER = null;
		public static IProperty DEFAULT_GENERATOR = null;
		public static IProperty DEFAULT_READER_CONFIG = null;
		public static IProperty DEFAULT_WRITER_CONFIG = null;

		static {
			// Runs the first time this nested class is initialized and fills the fields above;
			// reading a field declared only in DataSource.Properties, even when it is named
			// through this class, does not trigger it.
			FlatByteDataSourceImpl.initIProperties();
		}
	}
}
