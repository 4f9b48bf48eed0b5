/*
 * Checks the lookups that ConnectivityTypeUtils, obtained from RelationalConnectivity, offers
 * between resource types, connection types and type systems. It also checks how relational connect
 * infos are turned into a JDBCConnectInfo for metadata access, and the CanonicalRelational reader
 * and writer adapter seeds. All tests share one read-only utils instance; only
 * transformForMetadata builds new objects. The expected failures are each an
 * IllegalArgumentException: for a non-relational connection type, for a null connection type, and
 * for a plain JDBC connect info.
 */
package com.valmeto.metadata.seed.relational;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.adapters.typesystem.relational.DB2zTypeSystem;
import com.valmeto.adapters.typesystem.relational.MySQLTypeSystem;
import com.valmeto.adapters.typesystem.relational.OracleTypeSystem;
import com.valmeto.adapters.typesystem.relational.SqlServerTypeSystem;
import com.valmeto.adapters.typesystem.relational.TeradataTypeSystem;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.adapter.AdapterLibrary;
import com.valmeto.metadata.common.adapter.DataAdapter;
import com.valmeto.metadata.common.adapter.OSSupportKind;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.jdbc.connectinfo.JDBCConnectInfo;
import com.valmeto.metadata.infasdk.connectinfo.relational.MediumString;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIFactory;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo1;
import com.valmeto.metadata.infasdk.connectinfo.relational.SmallString;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIFactory;
import com.valmeto.metadata.relational.connectinfo.ODBCNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.OracleNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.TeradataNativeConnectInfo;
import com.valmeto.metadata.platform.component.dtm.DTMComponent;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;
import com.valmeto.metadata.relational.utils.ConnectivityTypeUtils;
import com.valmeto.metadata.seed.odbc.ODBC;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The relational connectivity seeds and the mappings ConnectivityTypeUtils derives from them;
 * the relational adapter seeds.
 */
class RelationalConnectivityTest {

	/**
	 * There is one instance per test instance, and the tests only read from it.
	 */
	private final ConnectivityTypeUtils utils = RelationalConnectivity.getConnectivityTypeUtils();

	@Test
	void mapsResourceTypesConnectionTypesAndTypeSystems() {
		// This uses containsAll rather than equality because the set also holds the resource type
		// of the plug-in connector checked below.
		assertTrue(utils.getResourceTypes().containsAll(
				List.of("DB2", "DB2I", "DB2Z", "ODBC", "ORACLE", "SQLSERVER", "SYBASE", "TERADATA")));
		assertSame(OracleTypeSystem.typesystem, utils.getTypeSystemByResourceType("ORACLE"));
		assertSame(ODBC.typesystem, utils.getTypeSystemByConnectionType(ODBCNativeConnectInfo.ICLASS.getQualifiedName()));
		assertEquals(TeradataNativeConnectInfo.ICLASS.getQualifiedName(),
				utils.getConnectionTypeByTypeSystem(TeradataTypeSystem.typesystem));
		assertEquals("SQLSERVER", utils.lookupConnectivityTypeByTypeSystem(SqlServerTypeSystem.typesystem).getResourceType());
		assertTrue(utils.isRelational(DB2zTypeSystem.typesystem));
		assertFalse(utils.isRelational(Platform.typesystem));
		// isRelational on a non-relational connection type returns false, while the lookup below
		// throws for the same value.
		assertFalse(utils.isRelational(JDBCConnectInfo.ICLASS.getQualifiedName()));
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> utils.lookupConnectivityTypeByConnectionType(JDBCConnectInfo.ICLASS.getQualifiedName()));
		assertEquals("Not relational: " + JDBCConnectInfo.ICLASS.getQualifiedName(), e.getMessage());

