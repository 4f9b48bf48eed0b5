/*
 * Model interface of a data source operation that carries a CanonicalDataObject through getCdo and
 * setCdo. ICLASS is read from the package instance, so touching it initializes that package.
 */
package com.valmeto.metadata.dataobject.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.dataobject.datasourceoperation.impl.DataObjectDataSourceOperationImpl;

public interface DataObjectDataSourceOperation extends DataSourceOperation {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getDataObjectDataSourceOperationIClass();

	CanonicalDataObject getCdo();
	void setCdo(CanonicalDataObject value);

	public static class Properties extends DataSourceOperation.Properties {
		/**
		 * CDO is declared null; the static block below calls
		 * DataObjectDataSourceOperationImpl.initIProperties the first time Properties is used.
		 */
		public static IProperty CDO = null;

		static {
			DataObjectDataSourceOperationImpl.initIProperties();
		}
	}
}
