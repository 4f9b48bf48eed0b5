/*
 * Declares a named element that carries the class name of an execution environment, and publishes
 * that property's handle in Properties.
 */
package com.valmeto.metadata.common.runtime;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.runtime.impl.ExecutionEnvironmentTypeImpl;

public interface ExecutionEnvironmentType extends NamedElement {
	IClass ICLASS = RuntimeIPackage.I_INSTANCE.getExecutionEnvironmentTypeIClass();

	String getExecutionEnvironmentClassName();
	void setExecutionEnvironmentClassName(String value);

	public static class Properties extends NamedElement.Properties {
		/**
		 * Java runs this null initializer first and then the static block below, which calls
		 * ExecutionEnvironmentTypeImpl.initIProperties when Properties is first initialized.
		 */
		public static IProperty EXECUTION_ENVIRONMENT_CLASS_NAME = null;

		static {
			ExecutionEnvironmentTypeImpl.initIProperties();
		}
	}
}
