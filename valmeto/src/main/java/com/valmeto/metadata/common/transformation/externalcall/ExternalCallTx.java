/*
 * Typed contract for an external-call transformation, listing its data interfaces as
 * ExternalCallDataInterface items.
 */
package com.valmeto.metadata.common.transformation.externalcall;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.externalcall.impl.ExternalCallTxImpl;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTx;
import java.util.List;

public interface ExternalCallTx extends ResourceAccessTx {
	IClass ICLASS = ExternalcallIPackage.I_INSTANCE.getExternalCallTxIClass();

	List<ExternalCallDataInterface> getExternalCallInterfaces();
	boolean hasExternalCallInterfaces();

	public static class Properties extends ResourceAccessTx.Properties {
		/**
		 * Filled when this class is initialized: the static block hands off to
		 * ExternalCallTxImpl.initIProperties, so the first read of the field already sees it set.
		 */
		public static IProperty EXTERNAL_CALL_INTERFACES = null;

		static {
			ExternalCallTxImpl.initIProperties();
		}
	}
}
