/*
 * Describes one class in the metamodel. It holds the class's flags, kind, reference scope, single
 * superclass link, declared properties and annotations, and derives from the superclass chain its
 * ancestors, inherited and merged properties, name indexes and merged annotations. Most derived
 * views are built lazily on first read, published as unmodifiable lists through volatile fields
 * with double-checked locking, and then kept. The setters do not reset them, so the superclass and
 * declared properties should be settled before derived views are first read. iGet and iSet give
 * reflective access by numeric property id. validateAndStroreErrors checks modelling rules over
 * the whole chain, and create and createProxy hand instantiation to the package's factory.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IAnnotationTarget;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IClassKind;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IRedefinability;
import com.valmeto.imf.icore.IReferenceScope;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.InvalidICoreModelException;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IClassImpl extends ITypeImpl implements IClassInternal
{
	// flag values for isAbstract, isSeeded, and isFinal
	private boolean isAbstract;
	/**
	 * Starts as UNSET; validation reports UNSET, and reports ANY_CLASS for any concrete class
	 * other than the root IObject class.
	 */
	private IClassKind classKind;
	private boolean isFinal;

	/**
	 * Holds the value given to setAggregatorClass; isAggregatorClass() may also set it to true
	 * when it finds an aggregation property, and validation reads this field directly.
	 */
	private boolean isAggregatorClass = false;
	/**
	 * Becomes true once isAggregatorClass() has computed an answer; after that, the method returns
	 * the stored field without rescanning properties.
	 */
	private boolean isAggregatorClassCached = false;

	/**
	 * Starts as UNSET; validation reports UNSET, and reports DEFERRED for any concrete class other
	 * than the root IObject class.
	 */
	private IReferenceScope referenceScope;
	/**
	 * Validation requires a class whose superclass is seeded to be seeded as well.
	 */
	private boolean seeded;
    /**
     * Single parent link; getAllSuperTypes follows it upward to build the whole ancestor chain.
     */
    private IClass superClass;

	/*
     * Cached variables
     */

	transient private HashMap<Integer, IProperty> allPropertiesMap;
	/**
	 * Inherited properties followed by declared ones, redefined properties included; built once
	 * under lockAllPropertiesOperation and published through this volatile field.
	 */
	transient private volatile List<IProperty> allProperties;
	/**
	 * Guards allProperties, allInheritedProps and allPropertiesMap; Java monitors are reentrant,
	 * so getAllProperties(true) can call getInheritedProperties while holding this lock.
	 */
	private final Object lockAllPropertiesOperation = new Object();

	/**
	 * Same content as allProperties, minus every property that another member of that list
	 * redefines.
	 */
	transient private volatile List<IProperty> allNonRedefinedProperties;
    // thread safe object for list operations
    private final Object lockAllNonRedefinedPropertiesOperation = new Object();

    /**
     * Cached result of getAllProperties(true, false), built while synchronized on this object.
     */
    transient private volatile List<IProperty> allNonRedefinedNonAggregateProps;
    /**
     * Cached result of getAllProperties(true, true), built while synchronized on this object.
     */
    transient private List<IProperty> allNonAggregateProps;

    /**
     * Ancestors ordered from the topmost class down to the direct superclass; empty when there is
     * no superclass.
     */
    transient private volatile List<IClass> allSuperTypes;
    // thread safe object for list operations
    private final Object lockAllSuperTypesOperation = new Object();

    /**
     * Declared properties of all ancestors, topmost ancestor first; this class's own declared
     * properties are not included.
     */
    transient private volatile List<IProperty> allInheritedProps;

	/**
	 * Assigned in the constructor; which kind of list it is depends on whether the core package
	 * instance exists yet.
	 */
	private IMFAbstractList<IProperty> declaredProperties;

	/**
	 * Name-to-property index over all properties, redefined ones included, used by getProperty.
	 */
	private transient volatile Map<String, IProperty> namePropMap;
    private final Object lockNamePropMapOperation = new Object();

	private boolean isNamespace = false;

    /**
     * When true, validation requires the class to have a name property.
     */
    private boolean isNamespaced = false;

    // Annotation Stuff
        
    private ArrayList<IAnnotationTarget> annotationTargets = null;
    /**
     * Read-only view of annotationTargets handed out by getAnnotationTargets; as a view, it also
     * shows targets added later through the mutable list.
     */
    private List<IAnnotationTarget> publicAnnotationTargets;
    
    /**
     * Declared annotations of all ancestors; it has no lock of its own and is built only from
     * inside cacheAllAnnotations.
     */
    transient private List<Object> allInheritedAnnotations;
    transient private List<Object> allInheritedConstraintAnnotations;
    /**
     * Declared annotations followed by those inherited annotations whose class isAnnotationPresent
     * reports absent; this is what getAnnotations returns.
     */
    transient private volatile List<Object> allAnnotations;
    private boolean isAnnotationsCached = false;
    /**
     * Guards the one-time build of allAnnotations.
     */
    private Object lockAllAnnotationsOperation = new Object();
    
    
    /**
     * Constraint counterpart of allAnnotations, built by cacheAllConstraintAnnotations.
     */
    transient private volatile List<Object> allConstraintAnnotations;
    private boolean isConstraintAnnotationsCached = false;
    private Object lockAllConstraintAnnotations = new Object();
    
    private boolean isConstraintAnnotation = false;

    /**
     * First property marked isName, found by getNameProperty; it stays null when no such property
     * exists, and the search then repeats on each call.
     */
    private IProperty nameProperty = null;
    /**
     * Nearest namespaced class, starting with this class itself; it is valid only once
     * isNamespacedScopeCached is true, and it may be null.
     */
    private IClass namespacedScope = null;
    private boolean isNamespacedScopeCached = false;

    
	/**
	 * Constructor setting default values for everything.
	 */
	public IClassImpl()
	{
		super();
		isAbstract = false;
		// With UNSET kind and scope, a new class fails validation until both are assigned.
		classKind = IClassKind.UNSET;
		isFinal = false;
		referenceScope = IReferenceScope.UNSET;
		seeded = false;
		superClass = null;

		allProperties = null;
        allNonRedefinedProperties = null;
        allNonRedefinedNonAggregateProps = null;
        allNonAggregateProps = null;

        allSuperTypes = null;
		namePropMap = null;
		allPropertiesMap = null;
		allInheritedProps = null;
		declaredProperties = null;

		assert iObjInfo != null;

		// I_INSTANCE may not be initialized yet
		if (IcoreIPackage.I_INSTANCE != null)
		{
			// Gives this object its metaclass before the reflective list below is created.
			iSetIClass(IcoreIPackageImpl.I_INSTANCE.getIClassIClass());

			// iSetIClass has to be called before the list is created
			declaredProperties = IListCreator.createBaseList(this, IcoreIPackageImpl.I_INSTANCE
                                                                     .getIClass_DeclaredPropertiesIProperty(),
			                                                 IcoreIPackageImpl.I_INSTANCE.getIPropertyIClass(), false);
		}
		else
		{
			// Without the core package instance there is no property metadata to pass, so a plain
			// list owned by this class is used instead.
			declaredProperties = IListCreator.createICoreList(this);
		}
	}

	/**
	 * Uses instance setter.
	 * 
	 * @param isAbstract
	 * @see IClass
	 */
	@Override
	public void setAbstract(boolean isAbstract)
	{
		this.isAbstract = isAbstract;
	}
	
	/**
	 * Uses instance setter.
	 * 
	 * @param classKind
	 * @see IClass
	 */
	@Override
	public void setClassKind(IClassKind classKind)
	{
		this.classKind = classKind;
	}

	/**
	 * Uses instance setter.
	 * 
	 * @param isFinal
	 * @see IClass
	 */
	@Override
	public void setFinal(boolean isFinal)
	{
		this.isFinal = isFinal;
	}

	/**
	 * Uses instance setter.
	 * 
	 * @param referenceScope
	 * @see IClass
	 */
	@Override
	public void setReferenceScope(IReferenceScope referenceScope)
	{
		this.referenceScope = referenceScope;
	}
	
	/**
	 * Uses instance setter.
	 * 
	 * @param seeded
	 * @see IClass
	 */
	@Override
	public void setSeeded(boolean seeded)
	{
		this.seeded = seeded;
	}
	
	/**
	 * Uses instance setter.
	 * 
	 * @param superClass
	 * @see IClass
	 */
	@Override
	public void setSuperClass(IClass superClass)
	{
		// CHECK-ME: does not check for circularity !?!
		this.superClass = superClass;
	}

	/**
	 * An explicit true is kept: isAggregatorClass() can only set the field to true, never back to
	 * false.
	 */
	@Override
	public void setAggregatorClass(boolean aggregatorClass)
    {
        this.isAggregatorClass = aggregatorClass;
    }

    // Getters

	@Override
	public List<IProperty> getAllProperties()
	{
        // Removes every property that some other member redefines, so only the most specific
        // version of a redefined property remains. For example, if an ancestor declares p and this
        // class declares q redefining p, the full list [p, q] gives a removal set holding p, plus
        // whatever getRedefinedProperty returns for p, and the result is [q].
        if (allNonRedefinedProperties == null)
        {
            // The full list is fetched before this lock is taken, so the two locks are not held
            // nested on this path.
            List<IProperty> allProps = getAllProperties(true);
            synchronized (lockAllNonRedefinedPropertiesOperation)
            {
                if (allNonRedefinedProperties == null)
                {
                    ArrayList<IProperty> retVal = new ArrayList<IProperty>(allProps);
                    HashSet<IProperty> propsToRemove = new HashSet<IProperty>(allProps.size());
                    for (IProperty prop : retVal)
                    {
                        propsToRemove.add(prop.getRedefinedProperty());
                    }
                    // removeAll uses equals on the set, so every occurrence of a redefined
                    // property is removed.
                    retVal.removeAll(propsToRemove);

                    allNonRedefinedProperties = Collections.unmodifiableList(retVal);
                }
            }
        }
        return allNonRedefinedProperties;
	}
	
	@Override
	public List<IProperty> getAllProperties(boolean includeRedefined)
	{
		// A request without redefined properties is served by the non-redefined cache.
		if (!includeRedefined)
		{
			return getAllProperties();
		}
		if (allProperties == null)
		{
            synchronized (lockAllPropertiesOperation)
            {
                if (allProperties == null)
                {
                    List<IProperty> inheritted = getInheritedProperties();
                    List<IProperty> declared = getDeclaredProperties();

                    // The order matters: inherited properties come first, starting with the
                    // topmost ancestor, then this class's own. getProperty relies on this order so
                    // that the more derived property wins when names repeat.
                    ArrayList<IProperty> retVal = new ArrayList<IProperty>(inheritted.size() + declared.size());
                    retVal.addAll(inheritted);
                    retVal.addAll(declared);

                    allProperties = Collections.unmodifiableList(retVal);
                }

            }

		}
		return allProperties;
	}

	@Override
	public boolean containsIProperty(IProperty iProperty)
	{
        // The index is built once, under the same lock as allProperties. Lookup compares hashCode
        // values only, so a property counts as contained when any member has the same hashCode.
        synchronized (lockAllPropertiesOperation)
        {
            if (allPropertiesMap == null)
            {
                allPropertiesMap = new HashMap<Integer, IProperty>();
                for (IProperty iProp : getAllProperties(true))
                {
                    allPropertiesMap.put(iProp.hashCode(), iProp);
                }
            }
        }

		return allPropertiesMap.containsKey(iProperty.hashCode());
	}

	@Override
	public List<IProperty> getAllProperties(boolean excludeAggregates, boolean includeRedefined) {
        // Without aggregate exclusion, the request maps onto the two unfiltered caches.
        if (!excludeAggregates)
        {
            if (!includeRedefined)
            {
                return getAllProperties();
            } else
            {
                return getAllProperties(true);
            }
        }

        // Filters aggregation properties out of the non-redefined list; for example, [name,
        // items], where items.isAggregation() is true, becomes [name].
        if (!includeRedefined) {
        	if (allNonRedefinedNonAggregateProps == null) {
	            synchronized (this) {
		        	if (allNonRedefinedNonAggregateProps == null) {
			            ArrayList<IProperty> retVal = new ArrayList<IProperty>(getAllProperties());
			            Iterator<IProperty> retValIter = retVal.iterator();
			            while (retValIter.hasNext()) {
			                IProperty next = retValIter.next();
			                if (next.isAggregation()) {
			                    retValIter.remove();
			                }
			            }
			            allNonRedefinedNonAggregateProps = Collections.unmodifiableList(retVal);
		        	}
	            }
        	}
            return allNonRedefinedNonAggregateProps;
        	
        }

        // This variant keeps redefined properties and applies the same filter to
        // getAllProperties(true).
        if (allNonAggregateProps == null) {
            synchronized (this) {
	        	if (allNonAggregateProps == null) {
		        	ArrayList<IProperty> retVal = new ArrayList<IProperty>(getAllProperties(true));
		            Iterator<IProperty> retValIter = retVal.iterator();
		            while (retValIter.hasNext()) {
		                IProperty next = retValIter.next();
		                if (next.isAggregation()) {
		                    retValIter.remove();
		                }
		            }
		            allNonAggregateProps = Collections.unmodifiableList(retVal);
	        	}
            }
        }
        return allNonAggregateProps;
    }
	
	/**
	 * Concatenates the declared properties of each ancestor returned by getAllSuperTypes, so each
	 * level of the chain contributes once. For example, C extends B extends A gives A's declared
	 * properties, then B's.
	 */
	private List<IProperty> getInheritedProperties()
	{
		if (allInheritedProps == null)
		{
            synchronized (lockAllPropertiesOperation)
            {
                if (allInheritedProps == null)
                {
                    ArrayList<IProperty> retVal = new ArrayList<IProperty>();
                    for (IClass superType : getAllSuperTypes())
                    {
                        retVal.addAll(superType.getDeclaredProperties());
                    }

                    // The list is final after this point, so the spare capacity is released before
                    // it is wrapped.
                    retVal.trimToSize();
                    allInheritedProps = Collections.unmodifiableList(retVal);
                }

            }

		}
		return allInheritedProps;
	}

	/**
	 * Walks the superClass links upward; for example, C extends B extends A first collects [B, A],
	 * and the reverse then yields [A, B].
	 */
	public List<IClass> getAllSuperTypes() {
		if (allSuperTypes == null)
		{
            synchronized (lockAllSuperTypesOperation)
            {
                if (allSuperTypes == null)
                {
                    IClass superIClass = superClass;
                    ArrayList<IClass> retVal = new ArrayList<IClass>();
                    while (superIClass != null)
                    {
                        retVal.add(superIClass);
                        superIClass = superIClass.getSuperClass();
                    }

                    // topmost super class first
                    Collections.reverse(retVal);
                    retVal.trimToSize();
                    allSuperTypes = Collections.unmodifiableList(retVal);
                }

            }

		}
		return allSuperTypes;
	}

	/**
	 * Throws UnsupportedOperationException for any class whose kind is not ANNOTATION_CLASS, and
	 * returns null for an annotation class whose targets were never created.
	 */
	@Override
	public List<IAnnotationTarget> getAnnotationTargets()
    {
        // Annotation targets exist only for annotation classes. If the list was never filled
        // through getMutableListOfAnnotationTargets, null is returned.
        if (isAnnotationClass())
        {
            if (annotationTargets == null)
            {
                return null;
            }
            if (publicAnnotationTargets == null)
            {
                publicAnnotationTargets = Collections.unmodifiableList(annotationTargets);
            }
            return publicAnnotationTargets;
        }
        throw new UnsupportedOperationException("This method is not supported for non-annotation IClass.");
    }
	
    /**
     * Returns the first merged annotation whose runtime class is exactly annotationType; the
     * comparison is by identity, so an annotation of a subclass of annotationType does not match.
     * Declared annotations are scanned before inherited ones.
     */
    @Override
    public Object getAnnotation(IClass annotationType)
    {
        if (annotationType == null)
        {
            return null;
        }
        
        // cacheAllAnnotations rechecks allAnnotations itself, so calling it on every request still
        // builds the list only once.
        if (!isAnnotationsCached) 
        {
            cacheAllAnnotations();
        }
        
        if (allAnnotations.isEmpty())
        {
            return null;
        }
        else
        {
            for (Object annot : allAnnotations)
            {
                if (IMFRuntime.getInstance().getIObjectInfo(annot).getIClass() == annotationType)
                {
                    return annot;
                }
            }
            return null;
        }
    }
    
    /**
     * Same lookup as getAnnotation, but over the merged constraint annotations, again with
     * identity comparison and declared entries first.
     */
    @Override
    public Object getConstraintAnnotation(IClass constraintType)
    {
        if (constraintType == null)
        {
            return null;
        }
        
        if (!isConstraintAnnotationsCached) 
        {
            cacheAllConstraintAnnotations();
        }
        
        if (allConstraintAnnotations.isEmpty())
        {
            return null;
        }
        else
        {
            for (Object annot : allConstraintAnnotations)
            {
                if (IMFRuntime.getInstance().getIObjectInfo(annot).getIClass() == constraintType)
                {
                    return annot;
                }
            }
            return null;
        }
    }
    
	/**
	 * Creates the backing list on the first call; the list returned is the live storage, so
	 * additions are visible through getAnnotationTargets.
	 */
	public List<IAnnotationTarget> getMutableListOfAnnotationTargets() {
		if (this.annotationTargets == null)
		{
			this.annotationTargets = new ArrayList<IAnnotationTarget>();
		}
		return this.annotationTargets;
	}
	
	@Override
	public IClassKind getClassKind()
	{
		return classKind;
	}
	
	/**
	 * Calls the inherited implementation because this class's own getAnnotations merges in
	 * ancestor annotations; this returns only the annotations attached to this class.
	 */
	@Override
    public List<Object> getDeclaredAnnotations()
    {
        return super.getAnnotations();
    }
    
    @Override
    public List<Object> getDeclaredConstraintAnnotations()
    {
        return super.getConstraintAnnotations();
    }
    
	/**
	 * Declared annotations go in first; an inherited annotation is appended only when
	 * isAnnotationPresent is false for its annotation class.
	 */
	private void cacheAllAnnotations()
	{
        if (allAnnotations == null) 
        {
            synchronized (lockAllAnnotationsOperation) 
            {
                if (allAnnotations == null) 
                {
                    ArrayList<Object> retVal = new ArrayList<Object>(getDeclaredAnnotations());
                    for (Object inheritedAnnot : getInheritedAnnotations()) 
                    {
                        // The cast requires every inherited annotation to implement
                        // IObjectInternal; any other object fails with ClassCastException.
                        IClass inheritedAnnotIClass = ((IObjectInternal)inheritedAnnot).iGetIClass();
                        if (!isAnnotationPresent(inheritedAnnotIClass))
                        {
                            retVal.add(inheritedAnnot);
                        }
                    }
                    allAnnotations = Collections.unmodifiableList(retVal);
                }
            }
        }
	}

	/**
	 * Mirrors cacheAllAnnotations for constraint annotations, using isConstraintAnnotationPresent
	 * as the filter.
	 */
	private void cacheAllConstraintAnnotations()
	{
		if (allConstraintAnnotations == null)
		{
			synchronized (lockAllConstraintAnnotations)
			{
                if (allConstraintAnnotations == null)
                {
                    ArrayList<Object> retVal = new ArrayList<Object>(getDeclaredConstraintAnnotations());
                    for (Object inheritedAnnot : getInheritedConstraintAnnotations())
                    {
                        IClass inheritedAnnotIClass = ((IObjectInternal)inheritedAnnot).iGetIClass();
                        if (!isConstraintAnnotationPresent(inheritedAnnotIClass))
                        {
                            retVal.add(inheritedAnnot);
                        }
                    }
                    allConstraintAnnotations = Collections.unmodifiableList(retVal);
                }
			}
		}
	}
	
	/**
	 * Returns the same merged list that getConstraintAnnotation scans: declared entries first,
	 * then the inherited ones that pass the filter.
	 */
	@Override
	public List<Object> getConstraintAnnotations()
	{
		// Use only for non annotations.
	    if (!isConstraintAnnotationsCached) 
	    {
	    	cacheAllConstraintAnnotations();
	    }
	    return allConstraintAnnotations;
	}
	
	/**
	 * This method takes no lock of its own; cacheAllAnnotations calls it while holding
	 * lockAllAnnotationsOperation.
	 */
	private List<Object> getInheritedAnnotations()
	{
		// Use only for non annotations.
	    if (allInheritedAnnotations == null)
	    {
	        ArrayList<Object> retVal = new ArrayList<Object>();
	        for (IClass superType : getAllSuperTypes())
	        {
	            retVal.addAll(superType.getDeclaredAnnotations());
	        }
	        allInheritedAnnotations = Collections.unmodifiableList(retVal);
	    }
	    return allInheritedAnnotations;
	}
    
	/**
	 * This method takes no lock of its own; cacheAllConstraintAnnotations calls it while holding
	 * lockAllConstraintAnnotations.
	 */
	private List<Object> getInheritedConstraintAnnotations()
	{
		// Use only for non annotations.
	    if (allInheritedConstraintAnnotations == null)
	    {
	    	ArrayList<Object> retVal = new ArrayList<Object>();
	    	for (IClass superType : getAllSuperTypes())
	    	{
	    		retVal.addAll(superType.getDeclaredConstraintAnnotations());
	    	}
	    	allInheritedConstraintAnnotations = Collections.unmodifiableList(retVal);
	    }
	    return allInheritedConstraintAnnotations;
	}
    
	/**
	 * Overrides the type-level accessor so that it returns declared plus inherited annotations,
	 * not only declared ones.
	 */
	@Override
	public List<Object> getAnnotations()
	{
	    if (!isAnnotationsCached) 
	    {
	        cacheAllAnnotations();
	    }
		return allAnnotations;
	}
	
	@Override
	public List<IProperty> getDeclaredProperties()
	{
		return declaredProperties;
	}
	
	/**
	 * Exact, case-sensitive lookup over all properties, redefined ones included; a null name
	 * throws NullPointerException.
	 */
	@Override
	public IProperty getProperty(String name)
	{
        if (name == null)
        {
            throw new NullPointerException();
        }
		if (namePropMap == null)
		{
            synchronized (lockNamePropMapOperation)
            {
                if (namePropMap == null)
                {
                    List<IProperty> allProps = getAllProperties(true);

                    // The capacity keeps the map under the default 0.75 load factor: 30 properties
                    // give 30/0.75+1 = 41, while 5 properties give 7, so the floor of 16 applies.
                    HashMap<String, IProperty> retVal = new HashMap<String, IProperty>(
                                    Math.max((int) ((allProps.size() / 0.75) + 1), 16));

                    for (IProperty prop : allProps)
                    {
                        // Properties arrive inherited first and this class's own last, so when
                        // names repeat, the later, more derived property replaces the earlier
                        // entry.
                        retVal.put(prop.getName(), prop);
                    }
                    namePropMap = retVal;
                }

			}
			
		}
		return namePropMap.get(name);
	}
	
	/**
	 * Searches only this class's own declared properties, ignoring case, and returns the first
	 * match or null; unlike getProperty, it does not consult ancestors.
	 */
	@Override
	public IProperty getDeclaredProperty(String name)
	{
		if (!name.equals(null))
		{
			for (IProperty prop : declaredProperties)
			{
				if (name.equalsIgnoreCase(prop.getName()))
				{
					return prop;
				}
			}
		}
		return null;
	}
	
	@Override
	public IReferenceScope getReferenceScope()
	{
		return referenceScope;
	}
	
	@Override
	public IClass getSuperClass()
	{
		return superClass;
	}
	
	@Override
	public boolean isAbstract()
	{
		return isAbstract;
	}

	/**
	 * The kind predicates each compare getClassKind with a single constant, so a kind of UNSET or
	 * ANY_CLASS makes all four of them false.
	 */
	@Override
	public boolean isAnnotationClass()
	{
	    return getClassKind() == IClassKind.ANNOTATION_CLASS;
	}
	
	@Override
	public boolean isFinal()
	{
		return isFinal;
	}

	@Override
	public boolean isFirstClass()
	{
        return getClassKind() == IClassKind.FIRST_CLASS;
	}

	/**
	 * Identifiable means reference scope EXTERNAL, while INTERNAL gives isInternallyReferable;
	 * UNSET or DEFERRED gives neither.
	 */
	@Override
	public boolean isIdentifiableClass()
	{
		return getReferenceScope() == IReferenceScope.EXTERNAL;
	}

	@Override
	public boolean isInternallyReferable()
	{
		return getReferenceScope() == IReferenceScope.INTERNAL;
	}

	@Override
	public boolean isSecondClass()
	{
        return getClassKind() == IClassKind.SECOND_CLASS;
	}

	@Override
	public boolean isSeeded()
	{
		return seeded;
	}

	@Override
	public boolean isValueClass()
	{
		return getClassKind() == IClassKind.VALUE_CLASS;
	}

	/**
	 * Returns true when setAggregatorClass(true) was called or when any property, redefined ones
	 * included, is an aggregation. The first call fixes the scan result, so later property changes
	 * are not seen; the cached branch still reads the field, so a later setAggregatorClass is
	 * seen.
	 */
	@Override
	public boolean isAggregatorClass()
    {
		
		boolean retAggValue = false;
		if (isAggregatorClassCached) {
			retAggValue = isAggregatorClass;
		}
		else {
			for (IProperty iProp : getAllProperties(true)) {
				if (iProp.isAggregation()) {
					isAggregatorClass = true;
					retAggValue = isAggregatorClass;
					isAggregatorClassCached = true;
					break;
				}
			}
			// No aggregation was found, so the answer falls back to whatever setAggregatorClass
			// stored.
			if (!retAggValue) { 
				isAggregatorClassCached = true;
				retAggValue = isAggregatorClass;
			}
		}
		
        return retAggValue;
    }

	// Other public methods
	
	@Override
	public boolean isClass()
	{
		return true;
	}

	// iCore standard stuff: property access by property id

	@Override
	public Object iGet(IProperty iProperty)
	{
		// Ids 0 to 9 map onto this class's own metamodel features in a fixed order that iSet
		// mirrors; any other id throws with the property name and this object's metaclass. The
		// cast requires an IPropertyInternal.
		int propertyID = ((IPropertyInternal)iProperty).getPropertyId();
		switch (propertyID)
		{
			case 0:
				return getName();
			case 1:
				return getComment();
			case 2:
				return getPackage();
			case 3:
				return isAbstract();
			case 4:
				return isFinal();
			case 5:
				return isSeeded();
			case 6:
				return getDeclaredProperties();
			case 7:
				return getSuperClass();
			case 8:
				return getClassKind();
			case 9:
				return getReferenceScope();
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

    /**
     * The encrypted flag has no effect on the result; the switch is the same as in
     * iGet(IProperty).
     */
    @Override
    public Object iGet(IProperty iProperty, boolean encrypted)
    {
        int propertyID = ((IPropertyInternal)iProperty).getPropertyId();
        switch (propertyID)
        {
            case 0:
                return getName();
            case 1:
                return getComment();
            case 2:
                return getPackage();
            case 3:
                return isAbstract();
            case 4:
                return isFinal();
            case 5:
                return isSeeded();
            case 6:
                return getDeclaredProperties();
            case 7:
                return getSuperClass();
            case 8:
                return getClassKind();
            case 9:
                return getReferenceScope();
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
        }
    }

	@Override
	public boolean iHasItems(IProperty iProperty)
	{
		// Only id 6, the declared-property list, is a collection; every other id throws.
		int propertyID = ((IPropertyInternal)iProperty).getPropertyId();
		switch (propertyID)
		{
			case 6:
				// this list cannot be null because the default is the empty list
				// therefore in order to find out whether the list has items
				// we have to check whether it's count is zero
				return hasProperties();
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty .getName(), iGetIClass() });
		}
	}

	@Override
	public void iSet(IProperty iProperty, Object newValue)
	{
		// Ids 2 to 5 reject null because the package and the three boolean flags are mandatory,
		// while ids 0, 1 and 7 to 9 pass null through. Id 6 always throws because the list cannot
		// be replaced here. A value of the wrong type fails in the cast with ClassCastException.
		int propertyID = ((IPropertyInternal)iProperty).getPropertyId();
		switch (propertyID)
		{
			case 0:
				setName((String) newValue);
				break;
			case 1:
				setComment((String) newValue);
				break;
			case 2:
				if (newValue == null)
				{
				    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {  iProperty .getName(), iGetIClass() });
				}
				setPackage((IPackage) newValue);
				break;
			case 3:
				if (newValue == null)
				{
				    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {  iProperty .getName(), iGetIClass() });
				}
				// The value is unboxed, so only a Boolean is accepted.
				setAbstract(((Boolean) newValue).booleanValue());
				break;
			case 4:
				if (newValue == null)
                {
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {  iProperty .getName(), iGetIClass() });
                }
				setFinal(((Boolean) newValue).booleanValue());
				break;
			case 5:
				if (newValue == null)
                {
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {  iProperty .getName(), iGetIClass() });
                }
				setSeeded(((Boolean) newValue).booleanValue());
				break;
			case 6:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {  iProperty
						                .getName(), iGetIClass() });
			case 7:
				setSuperClass((IClass) newValue);
				break;
			case 8:
				setClassKind((IClassKind) newValue);
				break;
			case 9:
				setReferenceScope((IReferenceScope) newValue);
				break;
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {  iProperty .getName(), iGetIClass() });
		}
	}
	
    /**
     * The encrypted flag is ignored; the behaviour is identical to iSet(IProperty, Object).
     */
    @Override
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted)
    {
        int propertyID = ((IPropertyInternal)iProperty).getPropertyId();
        switch (propertyID)
        {
            case 0:
                setName((String) newValue);
                break;
            case 1:
                setComment((String) newValue);
                break;
            case 2:
                if (newValue == null)
                {
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {  iProperty .getName(), iGetIClass() });
                }
                setPackage((IPackage) newValue);
                break;
            case 3:
                if (newValue == null)
                {
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {  iProperty .getName(), iGetIClass() });
                }
                setAbstract(((Boolean) newValue).booleanValue());
                break;
            case 4:
                if (newValue == null)
                {
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {  iProperty .getName(), iGetIClass() });
                }
                setFinal(((Boolean) newValue).booleanValue());
                break;
            case 5:
                if (newValue == null)
                {
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {  iProperty .getName(), iGetIClass() });
                }
                setSeeded(((Boolean) newValue).booleanValue());
                break;
            case 6:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {  iProperty
                                .getName(), iGetIClass() });
            case 7:
                setSuperClass((IClass) newValue);
                break;
            case 8:
                setClassKind((IClassKind) newValue);
                break;
            case 9:
                setReferenceScope((IReferenceScope) newValue);
                break;
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {  iProperty .getName(), iGetIClass() });
        }
    }

	/**
	 * Validates this class and throws if any validation error was found.
	 */
	public void validate() throws InvalidICoreModelException
	{
		// Only the fact of failure reaches the exception; callers who need the individual messages
		// call validateAndStroreErrors with their own list.
		List<String> errMsgs = new ArrayList<String>();
		validateAndStroreErrors(errMsgs);
		if (errMsgs.size() > 0)
		{
			throw new InvalidICoreModelException(ImfMsg.ICORE_MODEL_FAILED_VALIDATION_message, "Validation of the model failed for the above reasons.");
		}
	}

	/**
	 * Additional class validation.
	 * <p>
	 * Also stores details of all validation errors in the list errorMsgs.
	 */
	public void validateAndStroreErrors(List<String> errMsgs)
	{
		if (this.getPackage() == null)
		{
			errMsgs.add("Package not set for IClass name='" + this.getQualifiedName() + "'");
		}
		if (this.isAbstract() && this.isFinal())
		{
			errMsgs.add("Abstract model cannot be final, IClass name='" + this.getQualifiedName() + "'");
		}
		// A final superclass cannot be extended, and a subclass of a seeded superclass must itself
		// be seeded.
		if ((this.getSuperClass() != null) && (this.getSuperClass().isFinal()))
		{
			errMsgs.add("Base class must be non-final to extend, IClass name='" + this.getQualifiedName() + "'");
		}
		final IClass superclass = this.getSuperClass();
		if ((superclass != null) && !this.isSeeded() && this.getSuperClass().isSeeded())
		{
			errMsgs.add("Class must also be seeded to extend a seeded class, IClass name='" + this.getQualifiedName()
					+ "'");
		}
		
        // Annotation classes may not serve as a superclass.
        if ((superclass != null) && superclass.isAnnotationClass())
        {
            errMsgs.add("The class '" + this.getQualifiedName() + "' extends an Annotation class."
                    + " Annotations cannot be extended.");
        }
		
		// make sure that super class is not this class:
		IClass su = this.getSuperClass();
		// The set of names already seen catches a cycle that does not pass through this class; for
		// example, this -> A -> B -> A stops when A appears a second time.
		HashSet<String> visitedSupers = new HashSet<String>();
		while (su != null)
		{
			if (this.getQualifiedName().equals(su.getQualifiedName()) || !visitedSupers.add(su.getQualifiedName()))
			{
				errMsgs.add("Circular super-class dependency for IClass " + this.getQualifiedName());
				return; // return here, otherwise the following code might get into an endless loop
			}
			su = su.getSuperClass();
		}

		// make sure that only one ocurrance of any given property is found in this IClass

		HashSet<String> foundNames = new HashSet<String>();
		// Uses the non-redefined list, so a redefinition and the property it replaces are not
		// counted twice; names are compared in lower case, so 'Name' and 'name' clash.
		for (IProperty pr : this.getAllProperties(false))
		{
			if (foundNames.contains((pr.getName()).toLowerCase()))
			{
				errMsgs.add("Only one property named " + pr.getName() + " allowed for IClass " + this.getQualifiedName());
			}
			foundNames.add((pr.getName()).toLowerCase());
		}

		// make sure IClassKind and referenceScope are correct
		IClassKind iClassKind = this.getClassKind();
		IReferenceScope iReferenceScope = this.getReferenceScope();
		boolean abstractType = this.isAbstract();
		if (iClassKind == IClassKind.UNSET)
		{
			errMsgs.add("No unset classKind permitted for IClass " + this.getQualifiedName());
		}
		if (iReferenceScope == IReferenceScope.UNSET)
		{
			errMsgs.add("No unset referenceScope permitted for IClass " + this.getQualifiedName());
		}
		// ANY_CLASS and DEFERRED are left open only for abstract classes; the root IObject class,
		// matched by qualified name, is the single concrete exception.
		if ((!abstractType) && (iClassKind == IClassKind.ANY_CLASS) && (getQualifiedName()
                                                                                .compareTo("com.valmeto.imf.icore.IObject") != 0))
		{
			errMsgs.add("Setting classKind cannot be deferred in concrete IClass " + this.getQualifiedName());
		}
		if ((!abstractType) && (iReferenceScope == IReferenceScope.DEFERRED) && (getQualifiedName()
                                                                                         .compareTo("com.valmeto.imf.icore.IObject") != 0))
		{
			errMsgs.add("Setting referenceScope cannot be deferred in concrete IClass " + this.getQualifiedName());
		}
		// An open kind requires an open scope, so ANY_CLASS with EXTERNAL, INTERNAL or UNSET scope
		// is reported.
		if ((iClassKind == IClassKind.ANY_CLASS) && (iReferenceScope != IReferenceScope.DEFERRED))
		{
			errMsgs.add("If classKind is ANY_CLASS, then referenceScope must also be DEFERRED for IClass "
					+ this.getQualifiedName());
		}
		if (superclass != null)
		{
			IClassKind superClassKind = this.superClass.getClassKind();
			IReferenceScope superReferenceScope = this.superClass.getReferenceScope();
			// A subclass keeps its superclass's kind and scope unless those were left open: a
			// FIRST_CLASS superclass with a SECOND_CLASS subclass is reported, while an ANY_CLASS
			// superclass allows any kind.
			if ((superClassKind != IClassKind.ANY_CLASS) && (iClassKind != superClassKind))
			{
				errMsgs.add("Changing inherited classKind is not permitted for IClass " + this.getQualifiedName());
			}
			if ((superReferenceScope != IReferenceScope.DEFERRED) && (iReferenceScope != superReferenceScope))
			{
				errMsgs.add("Changing inherited referenceScope is not permitted for IClass " + this.getQualifiedName());
			}
		}

        // Collects the names redefined by this class's declared properties; a second redefinition
        // of the same name within this class is reported.
        @SuppressWarnings("rawtypes")
		Set<String> childRedefines = new HashSet();

		// Check declared properties for illegal redefines of the same property
		for (IProperty prop : this.getDeclaredProperties())
		{
			if (prop.isRedefiningProperty())
			{
				if (childRedefines.contains(prop.getRedefinedProperty().getName()))
				{
					errMsgs.add("Cannot redefine property " + prop.getRedefinedProperty().getName()
							+ " multiple times for IClass " + this.getQualifiedName());
				}
				else
				{
					childRedefines.add(prop.getRedefinedProperty().getName());
				}
			}
		}


		// check if a final non-seeded class has containment properties declared by a seeded class.
		if (this.isFinal() && (!this.isSeeded()))
		{

			// Reports each declared containment property whose declaring class is seeded.
			for (IProperty p : this.getDeclaredProperties())
			{
				if ((p.getDeclaringClass().isSeeded() && p.isContainment()))
				{
					errMsgs.add("Final non-seeded class '" + this.getQualifiedName()
							+ "' cannot have a containment reference '" + p.getName() + "' to the seeded class. '"
							+ p.getDeclaringClass() + "'");
				}
			}

		}


		// make sure no abstract properties are defined in concrete model
		if (!abstractType)
		{
			for (IProperty prop : this.getDeclaredProperties())
			{
				if (prop.getRedefinability() == IRedefinability.ABSTRACT_PROPERTY)
				{
					errMsgs.add("Cannot define abstract property " + prop.getName() + " for concrete IClass "
                                        + this.getQualifiedName());
				}
			}
			// make sure all inherited abstract properties are implemented
			for (IProperty prop : this.getInheritedProperties())
			{
				// Adds the redefinitions made anywhere in the ancestor chain, so an abstract
				// property implemented by an intermediate ancestor counts. For example, if A
				// declares abstract size, B redefines size and concrete C extends B, then size is
				// in the set and no error is reported.
				if (prop.isRedefiningProperty() && (!childRedefines.contains(prop.getRedefinedProperty().getName())))
				{
					childRedefines.add(prop.getRedefinedProperty().getName());
				}
			}

			for (IProperty prop : this.getInheritedProperties())
			{
				if (prop.getRedefinability() == IRedefinability.ABSTRACT_PROPERTY)
				{
					// Matching is by name, so an abstract property is satisfied by any
					// redefinition of a property with that name.
					if (!childRedefines.contains(prop.getName()))
					{
						errMsgs.add("Abstract property " + prop.getName() + " for concrete IClass "
								+ this.getQualifiedName() + " missing implmentation.");
					}

				}
			}

		}
        //Name property: only one allowed
		boolean namePropertyFound = false;
        // Counts name properties among the non-redefined properties, so a redefinition of an
        // inherited name property is not counted as a second one.
        for (IProperty prop : this.getAllProperties())
        {
            if ( prop.isName())
            {
                if (namePropertyFound)
                {
                    errMsgs.add("The IClass [" + this.getQualifiedName()
                                    + "] has more than one 'name property'. A class can have at the most one name property.");
                }
                else
                {
                    namePropertyFound = true;
                }
            }
        }
        
        if (isNamespaced() && !namePropertyFound)
        {
            errMsgs.add("The IClass ["
                    + this.getQualifiedName()
                    + "] is marked as 'namespaced' but has no 'name property'. A namespaced class must have a name property.");
        }

        // Reads the field, so this checks an explicit setAggregatorClass(true) or a value already
        // stored by isAggregatorClass(), not a fresh scan of the properties.
        if (isAggregatorClass && !isFirstClass())
        {
            errMsgs.add("The IClass [" + this.getQualifiedName()
                    + "] cannot be marked as an aggregator unless it is First class.");
        }
        
        if (this.getDeclaredAnnotations().size() > 0)
        {
            List<Object> declaredAnnotations = this.getDeclaredAnnotations();
            for (Object annot : declaredAnnotations)
            {
                // Only an InternalAnnotation carries its annotation class here; model annotations
                // are skipped.
                if (!(annot instanceof InternalAnnotation))
                {
                    continue;
                }
                // Targets come from the annotation's own class. Null targets are reported;
                // otherwise the targets must include ANNOTATION when this is an annotation class,
                // and TYPE otherwise.
                IClass annotIClass = ((InternalAnnotation)annot).getAnnotIClass();
                List<IAnnotationTarget> annotTargets = annotIClass.getAnnotationTargets();
                if (annotTargets != null)
                {
                    if (isAnnotationClass())
                    {
                        if (!annotTargets.contains(IAnnotationTarget.ANNOTATION))
                        {
                            errMsgs.add("The annotation '" + annotIClass.getQualifiedName() 
                                                                        + "' cannot be applied to a Annotation.");
                        }
                    }
                    else
                    {
                        if (!annotTargets.contains(IAnnotationTarget.TYPE))
                        {
                            errMsgs.add("The annotation '" + annotIClass.getQualifiedName() 
                                                                        + "' cannot be applied to a class.");
                        }
                    }
                }
                else
                {
                    errMsgs.add("No target has been specified for the annotation '" + annotIClass.getQualifiedName() + "'.");
                }
            }
        }
	}

	/**
	 * Implementation detail - part of the base API for IClass itself (similar to IObject.hasItems()): returns whether
	 * (or not) the list of declared properties is not empty.
	 */
	public boolean hasProperties()
	{
        // iHasItems answers for id 6 through this method.
        return (declaredProperties != null) && (declaredProperties.size() > 0);
	}

	/**
	 * Checks whether the given class is {@code this} IClass or one of its super classes.
	 * 
	 * @param possibleSubClass
	 * @return {@code true} if the given class is this class or one of its super types
	 */
	@Override
	public boolean isTypeOf(IClass possibleSubClass)
	{
		// Returns true when the argument passed as possibleSubClass is this class or one of its
		// ancestors. For example, with C extends B extends A, C.isTypeOf(A) is true and
		// A.isTypeOf(C) is false.
		return getAllSuperTypes().contains(possibleSubClass) || (possibleSubClass == this);
	}
	
	/** Implementation of IClass method returns true if this class is a constraintAnnotation or not. */
	@Override
	public boolean isConstraintAnnotation()
	{
		return isConstraintAnnotation;
	}

	/**
	 * Implementation detail - part of the base API for IClass itself: returns whether
	 * (or not) the this IClass is a namespace.
	 */
	@Override
	public boolean isNamespace()
	{
		return isNamespace;
	}

    @Override
    public boolean isNamespaced()
    {
        return isNamespaced;
    }

	@Override
	public void setNamespace(boolean isNamespace)
	{
		this.isNamespace = isNamespace;
	}

	@Override
	public void setNamespaced(boolean isNamespaced)
    {
        this.isNamespaced = isNamespaced;
    }
	
	@Override
	public void setConstraintAnnotation(boolean isConstraintAnnotation) 
	{
		this.isConstraintAnnotation = isConstraintAnnotation;
	}

	@Override
	public <T> T create()
	{
		// Abstract and annotation classes are refused with InstantiationException; otherwise the
		// package's factory builds the instance, so a package must be set.
		if (isAbstract())
		{
			throw new com.valmeto.imf.icore.exception.InstantiationException(
                ImfMsg.CANNOT_INSTANTIATE_type_ICLASS, "abstract");
		}

		if (isAnnotationClass())
        {
            throw new com.valmeto.imf.icore.exception.InstantiationException(
                ImfMsg.CANNOT_INSTANTIATE_type_ICLASS, "annotation");
        }

		IPackage iPackage = this.getPackage();
		assert iPackage != null;
		return iPackage.getFactory().create(this);
	}
	
    @SuppressWarnings("hiding")
    @Override
    public <T> T createProxy(IIdentity identity)
    {
        // Passes this class and the identity to the package factory; the abstract and annotation
        // checks made in create are not repeated here.
        IPackage iPackage = this.getPackage();
        assert iPackage != null;
        return iPackage.getFactory().createProxy(this, identity);
    }

	/**
	 * Java standard Serialization: replaces this IClass by a serializer holding its qualified name.
	 * 
	 * @return the newly constructed IClassSerializer.
	 */
	@Override
	public Object writeReplace()
	{
		// Only the qualified name is written, so the class graph and its cached views are not part
		// of the serialized form.
		IClassSerializer cs = new IClassSerializer(this.getQualifiedName());
		return cs;
	}

	/**
	 * Implementation aspect only - supplies a non unique string useful for debugging.
	 * 
	 * @return the qualified name wrapped in "IClass[...]"
	 */
	@Override
	public String toString()
	{
		return new StringBuilder("IClass[").append(this.getQualifiedName()).append(']').toString();
	}

	/**
	 * Drops the all, inherited and non-redefined property caches so they are rebuilt on the next
	 * read. A cached empty list is kept, and the name map, the hash index, the super-type list and
	 * the aggregate-filtered lists are left unchanged.
	 */
	public void clearListOfAllProperties()
	{	
		if ((allProperties != null) && (allProperties.isEmpty() == false))
		{	
			allProperties = null;
		}
		
		if ((allInheritedProps != null) && (allInheritedProps.isEmpty() == false))
		{
			allInheritedProps = null;
		}
		
		if ((allNonRedefinedProperties != null) && (allNonRedefinedProperties.isEmpty() == false))
		{
			allNonRedefinedProperties = null;
		}
	}

	/**
	 * Scans the non-redefined properties and keeps the first one marked isName; only a property
	 * that is found is cached.
	 */
	public IProperty getNameProperty()
	{
		if(nameProperty != null )
		{
			return nameProperty;
		}
		for(IProperty iProperty : this.getAllProperties())
		{
			if(iProperty.isName())
			{
				nameProperty = iProperty;
				break;
			}
		}
		return nameProperty;
	}

	/**
	 * A namespaced class is its own scope. Otherwise the ancestors are scanned topmost first, and
	 * each namespaced one overwrites the previous, so the nearest one wins: with C extends B
	 * extends A and both A and B namespaced, C gets B. When there is none, null is cached.
	 */
	public IClass getNamespacedScope()
    {
    	if(isNamespacedScopeCached)
    	{
    		return namespacedScope;
    	}
        if(this.isNamespaced()){
            namespacedScope = this;
        } else {
	        for (IClass superClass : this.getAllSuperTypes()) {
	            if (superClass.isNamespaced()) {
	                namespacedScope = superClass;
	            }
	        }
        }
        isNamespacedScopeCached = true;
        return namespacedScope;
    }

}
