/*
 * Declares the runtime characteristic: a Characteristic that names a selected execution
 * environment and holds lists of environments and transaction handler configs. Its property
 * handles start as null in Properties, and the static block fills them through
 * RuntimeCharacteristicImpl.initIProperties when Properties is first initialized.
 */
package com.valmeto.metadata.common.runtime;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.runtime.impl.RuntimeCharacteristicImpl;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import java.util.List;

public interface RuntimeCharacteristic extends Characteristic {
	IClass ICLASS = RuntimeIPackage.I_INSTANCE.getRuntimeCharacteristicIClass();

	String getSelectedExecutionEnvironmentName();
	void setSelectedExecutionEnvironmentName(String value);

	/**
	 * Companion of the String property above: the same name with a trailing $ and a Parameter
	 * value. HiveExecutionEnvironment uses the same pairing for connectionName.
	 */
	Parameter getSelectedExecutionEnvironmentName$();
	void setSelectedExecutionEnvironmentName$(Parameter value);

	List<ExecutionEnvironment> getEnvironments();
	boolean hasEnvironments();

	List<TxHandlerConfig> getHandlers();
	boolean hasHandlers();

	public static class Properties extends Characteristic.Properties {
		public static IProperty SELECTED_EXECUTION_ENVIRONMENT_NAME = null;
		public static IProperty SELECTED_EXECUTION_ENVIRONMENT_NAME$ = null;
		public static IProperty ENVIRONMENTS = null;
		public static IProperty HANDLERS = null;

		static {
			RuntimeCharacteristicImpl.initIProperties();
		}
	}
}
