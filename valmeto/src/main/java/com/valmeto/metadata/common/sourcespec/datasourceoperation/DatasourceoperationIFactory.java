/*
 * Factory singleton for the datasourceoperation subpackage. It creates the DSO source spec and
 * rule field binding, which the implementation maps to type ids 0 and 1.
 */
package com.valmeto.metadata.common.sourcespec.datasourceoperation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.impl.DatasourceoperationIFactoryImpl;

public interface DatasourceoperationIFactory extends IFactory {
	DatasourceoperationIFactory I_INSTANCE = new DatasourceoperationIFactoryImpl();

	DSOSourceSpec createDSOSourceSpec();
	DSORuleFieldBinding createDSORuleFieldBinding();
}
