package com.valmeto.metadata.infasdk.connectinfo.relational;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.impl.RelationalIPackageImpl;

/**
 * Package for the classes of the relational package.
 */
public interface RelationalIPackage extends IPackage {
	/**
	 * Name of this package.
	 */
	String I_NAME = "relational";
	/**
	 * Comment for this package.
	 */
	String I_COMMENT = "\n\n \n";
	/**
	 * The namespace prefix of this package.
	 */
	String I_NS_PREFIX = "com.valmeto.metadata.infasdk.connectinfo";
	/**
	 * Qualified name of this package.
	 */
	String I_QUALIFIED_NAME = "com.valmeto.metadata.infasdk.connectinfo.relational";
	/**
	 * The singleton instance of this package.
	 */
	RelationalIPackage I_INSTANCE = RelationalIPackageImpl.init();
	/**
	 * Gets the meta-model object representing QuoteCharEnum enumeration.
	 */
	IEnumeration getQuoteCharEnumIClass();

	/**
	 * Gets the meta-model object representing StringValue class.
	 */
	IClass getStringValueIClass();
	/**
	 * Gets the meta-model object representing LargeString class.
	 */
	IClass getLargeStringIClass();
	/**
	 * Gets the meta-model object representing MediumString class.
	 */
	IClass getMediumStringIClass();
	/**
	 * Gets the meta-model object representing SmallString class.
	 */
	IClass getSmallStringIClass();
	/**
	 * Gets the meta-model object representing RelationalBaseSDKConnectInfo class.
	 */
	IClass getRelationalBaseSDKConnectInfoIClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo1 class.
	 */
	IClass getRelationalSDKConnectInfo1IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo10 class.
	 */
	IClass getRelationalSDKConnectInfo10IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo11 class.
	 */
	IClass getRelationalSDKConnectInfo11IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo12 class.
	 */
	IClass getRelationalSDKConnectInfo12IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo13 class.
	 */
	IClass getRelationalSDKConnectInfo13IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo14 class.
	 */
	IClass getRelationalSDKConnectInfo14IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo15 class.
	 */
	IClass getRelationalSDKConnectInfo15IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo16 class.
	 */
	IClass getRelationalSDKConnectInfo16IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo17 class.
	 */
	IClass getRelationalSDKConnectInfo17IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo18 class.
	 */
	IClass getRelationalSDKConnectInfo18IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo19 class.
	 */
	IClass getRelationalSDKConnectInfo19IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo2 class.
	 */
	IClass getRelationalSDKConnectInfo2IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo20 class.
	 */
	IClass getRelationalSDKConnectInfo20IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo21 class.
	 */
	IClass getRelationalSDKConnectInfo21IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo22 class.
	 */
	IClass getRelationalSDKConnectInfo22IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo23 class.
	 */
	IClass getRelationalSDKConnectInfo23IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo3 class.
	 */
	IClass getRelationalSDKConnectInfo3IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo4 class.
	 */
	IClass getRelationalSDKConnectInfo4IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo5 class.
	 */
	IClass getRelationalSDKConnectInfo5IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo6 class.
	 */
	IClass getRelationalSDKConnectInfo6IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo7 class.
	 */
	IClass getRelationalSDKConnectInfo7IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo8 class.
	 */
	IClass getRelationalSDKConnectInfo8IClass();
	/**
	 * Gets the meta-model object representing RelationalSDKConnectInfo9 class.
	 */
	IClass getRelationalSDKConnectInfo9IClass();
	
}
