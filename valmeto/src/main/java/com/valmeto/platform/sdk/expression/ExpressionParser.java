/*
 * Turns expression text into a tree of Node objects and throws SyntaxError, with a localized
 * message, at the first error. next() is the scanner: it skips whitespace and comments and sets
 * the shared current-token fields. The parse methods read those fields and call next() to consume
 * each token. parseLevel descends the LEVELS table, with parseUnary, parsePrimary and parseCall at
 * the bottom. One instance parses its text once, numbering nodes in creation order.
 */
package com.valmeto.platform.sdk.expression;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Recursive-descent parser of the transformation expression language. Operator precedence, from
 * loosest to tightest: OR; AND; NOT; = &lt;&gt; != ^=; &lt; &lt;= &gt; &gt;=; + - ||; * / %; unary
 * + -. Strings are in single quotes ('' is a quote), comments run from -- or // to the end of the
 * line, and names are matched ignoring case.
 */
final class ExpressionParser {

    /** A syntax error, with its message. */
    static final class SyntaxError extends RuntimeException {
        private static final long serialVersionUID = 1L;

        SyntaxError(String message) {
            super(message);
        }
    }

    /** Binary operators by precedence level; the null level is the prefix NOT. */
    private static final String[][] LEVELS = {{"OR"}, {"AND"}, null, {"=", "<>", "!=", "^="},
        {"<", "<=", ">", ">="}, {"+", "-", "||"}, {"*", "/", "%"}};

    /**
     * Besides giving node types, this map lets the scanner recognize the two-character operators;
     * the scanner never looks up OR or AND here, because letters are read as names first.
     */
    private static final Map<String, NodeType> OPERATORS = new HashMap<String, NodeType>();
    private static final Map<String, NodeType> KEYWORDS = new HashMap<String, NodeType>();

    static {
        String[] operators = {"OR", "AND", "=", "<>", "!=", "^=", "<", "<=", ">", ">=", "+", "-", "||", "*", "/", "%"};
        // This array is paired by index with the operator texts, and the spellings <>, != and ^=
        // all map to NE.
        NodeType[] types = {NodeType.Or, NodeType.And, NodeType.EQ, NodeType.NE, NodeType.NE, NodeType.NE,
            NodeType.LT, NodeType.LE, NodeType.GT, NodeType.GE, NodeType.Add, NodeType.Sub, NodeType.Concat,
            NodeType.Mul, NodeType.Div, NodeType.Mod};
        for (int i = 0; i < operators.length; i++) {
            OPERATORS.put(operators[i], types[i]);
        }
        // Keys are upper case because lookups upper-case the name. TRUE and FALSE share BoolConst,
        // and the DD_ names are IntConst nodes whose text is the name and whose type TypeChecker
        // supplies later.
        KEYWORDS.put("NULL", NodeType.NULL);
        KEYWORDS.put("TRUE", NodeType.BoolConst);
        KEYWORDS.put("FALSE", NodeType.BoolConst);
        for (String name : new String[] {"DD_INSERT", "DD_UPDATE", "DD_DELETE", "DD_REJECT"}) {
            KEYWORDS.put(name, NodeType.IntConst);
        }
        for (NodeType type : new NodeType[] {NodeType.SYSDATE, NodeType.SESSSTARTTIME, NodeType.WORKFLOWSTARTTIME,
            NodeType.PROC_RESULT, NodeType.SUCCEEDED, NodeType.FAILED, NodeType.ABORTED, NodeType.STOPPED,
            NodeType.DISABLED, NodeType.STARTED, NodeType.NOTSTARTED}) {
            // The key is the enum constant's name, so each of these keywords is spelled exactly
            // like its NodeType.
            KEYWORDS.put(type.name(), type);
        }
    }

    private final String text;
    private final IParserContext context;
    /** The current token: its text (null at the end), kind ('n' name, '#' number, '\'' string, 'o' operator) and bounds. */
    private String token;
    private char kind;
    private int start;
    private int end;
    /** The end of the last token consumed. */
    private int lastEnd;
    /**
     * Ids count from 0 in creation order; in a+b, node a gets 0, the + node 1 and b 2.
     */
    private long nextId;

    ExpressionParser(String text, IParserContext context) {
        this.text = text;
        this.context = context;
    }

    Node parse() {
        // Loads the first token, since every parse method expects the current token to be set
        // already.
        next();
        Node root = parseLevel(0);
        // Text left over after a full expression is an error; in "a b" it reports token b at
        // 1-based position 3.
        if (token != null) {
            throw unexpected();
        }
        return root;
    }

