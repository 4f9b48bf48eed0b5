package com.valmeto.metadata.infasdk.dynconnectinfo.relational;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.infasdk.dynconnectinfo.relational.impl.RelationalIFactoryImpl;

/**
 * Factory for this package; I_INSTANCE is created when the interface loads and is shared by every
 * caller.
 */
public interface RelationalIFactory extends IFactory
{
  /**
   * The single instance of the RelationalIFactory object.
   */
  public static RelationalIFactory I_INSTANCE = new RelationalIFactoryImpl();

  /**
   * Method for create object of the class RelationalBaseSDKDynConnectInfo.
   * @return RelationalBaseSDKDynConnectInfo
   */
  public RelationalBaseSDKDynConnectInfo createRelationalBaseSDKDynConnectInfo();
}
