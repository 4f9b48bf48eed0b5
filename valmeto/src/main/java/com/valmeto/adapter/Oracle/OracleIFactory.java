/*
 * Factory for Oracle model objects; I_INSTANCE is the single shared implementation.
 */
package com.valmeto.adapter.Oracle;

import com.valmeto.adapter.Oracle.impl.OracleIFactoryImpl;
import com.valmeto.imf.icore.IFactory;

public interface OracleIFactory extends IFactory {
	OracleIFactory I_INSTANCE = new OracleIFactoryImpl();

	OracleConnectInfo createOracleConnectInfo();
}
