/*
 * Public type of an H2R transformation: it adds an HComponent, an XML-validation flag and a list
 * of H2RDataInterface objects to AbstractTransformation.
 */
package com.valmeto.metadata.common.transformation.h2rtx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.h2rtx.impl.H2RTxImpl;
import java.util.List;

public interface H2RTx extends AbstractTransformation {
	IClass ICLASS = H2rtxIPackage.I_INSTANCE.getH2RTxIClass();

	HComponent getHComponent();
	void setHComponent(HComponent value);

	boolean isEnforceXMLValidation();
	void setEnforceXMLValidation(boolean value);

	List<H2RDataInterface> getH2rInterfaces();
	boolean hasH2rInterfaces();

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty H_COMPONENT = null;
		public static IProperty ENFORCE_X_M_L_VALIDATION = null;
		public static IProperty H2R_INTERFACES = null;

		static {
			// Runs once, when Properties is first initialized and after the fields above are set
			// to null, and fills them from H2RTxImpl.
			H2RTxImpl.initIProperties();
		}
	}
}
