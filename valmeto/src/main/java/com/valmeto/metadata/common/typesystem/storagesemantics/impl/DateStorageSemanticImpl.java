/*
 * Concrete date storage semantic with no properties of its own; the constructor binds it to its
 * meta class, and initIProperties has nothing to publish.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.metadata.common.typesystem.storagesemantics.DateStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

public class DateStorageSemanticImpl extends StorageSemanticImpl implements DateStorageSemantic {
	private static final long serialVersionUID = 1L;

	public DateStorageSemanticImpl() {
		iSetIClass(StoragesemanticsIPackage.I_INSTANCE.getDateStorageSemanticIClass());
	}

	public static void initIProperties() {
	}
}
