package com.valmeto.platform.sdk.expression;

import java.util.List;

/**
 * Signature of a function a parser context supplies (a :UDF. or :LKP. function): its result, null
 * when it returns nothing, and its arguments in order.
 */
public interface IFunctionMetadata {

    /**
     * When this is null, or its type is null, the checker types the call NULL, which fits any use.
     */
    IOperandMetadata getReturnType();

    List<IOperandMetadata> getArguments();
}
