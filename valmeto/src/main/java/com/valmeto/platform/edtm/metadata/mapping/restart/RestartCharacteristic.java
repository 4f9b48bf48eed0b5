/*
 * Declares the restart characteristic model type, a Characteristic that holds a list of input
 * parameters, along with its property constant.
 */
package com.valmeto.platform.edtm.metadata.mapping.restart;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.platform.edtm.metadata.mapping.parameter.InputParameter;
import com.valmeto.platform.edtm.metadata.mapping.restart.impl.RestartCharacteristicImpl;
import java.util.List;

public interface RestartCharacteristic extends Characteristic {
	IClass ICLASS = RestartIPackage.I_INSTANCE.getRestartCharacteristicIClass();

	List<InputParameter> getInputParamterList();
	boolean hasInputParamterList();

	public static class Properties extends Characteristic.Properties {
		public static IProperty INPUT_PARAMTER_LIST = null;

		static {
			// First use of Properties calls initIProperties, which sets INPUT_PARAMTER_LIST from
			// the package metadata.
			RestartCharacteristicImpl.initIProperties();
		}
	}
}
