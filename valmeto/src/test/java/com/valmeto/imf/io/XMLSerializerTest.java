/*
 * Round-trips an IcoreModel package through XMLSerializerImpl and XMLDeserializerImpl in memory as
 * UTF-8 text; write and read take the serializer and deserializer option flags. Tests vary those
 * flags, or edit the text between the two calls, to reach the CRC and schema-validation failures.
 */
package com.valmeto.imf.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.IcoreModel;
import com.valmeto.imf.compareutils.ObjectComparator;
import com.valmeto.imf.io.impl.CrcException;
import com.valmeto.imf.io.impl.XMLDeserializerImpl;
import com.valmeto.imf.io.impl.XMLSerializerImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * XMLSerializerImpl output read back by XMLDeserializerImpl with schema validation on (the
 * default), against IMX.xsd and the shipped com.valmeto.imf.icore.xsd.
 */
class XMLSerializerTest {

	/**
	 * Serializes a one-root list and decodes the bytes as UTF-8, the same charset read encodes
	 * with.
	 */
	private static String write(Object root, int options) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		List<Object> objects = new ArrayList<Object>();
		objects.add(root);
		new XMLSerializerImpl(out).serialize(objects, options);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static List<Object> read(String xml, int options) throws IOException {
		return new XMLDeserializerImpl(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).deserialize(options);
	}

	/**
	 * The package, its nested types, a reference to a class outside the graph, a string with
	 * characters XML and the encoding must escape, and a generic annotation.
	 */
	private static Object model() {
		Object pkg = IcoreModel.buildPackage();
		Object person = ((List<?>) IcoreModel.get(pkg, "types")).get(0);
		// Base is created on its own and never added to the package, so it sits outside the
		// package's containment.
		IcoreModel.set(person, "superClass", IcoreModel.create("IClass", "Base"));
		IcoreModel.set(pkg, "comment", "a <b> & \"c\" \u00e9  x*y+z% ");
		IcoreModel.RT.getIObjectInfo(pkg).setAnnotation("my.ns", "key 1", "v&1");
		return pkg;
	}

	@Test
	void objectsWrittenAsXmlReadBackEqualWithValidationAndCrc() throws Exception {
		Object pkg = model();
		List<Object> back = read(write(pkg, XMLSerializer.GENERATE_CRC), XMLDeserializer.ENABLE_CRC_VALIDATION);

		// Base comes back as a second root object, and person's superClass resolves to that same
		// instance.
		assertEquals(2, back.size());
		ObjectComparator comparator = new ObjectComparator();
		assertTrue(comparator.compare(pkg, back.get(0)), () -> comparator.getFailureDiagnostics().toString());
		Object person = ((List<?>) IcoreModel.get(back.get(0), "types")).get(0);
		assertSame(back.get(1), IcoreModel.get(person, "superClass"));
		assertEquals("Base", IcoreModel.get(back.get(1), "name"));
	}

	@Test
	void changedDocumentFailsTheCrcCheck() throws Exception {
		String xml = write(model(), XMLSerializer.GENERATE_CRC);
		// With a CRC written, editing the text fails the check even when read passes 0 for
		// options. Asking for CRC validation on a document written without a CRC also fails.
		assertThrows(CrcException.class, () -> read(xml.replace("name=\"Person\"", "name=\"Persons\""), 0));
		assertThrows(CrcException.class, () -> read(write(model(), 0), XMLDeserializer.ENABLE_CRC_VALIDATION));
	}

	@Test
	void schemaValidationRejectsAnUndeclaredAttribute() throws Exception {
		// Options 0 still validates against the schema, so an attribute the schema does not
		// declare is rejected as IOException.
		String xml = write(model(), 0).replace("name=\"Person\"", "name=\"Person\" colour=\"red\"");
		assertThrows(IOException.class, () -> read(xml, 0));
	}
}
