package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.impl.SDKConnectInfoPresentationImpl;

import java.util.List;

/**
 * This interface represents all the Connection level presentation information
 * 
 *  @see ConnectinfoIPackage#getSDKConnectInfoPresentationIClass()
 */
public interface SDKConnectInfoPresentation {

  /**
   * The 'adapterType' property
   */
  SDKAdapterTypeEnum	getAdapterType();
  /**
   * Presentation is keyed by adapter type, connection type and consumer type together.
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
  /**
   * Consumer kind this presentation targets; NONE is a valid value.
   */
  void	setConsumerType(SDKConsumerTypeEnum value);


  /**
   * The 'connInfoPresentationPages' property
   */
  List<SDKConnectAttributePresentationPage>	getConnInfoPresentationPages();
  /**
   * Pages are reached only through getConnInfoPresentationPages; there is no setter.
   */
  boolean	hasConnInfoPresentationPages();

  /**
   * The IClass identifying this model package class
   */
  IClass	ICLASS = ConnectinfoIPackage.I_INSTANCE.getSDKConnectInfoPresentationIClass();

  /**
   * This class defines the structure properties of a SDKConnectInfoPresentation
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
     * The 'connInfoPresentationPages' property
     */
    public static IProperty	CONN_INFO_PRESENTATION_PAGES	= null;
  
    /**
     * Static initializer 
     * Forces initialization of this class in case only the properties are needed
     */
    static {
      // Assigns the IProperty constants; each remains null until this initialiser runs.
      SDKConnectInfoPresentationImpl.initIProperties();
    }
  }
} // SDKConnectInfoPresentation
