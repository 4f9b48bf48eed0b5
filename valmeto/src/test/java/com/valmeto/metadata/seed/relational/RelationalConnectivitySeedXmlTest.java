/*
 * Runs SeedXMLGen's main with the RelationalConnectivity class name and a temporary directory,
 * then reads the seed XML file it wrote back with XMLDeserializerImpl. It checks that the
 * relational connectivity types survive this round trip. The objects read back are indexed by
 * resource type in a TreeMap, so the expected list is in sorted key order, and a repeated resource
 * type would collapse into one entry.
 */
package com.valmeto.metadata.seed.relational;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.valmeto.adapters.typesystem.relational.SybaseTypeSystem;
import com.valmeto.imf.icore.SeedXMLGen;
import com.valmeto.imf.io.impl.XMLDeserializerImpl;
import com.valmeto.metadata.relational.connectivity.RelationalConnectivityType;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SeedXMLGen writes the relational connectivity seeds, and XMLDeserializerImpl reads them back.
 */
class RelationalConnectivitySeedXmlTest {

	@Test
	void writesTheSeedXmlAndReadsItBack(@TempDir Path dir) throws Exception {
		String provider = RelationalConnectivity.class.getName();
		// The arguments are the provider class name and then the output directory. The file read
		// below is named after the provider with the suffix .seed.xml.
		SeedXMLGen.main(new String[] { provider, dir.toString() });

		List<Object> objects;
		try (InputStream in = Files.newInputStream(dir.resolve(provider + ".seed.xml"))) {
			objects = new XMLDeserializerImpl(in).deserialize(0);
		}
		Map<String, RelationalConnectivityType> byResourceType = new TreeMap<String, RelationalConnectivityType>();
		for (Object o : objects) {
			// Every object read back is expected to be a connectivity type; any other object would
			// make this cast throw ClassCastException.
			RelationalConnectivityType type = (RelationalConnectivityType) o;
			byResourceType.put(type.getResourceType(), type);
		}
		assertEquals(List.of("DB2", "DB2I", "DB2Z", "ODBC", "ORACLE", "SQLSERVER", "SYBASE", "TERADATA"),
				List.copyOf(byResourceType.keySet()));
		RelationalConnectivityType sybase = byResourceType.get("SYBASE");
		assertEquals(RelationalConnectivity.sybaseConnectivityType.getConnectionType(), sybase.getConnectionType());
		assertEquals("metadataConnectivity", sybase.getMetadataConnectInfoPropName());
		// assertSame checks that the type system read back is the same instance as the seed, not
		// an equal copy.
		assertSame(SybaseTypeSystem.typesystem, sybase.getTypeSystem());
	}
}
