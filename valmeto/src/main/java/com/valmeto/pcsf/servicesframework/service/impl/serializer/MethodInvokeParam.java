/*
 * Holds one method call as values fixed at construction: the interface and method names, argument
 * type names, argument values, and a context object. ServiceFrameworkSerializer subclasses take it
 * as input to methodInvokeSerialize and return it from methodInvokeDeserialize.
 */
package com.valmeto.pcsf.servicesframework.service.impl.serializer;

/**
 * This class is used to store method invoke parameters.
 */
public class MethodInvokeParam {

    private final String interfaceName;
    private final String methodName;
    /**
     * Meant to pair by index with argumentValues; nothing here checks that the two arrays have
     * equal length.
     */
    private final String[] argumentTypes;
    private final Object[] argumentValues;
    private final Object requestContext;

    public MethodInvokeParam(final String interfaceName,
                             final String methodName,
                             final String[] argumentTypes,
                             final Object[] argumentValues,
                             final Object requestContext) {
        this.interfaceName = interfaceName;
        this.methodName = methodName;
        // Both arrays are stored by reference without copying, so the caller's later changes show
        // through the getters.
        this.argumentTypes = argumentTypes;
        this.argumentValues = argumentValues;
        this.requestContext = requestContext;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * Returns the stored array itself, so a caller can modify this object's contents.
     */
    public String[] getArgumentTypes() {
        return argumentTypes;
    }

    public Object[] getArgumentValues() {
        return argumentValues;
    }

    public Object getRequestContext() {
        return requestContext;
    }
}
