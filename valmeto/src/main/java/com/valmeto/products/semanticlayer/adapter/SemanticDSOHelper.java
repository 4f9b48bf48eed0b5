/*
 * Builds connection descriptor objects for several database type systems and for HDFS, plus file
 * parse strategies, through static factories with no shared mutable state. createConnectInfo picks
 * a branch by the identity of the TypeSystem passed in. Each branch fills a JDBC descriptor from
 * host, port and databaseName and a native descriptor from connectStr and the credentials, sets
 * enableQuotes false, and returns the native one renamed to connName. The remaining methods are
 * thin wrappers that create a descriptor through ConnectinfoIFactory, HDFSConnectInfo or
 * DatasourceoperationIFactory and set the given name, connect string and credentials on it.
 */
package com.valmeto.products.semanticlayer.adapter;

import com.valmeto.adapter.Hive.HiveConnectInfo;
import com.valmeto.adapter.Hive.HiveTypeSystem;
import com.valmeto.adapter.Oracle.ORACLE_SDKTypeSystem;
import com.valmeto.adapter.Oracle.OracleConnectInfo;
import com.valmeto.adapter.hdfs.models.connection.HDFSConnectInfo;
import com.valmeto.adapter.hdfs.models.connection.HDFSConnectInfoExtension;
import com.valmeto.adapters.typesystem.relational.DB2TypeSystem;
import com.valmeto.adapters.typesystem.relational.OracleTypeSystem;
import com.valmeto.adapters.typesystem.relational.SqlServerTypeSystem;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.jdbc.connectinfo.JDBCConnectInfo;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.CharacterDelimitedParseStrategy;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FixedWidthParseStrategy;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIFactory;
import com.valmeto.metadata.relational.connectinfo.DB2NativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.DB2iNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.DB2zNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.ODBCNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.OracleNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.ProviderTypeEnum;
import com.valmeto.metadata.relational.connectinfo.SQLServerNativeConnectInfo;
import com.valmeto.metadata.seed.odbc.ODBC;

public class SemanticDSOHelper {
	/**
	 * Slots are filled in the order host, port, database. This pattern uses %d, so the port must
	 * be an integer; the %s patterns below also accept the int port.
	 */
	private static final String ORACLE_JDBC_CONNECT_STRING_TEMPLATE = "jdbc:informatica:oracle://%s:%d;SID=%s";
	private static final String DB2_JDBC_CONNECT_STRING_TEMPLATE = "jdbc:informatica:db2://%s:%s;DatabaseName=%s";
	private static final String MYSQL_JDBC_CONNECT_STRING_TEMPLATE = "jdbc:mysql://%s:%s/%s";
	private static final String SQLSERVER_JDBC_CONNECT_STRING_TEMPLATE = "jdbc:informatica:sqlserver://%s:%s;databaseName=%s;";
	private static final String HIVE_JDBC_CONNECT_STRING_TEMPLATE = "jdbc:hive://%s:%s/%s";
	/**
	 * Same pattern as ORACLE_JDBC_CONNECT_STRING_TEMPLATE, kept separately for the
	 * ORACLE_SDKTypeSystem branch.
	 */
	private static final String ORACLE_SDK_JDBC_CONNECT_STRING_TEMPLATE = "jdbc:informatica:oracle://%s:%d;SID=%s";