    private Node parseLevel(int level) {
        if (level == LEVELS.length) {
            return parseUnary();
        }
        // NOT recurses at its own level, so NOT NOT x parses, and NOT binds looser than
        // comparisons: NOT a = b means NOT (a = b).
        if (LEVELS[level] == null) {
            if (isOperator("NOT")) {
                Node not = newNode(NodeType.Not, token, null, start);
                next();
                return finish(not, parseLevel(level));
            }
            return parseLevel(level + 1);
        }
        Node left = parseLevel(level + 1);
        String operator;
        // This loop makes operators left-associative, so a - b - c builds ((a - b) - c), each new
        // node starting where its left operand begins.
        while ((operator = operatorAt(LEVELS[level])) != null) {
            // The node keeps the operator as written, such as "and", while the type comes from the
            // table spelling that operatorAt matched ignoring case.
            Node node = newNode(OPERATORS.get(operator), token, null, left.getPosBegin());
            next();
            node.addChild(left);
            left = finish(node, parseLevel(level + 1));
        }
        return left;
    }

    private Node parseUnary() {
        // A unary plus adds no node, since only the operand is returned, but the Neg node created
        // first still uses up an id.
        if (isOperator("+") || isOperator("-")) {
            Node neg = newNode(NodeType.Neg, token, null, start);
            boolean minus = isOperator("-");
            next();
            // "-5" becomes one IntConst "-5" starting at the minus, while "- x" becomes Neg(x).
            // "--5" is a comment, so "- -5" gives Neg applied to the literal -5.
            if (minus && kind == '#') {
                // a negative number is one literal, so it stays a constant
                return parsePrimary("-", neg.getPosBegin());
            }
            Node operand = parseUnary();
            return minus ? finish(neg, operand) : operand;
        }
        return parsePrimary("", start);
    }

    private Node parsePrimary(String sign, int begin) {
        if (token == null) {
            throw new SyntaxError(ExpressionMsg.getText(ExpressionMsg.UNEXPECTED_END));
        }
        Node node;
        if (kind == '#') {
            String number = sign + token;
            // A literal containing ., e or E becomes a FLOAT DecConst; any other becomes an
            // IntConst typed by numberType.
            node = newNode(number.matches(".*[.eE].*") ? NodeType.DecConst : NodeType.IntConst, number, numberType(number), begin);
        } else if (kind == '\'') {
            // Strips the outer quotes and halves doubled quotes: 'it''s' yields it's, with length
            // 4 as its precision.
            String value = token.substring(1, token.length() - 1).replace("''", "'");
            node = newNode(NodeType.StrConst, value, Type.STRING, begin);
            node.setDataType(Type.STRING, value.length());
        } else if (isOperator("(")) {
            next();
            node = parseLevel(0);
            expect(")");
            return node;
        } else if (kind == 'n' && !isOperator("AND") && !isOperator("OR") && !isOperator("NOT")) {
            String name = token;
            next();
            if (isOperator("(")) {
                return parseCall(name, begin);
            }
            // The $$ test must come before the $ test, because "$$x" also starts with "$".
            NodeType keyword = KEYWORDS.get(name.toUpperCase(Locale.ENGLISH));
            if (keyword != null) {
                node = newNode(keyword, name, null, begin);
            } else {
                node = newNode(name.startsWith("$$") ? NodeType.MapVar : name.startsWith("$") ? NodeType.WFVar
                        : NodeType.PortVar, name, null, begin);
            }
            // The end is lastEnd because next() has already moved past the name to check for "(".
            node.setPosEnd(lastEnd);
            return node;
        } else {
            throw unexpected();
        }
        // A literal is still the current token here, so its end is recorded before it is consumed.
        node.setPosEnd(end);
        next();
        return node;
    }

    private Node parseCall(String name, int begin) {
        Node call = newNode(TypeChecker.functionType(name), name, null, begin);
        next();
        // "f()" gives a call with no children; "f(a,)" fails in parsePrimary with an unexpected
        // ")".
        if (!isOperator(")")) {
            call.addChild(parseLevel(0));
            while (isOperator(",")) {
                next();
                call.addChild(parseLevel(0));
            }
        }
        expect(")");
        call.setPosEnd(lastEnd);
        return call;
    }

    private Node newNode(NodeType type, String value, Type dataType, int begin) {
        return new Node(type, value, dataType, nextId++, begin);
    }

    private Node finish(Node node, Node lastChild) {
        node.addChild(lastChild);
        node.setPosEnd(lastEnd);
        return node;
    }

    private static Type numberType(String number) {
        if (number.matches(".*[.eE].*")) {
            return Type.FLOAT;
        }
        // BigInteger's bit length excludes the sign: 2147483647 and -2147483648 need 31 bits and
        // are INT, 2147483648 needs 32 and is BIGINT, and 64 or more bits give HIPRECDECIMAL.
        int bits = new BigInteger(number).bitLength();
        return bits < 32 ? Type.INT : bits < 64 ? Type.BIGINT : Type.HIPRECDECIMAL;
    }

