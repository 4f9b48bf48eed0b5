/*
 * Factory singleton for the dataobject subpackage. It creates its source spec and rule field
 * binding types, which the implementation also maps to type ids 0 and 1.
 */
package com.valmeto.metadata.common.sourcespec.dataobject;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.sourcespec.dataobject.impl.DataobjectIFactoryImpl;

public interface DataobjectIFactory extends IFactory {
	DataobjectIFactory I_INSTANCE = new DataobjectIFactoryImpl();

	CDOSourceSpec createCDOSourceSpec();
	CDORuleFieldBinding createCDORuleFieldBinding();
}
