/*
 * Checks how DrdaConnection classifies a server. classified() opens a session and closes its
 * socket at once, so classification runs without any traffic. It then sets product name, package
 * set, version and fix level by hand, and calls classifyServer before adjustProtocolVersion. The
 * assertions read the resulting type, subtype, capability flags and version checks.
 */
package com.valmeto.jdbc.db2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.jdbc.db2.drda.DrdaConnection;

import org.junit.jupiter.api.Test;

/** Server type, subtype and capability flags from product, version and fix level. */
class ServerClassificationTest
{
	private static DrdaConnection classified(String product, String packageSet, int version, int fixLevel) throws Exception
	{
		DrdaConnection connection = Replies.session(new byte[0]);
		connection.closeSocket();
		connection.productName = product;
		connection.packageSet = packageSet;
		connection.serverVersion = version;
		connection.serverFixLevel = fixLevel;
		connection.classifyServer();
		connection.adjustProtocolVersion();
		return connection;
	}

	@Test
	void classifiesLinuxServerAndVersionChecks() throws Exception
	{
		// A Linux product at version 9 fix 5 is type 4, subtype 13, with the ASCII package and
		// section blocks. It passes the 9.5 and 8.2 checks but not isServerAtLeast6_1.
		DrdaConnection connection = classified("QDB2/LINUX", "QTDSQLASC", 9, 5);
		assertEquals(4, connection.serverType);
		assertEquals(13, connection.serverSubtype);
		assertTrue(connection.asciiPackage);
		assertTrue(connection.supportsSqlLength && connection.supportsCatalogQuery && connection.useSectionBlocks);
		assertFalse(connection.usesOldCursor);
		assertTrue(connection.isUnixServer() && connection.isVersionAtLeast9_5() && connection.isVersionAtLeast8_2());
		assertFalse(connection.isServerAtLeast6_1());
		assertTrue(connection.connection.serverId);
		assertFalse(connection.getNeedsConversion());
	}

	@Test
	void versionRulesOfTheOtherFamilies() throws Exception
	{
		DrdaConnection iSeries = classified("QAS", "QTDSQL400", 5, 2);
		assertEquals(8, iSeries.serverType);
		assertEquals(3, iSeries.serverSubtype);
		assertTrue(iSeries.supportsStatementPool && iSeries.supportsScrollCursor);
		assertFalse(iSeries.isUnixServer() || iSeries.isVersionAtLeast7() || iSeries.isServerAtLeast6_1());

		// A lower-case product name still yields type 3, subtype 10, with multi-row fetch and no
		// server id.
		DrdaConnection zos = classified("qdb2", "QTDSQL370", 8, 0);
		assertEquals(3, zos.serverType);
		assertEquals(10, zos.serverSubtype);
		assertTrue(zos.supportsMultiRowFetch);
		assertFalse(zos.connection.serverId);

		// At fix level 6 the old cursor is used, and section blocks and the ASCII package are off,
		// unlike fix level 5 on Linux above.
		DrdaConnection fixSix = classified("QDB2/NT", "QTDSQLX86", 9, 6);
		assertTrue(fixSix.usesOldCursor);
		assertFalse(fixSix.useSectionBlocks || fixSix.asciiPackage);

		// An unknown product and package set at version 6 fall to type 1, subtype 7, and the
		// protocol version ends at 5.
		DrdaConnection old = classified("SOMETHING", "OTHER", 6, 0);
		assertEquals(1, old.serverType);
		assertEquals(7, old.serverSubtype);
		assertEquals(5, old.protocolVersion);
		assertFalse(old.isVersionAtLeast7());
	}
}
