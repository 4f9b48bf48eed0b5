package com.valmeto.metadata.common.typesystem.typelibrary.evaluator;

import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.sdk.expression.IExpression;
import com.valmeto.platform.sdk.expression.IExpressionImpl;
import com.valmeto.platform.sdk.expression.IFunctionMetadata;
import com.valmeto.platform.sdk.expression.INodeMetadata;
import com.valmeto.platform.sdk.expression.IOperandMetadata;
import com.valmeto.platform.sdk.expression.IParserContext;
import com.valmeto.platform.sdk.expression.IVisitor;
import com.valmeto.platform.sdk.expression.NodeType;
import com.valmeto.platform.sdk.expression.TraversalOrder;
import com.valmeto.platform.sdk.expression.ValidationResult;

public final class ExpressionUtils {
    
    private final static IParserContext EMPTY_PARSER_CONTEXT = new EmptyParserContext();

    /**
     * Validate the specified expression.
     * 
     * @param parserContext the parser context providing custom functions/operands to the expression parser (can be null)
     * @param expressionString the actual expression
     * @param expectedPlatformType the expected data type of the expression result
     * @param allowsErrorOrAbort true indicates that the ERROR/ABORT functions are allowed
     * @param allowsAggregateExpression true indicates that aggregate expressions are allowed
     * @param variablePort true indicates that the expression is part of a variable port
     * @param groupByPort true indicates that the expression is part of a group by port
     * @return information about the validation result
     */
   public static ExpressionValidationResult validateExpression(IParserContext parserContext, 
                                                               String expressionString,
                                                               Type expectedPlatformType, 
                                                               boolean allowsErrorOrAbort, 
                                                               boolean allowsAggregateExpression, 
                                                               boolean variablePort, 
                                                               boolean groupByPort) {
       return validateExpression(parserContext, expressionString, expectedPlatformType, allowsErrorOrAbort, allowsAggregateExpression, variablePort, groupByPort, false);
   }
   /**
    * Validate the specified expression.
    * 
    * @param parserContext the parser context providing custom functions/operands to the expression parser (can be null)
    * @param expressionString the actual expression
    * @param expectedPlatformType the expected data type of the expression result
    * @param allowsErrorOrAbort true indicates that the ERROR/ABORT functions are allowed
    * @param allowsAggregateExpression true indicates that aggregate expressions are allowed
    * @param variablePort true indicates that the expression is part of a variable port
    * @param groupByPort true indicates that the expression is part of a group by port
    * @param requireNumericType true indicates that the expression must return a numeric type
    * @return information about the validation result
    */
    public static ExpressionValidationResult validateExpression(IParserContext parserContext, 
                                                                String expressionString,
                                                                Type expectedPlatformType, 
                                                                boolean allowsErrorOrAbort, 
                                                                boolean allowsAggregateExpression, 
                                                                boolean variablePort, 
                                                                boolean groupByPort,
                                                                boolean requireNumericType) {
         // A null expression is only caught when assertions are enabled; otherwise the expression
         // engine receives null.
         assert expressionString != null;
         
        IParserContext context;
        // A null context falls back to a shared context that resolves no functions, operands or
        // tokens, so only built-in constructs can validate.
        if (parserContext == null) {
            context = ExpressionUtils.getEmptyParserContext();
        } else {
            context = parserContext;
        }

        IExpression expr = new IExpressionImpl(context);
        try {
            ValidationResult result = expr.validate(expressionString);
            String errorMessage = null;
            if (result.success()) {
                com.valmeto.platform.sdk.expression.Type expressionReturnType = result.getExprReturnType();
                Type platformReturnType = mapExpressionTypeToPlatformType(expressionReturnType);
                
                // && binds tighter than ||, so the string/date check always runs even when either
                // type is null. With a NULL return type and a string or date expected, it fails,
                // and platformReturnType.getName() below then throws NullPointerException.
                if ((platformReturnType != null) && (expectedPlatformType != null) 
                        && !TypeValidationUtils.validateTypeConversion(platformReturnType, expectedPlatformType)
                        || !validateExtraTypeConversions(platformReturnType, expectedPlatformType)) {
                    errorMessage = 
                        TypelibraryMsg.getText(TypelibraryMsg.INCOMPATIBLE_EXPRESSION_RETURN_TYPE, platformReturnType.getName(),
                                                expectedPlatformType.getName());
                    
                } else if (isExpressionErrorOrAbort(expressionString, context) && !allowsErrorOrAbort) {
                    // check if the expression has ABORT or ERROR functions that are not allowed.
                    errorMessage = TypelibraryMsg.getText(TypelibraryMsg.ABORT_FUNCTION_NOT_EXPECTED);
                }
                else if (result.isAggregateExpression() && !allowsAggregateExpression) { 
                    // check if the expression has aggregate functions that are not allowed.
                    errorMessage = TypelibraryMsg.getText(TypelibraryMsg.AGGREGATE_EXPRESSION_NOT_EXPECTED);
                    
                } else if (result.isAggregateExpression() && variablePort) { 
                    // check if the expression has aggregate functions and the expression is for a variable port
                    errorMessage = TypelibraryMsg.getText(TypelibraryMsg.AGGREGATE_EXPRESSION_NOT_IN_VARIABLE_PORTS);
                
                } else if (result.isAggregateExpression() && groupByPort) { 
                    // check if the expression has aggregate functions and the expression is for a group by port
                    errorMessage = TypelibraryMsg.getText(TypelibraryMsg.AGGREGATE_EXPRESSION_NOT_IN_GROUP_BY_PORTS);
                } else if (requireNumericType && !TypeUtils.isNumeric(platformReturnType)) {
                    // Reached only when no earlier check failed, so at most one error message is
                    // reported per expression.
                    errorMessage = TypelibraryMsg.getText(TypelibraryMsg.NUM_TYPE_REQUIRED);
                }
            } else {
                errorMessage = result.getErrorMessage();
            }


            // Validity is derived only from the absence of a message, so every failing branch must
            // set one.
            return new ExpressionValidationResult(errorMessage == null, result, errorMessage);
        } finally {
            // The expression engine is disposed on every path, including exceptions thrown from
            // the checks above.
            expr.dispose();
        }
    }
    /**
     * Validate extra type conversions: conversions between string and date, in either direction,
     * are rejected by returning false.
     */
    private static boolean validateExtraTypeConversions(Type platformReturnType, Type expectedPlatformType) {
        // Types are compared by identity against the platform singletons, so only those exact
        // instances match.
        if (((platformReturnType == Platform.stringDT) && (expectedPlatformType == Platform.dateDT)) ||
                ((expectedPlatformType == Platform.stringDT) && (platformReturnType == Platform.dateDT))){
            return false;
        }
        return true;
    }
    
