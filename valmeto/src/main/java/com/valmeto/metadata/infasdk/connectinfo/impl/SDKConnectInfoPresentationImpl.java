/*
 * Holds a connection-info presentation object with an adapter type, a connection type string, a
 * consumer type and a lazily built list of attribute presentation pages. These values are
 * reachable through typed getters and setters, or through the generic iGet, iSet, iHasItems and
 * iInverseSet calls, which dispatch on a property id. An object built with an identity starts as a
 * proxy: each property getter and setter first tries to resolve it through the callback and throws
 * UnresolvedProxyException if that fails. Setters that change a value report the old and new
 * values to the runtime's change listener when one is active. initIProperties must run before the
 * setters, the list getter or the generic dispatchers read the Properties constants.
 */
package com.valmeto.metadata.infasdk.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.infasdk.connectinfo.SDKAdapterTypeEnum;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributePresentationPage;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectInfoPresentation;
import com.valmeto.metadata.infasdk.connectinfo.SDKConsumerTypeEnum;

public class SDKConnectInfoPresentationImpl extends IObjectImpl implements SDKConnectInfoPresentation {

	private static final long serialVersionUID = 3074046779938925147L;
	/**
	 * Scratch index read only by initIProperties to pick each property by position; it holds 3
	 * once that method has run.
	 */
	private static int PROPERTY_ID;
	protected static final SDKAdapterTypeEnum ADAPTERTYPE_IDEFAULT = SDKAdapterTypeEnum.RELATIONAL;
	
	
	/**
	 * Starts at RELATIONAL; setAdapterType refuses null, so only iInverseSet can leave this field
	 * null.
	 */
	protected SDKAdapterTypeEnum adapterType = ADAPTERTYPE_IDEFAULT;

	
	/**
	 * Both setConnectionType and iInverseSet store a null argument as the empty string, so this
	 * field stays non-null.
	 */
	protected String connectionType = "";
	protected static final SDKConsumerTypeEnum CONSUMERTYPE_IDEFAULT = SDKConsumerTypeEnum.ADMINCONSOLE;
	/**
	 * Starts at ADMINCONSOLE; as with adapterType, only iInverseSet can store null here.
	 */
	protected SDKConsumerTypeEnum consumerType = CONSUMERTYPE_IDEFAULT;
	/**
	 * Stays null until getConnInfoPresentationPages first runs; hasConnInfoPresentationPages
	 * treats null as empty rather than creating the list.
	 */
	protected IMFAbstractList<SDKConnectAttributePresentationPage> connInfoPresentationPages;
	/**
	 * Set by the proxy constructor and by iSetIdentity, cleared by iResetIdentity.
	 */
	protected IIdentity iIdentity;
	
