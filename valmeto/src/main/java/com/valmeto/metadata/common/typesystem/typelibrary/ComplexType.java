/*
 * Interface for a derived type with an optional complex super type and a list of structural
 * features. ICLASS is read from the type library package. The Properties fields stay null until
 * the holder class is first used, when its static block runs ComplexTypeImpl.initIProperties to
 * fill them.
 */
package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.ComplexTypeImpl;
import java.util.List;

public interface ComplexType extends DerivedType {
	IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getComplexTypeIClass();

	com.valmeto.metadata.common.typesystem.typelibrary.ComplexType getSuperType();
	void setSuperType(com.valmeto.metadata.common.typesystem.typelibrary.ComplexType value);

	List<StructuralFeature> getFeatures();
	boolean hasFeatures();

	public static class Properties extends DerivedType.Properties {
		public static IProperty SUPER_TYPE = null;
		public static IProperty FEATURES = null;

		static {
			ComplexTypeImpl.initIProperties();
		}
	}
}
