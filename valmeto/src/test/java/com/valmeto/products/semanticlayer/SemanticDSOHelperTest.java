/*
 * Checks the static factory methods of SemanticDSOHelper. The five typed factories each take a
 * name, connect string, user and password, and the DB2z factory also takes a location. The
 * type-system driven factory builds Oracle connect info together with a JDBC metadata connection
 * derived from host, port and SID. An ODBC provider name is resolved to an enum value, and the
 * test also covers the failures for an unknown provider name and an unsupported type system.
 */
package com.valmeto.products.semanticlayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.adapters.typesystem.relational.OracleTypeSystem;
import com.valmeto.metadata.common.jdbc.connectinfo.JDBCConnectInfo;
import com.valmeto.metadata.relational.connectinfo.DB2NativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.DB2zNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.ODBCNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.OracleNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.ProviderTypeEnum;
import com.valmeto.metadata.relational.connectinfo.RelationalNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.SQLServerNativeConnectInfo;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.products.semanticlayer.adapter.SemanticDSOHelper;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Each kind of connect info made through SemanticDSOHelper reads back its connect string,
 * user and password; then the type-system driven variant and its error paths.
 */
class SemanticDSOHelperTest {

	@Test
	void createsEachKindOfConnectInfo() {
		// The order here must match the classes in kinds below, because the two lists are compared
		// by position. In the DB2z call, "LOC1" becomes the location and the last argument
		// "zsubsys" becomes the connect string.
		List<RelationalNativeConnectInfo> connections = List.of(
				SemanticDSOHelper.createOracleConnection("c1", "orcl", "scott", "tiger"),
				SemanticDSOHelper.createDB2Connection("c2", "sample", "db2inst", "pw2"),
				SemanticDSOHelper.createODBCConnection("c3", "dsn", "sa", "pw3"),
				SemanticDSOHelper.createSQLServerConnection("c4", "host@db", "sa", "pw4"),
				SemanticDSOHelper.createDB2zConnection("c5", "LOC1", "ibmuser", "pw5", "zsubsys"));
		List<Class<?>> kinds = List.of(OracleNativeConnectInfo.class, DB2NativeConnectInfo.class, ODBCNativeConnectInfo.class,
				SQLServerNativeConnectInfo.class, DB2zNativeConnectInfo.class);
		// Pairs index i of both lists, so each connect info is checked against the class at the
		// same position.
		for (int i = 0; i < kinds.size(); i++) {
			assertTrue(kinds.get(i).isInstance(connections.get(i)));
		}
		// The DB2z entry reads back "zsubsys" as its connect string, which shows the location is
		// kept apart from it.
		assertEquals(List.of("c1 orcl scott tiger", "c2 sample db2inst pw2", "c3 dsn sa pw3", "c4 host@db sa pw4",
				"c5 zsubsys ibmuser pw5"), connections.stream()
				.map(c -> c.getName() + " " + c.getConnectString() + " " + c.getUserName() + " " + c.getPassword()).toList());
		assertEquals("LOC1", ((DB2zNativeConnectInfo) connections.get(4)).getLocation());
	}

	@Test
	void createsConnectInfoOfATypeSystemWithItsMetadataConnection() {
		// The arguments are the name, type system, user, password, host, port, SID and native
		// connect string. The JDBC URL is assembled from the host, port and SID, for example
		// dbhost, 1521 and ORCL.
		OracleNativeConnectInfo oracle = (OracleNativeConnectInfo) SemanticDSOHelper.createConnectInfo("ora", OracleTypeSystem.typesystem,
				"scott", "tiger", "dbhost", 1521, "ORCL", "orcl");
		JDBCConnectInfo jdbc = (JDBCConnectInfo) oracle.getMetadataConnectivity();
		assertEquals(List.of("ora", "orcl", "scott", "tiger", "jdbc:informatica:oracle://dbhost:1521;SID=ORCL", "scott"),
				List.of(oracle.getName(), oracle.getConnectString(), oracle.getUserName(), oracle.getPassword(),
						jdbc.getConnectionString(), jdbc.getUserName()));

		// The provider name "SQL Server" with a space resolves to the enum constant SQL_Server.
		ODBCNativeConnectInfo odbc = SemanticDSOHelper.createODBCConnection("odbc", "dsn", "sa", "pw", "SQL Server");
		assertEquals(ProviderTypeEnum.SQL_Server, odbc.getOdbcProvider());
		assertThrows(IllegalArgumentException.class, () -> SemanticDSOHelper.createODBCConnection("odbc", "dsn", "sa", "pw", "Nowhere"));
		// A type system with no matching connect info kind, here the platform one, is rejected
		// with an AssertionError rather than an exception.
		assertThrows(AssertionError.class, () -> SemanticDSOHelper.createConnectInfo("x", Platform.typesystem,
				"u", "p", "h", 1, "d", "c"));
	}
}
