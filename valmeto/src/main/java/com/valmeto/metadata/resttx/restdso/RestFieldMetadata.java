/*
 * Model interface for field metadata that holds one StructuralFeature, plus its metadata class and
 * its property constant.
 */
package com.valmeto.metadata.resttx.restdso;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.resttx.restdso.impl.RestFieldMetadataImpl;

public interface RestFieldMetadata {
	IClass ICLASS = RestdsoIPackage.I_INSTANCE.getRestFieldMetadataIClass();

	StructuralFeature getFeature();
	void setFeature(StructuralFeature value);

	public static class Properties {
		public static IProperty FEATURE = null;

		static {
			// Runs after FEATURE's null initializer, so the property assigned here is the value
			// callers read.
			RestFieldMetadataImpl.initIProperties();
		}
	}
}
