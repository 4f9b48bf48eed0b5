/*
 * Model interface for a data interface that carries one complex group type. Reading
 * Properties.GROUP_TYPE initializes the nested class, whose static block has DataAccessGroupImpl
 * fill the field before the read completes.
 */
package com.valmeto.metadata.common.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.datasourceoperation.impl.DataAccessGroupImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

public interface DataAccessGroup extends DataInterface {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getDataAccessGroupIClass();

	ComplexType getGroupType();
	void setGroupType(ComplexType value);

	public static class Properties extends DataInterface.Properties {
		public static IProperty GROUP_TYPE = null;

		static {
			DataAccessGroupImpl.initIProperties();
		}
	}
}
