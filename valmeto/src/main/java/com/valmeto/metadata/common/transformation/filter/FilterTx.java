/*
 * Declares the filter transformation, which has a filter condition string and a typed list of
 * FilterDataInterface objects.
 */
package com.valmeto.metadata.common.transformation.filter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.filter.impl.FilterTxImpl;
import java.util.List;

public interface FilterTx extends AbstractTransformation {
	IClass ICLASS = FilterIPackage.I_INSTANCE.getFilterTxIClass();

	String getFilterCondition();
	void setFilterCondition(String value);

	List<FilterDataInterface> getFilterInterface();
	boolean hasFilterInterface();

	public static class Properties extends AbstractTransformation.Properties {
		/**
		 * Both handles stay null until the static block below runs FilterTxImpl.initIProperties(),
		 * which takes them from the class's property list at positions 12 and 13.
		 */
		public static IProperty FILTER_CONDITION = null;
		public static IProperty FILTER_INTERFACE = null;

		static {
			FilterTxImpl.initIProperties();
		}
	}
}
