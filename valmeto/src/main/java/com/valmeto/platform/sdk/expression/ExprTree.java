package com.valmeto.platform.sdk.expression;

/**
 * The parse tree of a valid expression.
 */
public class ExprTree {

    private final Node root;

    private ExprTree(Node root) {
        this.root = root;
    }

    /**
     * @return the tree, or null if the expression does not parse or type-check
     */
    public static ExprTree getExprTree(String expression, IParserContext context) {
        ValidationResult result = IExpressionImpl.analyse(expression, context);
        // Analysis failure gives null instead of an exception, so callers must check. The errors
        // are not kept.
        return result.success() ? new ExprTree(result.getRoot()) : null;
    }

    public Node getRootNode() {
        return root;
    }

    /**
     * Returns the same node as getRootNode.
     */
    public Node getExprRoot() {
        return root;
    }
}
