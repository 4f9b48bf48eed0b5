package com.valmeto.platform.sdk.expression;

/**
 * Order in which {@link IExpression#visit} hands the nodes of the parse tree to a visitor: a node
 * before its children, or after them.
 */
public enum TraversalOrder {
    /**
     * Only in PRE_ORDER does the value visitNode returns have an effect.
     */
    PRE_ORDER, POST_ORDER
}
