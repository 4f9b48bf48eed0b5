package com.valmeto.metadata.common.mapping;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.NamedElement;

public interface Instance extends NamedElement {
	IClass ICLASS = MappingIPackage.I_INSTANCE.getInstanceIClass();

	public static class Properties extends NamedElement.Properties {
	}
}
