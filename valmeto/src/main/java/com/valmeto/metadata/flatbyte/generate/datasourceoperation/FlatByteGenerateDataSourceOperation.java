/*
 * Marks the flat-byte operation used for generation. It adds no properties of its own, so its
 * Properties class only inherits the parent's handles.
 */
package com.valmeto.metadata.flatbyte.generate.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.flatbyte.datasourceoperation.FlatByteDataSourceOperation;

public interface FlatByteGenerateDataSourceOperation extends FlatByteDataSourceOperation {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getFlatByteGenerateDataSourceOperationIClass();

	public static class Properties extends FlatByteDataSourceOperation.Properties {
	}
}
