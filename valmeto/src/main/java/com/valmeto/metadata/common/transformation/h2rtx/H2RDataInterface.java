/*
 * Public type of an H2R data interface: it adds a hierarchy group, a port ComplexType and a list
 * of H2RField objects to TransformationDataInterface.
 */
package com.valmeto.metadata.common.transformation.h2rtx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.h2rtx.impl.H2RDataInterfaceImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import java.util.List;

public interface H2RDataInterface extends TransformationDataInterface {
	/**
	 * Reading ICLASS goes through H2rtxIPackage.I_INSTANCE, so it initializes that package.
	 */
	IClass ICLASS = H2rtxIPackage.I_INSTANCE.getH2RDataInterfaceIClass();

	HGroup getHGroup();
	void setHGroup(HGroup value);

	ComplexType getPortType();
	void setPortType(ComplexType value);

	List<H2RField> getH2rFields();
	boolean hasH2rFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty H_GROUP = null;
		public static IProperty PORT_TYPE = null;
		public static IProperty H2R_FIELDS = null;

		static {
			// Static initializers run in textual order, so this block runs after the three null
			// assignments above and the values initIProperties stores are not reset to null.
			H2RDataInterfaceImpl.initIProperties();
		}
	}
}
