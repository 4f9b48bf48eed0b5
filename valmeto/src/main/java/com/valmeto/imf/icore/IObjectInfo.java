package com.valmeto.imf.icore;

import java.util.BitSet;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The reflective view of a single modeled object; IMFRuntime obtains it through IReflector and
 * uses it to assign identities.
 */
public interface IObjectInfo {

	/**
	 * The wrapped object this info describes.
	 */
	public Object getAssociatedObject(); // can NOT be null
	public IClass getIClass(); // can NOT be null;

	/**
	 * The plain get and set are the forms without the notify argument.
	 */
	public Object get(IProperty property);
	public void set(IProperty property, final Object value);
	
	/**
	 * A variation on get that allows the notification to be specified on get.
	 */
	public Object get(IProperty property, boolean notify);

	/**
	 * A variation on set that allows the notification to be specified on set.
	 * @param  property an IProperty whose value is set
	 * @param  value the new value
	 * @param  notify the notification setting
	 */
	public void set(IProperty property, final Object value, boolean notify);

	/**
	 * Get the number of sub-objects in a multi-valued property.
	 * @param property IProperty that is multi-valued on this object
	 * @returns int for IProperty count
	 * @throws UnsupportedOperationException if property is not multi-valued
	 */
	public int getCardinality(IProperty property);

	/**
	 * Determine if a multi-valued property has any items in the collection.
	 * @param property IProperty that is multi-valued on this object
	 * @returns boolean if items exist.
	 * @throws UnsupportedOperationException if property is not multi-valued
	 */
	public boolean hasItems(IProperty property);

	/**
	 * Serializable Identity assigned to this IObject.
	 * null is allowed if it is not assigned yet
	 */
	public IIdentity getIdentity();

	/**
	 * Sets the Identity. The Identity should not be null.
	 * @param newIdentity new identity to be assigned to this object
	 */
	public void setIdentity(IIdentity newIdentity);

	/**
	 * Sets the Identity to null
	 */
	public void resetIdentity();

	/**
	 * Convenience method to get string for identity.
	 */
	public String getIdentityString();

	/**
	 * Convenience method to set Identity from string.
	 */
	public void setIdentityString(String str);

	/**
	 * Indicates whether this Wrapper object is a Proxy object i.e if just
	 * Identity and IClass are known or whether the wrapped Object behaves
	 * like a fully realized Object.
	 */
	public boolean isProxy();

	/**
	 * Resolves the Proxy.
	 * @param an object with values to be used when resolving the proxy.
	 * @throws UnsupportedOperationException if isProxy == false
	 */
	public void resolveProxy(Object prototype) throws UnsupportedOperationException;

	/**
	 * Copies the values from the prototype.
	 * @param an object with values to be used when resolving the proxy.
	 * @throws UnsupportedOperationException if isProxy == false
	 */
	public boolean copyValuesFromPrototype(Object prototype) throws UnsupportedOperationException;

	/**
	 * Converts a Proxy object back into a normal Object.
	 * @throws UnsupportedOperationException if isProxy == false
	 */
	public void unsetProxy() throws UnsupportedOperationException;

	/**
	 * Converts an object into a Proxy object.
	 * @throws UnsupportedOperationException if isProxy == true
	 */
	public void makeProxy() throws UnsupportedOperationException;

	/**
	 * Internal identity to identify this IObject
	 * @return internal id
	 */
	public long getInternalId();

	/**
	 * Sets the internal Identity of this IObject
	 * 
	 * @param id new internal id to be assigned to this object
	 */
	public void setInternalId(long id);

	/**
	 * Resets the internal id
	 */
	public void resetInternalId();

	/**
	 * returns the container IObject that has a containment property reference to
	 * this IObject in its containment property indicated in the getContainmentProperty()
	 * method.  Use this method to navigate and capture the containment links in IMF.
	 * @return Object null if there is no container associated with this Object
	 */
	public Object getContainer();

	/**
	 * returns the container property that scopes the containment in getContainer().
	 * Use this method to capture and navigate the containment link in IMF.
	 * @return IProperty null if there is no container associated with this Object
	 */
	public IProperty getContainmentProperty();

