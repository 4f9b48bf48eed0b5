package com.valmeto.sdk.metadata.profiling;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.datasource.DataSource;
import com.valmeto.metadata.common.datasourceoperation.DataAccessGroup;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.common.datasourceoperation.ReadCapability;
import com.valmeto.metadata.common.datasourceoperation.util.impl.DSOUtilsImpl;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.common.sourcespec.dataobject.CDOSourceSpec;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSOSourceSpec;
import com.valmeto.metadata.common.sourcespec.mapplet.MappletSourceSpec;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.directmaps.util.DirectMapUtils;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.flatbyte.datasource.FlatByteDataSource;
import com.valmeto.metadata.flatbyte.datasourceoperation.ColumnFeature;
import com.valmeto.metadata.flatbyte.datasourceoperation.FlatByteDataSourceOperation;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalBaseSDKConnectInfo;
import com.valmeto.metadata.relational.connectinfo.QuoteCharEnum;
import com.valmeto.metadata.relational.connectinfo.RelationalNativeConnectInfo;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datasource.RelationalDataSource;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.RelationalField;
import com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance;
import com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation;
import com.valmeto.metadata.relational.dsoconfig.DsoconfigIFactory;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;
import com.valmeto.metadata.relational.sourcespec.TableSourceSpec;
import com.valmeto.metadata.saptable.asooperation.ReadSAPASOOperation;
import com.valmeto.metadata.saptable.asooperation.SAPASOOperationField;
import com.valmeto.metadata.seed.odbc.ODBC;
import com.valmeto.metadata.seed.platform.Platform;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What profiling reads from the sources of a profile: the data source operation behind a source spec, the
 * columns it reads, names, quoting and the source file of a flat file.
 */
public final class ProfilingUtils {

	/** The row count of a source whose rows cannot be counted here. */
	public static final long UNKNOWN_ROW_COUNT = -1L;

	private ProfilingUtils() {
	}

	/**
	 * The data source operation a source spec reads: the spec's own for a DSO source spec, a relational read
	 * operation over the table for a table source spec (see {@link #createDSOForTableSourceSpec}); null for a
	 * mapplet or data object source spec.
	 */
	public static DataSourceOperation getDSO(SourceSpec sourceSpec) {
		if (sourceSpec instanceof DSOSourceSpec) {
			return ((DSOSourceSpec) sourceSpec).getSourceDso();
		}
		if (sourceSpec instanceof TableSourceSpec) {
			// A new operation is built on every call; nothing is kept, so two calls give two
			// distinct operations.
			return createDSOForTableSourceSpec((TableSourceSpec) sourceSpec);
		}
		return null;
	}

	/**
	 * A relational read operation over the table of the spec, named after the table: one record instance,
	 * a field per column that feeds the feature of the same name of its read capability's group (typed with
	 * the platform type of the column's ODBC type), and the table's connection as its default config.
	 */
	public static DataSourceOperation createDSOForTableSourceSpec(TableSourceSpec tableSourceSpec) {
		RelationalRecord table = tableSourceSpec.getSourceTable();
		com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIFactory relationalFactory =
				com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE;
		ReadRelationalDataSourceOperation dso = relationalFactory.createReadRelationalDataSourceOperation();
		dso.setName(table.getName());
		// ODBC type system, matching the ODBC types the fields copy from the columns.
		dso.setTypeSystem(ODBC.typesystem);
		// The single table also lets getSourceNameFromDSO name the operation by it.
		dso.getTableDefinitions().add(table);
		RelationalRecordInstance instance = relationalFactory.createRelationalRecordInstance();
		instance.setName(table.getName());
		instance.setRecord(table);
		dso.getRelationalRecordInstances().add(instance);

		ComplexType groupType = TypelibraryIFactory.I_INSTANCE.createComplexType();
		groupType.setName(table.getName());
		dso.getOwnedCapabilityTypes().add(groupType);
		for (Column column : table.getColumns()) {
			StructuralFeature feature = TypelibraryIFactory.I_INSTANCE.createStructuralFeature();
			feature.setName(column.getName());
			feature.setType(getPlatformType(column));
			// The feature's precision is narrowed to int; the field below keeps the column's own
			// value.
			feature.setPrecision((int) column.getOdbcPrecision());
			feature.setScale(column.getOdbcScale());
			feature.setNullable(column.isNullable());
			groupType.getFeatures().add(feature);

			RelationalField field = relationalFactory.createRelationalField();
			field.setName(column.getName());
			field.setColumn(column);
			field.setFeature(feature);
			field.setRecordInstance(instance);
			field.setOdbcType(column.getOdbcType());
			field.setOdbcPrecision(column.getOdbcPrecision());
			field.setOdbcScale(column.getOdbcScale());
			// Fields and features are added in column order, so the columns come back in table
			// order.
			dso.getRelationalFields().add(field);
		}

		RelationalDSORuntimeConfig config = DsoconfigIFactory.I_INSTANCE.createRelationalDSORuntimeConfig();
		// A table with no connection gives a config with null connect info and no connection name.
		config.setConnectInfo(table.getConnection());
		if (table.getConnection() != null) {
			config.setConnectionName(table.getConnection().getName());
		}
		dso.getDefaultConfigs().add(config);
		// One group named after the table, typed with the complex type holding a feature per
		// column.
		DataAccessGroup group = DatasourceoperationIFactory.I_INSTANCE.createDataAccessGroup();
		group.setName(table.getName());
		group.setGroupType(groupType);
		ReadCapability read = DatasourceoperationIFactory.I_INSTANCE.createReadCapability();
		read.setName("read");
		read.getOutGroups().add(group);
		read.setDefaultConfig(config);
		dso.getOperations().add(read);
		return dso;
	}

