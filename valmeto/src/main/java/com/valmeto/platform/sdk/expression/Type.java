package com.valmeto.platform.sdk.expression;

/**
 * Data types of the transformation expression language. The numeric types are declared from
 * narrowest to widest, and STRING before UNISTRING, so the wider of two types of one kind is the
 * one declared later. NULL is the type of the NULL literal and of ERROR and ABORT; it fits any type.
 */
public enum Type {
    /**
     * Reordering changes typing, because the checker widens by declaration order. Example: INT
     * with FLOAT gives FLOAT. BOOLEAN widens as INT.
     */
    INT, BIGINT, FLOAT, HIPRECDECIMAL, DATE, STRING, UNISTRING, BINARY, BOOLEAN, NULL
}
