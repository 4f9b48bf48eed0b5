package com.valmeto.imf.icore.impl;

import com.valmeto.imf.annotations.constraints.ConstraintType;
import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.internal.IModelElementInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An implementation of ModelElement interface.
 */

public abstract class IModelElementImpl extends IObjectImpl implements IModelElementInternal {

	/**
	 * The comment and name start empty, so their getters return non-null until a caller sets null.
	 */
	private String comment = ""; 

	private String name = "";

	/**
	 * This is built lazily by getQualifiedName and is null until a namespace-qualified name is
	 * composed.
	 */
	private String qualifiedName = null;

	private static final String SEPERATOR = "."; 

	private IIdentity identity;

    /**
     * The cached value of the '{@link #getAnnotations() <em>Annotations</em>}' containment reference list.
     * 
     */
	protected ArrayList<Object> annotations = null;

    /**
     * Unmodifiable view of {@link #annotations}, created lazily.
     * 
     */
	private volatile List<Object> publicAnnotations = null;

    /**
     * Lock guarding the lazy creation of the annotations list.
     * 
     */
	protected final Object lockannotationsOperations = new Object();

    /**
     * The cached value of the '{@link #getConstraintAnnotations() <em>Constraint Annotations</em>}' containment reference list.
     * 
     */
	protected ArrayList<Object> constraintAnnotations = null;

    /**
     * Unmodifiable view of {@link #constraintAnnotations}, created lazily.
     * 
     */
	private volatile List<Object> publicConstraintAnnotations = null;

    /**
     * Lock guarding the lazy creation of the constraint annotations list.
     * 
     */
	protected final Object lockConstraintAnnotationsOperations = new Object();

	/**
	 * Adds an annotation to this model element.
	 * @param annotation non-null instance of the annotation that is added to this model element.
	 */
	@Override
	public void addAnnotation(Object annotation) {
		// These asserts run only when assertions are enabled. Otherwise any object is accepted and
		// stored.
		IObjectInfo annotationInfo = IMFRuntime.getInstance().getIObjectInfo(annotation);
		assert annotationInfo != null;
		assert annotationInfo.getIClass().isAnnotationClass();
		// The view is the marker for whether the backing list exists. The list and its
		// unmodifiable view are created together, so the view shows every later add without being
		// rebuilt.
		if (publicAnnotations == null) 			
		{
			annotations = new ArrayList<Object>();
			publicAnnotations = Collections
					.unmodifiableList(annotations);
		}
		annotations.add(annotation);
	}

	/**
	 * Adds a constraint-annotation to this model element.
	 * @param constraintAnnotation non-null instance of the constraint annotation that is added to this model element.
	 */
	@Override
	public void addConstraintAnnotation(Object constraintAnnotation) {
		IObjectInfo annotationInfo = IMFRuntime.getInstance().getIObjectInfo(constraintAnnotation);
		assert annotationInfo != null;
		assert annotationInfo.getIClass().isAnnotationClass();
		if (publicConstraintAnnotations == null) 			
		{
			constraintAnnotations = new ArrayList<Object>();
			publicConstraintAnnotations = Collections
					.unmodifiableList(constraintAnnotations);
		}
		constraintAnnotations.add(constraintAnnotation);
	}

	/**
	 * Adds an ICore internal annotation to the model element.
	 */
	@Override
	public void addInternalAnnotation(Object annotation) {
		// Internal annotations go into the same list as model annotations, so getAnnotations
		// returns both kinds.
		assert annotation instanceof InternalAnnotation;

		assert annotation != null;
		assert ((InternalAnnotation)annotation).getAnnotIClass()
		.isAnnotationClass();
		if (publicAnnotations == null) 			
		{
			annotations = new ArrayList<Object>();
			publicAnnotations = Collections
					.unmodifiableList(annotations);
		}
		annotations.add(annotation);
	}

	/**
	 * Sets the Comment attribute of this model element.
	 * @param comment value to be set.
	 */
	@Override
	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Sets the Name attribute of this model element.
	 * @param name value to be set.
	 */
	@Override
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the annotation of the given type if present. Returns null otherwise.
	 * 
	 * @param annotationType a non-null IClass instance.
	 * 
	 * @return an annotation or null.
	 */
	@Override
	public Object getAnnotation(IClass annotationType) {
		// A null type or an element with no annotations list gives null without creating the list.
		if (annotationType == null) return null;
		// A missing view means no annotation was ever added or requested, so the backing list is
		// not touched.
		if (publicAnnotations == null) return null;
		// Annotation types are compared by IClass identity, not equality. The first match in
		// insertion order wins, so a later annotation of the same type is never returned here.
		for (Object annot : annotations) {
			if (IMFRuntime.getInstance().getIObjectInfo(annot).getIClass() == annotationType
					)
				return annot;
		}
		return null;
	}

