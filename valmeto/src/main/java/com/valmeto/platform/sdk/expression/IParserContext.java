package com.valmeto.platform.sdk.expression;

/**
 * Supplies the names an expression may use beyond the built-in language: ports and variables,
 * functions such as :UDF.name and :LKP.name, and names the default scanner would split.
 */
public interface IParserContext {

    /**
     * @param name the function name as written, e.g. ":UDF.MyFunc"
     * @param arguments the metadata of the arguments passed
     * @return the function's signature, or null if the context has no such function
     */
    IFunctionMetadata findFunctionMetadata(String name, IOperandMetadata[] arguments);

    /**
     * @param name the port or variable name as written
     * @return its metadata, or null if the context has no such operand
     */
    IOperandMetadata findOperandMetadata(String name);

    /**
     * @return the length of a name the context recognizes in the string at the position, or 0
     */
    int findToken(String string, int position);
}
