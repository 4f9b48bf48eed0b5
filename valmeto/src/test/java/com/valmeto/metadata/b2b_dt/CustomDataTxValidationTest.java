/*
 * Validates a custom data transformation and the data transformation service behind it with
 * ObjectValidator and the standalone evaluator registry, comparing constraint ids or messages. The
 * service helper builds a parser service with one script, a startup component and two capability
 * types, Input and Output, each with one string feature. The transformation helper wraps a service
 * in an Input and an Output interface, each holding one field typed by the matching capability
 * type. The tests break one rule or several, check the ids in order, then restore the settings and
 * expect an empty list.
 */
package com.valmeto.metadata.b2b_dt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.b2b_dt.cdt.CdtIFactory;
import com.valmeto.metadata.b2b_dt.cdt.CustomDataTx;
import com.valmeto.metadata.b2b_dt.cdt.CustomDataTxDataInterface;
import com.valmeto.metadata.b2b_dt.cdt.CustomDataTxField;
import com.valmeto.metadata.b2b_dt.dtr.DTDataLocation;
import com.valmeto.metadata.b2b_dt.dtr.DTRDso;
import com.valmeto.metadata.b2b_dt.dtr.DtrIFactory;
import com.valmeto.metadata.b2b_dt.dtr.StartupComponentKind;
import com.valmeto.metadata.common.hierarchy.HierarchyIFactory;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.seed.flatbyte.FlatFileTypeSystem;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A custom data transformation and its data transformation service validated through
 * ObjectValidator with the registered evaluators; then the rules of the service and of a streamer.
 */
class CustomDataTxValidationTest {

	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	@Test
	void transformationPassesAndDuplicatePortNamesAreReported() throws Exception {
		// A transformation over an unchanged service gives no diagnostics.
		assertEquals(List.of(), messages(transformation(service())));

		CustomDataTx duplicate = transformation(service());
		// The added field is named document, the same name as the feature of the service's Input
		// type, and the validator reports a duplicate port in the Input interface.
		duplicate.getCdtDataInterfaces().get(0).getCdtFields().add(field("document", Platform.stringDT));
		assertEquals(List.of("The interface Input of the custom data transformation parse_invoices has more than one port of the same name."),
				messages(duplicate));
	}

	@Test
	void serviceNeedsScriptsStartupAndPlatformPortsAndAStreamerReadsBinaryDataOnly() throws Exception {
		DTRDso empty = DtrIFactory.I_INSTANCE.createDTRDso();
		empty.setName("nothing");
		// A service with no script files and no startup component reports both, scripts first.
		assertEquals(List.of("HAS_NO_TGPS", "HAS_NO_STARTUP"), constraints(empty));

		DTRDso relational = service();
		// This sets up four changes at once: the first input feature gets a flat file string type,
		// a complex rows feature and a binary image feature are added, and log is listed as an
		// additional output with no matching output feature.
		input(relational).getFeatures().get(0).setType(FlatFileTypeSystem.stringDT);
		StructuralFeature rows = feature("rows", TypelibraryIFactory.I_INSTANCE.createComplexType());
		input(relational).getFeatures().add(rows);
		input(relational).getFeatures().add(feature("image", Platform.binaryDT));
		relational.getAdditionalOutputs().add("log");
		assertEquals(List.of("TYPE_IS_NOT_SUPPORTED_FOR_DT_STRUCTURAL_FEATURE", "BINARY_TYPE_IS_ALLOWED_ONLY_IF_STARTUP_COMPONENT_IS_STREAMER",
				"HAS_NO_R2H", "ADDITIONAL_OUTPUT_ERROR"), constraints(relational));
		// Together these steps clear all four reports: an R2H component, an output feature named
		// log, the platform string type restored, and image removed (index 2, after document and
		// rows). The complex rows feature stays.
		relational.setR2h(HierarchyIFactory.I_INSTANCE.createRHComponent());
		output(relational).getFeatures().add(feature("log", Platform.stringDT));
		input(relational).getFeatures().get(0).setType(Platform.stringDT);
		input(relational).getFeatures().remove(2);
		assertEquals(List.of(), constraints(relational));

		DTRDso streamer = service();
		// A streamer with a string input, a file input location and a service parameter reports
		// three constraints. A binary input, a buffer location and no parameters clear them.
		streamer.setStartupComponentKind(StartupComponentKind.streamer);
		streamer.setInputLocation(DTDataLocation.file);
		streamer.getServiceParameters().add("year");
		assertEquals(List.of("STREAMER_CANNOT_RUN_WITH_INPUT_TYPE_OTHER_THAN_BINARY", "STREAMER_CANNOT_RUN_WITH_INPUT_FILE",
				"STREAMER_CANNOT_RUN_SERVICE_PARAMETERS"), constraints(streamer));
		input(streamer).getFeatures().get(0).setType(Platform.binaryDT);
		streamer.setInputLocation(DTDataLocation.buffer);
		streamer.getServiceParameters().clear();
		assertEquals(List.of(), constraints(streamer));

		// A transformation over the streamer service passes as built. A second field named batch
		// in its Input interface is reported under the passthrough constraint.
		CustomDataTx passthrough = transformation(streamer);
		assertEquals(List.of(), constraints(passthrough));
		passthrough.getCdtDataInterfaces().get(0).getCdtFields().add(field("batch", Platform.stringDT));
		assertEquals(List.of("PASSTHROUGH_PORTS_NOT_SUPPORTED_WITH_STREAMER"), constraints(passthrough));
	}

