package com.valmeto.metadata.relational.dsoconfig.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.relational.dsoconfig.DsoconfigIFactory;
import com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;

/**
 * Reference implementation of the Factory class that provides methods to
 * create instances of the elements in Informatica Model 'dsoconfig'.
 *
 */
public class DsoconfigIFactoryImpl extends IFactoryImpl 
        implements DsoconfigIFactory {

    /** Java serialization Id. */
    private static final long serialVersionUID = -2169061323657171124L;
    
    /**
     * Constructor.
     */
    public DsoconfigIFactoryImpl() {
        super();
    }

    /**
     * Creates a ModelElement of the given class type from this Model package. 
     * @param type the type of ModelElement to create
     * @return the new ModelElement
     */
    @SuppressWarnings("unchecked")
    public <T> T create(IClass type) {

        if (!getPackage().getTypes().contains(type)) {
            throw new IllegalArgumentException(
                            ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, 
                            new Object[] {type.getName(), getPackage().getName()});
        }
        switch (((ITypeInternal) type).getTypeId()) {
        case DsoconfigIPackageImpl.RELATIONAL_D_S_O_RUNTIME_CONFIG:
            return (T) createRelationalDSORuntimeConfig();
        default:
            throw new IllegalArgumentException(
                            ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, 
                            new Object[] {type.getName()});
        }
    }

    /**
     * Creates an Proxy(read-only) that implements the given class and 
     * uniquely identified by the given identifier.
     *
     * @param type the type of element for which the proxy element needs
     * to be created.  
     * @param identifier the identifier of the element
     * @return the new ModelElement
     */
    @SuppressWarnings("unchecked")
    public <T> T createProxy(IClass type, IIdentity identifier) {
        if (!getPackage().getTypes().contains(type)) {
        throw new IllegalArgumentException(
                            ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, 
                            new Object[] {type.getName(), getPackage().getName()});
        }
        if (!type.isIdentifiableClass()) {
        throw new InstantiationException(
                ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
                new Object[] {"non-externally referable"});
        }
        if (type.isAbstract()) {
            throw new InstantiationException(
                    ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
                    new Object[] {"abstract"});
        }
        if (type.isPrimitive()) {
            throw new InstantiationException(
                    ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
                    new Object[] {"primitive"});
        }
        if (type.isAnnotationClass()) {
            throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
                    new Object[] {"annotation"});
        }
        if (identifier == null) {
            throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT,
                    new Object[0]);
        }
        switch (((ITypeInternal) type).getTypeId()) {
        case DsoconfigIPackageImpl.RELATIONAL_D_S_O_RUNTIME_CONFIG:
            return (T) createRelationalDSORuntimeConfigProxy(identifier);
        default:
            throw new IllegalArgumentException(
                            ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, 
                            new Object[] {type.getName()});
        }
    }

    @SuppressWarnings("unchecked")
    public Object datatypeFromString(IDatatype type, String instanceValue) {
        switch (((ITypeInternal) type).getTypeId()) {
        default:
            throw new IllegalArgumentException(
                            ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, 
                            new Object[] {type.getName()});
        }
    }

    @SuppressWarnings("unchecked")
    public String datatypeToString(IDatatype type, Object instanceValue) {
        switch (((IDatatypeInternal) type).getTypeId()) {
        default:
            throw new IllegalArgumentException(
                            ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, 
                            new Object[] {type.getName()});
        }
    }

    /**
     * Creates an instance of the {@link RelationalDSORuntimeConfig} and returns it.
     * @generated
     */
    @Override
    public RelationalDSORuntimeConfig createRelationalDSORuntimeConfig() {
        RelationalDSORuntimeConfig relationalDSORuntimeConfig = 
            new RelationalDSORuntimeConfigImpl();
        return relationalDSORuntimeConfig;
    }

    /**
     * Creates an instance of the {@link RelationalDSORuntimeConfig} with the 
     * given identifier and returns it.
     */
    private RelationalDSORuntimeConfig createRelationalDSORuntimeConfigProxy(IIdentity identifier) {
        RelationalDSORuntimeConfig relationalDSORuntimeConfig = 
            new RelationalDSORuntimeConfigImpl(identifier);
        return relationalDSORuntimeConfig;
    }

    /**
     * Get the MF package associated with the factory.
     */
    public IPackage getPackage() {
        return DsoconfigIPackage.I_INSTANCE;
    }
}
