package com.valmeto.metadata.relational.dsoconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.relational.dsoconfig.impl.RelationalDSORuntimeConfigImpl;

/**
 * Runtime configuration for a relational data source operation, giving a connection as
 * ConnectInfo, as a name or as a parameter, plus a nested DSORuntimeConfig.
 */
public interface RelationalDSORuntimeConfig extends DSORuntimeConfig
{

    /**
     * The IClass instance for the Imeta class
     */
    public static final IClass ICLASS = DsoconfigIPackage.I_INSTANCE.getRelationalDSORuntimeConfigIClass();

    /**
     * Property Class containing IProperty objects for all properties of
     * RelationalDSORuntimeConfig Imeta.
     */
    public static class Properties {

        /* @see com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig#getConnectInfo()
         * getConnectInfo
        */
        public static IProperty CONNECT_INFO = null;

        /* @see com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig#getConnectionName()
         * getConnectionName
        */
        public static IProperty CONNECTION_NAME = null;

        /* @see com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig#getConnectionName$()
         * getConnectionName$
        */
        public static IProperty CONNECTION_NAME$ = null;

        /* @see com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig#getDsoRunConfig()
         * getDsoRunConfig
        */
        public static IProperty DSO_RUN_CONFIG = null;

        static {
            // The IProperty constants stay null until this runs on first use of Properties; code
            // reading them before that sees null.
            RelationalDSORuntimeConfigImpl.initIProperties();
        }
    }

    //Native Property functions

    /**
     * Getter for Property. (Single valued)
     * 
     * @return ConnectInfo
     */
    public com.valmeto.metadata.common.connectinfo.ConnectInfo getConnectInfo();

    /**
     * Setter for Property.
     * 
     * @param connectInfo
     */
    public void setConnectInfo(final com.valmeto.metadata.common.connectinfo.ConnectInfo connectInfo);

    /**
     * Getter for Property. (Single valued)
     * 
     * @return String
     */
    public String getConnectionName();

    /**
     * Setter for Property.
     * 
     * @param connectionName
     */
    public void setConnectionName(final String connectionName);

    /**
     * Getter for Property. (Single valued)
     * 
     * @return Parameter
     */
    public com.valmeto.metadata.common.parameter.Parameter getConnectionName$();

    /**
     * Setter for Property.
     * 
     * @param connectionName
     */
    public void setConnectionName$(final com.valmeto.metadata.common.parameter.Parameter connectionName);

    //Relationship properties

    /**
     * Getter for Property. (Single valued)
     * 
     * @return DSORuntimeConfig
     */
    public com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig getDsoRunConfig();

    /**
     * Setter for Property.
     * 
     * @param dsoRunConfig
     */
    public void setDsoRunConfig(final com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig dsoRunConfig);

}
