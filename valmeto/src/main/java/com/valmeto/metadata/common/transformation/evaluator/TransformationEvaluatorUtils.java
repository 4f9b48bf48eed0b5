package com.valmeto.metadata.common.transformation.evaluator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.DerivableField;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.ExpressionUtils;
import com.valmeto.platform.sdk.expression.IFunctionMetadata;
import com.valmeto.platform.sdk.expression.IOperandMetadata;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that build validation diagnostics for transformations and their fields. Each
 * check appends to the caller's list and never throws on a failed rule, so many rules can report
 * in one pass.
 */
public final class TransformationEvaluatorUtils {

    // constraint id's
    private static final String SCOPE_TYPE_NOT_SUPPORTED_CONSTRAINT = "SCOPE_TYPE_NOT_SUPPORTED_CONSTRAINT";
    private static final String DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_PORT_TYPE_CONSTRAINT = "INVALID_PORT_TYPE_CONSTRAINT";
    private static final String DERIVABLE_FIELD_IN_TRANSFORMATION_EMPTY_EXPRESSION_CONSTRAINT = "EXPRESSION_IN_TRANSFORMATION_NOT_DEFINED_CONSTRAINT";
    private static final String DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_EXPRESSION_CONSTRAINT = "INVALID_EXPRESSION_IN_TRANSFORMATION_CONSTRAINT";
    private static final String DERIVABLE_FIELD_INVALID_TYPE_CONSTRAINT = "DERIVABLE_FIELD_TYPE_INVALID_CONSTRAINT";
    private static final String INVALID_CACHE_SIZE_CONSTRAINT = "INVALID_CACHE_SIZE_CONSTRAINT";


