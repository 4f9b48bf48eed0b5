package com.valmeto.metadata.common.transformation.updatestrategy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.updatestrategy.impl.UpdateStrategyDataInterfaceImpl;
import java.util.List;

public interface UpdateStrategyDataInterface extends TransformationDataInterface {
	IClass ICLASS = UpdatestrategyIPackage.I_INSTANCE.getUpdateStrategyDataInterfaceIClass();

	List<UpdateStrategyField> getUpdateStrategyFields();
	boolean hasUpdateStrategyFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty UPDATE_STRATEGY_FIELDS = null;

		static {
			UpdateStrategyDataInterfaceImpl.initIProperties();
		}
	}
}
