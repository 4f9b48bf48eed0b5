/*
 * Declares a union data interface, a TransformationDataInterface whose data elements are exposed
 * as a typed list of UnionField. ICLASS comes from the package singleton, and
 * Properties.UNION_FIELDS stays null until the nested class's static block runs
 * UnionDataInterfaceImpl.initIProperties.
 */
package com.valmeto.metadata.common.transformation.uniontx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.uniontx.impl.UnionDataInterfaceImpl;
import java.util.List;

public interface UnionDataInterface extends TransformationDataInterface {
	IClass ICLASS = UniontxIPackage.I_INSTANCE.getUnionDataInterfaceIClass();

	List<UnionField> getUnionFields();
	boolean hasUnionFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty UNION_FIELDS = null;

		static {
			UnionDataInterfaceImpl.initIProperties();
		}
	}
}
