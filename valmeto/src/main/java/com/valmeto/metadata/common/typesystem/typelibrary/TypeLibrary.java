/*
 * Interface for a type system carrying a URN string, a list of user-defined derived types and a
 * list of imported type libraries. Since the imports have this same type, libraries can refer to
 * one another. The Properties fields are filled by TypeLibraryImpl.initIProperties when the holder
 * initializes.
 */
package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.typesystem.AbstractTypeSystem;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypeLibraryImpl;
import java.util.List;

public interface TypeLibrary extends AbstractTypeSystem {
	IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getTypeLibraryIClass();

	String getUrn();
	void setUrn(String value);

	List<DerivedType> getUserTypes();
	boolean hasUserTypes();

	List<com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary> getImportedLibraries();
	boolean hasImportedLibraries();

	public static class Properties extends AbstractTypeSystem.Properties {
		public static IProperty URN = null;
		public static IProperty USER_TYPES = null;
		public static IProperty IMPORTED_LIBRARIES = null;

		static {
			TypeLibraryImpl.initIProperties();
		}
	}
}
