package com.valmeto.metadata.relational.connectivity;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.relational.connectivity.impl.ConnectivityIPackageImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the static instances of the model.
 * 
 * The package is organized with
 * - constants for the name of the model, the qualified name, the namespace
 * - singleton access
 * - the IClass accessors of the model
 * <!-- end-user-doc -->
 * @model kind="package"
 * @extends IPackage
 * @generated
 */
public interface ConnectivityIPackage extends IPackage {
    /**
     * The name of the model.
     */
    String I_NAME = "connectivity";
    /**
     * The comment.
     */
    String I_COMMENT = "";
    /**
     * The namespace prefix for the annotations.
     */
    String I_NS_PREFIX = "com.valmeto.metadata.relational";
    /**
     * The qualified name of the model.
     */
    String I_QUALIFIED_NAME = "com.valmeto.metadata.relational.connectivity";

    /**
     * The singleton instance of the package.
     */
    ConnectivityIPackage I_INSTANCE = ConnectivityIPackageImpl.init();
    
    /**
     * Get the IClass for the IClass representing the 'RelationalConnectivityType'.
     * @return the IClass for the IClass representing the 'RelationalConnectivityType'.
     */
    IClass getRelationalConnectivityTypeIClass();

}