    /**
     * Validate the specified expression as a constant expression.  A constant expression is an expression that cannot 
     * have any input or output fields.
     * 
     * @param expressionString the actual expression
     * @param expectedPlatformType the expected data type of the expression result
     * @param allowsErrorOrAbort true indicates that the ERROR/ABORT functions are allowed
     * @return information about the validation result
     */
    public static ExpressionValidationResult validateExpressionIsConstant(String expressionString,
                                                                          Type expectedPlatformType, 
                                                                          boolean allowsErrorOrAbort) { 
        // Passing a null context means no field or custom function can resolve, which is what
        // makes the expression constant. Aggregates are never allowed here.
        return validateExpression(null, expressionString, expectedPlatformType, allowsErrorOrAbort, false, false, false);
    }

    private static IParserContext getEmptyParserContext() {
        return EMPTY_PARSER_CONTEXT;
    }

    private static boolean isExpressionErrorOrAbort(String expression, IParserContext parserContext) {

        IVisitor<Boolean> visitor = new ErrorOrAbortVisitor();
        
        IExpression expr = new IExpressionImpl(parserContext);
        try {
            // Returns null if the visitor never sees a root node; unboxing that null in the
            // caller's condition would throw NullPointerException.
            Boolean errorOrAbort= expr.visit(expression, visitor, TraversalOrder.PRE_ORDER, false);
            return errorOrAbort;
        } finally {
            expr.dispose();
            expr = null;
        }
    }
    // empty parser context implementation
    private final static class EmptyParserContext implements IParserContext {
        /* (non-Javadoc)
         * @see com.valmeto.platform.sdk.expression.IParserContext#findFunctionMetadata(java.lang.String, com.valmeto.platform.sdk.expression.IOperandMetadata[])
         */
        public IFunctionMetadata findFunctionMetadata(String name, IOperandMetadata[] operands) {
            return null;
        }

