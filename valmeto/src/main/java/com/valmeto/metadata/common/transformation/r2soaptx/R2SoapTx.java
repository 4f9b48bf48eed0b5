/*
 * Declares R2SoapTx, an AbstractTransformation with no properties of its own, and exposes its
 * metaclass as ICLASS.
 */
package com.valmeto.metadata.common.transformation.r2soaptx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.AbstractTransformation;

public interface R2SoapTx extends AbstractTransformation {
	IClass ICLASS = R2soaptxIPackage.I_INSTANCE.getR2SoapTxIClass();

	public static class Properties extends AbstractTransformation.Properties {
	}
}
