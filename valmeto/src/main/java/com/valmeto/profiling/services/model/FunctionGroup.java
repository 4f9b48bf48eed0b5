/*
 * Model type holding three lists of function kinds (field, record and multi-record), each with a
 * getter and a has query; instances come from ModelIFactory.createFunctionGroup.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.impl.FunctionGroupImpl;
import java.util.List;

public interface FunctionGroup {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getFunctionGroupIClass();

	List<FieldFunctionType> getFieldFunctionTypeList();
	boolean hasFieldFunctionTypeList();

	List<RecordFunctionType> getRecordFunctionTypeList();
	boolean hasRecordFunctionTypeList();

	List<MultiRecordFunctionType> getMultiRecordFunctionTypeList();
	boolean hasMultiRecordFunctionTypeList();

	public static class Properties {
		/**
		 * These start null; the static block below calls FunctionGroupImpl.initIProperties the
		 * first time Properties is initialized.
		 */
		public static IProperty FIELD_FUNCTION_TYPE_LIST = null;
		public static IProperty RECORD_FUNCTION_TYPE_LIST = null;
		public static IProperty MULTI_RECORD_FUNCTION_TYPE_LIST = null;

		static {
			FunctionGroupImpl.initIProperties();
		}
	}
}
