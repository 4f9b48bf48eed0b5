/*
 * Exposes one shared factory instance with create methods for SorterTx, SorterDataInterface and
 * SorterField.
 */
package com.valmeto.metadata.common.transformation.sorter;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.sorter.impl.SorterIFactoryImpl;

public interface SorterIFactory extends IFactory {
	SorterIFactory I_INSTANCE = new SorterIFactoryImpl();

	SorterTx createSorterTx();
	SorterDataInterface createSorterDataInterface();
	SorterField createSorterField();
}
