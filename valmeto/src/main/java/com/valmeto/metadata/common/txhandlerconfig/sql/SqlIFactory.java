/*
 * Exposes the single factory instance of the sql package and its method for creating
 * SqlHandlerConfig objects.
 */
package com.valmeto.metadata.common.txhandlerconfig.sql;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.txhandlerconfig.sql.impl.SqlIFactoryImpl;

public interface SqlIFactory extends IFactory {
	SqlIFactory I_INSTANCE = new SqlIFactoryImpl();

	SqlHandlerConfig createSqlHandlerConfig();
}
