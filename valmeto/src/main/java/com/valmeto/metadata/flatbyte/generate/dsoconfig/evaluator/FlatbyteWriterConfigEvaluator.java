package com.valmeto.metadata.flatbyte.generate.dsoconfig.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.parameter.evaluator.ParameterEvaluatorUtils;
import com.valmeto.metadata.flatbyte.common.extension.FlatbyteExtension;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.FlatbyteWriterConfig;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.MergeType;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.OutputType;
import com.valmeto.metadata.flatbyte.hdfs.extension.HDFSFlatbyteExtension;

import java.util.Collections;
import java.util.List;

/**
 * Implementation of business rule for validating FlatbyteWriterConfig object
 * based on it's metadata constraints.
 */
public final class FlatbyteWriterConfigEvaluator implements Evaluator {

	/** Constraint id for empty output file. */
	private static final String EMPTY_OUTPUT_FILE_CONSTRAINT = "EMPTY_OUTPUT_FILE";
	/** Constraint id for empty command. */
	private static final String EMPTY_COMMAND_CONSTRAINT = "EMPTY_COMMAND";
	/** Constraint id for invalid target file name. */
	private static final String TARGET_FILE_INVALID_PATTERN = "TARGET_FILE_INVALID_PATTERN";
	/** Constraint id for invalid target file name parameter. */
	private static final String TARGET_FILE_INVALID_PARAMETER_PATTERN = "TARGET_FILE_INVALID_PARAMETER_PATTERN";
	/**
	 * Constraint id for setting the file name parameter and property
	 * simultaneously.
	 */
	private static final String TARGET_FILE_INVALID_PARAMETER_AND_PROPERTY = "TARGET_FILE_INVALID_PARAMETER_AND_PROPERTY";
	/** Constraint id for invalid target file directory value. */
	private static final String TARGET_DIRECTORY_INVALID_PATTERN = "TARGET_DIRECTORY_INVALID_PATTERN";
	/** Constraint id for invalid target file directory parameter. */
	private static final String TARGET_DIRECTORY_INVALID_PARAMETER_PATTERN = "TARGET_DIRECTORY_INVALID_PARAMETER_PATTERN";
	/**
	 * Constraint id for setting the file directory parameter and property
	 * simultaneously.
	 */
	private static final String TARGET_DIRECTORY_INVALID_PARAMETER_AND_PROPERTY = "TARGET_DIRECTORY_INVALID_PARAMETER_AND_PROPERTY";
	/** Constraint id for empty hdfs connection info. */
	private static final String EMPTY_CONNECTION_INFO_CONSTRAINT = "EMPTY_CONNECTION_INFO";
	/** Constraint id for hdfs connection type. **/
	private static final String INVALID_CONNECTION_INFO_TYPE = "INVALID_CONNECTION_INFO_TYPE";
	/**
	 * Constraint id for missing compression codec when a custom compression
	 * format is selected.
	 */
	private static final String EMPTY_CUSTOM_COMPRESSION_CODEC_CONSTRAINT = "EMPTY_CUSTOM_COMPRESSION_CODEC";
	/** Custom compression format. */
	private static final String HDFS_COMPRESSION_FORMAT_CUSTOM = "Custom";

	/**
	 * The value is the id stored on the diagnostic; it differs from the message enum's key of the
	 * same name, which is FILE_OUTPUT_TYPE_ONLY.
	 */
	private static final String FILE_OUTPUT_TYPE_ONLY = "FILE_INPUT_TYPE_ONLY";
	private static final String APPEND_IF_EXISTS = "APPEND_IF_EXISTS";
	private static final String MERGE_TYPE = "MERGE_TYPE";

