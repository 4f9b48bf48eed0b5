package com.valmeto.metadata.relational.dsoconfig;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.relational.dsoconfig.impl.DsoconfigIFactoryImpl;

/**
 * The IFactory for the dsoconfig Package
 * 
 * @see com.valmeto.metadata.relational.dsoconfig
 */
public interface DsoconfigIFactory extends IFactory
{

    /**
     * Shared factory instance, created when this interface is first initialized.
     */
    public final static DsoconfigIFactory I_INSTANCE = new DsoconfigIFactoryImpl();

    /**
     * Create <em>RelationalDSORuntimeConfig</em> Object.
     * 
     * @return RelationalDSORuntimeConfig
     */
    public RelationalDSORuntimeConfig createRelationalDSORuntimeConfig();

}
