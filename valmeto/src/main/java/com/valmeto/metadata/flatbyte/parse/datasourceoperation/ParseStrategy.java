/*
 * Common supertype for parse strategies; it declares only its IClass and an empty Properties
 * holder.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation;

import com.valmeto.imf.icore.IClass;

public interface ParseStrategy {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getParseStrategyIClass();

	public static class Properties {
	}
}
