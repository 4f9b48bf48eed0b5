/*
 * Interface that pairs one StructuralFeature with an EntityAttributeWriteAccessKind value. It
 * extends no other interface, so its Properties class has no inherited constants. FEATURE and
 * WRITE_ACCESS are filled by DataObjectAttributeImpl.initIProperties.
 */
package com.valmeto.metadata.canonical.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.canonical.datarecord.impl.DataObjectAttributeImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

public interface DataObjectAttribute {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getDataObjectAttributeIClass();

	StructuralFeature getFeature();
	void setFeature(StructuralFeature value);

	EntityAttributeWriteAccessKind getWriteAccess();
	void setWriteAccess(EntityAttributeWriteAccessKind value);

	public static class Properties {
		public static IProperty FEATURE = null;
		public static IProperty WRITE_ACCESS = null;

		static {
			DataObjectAttributeImpl.initIProperties();
		}
	}
}
