package com.valmeto.platform.sdk.expression;

/**
 * The text a node carries: a port, variable or function name, or a literal's value.
 */
public class StringNodeData {

    /**
     * Immutable, so copied nodes can share one instance.
     */
    private final String value;

    public StringNodeData(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
