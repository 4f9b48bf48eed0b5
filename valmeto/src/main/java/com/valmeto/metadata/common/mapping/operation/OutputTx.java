/*
 * Declares an output transformation whose data interfaces are seen as output interfaces, read with
 * getOutputInterface and tested with hasOutputInterface.
 */
package com.valmeto.metadata.common.mapping.operation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.operation.impl.OutputTxImpl;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import java.util.List;

public interface OutputTx extends AbstractTransformation {
	IClass ICLASS = OperationIPackage.I_INSTANCE.getOutputTxIClass();

	List<OutputInterface> getOutputInterface();
	boolean hasOutputInterface();

	public static class Properties extends AbstractTransformation.Properties {
		/**
		 * Stays null until this nested class is initialized; its static block then has
		 * OutputTxImpl fill it from the package by index.
		 */
		public static IProperty OUTPUT_INTERFACE = null;

		static {
			OutputTxImpl.initIProperties();
		}
	}
}
