/*
 * Factory interface whose shared I_INSTANCE, an SdkadapterIFactoryImpl, builds SDKConnectInfo
 * objects. createSDKConnectInfo returns a new non-proxy instance on each call.
 */
package com.valmeto.metadata.infasdk.connectinfo.sdkadapter;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.impl.SdkadapterIFactoryImpl;

/**
 * The <b>SdkadapterIFactory</b> creating the objects of the
 * <b>SdkadapterIPackage</b>.
 */
public interface SdkadapterIFactory extends IFactory {
  public static final SdkadapterIFactory I_INSTANCE = new SdkadapterIFactoryImpl();
  
  SDKConnectInfo createSDKConnectInfo();
}
