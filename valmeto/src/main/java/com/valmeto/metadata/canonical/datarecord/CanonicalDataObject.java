/*
 * Interface for a named canonical data object that points to one DataObjectElement and keeps
 * separate lists of read and write mappings. Its Properties constants start as null.
 * CanonicalDataObjectImpl.initIProperties fills them from the static block, which runs before any
 * constant of Properties can be read.
 */
package com.valmeto.metadata.canonical.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.canonical.datarecord.impl.CanonicalDataObjectImpl;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.mapping.Mapping;
import java.util.List;

public interface CanonicalDataObject extends NamedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getCanonicalDataObjectIClass();

	DataObjectElement getDataObject();
	void setDataObject(DataObjectElement value);

	List<Mapping> getReadMappings();
	boolean hasReadMappings();

	List<Mapping> getWriteMappings();
	boolean hasWriteMappings();

	public static class Properties extends NamedElement.Properties {
		public static IProperty DATA_OBJECT = null;
		public static IProperty READ_MAPPINGS = null;
		public static IProperty WRITE_MAPPINGS = null;

		static {
			CanonicalDataObjectImpl.initIProperties();
		}
	}
}
