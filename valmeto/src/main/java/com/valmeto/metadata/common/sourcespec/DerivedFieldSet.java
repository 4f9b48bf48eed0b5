/*
 * Model interface for a derived field set, a named element that declares no properties of its own
 * beyond those it inherits.
 */
package com.valmeto.metadata.common.sourcespec;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.NamedElement;

public interface DerivedFieldSet extends NamedElement {
	IClass ICLASS = SourcespecIPackage.I_INSTANCE.getDerivedFieldSetIClass();

	public static class Properties extends NamedElement.Properties {
	}
}
