package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IRedefinability;
import com.valmeto.imf.icore.IReferenceScope;
import com.valmeto.imf.icore.exception.InvalidICoreModelException;

/**
 * Internal setters used while building property metadata; getPropertyId gives the id that
 * reflective iGet/iSet switch on.
 */
public interface IPropertyInternal extends ITypedElementInternal, IProperty {
	
	/**
	 * Integer.MIN_VALUE marks min/max occurs as unset, so that value cannot be used as a real
	 * bound.
	 */
	int DEFAULT_BOUNDS_VALUE = Integer.MIN_VALUE;
	
	/**
	 * Ids must match the case numbers in each class's iGet/iSet/iInverseSet switches, or accessors
	 * reach the wrong field or throw.
	 */
	void setPropertyId(int propertyId);
	
	void setDeclaringClass(IClass declaringClass);

	/**
	 * The opposite property is the one updated through iInverseSet on the object at the other end.
	 */
	void setOppositeProperty(IProperty property);
	
	/**
	 * The IContainerTypeInternal default constant is UNSET.
	 */
	IContainerTypeInternal getContainerType();
	
	void setContainerType(IContainerTypeInternal containerType);

	void setReferenceScope(IReferenceScope scope);

	void setRedefinedPropertyName(String redefinedPropertyName);
	
	String getRedefinedPropertyName();
	
	void setRedefinability(IRedefinability redefinability);

	/**
	 * Validates the contents of invariant for the property. relies on a class
	 * loader to validate the defaultValue and bounds
	 * @throws InvalidICoreModelException 
	 */
	void validate() throws InvalidICoreModelException;
	
	void setDefaultValue(Object defaultValue);

	IContainmentTypeInternal getContainmentType();

	/**
	 * getOrdinalValue returns 0 for every IContainmentTypeInternal constant, so persist the name
	 * or ordinal instead.
	 */
	void setContainmentType(IContainmentTypeInternal containmentType);

	void setMinOccurs(int minOccurs);

	void setOrdered(boolean ordered);

	void setUnique(boolean unique);
	
	/**
	 * DEFAULT_BOUNDS_VALUE means no bound was given.
	 */
	void setMaxOccurs(int maxOccurs);

	void setAggregator(boolean aggregator);
	
	void setAggregation(boolean aggregation);

	void setDeprecated(boolean deprecated);
	
	/**
	 * Return internal integer id of this property object
	 */
	int getPropertyId();
	
	/**
	 * Sets property as final. Final properties cannot be re-defined.
	 * @param isFinal
	 */
	void setFinal(boolean isFinal);
	
	/**
	 * only works for primitive properties. Not for Containers or References.
	 * @param fixedValue
	 */
	void setFixedValue(Object fixedValue);
	
	/**
	 * Tells whether the property is the name property of the class
	 * @param nameProperty
	 */
	void setNameProperty(boolean nameProperty);

	/**
	 * Sets this property as Sensitive
	 * @param sensitive
	 */
	void setSensitive(boolean sensitive);
	
	
	/**
	 * Sets this property as Substitutable
	 * @param sustitutable
	 */
	void setSubstitutable(boolean sustitutable);

	/**
	 * Set/UnSet this property as IsSubstitute
	 * @param isSubstitute
	 */
	void setSubstitute(boolean isSubstitute);

	/**
	 * set substitute type in IClass
	 * @param substituteType
	 */
	void setSubstituteType(IClass substituteType);

	/**
	 * set Substitute property
	 * @param substituteProperty
	 */
	void setSubstituteProperty(IProperty substituteProperty);

	/**
	 * set Substitutable property
	 * @param substitutableProperty
	 */
	void setSubstitutableProperty(IProperty substitutableProperty);

	/**
	 * Gets the String substituteSuffix String
	 */
	String getSubstituteSuffix();
	
	/**
	 * Sets the substitute suffix.
	 * @param substituteSuffix
	 */
	void setSubstituteSuffix(String substituteSuffix);

}
