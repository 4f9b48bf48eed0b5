/*
 * Extends the generic data source operation contract with a record definition and an ordered list
 * of column features. Its property handles stay null until Properties is loaded, and that class's
 * static block copies them from the metadata class.
 */
package com.valmeto.metadata.flatbyte.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;
import com.valmeto.metadata.flatbyte.datasourceoperation.impl.FlatByteDataSourceOperationImpl;
import java.util.List;

public interface FlatByteDataSourceOperation extends DataSourceOperation {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getFlatByteDataSourceOperationIClass();

	FlatByteDefinition getRecordDefinition();
	void setRecordDefinition(FlatByteDefinition value);

	List<ColumnFeature> getColumnFeatures();
	boolean hasColumnFeatures();

	public static class Properties extends DataSourceOperation.Properties {
		public static IProperty RECORD_DEFINITION = null;
		public static IProperty COLUMN_FEATURES = null;

		static {
			// Fills the two handles from entries 6 and 7 of the full property list, the same ids
			// the implementation's switch statements use.
			FlatByteDataSourceOperationImpl.initIProperties();
		}
	}
}
