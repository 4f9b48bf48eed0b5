/*
 * Declares a data interface of the call transformation whose fields are typed as EDTMCallTxField.
 * The EDTM_CALL_TX_FIELDS handle is filled by the implementation's initIProperties when Properties
 * is first loaded.
 */
package com.valmeto.metadata.common.transformation.edtmcalltx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.edtmcalltx.impl.EDTMCallTxDataInterfaceImpl;
import java.util.List;

public interface EDTMCallTxDataInterface extends TransformationDataInterface {
	IClass ICLASS = EdtmcalltxIPackage.I_INSTANCE.getEDTMCallTxDataInterfaceIClass();

	List<EDTMCallTxField> getEdtmCallTxFields();
	boolean hasEdtmCallTxFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty EDTM_CALL_TX_FIELDS = null;

		static {
			EDTMCallTxDataInterfaceImpl.initIProperties();
		}
	}
}
