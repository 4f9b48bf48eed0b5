/*
 * Declares an output interface as a data interface whose items are output fields, read with
 * getOutputFields and tested with hasOutputFields.
 */
package com.valmeto.metadata.common.mapping.operation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.operation.impl.OutputInterfaceImpl;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import java.util.List;

public interface OutputInterface extends TransformationDataInterface {
	IClass ICLASS = OperationIPackage.I_INSTANCE.getOutputInterfaceIClass();

	List<OutputField> getOutputFields();
	boolean hasOutputFields();

	public static class Properties extends TransformationDataInterface.Properties {
		/**
		 * Stays null until this nested class is initialized; its static block then has
		 * OutputInterfaceImpl fill it from the package by index.
		 */
		public static IProperty OUTPUT_FIELDS = null;

		static {
			OutputInterfaceImpl.initIProperties();
		}
	}
}
