/*
 * Interface for a ConnectInfo that holds one contained model extension. The interface gets its
 * IClass from the package singleton. The property handle is set when Properties is initialized:
 * SDKConnectInfoImpl.initIProperties reads index 6 of that class's full property list.
 */
package com.valmeto.metadata.infasdk.connectinfo.sdkadapter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.SDKConnectInfoModelExtension;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.impl.SDKConnectInfoImpl;

public interface SDKConnectInfo extends ConnectInfo {
  public static final IClass ICLASS = SdkadapterIPackage.I_INSTANCE.getSDKConnectInfoIClass();
  
  public SDKConnectInfoModelExtension getSdkConnectInfoModelExtension();
  
  public void setSdkConnectInfoModelExtension(SDKConnectInfoModelExtension newSdkConnectInfoModelExtension);
  
  public class Properties extends ConnectInfo.Properties {
    public static IProperty SDK_CONNECT_INFO_MODEL_EXTENSION = null;
    
    static {
      // Runs once on class initialization and replaces the null above with the looked-up handle.
      // It needs SdkadapterIPackage.I_INSTANCE to be usable at that point.
      SDKConnectInfoImpl.initIProperties();
    }
  }
}
