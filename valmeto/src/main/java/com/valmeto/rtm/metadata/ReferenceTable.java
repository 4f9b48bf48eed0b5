/*
 * Named reference table element; ICLASS reads its class from MetadataIPackage.I_INSTANCE when the
 * interface initializes.
 */
package com.valmeto.rtm.metadata;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.NamedElement;

public interface ReferenceTable extends NamedElement {
	IClass ICLASS = MetadataIPackage.I_INSTANCE.getReferenceTableIClass();

	public static class Properties extends NamedElement.Properties {
	}
}
