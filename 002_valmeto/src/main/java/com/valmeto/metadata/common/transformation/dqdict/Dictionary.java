package com.valmeto.metadata.common.transformation.dqdict;

import com.valmeto.imf.icore.IClass;

public interface Dictionary {
	IClass ICLASS = DqdictIPackage.I_INSTANCE.getDictionaryIClass();

	public static class Properties {
	}
}
