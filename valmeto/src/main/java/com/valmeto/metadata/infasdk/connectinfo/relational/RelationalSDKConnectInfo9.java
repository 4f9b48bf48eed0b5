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
public interface RelationalSDKConnectInfo9 extends RelationalBaseSDKConnectInfo {

  /**
   * Resolved once, when the interface is first initialised, through the package singleton's getter
   * for variant 9.
   */
  static final IClass ICLASS = RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo9IClass();

   /**
    * IProperties belonging to RelationalSDKConnectInfo9
    */
  static class Properties
      extends RelationalBaseSDKConnectInfo.Properties {
  }
}
