package com.valmeto.platform.sdk.expression;

/**
 * A node of an expression's parse tree as a visitor sees it.
 */
public interface INodeMetadata {

    NodeType getType();

    /**
     * @return an id unique within the tree
     */
    long getId();

    /**
     * @return the parent node, or null for the root
     */
    INodeMetadata getParent();

    /**
     * True exactly when the node has no parent.
     */
    boolean isRoot();

    int getNumChildren();

    /**
     * Children keep the order they were added in; for an operator or a call that is argument
     * order, from 0 to getNumChildren() - 1.
     */
    INodeMetadata getChild(int index);

    /**
     * @return the name of a port, variable or function as written
     */
    String getRefName();

    /**
     * @return the name of a function as written
     */
    String getExtFuncName();

    /**
     * @return the node's inferred type, or null if it could not be inferred
     */
    Type getDataType();

    /**
     * @return the index of the node's first character in the expression
     */
    int getPosBegin();

    /**
     * @return the index after the node's last character in the expression
     */
    int getPosEnd();
}
