/*
 * Declares a table as a relational record extended with a table type, one primary key, and lists
 * of unique keys, foreign keys and indices.
 */
package com.valmeto.metadata.relational.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.relational.datarecord.impl.TableImpl;
import java.util.List;

public interface Table extends RelationalRecord {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getTableIClass();

	TableTypeEnum getTableType();
	void setTableType(TableTypeEnum value);

	PrimaryKey getPrimaryKey();
	void setPrimaryKey(PrimaryKey value);

	List<UniqueKey> getUniqueKeys();
	boolean hasUniqueKeys();

	List<ForeignKey> getForeignKeys();
	boolean hasForeignKeys();

	List<SQLIndex> getIndices();
	boolean hasIndices();

	/**
	 * Initializing this class first initializes RelationalRecord.Properties, so the inherited
	 * handles are bound before TableImpl.initIProperties fills these five.
	 */
	public static class Properties extends RelationalRecord.Properties {
		public static IProperty TABLE_TYPE = null;
		public static IProperty PRIMARY_KEY = null;
		public static IProperty UNIQUE_KEYS = null;
		public static IProperty FOREIGN_KEYS = null;
		public static IProperty INDICES = null;

		static {
			TableImpl.initIProperties();
		}
	}
}
