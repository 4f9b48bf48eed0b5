/*
 * Interface for a canonical data model: a named element with user-defined types that holds a list
 * of CanonicalDataObject entities and a list of Mapping objects. ICLASS reads
 * DatarecordIPackage.I_INSTANCE, so first use loads that package. The Properties constants stay
 * null until the static block of Properties calls CanonicalDataModelImpl.initIProperties.
 */
package com.valmeto.metadata.canonical.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.canonical.datarecord.impl.CanonicalDataModelImpl;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.typesystem.typelibrary.WithUserDefinedTypes;
import java.util.List;

public interface CanonicalDataModel extends NamedElement, WithUserDefinedTypes {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getCanonicalDataModelIClass();

	List<CanonicalDataObject> getEntities();
	boolean hasEntities();

	List<Mapping> getMappings();
	boolean hasMappings();

	public static class Properties extends NamedElement.Properties {
		public static IProperty DEFINED_LIBRARIES = null;
		public static IProperty IMPORTED_LIBRARIES = null;
		public static IProperty ENTITIES = null;
		public static IProperty MAPPINGS = null;

		static {
			CanonicalDataModelImpl.initIProperties();
		}
	}
}
