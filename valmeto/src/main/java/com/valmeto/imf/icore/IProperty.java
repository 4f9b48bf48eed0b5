package com.valmeto.imf.icore;

import java.util.List;

/**
 * IProperty represents the model structure of an IObject for an IClass.
 * A Property represents the "field" of an IObject.  When applying IProperty to an
 * instance of an IObject use the IObjectInfo class structure.
 * 
 *
 */
public interface IProperty extends ITypedElement {

	/**
	 * The value returned by getMaxOccurs for a property with unbounded maximum occurrences.
	 */
	public final static int UNBOUNDED_VALUE = -1;

	/**
	 * Get the owner IClass of this IProperty.
	 * @return IClass or null
	 */
	public IClass getDeclaringClass();

	/**
	 * Does the IProperty map to a Java primitive.  To be more future-proof
	 * please use the IType.isPrimitive() method.  This applies to single or multi-
	 * valued IProperty instances.
	 * @return boolean true indicates that the type of this IProperty is either an IType primitive
	 *  or a Java primitive type
	 */
	public boolean isPrimitive();

	/**
	 * Does the IProperty map to an attribute.
	 * @return true if the property is an attribute
	 */
	public boolean isAttribute();

	/**
	 * Does this IProperty require a value to be set.
	 */
	public boolean isMandatory();

	/**
	 * Return the minimum number of occurrances required by this attribute.
	 * @return int minimum acceptable occurrences
	 */
	public int getMinOccurs();

	/**
	 * Return the maximum acceptable number of occurrances for this property.
	 * For an unbounded property 'getMaxOccurs()' returns 'UNBOUNDED_VALUE'
	 */
	public int getMaxOccurs();

	/**
	 * Is this property references a collection
	 * @return boolean true if the property is multi-valued
	 */
	public boolean isCollection();

	/**
	 * Convenience method for collection
	 * @return boolean !(isCollection());
	 */
	public boolean isSingleValued();

	/**
	 * Defines whether sequence in the holding collection is deterministic
	 */
	public boolean isOrdered();

	/**
	 * Defines whether values in the holding collection must be unique
	 */
	public boolean isUnique();

	/**
	 * If this property was redefined, return the root property
	 * that defines the attribute.  If this IProperty does not
	 * redefine an ancestor attribute, does not return null, but
	 * returns itself.
	 */
	public IProperty getRootProperty();

	/**
	 * Does this IProperty identify the declaring class as a container.
	 */
	public boolean isContainer();

	/**
	 * Does this IProperty reference an IObject contained by the IObject
	 * referenced by this IProperty.
	 */
	public boolean isContainment();

	/**
	 * The property holding the aggregator link; its counterpart is isAggregation.
	 */
	public boolean isAggregator();

	/**
	 * The aggregating side of the link, matching IObjectInfo.getAggregatingProperty.
	 */
	public boolean isAggregation();

	/**
	 * obtain the default value for this property
	 * @return value of the default
	 */
	public Object getDefaultValue();

	/**
	 * If this feature has a dependency with another feature, return the peer
	 * feature.
	 * @return IProperty
	 */
	public IProperty getOppositeProperty();

	/**
	 * Indicate whether this IProperty is a redefining type of property.
	 * See IRedefinability.
	 */
	public boolean isRedefiningProperty();

	/**
	 * Returns the property this property redefines, if any.
	 * See redefinedProperty
	 */
	public IProperty getRedefinedProperty();

	/**
	 * Provides information about redefinability of this property.
	 * See IRedefinability.
	 */
	public IRedefinability getRedefinability();

	/**
	 * Returns information about 'from where' references are allowed for this property.
	 * See IReferenceScope.
	 */
	public IReferenceScope getReferenceScope();

	/**
	 * The annotations declared directly on this property.
	 */
	public List<Object> getDeclaredAnnotations();

	/**
	 * Returns a list of declared constraint annotations
	 * @return List<Object>
	 */
	public List<Object> getDeclaredConstraintAnnotations();
	
	/**
	 * Test for attribute of Enum list of a name value pairs.
	 */
	public boolean isEnum();
	
	/**
	 * Object may have max length constraint for string 
	 */
	public int getMaxLength();

	/**
	 * Object may have min length constraint for string 
	 */
	public int getMinLength();

	/**
	 * Object must pattern for string 
	 */
	public String getPattern();

	/**
	 * Object may have max constraint for an object 
	 */
	public Object getMaxValue();

	/**
	 * Object may have min constraint for an object 
	 */
	public Object getMinValue();

	/**
	 * Object must have fixed value if set
	 */
	public Object getFixedValue();

	/**
	 * Property is a logical name of type(Class, Enum) or object
	 */
	public boolean isName();
	
	/**
	 * A property cannot be changed once set
	 */
	public boolean isFinal();
	
	/**
	 * Property holds sensitive data
	 */
	public boolean isSensitive();

	/**
	 * A property referenced by other property
	 */
	public boolean isSubstitutable();
	
	/**
	 * A property substituting other property
	 */
	public boolean isSubstitute();
	
	/**
	 * Property is deprecated
	 */
	public boolean isDeprecated();

	/**
	 * Returns substitution type of this property
	 */
	public IClass getSubstituteType();

	/**
	 * An instance of this property being used as a substitute by substitutable property
	 */
	public IProperty getSubstituteProperty();
	
	/**
	 * Returns the substitutable property for which this property is a substitute.
	 */
	public IProperty getSubstitutableProperty();
	
}
