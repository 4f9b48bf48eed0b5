/*
 * Describes a transformation data element that can be marked as input and as output and carries a
 * precision, a scale, a default value and a list of structural feature infos. Reading ICLASS
 * initializes the transformation package singleton first. The handles in the nested Properties
 * class start out null. The implementation's initIProperties fills them when Properties is first
 * loaded.
 */
package com.valmeto.metadata.common.transformation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.types.Value;
import java.util.List;

public interface TransformationField extends DataElement {
	IClass ICLASS = TransformationIPackage.I_INSTANCE.getTransformationFieldIClass();

	boolean isInput();
	void setInput(boolean value);

	boolean isOutput();
	void setOutput(boolean value);

	int getPrecision();
	void setPrecision(int value);

	int getScale();
	void setScale(int value);

	Value getDefaultValue();
	void setDefaultValue(Value value);

	List<StructuralFeatureInfo> getStructuralFeatureInfos();
	boolean hasStructuralFeatureInfos();

	public static class Properties extends DataElement.Properties {
		public static IProperty INPUT = null;
		public static IProperty OUTPUT = null;
		public static IProperty PRECISION = null;
		public static IProperty SCALE = null;
		public static IProperty DEFAULT_VALUE = null;
		public static IProperty STRUCTURAL_FEATURE_INFOS = null;

		static {
			// This runs once, on the first access to Properties, so no code can read a handle
			// before this call has run.
			TransformationFieldImpl.initIProperties();
		}
	}
}
