package com.valmeto.metadata.relational.datasource.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.relational.datarecord.LogicalSchema;
import com.valmeto.metadata.relational.datasource.DatasourceIPackage;
import com.valmeto.metadata.relational.datasource.LogicalDB;

import java.util.List;

/**
 * Logical relational database with its connection information, logical schemas and resource details.
 */
public class LogicalDBImpl extends NamedElementImpl implements
		LogicalDB {
	private static final long serialVersionUID = -3827407807427072886L;
	private static int PROPERTY_ID;



	protected ConnectInfo connectInfo;
	
	protected IMFAbstractList<LogicalSchema> logicalSchemas;
	
	protected String resourceName = "";
	
	protected String resourceType = "";


	public LogicalDBImpl() {
		super();
		// iObjInfo is expected to be set by the parent constructor.
		assert iObjInfo != null;
		iSetIClass(DatasourceIPackage.I_INSTANCE.getLogicalDBIClass());
	}
	
	public LogicalDBImpl(IIdentity identity) {
		super();
		assert iObjInfo != null;
		// This builds a proxy that only holds the identity. Property getters and setters throw
		// UnresolvedProxyException unless the proxy can be resolved through the callback.
		iIsProxy = true;
		iIdentity = identity;
		iSetIClass(DatasourceIPackage.I_INSTANCE.getLogicalDBIClass());
	}

	/**
	 * Returns the connection information to a relational database.
	 * @return ConnectInfo
	 */
	public ConnectInfo getConnectInfo() {
		// Method is being used as a getter or a setter. Cheking availability of object before doing the same.
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return connectInfo;
	}

	/**
	 * Sets the connection information to a relational database.
	 * @param connectInfo The value to set
	 */
	public void setConnectInfo(ConnectInfo connectInfo) {
		// Method is being used as a getter or a setter. Cheking availability of object before doing the same.
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// A delegating wrapper is unwrapped, so the field always holds the delegatee and the
		// identity check below compares the real objects.
		ConnectInfo actualObject = connectInfo;
		if ((connectInfo != null) && (connectInfo instanceof IDelegatedObject))
			actualObject = (ConnectInfo) ((IDelegatedObject) connectInfo).getDelegatee();
		// Compared by identity. Setting the same object again, or a wrapper around it, changes
		// nothing and sends no notification.
		if (this.connectInfo == actualObject) {
			return;
		}
		ConnectInfo oldVal = this.connectInfo;
		this.connectInfo = actualObject;
		// The old value is kept before the field changes so the listener gets both the before and
		// after values.
		if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, LogicalDB.Properties.CONNECT_INFO,
					oldVal, actualObject);
	}
	
	public boolean hasLogicalSchemas() {
		// Method is being used as a getter or a setter. Cheking availability of object before doing the same.
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// Does not make the list, unlike getLogicalSchemas(). A list that was never created counts
		// as empty.
		return (logicalSchemas != null) && (logicalSchemas.size() > 0);
	}
	

	/**
	 * Contains a collection of LogicalSchema objects.
	 * @return List<LogicalSchema>
	 */
	public List<LogicalSchema> getLogicalSchemas() {
		// Method is being used as a getter or a setter. Cheking availability of object before doing the same.
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		IProperty runtimeProperty = LogicalDB.Properties.LOGICAL_SCHEMAS;
		IClass runtimeType = null;
		// The list is made on first access. A null runtime type leaves the element type to the
		// list creator.
		if (logicalSchemas == null)
		    logicalSchemas = IListCreator.createBaseList(this,runtimeProperty,runtimeType);
		return logicalSchemas;
	}
	
	/**
	 * Contains a collection of LogicalSchema objects.
	 * @param logicalSchemas The value to set
	 */
	private void setLogicalSchemas(List<LogicalSchema> logicalSchemas) {
		// First retrieve the list for the current object
		getLogicalSchemas();
		// Remove all the values
		this.logicalSchemas.clear();
		// Now set the values
		this.logicalSchemas.addAll(logicalSchemas);
	}
	
	/**
	 * Returns the resource name of a relational database.
	 * @return String
	 */
	public String getResourceName() {
		// Method is being used as a getter or a setter. Cheking availability of object before doing the same.
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return resourceName;
	}

	/**
	 * Sets the resource name of a relational database.
	 * @param resourceName The value to set
	 */
	public void setResourceName(String resourceName) {
		// Method is being used as a getter or a setter. Cheking availability of object before doing the same.
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// Runs after the proxy check, so setting an equal value on an unresolved proxy still
		// resolves it first, or throws. A null argument is compared as-is, so null is not taken as
		// equal to the stored "".
		if (this.resourceName.equals(resourceName)) {
			return;
		}
		String oldVal = this.resourceName;
		// Null is stored as "" so the field never holds null through this setter, and the equals
		// check above keeps working on later calls.
		if (resourceName == null) {
			resourceName = "";
		}
		this.resourceName = resourceName;
		// The listener gets the stored value, so a null argument is reported as "".
		if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, LogicalDB.Properties.RESOURCE_NAME,
					oldVal, resourceName);
	}
	
	/**
	 * Returns the resource type of a relational database.
	 * @return String
	 */
	public String getResourceType() {
		// Method is being used as a getter or a setter. Cheking availability of object before doing the same.
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return resourceType;
	}

	/**
	 * Sets the resource type of a relational database.
	 * @param resourceType The value to set
	 */
	public void setResourceType(String resourceType) {
		// Method is being used as a getter or a setter. Cheking availability of object before doing the same.
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// Runs after the proxy check, so setting an equal value on an unresolved proxy still
		// resolves it first, or throws. Null is not taken as equal to the stored "".
		if (this.resourceType.equals(resourceType)) {
			return;
		}
		String oldVal = this.resourceType;
		// Null is stored as "" so the field never holds null through this setter.
		if (resourceType == null) {
			resourceType = "";
		}
		this.resourceType = resourceType;
		if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, LogicalDB.Properties.RESOURCE_TYPE,
					oldVal, resourceType);
	}
	
	/** The Identity of this object. */
	protected IIdentity iIdentity;
	
	/**
	 * No proxy check here, so the identity of an unresolved proxy can still be read.
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}
		
	public void iSetIdentity(IIdentity identity) {
		// Method is being used as a getter or a setter. Cheking availability of object before doing the same.
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// The proxy check comes first, then the parent's own checks before the identity is
		// replaced.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		// Method is being used as a getter or a setter. Cheking availability of object before doing the same.
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		iIdentity = null;
	}
	
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}
	
	/** Returns the property value of a given property of this object. */
	public Object iGet(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		// Ids below 2 belong to the parent class, so they are handed to the parent instead of
		// going through the switch below.
		if (propertyId < 2) {
			return super.iGet(iProperty);
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 2:
			return getConnectInfo();
		case 3:
			// Reading the list property makes the list if it is missing, so iGet never returns
			// null for LOGICAL_SCHEMAS.
			return getLogicalSchemas();
		case 4:
			// Name has id 4 in this class's property order but is read through the inherited
			// getName().
			return getName();
		case 5:
			return getResourceName();
		case 6:
			return getResourceType();
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
							iProperty.getName(), iGetIClass() });
		}
	}
	
	/** Returns the property value of a given property of this object. */
	public Object iGet(IProperty iProperty, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 2) {
			return super.iGet(iProperty, encrypted);
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 2:
			return getConnectInfo();
		case 3:
			return getLogicalSchemas();
		case 4:
			return getName();
		case 5:
			return getResourceName();
		case 6:
			return getResourceType();
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
							iProperty.getName(), iGetIClass() });
		}
	}
	
	/** Tells whether the given collection property of this object has any items. */
	public boolean iHasItems(IProperty iProperty) {
		// Keeping this basic version check on the property here itself.
		if (!iGetIClass().containsIProperty(iProperty))
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		// Method is being used as a getter or a setter. Cheking availability of object before doing the same.
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		// Ids below 2 go to the parent class. Among this class's properties only the schemas list
		// is a collection, so every other id throws here.
		if (propertyId < 2)
			return super.iHasItems(iProperty);
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 3:
			return hasLogicalSchemas();
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}
	
	/** Sets the property value for a given property of this object. */
	public void iSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 2) {
			super.iSet(iProperty, newValue);
			return;
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 2:
			setConnectInfo((com.valmeto.metadata.common.connectinfo.ConnectInfo) newValue);
			return;
		// The logical schemas list cannot be replaced as a whole through iSet. Callers change the
		// list returned by getLogicalSchemas() instead.
		case 3:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {
							iProperty.getName(), iGetIClass() });
		case 4:
			setName((java.lang.String) newValue);
			return;
		case 5:
			setResourceName((java.lang.String) newValue);
			return;
		case 6:
			setResourceType((java.lang.String) newValue);
			return;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
							iProperty.getName(), iGetIClass() });
		}
	}
	
	/** Sets the property value for a given property of this object. */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 2) {
			super.iSet(iProperty, newValue, encrypted);
			return;
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 2:
			setConnectInfo((com.valmeto.metadata.common.connectinfo.ConnectInfo) newValue);
			return;
		case 3:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {
							iProperty.getName(), iGetIClass() });
		case 4:
			setName((java.lang.String) newValue);
			return;
		case 5:
			setResourceName((java.lang.String) newValue);
			return;
		case 6:
			setResourceType((java.lang.String) newValue);
			return;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
							iProperty.getName(), iGetIClass() });
		}
	}
	
	/** Sets the field for a given property of this object directly, without setter checks or change notification. */
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 2) {
			super.iInverseSet(iProperty, newValue);
			return;
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 2:
			// Writes the field directly, so this path does not unwrap delegates, does not skip
			// equal values and does not notify the change listener.
			connectInfo = (com.valmeto.metadata.common.connectinfo.ConnectInfo) newValue;
			return;
		case 3:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {
							iProperty.getName(), iGetIClass() });
		case 4:
			name = (java.lang.String) newValue;
			return;
		case 5:
			// A null is written as "" here, as in setResourceName, so a later setResourceName
			// call cannot throw a NullPointerException from equals.
			resourceName = newValue == null ? "" : (java.lang.String) newValue;
			return;
		case 6:
			resourceType = newValue == null ? "" : (java.lang.String) newValue;
			return;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
							iProperty.getName(), iGetIClass() });
		}
	}
	
	/** Returns a string definition of this object. */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Uses the interface name and the hash code, not the object's name, so it works even on an
		// unresolved proxy.
		sb.append("com.valmeto.metadata.relational.datasource.LogicalDB");
		sb.append('[');
		sb.append(hashCode());
		sb.append(']');
		return sb.toString();
	}

	public static void initIProperties() {
		// Property ids are indexes into getAllProperties(true) of the LogicalDB class, so ids 0
		// and 1 belong to the parent and this class owns 2 to 6. The switch cases in iGet, iSet,
		// iHasItems and iInverseSet use the same numbers, so reordering the class's properties
		// means changing every switch.
		PROPERTY_ID = 2;
		com.valmeto.metadata.relational.datasource.LogicalDB.Properties.CONNECT_INFO = (IProperty) com.valmeto.metadata.relational.datasource.DatasourceIPackage.I_INSTANCE
				.getLogicalDBIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		com.valmeto.metadata.relational.datasource.LogicalDB.Properties.LOGICAL_SCHEMAS = (IProperty) com.valmeto.metadata.relational.datasource.DatasourceIPackage.I_INSTANCE
				.getLogicalDBIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 4;
		com.valmeto.metadata.relational.datasource.LogicalDB.Properties.NAME = (IProperty) com.valmeto.metadata.relational.datasource.DatasourceIPackage.I_INSTANCE
				.getLogicalDBIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 5;
		com.valmeto.metadata.relational.datasource.LogicalDB.Properties.RESOURCE_NAME = (IProperty) com.valmeto.metadata.relational.datasource.DatasourceIPackage.I_INSTANCE
				.getLogicalDBIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 6;
		com.valmeto.metadata.relational.datasource.LogicalDB.Properties.RESOURCE_TYPE = (IProperty) com.valmeto.metadata.relational.datasource.DatasourceIPackage.I_INSTANCE
				.getLogicalDBIClass().getAllProperties(true).get(PROPERTY_ID);
	}
}
