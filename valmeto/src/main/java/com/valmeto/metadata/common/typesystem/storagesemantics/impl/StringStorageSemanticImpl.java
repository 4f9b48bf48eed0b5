/*
 * Implementation object for the string storage semantic. The constructor tags each instance with
 * the string class from the storage-semantics package, and the class adds no properties of its
 * own.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;
import com.valmeto.metadata.common.typesystem.storagesemantics.StringStorageSemantic;

public class StringStorageSemanticImpl extends StorageSemanticImpl implements StringStorageSemantic {
	private static final long serialVersionUID = 1L;

	public StringStorageSemanticImpl() {
		iSetIClass(StoragesemanticsIPackage.I_INSTANCE.getStringStorageSemanticIClass());
	}

	public static void initIProperties() {
	}
}