	/**
	 * host, port and databaseName feed only the JDBC connect string; connectStr feeds the native
	 * descriptor in every branch except the HiveTypeSystem one, where it is not read.
	 */
	public static ConnectInfo createConnectInfo(String connName, TypeSystem dbTypeSys, 
				String user, String password, String host, int port, String databaseName, String connectStr) {
		String jdbcConnectString;
		ConnectInfo connectInfo;

		// Uses reference equality against each type system's static instance, so only those exact
		// objects match; any other TypeSystem, or null, falls through to the AssertionError.
		if (dbTypeSys == HiveTypeSystem.typesystem) {
			JDBCConnectInfo jdbcConnectInfo = (JDBCConnectInfo)JDBCConnectInfo.ICLASS.create();

			// For example, host "h", port 10 and databaseName "d" put "h:10/d" after the scheme
			// prefix.
			jdbcConnectString = String.format(HIVE_JDBC_CONNECT_STRING_TEMPLATE, host, port, databaseName);
			jdbcConnectInfo.setConnectionString(jdbcConnectString);
			jdbcConnectInfo.setName("HiveJDBCConnection");
			jdbcConnectInfo.setUserName(user);
			jdbcConnectInfo.setPassword(password);

			HiveConnectInfo nativeConnectInfo = (HiveConnectInfo)HiveConnectInfo.ICLASS.create();
			nativeConnectInfo.setName("HiveConnection");
			// In this branch the native descriptor takes the formatted JDBC string, not the
			// connectStr argument.
			nativeConnectInfo.setConnectString(jdbcConnectString);
			nativeConnectInfo.setUserName(user);
			nativeConnectInfo.setPassword(password);						
			nativeConnectInfo.setEnableQuotes(false);
			connectInfo = nativeConnectInfo;

		} else if (dbTypeSys == ORACLE_SDKTypeSystem.typesystem) {
			JDBCConnectInfo jdbcConnectInfo = (JDBCConnectInfo)JDBCConnectInfo.ICLASS.create();

			jdbcConnectString = String.format(ORACLE_SDK_JDBC_CONNECT_STRING_TEMPLATE, host, port, databaseName);
			jdbcConnectInfo.setConnectionString(jdbcConnectString);
			jdbcConnectInfo.setName("Oracle_SDKJDBCConnection");
			jdbcConnectInfo.setUserName(user);
			jdbcConnectInfo.setPassword(password);

			OracleConnectInfo nativeConnectInfo = (OracleConnectInfo)OracleConnectInfo.ICLASS.create();
			nativeConnectInfo.setName("Oracle_SDKConnection");
			// From here on, the native connect string comes from the caller's connectStr,
			// independent of host and port.
			nativeConnectInfo.setConnectString(connectStr);
			nativeConnectInfo.setUserName(user);
			nativeConnectInfo.setPassword(password);						
			nativeConnectInfo.setEnableQuotes(false);

			connectInfo = nativeConnectInfo;
			
		} else if (dbTypeSys == OracleTypeSystem.typesystem) {
			JDBCConnectInfo jdbcConnectInfo = (JDBCConnectInfo)JDBCConnectInfo.ICLASS.create();

			// For example, host "h", port 10 and databaseName "d" produce a string ending in
			// "h:10;SID=d".
			jdbcConnectString = String.format(ORACLE_JDBC_CONNECT_STRING_TEMPLATE, host, port, databaseName);
			jdbcConnectInfo.setConnectionString(jdbcConnectString);
			jdbcConnectInfo.setName("OracleJDBCConnection");
			jdbcConnectInfo.setUserName(user);
			jdbcConnectInfo.setPassword(password);

			OracleNativeConnectInfo nativeConnectInfo = (OracleNativeConnectInfo)OracleNativeConnectInfo.ICLASS.create();
			nativeConnectInfo.setName("OracleConnection");
			nativeConnectInfo.setConnectString(connectStr);
			nativeConnectInfo.setUserName(user);
			nativeConnectInfo.setPassword(password);						
			nativeConnectInfo.setEnableQuotes(false);
			// Links the JDBC descriptor to the native one so the returned object carries both sets
			// of connection details.
			nativeConnectInfo.setMetadataConnectivity(jdbcConnectInfo);

			connectInfo = nativeConnectInfo;
		}  else if (dbTypeSys == DB2TypeSystem.typesystem) {
			JDBCConnectInfo jdbcConnectInfo = (JDBCConnectInfo)JDBCConnectInfo.ICLASS.create();

			jdbcConnectString = String.format(DB2_JDBC_CONNECT_STRING_TEMPLATE, host, port, databaseName);
			jdbcConnectInfo.setConnectionString(jdbcConnectString);
			jdbcConnectInfo.setName("DB2JDBCConnection");
			jdbcConnectInfo.setUserName(user);
			jdbcConnectInfo.setPassword(password);

			DB2NativeConnectInfo nativeConnectInfo = (DB2NativeConnectInfo)DB2NativeConnectInfo.ICLASS.create();
			nativeConnectInfo.setName("DB2Connection");
			nativeConnectInfo.setConnectString(connectStr);
			nativeConnectInfo.setUserName(user);
			nativeConnectInfo.setPassword(password);			
			nativeConnectInfo.setMetadataConnectivity(jdbcConnectInfo);
			nativeConnectInfo.setEnableQuotes(false);
			
			connectInfo = nativeConnectInfo;
		} else if (dbTypeSys == ODBC.typesystem) {
			JDBCConnectInfo jdbcConnectInfo = (JDBCConnectInfo)JDBCConnectInfo.ICLASS.create();

			// The ODBC.typesystem branch formats its JDBC string with the MYSQL template, giving a
			// path-style "host:port/database" suffix.
			jdbcConnectString = String.format(MYSQL_JDBC_CONNECT_STRING_TEMPLATE, host, port, databaseName);
			jdbcConnectInfo.setConnectionString(jdbcConnectString);
			jdbcConnectInfo.setName("MySQLJDBCConnection");
			jdbcConnectInfo.setUserName(user);
			jdbcConnectInfo.setPassword(password);

			ODBCNativeConnectInfo nativeConnectInfo = (ODBCNativeConnectInfo)ODBCNativeConnectInfo.ICLASS.create();
			nativeConnectInfo.setName("MySQLConnection");
			nativeConnectInfo.setConnectString(connectStr);
			nativeConnectInfo.setUserName(user);
			nativeConnectInfo.setPassword(password);			
			nativeConnectInfo.setMetadataConnectivity(jdbcConnectInfo);
			nativeConnectInfo.setEnableQuotes(false);

			connectInfo = nativeConnectInfo;
		} else if (dbTypeSys == SqlServerTypeSystem.typesystem) {
			JDBCConnectInfo jdbcConnectInfo = (JDBCConnectInfo)JDBCConnectInfo.ICLASS.create();

			jdbcConnectString = String.format(SQLSERVER_JDBC_CONNECT_STRING_TEMPLATE, host, port, databaseName);
			jdbcConnectInfo.setConnectionString(jdbcConnectString);
			jdbcConnectInfo.setName("SQLServerJDBCConnection");
			jdbcConnectInfo.setUserName(user);
			jdbcConnectInfo.setPassword(password);

			SQLServerNativeConnectInfo nativeConnectInfo = (SQLServerNativeConnectInfo)SQLServerNativeConnectInfo.ICLASS.create();
			nativeConnectInfo.setName("SQLServerConnection");
			nativeConnectInfo.setConnectString(connectStr);
			nativeConnectInfo.setUserName(user);
			nativeConnectInfo.setPassword(password);			
			nativeConnectInfo.setMetadataConnectivity(jdbcConnectInfo);
			nativeConnectInfo.setEnableQuotes(false);

			connectInfo = nativeConnectInfo;
		} else {
			// Thrown explicitly, so it fires whether or not assertions are enabled and escapes
			// ordinary catch (Exception) blocks.
			throw new AssertionError("Unsupported TypeSystem");
		}

		// Overrides the name set inside the branch, so the returned descriptor is always named
		// connName.
		connectInfo.setName(connName);

		return connectInfo;
	}


