/*
 * Declares the factory for the capability package; I_INSTANCE is the one shared
 * CapabilityIFactoryImpl, created when this interface is first initialized.
 */
package com.valmeto.adapter.hdfs.complexfile.runtime.capability;

import com.valmeto.adapter.hdfs.complexfile.runtime.capability.impl.CapabilityIFactoryImpl;
import com.valmeto.imf.icore.IFactory;

public interface CapabilityIFactory extends IFactory {
	CapabilityIFactory I_INSTANCE = new CapabilityIFactoryImpl();

	ReadCapabilityAttributesExtension createReadCapabilityAttributesExtension();
}
