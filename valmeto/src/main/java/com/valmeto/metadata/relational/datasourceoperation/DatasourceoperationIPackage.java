/*
 * Describes the datasourceoperation metamodel package: its name and qualified name as constants,
 * plus lookups for the metadata of four enumerations and four classes. Each model interface in
 * this package reads its ICLASS from I_INSTANCE here, so using any of them first initializes this
 * package.
 */
package com.valmeto.metadata.relational.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.relational.datasourceoperation.impl.DatasourceoperationIPackageImpl;

public interface DatasourceoperationIPackage extends IPackage 
{
	String I_NAME = "datasourceoperation";
	String I_COMMENT = "\n";
	String I_NS_PREFIX = "com.valmeto.metadata.relational";
	String I_QUALIFIED_NAME = "com.valmeto.metadata.relational.datasourceoperation";

	DatasourceoperationIPackage I_INSTANCE = DatasourceoperationIPackageImpl.init();


	IEnumeration getLoadTypeEnumIClass();
	IEnumeration getQueryModeEnumIClass();
	IEnumeration getSortOrderEnumIClass();
	IEnumeration getUpdateStrategyEnumIClass();
	IClass getRelationalFieldIClass();
	IClass getRelationalRecordInstanceIClass();
	IClass getReadRelationalDataSourceOperationIClass();
	IClass getWriteRelationalDataSourceOperationIClass();
}
