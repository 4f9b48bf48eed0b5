package com.valmeto.metadata.common.mapping.mapplet;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.mapping.mapplet.impl.MappletIFactoryImpl;

public interface MappletIFactory extends IFactory {
	MappletIFactory I_INSTANCE = new MappletIFactoryImpl();
}
