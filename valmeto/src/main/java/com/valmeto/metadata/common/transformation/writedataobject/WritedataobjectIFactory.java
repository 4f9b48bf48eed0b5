/*
 * Declares the factory for new WriteTx, WriteInterface and WriteField objects; I_INSTANCE is one
 * WritedataobjectIFactoryImpl built when this interface is loaded.
 */
package com.valmeto.metadata.common.transformation.writedataobject;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.writedataobject.impl.WritedataobjectIFactoryImpl;

public interface WritedataobjectIFactory extends IFactory {
	WritedataobjectIFactory I_INSTANCE = new WritedataobjectIFactoryImpl();

	WriteTx createWriteTx();
	WriteInterface createWriteInterface();
	WriteField createWriteField();
}
