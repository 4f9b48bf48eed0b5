/*
 * Concrete binary storage semantic with no properties of its own; the constructor binds it to its
 * meta class, and initIProperties has nothing to publish.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.metadata.common.typesystem.storagesemantics.BinaryStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

public class BinaryStorageSemanticImpl extends StorageSemanticImpl implements BinaryStorageSemantic {
	private static final long serialVersionUID = 1L;

	public BinaryStorageSemanticImpl() {
		iSetIClass(StoragesemanticsIPackage.I_INSTANCE.getBinaryStorageSemanticIClass());
	}

	public static void initIProperties() {
	}
}
