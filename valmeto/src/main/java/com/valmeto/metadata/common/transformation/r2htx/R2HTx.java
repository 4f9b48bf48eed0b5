/*
 * Declares R2HTx, an AbstractTransformation holding one RHComponent. Loading Properties runs
 * R2HTxImpl.initIProperties, which fills R_H_COMPONENT from the metaclass.
 */
package com.valmeto.metadata.common.transformation.r2htx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.r2htx.impl.R2HTxImpl;

public interface R2HTx extends AbstractTransformation {
	IClass ICLASS = R2htxIPackage.I_INSTANCE.getR2HTxIClass();

	RHComponent getRHComponent();
	void setRHComponent(RHComponent value);

	public static class Properties extends AbstractTransformation.Properties {
		/**
		 * Null until the static block runs, which takes entry 12 of the class's full property
		 * list.
		 */
		public static IProperty R_H_COMPONENT = null;

		static {
			R2HTxImpl.initIProperties();
		}
	}
}
