package com.valmeto.metadata.common.transformation.updatestrategy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.updatestrategy.impl.UpdateStrategyTxImpl;
import java.util.List;

public interface UpdateStrategyTx extends AbstractTransformation {
	IClass ICLASS = UpdatestrategyIPackage.I_INSTANCE.getUpdateStrategyTxIClass();

	String getUpdateStrategy();
	void setUpdateStrategy(String value);

	List<UpdateStrategyDataInterface> getUpdateStrategyInterface();
	boolean hasUpdateStrategyInterface();

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty UPDATE_STRATEGY = null;
		public static IProperty UPDATE_STRATEGY_INTERFACE = null;

		static {
			UpdateStrategyTxImpl.initIProperties();
		}
	}
}