	/**
	 * returns the IObject that refers to 
	 * this IObject in its aggregator property indicated in the getAggregatingProperty()
	 * method.  
	 * An IProperty can be declared to be an 'aggregator'
	 * @return Object null if there is no aggregator associated with this Object
	 */
	public Object getAggregator();

	/**
	 * returns IProperty declared to be an 'aggregator' that aggregates this 
	 * IObject by referring to it via the property in @link #getAggregator() 
	 * @return IProperty representing the property that aggregates this IObject
	 * in the aggregator
	 */
	public IProperty getAggregatingProperty();

	/**
	 * Sets the Aggregator.
	 */
	@Deprecated
	public void setAggregator(Object newValueIObject, IProperty newContainer);

	/**
	 * Returns the software parent (containment) for this object as defined by the
	 * metamodel.
	 */
	public Object getParent();
	
	/**
	 * Method getObjectExtension.
	 * @param javaInterfaceClassForIType
	 * @return <T extends Object> T
	 */
	public <T extends Object> T getObjectExtension(Class<T> javaInterfaceClassForIType);

	/**
	 * Method getAllObjectExtensions.
	 * @return Collection<Object>
	 */
	public Collection<Object> getAllObjectExtensions();

	/**
	 * Method addObjectExtension.
	 * @param someExtension
	 * @return boolean true if someExtension is legal and was added to the collection.
	 */
	public boolean addObjectExtension(Object someExtension);

	/**
	 * Method removeObjectExtension.
	 * @param someExtension
	 * @return boolean true if someExtension is legal and was removed from the collection.
	 */
	public boolean removeObjectExtension(Object someExtension);

	/**
	 * usually we use persisted long id
	 * we need transient fake id to quickly reference objects in memory
	 * @return long
	 */
	public long getTransientId();

	/**
	 * @see #getTransientId()
	 */
	public void setTransientId(long id);

	/**
	 * Flag indexes are the same ints reported as bitFlagType to
	 * IObjectChangeListener.onObjectBitFlagModified.
	 */
	public void setBitFlag(int flagName);

	/**
	 * Sets the flag to an explicit value, which allows clearing it.
	 */
	public void setBitFlag(int flagName, boolean value);

	/**
	 * 
	 * @param flagName
	 * @return flag value or false if flag has not been set
	 */
	public boolean getBitFlag(int flagName);

	/**
	 * Returns all flags as a BitSet indexed by flag number.
	 */
	public BitSet getBitFlags();

	/**
	 * Removes all annotations held on this object.
	 */
	public void removeAllAnnotations();

	/**
	 * Reports whether the object holds any annotations.
	 */
	public boolean hasGenericAnnotations();

	/**
	 * returns the annotation value
	 * 
	 * @param namespace
	 * @param name
	 * @return the annotation value or null
	 */
	public String getAnnotation(String namespace, String name);

	/**
	 * returns all annotation inside the namespace organized as (name-value
	 * pair), if any
	 * 
	 * @param namespace
	 * @return a map of the annotations or null
	 */
	public Map<String, String> getAnnotations(String namespace);

	/**
	 * sets a new annotation in the specified namespace
	 * 
	 * @param namespace
	 * @param name
	 * @param value
	 */
	public void setAnnotation(String namespace, String name, String value);

	/**
	 * removes the annotation from the namespace
	 * 
	 * @param namespace
	 * @param name
	 */
	public void removeAnnotation(String namespace, String name);

	/**
	 * removes all annotations inside the namespace
	 * 
	 * @param namespace
	 */
	public void removeAnnotations(String namespace);

	/**
	 * returns all the annotation namespaces for this object
	 * 
	 * @return list of namespaces or null
	 */
	public List<String> getAllAnnotationNamespaces();

	/**
	 * Test whether a namespace exists
	 * 
	 * @param namespace
	 * @return boolean true if namespace exists.
	 */
	public boolean hasAnnotation(String namespace);

	/**
	 * Test whether an annotation exists
	 * 
	 * @param namespace
	 * @param name
	 * @return boolean true if annotation name exists in namespace
	 */
	public boolean hasAnnotation(String namespace, String name);

	/**
	 * Maps each substitutable property to the substitute value currently used for it.
	 */
	public Map<IProperty, Object> getSubstituteProperties();
}
