package com.valmeto.metadata.relational.dsoconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.relational.dsoconfig.impl.DsoconfigIPackageImpl;

/**
 * Represent 'dsoconfig' MetaPackage.
 * @see com.valmeto.metadata.relational
 */
public interface DsoconfigIPackage extends IPackage
{ 

    //Constants

    /**
     * The name of this Package - dsoconfig
     */
    String I_NAME = "dsoconfig";

    /**
     * The comment of this Package
     */
    String I_COMMENT = "\n";

    /**
     * The namespace prefix of this Package
     */
    String I_NS_PREFIX = "com.valmeto.metadata.relational";

    /**
     * The qualified name includes I_NS_PREFIX + I_NAME
     */
    final static String
    I_QUALIFIED_NAME = I_NS_PREFIX + '.' + I_NAME;

    /**
     * The IPackage singleton
     */
    DsoconfigIPackage I_INSTANCE = DsoconfigIPackageImpl.init();

    /**
     * Returns the meta class <em>RelationalDSORuntimeConfig</em> IClass instance
     */
    IClass getRelationalDSORuntimeConfigIClass();

}
