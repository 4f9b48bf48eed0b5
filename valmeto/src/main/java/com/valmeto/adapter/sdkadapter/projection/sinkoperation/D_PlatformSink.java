/*
 * Typed view of a sink operation with a single input operation; ICLASS and
 * Properties.INPUT_OPERATION expose its metadata, the latter filled by
 * D_PlatformSinkImpl.initIProperties when Properties is first initialized.
 */
package com.valmeto.adapter.sdkadapter.projection.sinkoperation;

import com.valmeto.adapter.sdkadapter.projection.D_OperationBase;
import com.valmeto.adapter.sdkadapter.projection.sinkoperation.impl.D_PlatformSinkImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;

public interface D_PlatformSink extends D_OperationBase {
	IClass ICLASS = SinkoperationIPackage.I_INSTANCE.getD_PlatformSinkIClass();

	D_OperationBase getInputOperation();
	void setInputOperation(D_OperationBase value);

	public static class Properties extends D_OperationBase.Properties {
		public static IProperty INPUT_OPERATION = null;

		static {
			D_PlatformSinkImpl.initIProperties();
		}
	}
}
