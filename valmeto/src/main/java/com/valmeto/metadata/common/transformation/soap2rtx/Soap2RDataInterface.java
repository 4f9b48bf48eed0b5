/*
 * Declares the Soap2RDataInterface model type, with a single hgroup reference and a soap2rFields
 * list typed as Soap2RField. ICLASS comes from the package singleton. The Properties handles are
 * filled by the static block, which runs when Properties is first initialized, so any read of them
 * already sees the filled values.
 */
package com.valmeto.metadata.common.transformation.soap2rtx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.soap2rtx.impl.Soap2RDataInterfaceImpl;
import java.util.List;

public interface Soap2RDataInterface extends TransformationDataInterface {
	IClass ICLASS = Soap2rtxIPackage.I_INSTANCE.getSoap2RDataInterfaceIClass();

	HGroup getHgroup();
	void setHgroup(HGroup value);

	List<Soap2RField> getSoap2rFields();
	boolean hasSoap2rFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty HGROUP = null;
		public static IProperty SOAP2R_FIELDS = null;

		static {
			Soap2RDataInterfaceImpl.initIProperties();
		}
	}
}
