package com.valmeto.metadata.infasdk.dynconnectinfo.relational;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.infasdk.dynconnectinfo.relational.impl.RelationalIPackageImpl;

/**
 * Describes the relational package; I_INSTANCE comes from RelationalIPackageImpl.init() and is the
 * object the factory returns from getPackage().
 */
public interface RelationalIPackage extends IPackage
{

  /**
   * The NAME of the RelationalIPackage object.
   */
  String I_NAME = "relational";
  /**
   * The comment of the RelationalIPackage object.
   */
  String I_COMMENT = "\n\n \n";
  /**
   * The namespace prefix of the RelationalIPackage object.
   */
  String I_NS_PREFIX = "com.valmeto.metadata.infasdk.dynconnectinfo";
  /**
   * The qualified name of the RelationalIPackage object.
   */
  String I_QUALIFIED_NAME = "com.valmeto.metadata.infasdk.dynconnectinfo.relational";

  /**
   * The single instance of the RelationalIPackage object.
   */
  RelationalIPackage I_INSTANCE = RelationalIPackageImpl.init();

  /**
   * get the IEnumeration for enum QuoteCharEnum.
   * @return IEnumeration
   */
  IEnumeration getQuoteCharEnumIClass();

  /**
   * get the IClass for abstract class RelationalBaseSDKDynConnectInfo.
   * @return IClass
   */
  IClass getRelationalBaseSDKDynConnectInfoIClass();
}
