/*
 * Validates an HDFS complex file read operation with ObjectValidator and the standalone evaluator
 * registry, comparing the constraint ids or messages of the diagnostics. The read helper builds
 * the operation around a data object whose projection has a native source feeding a platform sink.
 * File path, formats and codec are set on the read capability extension. The tests vary these
 * settings or the source's field and check which diagnostics come back, in order.
 */
package com.valmeto.metadata.application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.adapter.hdfs.complexfile.runtime.capability.CapabilityIFactory;
import com.valmeto.adapter.hdfs.complexfile.runtime.capability.ReadCapabilityAttributesExtension;
import com.valmeto.adapter.sdkadapter.aso.AsoIFactory;
import com.valmeto.adapter.sdkadapter.aso.D_ASO;
import com.valmeto.adapter.sdkadapter.aso.D_ASOOperation;
import com.valmeto.adapter.sdkadapter.capabilityattribute.CapabilityattributeIFactory;
import com.valmeto.adapter.sdkadapter.capabilityattribute.D_ReadCapabilityAttributes;
import com.valmeto.adapter.sdkadapter.logical.L_Node;
import com.valmeto.adapter.sdkadapter.logical.LogicalIFactory;
import com.valmeto.adapter.sdkadapter.projection.D_DerivedField;
import com.valmeto.adapter.sdkadapter.projection.D_Projection;
import com.valmeto.adapter.sdkadapter.projection.ProjectionIFactory;
import com.valmeto.adapter.sdkadapter.projection.sinkoperation.D_PlatformSink;
import com.valmeto.adapter.sdkadapter.projection.sinkoperation.SinkoperationIFactory;
import com.valmeto.adapter.sdkadapter.projection.sourceoperation.D_NativeSource;
import com.valmeto.adapter.sdkadapter.projection.sourceoperation.SourceoperationIFactory;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * An HDFS complex file read operation validated through ObjectValidator with the
 * registered evaluators; its settings are read from the HDFS adapter's read capability extension.
 */
class ComplexFileValidationTest {

	/**
	 * One validator serves all tests; each validate call collects into a new list.
	 */
	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	@Test
	void binaryFileReadPassesAndInconsistentSettingsAreReported() throws Exception {
		// A binary file with gzip compression, an empty codec and an empty input format gives no
		// diagnostics.
		assertEquals(List.of(), constraints(read("/logs/app.log", "binary", "", "gzip", "")));

		// An empty path with file format inputFormat and compression none reports the path
		// constraint and then the input format constraint.
		assertEquals(List.of("INVALID_COMPLEX_FILE_PATH", "INVALID_COMPLEX_FILE_INPUT_FORMAT"),
				constraints(read("", "inputFormat", "", "none", "")));
		// File format xml with an input format named, custom compression and no codec reports
		// three constraints, in the order listed.
		assertEquals(List.of("INVALID_COMPLEX_FILE_INPUT_FORMAT2", "INVALID_COMPLEX_FILE_COMPRESSION_FORMAT2",
				"INVALID_COMPLEX_FILE_COMPRESSION_FORMAT"), constraints(read("/logs", "xml", "SequenceFileInputFormat", "custom", "")));

		// Operation 0 of projection 0 is the native source, added before the sink, and its field 0
		// is content. Setting that field to string makes the validator reject its type, checked
		// here by message rather than by id.
		D_ASOOperation text = read("/logs/app.log", "binary", "", "none", "");
		((D_DerivedField) text.getBaseASO().getProjections().get(0).getOperations().get(0).getFields().get(0))
				.setType(Platform.stringDT);
		List<String> messages = new ArrayList<String>();
		for (Diagnostic d : validate(text)) {
			messages.addAll(d.getErrorMessages());
		}
		assertEquals(List.of("The complex file operation read_logs passes its data in a field of the type string: it must be binary."),
				messages);
	}

	@Test
	void readWhosePlatformSinkHasNoFieldIsValidated() throws Exception {
		D_ASOOperation empty = read("/logs/app.log", "binary", "", "gzip", "");
		// Clearing the source's fields leaves the sink that reads from it with no field, and that
		// case still yields no diagnostics.
		empty.getBaseASO().getProjections().get(0).getOperations().get(0).getFields().clear();
		assertEquals(List.of(), constraints(empty));
	}

	private List<Diagnostic> validate(Object object) throws Exception {
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		// evaluateObject appends to the list passed in, so validate returns what this one
		// evaluation reported.
		validator.evaluateObject(object, diagnostics);
		return diagnostics;
	}

	private List<String> constraints(Object object) throws Exception {
		List<String> ids = new ArrayList<String>();
		for (Diagnostic d : validate(object)) {
			// Only each diagnostic's constraint id is kept, in the order the validator reported
			// them.
			ids.add(d.getConstraintId());
		}
		return ids;
	}

	/**
	 * A read operation of an HDFS complex file data object whose projection reads the file (one native field) and hands
	 * its content, in one binary field, to the platform.
	 */
	private static D_ASOOperation read(String filePath, String fileFormat, String inputFormat, String compressionFormat,
			String compressionCodec) {
		D_ASO aso = AsoIFactory.I_INSTANCE.createD_ASO();
		aso.setName("logs");
		aso.setExtensionId("com.valmeto.adapter.hdfs");
		L_Node file = LogicalIFactory.I_INSTANCE.createL_Node();
		file.setName("app_log");
		// The file node gets one field from the logical factory, with no name or type set.
		file.getFields().add(LogicalIFactory.I_INSTANCE.createL_FieldBase());
		aso.getNodes().add(file);
		D_NativeSource source = SourceoperationIFactory.I_INSTANCE.createD_NativeSource();
		source.setNode(file);
		D_DerivedField content = ProjectionIFactory.I_INSTANCE.createD_DerivedField();
		content.setName("content");
		content.setType(Platform.binaryDT);
		source.getFields().add(content);
		D_PlatformSink sink = SinkoperationIFactory.I_INSTANCE.createD_PlatformSink();
		// The sink takes the source as its input. Both go into the projection, source first, and
		// the index paths in the tests rely on that order.
		sink.setInputOperation(source);
		D_Projection projection = ProjectionIFactory.I_INSTANCE.createD_Projection();
		projection.getOperations().add(source);
		projection.getOperations().add(sink);
		aso.getProjections().add(projection);

		ReadCapabilityAttributesExtension settings = CapabilityIFactory.I_INSTANCE.createReadCapabilityAttributesExtension();
		settings.setFilePath(filePath);
		settings.setFileFormat(fileFormat);
		settings.setInputFormat(inputFormat);
		settings.setCompressionFormat(compressionFormat);
		settings.setCompressionCodec(compressionCodec);
		D_ReadCapabilityAttributes attributes = CapabilityattributeIFactory.I_INSTANCE.createD_ReadCapabilityAttributes();
		// The settings reach the operation through a read capability attributes object that holds
		// them as its model extension.
		attributes.setModelExtension(settings);
		D_ASOOperation read = AsoIFactory.I_INSTANCE.createD_ASOOperation();
		read.setName("read_logs");
		read.setBaseASO(aso);
		read.getCapAttributes().add(attributes);
		return read;
	}
}
