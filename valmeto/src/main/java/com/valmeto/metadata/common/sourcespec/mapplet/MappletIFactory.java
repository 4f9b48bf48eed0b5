/*
 * Factory interface whose constant I_INSTANCE holds a MappletIFactoryImpl that builds
 * MappletSourceSpec objects.
 */
package com.valmeto.metadata.common.sourcespec.mapplet;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.sourcespec.mapplet.impl.MappletIFactoryImpl;

public interface MappletIFactory extends IFactory {
	MappletIFactory I_INSTANCE = new MappletIFactoryImpl();

	MappletSourceSpec createMappletSourceSpec();
}