	/**
	 * Initilize simple metadata model validations along with user defined
	 * business rules for the configuration of flat file writer
	 * 
	 * @param targetObject
	 *            the flat file writer config to be validated
	 * @param returnDiagnostics
	 *            the list of Diagnostics that will contain the constraint
	 *            information if the target object fails to pass validation
	 * @param validationServiceProvider
	 *            the ObjectValidator responsible for validating
	 *            FlatbyteWriterConfig objects
	 */
	@Override
	public void evaluateConstraints(
			Object targetObject,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {

		// The cast assumes the validator calls this evaluator only for FlatbyteWriterConfig
		// objects; any other type throws ClassCastException.
		FlatbyteWriterConfig writerConfig = (FlatbyteWriterConfig) targetObject;
		// Evaluate all simple property constraints
		validationServiceProvider.evaluateSuperObject(
				FlatbyteWriterConfig.ICLASS,
				writerConfig,
				returnDiagnostics
				);
		// The container name goes into the messages; with no container, the config itself is
		// named, so the check below always passes.
		Object container = ValidationUtils.getContainer(writerConfig);
		if (container == null) {
			container = writerConfig;
		}
		if (container != null) {
			// A command target needs only a non-blank command; the file name checks below are
			// skipped for it, and the directory checks still run.
			if (writerConfig.getTargetFileType() == OutputType.command) {
				// Make sure the command is not null/blank
				String command = writerConfig.getCommand();
				// Whitespace-only counts as empty, so a command of three spaces is reported like a
				// missing one.
				if (command == null || command.trim().length() == 0) {
					String message = FlatbytegeneratordsoconfigMsg.getText(
							FlatbytegeneratordsoconfigMsg.EMPTY_COMMAND,
							ValidationUtils.getName(container));
					// The empty-command diagnostic is attached to the target file name property,
					// not to a command property.
					returnDiagnostics.add(createPropertyDiagnostic(writerConfig,
							FlatbyteWriterConfig.Properties.TARGET_FILE_NAME,
							EMPTY_COMMAND_CONSTRAINT,
							message));
				}
			} else {
				// The value and parameter branches below call isEmpty on this value, so a null
				// file name throws NullPointerException.
				String targetFile = writerConfig.getTargetFileName();
				Parameter parameter = writerConfig.getTargetFileName$();
				IProperty property = FlatbyteWriterConfig.Properties.TARGET_FILE_NAME;
				// The file name comes either from a literal value or from a parameter; exactly one
				// of the two may be set.
				if (parameter == null) {
					// Validate the file name value
					if (!targetFile.isEmpty()) {
						// Unlike the command check, the name is not trimmed, so a name of only
						// spaces passes the empty check and counts toward the length.
						if (!validateMaxLength(property, targetFile)) {
							String message = FlatbytegeneratordsoconfigMsg.getText(
									FlatbytegeneratordsoconfigMsg.TARGET_FILE_INVALID_PATTERN,
									property.getMaxLength());
							returnDiagnostics.add(createPropertyDiagnostic(writerConfig,
									property,
									TARGET_FILE_INVALID_PATTERN,
									message));
						}
					}
					// Error when the filename is blank. 
					else {
						String message = FlatbytegeneratordsoconfigMsg.getText(
								FlatbytegeneratordsoconfigMsg.EMPTY_OUTPUT_FILE,
								ValidationUtils.getName(container));
						returnDiagnostics.add(createPropertyDiagnostic(writerConfig,
								property,
								EMPTY_OUTPUT_FILE_CONSTRAINT,
								message));
					}
				} else {
					// A parameter together with a non-empty literal is an error; the parameter's
					// default is then not checked.
					if (!targetFile.isEmpty()) {
						// Parameter and property cannot be set at the same time
						String message = FlatbytegeneratordsoconfigMsg.getText(
								FlatbytegeneratordsoconfigMsg.TARGET_FILE_INVALID_PARAMETER_AND_PROPERTY);
						returnDiagnostics.add(createPropertyDiagnostic(writerConfig,
								property,
								TARGET_FILE_INVALID_PARAMETER_AND_PROPERTY,
								message));
					} else {
						// Validate parameter's default value
						String paramValue = ParameterEvaluatorUtils.getParameterDefaultStringValue(parameter);
						// The parameter value must be within max length
						if (paramValue != null && !(validateMaxLength(property, paramValue))) {
							String message = FlatbytegeneratordsoconfigMsg.getText(
									FlatbytegeneratordsoconfigMsg.TARGET_FILE_INVALID_PARAMETER_PATTERN,
									property.getMaxLength());
							returnDiagnostics.add(createPropertyDiagnostic(writerConfig,
									property,
									TARGET_FILE_INVALID_PARAMETER_PATTERN,
									message));
						}
					}
				}
			}
			// Validate the directory value
			String targetDir = writerConfig.getTargetFileDirectory();
			// Get the directory parameter
			Parameter parameter = writerConfig.getTargetFileDirectory$();
			IProperty property = FlatbyteWriterConfig.Properties.TARGET_FILE_DIRECTORY;
			// Unlike the file name, an empty directory is allowed; only its length is checked.
			if (parameter == null) {
				// Validate the file directory value
				if (!validateMaxLength(property, targetDir)) {
					String message = FlatbytegeneratordsoconfigMsg.getText(
							FlatbytegeneratordsoconfigMsg.TARGET_DIRECTORY_INVALID_PATTERN,
							property.getMaxLength());
					returnDiagnostics.add(createPropertyDiagnostic(writerConfig,
							property,
							TARGET_DIRECTORY_INVALID_PATTERN,
							message));
				}
			} else {
				if (!targetDir.isEmpty()) {
					// Parameter and property cannot be set at the same time
					String message = FlatbytegeneratordsoconfigMsg.getText(
							FlatbytegeneratordsoconfigMsg.TARGET_DIRECTORY_INVALID_PARAMETER_AND_PROPERTY);
					returnDiagnostics.add(createPropertyDiagnostic(writerConfig,
							property,
							TARGET_DIRECTORY_INVALID_PARAMETER_AND_PROPERTY,
							message));
				} else {
					// Validate parameter's default value
					String paramValue = ParameterEvaluatorUtils.getParameterDefaultStringValue(parameter);
					// The parameter value must be within max length
					if (paramValue != null && !(validateMaxLength(property, paramValue))) {
						String message = FlatbytegeneratordsoconfigMsg.getText(
								FlatbytegeneratordsoconfigMsg.TARGET_DIRECTORY_INVALID_PARAMETER_PATTERN,
								property.getMaxLength());
						returnDiagnostics.add(createPropertyDiagnostic(writerConfig,
								property,
								TARGET_DIRECTORY_INVALID_PARAMETER_PATTERN, 
								message));
					}
				}
			}

			// check if the connection info is specified.

			FlatbyteExtension flatbyteExtension = writerConfig.getModelExtension();
			// Connection, compression and writer-mode rules apply only to HDFS extensions; other
			// extensions get only the name and directory checks.
			if (flatbyteExtension != null && (flatbyteExtension instanceof HDFSFlatbyteExtension)) {

				HDFSFlatbyteExtension hdfsFlatbyteExtension = (HDFSFlatbyteExtension) flatbyteExtension;
				ConnectInfo connInfo = hdfsFlatbyteExtension.getConnectInfo();

				// Missing means no connect info, no connection parameter, and an empty connection
				// name; a null name with no parameter throws NullPointerException.
				if (connInfo == null
						&& hdfsFlatbyteExtension.getConnectionName$() == null
						&& hdfsFlatbyteExtension.getConnectionName()
								.equals("")) {
					String message = FlatbytegeneratordsoconfigMsg.getText(
							FlatbytegeneratordsoconfigMsg.EMPTY_CONNECTION_INFO,
							ValidationUtils.getName(container));
					returnDiagnostics.add(createPropertyDiagnostic(writerConfig,
							FlatbyteWriterConfig.Properties.MODEL_EXTENSION,
							EMPTY_CONNECTION_INFO_CONSTRAINT,
							message));
				} else if (connInfo != null
						&& !connInfo.getConnectionType().equals("")
						&& !connInfo.getConnectionType().equals("com.valmeto.adapter.hdfs.models.connection.HDFSConnectInfo") ) {
					// This message is built inline, so it is not localized through the message
					// bundle.
					String message = String.format(
							"Connection for flat file writer should be of type HDFS, but [%s] was found instead.",
							connInfo.getConnectionType());
					returnDiagnostics.add(createPropertyDiagnostic(writerConfig,
							FlatbyteWriterConfig.Properties.MODEL_EXTENSION,
							INVALID_CONNECTION_INFO_TYPE,
							message));
				}

				String compressionFormat = hdfsFlatbyteExtension.getCompressionFormat();
				String compressionCodec = hdfsFlatbyteExtension.getCompressionCodec();
				// The format is compared ignoring case, so "custom" also needs a codec; a blank
				// codec counts as missing.
				if (HDFS_COMPRESSION_FORMAT_CUSTOM.equalsIgnoreCase(compressionFormat)
						&& (compressionCodec == null || compressionCodec.trim()
								.length() == 0)) {
					String message = FlatbytegeneratordsoconfigMsg.getText(
							FlatbytegeneratordsoconfigMsg.EMPTY_CUSTOM_COMPRESSION_CODEC,
							ValidationUtils.getName(container));
					returnDiagnostics.add(createPropertyDiagnostic(writerConfig,
							FlatbyteWriterConfig.Properties.MODEL_EXTENSION,
							EMPTY_CUSTOM_COMPRESSION_CODEC_CONSTRAINT,
							message));
				}

				//	flat file writer related business rules.
				validateFFWriterConfig(writerConfig, returnDiagnostics);
			}
		}
	}

	/**
	 * Validate the maximum length constraint on a string value.
	 * 
	 * @param property
	 *            The model property whose maximum length constraint is used.
	 * @param propertyValue
	 *            The actual property value.
	 * @return True to indicate the actual property value satisfied the maximum
	 *         length constraint.
	 */
	private static final boolean validateMaxLength(IProperty property, String propertyValue) {
		int maxLength = property.getMaxLength();
		// A max length of -1 means the property has no limit.
		if (maxLength == -1) {
			return true;
		} else {
			// The limit is inclusive: with a max length of 10, a 10-character value passes and an
			// 11-character one fails.
			return maxLength >= propertyValue.length();
		}
	}

	/**
	 * Create a field failure Diagnostic with the given constraint id and
	 * error message.
	 * 
	 * @param config
	 * @param id
	 * @param property
	 * @param message
	 * @return A field failure Diagnostic.
	 */
	private static final Diagnostic createPropertyDiagnostic(
			FlatbyteWriterConfig config,
			IProperty property,
			String id,
			String message) {
		Diagnostic diagnostic = new Diagnostic();
		diagnostic.setRootObject(config);
		// Only the given property is marked as failed, so the error points at that one field.
		diagnostic.addFailureObject(config, Collections.singletonList(property));
		diagnostic.setConstraintId(id);
		diagnostic.addErrorMessage(message);
		return diagnostic;
	}

	/**
	 * Checks that the writer only writes to a file, does not append and does
	 * not merge.
	 * 
	 * @param writerConfig
	 * @param returnDiagnostics
	 */
	private static void validateFFWriterConfig(FlatbyteWriterConfig writerConfig, List<Diagnostic> returnDiagnostics) {

		// The name is found again here, in the same way, because this method is static and does
		// not receive the caller's container.
		Object container = ValidationUtils.getContainer(writerConfig);
		if (container == null) {
			container = writerConfig;
		}
		// HDFS writers only support file output; command output and any other type is reported.
		if (writerConfig.getTargetFileType() != OutputType.file) {
			String message = FlatbytegeneratordsoconfigMsg.getText(
					FlatbytegeneratordsoconfigMsg.FILE_OUTPUT_TYPE_ONLY,
					ValidationUtils.getName(container),
					writerConfig.getTargetFileType() == null ? null : writerConfig.getTargetFileType().name());
			returnDiagnostics.add(createPropertyDiagnostic(writerConfig,
					FlatbyteWriterConfig.Properties.TARGET_FILE_TYPE,
					FILE_OUTPUT_TYPE_ONLY,
					message));
		}
		if (writerConfig.isAppendIfExists()) {
			String message = FlatbytegeneratordsoconfigMsg.getText(
					FlatbytegeneratordsoconfigMsg.APPEND_IF_EXISTS,
					ValidationUtils.getName(container));
			returnDiagnostics.add(createPropertyDiagnostic(writerConfig,
					FlatbyteWriterConfig.Properties.APPEND_IF_EXISTS,
					APPEND_IF_EXISTS,
					message));
		}
		// Any merge mode other than noMerge is rejected.
		if (writerConfig.getMergeType() != MergeType.noMerge) {
			String message = FlatbytegeneratordsoconfigMsg.getText(
					FlatbytegeneratordsoconfigMsg.MERGE_TYPE,
					ValidationUtils.getName(container),
					writerConfig.getMergeType().name());
			returnDiagnostics.add(createPropertyDiagnostic(writerConfig,
					FlatbyteWriterConfig.Properties.MERGE_TYPE,
					MERGE_TYPE,
					message));
		}
	}

}
