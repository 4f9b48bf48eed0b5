/*
 * Declares creation of the two instantiable classes of the types package, through one shared
 * factory in I_INSTANCE.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.types.impl.TypesIFactoryImpl;

public interface TypesIFactory extends IFactory {
	TypesIFactory I_INSTANCE = new TypesIFactoryImpl();

	StringValue createStringValue();
	ShortStringValue createShortStringValue();
}
