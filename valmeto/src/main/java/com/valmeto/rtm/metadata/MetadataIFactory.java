/*
 * Factory for ReferenceTable objects, shared through the single MetadataIFactoryImpl held in
 * I_INSTANCE.
 */
package com.valmeto.rtm.metadata;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.rtm.metadata.impl.MetadataIFactoryImpl;

public interface MetadataIFactory extends IFactory {
	MetadataIFactory I_INSTANCE = new MetadataIFactoryImpl();

	ReferenceTable createReferenceTable();
}
