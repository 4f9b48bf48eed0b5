package com.valmeto.imf.annotations.constraints;

/** 
 * This enumerator represents the type of {@link Constraint}s
 * based upon which the constraint behavior is computed.
 */
public enum ConstraintType {
	
	/** See {@link Length} */
	LENGTH,
	/** See {@link Pattern} */
	PATTERN,
	/** See {@link Range} */
	RANGE,
	/** See {@link DefaultValue} */
	DEFAULT_VALUE,
	/** See {@link FixedValue} */
	FIXED_VALUE,
	/** See {@link Namespace} */
	NAMESPACE,
	/** See {@link Namespaced} */
	NAMESPACED
}
