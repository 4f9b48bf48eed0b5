/*
 * Declares a transformation bound to a single canonical data object; InputTx builds on it.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.dataobjectmap.impl.DataObjectMapTxImpl;
import com.valmeto.metadata.common.transformation.AbstractTransformation;

public interface DataObjectMapTx extends AbstractTransformation {
	IClass ICLASS = DataobjectmapIPackage.I_INSTANCE.getDataObjectMapTxIClass();

	CanonicalDataObject getMappedDataObject();
	void setMappedDataObject(CanonicalDataObject value);

	public static class Properties extends AbstractTransformation.Properties {
		/**
		 * Set by DataObjectMapTxImpl.initIProperties after AbstractTransformation.Properties, its
		 * superclass, has been initialized.
		 */
		public static IProperty MAPPED_DATA_OBJECT = null;

		static {
			DataObjectMapTxImpl.initIProperties();
		}
	}
}
