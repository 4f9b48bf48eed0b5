/*
 * Implements a property of the ICore meta-model. It holds the property's cardinality, its
 * containment, container and aggregation flags, its reference scope, the name of the property it
 * redefines, its substitution settings and its XML mapping. These are exposed through typed
 * getters and setters and through reflective iGet/iSet dispatch keyed on the meta-property's
 * numeric id. validateAndStroreErrors collects rule violations as strings, and validate throws if
 * any were collected. The redefined and root properties, the merged annotation lists and the
 * derived constraint values are computed on first read and kept in fields that this class never
 * clears.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.FixedValue;
import com.valmeto.imf.annotations.constraints.Length;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.Range;
import com.valmeto.imf.icore.IAnnotationTarget;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IClassKind;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IRedefinability;
import com.valmeto.imf.icore.IReferenceScope;
import com.valmeto.imf.icore.IType;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.exception.InvalidICoreModelException;
import com.valmeto.imf.icore.internal.IContainerTypeInternal;
import com.valmeto.imf.icore.internal.IContainmentTypeInternal;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * The superclass chain supplies name, comment, type, container and declared annotation storage,
 * which are reached here through getName, getType, iGetContainer and super.getAnnotations.
 */
public class IPropertyImpl extends ITypedElementImpl implements
		IPropertyInternal {

	private static final long serialVersionUID = -6840114092538281223L;
	/**
	 * Element name used by the XML mapping; it starts empty, and getXMLPropertyAsElement decides
	 * whether the property is written as an element.
	 */
	private String XMLPropertyElementName = ""; //$NON-NLS-1$
	private boolean XMLPropertyAsElement = false;
	
	/**
	 * Numeric id of this property when it is itself used as a meta-property. iGet, iSet and
	 * iHasItems switch on the id of the property passed in, and getDeclaringClass compares an
	 * opposite's id against 3. The value stays -1 until setPropertyId runs.
	 */
	private int propertyId = -1;
	private IProperty opposite;
	/**
	 * Derived only by setContainmentType. It turns true for CONTAINED and false for NONE, and is
	 * left as it was for the other values.
	 */
	private boolean containment = false;
	/**
	 * Set true by setContainmentType(AGGREGATED) or directly by setAggregation. setContainmentType
	 * never sets it back to false.
	 */
	private boolean aggregation = false;
	/**
	 * Defaults to UNSET, which validateAndStroreErrors reports as an error, so a valid model must
	 * always call setContainmentType.
	 */
	private IContainmentTypeInternal containmentType = IContainmentTypeInternal.UNSET;
	private IContainerTypeInternal containerType = IContainerTypeInternal.UNSET;
	/**
	 * Defaults to UNSET. The validation rules accept different scopes depending on containment,
	 * container type and the property's class type.
	 */
	private IReferenceScope referenceScope = IReferenceScope.UNSET;
	/**
	 * Name of the superclass property that this one redefines. An empty or null value means no
	 * redefinition, which is the test isRedefiningProperty uses.
	 */
	private String redefines = ""; //$NON-NLS-1$
	/**
	 * Returned by getDefaultValue and iGet id 4. getFixedValue also falls back to it for final
	 * properties that carry no FixedValue annotation.
	 */
	private Object defaultValue = null;
    /**
     * Integer.MIN_VALUE marks "not set". Validation flags it because it is below -1. A value of -1
     * means unbounded, and isCollection reads it on the root property.
     */
    private int maxOccurs = Integer.MIN_VALUE;
    /**
     * Integer.MIN_VALUE marks "not set". Left unset, isMandatory returns false and validation
     * reports that minOccurs is below 0.
     */
    private int minOccurs = Integer.MIN_VALUE;
	private boolean isOrdered = false;
	private boolean isUnique = false;
	private boolean isSensitive = false;
	/**
	 * Cache for getMinLength. It only holds the computed value once isMinLengthCached is true.
	 */
	private int minLength = 0;
	/**
	 * Cache for getMaxLength. The value -1 means no upper limit when no Length annotation exists.
	 */
	private int maxlength = -1;
	private Object minValue = null;
	private Object maxValue = null;
	private String pattern = ""; //$NON-NLS-1$
	private Object fixedValue = null;
	private boolean isName = false;
	/**
	 * Each of these flags is set true once its getter has computed the matching value, and nothing
	 * in this class resets it. A later change to type or annotations therefore does not reach the
	 * cached result.
	 */
	private boolean isMaxLengthCached = false;
	private boolean isMinLengthCached = false;
	private boolean isMaxValueCached = false;
	private boolean isMinValueCached = false;
	private boolean isPatternCached = false;
	private boolean isFixedValueCached = false;
	private boolean isDeprecated = false;
	/**
	 * Result cache for isGenericReference, filled on the first call together with
	 * isGenRefValueCached.
	 */
	boolean isGenRef = false;
	boolean isGenRefValueCached = false;

	/**
	 * The default FINAL_PROPERTY forbids redefinition. Validation rejects any subclass property
	 * that redefines a base property still set to this value.
	 */
	private IRedefinability redefinability = IRedefinability.FINAL_PROPERTY;

	/**
	 * Resolved lazily by getRedefinedProperty from the redefines name. It stays null while the
	 * lookup fails, so the lookup is retried on each call.
	 */
	private transient IProperty redefinedProperty = null;
	/**
	 * Cache for getRootProperty. It holds the last property of the redefinition chain, or this
	 * property when nothing is redefined.
	 */
	private transient IProperty baseMostProperty = null;

	/**
	 * Derived by setContainerType, which sets container for CONTAINER and clears it for NONE.
	 * aggregator can also be set directly by setAggregator.
	 */
	private boolean container = false;
	private boolean aggregator = false;

	/**
	 * Working lists for the annotation merge. allAnnotations and allConstraintAnnotations hold
	 * declared annotations first and then inherited ones whose annotation class is not already
	 * present.
	 */
	private transient List<Object> allInheritedAnnotations = null;
	private transient List<Object> allInheritedConstraintAnnotations = null;
	private transient List<Object> allAnnotations = null;
	/**
	 * Declared volatile for double-checked locking. A thread that reads true also sees the list
	 * that was filled before the flag was written.
	 */
	private volatile boolean isAnnotationsCached = false;
	/**
	 * Dedicated monitor for building allAnnotations, so the annotation and constraint-annotation
	 * caches do not block each other.
	 */
	private Object lockAnnotationsOperation = new Object();
	private transient List<Object> allConstraintAnnotations = null;
	private volatile boolean isConstraintAnnotationsCached = false;
	private Object lockConstraintAnnotationsOperation = new Object();
	/**
	 * Marks a fixed/final property. Validation requires it to be carried over from a final
	 * redefined property, and it forbids it together with a Range constraint.
	 */
	private boolean isFinal = false;
	
	/**
	 * Substitution settings. Validation requires isSubstitutable and substituteType to be set
	 * together on single-valued properties, and a non-empty substituteSuffix requires
	 * isSubstitutable.
	 */
	private boolean isSubstitutable = false;
	private boolean isSubstitute = false;
	private IClass substituteType = null;
	private IProperty substituteProperty = null;
	private IProperty substitutableProperty = null;
	private String substituteSuffix = "";
	
	/**
	 * The assertion checks that the superclass has already created iObjInfo. The meta-class is
	 * assigned only when the ICore package instance exists, so instances created before it get no
	 * meta-class here.
	 */
	public IPropertyImpl() {
		assert iObjInfo != null;
		if (IcoreIPackage.I_INSTANCE != null) {
			iSetIClass(IcoreIPackage.I_INSTANCE.getIPropertyIClass());
		}
	}

	public int getPropertyId() {
		return propertyId;
	}

	public void setPropertyId(int propertyId) {
		this.propertyId = propertyId;
	}

	/**
	 * Returns the container only when this object is held through a containment property whose
	 * opposite has property id 3, the id that iGet and iSet use for the declaring class. In every
	 * other case, including a property with no container, it returns null.
	 */
	public IClass getDeclaringClass() {
		if (iGetContainmentProperty() != null
				&& iGetContainmentProperty().getOppositeProperty() != null
		        && ((IPropertyInternal)iGetContainmentProperty().getOppositeProperty()).getPropertyId() == 3) {
			return (IClass) iGetContainer();
		} else {
			return null;
		}
	}

	/**
	 * Attaches this property to the owning class through the IClass declared-properties
	 * meta-property. getDeclaringClass later reads the link back through iGetContainmentProperty
	 * and its opposite.
	 */
	public void setDeclaringClass(IClass owningType) {
		iSetContainer((IObjectInternal) owningType,
                        IcoreIPackage.I_INSTANCE
						.getIClass_DeclaredPropertiesIProperty());
	}

	public IProperty getOppositeProperty() {
		return opposite;
	}

	public void setOppositeProperty(IProperty opposite) {
		this.opposite = opposite;
	}

	public boolean isContainment() {
		return containment;
	}

	public IReferenceScope getReferenceScope() {
		return referenceScope;
	}

	public void setReferenceScope(IReferenceScope referenceScope) {
		if(referenceScope == null)
			com.valmeto.core.exception.IllegalArgumentException
			.createNullArgumentException("referenceScope"); //$NON-NLS-1$

		this.referenceScope = referenceScope;
	}

	public IRedefinability getRedefinability() {
		return redefinability;
	}

	public void setRedefinability(IRedefinability redefinability) {
		this.redefinability = redefinability;
	}

	/**
	 * Records the raw kind and updates the boolean flags. For example, CONTAINED followed by NONE
	 * leaves containment false, while AGGREGATED sets aggregation without touching containment.
	 * UNSET changes only the stored kind.
	 */
	public void setContainmentType(
			IContainmentTypeInternal containmentType) {
		this.containmentType = containmentType;
		if (containmentType == IContainmentTypeInternal.CONTAINED) {
			this.containment = true;
		}
		if (containmentType == IContainmentTypeInternal.NONE) {
			this.containment = false;
		}
		if(containmentType == IContainmentTypeInternal.AGGREGATED){
			this.aggregation = true;
		}
	}

	/**
	 * Same pattern for the container side. CONTAINER and NONE set or clear container, AGGREGATOR
	 * sets aggregator, and no value here clears aggregator.
	 */
	public void setContainerType(IContainerTypeInternal containerType) {
		this.containerType = containerType;
		if (containerType == IContainerTypeInternal.CONTAINER) {
			this.container = true;
		}
		if (containerType == IContainerTypeInternal.NONE) {
			this.container = false;
		}
		if (containerType == IContainerTypeInternal.AGGREGATOR) {
			this.aggregator = true;
		}
	}

	/**
	 * Sets the flag without touching containerType, so the stored kind and this flag can disagree
	 * after the call.
	 */
	public void setAggregator(boolean aggregator) {
		this.aggregator = aggregator;
	}

	public void setAggregation(boolean aggregation) {
		this.aggregation = aggregation;
	}

	@Override
	public String toString() {
		return new StringBuilder("IProperty[").append(getQualifiedName()).append(']').toString(); //$NON-NLS-1$
	}

	/**
	 * An unset minOccurs of Integer.MIN_VALUE counts as optional, since only values of 1 or more
	 * make the property mandatory.
	 */
	public boolean isMandatory() {
		return getMinOccurs() > 0;
	}

	/**
	 * Unboundedness is read from the root of the redefinition chain. A property that redefines an
	 * unbounded base is still a collection even if its own maxOccurs is 1. A non-redefining
	 * property has itself as its root.
	 */
	public boolean isCollection() {
		IProperty root = getRootProperty();
		return root.getMaxOccurs() == -1 || getMaxOccurs() > 1;
	}
	
	/**
	 * A property counts as an attribute when it has a primitive or enum type. A property with no
	 * type yet returns false.
	 */
	public boolean isAttribute(){
		if(getType() != null)
			return getType().isPrimitive() || getType().isEnum();
		
		return false;
	}
	
	public boolean isAggregator(){
		return aggregator;
	}
	
	public boolean isAggregation(){
		return aggregation;
	}

	/**
	 * Runs the full rule set into a fresh list and throws when at least one message was collected.
	 * An empty list means the property passed.
	 */
	public void validate() throws InvalidICoreModelException {
		List<String> errMsgs = new ArrayList<String>();
		validateAndStroreErrors(errMsgs);
		if (errMsgs.size() > 0) {
			throw new InvalidICoreModelException(
					ImfMsg.ICORE_MODEL_FAILED_VALIDATION_message,
					"Validation of the model failed for the above reasons.");
		}
	}

	/**
	 * Appends one message per violated rule to errMsgs rather than stopping at the first one, so a
	 * single call reports every problem it reaches. It returns early only when the type is
	 * missing, because almost every later rule reads the type.
	 */
	public void validateAndStroreErrors(List<String> errMsgs) {
		IType propertyType = getType();
		String propClsNameErrMsg;
		// Messages get the declaring class's qualified name as a prefix when the property is
		// attached to a class, and no prefix otherwise.
		if (getDeclaringClass() != null)
			propClsNameErrMsg = "Error in the class '"
					+ getDeclaringClass().getQualifiedName() + "'. ";
		else
			propClsNameErrMsg = "";

		// Property name rules are checked in ValidationUtils before the type check, so a name
		// error is reported even when the type is missing.
		ValidationUtils.validatePropertyName(this, errMsgs);
		if (null == propertyType) {
			errMsgs.add(propClsNameErrMsg
					+ "Datatype for property name='" + getName()
					+ "' has not been set");
			return;
		}
		
		//Validate isgeneric references
		if(propertyType.getQualifiedName().equals("com.valmeto.imf.icore.IObject")){
			if(isRedefiningProperty())
				errMsgs.add(propClsNameErrMsg + "The property '"
						+ getName() + "' is a Generic Reference." +
						" Generic references cannot redefine a property.");
			if(getRedefinability() != IRedefinability.FINAL_PROPERTY)
				errMsgs.add(propClsNameErrMsg + "The property '"
						+ getName() + "' is a Generic Reference." +
						" Generic references cannot be redefined.");
			if(isAggregator())
				errMsgs.add(propClsNameErrMsg + "The property '"
						+ getName() + "' is a Generic Reference." +
						" Generic reference properties cannot be marked as aggregator properties.");
		}
		
		// A property whose type is a value class must be contained. A containment type of NONE, or
		// an unset containment flag, adds this error.
		if (propertyType instanceof IClass
				&& ((IClass) propertyType).isValueClass()
				&& !isContainment()) {
			errMsgs.add(propClsNameErrMsg
					+ "The type of the property '" + getName()
					+ "', declared in the IClass '"
					+ getDeclaringClass().getName()
					+ "', is a value class."
					+ " The containment for such a property cannot be set to 'NONE'");
		}
		if (propertyType.isClass()
				&& ((IClass) propertyType).isAnnotationClass()) {
			errMsgs.add(propClsNameErrMsg
					+ "Type of a property name='" + getName()
					+ "' is an Annotation class." +
							"Annotations cannot be used as Property Types.");
		}
		// Only primitive and enum datatypes are accepted. Any other IDatatype is reported as
		// unsupported.
		if (propertyType instanceof IDatatype
				&& !propertyType.isPrimitive() && !propertyType.isEnum()) {
			errMsgs.add(propClsNameErrMsg
					+ "Datatype for property name = '" + getName()
					+ "' is not supported in ICore");
		}
		// The test reads the stored containerType, not the container flag. A CONTAINER property
		// must be single-valued, must not also be containment, and needs an opposite.
		if (this.containerType == IContainerTypeInternal.CONTAINER) {
			if (isCollection()) {
				errMsgs.add(propClsNameErrMsg
						+ "Collection property name='" + getName()
						+ "' cannot be container property");
			}
			if (isContainment() == true) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' is marked as a container and containment property. A property has to be either a container or a  containment property.");
			}
			if (this.getOppositeProperty() == null) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' is a container property but no opposite is set");
			}
		}
		// A maxOccurs of 0 would allow no value at all. The unbounded marker is -1, which this
		// check lets through.
		if (getMaxOccurs() == 0) {
			errMsgs.add(propClsNameErrMsg
					+ "Upperbound cannot be zero for property name='"
					+ getName() + "'");
		}
		// Opposites are allowed only between reference properties, meaning a non-value class type
		// on this side and a class type on the other side. An opposite with no type yet skips its
		// type check.
		IProperty oppositeProperty = this.getOppositeProperty();
		if (oppositeProperty != null) {
			if (!this.getType().isClass()
					|| ((IClass) this.getType()).isValueClass()) {
				errMsgs.add(propClsNameErrMsg
						+ "Opposite not allowed for property name = '"
						+ getName()
						+ "'. "
						+ "Opposite can only be defined for reference property");
			}
			if (oppositeProperty.getType() != null
					&& !oppositeProperty.getType().isClass()) {
				errMsgs.add(propClsNameErrMsg
						+ "Opposite property '" + oppositeProperty.getName()
						+ "' for property name = '" + getName()
						+ "' is not a reference property");
			}
			// This side's container flag is read from the field, while the opposite's is read
			// through its isContainer getter. Both are then used in the pairing rules below.
			boolean propertyContainer = this.container;
			boolean oppositePropertyContainer = oppositeProperty
					.isContainer();
			if (oppositeProperty.isAggregator() && isAggregator()) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' and Opposite property '"
						+ oppositeProperty.getName()
						+ "'cannot be each other's aggregators.");
			}
			if (oppositePropertyContainer == true
					&& propertyContainer == true) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' and Opposite property '"
						+ oppositeProperty.getName()
						+ "'cannot be each other's containers");
			}
			if (oppositeProperty.isContainment() && isContainment()) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' and Opposite property '"
						+ oppositeProperty.getName()
						+ "' cannot be contained by each other");
			}
			if(oppositeProperty.isAggregation() && isAggregation()){
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' and Opposite property '"
						+ oppositeProperty.getName()
						+ "' cannot be aggregated by each other");
			}

			// The relationship rules apply only when either side takes part in a
			// container/containment or aggregator/aggregation relationship. Plain cross references
			// with an opposite skip them.
			if (propertyContainer
					|| this.isContainment()
					|| oppositePropertyContainer
					|| oppositeProperty.isContainment()
					|| isAggregator()
					|| isAggregation()
					) {
				// Both ends being collections makes the relationship many-to-many, which
				// containment and aggregation both forbid.
				if (this.isCollection()
						&& oppositeProperty.isCollection()) {
					errMsgs.add(propClsNameErrMsg
							+ "Property name='" + getName()
							+ "' and Opposite property '"
							+ oppositeProperty.getName()
							+ "' define many to many relationship. "
							+ "Container-Containment/Aggregator-Aggregatee relationships cannot be many-to-many.");
				}
				// The two ends must mirror each other. If this side is containment, the opposite
				// must be the container, and the reverse. For example, this containment=true with
				// the opposite's container=false reports an error.
				if (oppositePropertyContainer != isContainment()
						|| oppositeProperty.isContainment() != propertyContainer) {
					errMsgs.add(propClsNameErrMsg
							+ "Property name='" + getName()
							+ "' and Opposite property '"
							+ oppositeProperty.getName()
							+ "' do not have correct settings for container and containment");
				}
				// The same mirroring applies to aggregation. This side is the aggregator exactly
				// when the opposite is aggregated, and the reverse.
				if ((oppositeProperty.isAggregation() != isAggregator()) || (oppositeProperty.isAggregator() != isAggregation())) {
					errMsgs.add(propClsNameErrMsg
							+ "Property name='" + getName()
							+ "' and Opposite property '"
							+ oppositeProperty.getName()
							+ "' do not have correct settings for Aggregator and Aggregation");
				}
			}
		}
		// Both the container kind and the containment kind must have been chosen explicitly. Their
		// UNSET defaults are rejected here.
		if (this.containerType == IContainerTypeInternal.UNSET) {
			errMsgs.add(propClsNameErrMsg
					+ "Property name='" + getName()
					+ "' cannot have unset container type.");
		}
		if (this.containmentType == IContainmentTypeInternal.UNSET) {
			errMsgs.add(propClsNameErrMsg
					+ "Property name='" + getName()
					+ "' cannot have unset containment type.");
		}

		// Redefinition rules compare this property with the same-named property of the declaring
		// class's direct superclass, looked up again here by the redefines name.
		if (isRedefiningProperty()) {
			// The name is compared case-insensitively. When it matches the redefined name, the
			// type must be the identical object, not just a subtype.
			if (this.getName().equalsIgnoreCase(redefines) && getRedefinedProperty() != null
					&& propertyType != getRedefinedProperty().getType()) {
				errMsgs.add(propClsNameErrMsg
						+ "Property '"
						+ this.getName()
						+ "' redefines property '"
						+ getRedefinedProperty().getQualifiedName()
						+ "' with the same name. Hence the type must also be the same.");
			}
			// The cast below needs the container to be an IClass. With assertions disabled, a
			// different container fails there with a ClassCastException.
			assert (iGetContainer() instanceof IClass);
			IClass parent = (IClass) iGetContainer();
			IProperty base = null;
			if (parent.getSuperClass() != null)
				base = parent.getSuperClass().getProperty(redefines);
			// With no superclass, or no property of that name on it, the redefinition is reported
			// as unresolved and all checks against the base are skipped.
			if (parent.getSuperClass() == null || base == null) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' redfining property name='"
						+ redefines
						+ "' must exist.");
			} else {
			// A base left at the default FINAL_PROPERTY redefinability cannot be redefined.
			if (base.getRedefinability() == IRedefinability.FINAL_PROPERTY) {
				errMsgs.add(propClsNameErrMsg
						+ "Final property cannot be redefined. "
						+ "Property name='" + getName()
						+ "' redefining a property (name='"
						+ base.getName()
						+ "') which is marked as IRedefinability.finalProperty.");
			}
			// The container and containment flags must match the base exactly. A redefinition
			// cannot change ownership semantics.
			if (base.isContainer() != isContainer()) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' redefining property name='" + base.getName()
						+ "' cannot have different container type.");
			}
			if (isContainment() != base.isContainment()) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' redefining property name='" + base.getName()
						+ "' cannot have different containment property.");
			}
			// An aggregator base requires an aggregator redefinition, and an aggregated base
			// requires an aggregated one. A base without the flag places no demand either way.
			if (base != null && base.isAggregator() && !isAggregator()) {
				errMsgs.add(propClsNameErrMsg
						+ "Property '"
						+ getName()
						+ "' redefines property '"
						+ base.getName()
						+ "'. If an aggregator property is redefined"
						+ ", the redefining property must retain the nature of it being an aggregator.");
			}
			if (base != null && base.isAggregation() && !isAggregation()) {
				errMsgs.add(propClsNameErrMsg
						+ "Property '"
						+ getName()
						+ "' redefines property '"
						+ base.getName()
						+ "'. If an aggregated property is redefined"
						+ ", the redefining property must retain the nature of it being aggregated.");
			}
			// The lower bound may only grow. For example, base minOccurs 1 with this at 0 is
			// rejected, while 2 is accepted.
			if (base.getMinOccurs() > getMinOccurs()) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' redefining property name='" + base.getName()
						+ "' cannot have smaller lower bound.");
			}
			// The upper bound may not exceed a bounded base. For example, base maxOccurs 5 with
			// this at 10 is rejected. An unbounded base (-1) accepts any value.
			if (base.getMaxOccurs() != -1
					&& base.getMaxOccurs() < getMaxOccurs()) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' redefining property name='" + base.getName()
						+ "' cannot have bigger upper bound.");
			}

			// For class-typed properties the new type must be the base type or a subtype, tested
			// with isTypeOf. A base whose type is not a class makes the narrowing fail at once
			// through bError.
			boolean bError = false;
			if (getType().isClass()) {
				if (base.getType().isClass() == false) {
					bError = true;
				}
				IClass myClass = (IClass) propertyType;
				IClass baseClass = bError ? null : (IClass) base.getType();
				if (bError || myClass.isTypeOf(baseClass) == false) {
					errMsgs.add(propClsNameErrMsg
							+ "Property name='" + getName()
							+ "' redefining property name='" + base.getName()
							+ "' must have narrower type.");

				}
			}
			// A substitutable base must stay substitutable and single-valued. It must also keep
			// the same substituteType object and an equal substituteSuffix string. The cast to
			// IPropertyImpl is needed to read the suffix.
			if(base.isSubstitutable()) {
				if(!this.isSubstitutable()){
					errMsgs.add(propClsNameErrMsg
							+ "Property '"
							+ getName()
							+ "' redefines property '"
							+ base.getName()
							+ "'. If an substitutable property is redefined"
							+ ", the redefining property must retain the nature of it being substitutable.");
				} else if(this.isCollection()){
					errMsgs.add(propClsNameErrMsg
							+ "Property '"
							+ getName()
							+ "'has substituteType"
							+ getSubstituteType().getName()
							+ ",but the property is a Collection."
							+ " Collection properties cannot be marked as 'Substitutable'");
				} else {
					if(base.getSubstituteType() != getSubstituteType()) {
						errMsgs.add(propClsNameErrMsg
								+ "Property '"
								+ getName()
								+ "' redefines property '"
								+ base.getName()
								+ "'. If an substitutable property is redefined"
								+ ", the redefining property must retain the value of the substituteType.");
					}
					if(!((IPropertyImpl)base).getSubstituteSuffix().equals(this.getSubstituteSuffix())) {
						errMsgs.add(propClsNameErrMsg
								+ "Property '"
								+ getName()
								+ "' redefines property '"
								+ base.getName()
								+ "'. If an substitutable property is redefined"
								+ ", the redefining property must retain the value of the substitutePrefix.");
					}
				}
			}
			}
		}

		// Properties of a value class must be single-valued, contained and non-reference. Each
		// failed condition adds its own message.
		if (getDeclaringClass() != null
				&& getDeclaringClass().isValueClass()) {
			if (getType().isClass()) {
				errMsgs.add(propClsNameErrMsg
						+ "Value class property with name='" + getName()
						+ "' has to be an IMF primitive type and not a reference");
			}
			if (isCollection()) {
				errMsgs.add(propClsNameErrMsg
						+ "Value class property with name='" + getName()
						+ "' cannot be a collection");
			}
			if (isContainment() == false) {
				errMsgs.add(propClsNameErrMsg
						+ "Value class property with name='" + getName()
						+ "' must be contained");
			}
		}

		// For class types, the first matching branch of the else-if chain decides the
		// reference-scope rule. Containment and CONTAINER properties need INTERNAL. A non-owning
		// reference to a first-class type needs EXTERNAL or DEFERRED. A reference to an internally
		// scoped class needs INTERNAL.
		if (getType().isClass()) {

			IClass propertyClass = (IClass) getType();
			if (isContainment()
					&& getReferenceScope() != IReferenceScope.INTERNAL) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' is containment so must use referenceScope=internal, " +
								"but referenceScope="
						+ getReferenceScope());
			} else if (getContainerType() == IContainerTypeInternal.CONTAINER
					&& getReferenceScope() != IReferenceScope.INTERNAL) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' is container so must use referenceScope=internal, " +
								"but referenceScope="
						+ getReferenceScope());
			} else if (!isContainment()
					&& getContainerType() == IContainerTypeInternal.NONE
					&& propertyClass.getClassKind() == IClassKind.FIRST_CLASS
					&& getReferenceScope() != IReferenceScope.EXTERNAL
					&& getReferenceScope() != IReferenceScope.DEFERRED) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' is non-containment with a first class type so must use " +
								"referenceScope=external or referenceScope=unset, " + 
								"but referenceScope="
						+ getReferenceScope());
			} else if (!isContainment()
					&& getContainerType() == IContainerTypeInternal.NONE
					&& propertyClass.getReferenceScope() == IReferenceScope.INTERNAL
					&& getReferenceScope() != IReferenceScope.INTERNAL) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' has a non-externally referable type so must use " +
								"referenceScope=internal, " +
								"but referenceScope="
						+ getReferenceScope());
			}
			// This check stands outside the chain, so a reference to a DEFERRED-scoped class can
			// add this message alongside one from the branches above.
			if (!isContainment()
					&& getContainerType() == IContainerTypeInternal.NONE
					&& propertyClass.getReferenceScope() == IReferenceScope.DEFERRED
					&& getReferenceScope() != IReferenceScope.DEFERRED) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' makes a reference to the class '" + propertyClass.getQualifiedName()
						+ "' with referenceScope=deferred and so must have " +
								"referenceScope=UNSET, " +
								"but referenceScope="
						+ getReferenceScope());
			}
		}
		else {
			// A property with a non-class type holds values, not references, so anything other
			// than NONE is reported.
			if (getReferenceScope() != IReferenceScope.NONE) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' is a value attribute and so must have referenceScope=none, " +
								"but referenceScope="
						+ getReferenceScope());
			}
		}

		// An aggregator must point to a non-seeded first-class type. It must be single-valued and
		// have an opposite. It may not also be a container or containment, and it may only
		// redefine another aggregator.
		if (isAggregator()) {
			if (!propertyType.isClass()
					|| (propertyType.isClass() && !((IClass) propertyType)
							.isFirstClass())) {
				errMsgs.add(propClsNameErrMsg
						+ "IProperty ["
						+ getName()
						+ "] is marked as an aggregator property, but the type ["
						+ getType().getQualifiedName()
						+ "] is not a First Class.");
			}
			if (propertyType.isClass() && ((IClass) propertyType).isSeeded()) {
				errMsgs.add(propClsNameErrMsg
						+ "IProperty ["
						+ getName()
						+ "] is marked as an aggregator property, but the type ["
						+ getType().getQualifiedName()
						+ "] is Seeded. Properties with Seeded types cannot be marked as aggregators.");
			}
			if (isContainer()) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' cannot be marked both as a Container " +
								"and an Aggregator.");
			}
			if (isContainment()) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' cannot be marked both as Contained " +
								"and as an Aggregator.");
			}
			if (isRedefiningProperty() && getRedefinedProperty() != null) {
				IProperty redefinedProp = getRedefinedProperty();
				if (!redefinedProp.isAggregator()) {
					errMsgs.add(propClsNameErrMsg
							+ "Property name='" + getName()
							+ "' which redefines property '"
							+ redefinedProp.getQualifiedName()
							+ "' cannot be marked as an Aggregator, " +
									"because redefined property is not an aggregator.");
				}
			}
			if (isCollection()) {
				errMsgs.add(propClsNameErrMsg
						+ "Collection property name='" + getName()
						+ "' cannot be aggregator property.");
			}
			if (getOppositeProperty() == null) {
				errMsgs.add(propClsNameErrMsg
						+ "Property name='" + getName()
						+ "' is an aggregator but no opposite is set.");
			}
		}
		// Aggregated properties accept either a first-class type or the generic reference type,
		// recognised by its qualified name.
		if(isAggregation()){
			if (!propertyType.isClass()
					|| (propertyType.isClass() && !((IClass) propertyType).isFirstClass() && !(((IClass) propertyType).getQualifiedName().equals("com.valmeto.imf.icore.IObject")))) { //$NON-NLS-1$
				errMsgs.add(propClsNameErrMsg
						+ "IProperty [" //$NON-NLS-1$
						+ getName()
						+ "] is marked as 'aggregated', but it is neither a generic reference " +
								"nor its type ["  //$NON-NLS-1$
						+ getType().getQualifiedName()
						+ "] is a First Class. " + //$NON-NLS-1$
						"Only a Generic reference Property or a property of type First Class can be aggregated."); //$NON-NLS-1$
			}
		}
		// The final and sensitive markings are inherited obligations: a redefinition of a final or
		// sensitive property must carry the same marking. The cast to IPropertyImpl is needed to
		// read them.
		if(isRedefiningProperty() && getRedefinedProperty() != null){
			if ( ((IPropertyImpl)getRedefinedProperty()).isFinal() && !this.isFinal()) {
				errMsgs.add(propClsNameErrMsg
						+ "Property '" + getName() + "' is not marked as fixed/final," +
								" but it redefines property '"
						+ getRedefinedProperty().getQualifiedName() + "' which is marked as final. " +
								"A property which redefines a property " +
								"marked as fixed/final should also be marked as fixed/final."); //$NON-NLS-1$
			}
			if ( ((IPropertyImpl)getRedefinedProperty()).isSensitive() && !this.isSensitive()) {
				errMsgs.add(propClsNameErrMsg
						+ "Property '" + getName() + "' is not marked as 'Sensitive'," +
								" but it redefines property '"
						+ getRedefinedProperty().getQualifiedName() + "' which is marked as 'Sensitive'. " +
								"A property which redefines a property " +
								"marked as 'Sensitive' should also be marked as 'Sensitive'."); //$NON-NLS-1$
			}
		}
		// Name properties must have the exact String datatype object. Any other primitive fails
		// the identity comparison.
		if(isName()) {
			if(!propertyType.isPrimitive() || propertyType != (IType)ICoreDatatypes.I_STRING) {
				errMsgs.add(propClsNameErrMsg + "Property '" + getName() 
						+ "' is marked as 'name property', but its type is not String." + 
						" Only a property of type String can be marked as 'name property'.");
			}
		}
		// Sensitive properties must be single-valued and typed String.
		if (isSensitive()) {
			if (propertyType != ICoreDatatypes.I_STRING || isCollection()) {
				errMsgs
						.add(propClsNameErrMsg
								+ "Property '"
								+ getName()
								+ "' is marked as 'Sensitive', but its not a single valued property of type String." +
										" Only a single valued property of type String can be marked as 'Sensitive'.");
			}
		}
		// Only declared annotations are checked here, and only those that are InternalAnnotation
		// instances. Inherited annotations from redefined properties are left to their own
		// properties' validation.
		if (getDeclaredAnnotations().size() > 0){
			// Validate constraint annotations
			List<Object> declaredAnnotations = getDeclaredAnnotations();
			boolean isDefaultValuePresent = false;
			boolean isFixedValuePresent = false;
			for (Object annot : declaredAnnotations){
				if (!(annot instanceof InternalAnnotation))
					continue;
				IClass annotIClass = ((InternalAnnotation) annot).getAnnotIClass();
				// An annotation class with no target list is reported. One whose list lacks
				// PROPERTY is reported as not applicable to properties.
				List<IAnnotationTarget> annotTargets = annotIClass.getAnnotationTargets();
				if (annotTargets != null){
				    if (!annotTargets.contains(IAnnotationTarget.PROPERTY)){
						errMsgs.add(propClsNameErrMsg
								+"The annotation '"
								+ annotIClass.getName()
								+ "' cannot be applied to the property '"
								+ getName()
								+ "' The annotation '"
								+ annotIClass.getName()
								+ "' does not has PROPERTY target.");
				    }
				} else
					errMsgs.add(propClsNameErrMsg
								+ "No target has been specified for the annotation '"
								+ annotIClass.getQualifiedName()
								+ "'.");
					
				// Annotation classes are matched by qualified name. The annotation's values are
				// read from its map keyed by the annotation class's own properties, and unboxed. A
				// null value for min or max would throw during unboxing.
				if (annotIClass.getQualifiedName().equals(ConstraintsIPackage.I_INSTANCE.getLengthIClass().getQualifiedName())){
				   if (propertyType != ICoreDatatypes.I_STRING &&
						   propertyType != ICoreDatatypes.I_BLOB){
						errMsgs.add(propClsNameErrMsg
								+ "The type of property '"
								+ getName()
								+ "' is '"
								+ propertyType.getQualifiedName()
								+ "'."
								+ "The Length annotation can be applied only on a String/Blob property or on a collection of Strings."
								);
				   }
				   int minLength = (Integer)((InternalAnnotation)annot).getAnnotMap().get(annotIClass.getProperty("min"));
				   int maxLength = (Integer)((InternalAnnotation)annot).getAnnotMap().get(annotIClass.getProperty("max"));
				   LengthType lengthType = (LengthType)((InternalAnnotation)annot).getAnnotMap().get(annotIClass.getProperty("lengthType"));
				   boolean isNonDefaultMinAndMax = false;
				   // The check treats min 0 and max 4000 as the defaults. For example, lengthType
				   // OBJECT_NAME with min 0 and max 4000 passes, but the same lengthType with max
				   // 255 is reported as mixing both styles.
				   if(0 != minLength || 4000 != maxLength) {
					   isNonDefaultMinAndMax = true;
				   }
				   if(LengthType.OTHER != lengthType && isNonDefaultMinAndMax) {
					   errMsgs.add(propClsNameErrMsg
							   + "The Length annotation specified for the Property '"
							   + getName()
							   + "' has non default values for both lengthType and min/max literals."
							   + " One can either specify lengthType enum or values for min/max literals at a time, but not both.");
				   }
				   // For name properties, a zero minimum is rejected so the name cannot be empty.
				   // The maximum must be -1 or positive.
				   if(isName()) {
					   if(minLength <= 0) {
						   errMsgs.add(propClsNameErrMsg
								   + "Property '"
								   + getName()
								   + "' is marked as 'name property' and " +
								   		"the minLength is less than 0."
								   + " The minLength must be greater than 0 for a name property.");
					   }
					   if(maxLength != -1 && maxLength <= 0) {
						   errMsgs.add(propClsNameErrMsg
								   + "Property '"
								   + getName()
								   + "' is marked as 'name property' and " +
								   		"the maxLength is not greater than 0."
								   + " The maxLength for a 'name property' must be -1 or greater than 0.");
					   }
				   }
				}
				if (annotIClass.getQualifiedName().equals(ConstraintsIPackage.I_INSTANCE.getPatternIClass().getQualifiedName())){
					if (propertyType != ICoreDatatypes.I_STRING &&
							propertyType != ICoreDatatypes.I_CHARACTER){
						errMsgs.add(propClsNameErrMsg
								+ "The type of property '"
								+ getName()
								+ "' is '"
								+ propertyType.getQualifiedName()
								+ "'."
								+ "The Pattern annotation can be applied only on a String/Charatcer property or on a collection of Strings/Characters."
								);
					} else {
						// The stored regex has doubled backslashes collapsed before compiling. For
						// example, the stored text \\d becomes \d. Only a PatternSyntaxException
						// is turned into a message.
						String pattern = (String)((InternalAnnotation)annot).getAnnotMap().get(annotIClass.getProperty("regex"));
						// pattern.compile the regex
						try {
						  String actualPatternString = pattern.replace("\\\\","\\"); //$NON-NLS-1$ //$NON-NLS-2$
						  Pattern.compile(actualPatternString);
						} catch (PatternSyntaxException e){
							errMsgs.add(propClsNameErrMsg
									+ "The value of the Pattern annotation applied on property '"
									+ getName()
									+ "' is '"
									+ pattern
									+ "'. It does not comply with the Java Pattern syntax."
									);
						}
					}
				}
				// Range needs one of the five numeric primitive types checked by isNumeric. It
				// cannot be combined with a fixed/final property.
				if (annotIClass.getQualifiedName().equals(ConstraintsIPackage.I_INSTANCE.getRangeIClass().getQualifiedName())){
					if (!isNumeric()){
						errMsgs.add(propClsNameErrMsg
								+ "The type of property '"
								+ getName()
								+ "' is '"
								+ propertyType.getQualifiedName()
								+ "'."
								+ "The Range annotation can be applied only on a property of a numeric type or on a collection numeric types."
								);
					}
					if(this.isFinal()){
						errMsgs.add(propClsNameErrMsg
								+ "The property '"
								+ getName()
								+ "' is marked as fixed/final."
								+ "If a fixed value is specified for a property, then 'Range' constraint cannot be specified in conjunction."
								);
					}
				}
				// DefaultValue and FixedValue are accepted only on single-valued properties of a
				// seeded class type. Each records its presence for the mutual-exclusion check
				// below.
				if (annotIClass.getQualifiedName().equals(ConstraintsIPackage.I_INSTANCE.getDefaultValueIClass().getQualifiedName())){
					isDefaultValuePresent = true;
					if (propertyType.isClass() && ((IClass)propertyType).isSeeded()) {
						if(isCollection()) {
							errMsgs.add(propClsNameErrMsg
									+ "The type of property '"
									+ getName()
									+ "' is '"
									+ propertyType.getQualifiedName()
									+ "'."
									+ "The DefaultValue annotation can be applied only on a non collection property of seeded type."
									);
						}
					} else {
						errMsgs.add(propClsNameErrMsg
								+ "The type of property '"
								+ getName()
								+ "' is '"
								+ propertyType.getQualifiedName()
								+ "'."
								+ "The DefaultValue annotation can be applied only on a property of seeded type."
								);
					}
				}
				if (annotIClass.getQualifiedName().equals(ConstraintsIPackage.I_INSTANCE.getFixedValueIClass().getQualifiedName())){
					isFixedValuePresent = true;
					if(propertyType.isClass() && ((IClass)propertyType).isSeeded()) {
						if(isCollection()) {
							errMsgs.add(propClsNameErrMsg
									+ "The type of property '"
									+ getName()
									+ "' is '"
									+ propertyType.getQualifiedName()
									+ "'."
									+ "The FixedValue annotation can be applied only on a non collection property of seeded type."
									);
						}
					} else {
						errMsgs.add(propClsNameErrMsg
								+ "The type of property '"
								+ getName()
								+ "' is '"
								+ propertyType.getQualifiedName()
								+ "'."
								+ "The FixedValue annotation can be applied only on a property of seeded type."
								);
					}
				}
				// The presence flags accumulate across the loop, so this reports once both
				// annotations have been seen, whatever order they were declared in.
				if(isDefaultValuePresent && isFixedValuePresent) {
					errMsgs.add(propClsNameErrMsg
							+ "The property '"
							+ getName()
							+ "' has both DefaultValue and FixedValue constraint annotations" +
									" present on it. It can either have DefaultValue or FixedValue constraint.");
				}
			}
		}
		// A substitutable property must be single-valued and must name its substitute type.
		if(this.isSubstitutable()) {
			if(isCollection()) {
				errMsgs.add(propClsNameErrMsg + "Property '"
						+ getName() + "' is marked as 'Substitutable', but the property is a Collection." + 
					" Collection properties cannot be marked as 'Substitutable'");
			}else {
				IClass substituteType = getSubstituteType();
				if(substituteType == null) {
					errMsgs.add(propClsNameErrMsg + "Property '" + getName() + "' is marked as 'Substitutable', but SubstituteType " +
						" is NULL. 'SubstituteType' has to be set for properties marked as 'Substitutable'" );
				}
			}
			
		}
		// A substitute type implies the substitutable flag, and the type must be an identifiable
		// class.
		if(getSubstituteType() != null) {
			if(isCollection()) {
				errMsgs.add(propClsNameErrMsg
						+ "Property '"
						+ getName()
						+ "'has substituteType"
						+ getSubstituteType().getName()
						+ ",but the property is a Collection."
						+ " Collection properties cannot be marked as 'Substitutable'");
			} else {
				if(!isSubstitutable()) {
					errMsgs.add(propClsNameErrMsg + "Property '" + getName() + "' has SubstituteType '" + getSubstituteType().getName() +
							"' set but 'isSubstitutable' is not set to true. 'isSubstitutable' has to be set to true" );
				}
				if(!substituteType.isIdentifiableClass()) {
					errMsgs.add(propClsNameErrMsg
							+ "Property '"
							+ getName()
							+ "' is marked as 'Substitutable', SubstituteType '"
							+ getSubstituteType().getName()
							+ "' is not Identifiable. The 'substituteType' must be identifiable");
				}
			}
		}
		// A non-empty suffix is only meaningful on a substitutable property. An empty suffix, the
		// default, is never reported.
		if(!getSubstituteSuffix().equals("")){
			if(!isSubstitutable()) {
				errMsgs.add(propClsNameErrMsg + "Property '" + getName() + "' has SubstituteSuffix '" + getSubstituteSuffix() +
						"' set but 'isSubstitutable' is not set to true. 'isSubstitutable' has to be set to true" );
			}
		}
		// minOccurs
		if(getMinOccurs() < 0){
			errMsgs.add(propClsNameErrMsg + "Property '"
					+ getName() + "' has minOccurs set to '" + getMinOccurs() + "'. The value of minOccurs must be 0 or greater."); //$NON-NLS-1$
		}
		// maxOccurs
		if(getMaxOccurs() < -1){
			errMsgs.add(propClsNameErrMsg + "Property '"
					+ getName() + "' has maxOccurs set to '" + getMaxOccurs() + "'. The value of maxOccurs must be -1 [unbounded], 0 or greater."); //$NON-NLS-1$
		}
		// minOccurs should be less than or equal to maxOccurs
		if(getMinOccurs() > getMaxOccurs() && getMaxOccurs() != -1){
			// An unbounded maxOccurs (-1) accepts any minimum. For example, min 3 with max 2 is
			// rejected, while min 3 with max -1 passes.
			errMsgs.add(propClsNameErrMsg + "Property '"
					+ getName() + "' has minOccurs greater than maxOccurs. MinOccurs '" + getMinOccurs() + "' and MaxOccurs '" + getMaxOccurs() + "'. MinOccurs must always be lesser than or equal to maxOccurs except when maxOccurs is -1 [un bounded].");
		}
	}

	@Override
	public IContainerTypeInternal getContainerType() {
		return containerType;
	}

	/**
	 * The namespace is the declaring class's qualified name, or null while the property is not
	 * attached to a class.
	 */
	public String getNamespace() {
		if (getDeclaringClass() == null)
			return null;
		return getDeclaringClass().getQualifiedName();
	}

	public void setDefaultValue(Object value) {
		this.defaultValue = value;
	}
	
	public void setFixedValue(Object value) {
		this.defaultValue = value;
	}

	public Object getDefaultValue() {
		return this.defaultValue;
	}

	public void setRedefinedPropertyName(String redefines) {
		this.redefines = redefines;
	}

	public String getRedefinedPropertyName() {
		return redefines;
	}

	/**
	 * Follows getRedefinedProperty links to the last property in the chain and caches it. For
	 * example, C redefines B and B redefines A, so the root is A. A property that redefines
	 * nothing caches and returns itself.
	 */
	public IProperty getRootProperty() {
		if (baseMostProperty != null)
			return baseMostProperty;
		IProperty redefProp = getRedefinedProperty();
		IProperty tmpbaseMostProperty = null;
		while (redefProp != null) {
			tmpbaseMostProperty = redefProp;
			redefProp = redefProp.getRedefinedProperty();
		}
		if (tmpbaseMostProperty != null)
			baseMostProperty = tmpbaseMostProperty;
		else
			baseMostProperty = this;
		return baseMostProperty;
	}

	/**
	 * A resolved property is cached. A failed lookup, or one attempted before the container or
	 * superclass is set, returns null without caching, so a later call can still succeed.
	 */
	public IProperty getRedefinedProperty() {
		if (redefinedProperty != null)
			return redefinedProperty;
		if (redefines != null && redefines.length() > 0) {
			IClass parent = (IClass) iGetContainer();
			if (parent != null && parent.getSuperClass() != null) {
				redefinedProperty = parent.getSuperClass()
						.getProperty(redefines);
				return redefinedProperty;
			}
		}
		return null;
	}

	@Override
	public void setMaxOccurs(int maxOccurs) {
		this.maxOccurs = maxOccurs;
	}

	@Override
	public void setMinOccurs(int minOccurs) {
		this.minOccurs = minOccurs;
	}

	@Override
	public void setOrdered(boolean ordered) {
		this.isOrdered = ordered;
	}

	@Override
	public void setUnique(boolean unique) {
		this.isUnique = unique;
	}
	
	/**
	 * Returns only this property's own annotations from the superclass storage. getAnnotations in
	 * this class is overridden to add inherited ones.
	 */
	public List<Object> getDeclaredAnnotations() {
		return super.getAnnotations();
	}

	public List<Object> getDeclaredConstraintAnnotations() {
		return super.getConstraintAnnotations();
	}

	/**
	 * Finds the annotation whose meta-class is the given IClass object, compared by identity.
	 * Declared annotations come first in the merged list, so they win over inherited ones.
	 */
	public Object getAnnotation(IClass annotationType) {
		if (annotationType == null)
			return null;
		if (isAnnotationsCached == false)
			cacheAllAnnotations();
		if (allAnnotations == null)
			return null;
		for (Object annot : allAnnotations) {
			if (IMFRuntime.getInstance().getIObjectInfo(annot).getIClass() == annotationType)
				return annot;
		}
		return null;
	}

	/**
	 * Same lookup as getAnnotation, over the merged constraint-annotation list.
	 */
	public Object getConstraintAnnotation(IClass constraintType) {
		if (constraintType == null)
			return null;
		if (isConstraintAnnotationsCached == false)
			cacheAllConstraintAnnotations();
		if (allConstraintAnnotations == null)
			return null;
		for (Object annot : allConstraintAnnotations) {
			if (IMFRuntime.getInstance().getIObjectInfo(annot).getIClass() == constraintType)
				return annot;
		}
		return null;
	}

	/**
	 * Double-checked locking: the flag is tested before and after taking the lock, and set only
	 * after the list is complete. A thread that passes the first test therefore never reads a
	 * half-built list.
	 */
	private void cacheAllAnnotations() {
		if (isAnnotationsCached == false) {
			synchronized (lockAnnotationsOperation) {
				if (isAnnotationsCached == false) {
					allAnnotations = new ArrayList<Object>();
					allAnnotations.addAll(getDeclaredAnnotations());
					for (Object inheritedAnnot : getInheritedAnnotations()) {
						IClass inheritedAnnotIClass = ((IObjectInternal) inheritedAnnot).iGetIClass();
						// An inherited annotation is added only when isAnnotationPresent does not
						// already report its class, so the nearest declaration of an annotation
						// type takes precedence.
						if (!isAnnotationPresent(inheritedAnnotIClass)) {
							allAnnotations.add(inheritedAnnot);
						}
					}
					isAnnotationsCached = true;
				}
			}
		}
	}

	private void cacheAllConstraintAnnotations() {
		if (isConstraintAnnotationsCached == false) {
			synchronized (lockConstraintAnnotationsOperation) {
				if (isConstraintAnnotationsCached == false) {
					allConstraintAnnotations = new ArrayList<Object>();
					allConstraintAnnotations.addAll(getDeclaredConstraintAnnotations());
					for (Object inheritedAnnot : getInheritedConstraintAnnotations()) {
						IClass inheritedAnnotIClass = ((IObjectInternal) inheritedAnnot).iGetIClass();
						if (!isConstraintAnnotationPresent(inheritedAnnotIClass)) {
							allConstraintAnnotations.add(inheritedAnnot);
						}
					}
					isConstraintAnnotationsCached = true;
				}
			}
		}
	}

	/**
	 * Builds the merged list on first use and returns a read-only view, so callers cannot change
	 * the cache.
	 */
	public List<Object> getAnnotations() {
		if (isAnnotationsCached == false)
			cacheAllAnnotations();
		return Collections.unmodifiableList(allAnnotations);
	}

	public List<Object> getConstraintAnnotations() {
		if (isConstraintAnnotationsCached == false)
			cacheAllConstraintAnnotations();
		return Collections.unmodifiableList(allConstraintAnnotations);
	}

	/**
	 * Walks the redefinition chain upward, appending each ancestor's declared annotations, nearest
	 * ancestor first. That order is what lets closer redefinitions win in the merge.
	 */
	private List<Object> getInheritedAnnotations() {
		if (allInheritedAnnotations == null)
			allInheritedAnnotations = new ArrayList<Object>();
		IProperty redefinedIProperty = getRedefinedProperty();
		while (redefinedIProperty != null) {
			allInheritedAnnotations.addAll(redefinedIProperty
					.getDeclaredAnnotations());
			redefinedIProperty = redefinedIProperty
					.getRedefinedProperty();
		}
		return Collections.unmodifiableList(allInheritedAnnotations);
	}

	/**
	 * Same walk as getInheritedAnnotations, collecting declared constraint annotations instead.
	 */
	private List<Object> getInheritedConstraintAnnotations() {
		if (allInheritedConstraintAnnotations == null)
			allInheritedConstraintAnnotations = new ArrayList<Object>();
		IProperty redefinedIProperty = getRedefinedProperty();
		while (redefinedIProperty != null) {
			allInheritedConstraintAnnotations.addAll(redefinedIProperty
					.getDeclaredConstraintAnnotations());
			redefinedIProperty = redefinedIProperty
					.getRedefinedProperty();
		}
		return Collections.unmodifiableList(allInheritedConstraintAnnotations);
	}

	public int getMaxOccurs() {
		return maxOccurs;
	}

	public int getMinOccurs() {
		return minOccurs;
	}
	
	public boolean isContainer() {
		return container;
	}
	
	public boolean isEnum() {
		return getType().isEnum();
	}
	
	public boolean isOrdered(){
		return isOrdered;
	}
	
	public boolean isPrimitive() {
		return getType().isPrimitive();
	}
	
	/**
	 * Redefinition depends only on a non-empty redefines name, not on whether the named base
	 * property actually exists.
	 */
	public boolean isRedefiningProperty() {
		return redefines != null && redefines.length() > 0;
	}

	public boolean isSingleValued()  {
		return !isCollection();
	}
	
	public boolean isUnique(){
		return isUnique;
	}

	/**
	 * Compares the type's qualified name against the generic object type on the first call and
	 * caches the result. The type must be set by then, and a later type change is not seen.
	 */
	public boolean isGenericReference() {
		if (isGenRefValueCached == false) {
			if (getType().getQualifiedName().compareTo("com.valmeto.imf.icore.IObject") == 0)
				isGenRef = true;
			isGenRefValueCached = true;
		}
		return isGenRef;
	}

	/**
	 * Only String and Blob properties have lengths, and any other type throws. A named LengthType
	 * supplies its own maximum, OTHER uses the annotation's max, and no Length annotation means
	 * -1, that is no limit.
	 */
	@Override
	public int getMaxLength() {
		if(getType() != ICoreDatatypes.I_STRING && getType() != ICoreDatatypes.I_BLOB)
			throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.LENGTH_CONSTRAINT_APPLICABLE_FOR_STRING_AND_BLOB));
		if(isMaxLengthCached == false) {
			Length lengthAnnot = (Length)getConstraintAnnotation(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
			if(lengthAnnot != null) {
				LengthType specifiedType = lengthAnnot.getLengthType();
				if(specifiedType != LengthType.OTHER) {
					switch(specifiedType) {
						case OBJECT_NAME:
							this.maxlength = LengthType.OBJECT_NAME.getMaxLength();
							break;
						case EXPRESSION:
							this.maxlength = LengthType.EXPRESSION.getMaxLength();
							break;
						case GENERAL_USER_INPUT:
							this.maxlength = LengthType.GENERAL_USER_INPUT.getMaxLength();
							break;
						case GENERAL_GENERATED_STRING:
							this.maxlength = LengthType.GENERAL_GENERATED_STRING.getMaxLength();
							break;
						case DESCRIPTION:
							this.maxlength = LengthType.DESCRIPTION.getMaxLength();
							break;
						case GENERAL_URI:
							this.maxlength = LengthType.GENERAL_URI.getMaxLength();
							break;
						case DIRECTORY:
							this.maxlength = LengthType.DIRECTORY.getMaxLength();
							break;
						case FILE_FULL_PATH:
							this.maxlength = LengthType.FILE_FULL_PATH.getMaxLength();
							break;
						case SQL_QUERY:
							this.maxlength = LengthType.SQL_QUERY.getMaxLength();
							break;
						case DATE_FORMAT:
							this.maxlength = LengthType.DATE_FORMAT.getMaxLength();
							break;
						case REG_EXPRESSION:
							this.maxlength = LengthType.REG_EXPRESSION.getMaxLength();
							break;
						case UNBOUNDED:
							this.maxlength = LengthType.UNBOUNDED.getMaxLength();
							break;
					}
				} else {
					this.maxlength = lengthAnnot.getMax();
				}
			} else {
				this.maxlength = -1;
			}
			isMaxLengthCached = true;
		}
		return this.maxlength;
	}

	/**
	 * Mirrors getMaxLength for the lower limit. The minimum defaults to 0 when there is no Length
	 * annotation, and OTHER uses the annotation's min.
	 */
	@Override
	public int getMinLength() {
		if(getType() != ICoreDatatypes.I_STRING && getType() != ICoreDatatypes.I_BLOB)
			throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.LENGTH_CONSTRAINT_APPLICABLE_FOR_STRING_AND_BLOB));
		if(isMinLengthCached == false) {
			Length lengthAnnot = (Length)getConstraintAnnotation(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
			if(lengthAnnot != null) {
				LengthType specifiedType = lengthAnnot.getLengthType();
				if(specifiedType != LengthType.OTHER) {
					switch(specifiedType) {
						case OBJECT_NAME:
							this.minLength = LengthType.OBJECT_NAME.getMinLength();
							break;
						case EXPRESSION:
							this.minLength = LengthType.EXPRESSION.getMinLength();
							break;
						case GENERAL_USER_INPUT:
							this.minLength = LengthType.GENERAL_USER_INPUT.getMinLength();
							break;
						case GENERAL_GENERATED_STRING:
							this.minLength = LengthType.GENERAL_GENERATED_STRING.getMinLength();
							break;
						case DESCRIPTION:
							this.minLength = LengthType.DESCRIPTION.getMinLength();
							break;
						case GENERAL_URI:
							this.minLength = LengthType.GENERAL_URI.getMinLength();
							break;
						case DIRECTORY:
							this.minLength = LengthType.DIRECTORY.getMinLength();
							break;
						case FILE_FULL_PATH:
							this.minLength = LengthType.FILE_FULL_PATH.getMinLength();
							break;
						case SQL_QUERY:
							this.minLength = LengthType.SQL_QUERY.getMinLength();
							break;
						case DATE_FORMAT:
							this.minLength = LengthType.DATE_FORMAT.getMinLength();
							break;
						case REG_EXPRESSION:
							this.minLength = LengthType.REG_EXPRESSION.getMinLength();
							break;
						case UNBOUNDED:
							this.minLength = LengthType.UNBOUNDED.getMinLength();
							break;
					}
				} else {
					this.minLength = lengthAnnot.getMin();
				}
			} else {
				this.minLength = 0;
			}
			isMinLengthCached = true;
		}
		return this.minLength;
	}

	/**
	 * Only String and Character properties have patterns. The regex text is returned as stored in
	 * the Pattern annotation, or an empty string when there is none, and cached.
	 */
	@Override
	public String getPattern() {
		if(getType() != ICoreDatatypes.I_STRING && getType() != ICoreDatatypes.I_CHARACTER)
			throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.PATTERN_CONSTRAINT_APPLICABLE_FOR_STRING_AND_CHARACTER));
		if(isPatternCached == false) {
			com.valmeto.imf.annotations.constraints.Pattern patternAnnot = (com.valmeto.imf.annotations.constraints.Pattern)getConstraintAnnotation(ConstraintsIPackage.I_INSTANCE.getPatternIClass());
			if(patternAnnot != null) {
				this.pattern = patternAnnot.getRegex();
			} else {
				this.pattern = ""; //$NON-NLS-1$
			}
			isPatternCached = true;
		}
		return this.pattern;
	}

	/**
	 * The Range text is parsed into the property's boxed numeric type. For example, an Integer
	 * property with max "100" yields Integer 100. Without a Range, the type's largest value is
	 * used.
	 */
	@Override
	public Object getMaxValue() {
		if(!isNumeric())
			throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.RANGE_CONSTRAINT_APPLICABLE_FOR_NUMERIC_TYPES_ONLY));
		if(isMaxValueCached == false) {
			Range rangeAnnot = (Range)getConstraintAnnotation(ConstraintsIPackage.I_INSTANCE.getRangeIClass());
			if(rangeAnnot != null) {
				this.maxValue = parseValue(rangeAnnot.getMaxValue());
			} else {
				if(getType() == ICoreDatatypes.I_DOUBLE)
					this.maxValue = Double.MAX_VALUE;
				else if(getType() == ICoreDatatypes.I_FLOAT)
					this.maxValue = Float.MAX_VALUE;
				else if(getType() == ICoreDatatypes.I_INTEGER)
					this.maxValue = Integer.MAX_VALUE;
				else if(getType() == ICoreDatatypes.I_LONG)
					this.maxValue = Long.MAX_VALUE;
				else if(getType() == ICoreDatatypes.I_SHORT)
					this.maxValue = Short.MAX_VALUE;
			}
			isMaxValueCached = true;
		}
		return this.maxValue;
	}

	/**
	 * Without a Range, the floating-point types use -MAX_VALUE, because Double.MIN_VALUE and
	 * Float.MIN_VALUE are the smallest positive values, not the most negative.
	 */
	@Override
	public Object getMinValue() {
		if(!isNumeric())
			throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.RANGE_CONSTRAINT_APPLICABLE_FOR_NUMERIC_TYPES_ONLY));
		if(isMinValueCached == false) {
			Range rangeAnnot = (Range)getConstraintAnnotation(ConstraintsIPackage.I_INSTANCE.getRangeIClass());
			if(rangeAnnot != null) {
				this.minValue = parseValue(rangeAnnot.getMinValue());
			} else {
				if(getType() == ICoreDatatypes.I_DOUBLE)
					this.minValue = -Double.MAX_VALUE;
				else if(getType() == ICoreDatatypes.I_FLOAT)
					this.minValue = -Float.MAX_VALUE;
				else if(getType() == ICoreDatatypes.I_INTEGER)
					this.minValue = Integer.MIN_VALUE;
				else if(getType() == ICoreDatatypes.I_LONG)
					this.minValue = Long.MIN_VALUE;
				else if(getType() == ICoreDatatypes.I_SHORT)
					this.minValue = Short.MIN_VALUE;
			}
			isMinValueCached = true;
		}
		return this.minValue;
	}

	/**
	 * Throws only for class types that are not seeded. The FixedValue annotation takes precedence.
	 * Otherwise a final property reports its default value as fixed, and a non-final one reports
	 * null.
	 */
	@Override
	public Object getFixedValue() {
		if(!isPrimitive() &&  !isEnum() && getType().isClass() && !((IClass) getType()).isSeeded())
			throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.FIXED_VALUE_IS_APPLICABLE_FOR_PRIMITIVE_ENUM_OR_SEEDED_TYPE_ONLY));
		if(this.isFixedValueCached == false) {
			FixedValue fixedValueAnnot = (FixedValue)getConstraintAnnotation(ConstraintsIPackage.I_INSTANCE.getFixedValueIClass());
			if(fixedValueAnnot != null) {
				this.fixedValue = fixedValueAnnot.getValue();
			} else {
				if(isFinal())
					this.fixedValue = getDefaultValue();
				else
					this.fixedValue = null;
			}
			isFixedValueCached = true;
		}
		return this.fixedValue;
	}

	public boolean isName() {
		return isName;
	}
	
	public void setNameProperty(boolean isName) {
		this.isName = isName;
	}
	/**
	 * Method to check if the property is numeric or not
	 * 
	 * @return true if the property is numeric or false otherwise
	 */
	public boolean isNumeric() {
		// Numeric means one of the five datatype objects double, float, integer, long or short,
		// compared by identity. Other primitives such as String return false.
		if(!isPrimitive())
			return false;
		else if(getType() == ICoreDatatypes.I_DOUBLE ||
				getType() == ICoreDatatypes.I_FLOAT ||
				getType() == ICoreDatatypes.I_INTEGER ||
				getType() == ICoreDatatypes.I_LONG ||
				getType() == ICoreDatatypes.I_SHORT){
			return true;
		}
		return false;
	}
	
	/**
	 * Used for both the minimum and the maximum despite the parameter name. Text that does not
	 * parse throws NumberFormatException, and a non-numeric type yields null.
	 */
	private Object parseValue(String maxValue) {
		Object result = null;
		if(getType() == ICoreDatatypes.I_DOUBLE)
			result = Double.parseDouble(maxValue);
		else if(getType() == ICoreDatatypes.I_FLOAT)
			result = Float.parseFloat(maxValue);
		else if(getType() == ICoreDatatypes.I_INTEGER)
			result = Integer.parseInt(maxValue);
		else if(getType() == ICoreDatatypes.I_LONG)
			result = Long.parseLong(maxValue);
		else if(getType() == ICoreDatatypes.I_SHORT)
			result = Short.parseShort(maxValue);
		return result;
	}

	/**
	 * Dispatch table for the property's meta-properties: 0 name, 1 comment, 2 type, 3 declaring
	 * class, 4 default value, 5 minOccurs, 6 maxOccurs, 7 opposite, 8 containment kind, 9
	 * container kind, 10 redefinability, 11 redefined name, 12 reference scope, 13 ordered, 14
	 * unique. Numbers and booleans come back boxed.
	 */
	public Object iGet(IProperty iProperty) {
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			return getName();
		case 1:
			return getComment();
		case 2:
			return getType();
		case 3:
			return getDeclaringClass();
		case 4:
			return getDefaultValue();
		case 5:
			return getMinOccurs();
		case 6:
			return getMaxOccurs();
		case 7:
			return getOppositeProperty();
		case 8:
			return getContainmentType();
		case 9:
			return getContainerType();
		case 10:
			return getRedefinability();
		case 11:
			return getRedefinedPropertyName();
		case 12:
			return getReferenceScope();
		case 13:
			return isOrdered();
		case 14:
			return isUnique();
		default:
			// Any id outside 0 to 14 throws, including the default -1 of a meta-property that was
			// never given an id.
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * The encrypted flag is not read. The result is the same as the two-argument iGet.
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			return getName();
		case 1:
			return getComment();
		case 2:
			return getType();
		case 3:
			return getDeclaringClass();
		case 4:
			return getDefaultValue();
		case 5:
			return getMinOccurs();
		case 6:
			return getMaxOccurs();
		case 7:
			return getOppositeProperty();
		case 8:
			return getContainmentType();
		case 9:
			return getContainerType();
		case 10:
			return getRedefinability();
		case 11:
			return getRedefinedPropertyName();
		case 12:
			return getReferenceScope();
		case 13:
			return isOrdered();
		case 14:
			return isUnique();
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}
	
	@Override
	public boolean isFinal() {
		return this.isFinal;
	}
	
	@Override
	public void setFinal(boolean isFinal) {
		this.isFinal = isFinal;
	}

	@Override
	public IContainmentTypeInternal getContainmentType() {
		return containmentType;
	}

	/**
	 * None of this class's meta-properties is handled as a collection here, so every id, including
	 * valid ones, throws.
	 */
	public boolean iHasItems(IProperty iProperty) {
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * Mirrors the iGet table for writes, except that id 4, the default value, falls to the default
	 * branch and throws. Ids marked mandatory reject null. Casts throw ClassCastException when the
	 * value has the wrong type.
	 */
	public void iSet(IProperty iProperty, Object newValue) {
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			setName((String) newValue);
			break;
		case 1:
			setComment((String) newValue);
			break;
		case 2:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setType((IType) newValue);
			break;
		case 3:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setDeclaringClass((IClass) newValue);
			break;
		case 5:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setMinOccurs(((Integer) newValue).intValue());
			break;
		case 6:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setMaxOccurs(((Integer) newValue).intValue());
			break;
		case 7:
			setOppositeProperty((IProperty) newValue);
			break;
		case 8:
			// Routing through setContainmentType keeps the containment and aggregation flags in
			// step with the stored kind.
			setContainmentType((IContainmentTypeInternal) newValue);
			break;
		case 9:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), getDeclaringClass() });
			// Routing through setContainerType keeps the container and aggregator flags consistent
			// with the stored kind.
			setContainerType((IContainerTypeInternal) newValue);
			break;
		case 10:
			setRedefinability((IRedefinability) newValue);
			break;
		case 11:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setRedefinedPropertyName((String) newValue);
			break;
		case 12:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setReferenceScope((IReferenceScope) newValue);
			break;
		case 13:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setOrdered(((Boolean) newValue).booleanValue());
			break;
		case 14:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setUnique(((Boolean) newValue).booleanValue());
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * The encrypted flag is not read. It behaves exactly like the two-argument iSet.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			setName((String) newValue);
			break;
		case 1:
			setComment((String) newValue);
			break;
		case 2:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setType((IType) newValue);
			break;
		case 3:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setDeclaringClass((IClass) newValue);
			break;
		case 5:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setMinOccurs(((Integer) newValue).intValue());
			break;
		case 6:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setMaxOccurs(((Integer) newValue).intValue());
			break;
		case 7:
			setOppositeProperty((IProperty) newValue);
			break;
		case 8:
			setContainmentType((IContainmentTypeInternal) newValue);
			break;
		case 9:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), getDeclaringClass() });
			setContainerType((IContainerTypeInternal) newValue);
			break;
		case 10:
			setRedefinability((IRedefinability) newValue);
			break;
		case 11:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setRedefinedPropertyName((String) newValue);
			break;
		case 12:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setReferenceScope((IReferenceScope) newValue);
			break;
		case 13:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setOrdered(((Boolean) newValue).booleanValue());
			break;
		case 14:
			if (newValue == null)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			setUnique(((Boolean) newValue).booleanValue());
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}
	/**
	 * Serialization writes only the declaring class's qualified name and this property's name, so
	 * the property must be attached to a class. With no declaring class, this throws
	 * NullPointerException.
	 */
	public Object writeReplace() {
		IPropertySerializer ps = new IPropertySerializer(this.getDeclaringClass().getQualifiedName(), this.getName());
		return ps;
	}

	public String getXMLPropertyElementName() {
		return XMLPropertyElementName;
	}

	public void setXMLPropertyElementName(String value) {
		XMLPropertyElementName = value;
	}

	public boolean getXMLPropertyAsElement(){
		return XMLPropertyAsElement;
	}
	
	/**
	 * Chooses whether the XML mapping writes this property as an element; it defaults to false.
	 */
	public void setXMLPropertyAsElement(boolean value){
		XMLPropertyAsElement = value;
	}

	public boolean isSensitive() {
		return this.isSensitive;
	}
	/**
	 * The validation accepts sensitivity only on single-valued String properties, and it requires
	 * redefinitions of a sensitive property to keep it.
	 */
	public void setSensitive(boolean isSensitive) {
		this.isSensitive = isSensitive;
	}
	
	public void setDeprecated(boolean isDeprecated) {
		this.isDeprecated = isDeprecated;
	}
	
	@Override
	public boolean isSubstitutable() {
		return this.isSubstitutable;
	}
	
	@Override
	public boolean isSubstitute() {
		return this.isSubstitute;
	}
	
	@Override
	public boolean isDeprecated() {
		return this.isDeprecated;
	}
	
	@Override
	public IClass getSubstituteType() {
		return this.substituteType;
	}
	
	@Override
	public IProperty getSubstituteProperty() {
		return this.substituteProperty;
	}
	
	@Override
	public IProperty getSubstitutableProperty() {
		return this.substitutableProperty;
	}

	@Override
	public void setSubstitutable(boolean isSubstitutable) {
		this.isSubstitutable = isSubstitutable;
	}
	
	@Override
	public void setSubstitute(boolean isSubstitute) {
		this.isSubstitute = isSubstitute;
	}
	
	@Override
	public void setSubstitutableProperty(IProperty substitutableProperty) {
		this.substitutableProperty = substitutableProperty;
	}
	
	@Override
	public void setSubstituteProperty(IProperty substituteProperty) {
		this.substituteProperty = substituteProperty;
	}
	
	/**
	 * Stored as given. Validation requires an identifiable class and the substitutable flag
	 * whenever a type is set.
	 */
	@Override
	public void setSubstituteType(IClass substituteType) {
		this.substituteType = substituteType;
	}
	
	@Override
	public String getSubstituteSuffix() {
		return this.substituteSuffix;
	}
	
	/**
	 * Stored as given. Validation compares it by equals with the base's suffix when a
	 * substitutable property is redefined.
	 */
	@Override
	public void setSubstituteSuffix(String substituteSuffix) {
		this.substituteSuffix = substituteSuffix;
	}
}
