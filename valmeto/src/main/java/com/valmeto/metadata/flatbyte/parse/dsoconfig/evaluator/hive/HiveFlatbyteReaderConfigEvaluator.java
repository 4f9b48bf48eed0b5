/*
 * Validates a flatbyte reader config for Hive and appends any problems to the caller's diagnostics
 * list. It first passes the config to the validator's evaluateSuperObject under
 * FlatbyteReaderConfig.ICLASS, then runs two independent checks: indirect source file types, and
 * command or console input types. Each failed check adds one diagnostic, built by
 * createPropertyDiagnostic, that points at the offending property. The message text comes from
 * HiveflatbyteparserdsoconfigMsg and names the container.
 */
package com.valmeto.metadata.flatbyte.parse.dsoconfig.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.HiveEvaluator;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.InputType;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.SourceFileType;

import java.util.Collections;
import java.util.List;

/**
 * Validates FlatbyteReaderConfig instances.
 */
public final class HiveFlatbyteReaderConfigEvaluator implements HiveEvaluator {

    // constraints ids
    private static final String FILE_INPUT_TYPE = "FILE_INPUT_TYPE";
    /**
     * These ids are set as the constraint id on the diagnostics: FILE_INPUT_TYPE for the input
     * type check and SOURCE_FILE_TYPE for the source file type check.
     */
    private static final String SOURCE_FILE_TYPE = "SOURCE_FILE_TYPE";

    /**
     * {@inheritDoc}
     */
    public void evaluateConstraints(Object targetObject,
            List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

        // The target must be a FlatbyteReaderConfig; any other object makes this cast throw
        // ClassCastException.
        FlatbyteReaderConfig readerConfig = (FlatbyteReaderConfig) targetObject;

        // Runs before the Hive checks, so diagnostics added by this call come earlier in
        // returnDiagnostics.
        validationServiceProvider.evaluateSuperObject(FlatbyteReaderConfig.ICLASS, readerConfig, returnDiagnostics);

        // name diagnostics after the container, or the config itself if it has none
        Object container = ValidationUtils.getContainer(readerConfig);
        if (container == null)
            {container = readerConfig;}
        // The container is used only for the name shown in the messages.
        validateFFReaderConfigForHDFS(readerConfig, returnDiagnostics, container);
    }

    // create a diagnostic
    private static final Diagnostic createPropertyDiagnostic(final FlatbyteReaderConfig rc,
            final IProperty property, final String constraintId, final String message) {
        // The config is both the root object and the failure object, and the failure is narrowed
        // to the single property passed in.
        final Diagnostic d = new HiveDiagnostic();
        d.setRootObject(rc);
        d.addFailureObject(rc, Collections.singletonList(property));
        d.setConstraintId(constraintId);
        d.addErrorMessage(message);
        return d;
    }

    // For a HDFS file, 2 checks
    // 1. disallow indirect files
    // 2. disallow command and console input types
    //
    private static void validateFFReaderConfigForHDFS(FlatbyteReaderConfig fb, List<Diagnostic> returnDiagnostics, Object container) {
        // 1. Source file type
        if (fb.getSourceFileType() == SourceFileType.indirect) {
            // The message gets two arguments, the container's name and the enum constant name of
            // the source file type, for example "indirect".
            String message = HiveflatbyteparserdsoconfigMsg.getText(
                    HiveflatbyteparserdsoconfigMsg.NO_INDIRECT_SOURCE_FILE_TYPE, ValidationUtils.getName(container), fb.getSourceFileType().name());
            returnDiagnostics.add(createPropertyDiagnostic(fb, FlatbyteReaderConfig.Properties.SOURCE_FILE_TYPE, SOURCE_FILE_TYPE, message));
        }

        // 2. Input Type
        if ((fb.getInputType() == InputType.command) || (fb.getInputType() == InputType.console)) {
            // Either command or console triggers this. The check is independent of the one above,
            // so one config can yield two diagnostics.
            String message = HiveflatbyteparserdsoconfigMsg.getText(
                    HiveflatbyteparserdsoconfigMsg.FILE_INPUT_TYPE_ONLY, ValidationUtils.getName(container), fb.getInputType().name());
            returnDiagnostics.add(createPropertyDiagnostic(fb, FlatbyteReaderConfig.Properties.INPUT_TYPE, FILE_INPUT_TYPE, message));
        }
    }
}
