/*
 * Checks a DTRDso and appends one Diagnostic per problem to the caller's list. It runs the
 * inherited constraints first, then checks the script files and startup name. Next it reads the
 * Input and Output complex types from the semantic adapter and checks their ports, the R2H
 * component and the additional outputs. The streamer-only rules come last. The add helper builds
 * every diagnostic the same way, so each one points at a single property of the service.
 */
package com.valmeto.metadata.b2b_dt.dtr.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.b2b_dt.dtr.DTDataLocation;
import com.valmeto.metadata.b2b_dt.dtr.DTRDso;
import com.valmeto.metadata.b2b_dt.dtr.StartupComponentKind;
import com.valmeto.metadata.b2b_dt.dtr.evaluator.semantic.SemanticDTRDso;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.Collections;
import java.util.List;

/**
 * Validates the data transformation service of a custom data transformation: it has script files and a
 * startup component; relational input ports need the relational-to-hierarchical component; the ports of the
 * Input and Output types are of platform types, binary only for a streamer; each additional output has its
 * output port. A streamer reads binary data itself (no input or output file) and takes no additional inputs,
 * outputs or service parameters.
 */
public final class DTRDsoEvaluator implements Evaluator {

	/**
	 * @return whether the service starts with a streamer
	 */
	public static boolean isStartupComponentStreamer(DTRDso dtr) {
		return dtr.getStartupComponentKind() == StartupComponentKind.streamer;
	}

	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		DTRDso dtr = (DTRDso) targetObject;
		// Inherited constraints go first, so their diagnostics land in the same list ahead of
		// these.
		validationServiceProvider.evaluateSuperObject(DTRDso.ICLASS, dtr, returnDiagnostics);
		String name = ValidationUtils.getName(dtr);
		String startup = dtr.getStartupComponent();
		// Computed once and used by the input loop, both port-type checks and the streamer-only
		// block.
		boolean streamer = isStartupComponentStreamer(dtr);

		if (!dtr.hasTgpFiles()) {
			add(returnDiagnostics, dtr, DTRDso.Properties.TGP_FILES, DtrdsoMsg.HAS_NO_TGPS, name);
		}
		// A name made only of spaces trims to length 0 and counts as missing, the same as null or
		// empty.
		if (startup == null || startup.trim().length() == 0) {
			add(returnDiagnostics, dtr, DTRDso.Properties.STARTUP_COMPONENT, DtrdsoMsg.HAS_NO_STARTUP, name);
		}

		SemanticDTRDso semanticDtr = AdapterUtilsHelper.getAdapter(dtr, SemanticDTRDso.class);
		ComplexType input = semanticDtr.getInputComplexType();
		ComplexType output = semanticDtr.getOutputComplexType();
		boolean relationalInput = false;
		if (input != null) {
			// One pass does two jobs. Any feature of complex type marks the input as relational.
			// For a streamer, every feature that is not binary is reported, complex ones included.
			// For example, a streamer whose input has a binary port and a string port gets one
			// diagnostic here, for the string port.
			for (StructuralFeature feature : input.getFeatures()) {
				Type type = feature.getType();
				relationalInput |= type instanceof ComplexType;
				if (streamer && type != Platform.binaryDT) {
					add(returnDiagnostics, dtr, DTRDso.Properties.OWNED_CAPABILITY_TYPES,
							DtrdsoMsg.STREAMER_CANNOT_RUN_WITH_INPUT_TYPE_OTHER_THAN_BINARY, startup, name,
							feature.getName(), ValidationUtils.getName(type));
				}
			}
			validatePortTypes(returnDiagnostics, dtr, input, streamer, name);
		}
		// With no Input type the flag stays false, so R2H is required only when an input port has
		// a complex type.
		if (relationalInput && dtr.getR2h() == null) {
			add(returnDiagnostics, dtr, DTRDso.Properties.R2H, DtrdsoMsg.HAS_NO_R2H, name);
		}
		if (output != null) {
			validatePortTypes(returnDiagnostics, dtr, output, streamer, name);
		}
		// Each listed name must match an Output port exactly; with no Output type, every entry is
		// reported. For example, additional outputs x and y against an Output type with only x
		// give one diagnostic, for y. For a streamer, any additional output is reported again
		// below.
		for (String additionalOutput : dtr.getAdditionalOutputs()) {
			if (output == null || !hasFeature(output, additionalOutput)) {
				add(returnDiagnostics, dtr, DTRDso.Properties.ADDITIONAL_OUTPUTS, DtrdsoMsg.ADDITIONAL_OUTPUT_ERROR,
						additionalOutput, name);
			}
		}

