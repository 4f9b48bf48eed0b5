/*
 * Factory contract for asoextension; it declares no creation methods, and its singleton comes from
 * AsoextensionIFactoryImpl.
 */
package com.valmeto.adapter.sdkadapter.asoextension;

import com.valmeto.adapter.sdkadapter.asoextension.impl.AsoextensionIFactoryImpl;
import com.valmeto.imf.icore.IFactory;

public interface AsoextensionIFactory extends IFactory {
	AsoextensionIFactory I_INSTANCE = new AsoextensionIFactoryImpl();
}