	/** The platform type that holds a column's values: the one its ODBC type maps to, else its own type's. */
	private static DataType getPlatformType(Column column) {
		// An ODBC type is preferred and mapped to the closest type of the platform type system.
		if (column.getOdbcType() instanceof DataType) {
			return DirectMapUtils.INSTANCE.findBestDataType(ODBC.typesystem, (DataType) column.getOdbcType(),
					Platform.typesystem);
		}
		Type type = column.getType();
		if (type instanceof DataType) {
			DataType dataType = (DataType) type;
			// A type with no platform type of its own is used as is.
			return dataType.getPlatformType() != null ? dataType.getPlatformType() : dataType;
		}
		// Neither gives a DataType, so the feature is left untyped.
		return null;
	}

	/**
	 * The columns a data source operation reads, in order: a relational read operation's fields (with their
	 * column names), a flat file operation's column features, an SAP table read's fields; for any other
	 * operation the features of the groups its read capability outputs.
	 */
	public static List<ColFeature> getColFeaturesFromDSO(DataSourceOperation dataSourceOperation) {
		List<ColFeature> colFeatures = new ArrayList<ColFeature>();
		if (dataSourceOperation instanceof ReadRelationalDataSourceOperation) {
			for (RelationalField field : ((ReadRelationalDataSourceOperation) dataSourceOperation).getRelationalFields()) {
				colFeatures.add(new ColFeature(field.getFeature(),
						field.getColumn() != null ? field.getColumn().getName() : field.getName()));
			}
		} else if (dataSourceOperation instanceof FlatByteDataSourceOperation) {
			for (ColumnFeature columnFeature : ((FlatByteDataSourceOperation) dataSourceOperation).getColumnFeatures()) {
				colFeatures.add(new ColFeature(columnFeature));
			}
		} else if (dataSourceOperation instanceof ReadSAPASOOperation) {
			for (SAPASOOperationField field : ((ReadSAPASOOperation) dataSourceOperation).getSapASOOperationFields()) {
				colFeatures.add(new ColFeature(field.getFeature(),
						field.getSapField() != null ? field.getSapField().getName() : field.getName()));
			}
		} else if (dataSourceOperation != null) {
			ReadCapability read = DSOUtilsImpl.getInstance().getReadSignature(dataSourceOperation);
			if (read != null) {
				for (DataInterface group : read.getOutGroups()) {
					// Groups that are not data access groups, or have no group type, add nothing.
					if (group instanceof DataAccessGroup && ((DataAccessGroup) group).getGroupType() != null) {
						for (StructuralFeature feature : ((DataAccessGroup) group).getGroupType().getFeatures()) {
							colFeatures.add(new ColFeature(feature, feature.getName()));
						}
					}
				}
			}
		}
		return colFeatures;
	}

