/*
 * Holds a type and a precision. TypeChecker builds one per argument of a context function call,
 * and TypeChecker reads a null type from a context as NULL.
 */
package com.valmeto.platform.sdk.expression;

public class IOperandMetadataImpl implements IOperandMetadata {

    private final Type type;
    private final int precision;

    public IOperandMetadataImpl(Type type, int precision) {
        this.type = type;
        this.precision = precision;
    }

    public Type getType() {
        return type;
    }

    public int getPrecision() {
        return precision;
    }
}
