package com.valmeto.metadata.common.transformation.r2soaptx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.r2soaptx.impl.R2SoapTxImpl;
import java.util.List;

public interface R2SoapTx extends AbstractTransformation {
	IClass ICLASS = R2soaptxIPackage.I_INSTANCE.getR2SoapTxIClass();

	List<R2SoapDataInterface> getR2soapInterfaces();
	boolean hasR2soapInterfaces();

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty R2SOAP_INTERFACES = null;

		static {
			R2SoapTxImpl.initIProperties();
		}
	}
}
