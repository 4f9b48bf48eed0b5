package com.valmeto.metadata.infasdk.connectinfo.sdkadapter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.SDKConnectInfo;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.SdkadapterIFactory;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.SdkadapterIPackage;

/**
 * This is the implementation class for the
 * <b>SdkadapterIFactory</b>.
 */
public class SdkadapterIFactoryImpl extends IFactoryImpl implements SdkadapterIFactory {
  private static final long serialVersionUID = -4258390609441678031L;
  
  /**
   * Creates an instance of a {@link IClass} that is defined in the
   * <b>SdkadapterIPackage</b>. <br>
   * Currently, the following {@link IClass}es are supported that are defined in
   * this <code>IPackage</code>:
   * <ol>
   * <li><b>SDKConnectInfo</b></li>
   * </ol>
   * If the <code>IClass</code> does not belong to this <code>IFactory</code>'s
   * corresponding <code>IPackage</code>, or is not a valid classifier of it, an
   * IllegalArgumentException is thrown.
   */
  @SuppressWarnings("unchecked")
  public <T> T create(final IClass iClass) {
    // Only types registered in this package are accepted; others are rejected with the package
    // name.
    if (!this.getPackage().getTypes().contains(iClass)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
                                                                        new Object[] {iClass.getName(),
                                                                            this.getPackage().getName()});
    }
    switch (((ITypeInternal) iClass).getTypeId()) {
      // Type id 0 is SDKConnectInfo, the only type in this package.
      case 0:
        return (T) createSDKConnectInfo();
    }
    // CHECKSTYLE.OFF: Regexp - forced
    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
                                                                      new Object[] {iClass.getName()});
    // CHECKSTYLE.ON: Regexp - forced
  }
  
  /**
   * This method instantiates the proxy instance of the given
   * <code>IClass</code> with the specified {@link IIdentity}.<br>
   * Currently, the following {@link IClass}es are supported that are defined in
   * this <code>IFactory</code>'s corresponding <code>IPackage</code>:
   * <ol>
   * <li><b>SDKConnectInfo</b></li>
   * </ol>
   * If the <code>IClass</code> does not belong to this <code>IFactory</code>'s
   * corresponding <code>IPackage</code>, or is not a valid classifier of it, an
   * IllegalArgumentException is thrown.
   * 
   * @param iClass Class that is to be instantiated.
   * @param identity <code>IIdentity</code> for the proxy.
   * @return Proxy object of the given <code>IClass</code>.
   */
  @SuppressWarnings("unchecked")
  public <T> T createProxy(final IClass iClass,
                           final IIdentity identity) {
    if (!this.getPackage().getTypes().contains(iClass)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
                                                                        new Object[] {iClass.getName(),
                                                                            this.getPackage().getName()});
    }
    // The checks run in order, and the first failure names its reason in the exception.
    if (!iClass.isIdentifiableClass()) {
      throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
                                       new Object[] {"non-externally referable"});
    }
    if (iClass.isAbstract()) {
      throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
                                       new Object[] {"abstract"});
    }
    if (iClass.isPrimitive()) {
      throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
                                       new Object[] {"primitive"});
    }
    if (iClass.isAnnotationClass()) {
      throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
                                       new Object[] {"annotation"});
    }
    // A proxy needs an identity so that it can resolve later; a null identity is rejected after
    // the class checks.
    if (identity == null) {
      // CHECKSTYLE.OFF: Regexp - forced
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT,
                                                                        new Object[] {});
      // CHECKSTYLE.ON: Regexp - forced
    }
    
    switch (((ITypeInternal) iClass).getTypeId()) {
      case 0:
        return (T) createSDKConnectInfoProxy(identity);
    }
    // CHECKSTYLE.OFF: Regexp - forced
    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
                                                                      new Object[] {iClass.getName()});
    // CHECKSTYLE.ON: Regexp - forced
  }
  
  /**
   * This package defines no <code>IDatatype</code>s, so any given datatype is
   * rejected.
   */
  public Object datatypeFromString(final IDatatype iDataType,
                                   final String initialValue) {
    // There are no case labels, so every datatype reaches the throw.
    switch (((ITypeInternal) iDataType).getTypeId()) {
    }
    // CHECKSTYLE.OFF: Regexp - forced
    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
                                                                      new Object[] {iDataType.getName()});
    // CHECKSTYLE.ON: Regexp - forced
  }
  
  /**
   * This package defines no <code>IDatatype</code>s, so any given datatype is
   * rejected.
   */
  public String datatypeToString(final IDatatype iDataType,
                                 final Object jObject) {
    // Casts to IDatatypeInternal here, where datatypeFromString uses ITypeInternal; both only read
    // the type id before throwing.
    switch (((IDatatypeInternal) iDataType).getTypeId()) {
    }
    // CHECKSTYLE.OFF: Regexp - forced
    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
                                                                      new Object[] {iDataType.getName()});
    // CHECKSTYLE.ON: Regexp - forced
  }
  
  @Override
  public SDKConnectInfo createSDKConnectInfo() {
    final SDKConnectInfo aSDKConnectInfo = new SDKConnectInfoImpl();
    return aSDKConnectInfo;
  }
  
  /**
   * Builds the proxy without the package and flag checks; call it only through createProxy.
   */
  private SDKConnectInfo createSDKConnectInfoProxy(final IIdentity identity) {
    final SDKConnectInfo aSDKConnectInfo = new SDKConnectInfoImpl(identity);
    return aSDKConnectInfo;
  }
  
  public IPackage getPackage() {
    return SdkadapterIPackage.I_INSTANCE;
  }
}
