/*
 * Declares an injection point with an XPath and two lists of StructuralFeature, one for the
 * primary key and one for the foreign key, plus its class descriptor and property handles.
 */
package com.valmeto.metadata.common.hierarchy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.hierarchy.impl.InjectionPointImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;

public interface InjectionPoint {
	IClass ICLASS = HierarchyIPackage.I_INSTANCE.getInjectionPointIClass();

	XPath getPath();
	void setPath(XPath value);

	List<StructuralFeature> getPrimaryKey();
	boolean hasPrimaryKey();

	List<StructuralFeature> getForeignKey();
	boolean hasForeignKey();

	public static class Properties {
		/**
		 * Each handle is null until the static block below runs.
		 */
		public static IProperty PATH = null;
		public static IProperty PRIMARY_KEY = null;
		public static IProperty FOREIGN_KEY = null;

		static {
			InjectionPointImpl.initIProperties();
		}
	}
}
