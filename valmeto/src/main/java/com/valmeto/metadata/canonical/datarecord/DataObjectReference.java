/*
 * Interface for a named reference that points to one DataObjectKey and holds its own list of
 * FeaturePath entries, the same list type a key holds. Its two Properties constants are set by
 * DataObjectReferenceImpl.initIProperties from the static block.
 */
package com.valmeto.metadata.canonical.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.canonical.datarecord.impl.DataObjectReferenceImpl;
import com.valmeto.metadata.common.core.NamedElement;
import java.util.List;

public interface DataObjectReference extends NamedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getDataObjectReferenceIClass();

	DataObjectKey getReferencedKey();
	void setReferencedKey(DataObjectKey value);

	List<FeaturePath> getFeaturePath();
	boolean hasFeaturePath();

	public static class Properties extends NamedElement.Properties {
		public static IProperty REFERENCED_KEY = null;
		public static IProperty FEATURE_PATH = null;

		static {
			DataObjectReferenceImpl.initIProperties();
		}
	}
}
