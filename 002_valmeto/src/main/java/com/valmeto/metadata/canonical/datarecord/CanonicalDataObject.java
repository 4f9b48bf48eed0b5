package com.valmeto.metadata.canonical.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.NamedElement;

public interface CanonicalDataObject extends NamedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getCanonicalDataObjectIClass();

	public static class Properties extends NamedElement.Properties {
	}
}
