package com.valmeto.metadata.relational.connectivity;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.relational.connectivity.impl.ConnectivityIFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the dynamic instances of the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.valmeto.metadata.relational.connectivity.ConnectivityIPackage
 * @model kind="package"
 * @generated
 */
public interface ConnectivityIFactory extends IFactory {
    /**
     * The singleton instance of the factory.
     */
    ConnectivityIFactory I_INSTANCE = new ConnectivityIFactoryImpl();

    RelationalConnectivityType createRelationalConnectivityType();

}
