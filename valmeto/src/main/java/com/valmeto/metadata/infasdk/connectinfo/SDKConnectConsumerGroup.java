package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.infasdk.connectinfo.impl.SDKConnectConsumerGroupImpl;

import java.util.List;

/**
 * This class represents the value data when a group of attribute consumers are passed on from a consumer
 * 
 *  @see ConnectinfoIPackage#getSDKConnectConsumerGroupIClass()
 */
public interface SDKConnectConsumerGroup extends NamedElement {

  /**
   * The 'connInfoConsumerAttributes' property
   */
  List<SDKConnectConsumerAttribute>	getConnInfoConsumerAttributes();
  /**
   * Tests for consumer attributes without the list returned by getConnInfoConsumerAttributes.
   */
  boolean	hasConnInfoConsumerAttributes();

  /**
   * The IClass identifying this model package class
   */
  IClass	ICLASS = ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerGroupIClass();

  /**
   * This class defines the structure properties of a SDKConnectConsumerGroup
   */
  class Properties extends NamedElement.Properties {
  
    /**
     * The 'connInfoConsumerAttributes' property
     */
    public static IProperty	CONN_INFO_CONSUMER_ATTRIBUTES	= null;
  
    /**
     * Static initializer 
     * Forces initialization of this class in case only the properties are needed
     */
    static {
      // Populates CONN_INFO_CONSUMER_ATTRIBUTES, null until this initialiser runs.
      SDKConnectConsumerGroupImpl.initIProperties();
    }
  }
} // SDKConnectConsumerGroup
