package com.valmeto.metadata.common.transformation.r2htx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.r2htx.impl.R2HDataInterfaceImpl;
import java.util.List;

public interface R2HDataInterface extends TransformationDataInterface {
	IClass ICLASS = R2htxIPackage.I_INSTANCE.getR2HDataInterfaceIClass();

	List<R2HField> getR2hFields();
	boolean hasR2hFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty R2H_FIELDS = null;

		static {
			R2HDataInterfaceImpl.initIProperties();
		}
	}
}
