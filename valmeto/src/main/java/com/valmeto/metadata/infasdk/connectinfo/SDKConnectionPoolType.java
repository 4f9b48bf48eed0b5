package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.impl.SDKConnectionPoolTypeImpl;

/**
 * This class defines the connection pool type supported for the connection
 * 
 *  @see ConnectinfoIPackage#getSDKConnectionPoolTypeIClass()
 */
public interface SDKConnectionPoolType {

  /**
   * The 'poolType' property
   */
  SDKConnectionPoolEnum	getPoolType();
  /**
   * Pool mode value; may be null when unset, separate from the NONE constant.
   */
  void	setPoolType(SDKConnectionPoolEnum value);

  /**
   * The IClass identifying this model package class
   */
  IClass	ICLASS = ConnectinfoIPackage.I_INSTANCE.getSDKConnectionPoolTypeIClass();

  /**
   * This class defines the structure properties of a SDKConnectionPoolType
   */
  class Properties {
  
    /**
     * The 'poolType' property
     */
    public static IProperty	POOL_TYPE	= null;
  
    /**
     * Static initializer 
     * Forces initialization of this class in case only the properties are needed
     */
    static {
      // Sets POOL_TYPE, which is null until this class is initialised.
      SDKConnectionPoolTypeImpl.initIProperties();
    }
  }
} // SDKConnectionPoolType