    /**
     * Reports an error when the transformation scope is row.
     *
     * @param targetTransformation
     * @param returnDiagnostics
     * @param validationServiceProvider
     */
    public static void applyRowScopeExclusionConstraint(AbstractTransformation targetTransformation, TransformationScope scope, IProperty scopeProperty, List<Diagnostic> returnDiagnostics, ObjectValidator
            validationServiceProvider) {
        // Only the row scope is rejected; every other scope value, and null, adds nothing.
        if (scope == TransformationScope.row) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(targetTransformation);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = scopeProperty;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(targetTransformation, failProps);
            diagnostic.setConstraintId(SCOPE_TYPE_NOT_SUPPORTED_CONSTRAINT);
            diagnostic.addErrorMessage(TransformationMsg.getText(TransformationMsg.SCOPE_TYPE_NOT_SUPPORTED, ValidationUtils.getName(targetTransformation)));
            returnDiagnostics.add(diagnostic);
        }
    }

    /**
     * Reports an error when the cache size is below -1.
     *
     * @param tx
     * @param cacheSize
     * @param cacheSizeProperty
     * @param returnDiagnostics
     * @param validationServiceProvider
     */
    public static void applyCacheSizeConstraint(AbstractTransformation tx, long cacheSize, IProperty cacheSizeProperty, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {
        // Only values below -1 fail, so -1 is accepted alongside zero and positive sizes; for
        // example -1 and 0 pass while -2 fails.
        if (cacheSize < -1) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(tx);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = cacheSizeProperty;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(tx, failProps);
            diagnostic.setConstraintId(INVALID_CACHE_SIZE_CONSTRAINT);
            diagnostic.addErrorMessage(TransformationMsg.getText(TransformationMsg.INVALID_CACHE_SIZE, ValidationUtils.getName(tx)));
            returnDiagnostics.add(diagnostic);
        }
    }

    /**
     * Runs three independent checks (port kind, expression, declared type), so one field can yield
     * up to three diagnostics in a single call.
     */
    public static final void evaluateDerivableFieldConstraints(DerivableField derivableField, boolean isGroupBy, AbstractTransformation transformation, IParserContext parserContext, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws
            UnresolvableEvaluatorException {
        String expression = null;

        // a variable cannot be an input or output port
        if ((derivableField.isInput() == false && derivableField.isOutput() == false &&
                derivableField.isVariable() == false)
                || ((derivableField.isInput() || derivableField.isOutput()) && derivableField.isVariable())) {
            Diagnostic diagnostic = new Diagnostic();
            Object rootObject = getRootObject(derivableField);
            // for the diagnostics, show the containing transformation as the root
            // instead of derivable field
            diagnostic.setRootObject(rootObject);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = DerivableField.Properties.VARIABLE;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(derivableField, failProps);
            String constraintId = DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_PORT_TYPE_CONSTRAINT;
            String messageValue = TransformationMsg
                    .getText(TransformationMsg.DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_PORT_TYPE, ValidationUtils.getName(derivableField), ValidationUtils
                            .getName(transformation));
            diagnostic.setConstraintId(constraintId);
            diagnostic.addErrorMessage(messageValue);
            returnDiagnostics.add(diagnostic);
        }

        // output and variables have expressions associated with them('input' has
        // none)
        if (derivableField.isInput() == false && (derivableField.isOutput() || derivableField.isVariable())) {
            expression = derivableField.getExpression();

            // A blank or whitespace-only expression is reported as empty, and parsing is skipped
            // so the same field gets no second expression error.
            if (expression == null || expression.trim().length() == 0) { // constraint
                // violation!
                Diagnostic diagnostic = new Diagnostic();
                Object rootObject = getRootObject(derivableField);
                // for the diagnostics, show the containing transformation as the root
                // instead of derivable field
                diagnostic.setRootObject(rootObject);
                List<IProperty> failProps = new ArrayList<IProperty>();
                IProperty failedProperty = DerivableField.Properties.EXPRESSION;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(derivableField, failProps);
                String constraintId = DERIVABLE_FIELD_IN_TRANSFORMATION_EMPTY_EXPRESSION_CONSTRAINT;
                String messageValue = TransformationMsg
                        .getText(TransformationMsg.DERIVABLE_FIELD_IN_TRANSFORMATION_EMPTY_EXPRESSION, ValidationUtils.getName(derivableField), ValidationUtils
                                .getName(transformation));
                diagnostic.setConstraintId(constraintId);
                diagnostic.addErrorMessage(messageValue);
                returnDiagnostics.add(diagnostic);
            } else {
                // The expression is read from the field again here rather than from the local,
                // with the caller's parser context wrapped so output ports cannot be referenced.
                String errorMessage = TransformationEvaluatorUtils.isDerivableFieldExpressionValid(derivableField, isGroupBy, transformation, derivableField.getExpression(), parserContext);

                if (errorMessage != null) { // constraint violation!
                    Diagnostic diagnostic = new Diagnostic();
                    Object rootObject = getRootObject(derivableField);
                    // for the diagnostics, show the containing transformation as the root
                    // instead of derivable field
                    diagnostic.setRootObject(rootObject);
                    List<IProperty> failProps = new ArrayList<IProperty>();
                    IProperty failedProperty = DerivableField.Properties.EXPRESSION;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(derivableField, failProps);
                    String constraintId = DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_EXPRESSION_CONSTRAINT;
                    String messageValue = TransformationMsg.getText(TransformationMsg.DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_EXPRESSION, ValidationUtils.getName(derivableField),
                            ValidationUtils.getName(transformation), errorMessage);
                    diagnostic.setConstraintId(constraintId);
                    diagnostic.addErrorMessage(messageValue);
                    returnDiagnostics.add(diagnostic);
                }
            }
        }


        // each 'fat' field has a type and the type has to be valid:
        Type type = derivableField.getType();
        // The nested diagnostics gathered here are used only to decide validity; they are not
        // added to the returned list, and only one summary diagnostic is reported.
        List<Diagnostic> typeDiag = new ArrayList<Diagnostic>(5);
        // only DerivedType is evaluated
        if (type instanceof DerivedType)
        {
            boolean isValid = validationServiceProvider.evaluateObject(type, typeDiag);

            if (!isValid) {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(getRootObject(derivableField));
                List<IProperty> failProps = new ArrayList<IProperty>();
                IProperty failedProperty = DerivableField.Properties.TYPE;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(derivableField, failProps);
                diagnostic.setConstraintId(DERIVABLE_FIELD_INVALID_TYPE_CONSTRAINT);
                String message = TransformationMsg.getText(TransformationMsg.DERIVABLE_FIELD_INVALID_TYPE, ValidationUtils.getName(derivableField),
                        ValidationUtils.getName(transformation),
                        ValidationUtils.getName(type));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
    }

    public static AbstractTransformation getTransformationContainer(Object object) {
        return (AbstractTransformation) getParentObject(object, AbstractTransformation.ICLASS);
    }

    /**
     * Diagnostics point at the containing transformation so errors group under it; a field with no
     * transformation above it stands as its own root.
     */
    public static Object getRootObject(TransformationField transformationField) {

        AbstractTransformation transformation = getTransformationContainer(transformationField);

        if (transformation == null) {
            // no containing transformation: the field itself is the root
            return transformationField;
        }

        return transformation;
    }

    /**
     * If non-null object is returned, it is guaranteed to be of a class represented by parentClass
     *
     * @param object      - non-null object
     * @param parentClass - non-null class
     * @return
     */
    public static Object getParentObject(final Object object, final IClass parentClass) {
        IObjectInfo iobjectInfo = IMFRuntime.getInstance().getIObjectInfo(object);
        Object parentObject = iobjectInfo.getContainer();
        IObjectInfo iparentObjectInfo = IMFRuntime.getInstance().getIObjectInfo(parentObject);

        while (parentObject != null && iparentObjectInfo.getIClass().isTypeOf(parentClass) == false) {
            parentObject = iparentObjectInfo.getContainer();
            iparentObjectInfo = IMFRuntime.getInstance().getIObjectInfo(parentObject);
        }

        return parentObject;
    }

    // check if a transformation is a reusable transformation or an
    // "instance transformation" - in case of mapping XX, reusableTransformation
    // == false
    public static boolean isReusableTransformation(AbstractTransformation transformation) {
        // A transformation with no first-class parent is treated as reusable; one nested inside
        // such a parent is an instance.
        return ValidationUtils.getFirstClassParentObject(transformation) == null;
    }

    /**
     * @param derivableField    the derivable field to check
     * @param isGroupBy         true if the field is one of the groupby fields in aggregator
     * @param transformation    the container for the derivableField
     * @param expressionString  the expression to check
     * @return String If there is mismatch between the declared type of the derivable field and the expression return type, an error message will be returned
     *         Otherwise, null is returned
     */
    public static String isDerivableFieldExpressionValid(DerivableField derivableField, boolean isGroupBy, AbstractTransformation transformation, String expressionString) {

        // transformation specific context (AbstractTransformation provides
        // access to input/ouput fields and group-by fields in aggregator's
        // ojbect relationship)
        IParserContext parserContext = new TransformationParserContext(transformation);

        return isDerivableFieldExpressionValid(derivableField, isGroupBy,transformation, expressionString, parserContext);
    }

    /**
     *
     * @param derivableField    the derivable field to check
     * @param isGroupBy         true if the field is one of the groupby fields in aggregator
     * @param transformation    the container for the derivableField
     * @param expressionString  the expression to check
     * @param parserContext     the parser context to be used in checking the expression
     * @return String If there is mismatch between the declared type of the derivable field and the expression return type or some other issue, an error message will be returned
     *         Otherwise, null is returned
     */
    public static String isDerivableFieldExpressionValid(DerivableField derivableField, boolean isGroupBy, AbstractTransformation transformation, String expressionString,
                                                         IParserContext parserContext) {
        IParserContext wrapperParserContext = null;
        
        // The caller's context is always wrapped so output-only ports are hidden whatever context
        // was passed in.
        wrapperParserContext = new TransformationFieldFilterParserContext(transformation, parserContext);

        // The aggregate-function, variable and group-by flags change which constructs the
        // expression may use. Only the error message is returned, which is null when the
        // expression is valid.
        return ExpressionUtils.validateExpression(wrapperParserContext, expressionString, derivableField.getType(), true,
                (transformation).isAggregateFnTypeUsable(), derivableField.isVariable(), isGroupBy).getErrorMessage();
    }

    // Filters out output ports of the transformation from the parser context.
    private static class TransformationFieldFilterParserContext implements IParserContext {

        private AbstractTransformation transformation;
        private IParserContext wrappedParserContext;

        public TransformationFieldFilterParserContext(AbstractTransformation transformation, IParserContext parserContextToBeWrapped) {
            this.transformation = transformation;
            wrappedParserContext = parserContextToBeWrapped;
        }

        public int findToken(String string, int fromPosition) {
            return wrappedParserContext.findToken(string, fromPosition);
        }

        /**
         * Field names are matched without regard to case. A name that matches an output-only port
         * on any interface resolves to null, so the parser treats it as unknown even when the
         * wrapped context could resolve it.
         */
        public IOperandMetadata findOperandMetadata(String operand) {
            for (TransformationDataInterface tDInterface : transformation.getTxInterfaces()) {
                for (TransformationField field : tDInterface.getTxFields()) {
                    if (TransformationEvaluatorUtils.sameFieldName(field.getName(), operand)) {

                        // make assured that output ports cannot be used
                        if (field.isInput() == false && field.isOutput()) {
                            return null;
                        }
                    }
                }
            }

            return wrappedParserContext.findOperandMetadata(operand);
        }

        public IFunctionMetadata findFunctionMetadata(String function, IOperandMetadata[] arguments) {
            return wrappedParserContext.findFunctionMetadata(function, arguments);
        }

    }

    /**
     * @param fieldName1 NON-NULL
     * @param fieldName2 NON-NULL
     * @return IGNORE CASE comparison of field names
     */
    private static boolean sameFieldName(String fieldName1, String fieldName2) {
        // Throws NullPointerException if fieldName1 is null, hence the non-null requirement.
        return fieldName1.equalsIgnoreCase(fieldName2);
    }

    // not an instantiable class
    private TransformationEvaluatorUtils() {
    }

}