        /* (non-Javadoc)
         * @see com.valmeto.platform.sdk.expression.IParserContext#findOperandMetadata(java.lang.String)
         */
        public IOperandMetadata findOperandMetadata(String operandPathName) {
            return null;
        }

        /* (non-Javadoc)
         * @see com.valmeto.platform.sdk.expression.IParserContext#findToken(java.lang.String, int)
         */
        public int findToken(String s, int pos) {
            return 0;
        }
    }
    
    /**
     * Looks only at the root node, so ERROR or ABORT counts only as the outermost call. Example:
     * ERROR('x') is true, while IIF(a, ERROR('x'), 1) is false.
     */
    private final static class ErrorOrAbortVisitor implements IVisitor<Boolean> {
        
        private Boolean errorOrAbort;
        
        public Boolean getResult() {
            return errorOrAbort;
        }
        
        public boolean init(String expressionString) {
            return true;
        }
        
        public boolean visitNode(INodeMetadata node) {
            if (node.isRoot()) {
                if (node.getType().equals(NodeType.Error) ||
                        node.getType().equals(NodeType.Abort)) {
                    errorOrAbort = Boolean.TRUE;
                } else  {
                    errorOrAbort = Boolean.FALSE;
                }
            }
            return true;
        }
    }
    
    /**
     * Wrapper for an expression validation results.
     */
    public final static class ExpressionValidationResult {
        private final boolean success;
        private final boolean constantExpr;
        private final ValidationResult result;
        private final String errorMessage;
        
        /**
         * Constructor.
         * 
         * @param success boolean indicating success/failure
         * @param result the actual ValidationResult for the expression
         * @param errorMessage the error message or null if the expression is valid
         */
        public ExpressionValidationResult(boolean success, ValidationResult result, String errorMessage) {
            this.success = success;
            this.result = result;
            this.errorMessage = errorMessage;
            // Reads the constant flag eagerly, so result must not be null.
            this.constantExpr = result.isConstantExpression();
        }

        /**
         * @return Returns true if the expression is a constant expression.  False otherwise.
         */
        public boolean isConstantExpression() {
            return constantExpr;
        }
        
        /**
         * @return Returns true if the expression is valid.  False otherwise.
         */
        public boolean isExpressionValid() {
            return success;
        }

        /**
         * @return Returns the actual ValidationResult from the expression engine.
         */
        public ValidationResult getValidationResult() {
            return result;
        }

        /**
         * @return Returns the error message if the expression is invalid or null otherwise
         */
        public String getErrorMessage() {
            return errorMessage;
        }
    }
    