	/**
	 * Unlike the OracleTypeSystem branch of createConnectInfo, this sets no enableQuotes flag and
	 * no JDBC metadata link.
	 */
	@Deprecated
	public static OracleNativeConnectInfo createOracleConnection(String name, String connectString, String username, String password) {
		OracleNativeConnectInfo connection = (OracleNativeConnectInfo) ConnectinfoIFactory.I_INSTANCE.createOracleNativeConnectInfo();
		connection.setName(name);
		connection.setConnectString(connectString);
		connection.setUserName(username);
		connection.setPassword(password);					
		return connection;
	}

	/** Creates a DB2 connection with the specified properties. */
	public static DB2NativeConnectInfo createDB2Connection(String name, String connectString, String username, String password) {
		DB2NativeConnectInfo connection = (DB2NativeConnectInfo) ConnectinfoIFactory.I_INSTANCE.createDB2NativeConnectInfo();
		connection.setName(name);
		connection.setConnectString(connectString);
		connection.setUserName(username);
		connection.setPassword(password);			
		return connection;
	}

	/** Creates a generic ODBC connection with the specified properties. */
	public static ODBCNativeConnectInfo createODBCConnection(String name, String connectString, String username, String password) {
		ODBCNativeConnectInfo connection = (ODBCNativeConnectInfo) ConnectinfoIFactory.I_INSTANCE.createODBCNativeConnectInfo();
		connection.setName(name);
		connection.setConnectString(connectString);
		connection.setUserName(username);
		connection.setPassword(password);			
		return connection;
	}

