package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.impl.SDKConnectAttributePresentationImpl;

/**
 * This interface represents all the Connection attribute level presentation information
 * 
 *  @see ConnectinfoIPackage#getSDKConnectAttributePresentationIClass()
 */
public interface SDKConnectAttributePresentation {

  /**
   * The 'hasDependentAttributes' property
   */
  boolean	isHasDependentAttributes();
  /**
   * Boolean flags here are primitive, so an unset flag reads as false rather than null.
   */
  void	setHasDependentAttributes(boolean value);


  /**
   * The 'hidden' property
   */
  boolean	isHidden();
  void	setHidden(boolean value);


  /**
   * The 'enabled' property
   */
  boolean	isEnabled();
  void	setEnabled(boolean value);


  /**
   * The 'attrName' property
   */
  String	getAttrName();
  /**
   * Attribute name by which this presentation entry refers to a connection attribute.
   */
  void	setAttrName(String value);


  /**
   * The 'ctrlType' property
   */
  SDKUIControlTypeEnum	getCtrlType();
  /**
   * Control kind used to render the attribute; may be null when no control type has been set.
   */
  void	setCtrlType(SDKUIControlTypeEnum value);


  /**
   * The 'attrType' property
   */
  SDKConnectAttributeType	getAttrType();
  /**
   * Links the presentation entry to the attribute type holding value rules such as length, range
   * and default.
   */
  void	setAttrType(SDKConnectAttributeType value);

  /**
   * The IClass identifying this model package class
   */
  IClass	ICLASS = ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributePresentationIClass();

  /**
   * This class defines the structure properties of a SDKConnectAttributePresentation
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
     * The 'enabled' property
     */
    public static IProperty	ENABLED	= null;
  	
    /**
     * The 'attrName' property
     */
    public static IProperty	ATTR_NAME	= null;
  	
    /**
     * The 'ctrlType' property
     */
    public static IProperty	CTRL_TYPE	= null;
  	
    /**
     * The 'attrType' property
     */
    public static IProperty	ATTR_TYPE	= null;
  
    /**
     * Static initializer 
     * Forces initialization of this class in case only the properties are needed
     */
    static {
      // Fills the IProperty fields above, which start as null; reading any of them before this
      // class is initialised would give null.
      SDKConnectAttributePresentationImpl.initIProperties();
    }
  }
} // SDKConnectAttributePresentation
