/*
 * Supplies relational connectivity types, each pairing a name, a connect info class name and a
 * type system, built through one shared ConnectivityTypeUtils. Eight fixed types are declared as
 * seed fields and registered with the class in the static block. The same block then asks the
 * extension point manager for every registered relational connection. For each connection, it
 * skips any whose meta class is one of the fixed eight, as decided by preRegistered. It loads the
 * connection's type system, finds it in the seed registry by an ID built from its class name, and
 * creates and registers a type named after the meta class. A connection that fails any of these
 * steps is skipped without stopping the rest.
 */
package com.valmeto.metadata.seed.relational;

import com.valmeto.adapter.sdk.relationalsdk.extensionpointmgr.RelationalExtensionptMgr;
import com.valmeto.adapters.typesystem.relational.DB2TypeSystem;
import com.valmeto.adapters.typesystem.relational.DB2iTypeSystem;
import com.valmeto.adapters.typesystem.relational.DB2zTypeSystem;
import com.valmeto.adapters.typesystem.relational.OracleTypeSystem;
import com.valmeto.adapters.typesystem.relational.SqlServerTypeSystem;
import com.valmeto.adapters.typesystem.relational.SybaseTypeSystem;
import com.valmeto.adapters.typesystem.relational.TeradataTypeSystem;
import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.relational.connectivity.RelationalConnectivityType;
import com.valmeto.metadata.relational.utils.ConnectivityTypeUtils;
import com.valmeto.metadata.relational.utils.ConnectivityTypeUtilsImpl;
import com.valmeto.metadata.seed.odbc.ODBC;

import java.util.List;

@SeedProvider
@SuppressWarnings("unused")
public class RelationalConnectivity {

    /**
     * Must be declared before the seed fields below, since their initializers call
     * getConnectivityTypeUtils() during class initialization; if it came later, that method would
     * return null at that point.
     */
    private static final ConnectivityTypeUtils CONNECTIVITY_TYPE_UTILS = ConnectivityTypeUtilsImpl.I_INSTANCE;

    
    /**
     * Returns the shared ConnectivityTypeUtils instance.
     * 
     * @return an object of type ConnectivityTypeUtils
     */
    public static ConnectivityTypeUtils getConnectivityTypeUtils() {
        return CONNECTIVITY_TYPE_UTILS;
    }

    /**
     * Connectivity types defined in this source module.
     */
    private static final String DB2_CONN_CLASS = "com.valmeto.metadata.relational.connectinfo.DB2NativeConnectInfo";
    /**
     * Each connect info constant is used twice: as the connect info class of one seed field below,
     * and as one of the names preRegistered matches. Adding a constant without both uses can let
     * the static block create a second type for the same class.
     */
    private static final String DB2I_CONN_CLASS = "com.valmeto.metadata.relational.connectinfo.DB2iNativeConnectInfo";
    private static final String DB2Z_CONN_CLASS = "com.valmeto.metadata.relational.connectinfo.DB2zNativeConnectInfo";

    private static final String ORACLE_CONN_CLASS = "com.valmeto.metadata.relational.connectinfo.OracleNativeConnectInfo";
    private static final String SQLSERVER_CONN_CLASS = "com.valmeto.metadata.relational.connectinfo.SQLServerNativeConnectInfo";
    private static final String SYBASE_CONN_CLASS = "com.valmeto.metadata.relational.connectinfo.SybaseNativeConnectInfo";
    private static final String TERADATA_CONN_CLASS = "com.valmeto.metadata.relational.connectinfo.TeradataNativeConnectInfo";

    /**
     * The ODBC type pairs with the type system from the ODBC seed package, not one from the
     * relational type system package.
     */
    private static final String ODBC_CONN_CLASS = "com.valmeto.metadata.relational.connectinfo.ODBCNativeConnectInfo";

    /**
     * Assigned in the static block and used only by the extension connection scan there.
     */
    private static RelationalExtensionptMgr regMgr;

    /**
     * Returns true when metaClass matches, ignoring case, one of the eight connect info classes
     * that have a fixed connectivity type in this class. A null metaClass throws
     * NullPointerException. For example,
     * "com.valmeto.metadata.relational.connectinfo.oracleNativeConnectInfo" returns true.
     */
    public static boolean preRegistered(String metaClass) {
        // Each test is a full-string, case-insensitive comparison, so a prefix of a constant, or a
        // name with extra spaces, does not match and returns false.
        if(metaClass.compareToIgnoreCase(DB2_CONN_CLASS)!=0 &&
            metaClass.compareToIgnoreCase(DB2I_CONN_CLASS)!=0 &&
            metaClass.compareToIgnoreCase(DB2Z_CONN_CLASS)!=0 &&
            metaClass.compareToIgnoreCase(ORACLE_CONN_CLASS)!=0 &&
            metaClass.compareToIgnoreCase(ODBC_CONN_CLASS)!=0 &&
            metaClass.compareToIgnoreCase(SQLSERVER_CONN_CLASS)!=0 &&
            metaClass.compareToIgnoreCase(TERADATA_CONN_CLASS)!=0 &&
            metaClass.compareToIgnoreCase(SYBASE_CONN_CLASS)!=0)
            return false;
        
        return true;
    }
    
