package com.valmeto.imf.icore;

import java.util.List;

/**
 * A class defines a modeling element with instances. A class can have a superclass that defines features which are inherited by the subclass.
 * A class can also be abstract. In this case it cannot have any instances.
 * <p><i>Internal Use Only<i>
 */
public interface IClass extends IType
{
    /**
     * @return <b>true</b> if the class is abstract; <b>false</b> otherwise.
     */
    public boolean isAbstract();
    
    /**
     * @return <b>true</b> if the class is final;  <b>false</b> otherwise.
     */
    public boolean isFinal();
    
    /**
     * @return the super-class of this class; <b>null</b> if the IClass does not exist.
     */
    public IClass getSuperClass();
    /**
     * 
     * Find a property of this class
     * @param name the name of the property, cannot be <b>null</b> or empty.
     * @return a property of this class whose name is name; <b>null</b> if a property of this class with the specified name does not exist.
     */
    public IProperty getDeclaredProperty(String name);
    
    /**
     * 
     * Find a property of this class
     * @param name the name of the property, cannot be <b>null</b> or empty
     * @return property of this class whose name is specified name; <b>null</b> if a property of this class with the specified name does not exist.
     */
    public IProperty getProperty(String name);
    
    /**
     * @param propertyToFind the property to find.
     * @return <b>true</b> if this class contains the specified property.
     */
    public boolean containsIProperty(IProperty propertyToFind);
    
    /**
     * @return all the properties of this class. A property is in that list
     * 			only if this class is the IClass in the inheritance hierarchy that declares that property.
     * 			The list is not editable, so if you wish to add properties to this class use {@link IPackageBuilder} or any of the {@link IType#create()} methods.
     */
    public List<IProperty> getDeclaredProperties();
    
    /**
     * 
     * @return <b>true</b> if this class is an identifiable class.
     */
    public boolean isIdentifiableClass();
    
    /**
     * @return <b>true</b> if this class is a first class.
     */
    public boolean isFirstClass();
    
    /**
     * @return <b>true</b> if this class is a second class.
     */
    public boolean isSecondClass();
    
    /**
     * @return <b>true</b> if this class is a value class.
     */
    public boolean isValueClass();
    
    /**
     * @return the reference scope of this class; null, if no reference filter is defined
     */
    public IReferenceScope getReferenceScope();
    
    /**
     * @return <b>true</b> if this IClass is an annotation
     */
    public boolean isAnnotationClass();
    
    /**
     * @return IClassKind To which this IClass belongs. Should be one of the following enums: IClassKind.FIRST_CLASS, IClassKind.SECOND_CLASS, IClassKind.VALUE_CLASS, IClassKind.ANNOTATION_CLASS. Should not return IClassKind.UNSET.
     */
    public IClassKind getClassKind();
    
    /**
     * @return a unmodifiable list of annotations that are directly defined on this class. The list returned is not editable.
     */
    public List<Object> getDeclaredAnnotations();
    
    /**
     * @return a unmodifiable list  annotations that are directly defined on this class and have a kind of constraint annotation (@IFeatureAnnotation(kind = IFeatureAnnotationKind.CONSTRAINT)). 
     *         The list returned is not editable.
     */
    public List<Object> getDeclaredConstraintAnnotations();
    
    /**
     * @return list of {@link IAnnotationTarget} that specifies that a class must be "Annotation" class in order to present annotations which targets are defined in the set.
     */
    public List<IAnnotationTarget> getAnnotationTargets();
    
    /**
     * @return <b>true</b> if this class has a seed attribute.
     */
    public boolean isSeeded();
    
    /**
     * @return <b>true</b> if this is a SystemIdentifiable class
     */
    public boolean isInternallyReferable();
    
    /**
     * @return List of {@link IProperty} of this class, that includes properties declared this class as well as all the properties of all its super classes.
     * 			List is not editable. 
     */
    public List<IProperty> getAllProperties();
    
    /**
     * @param includeSuperClasses Include properties from super classes.
     * @return List of {@link IProperty} for this class, that includes properties declared this class as well as all the properties of all its super classes.
     * 			List is not editable.
     */
    public List<IProperty> getAllProperties(boolean includeSuperClasses);
    
    /**
     * @param includeSuperClasses if <b>true</b> then details of super classes are also included.
     * @param includeDeclaredOnly if <b>true</b> then returns only details declared by this class.
     * @return List of {@link IProperty} for this class that includes properties declared this class and its super classes depending upon parameter passed.
     * List is not editable.
     */
    public List<IProperty> getAllProperties(boolean includeSuperClasses, boolean includeDeclaredOnly);

    /**
    *
    * @param type A type
    * @return True if this type is an instance of the specified type
    */
    public boolean isTypeOf(IClass type);

    /**
     * Creates an instance of this class.
     * @return the created instance
     */
    public <T> T create();

    /**
     * Creates a proxy instance of this class for the given identity.
     * @param identity the identity of the proxied instance
     * @return the created proxy
     */
    public <T> T createProxy(IIdentity identity);

    /**
     * Should return true if this is a namespace class
     * @return true if this class is a namespace class
     */
    public boolean isNamespace();

    /**
     * Should return true if this is a namespaced class
     * @return true if this class is a namespaced class
     */
    public boolean isNamespaced();

    /**
     * Should return true if this is an aggregator class
     * @return true if this class is a aggregator class
     */
    public boolean isAggregatorClass();
}