    private boolean isOperator(String operator) {
        // String and number tokens never match, so a quoted '(' is not a parenthesis, but a name
        // token such as "and" does match.
        return token != null && kind != '\'' && kind != '#' && token.equalsIgnoreCase(operator);
    }

    private String operatorAt(String[] operators) {
        for (String operator : operators) {
            if (isOperator(operator)) {
                return operator;
            }
        }
        return null;
    }

    private void expect(String operator) {
        if (!isOperator(operator)) {
            // At the end of the text this reports the missing expected token; otherwise it reports
            // the token that was found instead.
            throw token == null ? new SyntaxError(ExpressionMsg.getText(ExpressionMsg.MISSING_TOKEN_token, operator)) : unexpected();
        }
        next();
    }

    private SyntaxError unexpected() {
        if (token == null) {
            return new SyntaxError(ExpressionMsg.getText(ExpressionMsg.UNEXPECTED_END));
        }
        // Positions in messages are 1-based, hence start + 1.
        return new SyntaxError(ExpressionMsg.getText(ExpressionMsg.UNEXPECTED_TOKEN_token_pos, token, start + 1));
    }

    /** Reads the next token. */
    private void next() {
        // Saves the end of the token being consumed before scanning on, so that finish and the
        // name branch can close nodes there.
        lastEnd = end;
        int length = text.length();
        start = end;
        while (start < length) {
            if (Character.isWhitespace(text.charAt(start))) {
                start++;
            } else if (text.startsWith("--", start) || text.startsWith("//", start)) {
                int lineEnd = text.indexOf('\n', start);
                start = lineEnd < 0 ? length : lineEnd;
            } else {
                break;
            }
        }
        end = start;
        if (start == length) {
            token = null;
            return;
        }
        char c = text.charAt(start);
        // A positive length from the context makes the token a name even when its first character
        // is not a name start. Math.max keeps whichever is longer, the context's match or the
        // default name scan; if the context knows A-B, the scan stops at the hyphen and the token
        // still spans all three characters.
        int contextToken = context.findToken(text, start);
        if (contextToken > 0 || isNameStart(c)) {
            while (end < length && isNamePart(text.charAt(end))) {
                end++;
            }
            end = Math.max(end, start + contextToken);
            kind = 'n';
        } else if (c == '\'') {
            end = start + 1;
            // A doubled quote is skipped as a pair, so in 'it''s' the scan passes both quotes and
            // stops at the final one.
            while (end < length && (text.charAt(end) != '\'' || text.startsWith("''", end))) {
                end += text.charAt(end) == '\'' ? 2 : 1;
            }
            // Running out of text before a closing quote is an error reported at the opening
            // quote's 1-based position.
            if (end == length) {
                throw new SyntaxError(ExpressionMsg.getText(ExpressionMsg.UNTERMINATED_STRING_pos, start + 1));
            }
            end++;
            kind = '\'';
        } else if (Character.isDigit(c) || (c == '.' && start + 1 < length && Character.isDigit(text.charAt(start + 1)))) {
            end = skipDigits(start);
            if (end < length && text.charAt(end) == '.') {
                end = skipDigits(end + 1);
            }
            if (end < length && (text.charAt(end) == 'e' || text.charAt(end) == 'E')) {
                int exponent = end + 1 < length && (text.charAt(end + 1) == '+' || text.charAt(end + 1) == '-') ? end + 2 : end + 1;
                // The exponent is taken only if digits follow it, so "1e" scans as 1 and leaves e
                // to become a name token.
                if (skipDigits(exponent) > exponent) {
                    end = skipDigits(exponent);
                }
            }
            kind = '#';
        } else {
            // Two-character operators are tried first, so "<=" is not split into "<" and "=". A
            // lone "!", "^" or "|" matches nothing and is an error.
            if (start + 2 <= length && OPERATORS.containsKey(text.substring(start, start + 2))) {
                end = start + 2;
            } else if ("+-*/%=<>(),".indexOf(c) >= 0) {
                end = start + 1;
            } else {
                // Sets the token to the bad character so the error message names it.
                token = String.valueOf(c);
                throw unexpected();
            }
            kind = 'o';
        }
        token = text.substring(start, end);
    }

    private int skipDigits(int from) {
        int i = from;
        while (i < text.length() && Character.isDigit(text.charAt(i))) {
            i++;
        }
        return i;
    }

    private static boolean isNameStart(char c) {
        // '$' and ':' may start a name, so $$v and :LKP.x each scan as one token; '#' and '.' may
        // only appear after the first character.
        return Character.isLetter(c) || c == '_' || c == '$' || c == ':';
    }

    private static boolean isNamePart(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == ':' || c == '.';
    }
}
