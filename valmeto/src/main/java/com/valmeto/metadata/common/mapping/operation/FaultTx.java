/*
 * Declares a fault transformation whose data interfaces are seen as fault interfaces, read with
 * getFaultInterface and tested with hasFaultInterface.
 */
package com.valmeto.metadata.common.mapping.operation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.operation.impl.FaultTxImpl;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import java.util.List;

public interface FaultTx extends AbstractTransformation {
	IClass ICLASS = OperationIPackage.I_INSTANCE.getFaultTxIClass();

	List<FaultInterface> getFaultInterface();
	boolean hasFaultInterface();

	public static class Properties extends AbstractTransformation.Properties {
		/**
		 * Stays null until this nested class is initialized; its static block then has FaultTxImpl
		 * fill it from the package by index.
		 */
		public static IProperty FAULT_INTERFACE = null;

		static {
			FaultTxImpl.initIProperties();
		}
	}
}
