package com.valmeto.metadata.infasdk.dynconnectinfo.relational.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.infasdk.dynconnectinfo.relational.QuoteCharEnum;
import com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalBaseSDKDynConnectInfo;
import com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalIFactory;
import com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalIPackage;

/**
 * Builds objects and enum values for the relational package, dispatching on the type id: 0 is
 * RelationalBaseSDKDynConnectInfo and 1 is QuoteCharEnum.
 */
public class RelationalIFactoryImpl extends IFactoryImpl implements RelationalIFactory
{
  /** Add serialVersionUID. */
  private static final long serialVersionUID = 996314955275983086L;

  /**
   * Method for creating an instance of <code>T</code>.
   * @param classifier
   * @return created instance
   */
  @SuppressWarnings("unchecked")
  public <T> T create(IClass classifier)
  {
    // Rejects classifiers from other packages before the type id is read, because type ids are
    // only meaningful within this package.
    if (!getPackage().getTypes().contains(classifier))
    {
      throw new com.valmeto.core.exception.IllegalArgumentException(
              ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
              new Object[]{classifier.getName(), this.getPackage().getName()});
    }

    // Only type id 0 can be created here; any other id that belongs to this package, such as the
    // enum, reaches the default branch and throws.
    switch (((ITypeInternal)classifier).getTypeId()) {

      // RelationalBaseSDKDynConnectInfo
      case 0:
        return (T) createRelationalBaseSDKDynConnectInfo();

      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
                new Object[]{classifier.getName()});
    }
  }

  /**
   * Method for creating an instance of <code>T</code> proxy.
   * Only the basic classifiers can instantiate the proxy objects.
   * @param classifier
   * @param identity
   * @return created instance
   */
  @SuppressWarnings("unchecked")
  public <T> T createProxy(IClass classifier, IIdentity identity)
  {
    // The same package membership check as in create, repeated so a foreign classifier never
    // reaches the identity checks below.
    if (!getPackage().getTypes().contains(classifier))
    {
      throw new com.valmeto.core.exception.IllegalArgumentException(
              ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
              new Object[]{classifier.getName(), this.getPackage().getName()});
    }

    // The classifier's attributes are tested to know whether a proxy object can be
    // instantiated.
    if (!classifier.isIdentifiableClass())
    {
      throw new com.valmeto.imf.icore.exception.InstantiationException(
              ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
              new Object[]{"non-externally referable"});
    }
    if (classifier.isAbstract())
    {
      throw new com.valmeto.imf.icore.exception.InstantiationException(
              ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
              new Object[]{"abstract"});
    }
    if (classifier.isPrimitive())
    {
      throw new com.valmeto.imf.icore.exception.InstantiationException(
              ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
              new Object[]{"primitive"});
    }
    if (classifier.isAnnotationClass())
    {
      throw new com.valmeto.imf.icore.exception.InstantiationException(
              ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
              new Object[]{"annotation"});
    }
    // Identity is checked only after the classifier checks, so a bad classifier is reported before
    // a null identity.
    if (identity == null)
    {
      throw new com.valmeto.core.exception.IllegalArgumentException(
              ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT,
              new Object[0]);
    }

    // A proxy is built with the given identity, while create() uses the no-argument constructor.
    switch (((ITypeInternal)classifier).getTypeId()) {

      // RelationalBaseSDKDynConnectInfo
      case 0:
        return (T) createRelationalBaseSDKDynConnectInfoProxy(identity);

      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
                new Object[]{classifier.getName()});
    }
  }

  /**
   *  Creates an object of datatype instance by converting initialValue to the desired data type.
   *  @param datatype - datatype to create
   *  @param initialValue - string representing the initial value
   *  @return newly created object instance
   */
  public Object datatypeFromString(IDatatype datatype, String initialValue)
  {
    switch (((ITypeInternal)datatype).getTypeId()) {
      // QuoteCharEnum
      case 1: {
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException for null, so the null test below does not catch those inputs;
        // matching is exact and case-sensitive.
        Object result = QuoteCharEnum.valueOf(initialValue);

        if (result == null)
        {
          throw new com.valmeto.core.exception.IllegalArgumentException(
                  ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
                  new Object[]{initialValue, datatype.getName()});
        }
        return result;
      }

      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
                new Object[]{datatype.getName()});
    }
  }

  /**
   *  Creates a string from the datatype value.
   *  @param datatype - datatype value to convert
   *  @param data - object to convert
   *  @return string representation of the data
   */
  public String datatypeToString(IDatatype datatype, Object data)
    {
    // The datatype is cast to IDatatypeInternal here, whereas datatypeFromString casts it to
    // ITypeInternal.
    switch (((IDatatypeInternal)datatype).getTypeId()) {
      // QuoteCharEnum
      case 1:
        // A null value maps to null; otherwise the constant name, for example "SINGLE_QUOTE", is
        // returned, and datatypeFromString converts that back.
        return data == null ? null : ((QuoteCharEnum)data).name();

      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
                new Object[]{datatype.getName()});
    }
  }

  /**
   * Method for create object of the class RelationalBaseSDKDynConnectInfo.
   * @return RelationalBaseSDKDynConnectInfo
   */
  public RelationalBaseSDKDynConnectInfo createRelationalBaseSDKDynConnectInfo(){
      // Each call returns a new instance with no identity, unlike the proxy path.
      RelationalBaseSDKDynConnectInfo relationalBaseSDKDynConnectInfo = new RelationalBaseSDKDynConnectInfoImpl();
      return relationalBaseSDKDynConnectInfo;
  }

  /**
   * Method for creating an instance of proxy RelationalBaseSDKDynConnectInfo.
   * @param identity
   * @return RelationalBaseSDKDynConnectInfo
   */
  private RelationalBaseSDKDynConnectInfo createRelationalBaseSDKDynConnectInfoProxy(IIdentity identity){
    RelationalBaseSDKDynConnectInfo relationalBaseSDKDynConnectInfo = new RelationalBaseSDKDynConnectInfoImpl(identity);
    return relationalBaseSDKDynConnectInfo;
  }


  /**
   *  return the package corresponding to this factory.
   *  @return the package corresponding to this factory (RelationalIPackage). It never returns null.
   */
  public IPackage getPackage()
  {
    // Always returns the package singleton, which the membership checks in create and createProxy
    // rely on.
    return RelationalIPackage.I_INSTANCE;
  }
}
