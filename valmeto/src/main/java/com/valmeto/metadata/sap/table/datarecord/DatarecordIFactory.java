/*
 * Gives one shared factory instance for the SAP table package, with methods that create tables,
 * table fields, primary, unique and foreign keys, and indexes.
 */
package com.valmeto.metadata.sap.table.datarecord;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.sap.table.datarecord.impl.DatarecordIFactoryImpl;

public interface DatarecordIFactory extends IFactory {
	DatarecordIFactory I_INSTANCE = new DatarecordIFactoryImpl();

	SAPTable createSAPTable();
	SAPTableField createSAPTableField();
	SAPPrimaryKey createSAPPrimaryKey();
	SAPUniqueKey createSAPUniqueKey();
	SAPForeignKey createSAPForeignKey();
	SAPIndex createSAPIndex();
}
