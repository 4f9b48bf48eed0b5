/*
 * Declares the resourceaccess transformation, which holds two data source operation references,
 * dso and anonymousDso, each with its own getter and setter.
 */
package com.valmeto.metadata.common.transformation.resourceaccess;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceAccessTxImpl;

public interface ResourceAccessTx extends AbstractTransformation {
	IClass ICLASS = ResourceaccessIPackage.I_INSTANCE.getResourceAccessTxIClass();

	DataSourceOperation getDso();
	void setDso(DataSourceOperation value);

	DataSourceOperation getAnonymousDso();
	void setAnonymousDso(DataSourceOperation value);

	public static class Properties extends AbstractTransformation.Properties {
		/**
		 * Both handles are null until the static block runs initIProperties, which happens when
		 * Properties is first initialized.
		 */
		public static IProperty DSO = null;
		public static IProperty ANONYMOUS_DSO = null;

		static {
			ResourceAccessTxImpl.initIProperties();
		}
	}
}
