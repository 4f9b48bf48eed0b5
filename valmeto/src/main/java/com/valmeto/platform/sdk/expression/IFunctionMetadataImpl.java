/*
 * Holds a function signature as given. The argument list is stored as passed, so later changes to
 * it show through getArguments, and TypeChecker requires its size to equal the call's argument
 * count.
 */
package com.valmeto.platform.sdk.expression;

import java.util.List;

public class IFunctionMetadataImpl implements IFunctionMetadata {

    private final IOperandMetadata returnType;
    private final List<IOperandMetadata> arguments;

    public IFunctionMetadataImpl(IOperandMetadata returnType, List<IOperandMetadata> arguments) {
        this.returnType = returnType;
        this.arguments = arguments;
    }

    public IOperandMetadata getReturnType() {
        return returnType;
    }

    public List<IOperandMetadata> getArguments() {
        return arguments;
    }
}
