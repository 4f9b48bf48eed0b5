/*
 * Holds one node of an expression parse tree: its kind, name text, data type and precision, source
 * positions, id, and links to its parent and ordered children. Children are attached with
 * addChild, which also sets their parent. That parent link lets any node reach the root, which
 * replaceNode needs in order to pick ids above every id in the tree. getPortsReferenced walks the
 * subtree to gather port names, and replaceNode walks it to overwrite matching nodes in place with
 * copies of a replacement.
 */
package com.valmeto.platform.sdk.expression;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * A node of an expression's parse tree.
 */
public class Node implements INodeMetadata {

    private NodeType type;
    private StringNodeData data;
    private Type dataType;
    private int precision;
    private long id;
    private int posBegin;
    private int posEnd;
    private Node parent;
    private List<Node> children = new ArrayList<Node>();

    public Node(NodeType type) {
        // Only a NULL node gets a data type up front, Type.NULL; other nodes start with no data
        // type and no name data.
        this(type, null, type == NodeType.NULL ? Type.NULL : null);
    }

    public Node(NodeType type, StringNodeData data, Type dataType) {
        this.type = type;
        this.data = data;
        this.dataType = dataType;
    }

    /**
     * Used when the id and start position are known at creation; the end position is set later
     * through setPosEnd.
     */
    Node(NodeType type, String text, Type dataType, long id, int posBegin) {
        this(type, new StringNodeData(text), dataType);
        this.id = id;
        this.posBegin = posBegin;
    }

    public NodeType getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public Node getParent() {
        return parent;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public int getNumChildren() {
        return children.size();
    }

    public Node getChild(int index) {
        return children.get(index);
    }

    public String getRefName() {
        return data == null ? null : data.getValue();
    }

    public String getExtFuncName() {
        return getRefName();
    }

    public Type getDataType() {
        return dataType;
    }

    public int getPosBegin() {
        return posBegin;
    }

    public int getPosEnd() {
        return posEnd;
    }

    int getPrecision() {
        return precision;
    }

    void setDataType(Type dataType, int precision) {
        this.dataType = dataType;
        this.precision = precision;
    }

    void setPosEnd(int posEnd) {
        this.posEnd = posEnd;
    }

    void addChild(Node child) {
        child.parent = this;
        children.add(child);
    }

    /**
     * @return the names of the ports the expression reads, each once whatever its letter case
     */
    public Set<String> getPortsReferenced() {
        // The case-insensitive order makes "Port" and "PORT" one entry, keeping the first one
        // added, and returns the names sorted.
        Set<String> names = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        if (type == NodeType.PortVar) {
            names.add(getRefName());
        }
        for (Node child : children) {
            names.addAll(child.getPortsReferenced());
        }
        return names;
    }

    /**
     * Replaces every node in this subtree, this node included, that has the type and the name
     * (ignoring case) of the pattern node with a copy of the replacement. Each copied node gets a
     * fresh id, above every id in the tree.
     */
    public void replaceNode(Node pattern, Node replacement) {
        // Nodes without a name never match, and a matching node is overwritten without searching
        // its old children.
        if (type == pattern.type && getRefName() != null && getRefName().equalsIgnoreCase(pattern.getRefName())) {
            copyFrom(replacement);
            return;
        }
        for (Node child : children) {
            child.replaceNode(pattern, replacement);
        }
    }

    private void copyFrom(Node other) {
        type = other.type;
        // The data object is shared with the replacement, not copied.
        data = other.data;
        dataType = other.dataType;
        precision = other.precision;
        // The walk to the root works because addChild set the parent before copyFrom runs on each
        // child.
        Node root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        // Ids are computed over the whole tree each time. With a largest id of 5, this node gets 6
        // and its first copied child then gets 7, because this node's old children still count
        // here and the new ones are counted as they are added.
        id = root.getMaxId() + 1;
        posBegin = other.posBegin;
        posEnd = other.posEnd;
        children = new ArrayList<Node>();
        for (Node otherChild : other.children) {
            // The child is attached before it copies, so its own walk to the root and its id
            // search see the new tree.
            Node child = new Node(otherChild.type);
            addChild(child);
            child.copyFrom(otherChild);
        }
    }

    private long getMaxId() {
        long max = id;
        for (Node child : children) {
            max = Math.max(max, child.getMaxId());
        }
        return max;
    }
}
