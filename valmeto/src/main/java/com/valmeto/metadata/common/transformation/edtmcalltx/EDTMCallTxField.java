/*
 * Declares a transformation field that can point to one other TransformationField as its child
 * mapping field. The single handle is looked up from the package's class metadata when Properties
 * loads.
 */
package com.valmeto.metadata.common.transformation.edtmcalltx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.edtmcalltx.impl.EDTMCallTxFieldImpl;

public interface EDTMCallTxField extends TransformationField {
	IClass ICLASS = EdtmcalltxIPackage.I_INSTANCE.getEDTMCallTxFieldIClass();

	TransformationField getChildMappingField();
	void setChildMappingField(TransformationField value);

	public static class Properties extends TransformationField.Properties {
		public static IProperty CHILD_MAPPING_FIELD = null;

		static {
			EDTMCallTxFieldImpl.initIProperties();
		}
	}
}
