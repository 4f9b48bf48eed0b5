package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.infasdk.connectinfo.impl.SDKConnectConsumerPageImpl;

import java.util.List;

/**
 * Page for the consumer attributes
 * 
 *  @see ConnectinfoIPackage#getSDKConnectConsumerPageIClass()
 */
public interface SDKConnectConsumerPage extends NamedElement {

  /**
   * The 'advanced' property
   */
  boolean	isAdvanced();
  /**
   * Consumer side counterpart of the presentation page flag; primitive, so false when unset.
   */
  void	setAdvanced(boolean value);


  /**
   * The 'hidden' property
   */
  boolean	isHidden();
  void	setHidden(boolean value);


  /**
   * The 'connInfoConsumerGroups' property
   */
  List<SDKConnectConsumerGroup>	getConnInfoConsumerGroups();
  /**
   * Tests for groups without the list from getConnInfoConsumerGroups.
   */
  boolean	hasConnInfoConsumerGroups();

  /**
   * The IClass identifying this model package class
   */
  IClass	ICLASS = ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerPageIClass();

  /**
   * This class defines the structure properties of a SDKConnectConsumerPage
   */
  class Properties extends NamedElement.Properties {
  
    /**
     * The 'advanced' property
     */
    public static IProperty	ADVANCED	= null;
  	
    /**
     * The 'hidden' property
     */
    public static IProperty	HIDDEN	= null;
  	
    /**
     * The 'connInfoConsumerGroups' property
     */
    public static IProperty	CONN_INFO_CONSUMER_GROUPS	= null;
  
    /**
     * Static initializer 
     * Forces initialization of this class in case only the properties are needed
     */
    static {
      // Sets ADVANCED, HIDDEN and CONN_INFO_CONSUMER_GROUPS, which are null before this runs.
      SDKConnectConsumerPageImpl.initIProperties();
    }
  }
} // SDKConnectConsumerPage
