/*
 * Concrete decimal storage semantic with no properties of its own; the constructor binds it to its
 * meta class, and initIProperties has nothing to publish.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.metadata.common.typesystem.storagesemantics.DecimalStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

public class DecimalStorageSemanticImpl extends StorageSemanticImpl implements DecimalStorageSemantic {
	private static final long serialVersionUID = 1L;

	public DecimalStorageSemanticImpl() {
		iSetIClass(StoragesemanticsIPackage.I_INSTANCE.getDecimalStorageSemanticIClass());
	}

	public static void initIProperties() {
	}
}
