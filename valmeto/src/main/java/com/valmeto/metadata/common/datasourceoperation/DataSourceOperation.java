/*
 * Model interface for a named operation holding three lists: default runtime configs, capabilities
 * and owned complex types. Each list has a matching has method that reports whether it holds any
 * items. The Properties fields, NAME among them, start null and are set by
 * DataSourceOperationImpl.initIProperties when the nested class is first initialized.
 */
package com.valmeto.metadata.common.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.datasourceoperation.impl.DataSourceOperationImpl;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import java.util.List;

public interface DataSourceOperation extends NamedElement {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getDataSourceOperationIClass();

	List<DSORuntimeConfig> getDefaultConfigs();
	boolean hasDefaultConfigs();

	List<Capability> getOperations();
	boolean hasOperations();

	List<ComplexType> getOwnedCapabilityTypes();
	boolean hasOwnedCapabilityTypes();

	public static class Properties extends NamedElement.Properties {
		public static IProperty DEFAULT_CONFIGS = null;
		public static IProperty NAME = null;
		public static IProperty OPERATIONS = null;
		public static IProperty OWNED_CAPABILITY_TYPES = null;

		static {
			DataSourceOperationImpl.initIProperties();
		}
	}
}
