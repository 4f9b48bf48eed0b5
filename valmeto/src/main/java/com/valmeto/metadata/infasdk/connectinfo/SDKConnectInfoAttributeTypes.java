package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.infasdk.connectinfo.impl.SDKConnectInfoAttributeTypesImpl;

import java.util.List;

/**
 * This class represents the Connection & Connection Attribute Data
 * 
 *  @see ConnectinfoIPackage#getSDKConnectInfoAttributeTypesIClass()
 */
public interface SDKConnectInfoAttributeTypes extends NamedElement {

  /**
   * The 'adapterType' property
   */
  SDKAdapterTypeEnum	getAdapterType();
  /**
   * Adapter kind from SDKAdapterTypeEnum; NONE is a real value, distinct from null.
   */
  void	setAdapterType(SDKAdapterTypeEnum value);


  /**
   * The 'connectionType' property
   */
  String	getConnectionType();
  void	setConnectionType(String value);


  /**
   * The 'connectionMetaClass' property
   */
  String	getConnectionMetaClass();
  /**
   * Meta class name is a plain String and is not checked against any IClass here.
   */
  void	setConnectionMetaClass(String value);


  /**
   * The 'connAttributeTypes' property
   */
  List<SDKConnectAttributeType>	getConnAttributeTypes();
  /**
   * There is no setter for attribute types; entries are added through the list returned by
   * getConnAttributeTypes.
   */
  boolean	hasConnAttributeTypes();

  /**
   * The IClass identifying this model package class
   */
  IClass	ICLASS = ConnectinfoIPackage.I_INSTANCE.getSDKConnectInfoAttributeTypesIClass();

  /**
   * This class defines the structure properties of a SDKConnectInfoAttributeTypes
   */
  class Properties extends NamedElement.Properties {
  
    /**
     * The 'adapterType' property
     */
    public static IProperty	ADAPTER_TYPE	= null;
  	
    /**
     * The 'connectionType' property
     */
    public static IProperty	CONNECTION_TYPE	= null;
  	
    /**
     * The 'connectionMetaClass' property
     */
    public static IProperty	CONNECTION_META_CLASS	= null;
  	
    /**
     * The 'connAttributeTypes' property
     */
    public static IProperty	CONN_ATTRIBUTE_TYPES	= null;
  
    /**
     * Static initializer 
     * Forces initialization of this class in case only the properties are needed
     */
    static {
      // Initialises the four IProperty constants above, which are null until then.
      SDKConnectInfoAttributeTypesImpl.initIProperties();
    }
  }
} // SDKConnectInfoAttributeTypes
