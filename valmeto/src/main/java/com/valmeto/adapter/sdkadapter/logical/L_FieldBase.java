/*
 * Logical field element type that only inherits TypedElement's properties and exposes its runtime
 * class as ICLASS.
 */
package com.valmeto.adapter.sdkadapter.logical;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.types.TypedElement;

public interface L_FieldBase extends TypedElement {
	IClass ICLASS = LogicalIPackage.I_INSTANCE.getL_FieldBaseIClass();

	public static class Properties extends TypedElement.Properties {
	}
}
