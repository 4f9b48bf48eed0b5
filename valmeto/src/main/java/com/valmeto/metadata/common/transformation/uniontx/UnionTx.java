/*
 * Declares a union transformation, an AbstractTransformation that exposes its data interfaces as a
 * typed list of UnionDataInterface.
 */
package com.valmeto.metadata.common.transformation.uniontx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.uniontx.impl.UnionTxImpl;
import java.util.List;

public interface UnionTx extends AbstractTransformation {
	IClass ICLASS = UniontxIPackage.I_INSTANCE.getUnionTxIClass();

	List<UnionDataInterface> getUnionInterfaces();
	boolean hasUnionInterfaces();

	public static class Properties extends AbstractTransformation.Properties {
		/**
		 * Null until the static block below calls UnionTxImpl.initIProperties, which fills it from
		 * the class's property list.
		 */
		public static IProperty UNION_INTERFACES = null;

		static {
			UnionTxImpl.initIProperties();
		}
	}
}
