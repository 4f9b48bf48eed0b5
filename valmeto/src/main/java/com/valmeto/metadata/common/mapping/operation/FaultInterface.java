/*
 * Declares a fault interface as a data interface whose items are fault fields, read with
 * getFaultFields and tested with hasFaultFields.
 */
package com.valmeto.metadata.common.mapping.operation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.operation.impl.FaultInterfaceImpl;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import java.util.List;

public interface FaultInterface extends TransformationDataInterface {
	IClass ICLASS = OperationIPackage.I_INSTANCE.getFaultInterfaceIClass();

	List<FaultField> getFaultFields();
	boolean hasFaultFields();

	public static class Properties extends TransformationDataInterface.Properties {
		/**
		 * Stays null until this nested class is initialized; its static block then has
		 * FaultInterfaceImpl fill it from the package by index.
		 */
		public static IProperty FAULT_FIELDS = null;

		static {
			FaultInterfaceImpl.initIProperties();
		}
	}
}
