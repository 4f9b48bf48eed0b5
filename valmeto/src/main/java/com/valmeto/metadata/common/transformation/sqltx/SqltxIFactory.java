/*
 * Factory contract for the three SQL transformation model classes; I_INSTANCE is one
 * SqltxIFactoryImpl created when this interface is initialized.
 */
package com.valmeto.metadata.common.transformation.sqltx;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.sqltx.impl.SqltxIFactoryImpl;

public interface SqltxIFactory extends IFactory {
	SqltxIFactory I_INSTANCE = new SqltxIFactoryImpl();

	SqlTx createSqlTx();
	SqlDataInterface createSqlDataInterface();
	SqlField createSqlField();
}
