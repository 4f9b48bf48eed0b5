package com.valmeto.platform.sdk.expression;

/**
 * An expression engine bound to a parser context.
 */
public interface IExpression {

    /**
     * Parses and type-checks the expression. Errors are reported in the result, not thrown.
     */
    ValidationResult validate(String expression);

    /**
     * Parses the expression and hands its nodes to the visitor in the given order.
     *
     * @param strict true to visit only an expression that also type-checks; false to visit any
     *            expression that parses, leaving unresolved types null
     * @return the visitor's result, or null if the expression does not parse (or, when strict,
     *         does not type-check) or the visitor's init returns false
     */
    <T> T visit(String expression, IVisitor<T> visitor, TraversalOrder order, boolean strict);

    /**
     * Releases the context; the expression cannot be used afterwards.
     */
    void dispose();
}
