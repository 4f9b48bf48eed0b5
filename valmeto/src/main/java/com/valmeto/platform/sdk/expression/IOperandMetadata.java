package com.valmeto.platform.sdk.expression;

/**
 * Type and precision of a value in an expression: a port, a variable, a function argument or a
 * function result.
 */
public interface IOperandMetadata {

    /**
     * The checker types a port or variable whose type is null as NULL. A null parameter type
     * accepts any argument.
     */
    Type getType();

    int getPrecision();
}
