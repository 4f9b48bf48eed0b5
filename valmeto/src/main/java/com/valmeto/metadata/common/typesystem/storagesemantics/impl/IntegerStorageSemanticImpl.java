/*
 * Concrete integer storage semantic with no properties of its own; the constructor binds it to its
 * meta class, and initIProperties has nothing to publish.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.metadata.common.typesystem.storagesemantics.IntegerStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

public class IntegerStorageSemanticImpl extends StorageSemanticImpl implements IntegerStorageSemantic {
	private static final long serialVersionUID = 1L;

	public IntegerStorageSemanticImpl() {
		iSetIClass(StoragesemanticsIPackage.I_INSTANCE.getIntegerStorageSemanticIClass());
	}

	public static void initIProperties() {
	}
}
