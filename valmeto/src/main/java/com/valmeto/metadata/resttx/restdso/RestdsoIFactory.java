/*
 * Factory interface for the two REST model types, with a shared instance built from
 * RestdsoIFactoryImpl.
 */
package com.valmeto.metadata.resttx.restdso;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.resttx.restdso.impl.RestdsoIFactoryImpl;

public interface RestdsoIFactory extends IFactory {
	RestdsoIFactory I_INSTANCE = new RestdsoIFactoryImpl();

	RestDSO createRestDSO();
	RestFieldMetadata createRestFieldMetadata();
}
