/*
 * Declares the optimizer characteristic, a Characteristic with one int property, the optimizer
 * level, read and written through the accessors.
 */
package com.valmeto.metadata.common.optimizer;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.optimizer.impl.OptimizerCharacteristicImpl;

public interface OptimizerCharacteristic extends Characteristic {
	IClass ICLASS = OptimizerIPackage.I_INSTANCE.getOptimizerCharacteristicIClass();

	int getOptimizerLevel();
	void setOptimizerLevel(int value);

	public static class Properties extends Characteristic.Properties {
		/**
		 * Stays null until Properties is first initialized; its static block then fills it with
		 * the property at index 0 of the class.
		 */
		public static IProperty OPTIMIZER_LEVEL = null;

		static {
			OptimizerCharacteristicImpl.initIProperties();
		}
	}
}
