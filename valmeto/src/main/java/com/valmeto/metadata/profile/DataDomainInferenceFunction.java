/*
 * Declares a field function that carries a list of selected profileable data domains, on top of
 * the target field and group-by fields it inherits.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.DataDomainInferenceFunctionImpl;
import java.util.List;

public interface DataDomainInferenceFunction extends FieldFunction {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getDataDomainInferenceFunctionIClass();

	List<ProfileableDataDomain> getSelectedDataDomains();
	boolean hasSelectedDataDomains();

	public static class Properties extends FieldFunction.Properties {
		/**
		 * Remains null until initIProperties runs in the block below.
		 */
		public static IProperty SELECTED_DATA_DOMAINS = null;

		static {
			DataDomainInferenceFunctionImpl.initIProperties();
		}
	}
}