	/**
	 * The columns a data source reads: a flat file's through its default parser, a relational data source's
	 * through its read operations; none for any other data source.
	 */
	public static List<ColFeature> getColFeaturesFromDS(DataSource dataSource) {
		List<ColFeature> colFeatures = new ArrayList<ColFeature>();
		if (dataSource instanceof FlatByteDataSource) {
			// A flat file with no default parser gives no columns, since a null operation yields
			// an empty list.
			colFeatures.addAll(getColFeaturesFromDSO(((FlatByteDataSource) dataSource).getDefaultParser()));
		} else if (dataSource instanceof RelationalDataSource) {
			for (ReadRelationalDataSourceOperation read : ((RelationalDataSource) dataSource).getReadOperations()) {
				// Columns of all read operations are concatenated; a column read by two operations
				// appears twice.
				colFeatures.addAll(getColFeaturesFromDSO(read));
			}
		}
		return colFeatures;
	}

	/**
	 * The columns a source spec reads: those of its data source operation, or the attributes of its data
	 * object; none for a mapplet source, whose outputs are transformation fields and no data source columns.
	 */
	public static List<ColFeature> getColFeaturesFromSourceSpec(SourceSpec sourceSpec) {
		if (sourceSpec instanceof CDOSourceSpec) {
			List<ColFeature> colFeatures = new ArrayList<ColFeature>();
			CanonicalDataObject cdo = ((CDOSourceSpec) sourceSpec).getSourceCdo();
			// Any missing link in the chain gives an empty list.
			if (cdo != null && cdo.getDataObject() != null && cdo.getDataObject().getDataObjectType() != null) {
				for (StructuralFeature feature : cdo.getDataObject().getDataObjectType().getFeatures()) {
					colFeatures.add(new ColFeature(feature, feature.getName()));
				}
			}
			return colFeatures;
		}
		// A mapplet spec reaches here with a null operation and gets an empty list.
		return getColFeaturesFromDSO(getDSO(sourceSpec));
	}

	/**
	 * The quote character of a connection's database: the one an SDK relational connection names; the
	 * double quote for the native relational connections; null when there is no connection.
	 */
	public static QuoteCharEnum getQuoteCharEnum(ConnectInfo connectInfo) {
		if (connectInfo instanceof RelationalBaseSDKConnectInfo) {
			com.valmeto.metadata.infasdk.connectinfo.relational.QuoteCharEnum quoteChar =
					((RelationalBaseSDKConnectInfo) connectInfo).getQuoteChar();
			// With no quote char set, the double quote; otherwise mapped by constant name, and
			// valueOf throws IllegalArgumentException if the relational enum has no constant of
			// that name.
			return quoteChar == null ? QuoteCharEnum.DOUBLE_QUOTE : QuoteCharEnum.valueOf(quoteChar.name());
		}
		// Any other connection, native or not, gets the double quote.
		return connectInfo == null ? null : QuoteCharEnum.DOUBLE_QUOTE;
	}

	/** Whether mixed case table and column names are quoted on the connection. */
	public static boolean isMixedCaseEnabled(ConnectInfo connectInfo) {
		if (connectInfo instanceof RelationalNativeConnectInfo) {
			return ((RelationalNativeConnectInfo) connectInfo).isEnableQuotes();
		}
		if (connectInfo instanceof RelationalBaseSDKConnectInfo) {
			return ((RelationalBaseSDKConnectInfo) connectInfo).isEnableQuotes();
		}
		return false;
	}

	/**
	 * The name of the source a data source operation reads: the data source that holds it, else the record
	 * of a relational read of one record; null when neither names it.
	 */
	public static String getSourceNameFromDSO(DataSourceOperation dataSourceOperation) {
		if (dataSourceOperation == null) {
			return null;
		}
		IObjectInfo info = IMFRuntime.getInstance().getIObjectInfo(dataSourceOperation);
		// An operation held by no data source falls through to the table check.
		Object container = info == null ? null : info.getContainer();
		if (container instanceof DataSource) {
			return ((DataSource) container).getName();
		}
		if (dataSourceOperation instanceof ReadRelationalDataSourceOperation) {
			List<RelationalRecord> tables = ((ReadRelationalDataSourceOperation) dataSourceOperation).getTableDefinitions();
			// Only a read of exactly one table is named; none or several give null.
			if (tables.size() == 1) {
				return tables.get(0).getName();
			}
		}
		return null;
	}

