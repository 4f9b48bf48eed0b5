/*
 * Declares an update strategy transformation, an AbstractTransformation carrying a single string
 * property with a getter and setter.
 */
package com.valmeto.metadata.common.transformation.updatestrategy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.updatestrategy.impl.UpdateStrategyTxImpl;

public interface UpdateStrategyTx extends AbstractTransformation {
	IClass ICLASS = UpdatestrategyIPackage.I_INSTANCE.getUpdateStrategyTxIClass();

	String getUpdateStrategy();
	void setUpdateStrategy(String value);

	public static class Properties extends AbstractTransformation.Properties {
		/**
		 * Null until the static block runs UpdateStrategyTxImpl.initIProperties, which fills it by
		 * position in the IClass.
		 */
		public static IProperty UPDATE_STRATEGY = null;

		static {
			UpdateStrategyTxImpl.initIProperties();
		}
	}
}
