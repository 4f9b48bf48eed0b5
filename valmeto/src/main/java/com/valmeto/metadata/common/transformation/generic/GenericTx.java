/*
 * Declares the generic transformation: a typed list of GenericDataInterface objects, a
 * TransformationScope and two boolean flags, each with a reflective property handle.
 */
package com.valmeto.metadata.common.transformation.generic;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.generic.impl.GenericTxImpl;
import java.util.List;

public interface GenericTx extends AbstractTransformation {
	IClass ICLASS = GenericIPackage.I_INSTANCE.getGenericTxIClass();

	List<GenericDataInterface> getCustomInterfaces();
	boolean hasCustomInterfaces();

	TransformationScope getScope();
	void setScope(TransformationScope value);

	boolean isInputBlockingMandatory();
	void setInputBlockingMandatory(boolean value);

	boolean isTransactionGenerated();
	void setTransactionGenerated(boolean value);

	public static class Properties extends AbstractTransformation.Properties {
		/**
		 * These handles start as null and are set when the static block below runs
		 * GenericTxImpl.initIProperties() on first use of the Properties class.
		 */
		public static IProperty CUSTOM_INTERFACES = null;
		public static IProperty SCOPE = null;
		public static IProperty INPUT_BLOCKING_MANDATORY = null;
		public static IProperty TRANSACTION_GENERATED = null;

		static {
			GenericTxImpl.initIProperties();
		}
	}
}
