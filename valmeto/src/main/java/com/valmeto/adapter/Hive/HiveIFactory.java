/*
 * Factory for Hive model objects; I_INSTANCE is the one shared implementation.
 */
package com.valmeto.adapter.Hive;

import com.valmeto.adapter.Hive.impl.HiveIFactoryImpl;
import com.valmeto.imf.icore.IFactory;

public interface HiveIFactory extends IFactory {
	HiveIFactory I_INSTANCE = new HiveIFactoryImpl();

	HiveConnectInfo createHiveConnectInfo();
}
