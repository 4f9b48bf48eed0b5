package com.valmeto.platform.sdk.expression;

/**
 * Walks the parse tree of an expression through {@link IExpression#visit}.
 */
public interface IVisitor<T> {

    /**
     * @return the visitor's result, returned by visit
     */
    T getResult();

    /**
     * Called before the walk; returning false ends the visit with a null result.
     */
    boolean init(String expression);

    /**
     * Called for each node. In pre-order, returning false skips the node's children.
     */
    boolean visitNode(INodeMetadata node);
}
