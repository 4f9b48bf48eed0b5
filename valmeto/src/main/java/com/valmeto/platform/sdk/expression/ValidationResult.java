package com.valmeto.platform.sdk.expression;

/**
 * Outcome of validating an expression: the error message, or the inferred return type and whether
 * the expression aggregates or is constant (reads no port or variable).
 */
public class ValidationResult {

    private final Node root;
    private final String errorMessage;
    private final boolean aggregate;
    private final boolean constant;

    /**
     * Built only by the engine's analysis.
     */
    ValidationResult(Node root, String errorMessage, boolean aggregate, boolean constant) {
        this.root = root;
        this.errorMessage = errorMessage;
        this.aggregate = aggregate;
        this.constant = constant;
    }

    public boolean success() {
        return errorMessage == null;
    }

    /**
     * @return the first error found, or null
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @return the type of the expression's value, or null if it is invalid
     */
    public Type getExprReturnType() {
        // On success this is the type the checker set on the root; for ERROR(...) that is NULL.
        return success() ? root.getDataType() : null;
    }

    /**
     * False after a syntax error. True when any aggregate node appears, even if typing failed.
     */
    public boolean isAggregateExpression() {
        return aggregate;
    }

    /**
     * False after a syntax error.
     */
    public boolean isConstantExpression() {
        return constant;
    }

    /**
     * @return the parse tree, or null after a syntax error
     */
    Node getRoot() {
        return root;
    }
}