	/** Creates an ODBC connection with the specified properties for the given provider. Spaces in the provider name are replaced by underscores to match the provider type. */
	public static ODBCNativeConnectInfo createODBCConnection(String name, String connectString, String username, String password, String odbcProvider) {
		ODBCNativeConnectInfo connection = (ODBCNativeConnectInfo) ConnectinfoIFactory.I_INSTANCE.createODBCNativeConnectInfo();
		connection.setName(name); 
		connection.setConnectString(connectString);
		connection.setUserName(username);
		connection.setPassword(password);
		// The provider text must match a ProviderTypeEnum constant once spaces become underscores:
		// "A B" is looked up as "A_B". A name with no match throws IllegalArgumentException, and a
		// null provider throws NullPointerException.
		connection.setOdbcProvider(ProviderTypeEnum.valueOf(odbcProvider.replace(' ', '_')));
		return connection;
	}

	/** Creates a SQL Server connection with the specified properties. */
	public static SQLServerNativeConnectInfo createSQLServerConnection(String name, String connectString, String username, String password) {
		SQLServerNativeConnectInfo connection = (SQLServerNativeConnectInfo) ConnectinfoIFactory.I_INSTANCE.createSQLServerNativeConnectInfo();
		connection.setName(name);
		connection.setConnectString(connectString);
		connection.setUserName(username);
		connection.setPassword(password);			
		return connection;
	}

	/** Creates a DB2 for z/OS connection with the specified properties. */
	public static DB2zNativeConnectInfo createDB2zConnection(String name, String location, String username, String password, String connectString) {
		DB2zNativeConnectInfo connection = (DB2zNativeConnectInfo) ConnectinfoIFactory.I_INSTANCE.createDB2zNativeConnectInfo();
		connection.setName(name);
		// In the DB2z and DB2i factories the location is a separate argument, set before the
		// connect string.
		connection.setLocation(location);
		connection.setConnectString(connectString);
		connection.setUserName(username);
		connection.setPassword(password);			
		return connection;
	}

	/** Creates a DB2 for i connection with the specified properties. */
	public static DB2iNativeConnectInfo createDB2iConnection(String name, String location, String username, String password, String connectString) {
		DB2iNativeConnectInfo connection = (DB2iNativeConnectInfo) ConnectinfoIFactory.I_INSTANCE.createDB2iNativeConnectInfo();
		connection.setName(name);
		connection.setLocation(location);
		connection.setConnectString(connectString);
		connection.setUserName(username);
		connection.setPassword(password);			
		return connection;
	}	

	public static HDFSConnectInfo createHDFSConnection(String name, String username, String password, String nameNodeURL) {
		HDFSConnectInfo hdfsConnectInfo = (HDFSConnectInfo) HDFSConnectInfo.ICLASS.create();
		hdfsConnectInfo.setName(name);

		// we have to create the model extension
		HDFSConnectInfoExtension hdfsConnectInfoExt = (HDFSConnectInfoExtension) HDFSConnectInfoExtension.ICLASS.create();
		hdfsConnectInfoExt.setUserName(username);
		hdfsConnectInfoExt.setPassword(password);
		hdfsConnectInfoExt.setNameNodeURL(nameNodeURL);

		// the model extension is now added to the HDFS SDK ConnectionInfo object
		hdfsConnectInfo.setSdkConnectInfoModelExtension(hdfsConnectInfoExt);

		return hdfsConnectInfo;
	}

	/**
	 * Delegates to the DatasourceoperationIFactory singleton; the strategy is returned with no
	 * settings applied here.
	 */
	public static CharacterDelimitedParseStrategy createCharacterDelimitedParseStrategy() {
		return DatasourceoperationIFactory.I_INSTANCE.createCharacterDelimitedParseStrategy();
	}

	public static FixedWidthParseStrategy createFixedWidthParseStrategy() {
		return DatasourceoperationIFactory.I_INSTANCE.createFixedWidthParseStrategy();
	}
	
}
