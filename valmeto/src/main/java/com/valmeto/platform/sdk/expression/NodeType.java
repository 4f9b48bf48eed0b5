package com.valmeto.platform.sdk.expression;

/**
 * Kinds of parse tree nodes. The literals come first; the aggregate functions are declared between
 * Agg_Start and Agg_End, which callers use to tell an aggregate node by its position.
 */
public enum NodeType {
    // literals: numbers, strings, TRUE/FALSE and NULL
    IntConst, DecConst, StrConst, BoolConst, NULL,
    // ports, mapping variables ($$name) and workflow variables ($var:..., $par:...)
    PortVar, MapVar, WFVar,
    // operators
    Neg, Not, Mul, Div, Mod, Add, Sub, Concat, LT, LE, GT, GE, EQ, NE, And, Or,
    // functions: built-in and :UDF. functions, special functions, :LKP., :SP. and :EXT. calls
    ExtFunc, Error, Abort, Lookup, Cume, MovingAvg, MovingSum, Lkp, Sp, Ext, Macro,
    /**
     * Order matters: the checker picks rules by ranges of this declaration (PortVar to WFVar, Neg
     * to Or, ExtFunc up to Agg_End). Aggregates lie strictly between the markers. A constant added
     * inside a range is typed by that range.
     */
    Agg_Start, Avg, Count, First, Last, Max, Median, Min, Percentile, StdDev, Sum, Variance, Agg_End,
    // built-in variables and workflow status constants
    SYSDATE, SESSSTARTTIME, WORKFLOWSTARTTIME, PROC_RESULT,
    SUCCEEDED, FAILED, ABORTED, STOPPED, DISABLED, STARTED, NOTSTARTED;

    /**
     * @return true for a literal node
     */
    public boolean isConst() {
        // Relies on the literals being declared first, ending with NULL.
        return ordinal() <= NULL.ordinal();
    }
}
