/*
 * Types a parse tree bottom-up from check(root): each node's children are typed first, then the
 * node itself by its NodeType range. Operands are resolved through the context and operators
 * through operatorType. Calls go through checkCall against the FUNCTIONS table, or through
 * checkContextCall for names not in the table. Remaining keywords are typed by keywordType. The
 * error, aggregate and constant fields accumulate over the walk, so one checker serves one tree.
 */
package com.valmeto.platform.sdk.expression;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Infers the type of every node of a parse tree, resolving ports, variables and functions the
 * language does not define through the parser context. The first error found is kept; nodes above
 * an error get no type and raise no further errors.
 */
final class TypeChecker {

    /**
     * Built-in functions: name, argument kinds, result and, for a function with a node type of its
     * own, that type. Kinds: N numeric, S string, D date, B binary, A any, several letters for
     * either; ? marks an optional argument, * a last kind that may repeat. Result: I INT, L BIGINT,
     * F FLOAT, M HIPRECDECIMAL, S STRING (UNISTRING if an argument is), D DATE, B BINARY,
     * O BOOLEAN, Z NULL; digits take the wider type of those arguments; ~ is DECODE's rule.
     */
    private static final String[] FUNCTIONS = {
        "ERROR S Z Error", "ABORT S Z Abort", "IIF N,A,A? 12", "DECODE A,A,A,A* ~",
        "LOOKUP A,A,A,A* 0 Lookup", "CUME N,N? 0 Cume", "MOVINGAVG N,N,N? F MovingAvg", "MOVINGSUM N,N,N? 0 MovingSum",
        "AVG N,N? F Avg", "COUNT A,N? I Count", "FIRST A,N? 0 First", "LAST A,N? 0 Last", "MAX NSD,N? 0 Max",
        "MEDIAN N,N? F Median", "MIN NSD,N? 0 Min", "PERCENTILE N,N,N? F Percentile", "STDDEV N,N? F StdDev",
        "SUM N,N? 0 Sum", "VARIANCE N,N? F Variance",
        "ASCII S I", "CHR N S", "CONCAT S,S S", "INITCAP S S", "INSTR S,S,N?,N? I", "LENGTH S I", "LOWER S S",
        "UPPER S S", "LPAD S,N,S? S", "RPAD S,N,S? S", "LTRIM S,S? S", "RTRIM S,S? S", "SUBSTR S,N,N? S",
        "REPLACECHR N,S,S,S S", "REPLACESTR N,S,S,S* S", "REG_EXTRACT S,S,N? S", "REG_MATCH S,S O",
        "REG_REPLACE S,S,S,N? S", "REVERSE S S",
        "ISNULL A O", "IS_DATE S,S? O", "IS_NUMBER S O", "IS_SPACES S O", "IN A,A,A* O",
        "TO_CHAR NSD,S? S", "TO_DATE S,S? D", "TO_DECIMAL NS,N? M", "TO_FLOAT NS F", "TO_INTEGER NS,N? I",
        "TO_BIGINT NS,N? L",
        "ABS N 0", "CEIL N 0", "FLOOR N 0", "MOD N,N 0", "POWER N,N F", "ROUND ND,NS? 0", "TRUNC ND,NS? 0",
        "SIGN N I", "SQRT N F", "EXP N F", "LN N F", "LOG N,N F", "RAND N? F",
        "ADD_TO_DATE D,S,N D", "DATE_COMPARE D,D I", "DATE_DIFF D,D,S F", "GET_DATE_PART D,S I", "LAST_DAY D D",
        "SET_DATE_PART D,S,N D", "SYSTIMESTAMP S? D",
        "AES_ENCRYPT SB,S B", "AES_DECRYPT B,S B", "COMPRESS S B", "DECOMPRESS B,N? B", "CRC32 SB L",
        "ENC_BASE64 SB S", "DEC_BASE64 S B", "MD5 SB S"};

    /**
     * Maps the upper-case name to its split entry: name, argument kinds, result rule and an
     * optional node type.
     */
    private static final Map<String, String[]> SIGNATURES = new HashMap<String, String[]>();
    private static final Map<String, NodeType> FUNCTION_TYPES = new HashMap<String, NodeType>();
    /**
     * Indexed by the position of the result letter in "ILFMDBOZ" in checkCall; S is absent because
     * strings are decided separately.
     */
    private static final Type[] RESULT_TYPES = {Type.INT, Type.BIGINT, Type.FLOAT, Type.HIPRECDECIMAL,
        Type.DATE, Type.BINARY, Type.BOOLEAN, Type.NULL};

