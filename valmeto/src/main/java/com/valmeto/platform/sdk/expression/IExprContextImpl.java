package com.valmeto.platform.sdk.expression;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A parser context holding named variables. Names are matched ignoring case, and the scanner is
 * told about them so names such as $var:sys.name are read as one token.
 */
public class IExprContextImpl implements IParserContext {

    private final Map<String, IOperandMetadata> variables = new HashMap<String, IOperandMetadata>();

    public void addVariable(String name, Type type) {
        addVariable(name, type, 0);
    }

    public void addVariable(String name, Type type, int precision) {
        // Keys are upper-cased in the English locale, so matching does not depend on the default
        // locale. A duplicate name replaces the earlier entry.
        variables.put(name.toUpperCase(Locale.ENGLISH), new IOperandMetadataImpl(type, precision));
    }

    public IFunctionMetadata findFunctionMetadata(String name, IOperandMetadata[] arguments) {
        return null;
    }

    public IOperandMetadata findOperandMetadata(String name) {
        return variables.get(name.toUpperCase(Locale.ENGLISH));
    }

    /**
     * @return the length of the longest variable name found at the position
     */
    public int findToken(String string, int position) {
        int length = 0;
        for (String name : variables.keySet()) {
            // A prefix also matches, and 0 means no match. The scanner keeps the longer of this
            // and its own scan, so a variable $a does not cut $abc short.
            if (name.length() > length && string.regionMatches(true, position, name, 0, name.length())) {
                length = name.length();
            }
        }
        return length;
    }
}
