/*
 * Declares a named mapping that also carries parameters and user-defined types. It holds lists of
 * characteristics, transformations and instances, plus a list of target groups in load order.
 */
package com.valmeto.metadata.common.mapping;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.mapping.impl.MappingImpl;
import com.valmeto.metadata.common.parameter.WithParameters;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.typesystem.typelibrary.WithUserDefinedTypes;
import java.util.List;

public interface Mapping extends NamedElement, WithParameters, WithUserDefinedTypes {
	IClass ICLASS = MappingIPackage.I_INSTANCE.getMappingIClass();

	List<Characteristic> getCharacteristics();
	boolean hasCharacteristics();

	List<AbstractTransformation> getTransformations();
	boolean hasTransformations();

	List<Instance> getInstances();
	boolean hasInstances();

	List<TargetGroup> getLoadOrderOfTargetGroups();
	boolean hasLoadOrderOfTargetGroups();

	public static class Properties extends NamedElement.Properties {
		/**
		 * A Java class extends only one superclass, so Properties inherits only NamedElement's
		 * constants, and the parameter and library constants sit here beside the mapping's own.
		 */
		public static IProperty PARAMETERS = null;
		public static IProperty DEFINED_LIBRARIES = null;
		public static IProperty IMPORTED_LIBRARIES = null;
		public static IProperty CHARACTERISTICS = null;
		public static IProperty TRANSFORMATIONS = null;
		public static IProperty INSTANCES = null;
		public static IProperty LOAD_ORDER_OF_TARGET_GROUPS = null;

		static {
			MappingImpl.initIProperties();
		}
	}
}
