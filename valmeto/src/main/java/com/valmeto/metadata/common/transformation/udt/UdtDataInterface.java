/*
 * Declares the data interface for unstructured data transformations: a list of fields,
 * default-group and hierarchy-root flags, and a list of child interfaces of the same type that
 * forms a hierarchy. The nested Properties holds four property handles. They stay null until
 * UdtDataInterfaceImpl.initIProperties runs from the static block on first use of that class.
 */
package com.valmeto.metadata.common.transformation.udt;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.udt.impl.UdtDataInterfaceImpl;
import java.util.List;

public interface UdtDataInterface extends TransformationDataInterface {
	IClass ICLASS = UdtIPackage.I_INSTANCE.getUdtDataInterfaceIClass();

	List<UdtField> getUdtFields();
	boolean hasUdtFields();

	boolean isDefaultGroup();
	void setDefaultGroup(boolean value);

	boolean isIsHierarchyRoot();
	void setIsHierarchyRoot(boolean value);

	List<com.valmeto.metadata.common.transformation.udt.UdtDataInterface> getHierarchyChildren();
	boolean hasHierarchyChildren();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty UDT_FIELDS = null;
		public static IProperty DEFAULT_GROUP = null;
		public static IProperty IS_HIERARCHY_ROOT = null;
		public static IProperty HIERARCHY_CHILDREN = null;

		static {
			UdtDataInterfaceImpl.initIProperties();
		}
	}
}
