/*
 * Declares a port that sits under a parent port and refers to one structural feature.
 */
package com.valmeto.metadata.common.mapping;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.impl.NestedPortImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

public interface NestedPort extends Port {
	IClass ICLASS = MappingIPackage.I_INSTANCE.getNestedPortIClass();

	StructuralFeature getStructuralFeature();
	void setStructuralFeature(StructuralFeature value);

	Port getParent();
	void setParent(Port value);

	public static class Properties extends Port.Properties {
		/**
		 * Initializing this class first initializes Port.Properties, so Port's constants are set
		 * before NestedPortImpl fills these.
		 */
		public static IProperty STRUCTURAL_FEATURE = null;
		public static IProperty PARENT = null;

		static {
			NestedPortImpl.initIProperties();
		}
	}
}
