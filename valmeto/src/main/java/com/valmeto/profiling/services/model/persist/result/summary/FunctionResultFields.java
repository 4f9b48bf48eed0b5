/*
 * Declares a field name entry of a record function result row. Its single property handle is set
 * up by the Impl class's initIProperties.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.summary.impl.FunctionResultFieldsImpl;

public interface FunctionResultFields {
	IClass ICLASS = SummaryIPackage.I_INSTANCE.getFunctionResultFieldsIClass();

	String getFieldName();
	void setFieldName(String value);

	public static class Properties {
		public static IProperty FIELD_NAME = null;

		static {
			// Runs on the first use of Properties.
			FunctionResultFieldsImpl.initIProperties();
		}
	}
}