	/**
	 * Returns the ICore builtin Annotation (such as Namespace), instance of InternalAnnotation corresponding to the given <Class>. Returns null otherwise
	 * NOTE: This is not meant for Annotations defined in the IEcore Model. It is only for the Annotations defined as Java classes internal to ICore metamodel. 
	 * @param annotationType the Java <Class> whose InternalAnnotation instance is to be returned.
	 * 
	 * @return an internalannotation or null.
	 */
	@Override
	public InternalAnnotation getICoreBuiltInAnnotation(Class annotationType)
	{
		if (annotationType == null) return null;
		if (publicAnnotations == null) return null;
		for (Object annot : annotations) {
			if (annot instanceof InternalAnnotation && ((InternalAnnotation)annot).getAnnotIClass().getQualifiedName().equals(annotationType.getName())
					) {
				assert (annot instanceof InternalAnnotation);
				return (InternalAnnotation)annot;
			}
		}
		return null;

	}

	/**
	 * 	Returns an unmodifiable list of annotations associated with this model element.
	 * 
	 * @return a non-null list of annotations. 
	 */
	@Override
	public List<Object> getAnnotations() {
		// Double-checked creation. The volatile view is read once without the lock, and only a
		// caller that still sees null takes the lock and checks again. Only one list/view pair is
		// installed, and callers always get a non-null, possibly empty, list.
		if (publicAnnotations == null) 			{
			synchronized (lockannotationsOperations) {
				if (publicAnnotations == null) 			
				{
					annotations = new ArrayList<Object>();
					publicAnnotations = Collections
							.unmodifiableList(annotations);
				}

			}
		}
		return publicAnnotations;
	}

	/**
	 * Returns the comment string of this model element.
	 * @return a non-null String.
	 */
	@Override
	public String getComment() {
		return comment;
	}

	/**
	 * Returns the Name of this model Element.
	 * @return a non-null String.
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Returns the Qualified Name of this model element. Returns just the name if no namespace is present.
	 * @return a non-null string.
	 */
	@Override
	public String getQualifiedName() {
		// Once a qualified name has been built, it is returned as is. Later changes to the name or
		// namespace do not affect it.
		if (qualifiedName != null) {
			return qualifiedName;
		}
		assert getName() != null;
		String namespace = getNamespace();
		// With no namespace, the bare name is returned and nothing is cached. A later setName is
		// then still reflected.
		if (namespace == null || namespace.length() == 0) {
			return getName();
		}
		// Namespace "a.b" and name "C" give "a.b.C".
		qualifiedName = namespace + SEPERATOR + getName();
		return qualifiedName;
	}


	/**
	 * This method returns true if there is an annotation present with a specific Annotation Type (an IClass instance).
	 * @param annotationType an IClass instance representing a IEcore Annotation.
	 * @return true if an annotation of the given type is present and false otherwise.
	 * 
	 */
	@Override
	public boolean isAnnotationPresent(IClass annotationType) {
		// Same rules as getAnnotation: a null type or no list gives false, and matching is by
		// IClass identity.
		if (annotationType == null) return false;
		if (publicAnnotations == null) return false;
		for (Object annot : annotations) {
			if (IMFRuntime.getInstance().getIObjectInfo(annot).getIClass() == annotationType
					)
				return true;
		}
		
		return false;
	}

	/**
	 * Returns an unmodifiable list of constraint-annotations associated with this model element.
	 * 
	 * @return a non-null list of constraint annotations. 
	 */
	@Override
	public List<Object> getConstraintAnnotations() {
		// Same double-checked creation as getAnnotations, using the constraint lock and fields.
		if (publicConstraintAnnotations == null) 			{
			synchronized (lockConstraintAnnotationsOperations) {
				if (publicConstraintAnnotations == null) 			
				{
					constraintAnnotations = new ArrayList<Object>();
					publicConstraintAnnotations = Collections
							.unmodifiableList(constraintAnnotations);
				}

			}
		}
		return publicConstraintAnnotations;
	}

	/**
	 * Returns the constraint-annotation of the given type if present. Returns null otherwise.
	 * 
	 * @param constraintType a non-null IClass instance corresponding to a specialization of the Constraint annotation
	 * 
	 * @return an annotation or null.
	 */
	@Override
	public Object getConstraintAnnotation(IClass constraintType) {
		// Constraint annotations are kept apart from ordinary annotations and are searched only
		// here and in isConstraintAnnotationPresent.
		if (constraintType == null) return null;
		if (publicConstraintAnnotations == null) return null;
		for (Object annot : constraintAnnotations) {
			if (IMFRuntime.getInstance().getIObjectInfo(annot).getIClass() == constraintType) {
				return annot;
			}
		}
		return null;
	}

