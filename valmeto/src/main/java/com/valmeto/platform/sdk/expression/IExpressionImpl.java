/*
 * Analyses one expression by parsing it with ExpressionParser and then typing the tree with
 * TypeChecker, and wraps the outcome in a ValidationResult. A syntax error yields a result with no
 * root, carrying the parser's message. Otherwise the root is kept even when type checking fails,
 * together with the checker's first error and its aggregate and constant flags. visit also walks
 * the tree, and every call uses the context this instance holds.
 */
package com.valmeto.platform.sdk.expression;

/**
 * The expression engine: parses with {@link ExpressionParser} and types with {@link TypeChecker},
 * resolving names through the parser context.
 */
public class IExpressionImpl implements IExpression {

    private IParserContext context;

    public IExpressionImpl(IParserContext context) {
        this.context = context;
    }

    public ValidationResult validate(String expression) {
        return analyse(expression, context);
    }

    public <T> T visit(String expression, IVisitor<T> visitor, TraversalOrder order, boolean strict) {
        // init runs before any parsing, so a visitor that declines costs nothing.
        if (!visitor.init(expression)) {
            return null;
        }
        ValidationResult result = analyse(expression, context);
        // A non-strict visit walks a tree whose type check failed, so some nodes report a null
        // type.
        if (result.getRoot() == null || (strict && !result.success())) {
            return null;
        }
        walk(result.getRoot(), visitor, order);
        return visitor.getResult();
    }

    public void dispose() {
        // After this call, analyse passes a null context, and the scanner's findToken call would
        // throw a NullPointerException.
        context = null;
    }

    static ValidationResult analyse(String expression, IParserContext context) {
        Node root;
        try {
            root = new ExpressionParser(expression, context).parse();
        } catch (ExpressionParser.SyntaxError e) {
            return new ValidationResult(null, e.getMessage(), false, false);
        }
        TypeChecker checker = new TypeChecker(context);
        checker.check(root);
        return new ValidationResult(root, checker.getError(), checker.isAggregate(), checker.isConstant());
    }

    private static void walk(Node node, IVisitor<?> visitor, TraversalOrder order) {
        // In pre-order, a false return skips the node's subtree; in post-order, the return value
        // is ignored and every node is visited after its children.
        if (order == TraversalOrder.PRE_ORDER && !visitor.visitNode(node)) {
            return;
        }
        for (int i = 0; i < node.getNumChildren(); i++) {
            walk(node.getChild(i), visitor, order);
        }
        if (order == TraversalOrder.POST_ORDER) {
            visitor.visitNode(node);
        }
    }
}
