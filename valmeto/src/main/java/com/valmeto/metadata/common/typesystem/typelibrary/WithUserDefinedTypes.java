/*
 * Accessors for one defined type library and a list of imported libraries, with no ICLASS or
 * Properties holder.
 */
package com.valmeto.metadata.common.typesystem.typelibrary;

import java.util.List;

public interface WithUserDefinedTypes {
	TypeLibrary getDefinedLibraries();
	void setDefinedLibraries(TypeLibrary value);

	List<TypeLibrary> getImportedLibraries();
	boolean hasImportedLibraries();
}