	/**
	 * This method returns true if there is an constraint-annotation present with a specific Constraint Type (an IClass instance).
	 * @param constraintType an IClass instance representing an IEcore Annotation that extends Constraint.
	 * @return true if an annotation of the given type is present and false otherwise.
	 * 
	 */
	@Override
	public boolean isConstraintAnnotationPresent(IClass constraintType) {
		if (constraintType == null) return false;
		if (publicConstraintAnnotations == null) return false;
		for (Object annot : constraintAnnotations) {
			if (IMFRuntime.getInstance().getIObjectInfo(annot).getIClass() == constraintType) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the constraint-annotation of the given type if present. Returns null otherwise.
	 * 
	 * @param constraintType a non-null ConstraintType enumeration instance corresponding to a constraint type.
	 * 
	 * @return an annotation or null.
	 */
	@Override
	public Object getConstraintAnnotation(ConstraintType constraintType) {
		Object constraintAnnot = null;
		// Switching on a null enum throws NullPointerException. Every listed constant maps to its
		// IClass in ConstraintsIPackage. The default case is reached only by a constant not listed
		// here. With assertions off, that case yields null.
		switch (constraintType) {
		case LENGTH:
			constraintAnnot = getConstraintAnnotation(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
			break;
		case PATTERN:
			constraintAnnot = getConstraintAnnotation(ConstraintsIPackage.I_INSTANCE.getPatternIClass());
			break;
		case RANGE:
			constraintAnnot = getConstraintAnnotation(ConstraintsIPackage.I_INSTANCE.getRangeIClass());
			break;
		case DEFAULT_VALUE:
			constraintAnnot = getConstraintAnnotation(ConstraintsIPackage.I_INSTANCE.getDefaultValueIClass());
			break;
		case FIXED_VALUE:
			constraintAnnot = getConstraintAnnotation(ConstraintsIPackage.I_INSTANCE.getFixedValueIClass());
			break;
		case NAMESPACE:
			constraintAnnot = getConstraintAnnotation(ConstraintsIPackage.I_INSTANCE.getNamespaceIClass());
			break;
		case NAMESPACED:
			constraintAnnot = getConstraintAnnotation(ConstraintsIPackage.I_INSTANCE.getNamespacedIClass());
			break;
		default:
			assert false;
			break;
		}
		return constraintAnnot;
	}

	/**
	 * This method returns true if there is an constraint-annotation present with a specific Constraint Type.
	 * @param constraintType an non-null ConstraintType enumeration instance for a Constraint annotation.
	 * @return true if an constraint-annotation of the given type is present and false otherwise.
	 * 
	 */
	@Override
	public boolean isConstraintAnnotationPresent(ConstraintType constraintType) {
		boolean result = false;
		// Same mapping as getConstraintAnnotation(ConstraintType). An unlisted constant yields
		// false when assertions are disabled.
		switch (constraintType) {
		case LENGTH:
			result = isConstraintAnnotationPresent(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
			break;
		case PATTERN:
			result = isConstraintAnnotationPresent(ConstraintsIPackage.I_INSTANCE.getPatternIClass());
			break;
		case RANGE:
			result = isConstraintAnnotationPresent(ConstraintsIPackage.I_INSTANCE.getRangeIClass());
			break;
		case DEFAULT_VALUE:
			result = isConstraintAnnotationPresent(ConstraintsIPackage.I_INSTANCE.getDefaultValueIClass());
			break;
		case FIXED_VALUE:
			result = isConstraintAnnotationPresent(ConstraintsIPackage.I_INSTANCE.getFixedValueIClass());
			break;
		case NAMESPACE:
			result = isConstraintAnnotationPresent(ConstraintsIPackage.I_INSTANCE.getNamespaceIClass());
			break;
		case NAMESPACED:
			result = isConstraintAnnotationPresent(ConstraintsIPackage.I_INSTANCE.getNamespacedIClass());
			break;
		default:
			assert false;
			break;
		}
		return result;
	}

	/**
	 * Returns the Identity of this model element.
	 */
	@Override
	public IIdentity iGetIdentity() {
		return identity;
	}

	/**
	 * Sets the Identity of this model element.
	 */
	@Override
	public void iSetIdentity(IIdentity iIdentity) {
		// The checks run before the assignment, so if they throw, the previous identity is kept.
		performChecksBeforeSet();
		identity = iIdentity;
	}

	@Override
	public abstract String getNamespace();

	@Override
	public void iSetIdentity(String _identifier) {
		// The string is wrapped in a StringIdentityImpl, which replaces any existing identity.
		identity = new StringIdentityImpl(_identifier);
	}

}
