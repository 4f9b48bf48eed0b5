/*
 * Describes the powercenter metamodel: it names the package and gives its qualified name as the
 * namespace prefix joined to the name ("com.valmeto" + "." + "powercenter"). It also hands out the
 * metadata object for each enumeration and domain class. Enumeration types such as PMSrcSubType
 * and TDSQDefines come back as IEnumeration, and domain classes come back as IClass. The single
 * instance comes from PowercenterIPackageImpl.init() when this interface is first initialized.
 * Each domain interface reads its ICLASS constant from these getters, for example TEvalObject from
 * getTEvalObjectIClass, so the package must be set up before any domain ICLASS is available.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.powercenter.impl.PowercenterIPackageImpl;

/**
 * Interface for Package powercenter
 */
public interface PowercenterIPackage extends IPackage {
	/**
	 * Package name
	 */
	String I_NAME = "powercenter";
	/**
	 * Description
	 */
	String I_COMMENT = "";
	/**
	 * Namespace prefix
	 */
	String I_NS_PREFIX = "com.valmeto";
	/**
	 * Package name in qualified format
	 */
	String I_QUALIFIED_NAME = "com.valmeto.powercenter";
	/**
	 * Single instance of Package
	 */
	PowercenterIPackage I_INSTANCE = PowercenterIPackageImpl.init();

	/**
	 * Returns the metadata of the OPBCTypes enumeration, which TExprMacro uses as its return type.
	 */
	IEnumeration getOPBCTypesIClass();

	IEnumeration getPMAttrDataTypeIClass();

	IEnumeration getPMAttrTypeIClass();

	IEnumeration getPMDBNativeTypeIClass();

	IEnumeration getPMDataTypeIClass();

	IEnumeration getPMExpressionTypeIClass();

	IEnumeration getPMObjectTypeIClass();

	IEnumeration getPMPortTypeIClass();

	IEnumeration getPMSrcSubTypeIClass();

	IEnumeration getTDSQDefinesIClass();

	IEnumeration getTExprDefinesIClass();

	IClass getTExprMacroIClass();

	IEnumeration getTFilterDefinesIClass();

	IEnumeration getTGroupByDefinesIClass();

	IEnumeration getTJoinerDefinesIClass();

	IEnumeration getTLookupDefinesIClass();

	IClass getTMacroArgumentIClass();

	IClass getTObjectIClass();

	IClass getTRepConnectionIClass();

	IEnumeration getTRepDBTypeIClass();

	IClass getTWidgetFieldAttrIClass();

	IClass getTWidgetFieldAttrDefIClass();

	IClass getTWidgetFieldDepIClass();

	IClass getTRepositObjectIClass();

	IClass getTEvalObjectIClass();

	IClass getTExtensibleObjectIClass();

	IClass getTRepDBDIClass();

	IClass getTRepMultivaluedAttrIClass();

	IClass getTRepObjectAttrIClass();

	IClass getTRepObjectTypeIClass();

	IClass getTTableFieldIClass();

	IClass getTTableFieldAttrIClass();

	IClass getTTableGroupIClass();

	IClass getTWidgetDependencyIClass();

	IClass getTWidgetInstanceIClass();

	IClass getTDataSrcQualInstanceIClass();

	IClass getTJoinerInstanceIClass();

	IClass getTLoaderMappingIClass();

	IClass getTRepTableIClass();

	IClass getTSourceFieldIClass();

	IClass getTSourceFieldAttrIClass();

	IClass getTTargetFieldAttrIClass();

	IClass getTWidgetFieldIClass();

	IClass getTRepSourceTargetIClass();

	IClass getTRepWidgetIClass();

	IClass getTMappletWidgetIClass();

	IClass getTRepSourceIClass();

}
