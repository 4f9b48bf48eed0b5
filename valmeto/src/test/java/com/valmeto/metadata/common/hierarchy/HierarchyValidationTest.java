/*
 * Validates a hierarchy component built from an orders schema, reading back the constraint ids and
 * messages the evaluators report. Each test starts from the component buildHierarchy makes: one
 * group on the Order element with ports id, amount and orderKey, in that order. The test then
 * changes one thing at a time and restores or removes it before the next check. The component,
 * group and diagnostics fields are the state shared by the helpers: port adds to the current
 * group, and constraints refills diagnostics, so messages must be read right after a constraints
 * call.
 */
package com.valmeto.metadata.common.hierarchy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.XSDContent;
import com.valmeto.metadata.common.xsd.XsdIFactory;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A hierarchy validated against its schema through ObjectValidator and the
 * evaluators the standalone definitions register (hierarchy component, schema). Its group is the
 * Order element of an orders document; its ports are the order's id attribute, its amount and a
 * key generated for each order by the INFA:Key XPath function.
 */
class HierarchyValidationTest {

	/**
	 * Order repeats without bound, Line up to three times per Order, Amount is a decimal and id an
	 * int attribute; the paths in the tests are checked against these limits.
	 */
	private static final String ORDERS_XSD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"urn:orders\" elementFormDefault=\"qualified\">\n"
			+ " <xs:element name=\"Orders\"><xs:complexType><xs:sequence>\n"
			+ "  <xs:element name=\"Order\" maxOccurs=\"unbounded\"><xs:complexType><xs:sequence>\n"
			+ "   <xs:element name=\"Amount\" type=\"xs:decimal\"/>\n"
			+ "   <xs:element name=\"Line\" type=\"xs:string\" maxOccurs=\"3\"/>\n"
			+ "  </xs:sequence><xs:attribute name=\"id\" type=\"xs:int\"/></xs:complexType></xs:element>\n"
			+ " </xs:sequence></xs:complexType></xs:element>\n"
			+ "</xs:schema>\n";

	private static final HierarchyIFactory HIERARCHY = HierarchyIFactory.I_INSTANCE;
	private static final XsdIFactory XSD = XsdIFactory.I_INSTANCE;

	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	/**
	 * The diagnostics from the latest constraints call. Tests read their messages only after
	 * calling it.
	 */
	private List<Diagnostic> diagnostics;
	private HComponent component;
	private HGroup group;

	@BeforeEach
	void buildHierarchy() {
		// The namespace urn:orders uses the prefix o, which every path here uses. The schema's
		// main content is this namespace.
		NamespaceContent orders = XSD.createNamespaceContent();
		orders.setNamespace("urn:orders");
		orders.setPrefix("o");
		orders.getXsdContents().add(document("orders.xsd", ORDERS_XSD));
		Schema schema = XSD.createSchema();
		schema.setName("orders");
		schema.getNamespaceContents().add(orders);
		schema.setMainContent(orders);
		component = HIERARCHY.createHComponent();
		component.setSchema(schema);
		group = HIERARCHY.createHGroup();
		// The group points at the repeating Order element without a position, so it stands for
		// each order.
		group.setPath(path("/o:Orders/o:Order"));
		group.setPort(feature("Order", Platform.stringDT));
		component.getGroups().add(group);
		// Ports are indexed by group.getPorts(): 0 is id, 1 is amount, 2 is orderKey.
		port("/o:Orders/o:Order/@id", "id", Platform.integerDT);
		port("/o:Orders/o:Order/o:Amount", "amount", Platform.decimalDT);
		// A key port for each order is typed integer; the later invoiceKey test shows that a
		// string key type is rejected.
		port("INFA:Key(/o:Orders/o:Order)", "orderKey", Platform.integerDT);
	}

	@Test
	void hierarchyPassesAndPathsTypesAndFunctionsAreChecked() throws Exception {
		// The unchanged hierarchy must be valid.
		assertEquals(List.of(), constraints());

		// Amount is the only decimal under Order, so Total leads nowhere in the schema.
		HPort port = port("/o:Orders/o:Order/o:Total", "total", Platform.decimalDT);
		assertEquals(List.of("INVALID_XPATH_HIERARCHY"), constraints());
		assertEquals(List.of("The XPath /o:Orders/o:Order/o:Total does not lead to an element or attribute of the schema."),
				diagnostics.get(0).getErrorMessages());
		// up to three lines an order: the port must pick one
		port.getPath().setPath("/o:Orders/o:Order/o:Line");
		// The string type matches Line, so only the cardinality rule applies.
		port.setFeature(feature("line", Platform.stringDT));
		assertEquals(List.of("INVALID_XPATH_CARDINALITY"), constraints());
		// [2] is within maxOccurs 3 and picks a single Line.
		port.getPath().setPath("/o:Orders/o:Order/o:Line[2]");
		assertEquals(List.of(), constraints());
		// [4] is past maxOccurs 3, which gives the pivot rule plus an invalid path.
		port.getPath().setPath("/o:Orders/o:Order/o:Line[4]");
		assertEquals(List.of("PIVOT_VALUE_GREATER_THAN_OCCUR_MAXIMUM_VALUE", "INVALID_XPATH_HIERARCHY"), constraints());
		// the amount, a decimal, cannot be read as a date
		port.getPath().setPath("/o:Orders/o:Order/o:Line[2]");
		// Index 1 is the amount port, so its feature's type is changed.
		group.getPorts().get(1).getFeature().setType(Platform.dateDT);
		assertEquals(List.of("TYPE_MISMATCH"), constraints());
		// Restored, so the following assertions see only the key faults.
		group.getPorts().get(1).getFeature().setType(Platform.decimalDT);

		port.getPath().setPath("INFA:Key(/o:Orders/o:Invoice)");
		port.setFeature(feature("invoiceKey", Platform.stringDT));
		// Invoice is not in the schema (INVALID_KEY_LOCATION), and the key is now a string
		// (KEY_TYPE_INVALID).
		assertEquals(List.of("INVALID_KEY_LOCATION", "KEY_TYPE_INVALID"), constraints());
		assertEquals(List.of("The Key function must be given the XPath of an element of the schema: /o:Orders/o:Invoice"),
				diagnostics.get(0).getErrorMessages());
		// An unknown function is reported as an invalid path, not as a function error.
		port.getPath().setPath("INFA:Hash(/o:Orders/o:Order)");
		assertEquals(List.of("INVALID_XPATH_HIERARCHY"), constraints());
	}

