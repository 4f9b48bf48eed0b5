/*
 * Forwards an HTTP transformation's base URL, HTTP method and data interfaces to the wrapped
 * adaptee, and keeps none of them here.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.httptx.HttpDataInterface;
import com.valmeto.metadata.common.transformation.httptx.HttpMethod;
import com.valmeto.metadata.common.transformation.httptx.HttpTx;

import java.util.List;

public abstract class AbstractSemanticHttpTxImpl extends SemanticTransformationImpl implements HttpTx {
    /**
     * Narrows the inherited adaptee to HttpTx on every call, so an adaptee of a different type
     * throws ClassCastException.
     */
    public HttpTx getAdaptee() {
        return (HttpTx)super.getAdaptee();
    }

    public String getBaseUrl() {
        return getAdaptee().getBaseUrl();
    }

    public void setBaseUrl(String baseUrl) {
        getAdaptee().setBaseUrl(baseUrl);
    }

    public HttpMethod getHttpMethod() {
        return getAdaptee().getHttpMethod();
    }

    public void setHttpMethod(HttpMethod httpMethod) {
        getAdaptee().setHttpMethod(httpMethod);
    }

    /**
     * This method is final, so subclasses cannot redirect the interface list away from the
     * adaptee, while the URL and method accessors above stay overridable.
     */
    @Override
    public final List<HttpDataInterface> getHttpInterfaces() {
        return getAdaptee().getHttpInterfaces();
    }

    @Override
    public final boolean hasHttpInterfaces() {
        return getAdaptee().hasHttpInterfaces();
    }

}
