/*
 * Factory interface for the datarecord types, with one create method for each class of
 * DatarecordIPackage. The shared I_INSTANCE is a DatarecordIFactoryImpl, built when the interface
 * is initialized.
 */
package com.valmeto.metadata.canonical.datarecord;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.canonical.datarecord.impl.DatarecordIFactoryImpl;

public interface DatarecordIFactory extends IFactory {
	DatarecordIFactory I_INSTANCE = new DatarecordIFactoryImpl();

	CanonicalDataModel createCanonicalDataModel();
	CanonicalDataObject createCanonicalDataObject();
	DataObjectElement createDataObjectElement();
	DataObjectKey createDataObjectKey();
	DataObjectReference createDataObjectReference();
	FeaturePath createFeaturePath();
	DataObjectAttribute createDataObjectAttribute();
}
