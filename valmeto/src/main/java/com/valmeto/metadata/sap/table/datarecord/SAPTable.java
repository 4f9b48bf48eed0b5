/*
 * Defines a table as a SAPRecord that adds a single primary key and lists of unique keys, foreign
 * keys and indexes, each list with a has-method. Properties extends SAPRecord.Properties and fills
 * its four descriptors through SAPTableImpl when the nested class first loads.
 */
package com.valmeto.metadata.sap.table.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.sap.datarecord.SAPRecord;
import com.valmeto.metadata.sap.table.datarecord.impl.SAPTableImpl;
import java.util.List;

public interface SAPTable extends SAPRecord {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getSAPTableIClass();

	SAPPrimaryKey getPrimaryKey();
	void setPrimaryKey(SAPPrimaryKey value);

	List<SAPUniqueKey> getUniqueKeys();
	boolean hasUniqueKeys();

	List<SAPForeignKey> getForeignKeys();
	boolean hasForeignKeys();

	List<SAPIndex> getSapIndexes();
	boolean hasSapIndexes();

	public static class Properties extends SAPRecord.Properties {
		public static IProperty PRIMARY_KEY = null;
		public static IProperty UNIQUE_KEYS = null;
		public static IProperty FOREIGN_KEYS = null;
		public static IProperty SAP_INDEXES = null;

		static {
			SAPTableImpl.initIProperties();
		}
	}
}
