/*
 * Implements HttpTx over AbstractTransformationImpl. baseUrl and httpMethod are stored in fields
 * of this class and have notifying setters. The httpInterfaces collection is a list built over the
 * inherited getDataInterfaces() list. The reflective methods handle ids 12 to 14 here and pass
 * other ids to AbstractTransformationImpl, which serves ids 3 to 11.
 */
package com.valmeto.metadata.common.transformation.httptx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.httptx.HttpDataInterface;
import com.valmeto.metadata.common.transformation.httptx.HttpMethod;
import com.valmeto.metadata.common.transformation.httptx.HttpTx;
import com.valmeto.metadata.common.transformation.httptx.HttptxIPackage;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import java.util.List;

public class HttpTxImpl extends AbstractTransformationImpl implements HttpTx {
	private static final long serialVersionUID = 1L;

	/**
	 * These defaults match the package metadata: an empty base URL and getMethod, which is the
	 * enumeration's default literal.
	 */
	protected String baseUrl = "";
	protected HttpMethod httpMethod = HttpMethod.getMethod;

	public HttpTxImpl() {
		iSetIClass(HttptxIPackage.I_INSTANCE.getHttpTxIClass());
	}

	/**
	 * Proxy constructor: it sets the metadata class through this(), then flags the object as a
	 * proxy and stores the identity in the iIdentity field declared by AbstractTransformationImpl.
	 */
	public HttpTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getBaseUrl() {
		iCheckProxy();
		return baseUrl;
	}

	public void setBaseUrl(String value) {
		iCheckProxy();
		String oldValue = baseUrl;
		// A null URL is stored as "", so getBaseUrl returns "" after setBaseUrl(null).
		baseUrl = value == null ? "" : value;
		iChanged(13, oldValue, baseUrl);
	}

	public HttpMethod getHttpMethod() {
		iCheckProxy();
		return httpMethod;
	}

	public void setHttpMethod(HttpMethod value) {
		iCheckProxy();
		HttpMethod oldValue = httpMethod;
		// Unlike setBaseUrl, this setter stores the value exactly as given.
		httpMethod = value;
		iChanged(14, oldValue, httpMethod);
	}

	/**
	 * Builds a new list on each call, typed as HttpDataInterface, over the same
	 * getDataInterfaces() list that getTxInterfaces in AbstractTransformationImpl wraps. The
	 * package declares httpInterfaces as redefining txInterfaces.
	 */
	public List<HttpDataInterface> getHttpInterfaces() {
		return IListCreator.<DataInterface, HttpDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	/**
	 * Shares hasDataInterfaces with hasTxInterfaces, so both report on the same list.
	 */
	public boolean hasHttpInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Ids 12 to 14 are the ids given in createPackageContents, and initIProperties reads
			// them as list indices.
			case 12: return getHttpInterfaces();
			case 13: return getBaseUrl();
			case 14: return getHttpMethod();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 13: setBaseUrl((String) value); break;
			case 14: setHttpMethod((HttpMethod) value); break;
			// Replacing the interface collection reflectively is refused with an exception.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return hasHttpInterfaces();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// These are direct field writes, with no proxy check, no null-to-empty mapping for
			// baseUrl and no iChanged.
			case 13: baseUrl = (String) value; break;
			case 14: httpMethod = (HttpMethod) value; break;
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Indices 12 to 14 follow the inherited entries 3 to 11, which
	 * AbstractTransformationImpl.initIProperties reads from its own class.
	 */
	public static void initIProperties() {
		List<IProperty> ps = HttptxIPackage.I_INSTANCE.getHttpTxIClass().getAllProperties(true);
		HttpTx.Properties.HTTP_INTERFACES = ps.get(12);
		HttpTx.Properties.BASE_URL = ps.get(13);
		HttpTx.Properties.HTTP_METHOD = ps.get(14);
	}
}
