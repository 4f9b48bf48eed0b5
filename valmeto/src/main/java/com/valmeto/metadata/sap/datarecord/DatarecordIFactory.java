/*
 * Gives one shared factory instance for the SAP record package, with typed methods that make
 * SAPRecord and SAPField objects.
 */
package com.valmeto.metadata.sap.datarecord;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.sap.datarecord.impl.DatarecordIFactoryImpl;

public interface DatarecordIFactory extends IFactory {
	DatarecordIFactory I_INSTANCE = new DatarecordIFactoryImpl();

	SAPRecord createSAPRecord();
	SAPField createSAPField();
}