    static {
        for (String function : FUNCTIONS) {
            String[] parts = function.split(" ");
            SIGNATURES.put(parts[0], parts);
            // Only entries with a fourth part get a node type of their own: "AVG N,N? F Avg" maps
            // AVG to Avg, while IIF stays ExtFunc.
            if (parts.length > 3) {
                FUNCTION_TYPES.put(parts[0], NodeType.valueOf(parts[3]));
            }
        }
    }

    /**
     * @return the node type of a call of the named function
     */
    static NodeType functionType(String name) {
        String upper = name.toUpperCase(Locale.ENGLISH);
        NodeType type = FUNCTION_TYPES.get(upper);
        if (type != null) {
            return type;
        }
        // For example, "sum" gives Sum, ":LKP.cust" gives Lkp, and both "iif" and ":UDF.f" give
        // ExtFunc; this is why checkCall looks signatures up by name rather than by node type.
        return upper.startsWith(":LKP.") ? NodeType.Lkp : upper.startsWith(":SP.") ? NodeType.Sp
                : upper.startsWith(":EXT.") ? NodeType.Ext : NodeType.ExtFunc;
    }

    private final IParserContext context;
    private String error;
    private boolean aggregate;
    private boolean constant = true;

    TypeChecker(IParserContext context) {
        this.context = context;
    }

    String getError() {
        return error;
    }

    boolean isAggregate() {
        return aggregate;
    }

    /**
     * @return true if no node reads a port or variable
     */
    boolean isConstant() {
        return constant;
    }

    /**
     * Types the node and its subtree.
     *
     * @return the node's type, or null if it could not be inferred
     */
    Type check(Node node) {
        // Children are typed first, and any child left without a type marks the node's inputs as
        // unknown.
        List<Type> args = new ArrayList<Type>();
        boolean known = true;
        for (int i = 0; i < node.getNumChildren(); i++) {
            Type arg = check(node.getChild(i));
            args.add(arg);
            known &= arg != null;
        }
        NodeType type = node.getType();
        // The Agg_Start and Agg_End markers themselves do not count; only the types declared
        // between them mark the expression as aggregate.
        aggregate |= type.compareTo(NodeType.Agg_Start) > 0 && type.compareTo(NodeType.Agg_End) < 0;
        if (type.compareTo(NodeType.PortVar) >= 0 && type.compareTo(NodeType.WFVar) <= 0) {
            constant = false;
            IOperandMetadata operand = context.findOperandMetadata(node.getRefName());
            if (operand == null) {
                fail(ExpressionMsg.UNKNOWN_OPERAND_name, node.getRefName());
            } else {
                // A null type from the context becomes NULL, which then fits any operator or
                // argument.
                node.setDataType(operand.getType() == null ? Type.NULL : operand.getType(), operand.getPrecision());
            }
        } else if (type.compareTo(NodeType.Neg) >= 0 && type.compareTo(NodeType.Or) <= 0) {
            // An operator over an untyped child gets no type and raises no new error, which keeps
            // one error from cascading up the tree.
            node.setDataType(known ? operatorType(node, args) : null, 0);
        } else if (type.compareTo(NodeType.ExtFunc) >= 0 && type.compareTo(NodeType.Agg_End) < 0) {
            if (known) {
                checkCall(node, args);
            }
        } else if (node.getDataType() == null) {
            // IntConst, DecConst and StrConst from literals are already typed by the parser and
            // skip this; BoolConst, NULL, the DD_ names and the other keywords are typed here.
            node.setDataType(keywordType(type), 0);
        }
        return node.getDataType();
    }

    private static Type keywordType(NodeType type) {
        switch (type) {
            case BoolConst:
                return Type.BOOLEAN;
            case NULL: case PROC_RESULT:
                return Type.NULL;
            case SYSDATE: case SESSSTARTTIME: case WORKFLOWSTARTTIME:
                return Type.DATE;
            default:
                // DD_INSERT to DD_REJECT and the workflow status constants
                return Type.INT;
        }
    }

