/*
 * Generates the schema for the icore package into a temporary directory. It then checks that
 * serializer output for an IcoreModel package validates against that schema.
 */
package com.valmeto.imf.io.impl;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.IcoreModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SchemaGeneratorTest {

	@Test
	void generatesThePackageSchemaBesideTheCopiedImxSchema(@TempDir Path dir) throws Exception {
		// The arguments are the package name and the output directory.
		SchemaGenerator.main(new String[] { "com.valmeto.imf.icore", dir.toString() });

		File generated = dir.resolve("com.valmeto.imf.icore.xsd").toFile();
		assertTrue(generated.isFile());
		assertTrue(dir.resolve("IMX.xsd").toFile().isFile());

		// The generated schema, with the copied IMX.xsd it imports, validates serializer output.
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		List<Object> objects = new ArrayList<Object>();
		objects.add(IcoreModel.buildPackage());
		new XMLSerializerImpl(xml).serialize(objects, 0);
		// IMX.xsd and the generated schema that imports it are compiled into one schema. validate
		// throws on any error, so the test passes only if the document fits.
		SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
				.newSchema(new StreamSource[] { new StreamSource(dir.resolve("IMX.xsd").toFile()), new StreamSource(generated) })
				.newValidator().validate(new StreamSource(new StringReader(xml.toString("UTF-8"))));
	}
}
