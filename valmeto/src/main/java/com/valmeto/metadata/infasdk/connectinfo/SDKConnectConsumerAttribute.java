package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.impl.SDKConnectConsumerAttributeImpl;

/**
 * This class represents the value data of connection attributes for a consumer
 * 
 *  @see ConnectinfoIPackage#getSDKConnectConsumerAttributeIClass()
 */
public interface SDKConnectConsumerAttribute {

  /**
   * The 'hasDependentAttributes' property
   */
  boolean	isHasDependentAttributes();
  /**
   * Same flag set as SDKConnectAttributePresentation, here describing values a consumer passes on.
   */
  void	setHasDependentAttributes(boolean value);


  /**
   * The 'hidden' property
   */
  boolean	isHidden();
  void	setHidden(boolean value);


  /**
   * The 'ctrlType' property
   */
  @Deprecated
  SDKUIControlTypeEnum	getCtrlType();
  /**
   * Deprecated alongside getCtrlType; the CTRL_TYPE property constant below is deprecated too, so
   * all three should be kept in step.
   */
  @Deprecated
  void	setCtrlType(SDKUIControlTypeEnum value);


  /**
   * The 'attrName' property
   */
  String	getAttrName();
  void	setAttrName(String value);


  /**
   * The 'enabled' property
   */
  boolean	isEnabled();
  void	setEnabled(boolean value);


  /**
   * The 'attrType' property
   */
  SDKConnectAttributeType	getAttrType();
  /**
   * Ties the consumer value entry to the attribute type describing its allowed values.
   */
  void	setAttrType(SDKConnectAttributeType value);

  /**
   * The IClass identifying this model package class
   */
  IClass	ICLASS = ConnectinfoIPackage.I_INSTANCE.getSDKConnectConsumerAttributeIClass();

  /**
   * This class defines the structure properties of a SDKConnectConsumerAttribute
   */
  class Properties {
  
    /**
     * The 'hasDependentAttributes' property
     */
    public static IProperty	HAS_DEPENDENT_ATTRIBUTES	= null;
  	
    /**
     * The 'hidden' property
     */
    public static IProperty	HIDDEN	= null;
  	
    /**
     * The 'ctrlType' property
     */
    @Deprecated
    public static IProperty	CTRL_TYPE	= null;
  	
    /**
     * The 'attrName' property
     */
    public static IProperty	ATTR_NAME	= null;
  	
    /**
     * The 'enabled' property
     */
    public static IProperty	ENABLED	= null;
  	
    /**
     * The 'attrType' property
     */
    public static IProperty	ATTR_TYPE	= null;
  
    /**
     * Static initializer 
     * Forces initialization of this class in case only the properties are needed
     */
    static {
      // Initialises the IProperty fields, which otherwise stay null, including the deprecated
      // CTRL_TYPE.
      SDKConnectConsumerAttributeImpl.initIProperties();
    }
  }
} // SDKConnectConsumerAttribute
