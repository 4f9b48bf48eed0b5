/*
 * Factory contract for the five concrete storage semantic kinds, with a shared instance built from
 * StoragesemanticsIFactoryImpl when the interface is initialized.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.typesystem.storagesemantics.impl.StoragesemanticsIFactoryImpl;

public interface StoragesemanticsIFactory extends IFactory {
	StoragesemanticsIFactory I_INSTANCE = new StoragesemanticsIFactoryImpl();

	DecimalStorageSemantic createDecimalStorageSemantic();
	StringStorageSemantic createStringStorageSemantic();
	IntegerStorageSemantic createIntegerStorageSemantic();
	DateStorageSemantic createDateStorageSemantic();
	BinaryStorageSemantic createBinaryStorageSemantic();
}
