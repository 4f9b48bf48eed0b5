/*
 * Declares the filter package's factory, with one creation method per class and a shared
 * FilterIFactoryImpl instance.
 */
package com.valmeto.metadata.common.transformation.filter;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.filter.impl.FilterIFactoryImpl;

public interface FilterIFactory extends IFactory {
	FilterIFactory I_INSTANCE = new FilterIFactoryImpl();

	FilterTx createFilterTx();
	FilterDataInterface createFilterDataInterface();
	FilterField createFilterField();
}
