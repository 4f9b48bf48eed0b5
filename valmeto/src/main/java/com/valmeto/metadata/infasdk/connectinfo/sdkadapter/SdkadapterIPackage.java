/*
 * Package interface that names the sdkadapter model and holds its singleton.
 * SdkadapterIPackageImpl.init() builds the singleton when this interface is initialized.
 * SDKConnectInfo.ICLASS, the factory and the implementation class all read the SDKConnectInfo
 * IClass through I_INSTANCE.
 */
package com.valmeto.metadata.infasdk.connectinfo.sdkadapter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.impl.SdkadapterIPackageImpl;

/**
 * The <code>IPackage</code> holding the types of the <b>sdkadapter</b> model.
 */
public interface SdkadapterIPackage extends IPackage {
  final String I_NAME = "sdkadapter";
  
  final String I_COMMENT = "\n\n \n";
  
  final String I_NS_PREFIX = "com.valmeto.metadata.infasdk.connectinfo";
  
  final String I_QUALIFIED_NAME = "com.valmeto.metadata.infasdk.connectinfo.sdkadapter";
  
  final SdkadapterIPackage I_INSTANCE = SdkadapterIPackageImpl.init();
  
  /**
   * Get the <b>SDKConnectInfo</b> <code>IClass</code> instance.
   */
  IClass getSDKConnectInfoIClass();
}
