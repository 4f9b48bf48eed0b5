/*
 * Declares creation of TypeSystem and DataType objects through one shared factory held in
 * I_INSTANCE.
 */
package com.valmeto.metadata.common.typesystem;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.typesystem.impl.TypesystemIFactoryImpl;

public interface TypesystemIFactory extends IFactory {
	TypesystemIFactory I_INSTANCE = new TypesystemIFactoryImpl();

	TypeSystem createTypeSystem();
	DataType createDataType();
}
