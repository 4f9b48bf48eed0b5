package com.valmeto.imf.icore;

import com.valmeto.imf.annotations.constraints.ConstraintType;

import java.util.List;

/**
 * A common super type of all Metamodel Elements. Contains metadata and attributes for 
 * symbolic references to metamodel element objects reflectively
 * 
 *
 */
public interface IModelElement {
	/**
	 * The simple name; getQualifiedName gives the fully qualified form used as the registry key
	 * for packages.
	 */
	public String getName();
	public String getComment();
	public String getQualifiedName();

	public List<Object> getAnnotations();
	/**
	 * The annotation lookups are keyed by the annotation's IClass.
	 */
	public Object getAnnotation(IClass type);
	public boolean isAnnotationPresent(IClass type);

	public List<Object> getConstraintAnnotations();
	public Object getConstraintAnnotation(IClass type);
	public boolean isConstraintAnnotationPresent(IClass type);
	/**
	 * Constraint annotations can also be looked up by ConstraintType instead of by IClass.
	 */
	public Object getConstraintAnnotation(ConstraintType constraintType);
	public boolean isConstraintAnnotationPresent(ConstraintType constraintType);
}
