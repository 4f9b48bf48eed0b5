/*
 * Validates a flat-byte parse data-source operation and the objects it owns. After the inherited
 * checks, a missing record definition is reported and ends evaluation. Otherwise the definition is
 * evaluated into a private list whose diagnostics are re-rooted at the operation's container, and
 * the parse strategy, if any, is evaluated straight into the caller's list. Finally the operation
 * must own capability types, and the features of the first one are compared by position with the
 * definition's columns. Each incompatible native/platform pair adds one diagnostic.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.TypeValidationUtils;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FlatByteParseDataSourceOperation;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.ParseStrategy;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlatByteParseDataSourceOperationEvaluator implements Evaluator {
	/**
	 * Constraint ids set on this evaluator's own diagnostics.
	 */
	private static final String FLAT_BYTE_PARSE_DATA_SOURCE_OPERATION_SHOULD_HAVE_FLAT_BYTE_DEFINITION_CONSTRAINT = "FLAT_BYTE_PARSE_DATA_SOURCE_OPERATION_SHOULD_HAVE_FLAT_BYTE_DEFINITION";

	private static final String INVALID_NATIVE_TYPE_TO_PLATFORM_TYPE_CONSTRAINT = "INVALID_NATIVE_TYPE_TO_PLATFORM_TYPE";
	private static final String CAPABILITY_TYPES_MISSING = "CAPABILITY_TYPES_MISSING";

	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		FlatByteParseDataSourceOperation parseDso = (FlatByteParseDataSourceOperation) targetObject;

		validationServiceProvider.evaluateSuperObject(FlatByteParseDataSourceOperation.ICLASS, parseDso,
				returnDiagnostics);

		FlatByteDefinition flatByteDefinition = parseDso.getRecordDefinition();
		if (flatByteDefinition == null) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(getRootObject(parseDso));
			diagnostic.addFailureObject(parseDso,
					Collections.singletonList(FlatByteParseDataSourceOperation.Properties.RECORD_DEFINITION));
			diagnostic
					.setConstraintId(FLAT_BYTE_PARSE_DATA_SOURCE_OPERATION_SHOULD_HAVE_FLAT_BYTE_DEFINITION_CONSTRAINT);
			String message = MessageFormat.format(FlatbyteparserdsoMsg.getText(
					FlatbyteparserdsoMsg.FLAT_BYTE_PARSE_DATA_SOURCE_OPERATION_SHOULD_HAVE_FLAT_BYTE_DEFINITION),
					getObjectNameForMessage(parseDso));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
			// Returning here skips the strategy and capability checks, since the type comparison
			// below reads the definition's columns.
			return;
		} else {
			// A separate list lets the definition's diagnostics be re-rooted before they reach the
			// caller; they are copied only when evaluateObject reports the definition invalid.
			List<Diagnostic> diagnostics = new ArrayList<Diagnostic>(2);
			boolean isValid = validationServiceProvider.evaluateObject(flatByteDefinition, diagnostics);
			if (!isValid) {
				int count = diagnostics.size();
				if (count != 0) {
					for (int i = 0; i < count; i++) {
						Diagnostic diag = diagnostics.get(i);
						// Re-rooting makes definition failures appear under the same root as this
						// operation's own diagnostics.
						diag.setRootObject(getRootObject(parseDso));
						returnDiagnostics.add(diag);
					}
				}

			}
		}

		ParseStrategy parseStrategy = parseDso.getParseStrategy();
		if (parseStrategy != null) {
			// Strategy diagnostics are not re-rooted here; the strategy evaluator chooses its own
			// root by climbing two containers.
			validationServiceProvider.evaluateObject(parseStrategy, returnDiagnostics);
		}

		if (!parseDso.hasOwnedCapabilityTypes()) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(getRootObject(parseDso));
			diagnostic.addFailureObject(parseDso,
					Collections.singletonList(FlatByteParseDataSourceOperation.Properties.OWNED_CAPABILITY_TYPES));
			diagnostic.setConstraintId(CAPABILITY_TYPES_MISSING);
			String message = MessageFormat.format(FlatbyteparserdsoMsg.getText(FlatbyteparserdsoMsg.CAPABILITY_TYPES_MISSING),parseDso.getName());
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		} else {
			// Only the first owned capability type is compared, and it must be a ComplexType or
			// the cast throws.
			ComplexType type = (ComplexType) parseDso.getOwnedCapabilityTypes().get(0);
			List<FlatByteColumn> columns = flatByteDefinition.getColumns();
			int colIndex = 0;
			// Features and columns are matched by position. The assert only runs with -ea;
			// otherwise features beyond the last column are not checked.
			assert (type.getFeatures().size() == columns.size());
			for (StructuralFeature f : type.getFeatures()) {
				if (colIndex >= columns.size()) {
					break;
				}
				DataType platformType = (DataType) f.getType();
				DataType nativeType = (DataType) columns.get(colIndex).getType();
				// Example: feature 2 is paired with column 2. validateBestTypeMatch receives the
				// column's native type first and the feature's platform type second, and a false
				// result reports both type names.
				boolean compatible = TypeValidationUtils.validateBestTypeMatch(nativeType, platformType);
				if (!compatible) {
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(getRootObject(parseDso));
					diagnostic.addFailureObject(parseDso,
							Collections.singletonList(FlatByteParseDataSourceOperation.Properties.RECORD_DEFINITION));
					diagnostic.setConstraintId(INVALID_NATIVE_TYPE_TO_PLATFORM_TYPE_CONSTRAINT);
					// Message arguments in order: operation name, column name, platform type name,
					// native type name.
					String message = MessageFormat.format(FlatbyteparserdsoMsg.getText(FlatbyteparserdsoMsg.INVALID_NATIVE_TYPE_TO_PLATFORM_TYPE),parseDso.getName(),columns.get(colIndex).getName(),platformType.getName(),nativeType.getName());
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				}
				colIndex++;
			}

		}
	}

	/**
	 * Names the operation by its container when it has one, matching the root used for the
	 * diagnostic.
	 */
	private String getObjectNameForMessage(Object object) {
		Object container = ValidationUtils.getContainer(object);
		return container == null ? ValidationUtils.getName(object) : ValidationUtils.getName(container);
	}

	private Object getRootObject(FlatByteParseDataSourceOperation parseDso) {
		Object container = ValidationUtils.getContainer(parseDso);
		return container != null ? container : parseDso;
	}
}
