package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;

import java.util.Map;

/**
 * Reflective contract every modeled object provides: property access by IProperty, container and
 * aggregator links, identity and proxy state.
 */
public interface IReflectiveObject {

	/**
	 * Returns the IClass that defines this RM object instance
	 * 
	 * @return the IClass of the 'this' instance
	 */
	IClass iGetIClass();

	/**
	 * This method returns the container of the current IObject instance, if any
	 * 
	 * @return container for 'this' instance returns null if there is no
	 *         container
	 */
	IReflectiveObject iGetContainer();

	/**
	 * This method returns the containment property in the container that this
	 * instance holds as a value.
	 * 
	 * @return container for 'this' instance. Returns null if there is no
	 *         container or no containment property.
	 */
	IProperty iGetContainmentProperty();

	/**
	 * Returns the aggregator for the 'this' instance, if any
	 * 
	 * @return aggregator object for this instance
	 */
	IReflectiveObject iGetAggregator();

	/**
	 * Returns the aggregating property for the aggregator that aggregates this
	 * object.
	 * 
	 * @return property that aggregates 'this' instance in the aggregator
	 *         object's property.
	 */
	IProperty iGetAggregatingProperty();

	/** 
	 * @param property - IProperty for which the value is retrieved 
	 * @return object -  value of this property in the instance
	 */
	Object iGet(IProperty property);

	/**
	 * This is an overloaded version of iGet. If optimize is true and the result
	 * is a collection, returns a read-only proxy. This protects over modeling,
	 * where, for optimization, we do not deep copy collections.
	 * 
	 * @param property
	 *            IProperty for which the value is retrieved
	 * @param optimize
	 *            whether a read-only proxy may be returned for collections
	 * @return modeled object - value of this property in the instance
	 */
	Object iGet(IProperty property, boolean optimize);

	/**
	 * Convenience method to avoid multi-valued property accesss by property
	 * unless property value is an empty list.
	 * 
	 * @param property
	 * @return true if property is a collection and is not null
	 */
	boolean iHasItems(IProperty property);

	/**
	 * Provides the cardinality of a multi-valued property. Results are
	 * undefined if the property is not multi-valued.
	 * 
	 * @param property
	 *            IProperty for which the cardinality is requested.
	 * @return the cardinality for the given property
	 */
	int iGetCardinality(IProperty property);

	/**
	 * Returns the identity of an object. Returns null if than object is
	 * transient and has no assigned identity.
	 * 
	 * @return A non-null assigned identity for this IModeledObject or null if
	 *         the object is transient and has no assigned identity.
	 */
	IIdentity iGetIdentity();

	/**
	 * Returns a string representation of the identity of an object. Returns
	 * null if than object is transient and has no assigned identity.
	 * 
	 * @return A non-null assigned identity as String for this IModeledObject or
	 *         null if the object is transient and has no assigned identity.
	 */
	String iGetIdentityString();

	/**
	 * Returns the internal ID of an object. Objects created by the factory are
	 * guaranteed to have a non-zero internal ID.
	 * 
	 * @return the assigned internal ID for this IObject or 0 if the object is
	 *         transient and has no assigned internal ID
	 *
	 */
	long iGetInternalId();

	/**
	 * Returns the IObjectInfo instance for this object. This instance contains
	 * status and debugging information.
	 * 
	 * @return IObjectInfo instance for this object
	 */
	IObjectInfo iGetIObjectInfo();

	/**
	 * Generate an UnsupportedOperationException if property is read-only.
	 * Sets IProperty to newValue for 'this' instance.
	 * 
	 * @param property
	 *            IProperty for which to set new value
	 * @param newValue
	 *            new value to set
	 */
	void iSet(IProperty property, Object newValue);

	/**
	 * Generate an UnsupportedOperationException if property is read-only,
	 * unless alwaysWritable is set to true. This is an overloaded version of
	 * iSet, where read-only properties can optionally be set. The use of such
	 * read-only properties should only be performed in loading.
	 * 
	 * @param property
	 *            IProperty for which to set new value
	 * @param newValue
	 *            new value to set
	 * @param alwaysWritable
	 *            if true, then set even a read-only property
	 */
	void iSet(IProperty property, Object newValue, boolean alwaysWritable);

	/**
	 * Sets the identity for this object. If the object is already persisted or
	 * if the argument is null, an IllegalOperationException is thrown. Each
	 * object can have only one identity. Note: invokes identityString
	 * constructor of IIdentity on argument identityString
	 * 
	 * @param identityString
	 *            Identity to be set on this object
	 */
	void iSetIdentity(String identityString);

	/**
	 * Sets the identity for this object. If the object is already persisted or
	 * if the argument is null, an IllegalOperationException is thrown. Each
	 * object can have only one identity.
	 * 
	 * @param identity
	 *            Identity to be set on this object
	 */
	void iSetIdentity(IIdentity identity);

	/**
	 * If the object is already persisted or the argument is 0, an
	 * IllegalOperationException is thrown. Objects have an auto generated
	 * non-zero internal id that cannot be reset.
	 * 
	 * @param internalId
	 *            Internal ID to be set on this object.
	 */
	void iSetInternalId(long internalId);

	/**
	 * This method forces a new internal ID to be set for an object. This method
	 * is intended to support cases like cloning where two objects representing
	 * two different real-world entities need to have a different internal ID.
	 */
	void iResetInternalId();

	/**
	 * Allocates a new identity and associates it with this object. A runtime
	 * exception is thrown if the object is persistent when this method is
	 * called.
	 */
	void iResetIdentity();

	/**
	 * Is this IReflectiveObject instance a proxy?
	 * 
	 * DO NOT USE this method unless you are SURE you know what you are doing.
	 */
	boolean iIsProxy();

	/**
	 * Copies values of all properties from the prototype argument to 'this'
	 * instance. If the two argument objects have different IClass-es, then this
	 * method will return false.
	 * 
	 * DO NOT USE this method unless you are SURE you know what you are doing.
	 * 
	 * @param prototype
	 *            instance of the same IClass as the current one. The objects
	 *            must be of the same IClass or of an IClass with the same class
	 *            name and namespace.
	 * @return true if the prototype and the current object have the same class
	 *         and the current object's values were copied from prorotype.
	 *         false, otherwise.
	 */
	boolean iCopyValuesFromPrototype(Object prototype);

	/**
	 * Ensures that this element is no longer considered a proxy object. Must be
	 * called on all reflective objects that are to be saved in a repository.
	 * 
	 * DO NOT USE this method unless you are SURE you know what you are doing.
	 */
	void iUnsetProxy();

	/**
	 * Enables this IObject to act as a proxy.
	 */
	void iMakeProxy();
	
    /**
     * Returns the SubstitutePropertyMap(a map of IProperty and Objects) for 'this' instance
     */
    Map<IProperty,Object> iGetSubstituteProperties();

}
