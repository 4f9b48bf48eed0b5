/*
 * Typed contract for a data interface in external-call transformations, exposing its fields as a
 * list of ExternalCallTxField.
 */
package com.valmeto.metadata.common.transformation.externalcall;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.externalcall.impl.ExternalCallDataInterfaceImpl;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessDataInterface;
import java.util.List;

public interface ExternalCallDataInterface extends ResourceAccessDataInterface {
	IClass ICLASS = ExternalcallIPackage.I_INSTANCE.getExternalCallDataInterfaceIClass();

	List<ExternalCallTxField> getExternalCallTxFields();
	boolean hasExternalCallTxFields();

	public static class Properties extends ResourceAccessDataInterface.Properties {
		/**
		 * Null until the static block below runs ExternalCallDataInterfaceImpl.initIProperties,
		 * which happens when this nested class is first initialized.
		 */
		public static IProperty EXTERNAL_CALL_TX_FIELDS = null;

		static {
			ExternalCallDataInterfaceImpl.initIProperties();
		}
	}
}