    private Type operatorType(Node node, List<Type> args) {
        // For Neg and Not the single child serves as both left and right.
        Type left = args.get(0);
        Type right = args.get(args.size() - 1);
        Type result;
        switch (node.getType()) {
            case Concat:
                // STRING || UNISTRING gives UNISTRING, NULL || 'a' gives STRING, and 'a' || 5
                // fails.
                result = fits(left, 'S') && fits(right, 'S') ? wider(left, right) : null;
                break;
            case LT: case LE: case GT: case GE: case EQ: case NE:
                // Operands must be of one kind: INT against FLOAT compares, but DATE against
                // STRING fails.
                result = comparable(left, right) ? Type.BOOLEAN : null;
                break;
            case Not: case And: case Or:
                // letter maps BOOLEAN and every numeric type to N, so the logical operators accept
                // numbers as well as booleans.
                result = fits(left, 'N') && fits(right, 'N') ? Type.BOOLEAN : null;
                break;
            default:
                // INT + BIGINT gives BIGINT, TRUE + TRUE becomes INT, INT / INT gives FLOAT while
                // HIPRECDECIMAL / INT stays HIPRECDECIMAL, and DATE + 1 fails.
                result = fits(left, 'N') && fits(right, 'N') ? wider(left, right) : null;
                if (result == Type.BOOLEAN) {
                    result = Type.INT;
                } else if (node.getType() == NodeType.Div && result != null && result.compareTo(Type.FLOAT) < 0) {
                    result = Type.FLOAT;
                }
        }
        if (result == null) {
            String types = args.size() == 1 ? left.name() : left.name() + ", " + right.name();
            fail(ExpressionMsg.INVALID_OPERANDS_operator_types, node.getRefName(), types);
        }
        return result;
    }

    private void checkCall(Node node, List<Type> args) {
        String name = node.getExtFuncName();
        String[] signature = SIGNATURES.get(name.toUpperCase(Locale.ENGLISH));
        if (signature == null) {
            checkContextCall(node, args);
            return;
        }
        String[] kinds = signature[1].split(",");
        String last = kinds[kinds.length - 1];
        int required = 0;
        // Counting stops at the first optional or repeating kind, so IIF "N,A,A?" needs 2
        // arguments and takes at most 3, and DECODE "A,A,A,A*" needs 3 with no upper limit.
        while (required < kinds.length && !kinds[required].endsWith("?") && !kinds[required].endsWith("*")) {
            required++;
        }
        if (args.size() < required || (args.size() > kinds.length && !last.endsWith("*"))) {
            fail(ExpressionMsg.ARGUMENT_COUNT_function_count, name, args.size());
            return;
        }
        for (int i = 0; i < args.size(); i++) {
            // Arguments beyond the listed kinds reuse the last kind, which the count check allows
            // only when that kind ends in *.
            String kind = kinds[Math.min(i, kinds.length - 1)];
            // A NULL argument passes any kind and A accepts any type; otherwise the type's letter
            // must appear. TO_CHAR's "NSD" takes a DATE but fails a BINARY, reporting its 1-based
            // position.
            if (args.get(i) != Type.NULL && kind.indexOf('A') < 0 && kind.indexOf(letter(args.get(i))) < 0) {
                fail(ExpressionMsg.ARGUMENT_TYPE_function_position_type, name, i + 1, args.get(i));
                return;
            }
        }
        String rule = signature[2];
        Type result = Type.NULL;
        if (rule.equals("~")) {
            // DECODE(value, search1, result1, ..., default): each search is compared with the value
            for (int i = 1; i < args.size(); i += 2) {
                int resultIndex = i + 1 < args.size() ? i + 1 : i;
                if (resultIndex != i && !comparable(args.get(0), args.get(i))) {
                    fail(ExpressionMsg.ARGUMENT_TYPE_function_position_type, name, i + 1, args.get(i));
                    return;
                }
                result = widerOrFail(node, result, args, resultIndex);
                if (result == null) {
                    return;
                }
            }
        } else if (Character.isDigit(rule.charAt(0))) {
            // IIF's "12" widens its two branch values, and a missing optional branch is skipped,
            // so IIF(c, 1) is INT. A rule of "0" takes the first argument's type, so SUM over an
            // INT column is INT.
            for (int i = 0; i < rule.length() && result != null; i++) {
                int index = rule.charAt(i) - '0';
                if (index < args.size()) {
                    result = widerOrFail(node, result, args, index);
                }
            }
        } else {
            // S is not in the letter string, so index -1 selects STRING, or UNISTRING when any
            // argument is UNISTRING.
            int index = "ILFMDBOZ".indexOf(rule.charAt(0));
            result = index >= 0 ? RESULT_TYPES[index] : args.contains(Type.UNISTRING) ? Type.UNISTRING : Type.STRING;
        }
        node.setDataType(result, 0);
    }

