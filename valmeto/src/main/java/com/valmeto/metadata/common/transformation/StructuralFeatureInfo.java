/*
 * Declares a path of structural features plus a default value, with a has-check for the path list.
 * It extends no other interface, so its Properties class inherits no handles. Both handles start
 * null and are filled by StructuralFeatureInfoImpl.initIProperties when Properties first loads.
 */
package com.valmeto.metadata.common.transformation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.impl.StructuralFeatureInfoImpl;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;

public interface StructuralFeatureInfo {
	IClass ICLASS = TransformationIPackage.I_INSTANCE.getStructuralFeatureInfoIClass();

	List<StructuralFeature> getFeaturePath();
	boolean hasFeaturePath();

	Value getDefaultValue();
	void setDefaultValue(Value value);

	public static class Properties {
		public static IProperty FEATURE_PATH = null;
		public static IProperty DEFAULT_VALUE = null;

		static {
			StructuralFeatureInfoImpl.initIProperties();
		}
	}
}
