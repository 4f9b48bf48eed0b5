/*
 * Gives the single shared factory instance that creates DTRDso objects.
 */
package com.valmeto.metadata.b2b_dt.dtr;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.b2b_dt.dtr.impl.DtrIFactoryImpl;

public interface DtrIFactory extends IFactory {
	DtrIFactory I_INSTANCE = new DtrIFactoryImpl();

	DTRDso createDTRDso();
}
