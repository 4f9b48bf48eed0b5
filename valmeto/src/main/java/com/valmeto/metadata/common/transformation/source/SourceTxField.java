/*
 * Interface for a source field: a resource-access field that adds no members, with its IClass
 * taken from the source package.
 */
package com.valmeto.metadata.common.transformation.source;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTxField;

public interface SourceTxField extends ResourceAccessTxField {
	IClass ICLASS = SourceIPackage.I_INSTANCE.getSourceTxFieldIClass();

	public static class Properties extends ResourceAccessTxField.Properties {
	}
}