    /**
     * The eight fixed types differ only in display name, connect info class and type system. All
     * use this class's name as the source and the same last argument, and all are built before the
     * static block runs.
     */
    @Seed
    public static final RelationalConnectivityType db2ConnectivityType = getConnectivityTypeUtils().createConnectivityType(
                                                                               RelationalConnectivity.class.getName(), "DB2",
                                                                               DB2_CONN_CLASS,
                                                                               DB2TypeSystem.typesystem,
                                                                               "metadataConnectivity");

    @Seed
    public static final RelationalConnectivityType db2iConnectivityType = getConnectivityTypeUtils().createConnectivityType(
                                                                                RelationalConnectivity.class.getName(), "DB2I",
                                                                                DB2I_CONN_CLASS,
                                                                                DB2iTypeSystem.typesystem,
                                                                                "metadataConnectivity");

    @Seed
    public static final RelationalConnectivityType db2zConnectivityType = getConnectivityTypeUtils().createConnectivityType(
                                                                                RelationalConnectivity.class.getName(), "DB2Z",
                                                                                DB2Z_CONN_CLASS,
                                                                                DB2zTypeSystem.typesystem,
                                                                                "metadataConnectivity");

    @Seed
    public static final RelationalConnectivityType odbcConnectivityType = getConnectivityTypeUtils().createConnectivityType(
                                                                                RelationalConnectivity.class.getName(), "ODBC",
                                                                                ODBC_CONN_CLASS,
                                                                                ODBC.typesystem,
                                                                                "metadataConnectivity");

    @Seed
    public static final RelationalConnectivityType oracleConnectivityType = getConnectivityTypeUtils().createConnectivityType(
                                                                                RelationalConnectivity.class.getName(), "ORACLE",
                                                                                ORACLE_CONN_CLASS,
                                                                                OracleTypeSystem.typesystem,
                                                                                "metadataConnectivity");

    @Seed
    public static final RelationalConnectivityType sqlServerConnectivityType = getConnectivityTypeUtils().createConnectivityType(
                                                                                     RelationalConnectivity.class.getName(), "SQLSERVER",
                                                                                     SQLSERVER_CONN_CLASS,
                                                                                     SqlServerTypeSystem.typesystem,
                                                                                     "metadataConnectivity");

    @Seed
    public static final RelationalConnectivityType sybaseConnectivityType = getConnectivityTypeUtils().createConnectivityType(
                                                                                  RelationalConnectivity.class.getName(), "SYBASE",
                                                                                  SYBASE_CONN_CLASS,
                                                                                  SybaseTypeSystem.typesystem,
                                                                                  "metadataConnectivity");

    @Seed
    public static final RelationalConnectivityType teradataConnectivityType = getConnectivityTypeUtils().createConnectivityType(
                                                                                    RelationalConnectivity.class.getName(), "TERADATA",
                                                                                    TERADATA_CONN_CLASS,
                                                                                    TeradataTypeSystem.typesystem,
                                                                                    "metadataConnectivity");

    static {
        // register connectivity types defined above
        try {

            // Registering the class comes first, so the eight fixed types are in the registry
            // before any extension connection is processed.
            IMFRuntime.getInstance().getSeedRegistry().register(RelationalConnectivity.class);
        } catch (SeedException e) {
            // The exception is printed and not rethrown, so the extension connection scan below
            // still runs even if the fixed types failed to register.
            e.printStackTrace();
        }

        //
        // create any new connectivity types that we found in the registry
        //
        regMgr = RelationalExtensionptMgr.getInstance();
        // An empty list leaves the eight fixed types as the only connectivity types this class
        // provides.
        List<String> connIDs = regMgr.getRegisteredRelationalConnections();

        // skip connections whose connectivity type is already defined above

        for (String connID : connIDs) {
            String metaClass = regMgr.getConnectionMetaClassName(connID);
            // For example, a connection whose meta class is the Oracle connect info name, in any
            // letter case, is skipped, so no second type is created beside ORACLE.
            if(preRegistered(metaClass))
                        continue;

            RelationalConnectivityType sdkConnectivityType = null;
            // A false result skips the connection before any registry lookup is attempted.
            if (!regMgr.loadTypeSystemClass(connID)) {
                continue;
            }

            String seedProviderClass = regMgr.getTypeSystemClassName(connID);
            // With no type system class name there is no ID to look up, so the connection is
            // skipped.
            if (null == seedProviderClass) {
                continue;
            }

            try {
                // The ID is the class name plus ".typesystem"; for example "a.b.MyTypeSystem"
                // becomes "a.b.MyTypeSystem.typesystem". This mirrors the static typesystem fields
                // the fixed types read directly.
                TypeSystem typeSystem = (TypeSystem) IMFRuntime.getInstance().getSeedRegistry().getObjectById(seedProviderClass + ".typesystem");

                String connMetaClass = regMgr.getConnectionMetaClassName(connID);

                // SDK based connection classes use the same name as the meta class.
                sdkConnectivityType = getConnectivityTypeUtils().createConnectivityType(RelationalConnectivity.class.getName(), connMetaClass, connMetaClass, typeSystem,
                        "metadataConnectivity");
                // Each SDK type is registered as a single object, while the fixed types are
                // registered through the class. A SeedException from the lookup or from this call
                // skips only this connection, and the loop goes on to the next ID.
                IMFRuntime.getInstance().getSeedRegistry().register(sdkConnectivityType);
            } catch (SeedException se) {
                // connections that cannot be registered are skipped
            }
        }

    }

}
