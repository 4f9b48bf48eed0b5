package com.valmeto.imf.icore;

/**
 * Represents a IFactory for a package.
 *
 * A Factory is used to create an instances of an {@link IType}s that is an instance of {@link IClass}.
 * Factory is also used to convert {@link IDatatype} instances to strings and vice versa.
 * These instances are based on the IPackage model against which the methods are actually invoked.
 * i.e. these instances can be or sub-classes of those declared in IPackage.
 * 
 * The returned instances of {@link IModelElement} are attached to the model, a model is created if not yet done so.
 * The model may then be returned using {@link IModelElement#getModel()} method.
 * 
 * {@code
 * // Creates "School" instance for "SchoolManagement" Package
 * IPackageContext pkgCtx = IMFRuntime.getInstance().getPackageContext("SchoolManagement", "1.0.0");
 * IPackage schoolManagementPackage = pkgCtx.getMainPackage();
 * IFactory factory = schoolManagementPackage.getFactory();
 * IClass iSchoolClass = schoolManagementPackage.getType("School"); // <- Identify the type to use for instantiation.
 * IModelElement school = factory.create(iSchoolClass);
 * IModel schoolModel = school.getModel(); // <- This is a model that will hold the created object and all child objects
 * }
 * <p><i>Internal Use Only<i>
 *
 */
public interface IFactory {
    
	/**
	 * Creates an instance of an IClass
	 * @param clazz for which an instance needs to be created
	 * @return instance; <b>null</b> if clazz is not IClass or in the same context as this factory.
	 */
	public <T> T create(IClass clazz);
	
	/**
	 * Creates an instance of an IClass using provided identity. this identity will be used to identify the instance.
	 * @param clazz for which an instance needs to be created
	 * @param identity that represents this instance; if this identity is null then a new unique identity will be generated.
	 * @return instance; <b>null</b> if clazz is not IClass or in the same context as this factory.
	 */
	public <T> T createProxy(IClass clazz,IIdentity identity);
	
	/**
	 * User to convert a datatype to its string representation.
	 * @param datatype
	 * @param value to convert to String for the given dataType
	 * @return the String object which can be used to construct an instance of the in-memory value of the given dataType.
	 */
	public String datatypeToString(IDatatype datatype,Object value);
	
	/**
     * User to convert a string in to an instance of dataType.
     * @param datatype
     * @param stringValue
     * @return a in-memory object as per definitions of the given dataType
     */
    public Object datatypeFromString(IDatatype datatype,String stringValue);
    
    /**
     * @return the package instance in which this factory is valid.
     */
    public IPackage getPackage();

}
