/*
 * Declares the factory that creates the relational record, key, index, column and schema objects;
 * I_INSTANCE is one DatarecordIFactoryImpl built when the interface is initialized.
 */
package com.valmeto.metadata.relational.datarecord;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.relational.datarecord.impl.DatarecordIFactoryImpl;

public interface DatarecordIFactory extends IFactory {
	DatarecordIFactory I_INSTANCE = new DatarecordIFactoryImpl();

	RelationalRecord createRelationalRecord();
	Table createTable();
	View createView();
	Column createColumn();
	PrimaryKey createPrimaryKey();
	UniqueKey createUniqueKey();
	ForeignKey createForeignKey();
	SQLIndex createSQLIndex();
	LogicalSchema createLogicalSchema();
}