    private Type widerOrFail(Node node, Type result, List<Type> args, int index) {
        // The first widening always passes, because the result starts as NULL.
        if (!comparable(result, args.get(index))) {
            fail(ExpressionMsg.ARGUMENT_TYPE_function_position_type, node.getExtFuncName(), index + 1, args.get(index));
            return null;
        }
        return wider(result, args.get(index));
    }

    private void checkContextCall(Node node, List<Type> args) {
        String name = node.getExtFuncName();
        IOperandMetadata[] arguments = new IOperandMetadata[args.size()];
        for (int i = 0; i < arguments.length; i++) {
            // Precision comes from each child node, since the type list carries no precision.
            arguments[i] = new IOperandMetadataImpl(args.get(i), node.getChild(i).getPrecision());
        }
        // IExprContextImpl always returns null here, so with that context every call outside the
        // built-in table fails as unknown.
        IFunctionMetadata function = context.findFunctionMetadata(name, arguments);
        if (function == null) {
            fail(ExpressionMsg.UNKNOWN_FUNCTION_name, name);
            return;
        }
        List<IOperandMetadata> parameters = function.getArguments();
        // Context functions need an exact argument count, since their signatures have no optional
        // arguments.
        if (parameters.size() != args.size()) {
            fail(ExpressionMsg.ARGUMENT_COUNT_function_count, name, args.size());
            return;
        }
        for (int i = 0; i < arguments.length; i++) {
            Type parameter = parameters.get(i).getType();
            // A parameter with a null type accepts any argument, and a NULL argument fits any
            // parameter.
            if (parameter != null && !comparable(parameter, args.get(i))) {
                fail(ExpressionMsg.ARGUMENT_TYPE_function_position_type, name, i + 1, args.get(i));
                return;
            }
        }
        IOperandMetadata result = function.getReturnType();
        // A function returning nothing is typed NULL, so its call may appear wherever a value
        // fits.
        if (result == null || result.getType() == null) {
            node.setDataType(Type.NULL, 0);
        } else {
            node.setDataType(result.getType(), result.getPrecision());
        }
    }

    private void fail(ExpressionMsg message, Object... args) {
        // Later failures keep the first message, yet the walk still continues and sets the node
        // types it can.
        if (error == null) {
            error = ExpressionMsg.getText(message, args);
        }
    }

    /** @return the kind letter of a type: N numeric, S string, D date, B binary */
    private static char letter(Type type) {
        switch (type) {
            case STRING: case UNISTRING:
                return 'S';
            case DATE:
                return 'D';
            case BINARY:
                return 'B';
            default:
                // Every numeric type, BOOLEAN and NULL fall here as N, so callers treat NULL
                // specially before using this letter.
                return 'N';
        }
    }

    private static boolean fits(Type type, char kind) {
        return type == Type.NULL || letter(type) == kind;
    }

    private static boolean comparable(Type left, Type right) {
        // A NULL on either side is comparable to anything; otherwise both types need the same
        // letter, so INT with STRING is false.
        return left == Type.NULL || fits(right, letter(left));
    }

    /** @return the wider of two comparable types; NULL yields to any type */
    private static Type wider(Type left, Type right) {
        // Relies on Type's declaration order. wider(NULL, STRING) is STRING, wider(INT, FLOAT) is
        // FLOAT, wider(STRING, UNISTRING) is UNISTRING, and callers test comparable before mixing
        // kinds.
        if (left == Type.NULL || left == right) {
            return right;
        }
        if (right == Type.NULL) {
            return left;
        }
        // BOOLEAN ranks as INT, so BOOLEAN with BIGINT gives BIGINT and BOOLEAN with INT gives
        // INT.
        Type l = left == Type.BOOLEAN ? Type.INT : left;
        Type r = right == Type.BOOLEAN ? Type.INT : right;
        return l.compareTo(r) >= 0 ? l : r;
    }
}
