/*
 * Builds the model objects of the relational data source operation package and converts its four
 * enum datatypes to and from text. Both the object and the datatype paths choose their branch by
 * the numeric type id of the requested type. create and createProxy first check that the type is
 * among the types of the package returned by getPackage, then switch on the id, where ids 0 to 3
 * name the four classes. createProxy also rejects types that cannot be proxied and a null identity
 * before switching. datatypeFromString and datatypeToString share one mapping of ids 4 to 7 to the
 * four enums.
 */
package com.valmeto.metadata.relational.datasourceoperation.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.relational.datasourceoperation.LoadTypeEnum;
import com.valmeto.metadata.relational.datasourceoperation.QueryModeEnum;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.RelationalField;
import com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance;
import com.valmeto.metadata.relational.datasourceoperation.SortOrderEnum;
import com.valmeto.metadata.relational.datasourceoperation.UpdateStrategyEnum;
import com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation;

/**
 * The factory implementation - Relational Data Source Operation
 * 
 */
public class DatasourceoperationIFactoryImpl extends IFactoryImpl implements DatasourceoperationIFactory {

	/******************* Generic Class, Datatype and Proxy creation and Datatype handling *********************/

	private static final long serialVersionUID = -4735410196222377554L;

	/**
	 * Create an object.
	 * 
	 * @param type the type information of the class to be created.
	 * @return The created object.
	 * 
	 * @throws IllegalArgumentException thrown if the type does not belong to
	 *         this package.                         
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(final IClass type) {
		// The membership test runs before the id is read, so a type from another package is
		// rejected with the package message even if its id would match a case below.
		if (!this.getPackage().getTypes().contains(type)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[]{type.getName(), this.getPackage().getName()});
		}
		// The cast to ITypeInternal is what exposes getTypeId; ids map as 0 to RelationalField, 1
		// to RelationalRecordInstance, 2 to the read operation and 3 to the write operation, and
		// any other id is rejected.
		switch(((ITypeInternal) type).getTypeId()) {
			case 2 :
					return (T) this.createReadRelationalDataSourceOperation();
			case 3 :
					return (T) this.createWriteRelationalDataSourceOperation();
			case 0 :
					return (T) this.createRelationalField();
			case 1 :
					return (T) this.createRelationalRecordInstance();
			default :
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{type.getName()});
		}		
	}
 

	/**
	 * Create a proxy for an existing object.
	 * 
	 * @param type the type information of the class to be created.
	 * @param identity existing identity of the object to be created.
	 * @return The created object.
	 * 
	 * @throws IllegalArgumentException this exception is thrown in following
	 *         cases
	 * 		      the identity passed is null
	 * 		      the package does not contain the classtype, or the classtype
	 *         has no proxy
	 * @throws InstantiationException this exception is thrown when a proxy
	 *         object is tried to be create for a non-identifiable, primitive,
	 *         abstract or annotation class
	 */
	 @SuppressWarnings("unchecked")
	 public <T> T createProxy(IClass type, IIdentity identity) {
		 if (!this.getPackage().getTypes().contains(type)) {
		     throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,new Object[]{type.getName(),this.getPackage().getName()});
		     }
			// The checks run in a fixed order and each passes its own reason word into the
			// message, so a type that is both abstract and primitive reports "abstract". The
			// identity is checked last, so an abstract type with a null identity also reports
			// "abstract".
			if (!type.isIdentifiableClass()) {
				throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,new Object[] {"non-externally referable"});
		    }
			if (type.isAbstract()) {
				throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,new Object[] {"abstract"});
		    }
			if (type.isPrimitive()) {
				throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,new Object[] {"primitive"});
		    }
		    if (type.isAnnotationClass()) {
		       throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,new Object[] {"annotation"});
		    }
		    if(identity == null) {
		    	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT, new Object[0]);
		    }
		    // Only ids 2 and 3 have proxy constructors; a class with id 0 or 1 that gets past the
		    // checks above still ends in the default branch and is rejected as not a valid
		    // classifier.
		    switch(((ITypeInternal) type).getTypeId()) {
			   case 2 :
				     return (T) this.createReadRelationalDataSourceOperationProxy(identity);
			   case 3 :
				     return (T) this.createWriteRelationalDataSourceOperationProxy(identity);
			   default :
		          throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,new Object[]{type.getName()});
		     }	
	    }
	 
	public Object datatypeFromString(final IDatatype type, final String initialValue) {
		Object enumValue = null;
		// Each enum's valueOf matches the exact, case-sensitive constant name, so "readOnly" does
		// not match a constant named READ_ONLY. An unknown name throws the standard
		// IllegalArgumentException from the enum itself rather than the package message.
		switch(((ITypeInternal) type).getTypeId()) {
			case 4 :
				enumValue = (LoadTypeEnum)LoadTypeEnum.valueOf(initialValue);
				break;
			case 5 :
				enumValue = (QueryModeEnum)QueryModeEnum.valueOf(initialValue);
				break;
			case 6 :
				enumValue = (SortOrderEnum)SortOrderEnum.valueOf(initialValue);
				break;
			case 7 :
				enumValue = (UpdateStrategyEnum)UpdateStrategyEnum.valueOf(initialValue);
				break;
			default :
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,new Object[] {type.getName()});
		}
		if(enumValue == null) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,new Object[] {initialValue, type.getName()});
		} 
		return enumValue;
	}

	public String datatypeToString(final IDatatype type, final Object value) {
		String stringValue = null;
		// A null value yields null for any of the four ids, but an id outside 4 to 7 still throws.
		// A non-null value must be an instance of the enum for that id, or the cast fails with
		// ClassCastException. The name() result is the same text datatypeFromString accepts, so a
		// value converted to a string and back gives the same constant.
		switch(((IDatatypeInternal) type).getTypeId()) {
			case 4 :
				stringValue = value == null ? null : ((LoadTypeEnum)value).name();
				break;
			case 5 :
				stringValue = value == null ? null : ((QueryModeEnum)value).name();
				break;
			case 6 :
				stringValue = value == null ? null : ((SortOrderEnum)value).name();
				break;
			case 7 :
				stringValue = value == null ? null : ((UpdateStrategyEnum)value).name();
				break;
			default :
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,new Object[] {type.getName()});
		}
		return stringValue;
	}

	/******************* Class specific Factory Methods *********************/

	public RelationalField createRelationalField() {
		// Each call returns a new instance built with no identity argument, unlike the proxy
		// methods below, which wrap an identity the caller already has.
		return  new RelationalFieldImpl();
	}

	public RelationalRecordInstance createRelationalRecordInstance() {
		return  new RelationalRecordInstanceImpl();
	}

	public ReadRelationalDataSourceOperation createReadRelationalDataSourceOperation() {
		return  new ReadRelationalDataSourceOperationImpl();
	}	 
	/**
	 * Private, so it is reached only through createProxy, after the type checks and the null
	 * identity check have passed.
	 */
	private ReadRelationalDataSourceOperation createReadRelationalDataSourceOperationProxy(final IIdentity id) {
		return  new ReadRelationalDataSourceOperationImpl(id);
	}

	public WriteRelationalDataSourceOperation createWriteRelationalDataSourceOperation() {
		return  new WriteRelationalDataSourceOperationImpl();
	}	 
	private WriteRelationalDataSourceOperation createWriteRelationalDataSourceOperationProxy(final IIdentity id) {
		return  new WriteRelationalDataSourceOperationImpl(id);
	}

	/******************* Miscellaneous Methods *********************/

	public IPackage getPackage() { 
		// Returns the shared singleton package instance; its type list is what create and
		// createProxy check requested types against.
		return DatasourceoperationIPackage.I_INSTANCE;
	}
	
	
}