	/**
	 * Builds a non-proxy object whose fields keep their declared defaults; the assert is evaluated
	 * only when assertions are enabled.
	 */
	public SDKConnectInfoPresentationImpl() {
		assert (iObjInfo != null);

		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectInfoPresentationIClass());

	}

	/**
	 * Builds a proxy for the given identity; the fields keep their defaults, and the accessors
	 * refuse to run until resolveProxyUsingCallback succeeds or a resolution is in progress.
	 */
	public SDKConnectInfoPresentationImpl(IIdentity iIdentity) {
		assert (iObjInfo != null);

		iIsProxy = true;
		this.iIdentity = iIdentity;

		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSDKConnectInfoPresentationIClass());

	}

	@Override
	public SDKAdapterTypeEnum getAdapterType() {
		// While isResolvingProxy is true the read passes straight through, so code running during
		// resolution can read the field.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return adapterType;
	}

	@Override
	public void setAdapterType(SDKAdapterTypeEnum adapterType) {

		// Proxy state comes from the runtime's IObjectInfo rather than iIsProxy(), and a failure
		// throws a different message from the one the getters use.
		IObjectInfo iObjInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjInfo.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);
		}

		// Identity comparison suffices for enum constants; because it runs before the null check,
		// passing null when the field is already null (possible only after iInverseSet) returns
		// without throwing.
		if (this.adapterType == adapterType) {
			return;
		}

		if (adapterType == null) {
			throw com.valmeto.core.exception.IllegalArgumentException.createNullArgumentException("adapterType");
		}

		SDKAdapterTypeEnum oldVal = this.adapterType;
		this.adapterType = adapterType;
		// The listener is called after the field is written, so it sees the new value; replacing
		// RELATIONAL with another constant reports (RELATIONAL, that constant).
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Properties.ADAPTER_TYPE,
					oldVal, adapterType);
		}
	}

	@Override
	public String getConnectionType() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return connectionType;
	}

	@Override
	public void setConnectionType(String connectionType) {

		
		

		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		// The equality check runs after the proxy check. Setting the current value again on an
		// unresolved proxy therefore still resolves it first, or throws.
		if (this.connectionType.equals(connectionType)) {

			return;
		}

		String oldVal = this.connectionType;

		// equals(null) is false, so a null argument always reaches this store and the listener,
		// even when the field is already the empty string.
		this.connectionType = connectionType != null ? connectionType : "";

		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Properties.CONNECTION_TYPE,
					oldVal, this.connectionType);
		}
	}

	@Override
	public SDKConsumerTypeEnum getConsumerType() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return consumerType;
	}

	@Override
	public void setConsumerType(SDKConsumerTypeEnum consumerType) {

		IObjectInfo iObjInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjInfo.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);
		}

		// The order is the same as in setAdapterType: the no-change return comes before the null
		// rejection.
		if (this.consumerType == consumerType) {
			return;
		}

		if (consumerType == null) {
			throw com.valmeto.core.exception.IllegalArgumentException.createNullArgumentException("consumerType");
		}

		SDKConsumerTypeEnum oldVal = this.consumerType;
		this.consumerType = consumerType;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Properties.CONSUMER_TYPE,
					oldVal, consumerType);
		}
	}

	@Override
	public boolean hasConnInfoPresentationPages() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		// Answers from the field without creating the list, so a list that has never been read
		// counts as empty.
		return connInfoPresentationPages != null && connInfoPresentationPages.size() > 0;
	}

	@Override
	public java.util.List<SDKConnectAttributePresentationPage> getConnInfoPresentationPages() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		IProperty property = Properties.CONN_INFO_PRESENTATION_PAGES;
		IClass type = null;

		// Created lazily on first access
		if (connInfoPresentationPages == null) {
			// The list is created with this object as owner and CONN_INFO_PRESENTATION_PAGES as
			// its property, so initIProperties must already have set that constant.
			connInfoPresentationPages = IListCreator.createBaseList(this, property, type);
		}

		return connInfoPresentationPages;
	}

	private void setConnInfoPresentationPages(
			java.util.List<SDKConnectAttributePresentationPage> newConnInfoPresentationPages) {

		// Called for its side effects, the proxy check and the lazy creation, so clear and addAll
		// never see a null field; the same list instance is kept and only its contents are
		// replaced.
		getConnInfoPresentationPages();
		this.connInfoPresentationPages.clear();
		this.connInfoPresentationPages.addAll(newConnInfoPresentationPages);
	}

	/**
	 * There is no proxy check here, so a proxy's identity can be read before the proxy is
	 * resolved.
	 */
	public IIdentity iGetIdentity() {
		return this.iIdentity;
	}

	public void iSetIdentity(IIdentity aIdentity) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		performChecksBeforeSet();
		this.iIdentity = aIdentity;
	}

	public void iResetIdentity() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		this.iIdentity = null;
	}

	public IObjectInfo iGetIObjectInfo() {
		return this.iObjInfo;
	}

	public Object iGet(IProperty iProperty) {

		// Properties of other classes are rejected before the id is read, because ids only have
		// meaning within this class's property list.
		if (!this.iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		// Ids 0 to 3 match the positions initIProperties reads from getAllProperties(true); each
		// case goes through the typed getter, so proxy resolution applies and case 3 may create
		// the list.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
		 {
			return this.getAdapterType();
		}
		case 1:
		 {
			return this.getConnectionType();
		}
		case 2:
		 {
			return this.getConsumerType();
		}
		case 3:
		 {
			return this.getConnInfoPresentationPages();
		}
		}
		// Reached for an id outside 0 to 3 that still passed containsIProperty.
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				iProperty.getName(), this.iGetIClass());
	}

	public Object iGet(IProperty iProperty, boolean resolve) {

		if (!this.iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		// Dispatches exactly as the one-argument iGet does, through the typed getters.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
		 {
			return this.getAdapterType();
		}
		case 1:
		 {
			return this.getConnectionType();
		}
		case 2:
		 {
			return this.getConsumerType();
		}
		case 3:
		 {
			return this.getConnInfoPresentationPages();
		}
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				iProperty.getName(), this.iGetIClass());
	}

	/**
	 * Returns whether the property of the object, specified by the provided
	 * iProperty, has items.
	 * 
	 * @param iProperty
	 *            The property to be used for checking items.
	 * @return boolean Whether the property has items.
	 */

	public boolean iHasItems(IProperty iProperty) {
		if (!this.iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), this.iGetIClass().getQualifiedName());
		}

		// This check runs after the membership check, so a foreign property fails with the
		// retrieval message even on an unresolved proxy.
		if (this.iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {

			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		IPropertyInternal iPropertyInt = (IPropertyInternal) iProperty;

		// Only id 3 is a collection; ids 0 to 2 fall through to the non-collection error.
		switch (iPropertyInt.getPropertyId()) {
		case 3:
		 {
			return this.hasConnInfoPresentationPages();
		}
		}
		throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
				iProperty.getName(), this.iGetIClass());
	}

	public void iSet(IProperty iProperty, Object newVal) {
		if (!this.iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		// Each case casts newVal to the field's type, so a value of the wrong type fails with
		// ClassCastException before the setter runs.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
		 {
			this.setAdapterType((SDKAdapterTypeEnum) newVal);
			return;
		}
		case 1:
		 {
			this.setConnectionType((String) newVal);
			return;
		}
		case 2:
		 {
			this.setConsumerType((SDKConsumerTypeEnum) newVal);
			return;
		}
		// The pages list cannot be replaced through this path; callers change its contents on the
		// list returned by getConnInfoPresentationPages.
		case 3:
		 {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
					iProperty.getName(), this.iGetIClass());
		}
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
				iProperty.getName(), this.iGetIClass());
	}

	public void iSet(IProperty iProperty, Object newVal, boolean server) {
		if (!this.iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		// Dispatches exactly as iSet(IProperty, Object) does, through the typed setters with their
		// proxy checks and notifications.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
		 {
			this.setAdapterType((SDKAdapterTypeEnum) newVal);
			return;
		}
		case 1:
		 {
			this.setConnectionType((String) newVal);
			return;
		}
		case 2:
		 {
			this.setConsumerType((SDKConsumerTypeEnum) newVal);
			return;
		}
		case 3:
		 {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
					iProperty.getName(), this.iGetIClass());
		}
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
				iProperty.getName(), this.iGetIClass());
	}

	/**
	 * Inverse set the value of this property, writing the field directly
	 * without proxy checks or change notification.
	 * 
	 * @param iProperty
	 *            The IProperty
	 * @param newVal
	 *            The new value
	 */

	@Override
	public void iInverseSet(IProperty iProperty, Object newVal) {

		if (!this.iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), this.iGetIClass().getQualifiedName());
		}

		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			// Fields are written directly. The null rejection, proxy checks and listener
			// notification in the setters are all bypassed. A null connectionType is still stored
			// as "" so the equals call in setConnectionType never dereferences null.
			adapterType = (SDKAdapterTypeEnum) newVal;
			return;
		case 1:
			connectionType = newVal != null ? (String) newVal : "";
			return;
		case 2:
			consumerType = (SDKConsumerTypeEnum) newVal;
			return;
		// The collection cannot be written this way either, even without the setter checks.
		case 3:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
					iProperty.getName(), this.iGetIClass());
		}

		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
				iProperty.getName(), this.iGetIClass());
	}

	@Override
	public String toString() {
		// Writes only the interface name and the value of hashCode(), for example
		// SDKConnectInfoPresentation[12345] after the package prefix; no property getter is
		// called, so no proxy check runs here.
		StringBuilder sb = new StringBuilder();
		sb.append("com.valmeto.metadata.infasdk.connectinfo.SDKConnectInfoPresentation").append('[');
		sb.append(this.hashCode());

		sb.append(']');
		return sb.toString();
	}

	/**
	 * Initializes the IProperty fields of this class from the properties of
	 * its IClass, by position.
	 */

  public static void initIProperties() {
      // Positions 0 to 3 must agree with the ids that the switch cases in iGet, iSet and
      // iInverseSet test, since those cases tie id 0 to adapterType, 1 to connectionType, 2 to
      // consumerType and 3 to the pages list.
      PROPERTY_ID = 0;
  		Properties.ADAPTER_TYPE = ConnectinfoIPackage.I_INSTANCE.getSDKConnectInfoPresentationIClass().getAllProperties(true).get(PROPERTY_ID);
      PROPERTY_ID = 1;
  		Properties.CONNECTION_TYPE = ConnectinfoIPackage.I_INSTANCE.getSDKConnectInfoPresentationIClass().getAllProperties(true).get(PROPERTY_ID);
      PROPERTY_ID = 2;
  		Properties.CONSUMER_TYPE = ConnectinfoIPackage.I_INSTANCE.getSDKConnectInfoPresentationIClass().getAllProperties(true).get(PROPERTY_ID);
      PROPERTY_ID = 3;
  		Properties.CONN_INFO_PRESENTATION_PAGES = ConnectinfoIPackage.I_INSTANCE.getSDKConnectInfoPresentationIClass().getAllProperties(true).get(PROPERTY_ID);
  }
}
