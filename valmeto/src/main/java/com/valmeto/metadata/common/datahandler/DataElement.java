/*
 * Exposes the datahandler DataElement class as a constant; its Properties add nothing to
 * TypedElement's.
 */
package com.valmeto.metadata.common.datahandler;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.types.TypedElement;

public interface DataElement extends TypedElement {
	IClass ICLASS = DatahandlerIPackage.I_INSTANCE.getDataElementIClass();

	public static class Properties extends TypedElement.Properties {
	}
}