	/** The name of the source a source spec reads: its data source's, table's, mapplet's or data object's. */
	public static String getSourceNameFromSourceSpec(SourceSpec sourceSpec) {
		if (sourceSpec instanceof DSOSourceSpec) {
			return getSourceNameFromDSO(((DSOSourceSpec) sourceSpec).getSourceDso());
		}
		if (sourceSpec instanceof TableSourceSpec) {
			RelationalRecord table = ((TableSourceSpec) sourceSpec).getSourceTable();
			return table == null ? null : table.getName();
		}
		if (sourceSpec instanceof MappletSourceSpec) {
			return ((MappletSourceSpec) sourceSpec).getSourceMapplet() == null ? null
					: ((MappletSourceSpec) sourceSpec).getSourceMapplet().getName();
		}
		if (sourceSpec instanceof CDOSourceSpec) {
			return ((CDOSourceSpec) sourceSpec).getSourceCdo() == null ? null
					: ((CDOSourceSpec) sourceSpec).getSourceCdo().getName();
		}
		return null;
	}

	/** Whether a data source operation reads or writes a relational database. */
	public static boolean isRelationalDSO(DataSourceOperation dataSourceOperation) {
		return dataSourceOperation instanceof ReadRelationalDataSourceOperation
				|| dataSourceOperation instanceof WriteRelationalDataSourceOperation;
	}

	/** Whether the source file a flat file operation reads exists. */
	public static boolean flatFileExists(DataSourceOperation dataSourceOperation) {
		File file = getSourceFile(dataSourceOperation);
		// A directory of that name does not count.
		return file != null && file.isFile();
	}

	/**
	 * The rows of a source: the lines of a flat file's source file; {@link #UNKNOWN_ROW_COUNT} for a source
	 * whose rows are in a database, or a file that cannot be read.
	 */
	public static long getRowCount(DataSourceOperation dataSourceOperation) {
		File file = getSourceFile(dataSourceOperation);
		// A non flat file operation, a missing file or a directory all give UNKNOWN_ROW_COUNT
		// rather than 0.
		if (file == null || !file.isFile()) {
			return UNKNOWN_ROW_COUNT;
		}
		long rows = 0;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(file));
			// Counts lines as readLine splits them: "a\nb" and "a\nb\n" both give 2, an empty file
			// 0; a header line counts as a row.
			while (reader.readLine() != null) {
				rows++;
			}
			return rows;
		} catch (IOException e) {
			// A failure partway through drops the partial count.
			return UNKNOWN_ROW_COUNT;
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * The source file of a flat file operation, from the reader config of its read capability, of its own
	 * default configs or of the flat file data source that holds it; null if it reads no file.
	 */
	private static File getSourceFile(DataSourceOperation dataSourceOperation) {
		if (!(dataSourceOperation instanceof FlatByteDataSourceOperation)) {
			return null;
		}
		FlatbyteReaderConfig config = null;
		ReadCapability read = DSOUtilsImpl.getInstance().getReadSignature(dataSourceOperation);
		// The read capability's config takes precedence over any other.
		if (read != null && read.getDefaultConfig() instanceof FlatbyteReaderConfig) {
			config = (FlatbyteReaderConfig) read.getDefaultConfig();
		}
		for (DSORuntimeConfig defaultConfig : dataSourceOperation.getDefaultConfigs()) {
			// Otherwise the first flat file reader config among the operation's default configs is
			// used.
			if (config == null && defaultConfig instanceof FlatbyteReaderConfig) {
				config = (FlatbyteReaderConfig) defaultConfig;
			}
		}
		if (config == null) {
			// Last resort: the default reader config of the flat file data source holding the
			// operation.
			IObjectInfo info = IMFRuntime.getInstance().getIObjectInfo(dataSourceOperation);
			Object container = info == null ? null : info.getContainer();
			if (container instanceof FlatByteDataSource) {
				config = ((FlatByteDataSource) container).getDefaultReaderConfig();
			}
		}
		// No config, or a null or empty file name, means no file.
		if (config == null || config.getSourceFileName() == null || config.getSourceFileName().isEmpty()) {
			return null;
		}
		String directory = config.getSourceFileDirectory();
		// Without a directory the name is used as given, a relative one resolving against the
		// working directory.
		return directory == null || directory.isEmpty() ? new File(config.getSourceFileName())
				: new File(directory, config.getSourceFileName());
	}
}