		// the connector the plug-in host declares gets a connectivity type of its own
		String sdkConnectionType = RelationalSDKConnectInfo1.ICLASS.getQualifiedName();
		assertSame(MySQLTypeSystem.typesystem, utils.getTypeSystemByConnectionType(sdkConnectionType));
		// For the plug-in connector, the resource type is its connection type's qualified name
		// rather than a short name such as SQLSERVER.
		assertEquals(sdkConnectionType, utils.lookupConnectivityTypeByTypeSystem(MySQLTypeSystem.typesystem).getResourceType());
		// and a declared built-in connect info keeps its fixed type
		assertEquals("ORACLE", utils.lookupConnectivityTypeByTypeSystem(OracleTypeSystem.typesystem).getResourceType());
	}

	@Test
	void derivesTheMetadataConnection() {
		// A native connect info whose metadata connectivity is already set returns that same JDBC
		// object, not a new one.
		JDBCConnectInfo jdbc = (JDBCConnectInfo) JDBCConnectInfo.ICLASS.create();
		OracleNativeConnectInfo oracle = ConnectinfoIFactory.I_INSTANCE.createOracleNativeConnectInfo();
		oracle.setMetadataConnectivity(jdbc);
		assertSame(jdbc, utils.transformForMetadata(oracle));

		RelationalSDKConnectInfo1 sdk = RelationalIFactory.I_INSTANCE.createRelationalSDKConnectInfo1();
		// The connection type is passed on as the derived data store type.
		sdk.setConnectionType("MySQL");
		sdk.setMetadataConnUserName(small("reader"));
		sdk.setMetadataConnPassword("secret");
		MediumString url = RelationalIFactory.I_INSTANCE.createMediumString();
		url.setValue("jdbc:mysql://localhost:3306/orders");
		sdk.setMetadataConnString(url);
		// The derived JDBC info takes its user name, password and connection string from the
		// metadata fields of the connect info.
		JDBCConnectInfo derived = (JDBCConnectInfo) utils.transformForMetadata(sdk);
		assertEquals("reader", derived.getUserName());
		assertEquals("secret", derived.getPassword());
		assertEquals("jdbc:mysql://localhost:3306/orders", derived.getConnectionString());
		assertEquals("MySQL", derived.getDataStoreType());
	}

	/**
	 * An empty metadata user name and a metadata connection string with no value make the
	 * connection's own user name and password take their place.
	 */
	@Test
	void metadataCredentialsFallBackToTheConnectionsOwn() {
		RelationalSDKConnectInfo1 sdk = RelationalIFactory.I_INSTANCE.createRelationalSDKConnectInfo1();
		sdk.setMetadataConnUserName(small(""));
		sdk.setMetadataConnString(RelationalIFactory.I_INSTANCE.createMediumString());
		sdk.setUserName(small("owner"));
		sdk.setPassword("ownerpw");
		ConnectInfo derived = utils.transformForMetadata(sdk);
		assertEquals("owner", ((JDBCConnectInfo) derived).getUserName());
		assertEquals("ownerpw", ((JDBCConnectInfo) derived).getPassword());

		// A connect info that is not relational is rejected instead of being passed through.
		assertThrows(IllegalArgumentException.class, () -> utils.transformForMetadata((ConnectInfo) JDBCConnectInfo.ICLASS.create()));
		assertThrows(IllegalArgumentException.class, () -> utils.isRelational((String) null));
	}

	@Test
	void unsetMetadataUserNameAndConnectionStringAreNoFault() {
		// The metadata user name and connection string are never set. The owner's user name is
		// used and the connection string becomes empty, with no exception.
		RelationalSDKConnectInfo1 sdk = RelationalIFactory.I_INSTANCE.createRelationalSDKConnectInfo1();
		sdk.setUserName(small("owner"));
		JDBCConnectInfo derived = (JDBCConnectInfo) utils.transformForMetadata(sdk);
		assertEquals("owner", derived.getUserName());
		assertEquals("", derived.getConnectionString());
	}

	@Test
	void registersTheRelationalReaderAndWriterAdapters() throws Exception {
		// The seed id is the class name, a dot, and the name of the field that holds the adapter.
		DataAdapter reader = (DataAdapter) IMFRuntime.getInstance().getSeedRegistry()
				.getObjectById(CanonicalRelational.class.getName() + ".relationalReaderDataAdapter");
		assertSame(CanonicalRelational.relationalReaderDataAdapter, reader);
		assertEquals(List.of(ReadRelationalDataSourceOperation.class.getName()), reader.getSupportedDSOTypes());
		assertEquals(List.of(DTMComponent.readInterface), reader.getImplementedCapabilities());
		// The test relies on the library order: the Linux library is at index 1.
		AdapterLibrary linux = reader.getLibraries().get(1);
		assertEquals("libpmrelrdr.so", linux.getLibraryName());
		assertEquals(OSSupportKind.LINUX_, linux.getOs());
		assertEquals(RelationalDSORuntimeConfig.class.getName(), CanonicalRelational.relationalWriterDataAdapter.getRuntimeConfigType());
	}

	/**
	 * Wraps a value in the SmallString that the connect info's name fields take.
	 */
	private static SmallString small(String value) {
		SmallString s = RelationalIFactory.I_INSTANCE.createSmallString();
		s.setValue(value);
		return s;
	}
}
