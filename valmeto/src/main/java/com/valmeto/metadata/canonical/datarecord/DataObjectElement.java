/*
 * Interface for a data object's structure: its ComplexType, a list of DataObjectKey entries plus a
 * separate single primary key, lists of references and attributes, and an EntityWriteAccessKind
 * value. Each list has a has-method beside its getter. The six Properties constants stay null
 * until DataObjectElementImpl.initIProperties runs from the static block of Properties.
 */
package com.valmeto.metadata.canonical.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.canonical.datarecord.impl.DataObjectElementImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import java.util.List;

public interface DataObjectElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getDataObjectElementIClass();

	ComplexType getDataObjectType();
	void setDataObjectType(ComplexType value);

	List<DataObjectKey> getKeys();
	boolean hasKeys();

	DataObjectKey getPrimaryKey();
	void setPrimaryKey(DataObjectKey value);

	List<DataObjectReference> getReferences();
	boolean hasReferences();

	List<DataObjectAttribute> getAttributes();
	boolean hasAttributes();

	EntityWriteAccessKind getWriteAccess();
	void setWriteAccess(EntityWriteAccessKind value);

	public static class Properties {
		public static IProperty DATA_OBJECT_TYPE = null;
		public static IProperty KEYS = null;
		public static IProperty PRIMARY_KEY = null;
		public static IProperty REFERENCES = null;
		public static IProperty ATTRIBUTES = null;
		public static IProperty WRITE_ACCESS = null;

		static {
			DataObjectElementImpl.initIProperties();
		}
	}
}
