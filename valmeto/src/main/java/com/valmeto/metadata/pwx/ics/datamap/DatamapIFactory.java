/*
 * Declares the factory for tables and columns and holds one shared instance of its implementation.
 */
package com.valmeto.metadata.pwx.ics.datamap;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.pwx.ics.datamap.impl.DatamapIFactoryImpl;

public interface DatamapIFactory extends IFactory {
	DatamapIFactory I_INSTANCE = new DatamapIFactoryImpl();

	Table createTable();
	Column createColumn();
}
