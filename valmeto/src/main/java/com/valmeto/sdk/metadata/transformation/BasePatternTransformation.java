/*
 * A transformation interface that adds data groups and one extension. Its property handles start
 * as null and are assigned by the implementation's initIProperties in a static block that runs
 * when Properties is first used.
 */
package com.valmeto.sdk.metadata.transformation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.sdk.metadata.transformation.impl.BasePatternTransformationImpl;
import java.util.List;

public interface BasePatternTransformation extends AbstractTransformation {
	IClass ICLASS = TransformationIPackage.I_INSTANCE.getBasePatternTransformationIClass();

	List<DataGroup> getDataGroups();
	boolean hasDataGroups();

	TransformationExtension getExtension();
	void setExtension(TransformationExtension value);

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty DATA_GROUPS = null;
		public static IProperty EXTENSION = null;

		static {
			BasePatternTransformationImpl.initIProperties();
		}
	}
}
