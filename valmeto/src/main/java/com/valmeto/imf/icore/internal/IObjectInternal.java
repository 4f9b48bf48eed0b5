package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;

/**
 * Interface that specifies the internal contract for implementations of the
 * IObject interface. This interface and its specification cannot be accessed by
 * IMF clients. IMF implementations should use IObjectImpl class as the abstract
 * base class for implementing Classes and Property Accessor methods for IObject.
 * IObjectImpl provides the requisite instance variables and invocation of
 * tracing, validation and cloning.
 */

public interface IObjectInternal extends IReflectiveObject {
	/**
	 * Sets the container of the IObject instance 'this'. This method will be
	 * called by the container.add() method and the setter when a single-valued
	 * container property is set.
	 * 
	 * @param container
	 *            object which contains 'this' instance
	 */
	void iSetContainer(IObjectInternal container);

	/**
	 * Sets the containment property for the containerIObject of which 'this'
	 * instance is a part. This method will be called by the container.add()
	 * method or the setter when a single-valued containment property is set.
	 * The IMF implementation must set this property to null if 'this' instance
	 * is removed from the container.
	 * 
	 * @param containmentProperty
	 *            containment property that holds 'this' instance.
	 */
	void iSetContainmentProperty(IProperty containmentProperty);

	/**
	 * Sets the aggregator for the IObject instance 'this'. This method will be
	 * called by the aggregator.add() method and the setter when a single-valued
	 * aggregating property is set.
	 * 
	 * @param aggregator
	 *            object which aggregates 'this' instance
	 */
	void iSetAggregator(IObjectInternal aggregator);

	/**
	 * Sets the aggregating property for the aggregator IObject of which 'this'
	 * instance is a part.
	 * 
	 * @param aggregatingProperty
	 *            the property that holds 'this' instance.
	 */
	void iSetAggregatingProperty(IProperty aggregatingProperty);

	/**
	 * Helper method that is used by the IObject implementation to set the
	 * inverse property on the other side of a relationship.
	 * 
	 * @param property
	 *            (inverse) property for which a new value is to be set.
	 * @param newValue
	 *            this new value to be set on the inverse property.
	 */
	void iInverseSet(IProperty property, Object newValue);

	/**
	 * Sets the IClass property of this IObject.
	 * 
	 * @param iClass
	 */
	void iSetIClass(IClass iClass);

	/**
	 * Sets the container and the containment property of this IObject.
	 * 
	 * @param iObject
	 * @param property
	 */
	void iSetContainer(IObjectInternal iObject, IProperty property);

	/**
	 * Sets the aggregator and the aggregating property together, as the two-argument iSetContainer
	 * does for containment.
	 */
	void iSetAggregator(IObjectInternal iObject, IProperty property);
	/**
	 * Stores a value for the given substitute property.
	 * @param property
	 * @param value
	 */
	void iPutSubstituteProperty(IProperty property, Object value);
	/**
	 * Removes the value stored for the given substitute property.
	 * @param property
	 */
	void iRemoveSubstituteProperty(IProperty property);
}
