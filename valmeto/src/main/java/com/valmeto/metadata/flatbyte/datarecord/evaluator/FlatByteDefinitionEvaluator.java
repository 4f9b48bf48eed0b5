/*
 * Checks a flat byte definition for structural errors and appends one Diagnostic for each failed
 * rule to the caller's list. First the super-object constraints run. Then it checks the column
 * delimiters for character-delimited strategies, the default decimal separator and the code page.
 * Finally it walks each column: a column whose type is outside the flat file type system gets a
 * type diagnostic, and every other column has its precision and scale checked against per-type
 * limits from FlatByteTypeUtils. The checks are independent, so one definition can yield several
 * diagnostics, and nothing already in the list is removed.
 */
package com.valmeto.metadata.flatbyte.datarecord.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.TypeValidationUtils;
import com.valmeto.metadata.flatbyte.datarecord.CharacterDelimitedRecordStrategy;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;
import com.valmeto.metadata.flatbyte.datarecord.RecordStrategy;

import java.util.Collections;
import java.util.List;

final public class FlatByteDefinitionEvaluator implements Evaluator {

    // *** CONSTRAINT IDS

    private static final String AT_LEAST_ONE_DELIMITER_CONSTRAINT = "AT_LEAST_ONE_DELIMITER";

    private static final String EMPTY_DEFAULT_DECIMAL_SEPARATOR_CONSTRAINT = "EMPTY_DEFAULT_DECIMAL_SEPARATOR";

    private static final String MISSING_CODE_PAGE_CONTRAINT = "MISSING_CODE_PAGE";
    
    private static final String FLAT_FILE_COLUMN_SHOULD_USE_FLAT_FILE_NATIVE_TYPE_CONSTRATINT = "FLAT_FILE_COLUMN_SHOULD_USE_FLAT_FILE_NATIVE_TYPE";

    // *** IMPLEMENTATION OF ABSTRACT METHODS

    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
        ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

        // A target that is not a FlatByteDefinition makes this cast throw ClassCastException
        // before any diagnostic is added.
        FlatByteDefinition targetDefinition = (FlatByteDefinition) targetObject;

        // evaluate constraints of the superclass first
        validationServiceProvider.evaluateSuperObject(FlatByteDefinition.ICLASS, targetDefinition, returnDiagnostics);

        // validate the character delimited parameters if the record strategy
        // is a char delimited strategy. at least one delimiter is required
        RecordStrategy recordStrategy = targetDefinition.getRecordStrategy();
        // The meta classes are compared by identity, so the delimiter check runs only when the
        // strategy's meta class is exactly the character-delimited one; every other strategy skips
        // it.
        if (ValidationUtils.getMetaClass(recordStrategy) == CharacterDelimitedRecordStrategy.ICLASS) {
            CharacterDelimitedRecordStrategy characterDelimitedRecordStrategy = (CharacterDelimitedRecordStrategy) recordStrategy;
            String delimiters = characterDelimitedRecordStrategy.getColumnDelimiterCharacters();
            // A null delimiter string and an empty one are treated alike, and a single delimiter
            // character is enough to pass.
            if (delimiters == null || delimiters.length() == 0) {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(targetDefinition);
                diagnostic.addFailureObject(targetDefinition,
                    Collections.singletonList(CharacterDelimitedRecordStrategy.Properties.COLUMN_DELIMITER_CHARACTERS));
                diagnostic.setConstraintId(AT_LEAST_ONE_DELIMITER_CONSTRAINT);
                diagnostic.addErrorMessage(FlatbytedatarecordMsg.getText(FlatbytedatarecordMsg.AT_LEAST_ONE_DELIMITER));
                returnDiagnostics.add(diagnostic);
            }
        }

