/*
 * Marks a RelationalBaseSDKConnectInfo subtype that adds no operations; its Properties holder adds
 * nothing to the inherited properties.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational;

import com.valmeto.imf.icore.IClass;

/**
 * RelationalBaseSDKConnectInfo specialisation.
 * 
 */
public interface RelationalSDKConnectInfo16 extends RelationalBaseSDKConnectInfo {

  /**
   * Resolved once, when the interface is first initialised, through the package singleton's getter
   * for variant 16.
   */
  static final IClass ICLASS = RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo16IClass();

   /**
    * IProperties belonging to RelationalSDKConnectInfo16
    */
  static class Properties
      extends RelationalBaseSDKConnectInfo.Properties {
  }
}
