/*
 * Exposes the datasource package's DataSource class and a Properties holder.
 */
package com.valmeto.metadata.common.datasource;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.datasource.impl.DataSourceImpl;

public interface DataSource extends NamedElement {
	IClass ICLASS = DatasourceIPackage.I_INSTANCE.getDataSourceIClass();

	public static class Properties extends NamedElement.Properties {
		/**
		 * Hides NamedElement.Properties.NAME: DataSource.Properties.NAME reads this field, which
		 * is null until something assigns it.
		 */
		public static IProperty NAME = null;

		static {
			DataSourceImpl.initIProperties();
		}
	}
}