	@Test
	void aPortWithoutAFeatureIsReported() throws Exception {
		// Index 0 is the id port.
		group.getPorts().get(0).setFeature(null);
		assertEquals(List.of("PORT_MISSING_STRUCTURAL_FEATURE"), constraints());
	}

	@Test
	void functionGroupAndSchemaRules() throws Exception {
		HPort port = port("dt:as_xml(/o:Orders/o:Order)", "xml", Platform.stringDT);
		// dt:as_xml on the Order element is accepted.
		assertEquals(List.of(), constraints());
		port.getPath().setPath("dt:as_xml(/o:Orders/o:Invoice)");
		assertEquals(List.of("INVALID_DT_AS_XML_LOCATION"), constraints());
		port.getPath().setPath("INFA:Key(/o:Orders/o:Order[1])");
		port.setFeature(feature("firstKey", Platform.integerDT));
		// A key may not point at one position of an element; the feature is made an integer so
		// only the location is reported.
		assertEquals(List.of("INVALID_PIVOT_IN_KEY_LOCATION"), constraints());
		// Removed so the group checks below see none of this port's faults.
		group.getPorts().remove(port);

		// a group stands for every order, not for one of them
		group.getPath().setPath("/o:Orders/o:Order[1]");
		assertEquals(List.of("INVALID_XPATH_HIERARCHY"), constraints());
		group.setPath(null);
		// With no path at all, the group gets its own missing-path id.
		assertEquals(List.of("GROUP_MISSING_XPATH"), constraints());
		group.setPath(path("/o:Orders/o:Order"));
		// The copy has the amount path under a new feature name (amount2), so only the path
		// repeats.
		group.getPorts().add(copy(group.getPorts().get(1)));
		assertEquals(List.of("DUPLICATE_FIELD_XPATH"), constraints());

		// Starts over with a fresh component, since the group edits above are not all undone.
		buildHierarchy();
		Schema schema = component.getSchema();
		NamespaceContent invoices = XSD.createNamespaceContent();
		invoices.setNamespace("urn:invoices");
		invoices.setPrefix("o");
		// Same prefix o as urn:orders, and empty contents, so two namespace rules fire together.
		invoices.getXsdContents().add(document("invoices.xsd", ""));
		schema.getNamespaceContents().add(invoices);
		assertEquals(List.of("DUPLICATE_PREFIX_CONSTRAINT", "NAMESPACE_MISSING_XSDCONTENT"), constraints());
		assertEquals(List.of("The namespaces urn:invoices and urn:orders use the same prefix o."),
				diagnostics.get(0).getErrorMessages());
		schema.getNamespaceContents().remove(invoices);
		// The invoices namespace is removed first, so only the missing main content is reported.
		schema.setMainContent(null);
		assertEquals(List.of("SCHEMA_MISSING_MAINCONTENT"), constraints());
		component.setSchema(null);
		component.getGroups().clear();
		// With no schema and no groups, both component rules are reported.
		assertEquals(List.of("HCOMPONENT_MISSING_GROUP", "HCOMPONENT_MISSING_SCHEMA"), constraints());
	}

	private List<String> constraints() throws Exception {
		// Replaced on each call, so earlier results never leak into later checks.
		diagnostics = new ArrayList<Diagnostic>();
		validator.evaluateObject(component, diagnostics);
		List<String> ids = new ArrayList<String>();
		for (Diagnostic diagnostic : diagnostics) {
			ids.add(diagnostic.getConstraintId());
		}
		return ids;
	}

	private HPort port(String xpath, String name, DataType type) {
		HPort port = HIERARCHY.createHPort();
		port.setPath(path(xpath));
		port.setFeature(feature(name, type));
		// Adds to the current group field, so it must run after buildHierarchy has set it.
		group.getPorts().add(port);
		return port;
	}

	private static HPort copy(HPort port) {
		HPort copy = HIERARCHY.createHPort();
		copy.setPath(path(port.getPath().getPath()));
		// The path and feature are new objects, not shared with the original port. The name gets
		// "2" so only the path is duplicated, and the type is kept.
		copy.setFeature(feature(port.getFeature().getName() + "2", (DataType) port.getFeature().getType()));
		return copy;
	}

	private static XSDContent document(String fileName, String contents) {
		XSDContent document = XSD.createXSDContent();
		document.setFileName(fileName);
		document.setContents(contents);
		return document;
	}

	private static XPath path(String text) {
		XPath path = HIERARCHY.createXPath();
		path.setPath(text);
		return path;
	}

	private static StructuralFeature feature(String name, DataType type) {
		StructuralFeature feature = TypelibraryIFactory.I_INSTANCE.createStructuralFeature();
		feature.setName(name);
		feature.setType(type);
		// Every feature gets precision 10.
		feature.setPrecision(10);
		return feature;
	}
}
