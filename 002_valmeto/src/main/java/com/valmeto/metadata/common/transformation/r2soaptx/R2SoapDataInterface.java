package com.valmeto.metadata.common.transformation.r2soaptx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.r2soaptx.impl.R2SoapDataInterfaceImpl;
import java.util.List;

public interface R2SoapDataInterface extends TransformationDataInterface {
	IClass ICLASS = R2soaptxIPackage.I_INSTANCE.getR2SoapDataInterfaceIClass();

	List<R2SoapField> getR2soapFields();
	boolean hasR2soapFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty R2SOAP_FIELDS = null;

		static {
			R2SoapDataInterfaceImpl.initIProperties();
		}
	}
}
