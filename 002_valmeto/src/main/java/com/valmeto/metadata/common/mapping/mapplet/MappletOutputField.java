package com.valmeto.metadata.common.mapping.mapplet;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.NamedElement;

public interface MappletOutputField extends NamedElement {
	IClass ICLASS = MappletIPackage.I_INSTANCE.getMappletOutputFieldIClass();

	public static class Properties extends NamedElement.Properties {
	}
}
