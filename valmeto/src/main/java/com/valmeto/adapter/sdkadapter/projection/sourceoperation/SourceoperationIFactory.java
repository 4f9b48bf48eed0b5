/*
 * Declares the source package's factory, whose shared instance I_INSTANCE is created when this
 * interface is first initialized.
 */
package com.valmeto.adapter.sdkadapter.projection.sourceoperation;

import com.valmeto.adapter.sdkadapter.projection.sourceoperation.impl.SourceoperationIFactoryImpl;
import com.valmeto.imf.icore.IFactory;

public interface SourceoperationIFactory extends IFactory {
	SourceoperationIFactory I_INSTANCE = new SourceoperationIFactoryImpl();

	D_NativeSource createD_NativeSource();
}
