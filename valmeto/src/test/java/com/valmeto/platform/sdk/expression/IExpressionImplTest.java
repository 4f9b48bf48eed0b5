/*
 * Checks that IExpressionImpl validates expressions against a fixed parser context, reports errors
 * with exact messages, and walks parse trees in pre-order or post-order. The anonymous CONTEXT
 * supplies the port and function metadata that validate and visit look up while parsing. The
 * Recorder visitor turns a walk into a list of node names. The last test builds trees with
 * ExprTree and then checks that replaceNode gives each node of the result its own id.
 */
package com.valmeto.platform.sdk.expression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class IExpressionImplTest {

    /** Ports QTY, PRICE and NAME and one function :UDF.HALF(FLOAT) returning FLOAT, like the transformation contexts. */
    private static final IParserContext CONTEXT = new IParserContext() {
        // Keys are upper case, and findOperandMetadata upper-cases the name it is given, so "qty"
        // and "price" in the expressions resolve to the same ports.
        private final Map<String, IOperandMetadata> ports = Map.of(
                "QTY", new IOperandMetadataImpl(Type.INT, 10),
                "PRICE", new IOperandMetadataImpl(Type.HIPRECDECIMAL, 18),
                "NAME", new IOperandMetadataImpl(Type.UNISTRING, 20));

        public IFunctionMetadata findFunctionMetadata(String name, IOperandMetadata[] arguments) {
            IOperandMetadata number = new IOperandMetadataImpl(Type.FLOAT, 15);
            // The argument metadata is ignored here, so FOO and every other name resolve to null,
            // which gives the "Unknown function" error. The single FLOAT parameter declared for
            // :UDF.HALF is what rejects a UNISTRING argument.
            return name.equalsIgnoreCase(":UDF.HALF") ? new IFunctionMetadataImpl(number, List.of(number)) : null;
        }

        public IOperandMetadata findOperandMetadata(String name) {
            return ports.get(name.toUpperCase());
        }

        public int findToken(String string, int position) {
            // Returns 0 for every string and position.
            return 0;
        }
    };

    /**
     * JUnit 5 creates a new test instance for each test method by default, so each test gets its
     * own IExpressionImpl over the shared CONTEXT.
     */
    private final IExpression expression = new IExpressionImpl(CONTEXT);

    @Test
    void validatesWellTypedExpressions() {
        // The expected type is HIPRECDECIMAL, the type of PRICE * QTY, even though the else branch
        // :UDF.HALF returns FLOAT.
        ValidationResult result = expression.validate("IIF(qty > 0 AND NOT ISNULL(NAME), PRICE * QTY, :UDF.HALF(price))");
        assertTrue(result.success(), result.getErrorMessage());
        assertEquals(Type.HIPRECDECIMAL, result.getExprReturnType());
        // The expression reads ports and calls no aggregate, so neither flag may be set.
        assertFalse(result.isAggregateExpression() || result.isConstantExpression());

        // Both SUM and COUNT work on the INT port QTY, yet the quotient is expected to be FLOAT.
        result = expression.validate("SUM(QTY) / COUNT(QTY)");
        assertEquals(Type.FLOAT, result.getExprReturnType());
        assertTrue(result.isAggregateExpression());

        // The doubled quote is one quote inside the literal, and the text after -- is a comment.
        // No port is read, so the expression counts as constant.
        result = expression.validate("'it''s ' || TO_CHAR(-5) -- a comment");
        assertEquals(Type.STRING, result.getExprReturnType());
        assertTrue(result.isConstantExpression());
    }

    @Test
    void reportsErrorsWithMessages() {
        assertError("NAME + 1", "Operator + cannot be applied to operands of type UNISTRING, INT.");
        assertError("NOPE = 1", "Unknown port or variable NOPE.");
        assertError("FOO(QTY)", "Unknown function FOO.");
        assertError(":UDF.HALF(NAME)", "Argument 1 of function :UDF.HALF cannot be of type UNISTRING.");
        assertError("SUBSTR(NAME)", "Function SUBSTR does not take 1 argument(s).");
        assertError("QTY > (1", "Syntax error: ')' expected at the end of the expression.");
        // Positions count from 1: the '1' sits at index 4 of "QTY 1", so it is reported at
        // position 5.
        assertError("QTY 1", "Syntax error: unexpected '1' at position 5.");
        assertError("'abc", "Syntax error: the string starting at position 1 is not closed.");
    }

    private void assertError(String text, String message) {
        ValidationResult result = expression.validate(text);
        assertFalse(result.success(), text);
        assertEquals(message, result.getErrorMessage());
        // A failed validation must also leave the return type null, not just set the message.
        assertNull(result.getExprReturnType());
    }

    @Test
    void visitsTheParseTreeInTheOrderAsked() {
        // Precedence gives the tree Or(EQ(Add(QTY, Mul(PRICE, 2)), 1), Not(GT(QTY, 1))). The
        // expected pre-order list is that tree read parent first, and the post-order list is it
        // read children first.
        String text = "QTY + PRICE * 2 = 1 OR NOT QTY > 1";
        assertEquals(Arrays.asList("Or", "EQ", "Add", "QTY", "Mul", "PRICE", "2", "1", "Not", "GT", "QTY", "1"),
                expression.visit(text, new Recorder(null), TraversalOrder.PRE_ORDER, false));
        assertEquals(Arrays.asList("QTY", "PRICE", "2", "Mul", "Add", "1", "EQ", "QTY", "1", "GT", "Not", "Or"),
                expression.visit(text, new Recorder(null), TraversalOrder.POST_ORDER, false));
        // in pre-order a visitor that returns false is not shown the node's children
        assertEquals(Arrays.asList("Or", "EQ", "Not", "GT", "QTY", "1"),
                expression.visit(text, new Recorder(NodeType.EQ), TraversalOrder.PRE_ORDER, false));
        // an unknown port is visited unless the visit is strict; a syntax error is never visited
        assertEquals(3, expression.visit("NOPE = 1", new Recorder(null), TraversalOrder.PRE_ORDER, false).size());
        // A strict visit of "NOPE = 1" returns null. The non-strict visit above records EQ, NOPE
        // and 1.
        assertNull(expression.visit("NOPE = 1", new Recorder(null), TraversalOrder.PRE_ORDER, true));
        assertNull(expression.visit("QTY =", new Recorder(null), TraversalOrder.PRE_ORDER, false));
    }

    @Test
    void replacingAPortKeepsTheIdsUniqueWithinTheTree() {
        // The parsed tree is Add with two QTY port leaves.
        Node root = ExprTree.getExprTree("QTY + QTY", CONTEXT).getExprRoot();
        // The PortVar node that replaceNode searches for, written in lower case.
        Node port = new Node(NodeType.PortVar, new StringNodeData("qty"), Type.INT);
        root.replaceNode(port, ExprTree.getExprTree("PRICE * 2", CONTEXT).getExprRoot());
        List<Long> ids = new ArrayList<Long>();
        collectIds(root, ids);
        // Both QTY leaves are replaced by Mul(PRICE, 2), so the tree has 1 Add + 3 + 3 = 7 nodes.
        assertEquals(7, ids.size());
        // The same subtree is inserted twice, yet the set of ids must still have 7 entries.
        assertEquals(7, new HashSet<Long>(ids).size(), ids.toString());
    }

    private static void collectIds(Node node, List<Long> ids) {
        // Collects ids depth-first, each parent before its children.
        ids.add(node.getId());
        for (int i = 0; i < node.getNumChildren(); i++) {
            collectIds(node.getChild(i), ids);
        }
    }

    /** Records each node's type, or the name or value of a leaf, and skips the children of one node type. */
    private static final class Recorder implements IVisitor<List<String>> {
        /**
         * The node type whose visitNode returns false. Null skips no type.
         */
        private final NodeType skipChildrenOf;
        private final List<String> visited = new ArrayList<String>();

        Recorder(NodeType skipChildrenOf) {
            this.skipChildrenOf = skipChildrenOf;
        }

        public List<String> getResult() {
            return visited;
        }

        public boolean init(String text) {
            return true;
        }

        public boolean visitNode(INodeMetadata node) {
            // Leaves record their reference name (a port name or literal text). Inner nodes record
            // the name of their NodeType constant.
            visited.add(node.getNumChildren() == 0 ? node.getRefName() : node.getType().name());
            // Each visited node must report isRoot exactly when it has no parent.
            assertEquals(node.getParent() == null, node.isRoot());
            return node.getType() != skipChildrenOf;
        }
    }
}