    /**
     * Maps a platform type to an expression type.
     */
    public static com.valmeto.platform.sdk.expression.Type mapPlatformTypeToExpressionType(DataType platformType) {
        
        if (platformType == Platform.integerDT) {
            return com.valmeto.platform.sdk.expression.Type.INT;
        } else if (platformType == Platform.bigIntegerDT) {
            return com.valmeto.platform.sdk.expression.Type.BIGINT;
        } else if (platformType == Platform.decimalDT) {
            return com.valmeto.platform.sdk.expression.Type.HIPRECDECIMAL;
        } else if (platformType == Platform.stringDT) {
            return com.valmeto.platform.sdk.expression.Type.UNISTRING;
        } else if (platformType == Platform.textDT) {
            return com.valmeto.platform.sdk.expression.Type.UNISTRING;            
        } else if (platformType == Platform.dateDT) {
            return com.valmeto.platform.sdk.expression.Type.DATE;
        } else if (platformType == Platform.doubleDT) {
            return com.valmeto.platform.sdk.expression.Type.FLOAT;
        } else if (platformType == Platform.binaryDT) {
            return com.valmeto.platform.sdk.expression.Type.BINARY;
        }
        // Any data type not listed, including null, throws IllegalArgumentException.
        throw new IllegalArgumentException();
    }
    
    /**
     * Map an expression type to a platform type.
     *  
     */
    public static DataType mapExpressionTypeToPlatformType(com.valmeto.platform.sdk.expression.Type expressionType) {            
        if (expressionType == com.valmeto.platform.sdk.expression.Type.INT) {
           return Platform.integerDT;
        } else if (expressionType == com.valmeto.platform.sdk.expression.Type.FLOAT) {
            // Mapping floats to doubles
            return Platform.doubleDT;
        } else if (expressionType == com.valmeto.platform.sdk.expression.Type.HIPRECDECIMAL) {
            return Platform.decimalDT;
        } else if (expressionType == com.valmeto.platform.sdk.expression.Type.DATE) {
            return Platform.dateDT;
        } else if (expressionType == com.valmeto.platform.sdk.expression.Type.STRING) {
            return Platform.stringDT;
        } else if (expressionType == com.valmeto.platform.sdk.expression.Type.UNISTRING) {
            // Map unicode strings to a string
            return Platform.stringDT;
        } else if (expressionType == com.valmeto.platform.sdk.expression.Type.BINARY) {
            return Platform.binaryDT;
        } else if (expressionType == com.valmeto.platform.sdk.expression.Type.BIGINT) {
            return Platform.bigIntegerDT;        
        } else if (expressionType == com.valmeto.platform.sdk.expression.Type.BOOLEAN) {
            // Map boolean to an integer since the platform does not have 
            // a boolean type
            return Platform.integerDT;
        } else if (expressionType == com.valmeto.platform.sdk.expression.Type.NULL) {
            // Returns null for the NULL literal type, which callers must handle before using the
            // type.
            return null;
        }
        throw new IllegalArgumentException();
    }

    // constructor
    private ExpressionUtils() {
    }

    /**
     * Helper method to validate a default value for the specified data type.
     * 
     * @param defaultValue the default value expression
     * @param type the expected data type
     * @return null if the default value is valid otherwise an error message should be returned
     */
    public static String validateDefaultValue(String defaultValue, Type type) {
        // if null, we cannot validate it
        if (defaultValue == null) {
            // Null and blank defaults are accepted as valid because there is nothing to parse.
            return null;
        }
        // remove leading and trailing white spaces
        defaultValue = defaultValue.trim();
        //  if empty, we cannot validate it
        if (defaultValue.equals("")) {
            return null;
        }
        String errorMessage = null;
        // ERROR and ABORT are allowed in default values.
        ExpressionUtils.ExpressionValidationResult result = ExpressionUtils.validateExpressionIsConstant(defaultValue, type, true);
        if (!result.isExpressionValid()) {
            errorMessage = result.getErrorMessage(); 
            return errorMessage;
        } else {
            // A value can parse and have the right type yet still reference something
            // non-constant, so this is a separate error.
            if (result.isConstantExpression() == false) {
                errorMessage = TypelibraryMsg.getText(TypelibraryMsg.NON_CONST_VALUE_FOR_DEFAULT);
            }
        }
        return errorMessage;
    }
}
