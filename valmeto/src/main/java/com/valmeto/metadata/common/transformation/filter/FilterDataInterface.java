/*
 * Declares the filter data interface, which exposes its data elements as FilterField objects, with
 * a property handle filled in by FilterDataInterfaceImpl.initIProperties() when the nested
 * Properties class first loads.
 */
package com.valmeto.metadata.common.transformation.filter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.filter.impl.FilterDataInterfaceImpl;
import java.util.List;

public interface FilterDataInterface extends TransformationDataInterface {
	IClass ICLASS = FilterIPackage.I_INSTANCE.getFilterDataInterfaceIClass();

	List<FilterField> getFilterFields();
	boolean hasFilterFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty FILTER_FIELDS = null;

		static {
			FilterDataInterfaceImpl.initIProperties();
		}
	}
}
