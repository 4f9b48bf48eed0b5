/*
 * Declares the sink package's factory, whose shared instance I_INSTANCE is created when this
 * interface is first initialized.
 */
package com.valmeto.adapter.sdkadapter.projection.sinkoperation;

import com.valmeto.adapter.sdkadapter.projection.sinkoperation.impl.SinkoperationIFactoryImpl;
import com.valmeto.imf.icore.IFactory;

public interface SinkoperationIFactory extends IFactory {
	SinkoperationIFactory I_INSTANCE = new SinkoperationIFactoryImpl();

	D_PlatformSink createD_PlatformSink();
}
