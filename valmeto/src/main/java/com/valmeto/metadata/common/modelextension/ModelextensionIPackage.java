/*
 * Declares the model extension package's qualified name, its singleton obtained through
 * ModelextensionIPackageImpl.init(), and access to the ModelExtension IClass.
 */
package com.valmeto.metadata.common.modelextension;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.modelextension.impl.ModelextensionIPackageImpl;

public interface ModelextensionIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.modelextension";

	ModelextensionIPackage I_INSTANCE = ModelextensionIPackageImpl.init();

	IClass getModelExtensionIClass();
}
