/*
 * Declares an input transformation whose data interfaces are seen as input interfaces, read with
 * getInputInterface and tested with hasInputInterface.
 */
package com.valmeto.metadata.common.mapping.operation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.operation.impl.InputTxImpl;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import java.util.List;

public interface InputTx extends AbstractTransformation {
	IClass ICLASS = OperationIPackage.I_INSTANCE.getInputTxIClass();

	List<InputInterface> getInputInterface();
	boolean hasInputInterface();

	public static class Properties extends AbstractTransformation.Properties {
		/**
		 * Stays null until this nested class is initialized; its static block then has InputTxImpl
		 * fill it from the package by index.
		 */
		public static IProperty INPUT_INTERFACE = null;

		static {
			InputTxImpl.initIProperties();
		}
	}
}
