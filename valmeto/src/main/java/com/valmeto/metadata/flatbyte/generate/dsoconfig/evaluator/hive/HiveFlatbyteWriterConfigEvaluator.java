/*
 * Validates a flat-byte writer configuration for Hive targets. evaluateConstraints first runs the
 * inherited checks for the config's class. It then takes the config's container, or the config
 * itself when there is none, only to supply the name shown in messages. Three independent checks
 * follow. Each failed check appends one HiveDiagnostic rooted at the config itself and pointing at
 * the single offending property, so one call can add up to three diagnostics.
 */
package com.valmeto.metadata.flatbyte.generate.dsoconfig.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.HiveEvaluator;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.FlatbyteWriterConfig;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.MergeType;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.OutputType;

import java.util.Collections;
import java.util.List;

public final class HiveFlatbyteWriterConfigEvaluator implements HiveEvaluator {
    /**
     * Constraint ids set on the diagnostics, one per check below.
     */
    private static final String FILE_OUTPUT_TYPE = "FILE_OUTPUT_TYPE";
    private static final String APPEND_IF_EXISTS = "APPEND_IF_EXISTS";
    private static final String MERGE_TYPE = "MERGE_TYPE";

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
                                    ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        // Any target that is not a FlatbyteWriterConfig throws ClassCastException here.
        FlatbyteWriterConfig writerConfig = (FlatbyteWriterConfig) targetObject;

        // Inherited constraints run before the Hive-specific ones, so their diagnostics come first
        // in the list.
        validationServiceProvider.evaluateSuperObject(FlatbyteWriterConfig.ICLASS, writerConfig, returnDiagnostics);

        Object container = ValidationUtils.getContainer(writerConfig);
        if (container == null) {
            container = writerConfig;
        }
        validateFFWriterConfigForHDFS(writerConfig, returnDiagnostics, container);
    }

    /**
     * Builds one failure record in which the root and the failure object are both the config and
     * the failure lists exactly one property.
     */
    private static final Diagnostic createPropertyDiagnostic(FlatbyteWriterConfig config, IProperty property, String id,
                                                             String message) {
        Diagnostic diagnostic = new HiveDiagnostic();
        diagnostic.setRootObject(config);
        diagnostic.addFailureObject(config, Collections.singletonList(property));
        diagnostic.setConstraintId(id);
        diagnostic.addErrorMessage(message);
        return diagnostic;
    }

    private static void validateFFWriterConfigForHDFS(FlatbyteWriterConfig fb, List<Diagnostic> returnDiagnostics,
                                                      Object container) {
        // getTargetFileType().name() is only called after this comparison. A null file type
        // also fails here and is passed to the message arguments as null.
        if (fb.getTargetFileType() != OutputType.file) {
            String message = HiveflatbytegeneratordsoconfigMsg
                    .getText(HiveflatbytegeneratordsoconfigMsg.FILE_OUTPUT_TYPE_ONLY,
                            ValidationUtils.getName(container),
                            fb.getTargetFileType() == null ? null : fb.getTargetFileType().name());
            returnDiagnostics.add(createPropertyDiagnostic(fb, FlatbyteWriterConfig.Properties.TARGET_FILE_TYPE,
                    FILE_OUTPUT_TYPE, message));
        }

        // Reported whenever appending is enabled, independently of the file-type check, so a
        // config can fail both.
        if (fb.isAppendIfExists()) {
            String message = HiveflatbytegeneratordsoconfigMsg.getText(
                    HiveflatbytegeneratordsoconfigMsg.APPEND_IF_EXISTS,
                    ValidationUtils.getName(container));
            returnDiagnostics.add(createPropertyDiagnostic(fb, FlatbyteWriterConfig.Properties.APPEND_IF_EXISTS,
                    APPEND_IF_EXISTS, message));
        }

        // Only MergeType.noMerge passes; every other merge type is reported with its enum name in
        // the message.
        if (fb.getMergeType() != MergeType.noMerge) {
            String message = HiveflatbytegeneratordsoconfigMsg
                    .getText(HiveflatbytegeneratordsoconfigMsg.MERGE_TYPE, ValidationUtils.getName(container),
                            fb.getMergeType().name());
            returnDiagnostics.add(
                    createPropertyDiagnostic(fb, FlatbyteWriterConfig.Properties.MERGE_TYPE, MERGE_TYPE, message));
        }
    }
}
