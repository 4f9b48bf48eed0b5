package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.infasdk.connectinfo.impl.ConnectinfoIPackageImpl;

/**
 * This is the package interface for the MOF classes and enums in the connectinfo model.
 */
public interface ConnectinfoIPackage extends IPackage{

  /**
   * Model package name; I_QUALIFIED_NAME below is I_NS_PREFIX plus "." plus this value, so the
   * three constants must change together.
   */
  String	I_NAME				= "connectinfo";
  String	I_COMMENT			= "\n\n \n";
  /**
   * Namespace prefix shared by the package; joined with I_NAME it gives
   * "com.valmeto.metadata.infasdk.connectinfo".
   */
  String	I_NS_PREFIX			= "com.valmeto.metadata.infasdk";
  /**
   * Must equal the Java package of these interfaces and I_NS_PREFIX + "." + I_NAME, or lookups by
   * qualified name will not line up with the classes.
   */
  String	I_QUALIFIED_NAME	= "com.valmeto.metadata.infasdk.connectinfo";

  /**
   * Singleton Instance
   */
  ConnectinfoIPackage	I_INSTANCE	= ConnectinfoIPackageImpl.init();

  /**
   * Gets the enumeration IClass object for the SDKAdapterType Enumeration
   */
  IEnumeration	getSDKAdapterTypeEnumIClass();

  /**
   * Gets the enumeration IClass object for the SDKAttributeType Enumeration
   */
  IEnumeration	getSDKAttributeTypeEnumIClass();

  /**
   * Gets the Class IClass object for the SDKConnectAttributePresentation
   */
  IClass	getSDKConnectAttributePresentationIClass();

  /**
   * Gets the Class IClass object for the SDKConnectConsumerAttribute
   */
  IClass	getSDKConnectConsumerAttributeIClass();

  /**
   * Gets the Class IClass object for the SDKConnectInfoPresentation
   */
  IClass	getSDKConnectInfoPresentationIClass();

  /**
   * Gets the Class IClass object for the SDKConnectionConsumerInfo
   */
  IClass	getSDKConnectionConsumerInfoIClass();

  /**
   * Gets the enumeration IClass object for the SDKConnectionPool Enumeration
   */
  IEnumeration	getSDKConnectionPoolEnumIClass();

  /**
   * Gets the Class IClass object for the SDKConnectionPoolType
   */
  IClass	getSDKConnectionPoolTypeIClass();

  /**
   * Gets the Class IClass object for the SDKConsumerType
   */
  IClass	getSDKConsumerTypeIClass();

  /**
   * Gets the enumeration IClass object for the SDKConsumerType Enumeration
   */
  IEnumeration	getSDKConsumerTypeEnumIClass();

  /**
   * Gets the enumeration IClass object for the SDKUIControlType Enumeration
   */
  IEnumeration	getSDKUIControlTypeEnumIClass();

  /**
   * Gets the Class IClass object for the SDKConnectAttributePresentationGroup
   */
  IClass	getSDKConnectAttributePresentationGroupIClass();

  /**
   * Gets the Class IClass object for the SDKConnectAttributePresentationPage
   */
  IClass	getSDKConnectAttributePresentationPageIClass();

  /**
   * Gets the Class IClass object for the SDKConnectAttributeType
   */
  IClass	getSDKConnectAttributeTypeIClass();

  /**
   * Gets the Class IClass object for the SDKConnectConsumerGroup
   */
  IClass	getSDKConnectConsumerGroupIClass();

  /**
   * Gets the Class IClass object for the SDKConnectConsumerPage
   */
  IClass	getSDKConnectConsumerPageIClass();

  /**
   * Gets the Class IClass object for the SDKConnectInfoAttributeTypes
   */
  IClass	getSDKConnectInfoAttributeTypesIClass();

  /**
   * Gets the Class IClass object for the SDKGenericObject
   */
  IClass	getSDKGenericObjectIClass();

} // ConnectinfoIPackage
