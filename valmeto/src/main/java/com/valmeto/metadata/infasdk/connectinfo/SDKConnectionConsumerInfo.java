package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.impl.SDKConnectionConsumerInfoImpl;

import java.util.List;

/**
 * This class represents the value data of connection for a consumer
 * 
 *  @see ConnectinfoIPackage#getSDKConnectionConsumerInfoIClass()
 */
public interface SDKConnectionConsumerInfo {

  /**
   * The 'adapterType' property
   */
  SDKAdapterTypeEnum	getAdapterType();
  /**
   * Same adapter, connection and consumer keys as SDKConnectInfoPresentation, holding values
   * rather than layout.
   */
  void	setAdapterType(SDKAdapterTypeEnum value);


  /**
   * The 'connectionType' property
   */
  String	getConnectionType();
  void	setConnectionType(String value);


  /**
   * The 'consumerType' property
   */
  SDKConsumerTypeEnum	getConsumerType();
  void	setConsumerType(SDKConsumerTypeEnum value);


  /**
   * The 'connInfoConsumerPages' property
   */
  List<SDKConnectConsumerPage>	getConnInfoConsumerPages();
  /**
   * Checks for pages without the list from getConnInfoConsumerPages, which has no setter.
   */
  boolean	hasConnInfoConsumerPages();

  /**
   * The IClass identifying this model package class
   */
  IClass	ICLASS = ConnectinfoIPackage.I_INSTANCE.getSDKConnectionConsumerInfoIClass();

  /**
   * This class defines the structure properties of a SDKConnectionConsumerInfo
   */
  class Properties {
  
    /**
     * The 'adapterType' property
     */
    public static IProperty	ADAPTER_TYPE	= null;
  	
    /**
     * The 'connectionType' property
     */
    public static IProperty	CONNECTION_TYPE	= null;
  	
    /**
     * The 'consumerType' property
     */
    public static IProperty	CONSUMER_TYPE	= null;
  	
    /**
     * The 'connInfoConsumerPages' property
     */
    public static IProperty	CONN_INFO_CONSUMER_PAGES	= null;
  
    /**
     * Static initializer 
     * Forces initialization of this class in case only the properties are needed
     */
    static {
      // Populates the four IProperty fields, null before this runs.
      SDKConnectionConsumerInfoImpl.initIProperties();
    }
  }
} // SDKConnectionConsumerInfo
