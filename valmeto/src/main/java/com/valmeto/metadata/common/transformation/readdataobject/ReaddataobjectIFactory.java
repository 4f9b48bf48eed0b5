/*
 * Declares typed creators for the three read-data-object classes and exposes one shared factory
 * instance as I_INSTANCE.
 */
package com.valmeto.metadata.common.transformation.readdataobject;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.readdataobject.impl.ReaddataobjectIFactoryImpl;

public interface ReaddataobjectIFactory extends IFactory {
	ReaddataobjectIFactory I_INSTANCE = new ReaddataobjectIFactoryImpl();

	ReadTx createReadTx();
	ReadInterface createReadInterface();
	ReadField createReadField();
}