		if (streamer) {
			if (dtr.getInputLocation() == DTDataLocation.file) {
				add(returnDiagnostics, dtr, DTRDso.Properties.INPUT_LOCATION, DtrdsoMsg.STREAMER_CANNOT_RUN_WITH_INPUT_FILE,
						startup, name);
			}
			if (dtr.getOutputLocation() == DTDataLocation.file) {
				add(returnDiagnostics, dtr, DTRDso.Properties.OUTPUT_LOCATION,
						DtrdsoMsg.STREAMER_CANNOT_RUN_WITH_OUTPUT_FILE, startup, name);
			}
			if (dtr.hasAdditionalInputs()) {
				add(returnDiagnostics, dtr, DTRDso.Properties.ADDITIONAL_INPUTS,
						DtrdsoMsg.STREAMER_CANNOT_RUN_ADDITIONAL_INPUTS, startup, name);
			}
			if (dtr.hasAdditionalOutputs()) {
				add(returnDiagnostics, dtr, DTRDso.Properties.ADDITIONAL_OUTPUTS,
						DtrdsoMsg.STREAMER_CANNOT_RUN_ADDITIONAL_OUTUTS, startup, name);
			}
			if (dtr.hasServiceParameters()) {
				add(returnDiagnostics, dtr, DTRDso.Properties.SERVICE_PARAMETERS,
						DtrdsoMsg.STREAMER_CANNOT_RUN_SERVICE_PARAMETERS, startup, name);
			}
		}
	}

	/**
	 * The simple ports of the type must be of platform types, binary only for a streamer; the ports of a
	 * complex port (relational ports turned into a document) are left to the component that reads them.
	 */
	private static void validatePortTypes(List<Diagnostic> returnDiagnostics, DTRDso dtr, ComplexType capabilityType,
			boolean streamer, String name) {
		// Only simple ports are checked. A type outside the platform data types gets the
		// unsupported error, and the binary rule applies only to supported types, so one port
		// yields at most one diagnostic here.
		for (StructuralFeature feature : capabilityType.getFeatures()) {
			Type type = feature.getType();
			if (type instanceof ComplexType) {
				continue;
			}
			if (!Platform.typesystem.getDataTypes().contains(type)) {
				add(returnDiagnostics, dtr, DTRDso.Properties.OWNED_CAPABILITY_TYPES,
						DtrdsoMsg.TYPE_IS_NOT_SUPPORTED_FOR_DT_STRUCTURAL_FEATURE, ValidationUtils.getName(type),
						feature.getName(), name);
			} else if (type == Platform.binaryDT && !streamer) {
				add(returnDiagnostics, dtr, DTRDso.Properties.OWNED_CAPABILITY_TYPES,
						DtrdsoMsg.BINARY_TYPE_IS_ALLOWED_ONLY_IF_STARTUP_COMPONENT_IS_STREAMER, feature.getName(), name);
			}
		}
	}

	private static boolean hasFeature(ComplexType type, String name) {
		for (StructuralFeature feature : type.getFeatures()) {
			// Uses exact, case-sensitive comparison; the first match ends the search.
			if (feature.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	private static void add(List<Diagnostic> returnDiagnostics, DTRDso dtr, IProperty property, DtrdsoMsg msg,
			Object... args) {
		// Each diagnostic uses the service as both root and failing object and names the single
		// property. The message constant's name serves as the constraint id, so callers can match
		// on it.
		Diagnostic diagnostic = new Diagnostic();
		diagnostic.setRootObject(dtr);
		diagnostic.addFailureObject(dtr, Collections.singletonList(property));
		diagnostic.setConstraintId(msg.name());
		diagnostic.addErrorMessage(DtrdsoMsg.getText(msg, args));
		returnDiagnostics.add(diagnostic);
	}
}
