/*
 * Named projection field type; it declares no properties of its own beyond NamedElement's.
 */
package com.valmeto.adapter.sdkadapter.projection;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.NamedElement;

public interface D_FieldBase extends NamedElement {
	IClass ICLASS = ProjectionIPackage.I_INSTANCE.getD_FieldBaseIClass();

	public static class Properties extends NamedElement.Properties {
	}
}
