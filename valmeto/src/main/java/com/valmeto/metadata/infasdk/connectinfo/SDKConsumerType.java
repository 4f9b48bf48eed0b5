package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.impl.SDKConsumerTypeImpl;

/**
 * This class defines the consumer and its specific data type
 * 
 *  @see ConnectinfoIPackage#getSDKConsumerTypeIClass()
 */
public interface SDKConsumerType {

  /**
   * The 'consumerType' property
   */
  SDKConsumerTypeEnum	getConsumerType();
  /**
   * Consumer kind from SDKConsumerTypeEnum; null when unset, distinct from NONE.
   */
  void	setConsumerType(SDKConsumerTypeEnum value);

  /**
   * The IClass identifying this model package class
   */
  IClass	ICLASS = ConnectinfoIPackage.I_INSTANCE.getSDKConsumerTypeIClass();

  /**
   * This class defines the structure properties of a SDKConsumerType
   */
  class Properties {
  
    /**
     * The 'consumerType' property
     */
    public static IProperty	CONSUMER_TYPE	= null;
  
    /**
     * Static initializer 
     * Forces initialization of this class in case only the properties are needed
     */
    static {
      // Sets CONSUMER_TYPE, which stays null until this initialiser runs.
      SDKConsumerTypeImpl.initIProperties();
    }
  }
} // SDKConsumerType
