package com.valmeto.pcsf.servicesframework.service.impl.serializer;

/**
 * Represents a single object, used as the input parameter of the serialize
 * method and the result of the deserialize method.
 */
public class SingleObjectMessageParam {
    /**
     * Public and mutable, so a deserializer can fill it in after using the no-argument
     * constructor.
     */
    public Object object;

    public SingleObjectMessageParam(final Object object) {
        this.object = object;
    }

    public SingleObjectMessageParam() {
        object = null;
    }
}
