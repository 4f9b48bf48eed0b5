package com.valmeto.metadata.relational.datasource.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.relational.datasource.DatasourceIFactory;
import com.valmeto.metadata.relational.datasource.DatasourceIPackage;
import com.valmeto.metadata.relational.datasource.LogicalDB;
import com.valmeto.metadata.relational.datasource.RelationalDataSource;

/**
 * Class DatasourceIFactoryImpl.java
 */
 public class DatasourceIFactoryImpl extends IFactoryImpl implements DatasourceIFactory {

	private static final long serialVersionUID = 6352974795884763614L;


	public DatasourceIFactoryImpl() {
		super();
	}

	/**
	 * Returns a new object of the specified class.
	 * 
	 * @return a new object of the specified class.
	 */
	@Override
	public <T> T create(IClass iClass) {
		// The caller's IClass must belong to this package's types, otherwise the type id below
		// could match a class from another package that happens to share the same number.
		if(!getPackage().getTypes().contains(iClass))
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,new Object[] { 
					iClass.getName(), getPackage().getName() });
		
		// Type ids are assigned per package: 0 is LogicalDB and 1 is RelationalDataSource.
		// Renumbering either id requires updating this switch and the one in createProxy together.
		switch(((ITypeInternal)iClass).getTypeId()) {
		
			// LogicalDB
			case 0:
				return (T) createLogicalDB();
			
			// RelationalDataSource
			case 1:
				return (T) createRelationalDataSource();
			
			// An id from this package that has no create case, such as a newly added type that was
			// never wired in here, fails this way instead of returning null.
			default:
				throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[] { iClass.getName() });
		}
	}	

	/**
	 * Returns a new proxy object of the specified class.
	 * 
	 * @param iClass
	 * 			the class for which the proxy needs to be created.
	 * @param identity
	 * 			the identity of the element whose proxy needs to be created.
	 * @return
	 * 			a proxy object of the specified class.
	 */
	@Override
	public <T> T createProxy(IClass iClass, IIdentity identity) {

		if(!getPackage().getTypes().contains(iClass)) {
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,new Object[] { 
					iClass.getName(), getPackage().getName() });
		}

		// The checks run in a fixed order: package membership, then identifiable, abstract,
		// primitive and annotation, then a null identity. The first check that fails decides which
		// exception the caller sees. A null identity is therefore reported only for classes that
		// could otherwise be proxied.
		if(!iClass.isIdentifiableClass()) 
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] { "non-externally referable" });
		
 		if (iClass.isAbstract()) {
 			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
 					new Object[] { "abstract" });
 		}
 		 		
 		if (iClass.isPrimitive()) {
 			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
 					new Object[] { "primitive" });
 		}
 		
 		if (iClass.isAnnotationClass()) {
 			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
 					new Object[] { "annotation" });
 		}
 		
		if (identity == null) {
			throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT, new Object[] { });
		}
 		
		// This uses the same id mapping as create(). Case 0 builds a LogicalDB proxy and case 1
		// builds a RelationalDataSource proxy, each through the constructor that takes an
		// identity.
		switch(((ITypeInternal)iClass).getTypeId()) {
		
			// LogicalDB
			case 0:
				return (T) createLogicalDBProxy(identity);
			
			// RelationalDataSource
			case 1:
				return (T) createRelationalDataSourceProxy(identity);
			
			default:
				throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[] { iClass.getName() });
		}
	}

	
	@Override
	public Object datatypeFromString(IDatatype iDataType, String initialValue) {

		// This package defines no datatypes, so every datatype is rejected. The same holds for
		// datatypeToString below.
		switch (((ITypeInternal) iDataType).getTypeId()) {

			default:
				throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, 
						new Object[] { iDataType.getName() });
		}
	}

	@Override
	public String datatypeToString(IDatatype iDataType, Object value) {
		
		switch (((IDatatypeInternal) iDataType).getTypeId()) {

			default:
				throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, 
						new Object[] { iDataType.getName() });
		}
	}
	
	
	/**
	 * Returns a new object of class '<em>Logical DB</em>'.
	 * 
	 * @return a new object of class '<em>Logical DB</em>'.
	 */	
	@Override
	public LogicalDB createLogicalDB() {
		LogicalDB logicalDB = new LogicalDBImpl();
		return logicalDB;
	}
	
	/**
	 * Returns a proxy object of class '<em>Logical DB</em>'.
	 * 
	 * @param identity
	 * 			identity of the instance for which the proxy is to be created. 
	 * @return
	 * 			proxy object of the class '<em>Logical DB</em>' for the specified instance.
	 */	
	private LogicalDB createLogicalDBProxy(IIdentity identity) {
		// The proxy carries only the identity of an existing LogicalDB. A new instance is built
		// with the no-argument constructor instead.
		LogicalDB logicalDB = new LogicalDBImpl(identity);
  		return logicalDB;
	}
	

	/**
	 * Returns a new object of class '<em>Relational Data Source</em>'.
	 * 
	 * @return a new object of class '<em>Relational Data Source</em>'.
	 */	
	@Override
	public RelationalDataSource createRelationalDataSource() {
		RelationalDataSource relationalDataSource = new RelationalDataSourceImpl();
		return relationalDataSource;
	}
	
	/**
	 * Returns a proxy object of class '<em>Relational Data Source</em>'.
	 * 
	 * @param identity
	 * 			identity of the instance for which the proxy is to be created. 
	 * @return
	 * 			proxy object of the class '<em>Relational Data Source</em>' for the specified instance.
	 */	
	private RelationalDataSource createRelationalDataSourceProxy(IIdentity identity) {
		RelationalDataSource relationalDataSource = new RelationalDataSourceImpl(identity);
  		return relationalDataSource;
	}
	

    /**
     * Returns the package singleton, and both the membership checks in create and createProxy
     * depend on it. DatasourceIPackage.I_INSTANCE must therefore be initialized before create or
     * createProxy is first called.
     */
    @Override
	public IPackage getPackage() {
		return DatasourceIPackage.I_INSTANCE;
	}

	
}
