/*
 * Declares a model object holding one string value, with its IClass taken from the package
 * singleton and a VALUE constant filled by BigDecimalTypeImpl on first use of Properties.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.impl.BigDecimalTypeImpl;

public interface BigDecimalType {
	IClass ICLASS = ResultIPackage.I_INSTANCE.getBigDecimalTypeIClass();

	String getValue();
	void setValue(String value);

	public static class Properties {
		public static IProperty VALUE = null;

		static {
			BigDecimalTypeImpl.initIProperties();
		}
	}
}
