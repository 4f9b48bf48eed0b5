package com.valmeto.metadata.relational.connectivity.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.relational.connectivity.ConnectivityIFactory;
import com.valmeto.metadata.relational.connectivity.ConnectivityIPackage;
import com.valmeto.metadata.relational.connectivity.RelationalConnectivityType;

/**
 * This current class is the implementation class for the factory interface.
 * It provides the creation of the classes and the creation of the proxy objects.
 */
public class ConnectivityIFactoryImpl extends IFactoryImpl implements ConnectivityIFactory {
    /**
     * The serial version id.
     */
    private static final long serialVersionUID    = -1615097139756505148L;
    
    /**
     * Create a new instance object of the provided class.
     * @param iClass the class for which a new instance is created.
     * @return the newly created object.
     */
    @SuppressWarnings("unchecked")
	@Override
    public <T> T create(final IClass iClass) {
        // A class from another package is refused here before its type id is read, since ids only
        // mean something within one package.
        if (!this.getPackage().getTypes().contains(iClass)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[] { iClass.getName(),
                    this.getPackage().getName() });
        }
        // A type id is an index into this package, and 0 is RelationalConnectivityType, the only
        // class it holds.
        switch (((ITypeInternal) iClass).getTypeId()) {
            case 0: return (T) this.createRelationalConnectivityType();
        }
        // Reaching this line means the class is in the package but has no case in the switch, so
        // it cannot be created here.
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[] { iClass.getName() });
    }

    /**
     * Create a new proxy instance object of the provided class.
     * @param iClass the ICLass for which a new instance is created. It MUST be a concrete externally referable class.
     * @param identity the identity of the object.
     * @return the newly created object.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T createProxy(final IClass iClass,final IIdentity identity) {
        // This uses the same package membership check as create, so type ids from other packages
        // are never matched.
        if (!this.getPackage().getTypes().contains(iClass)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[] { iClass.getName(),
                    this.getPackage().getName() });
        }
        // The checks run in order: referable, then abstract, then primitive, then annotation. The
        // first that fails decides which message is raised.
        if (!iClass.isIdentifiableClass()) {
            throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] { "non-externally referable" });
        }
        if (iClass.isAbstract()) {
            throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] { "abstract" });
        }
        if (iClass.isPrimitive()) {
            throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] { "primitive" });
        }
        if (iClass.isAnnotationClass()) {
            throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] { "annotation" });
        }
        // A null identity is rejected only after the class checks, so a bad class is reported
        // ahead of a missing identity.
        if (identity == null) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT, new Object[] { });
        }
        switch (((ITypeInternal) iClass).getTypeId()) {
            case 0: return (T) this.createRelationalConnectivityTypeProxy(identity);
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[] { iClass.getName() });
    }

    /**
     * Create a value for datatype with the specified literal.
     * @param iDataType the datatype to create the value for.
     * @param initialValue the literal value.
     * @return the newly created value.
     */
    @Override
    public Object datatypeFromString(final IDatatype iDataType,final String initialValue) {
        // The switch has no cases because this package declares no datatypes, so every call falls
        // through to the exception.
        switch (((ITypeInternal) iDataType).getTypeId()) {
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[] { iDataType.getName() });
    }

    /**
     * Get the literal value of a datatype.                                  
     * @param iDataType the datatype
     * @param value the value
     * @return the literal string
     */
    @Override
    public String datatypeToString(final IDatatype iDataType,final Object value) {
        // This also has no cases, so every datatype passed in is rejected.
        switch (((IDatatypeInternal) iDataType).getTypeId()) {
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[] { iDataType.getName() });
    }

    /**
     * Create a typed object.
     * @return the created object.
     */
    @Override
    public RelationalConnectivityType createRelationalConnectivityType() {
        // Each call makes a new, unshared object.
        RelationalConnectivityType result = new RelationalConnectivityTypeImpl();
        return result;
    }

    /**
     * Create a typed proxy object.
     * @param identity the identity of the proxy object.
     * @return the created proxy object.
     */
    private RelationalConnectivityType createRelationalConnectivityTypeProxy(final IIdentity identity) {
        // The proxy carries only its identity. create does not call this method directly; it is
        // reached through createProxy once the checks have passed.
        RelationalConnectivityType result = new RelationalConnectivityTypeImpl(identity);
        return result;
    }

    /**
     * Get the package for this current factory.
     * @return the package for this current factory.
     */
    @Override
    public IPackage getPackage() {
        // The factory and the package refer to each other through their I_INSTANCE fields, so
        // whichever one loads first starts loading the other.
        return ConnectivityIPackage.I_INSTANCE;
    }

}