	private List<Diagnostic> validate(Object object) throws Exception {
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		validator.evaluateObject(object, diagnostics);
		return diagnostics;
	}

	private List<String> messages(Object object) throws Exception {
		// Collects the error messages of every diagnostic, in reported order.
		List<String> messages = new ArrayList<String>();
		for (Diagnostic d : validate(object)) {
			messages.addAll(d.getErrorMessages());
		}
		return messages;
	}

	private List<String> constraints(Object object) throws Exception {
		List<String> ids = new ArrayList<String>();
		for (Diagnostic d : validate(object)) {
			ids.add(d.getConstraintId());
		}
		return ids;
	}

	/** A parser service that reads an invoice document and returns it as XML. */
	private static DTRDso service() {
		DTRDso service = DtrIFactory.I_INSTANCE.createDTRDso();
		service.setName("invoices");
		service.getTgpFiles().add("invoice.tgp");
		service.setStartupComponent("InvoiceParser");
		// Input is added before Output, and the input and output helpers read them back by index 0
		// and 1, so this order must hold.
		service.getOwnedCapabilityTypes().add(type("Input", feature("document", Platform.stringDT)));
		service.getOwnedCapabilityTypes().add(type("Output", feature("xml", Platform.stringDT)));
		return service;
	}

	/** A custom data transformation running the service: one interface for its input, one for its output. */
	private static CustomDataTx transformation(DTRDso service) {
		CustomDataTx tx = CdtIFactory.I_INSTANCE.createCustomDataTx();
		tx.setName("parse_invoices");
		tx.setDso(service);
		// Each interface's one field is named like the interface and typed by the service's
		// matching capability type.
		tx.getCdtDataInterfaces().add(dataInterface("Input", field("Input", input(service))));
		tx.getCdtDataInterfaces().add(dataInterface("Output", field("Output", output(service))));
		return tx;
	}

	private static ComplexType input(DTRDso service) {
		return service.getOwnedCapabilityTypes().get(0);
	}

	private static ComplexType output(DTRDso service) {
		return service.getOwnedCapabilityTypes().get(1);
	}

	private static CustomDataTxDataInterface dataInterface(String name, CustomDataTxField field) {
		CustomDataTxDataInterface dataInterface = CdtIFactory.I_INSTANCE.createCustomDataTxDataInterface();
		dataInterface.setName(name);
		dataInterface.getCdtFields().add(field);
		return dataInterface;
	}

	private static CustomDataTxField field(String name, Type type) {
		CustomDataTxField field = CdtIFactory.I_INSTANCE.createCustomDataTxField();
		field.setName(name);
		field.setType(type);
		return field;
	}

	private static ComplexType type(String name, StructuralFeature feature) {
		ComplexType type = TypelibraryIFactory.I_INSTANCE.createComplexType();
		type.setName(name);
		type.getFeatures().add(feature);
		return type;
	}

	private static StructuralFeature feature(String name, Type type) {
		StructuralFeature feature = TypelibraryIFactory.I_INSTANCE.createStructuralFeature();
		feature.setName(name);
		feature.setType(type);
		feature.setPrecision(100);
		return feature;
	}
}
