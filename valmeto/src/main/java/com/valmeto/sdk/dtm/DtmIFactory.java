/*
 * Holds one shared factory instance for the dtm package.
 */
package com.valmeto.sdk.dtm;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.sdk.dtm.impl.DtmIFactoryImpl;

public interface DtmIFactory extends IFactory {
	DtmIFactory I_INSTANCE = new DtmIFactoryImpl();
}
