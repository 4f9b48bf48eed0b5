/*
 * Exposes AbstractTypeSystem, a NamedElement holding a list of Type objects with hasTypes to test
 * it; TYPES is filled when Properties loads and runs AbstractTypeSystemImpl.initIProperties.
 */
package com.valmeto.metadata.common.typesystem;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.impl.AbstractTypeSystemImpl;
import java.util.List;

public interface AbstractTypeSystem extends NamedElement {
	IClass ICLASS = TypesystemIPackage.I_INSTANCE.getAbstractTypeSystemIClass();

	List<Type> getTypes();
	boolean hasTypes();

	public static class Properties extends NamedElement.Properties {
		public static IProperty TYPES = null;

		static {
			AbstractTypeSystemImpl.initIProperties();
		}
	}
}
