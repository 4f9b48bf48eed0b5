/*
 * Factory contract for capability attributes; only the read variant has a creation method, and the
 * base D_CapabilityAttributes type has none.
 */
package com.valmeto.adapter.sdkadapter.capabilityattribute;

import com.valmeto.adapter.sdkadapter.capabilityattribute.impl.CapabilityattributeIFactoryImpl;
import com.valmeto.imf.icore.IFactory;

public interface CapabilityattributeIFactory extends IFactory {
	CapabilityattributeIFactory I_INSTANCE = new CapabilityattributeIFactoryImpl();

	D_ReadCapabilityAttributes createD_ReadCapabilityAttributes();
}
