package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.infasdk.connectinfo.impl.ConnectinfoIFactoryImpl;

/**
 * This is the factory interface for creating instances of the entities
 * in the connectinfo model package.
 * 
 *  @see com.valmeto.imf.icore.IFactory
 *  @see ConnectinfoIPackage
 */
public interface ConnectinfoIFactory extends IFactory {

  /**
   * Singleton implementation
   */
  public static final ConnectinfoIFactory I_INSTANCE = new ConnectinfoIFactoryImpl();

  /**
   * Creates an instance of the IClass identified SDKConnectAttributePresentation
   * @return A new instance of the SDKConnectAttributePresentation  
   */
  SDKConnectAttributePresentation createSDKConnectAttributePresentation();

  /**
   * Creates an instance of the IClass identified SDKConnectConsumerAttribute
   * @return A new instance of the SDKConnectConsumerAttribute  
   */
  SDKConnectConsumerAttribute createSDKConnectConsumerAttribute();

  /**
   * Creates an instance of the IClass identified SDKConnectInfoPresentation
   * @return A new instance of the SDKConnectInfoPresentation  
   */
  SDKConnectInfoPresentation createSDKConnectInfoPresentation();

  /**
   * Creates an instance of the IClass identified SDKConnectionConsumerInfo
   * @return A new instance of the SDKConnectionConsumerInfo  
   */
  SDKConnectionConsumerInfo createSDKConnectionConsumerInfo();

  /**
   * Creates an instance of the IClass identified SDKConnectionPoolType
   * @return A new instance of the SDKConnectionPoolType  
   */
  SDKConnectionPoolType createSDKConnectionPoolType();

  /**
   * Creates an instance of the IClass identified SDKConsumerType
   * @return A new instance of the SDKConsumerType  
   */
  SDKConsumerType createSDKConsumerType();

  /**
   * Creates an instance of the IClass identified SDKConnectAttributePresentationGroup
   * @return A new instance of the SDKConnectAttributePresentationGroup  
   */
  SDKConnectAttributePresentationGroup createSDKConnectAttributePresentationGroup();

  /**
   * Creates an instance of the IClass identified SDKConnectAttributePresentationPage
   * @return A new instance of the SDKConnectAttributePresentationPage  
   */
  SDKConnectAttributePresentationPage createSDKConnectAttributePresentationPage();

  /**
   * Creates an instance of the IClass identified SDKConnectAttributeType
   * @return A new instance of the SDKConnectAttributeType  
   */
  SDKConnectAttributeType createSDKConnectAttributeType();

  /**
   * Creates an instance of the IClass identified SDKConnectConsumerGroup
   * @return A new instance of the SDKConnectConsumerGroup  
   */
  SDKConnectConsumerGroup createSDKConnectConsumerGroup();

  /**
   * Creates an instance of the IClass identified SDKConnectConsumerPage
   * @return A new instance of the SDKConnectConsumerPage  
   */
  SDKConnectConsumerPage createSDKConnectConsumerPage();

  /**
   * Creates an instance of the IClass identified SDKConnectInfoAttributeTypes
   * @return A new instance of the SDKConnectInfoAttributeTypes  
   */
  SDKConnectInfoAttributeTypes createSDKConnectInfoAttributeTypes();

  /**
   * Creates an instance of the IClass identified SDKGenericObject
   * @return A new instance of the SDKGenericObject  
   */
  SDKGenericObject createSDKGenericObject();

} // ConnectinfoIFactory