        String decSeparator = targetDefinition.getDefaultDecimalSeparator();
        // This check runs for every record strategy, and a null separator fails the same way as an
        // empty one.
        if (decSeparator == null || decSeparator.length() == 0) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(targetDefinition);
            diagnostic.addFailureObject(targetDefinition,
                Collections.singletonList(FlatByteDefinition.Properties.DEFAULT_DECIMAL_SEPARATOR));

            diagnostic.setConstraintId(EMPTY_DEFAULT_DECIMAL_SEPARATOR_CONSTRAINT);
            diagnostic.addErrorMessage(FlatbytedatarecordMsg
                .getText(FlatbytedatarecordMsg.EMPTY_DEFAULT_DECIMAL_SEPARATOR));
            returnDiagnostics.add(diagnostic);
        }

        // Only the presence of the code page object is checked here, not its value.
        if (targetDefinition.getCodePageObject() == null) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(targetDefinition);
            diagnostic
                .addFailureObject(targetDefinition, Collections.singletonList(FlatByteDefinition.Properties.CODE_PAGE_OBJECT));

            diagnostic.setConstraintId(MISSING_CODE_PAGE_CONTRAINT);
            diagnostic.addErrorMessage(FlatbytedatarecordMsg.getText(FlatbytedatarecordMsg.MISSING_CODE_PAGE));
            returnDiagnostics.add(diagnostic);
        }

        List<FlatByteColumn> columns = targetDefinition.getColumns();
        int count = columns.size();
        // Each column is checked on its own and may add diagnostics of its own.
        for (int i = 0; i < count; i++) {
            FlatByteColumn column = columns.get(i);
            Type nativeType = column.getType();

            // Make sure only flat file native types are used. That is only types from flat file type system.
            if (!FlatByteTypeUtils.isFlatFileNativeType(nativeType)) {

                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(targetDefinition);
                // The root stays the definition while the failure object is the column, so the
                // error points at the offending column's TYPE property; the message names the
                // column.
                diagnostic.addFailureObject(column, Collections.singletonList(FlatByteColumn.Properties.TYPE));
                diagnostic.addErrorMessage(FlatbytedatarecordMsg.getText(
                	FlatbytedatarecordMsg.FLAT_FILE_COLUMN_SHOULD_USE_FLAT_FILE_NATIVE_TYPE,
                    ValidationUtils.getName(column)));
                diagnostic.setConstraintId(FLAT_FILE_COLUMN_SHOULD_USE_FLAT_FILE_NATIVE_TYPE_CONSTRATINT);
                returnDiagnostics.add(diagnostic);

            } else {
                // Limits are looked up only for native types, because FlatByteTypeUtils casts the
                // type to DataType for its type-system lookups. For example, a Double column gets
                // a maximum precision of 104857600 and a scale range of -65535 to 65535, while a
                // Number column keeps the type system's precision limits but gets the same fixed
                // scale range.
                int precision = column.getPrecision();
                int scale = column.getScale();
                IProperty precisionProperty = FlatByteColumn.Properties.PRECISION;
                IProperty scaleProperty = FlatByteColumn.Properties.SCALE;
                int maximumPrecision = FlatByteTypeUtils.getMaximumPrecision(nativeType);
                int minimumPrecision = FlatByteTypeUtils.getMinmumPrecision(nativeType);
                int maximumScale = FlatByteTypeUtils.getMaximumScale(nativeType);
                int minimumScale = FlatByteTypeUtils.getMinimumScale(nativeType);

                // Check precision and scale validity
                TypeValidationUtils.validatePrecsionAndScale(precision, scale, targetDefinition, column, precisionProperty,
                    scaleProperty, maximumPrecision, minimumPrecision, maximumScale, minimumScale, returnDiagnostics);
                // This runs after the range check whatever that check found, so one column can
                // collect diagnostics from both.
                TypeValidationUtils.applyAbsoluteScaleNotBiggerThanPrecisionConstraint(precision, scale, targetDefinition,
                    column, precisionProperty, scaleProperty, returnDiagnostics);

            }

        }
    }

}
