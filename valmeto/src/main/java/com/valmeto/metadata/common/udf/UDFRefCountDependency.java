/*
 * Pairs a dependent UserDefinedFunction with an int reference count. ICLASS comes from the udf
 * package instance, and loading Properties fills both property handles through
 * UDFRefCountDependencyImpl.initIProperties.
 */
package com.valmeto.metadata.common.udf;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.udf.impl.UDFRefCountDependencyImpl;

public interface UDFRefCountDependency {
	IClass ICLASS = UdfIPackage.I_INSTANCE.getUDFRefCountDependencyIClass();

	UserDefinedFunction getDependentFunction();
	void setDependentFunction(UserDefinedFunction value);

	int getRefCount();
	void setRefCount(int value);

	public static class Properties {
		public static IProperty DEPENDENT_FUNCTION = null;
		public static IProperty REF_COUNT = null;

		static {
			UDFRefCountDependencyImpl.initIProperties();
		}
	}
}
