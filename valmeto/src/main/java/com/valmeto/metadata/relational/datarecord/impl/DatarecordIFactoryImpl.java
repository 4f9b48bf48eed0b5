/*
 * Builds instances of the datarecord model classes from their metadata descriptions, and converts
 * the TableTypeEnum datatype to and from text. Both create and createProxy first check the given
 * IClass against the type list of the package returned by getPackage. They then switch on the
 * class's internal type id, which DatarecordIPackageImpl assigns through createIClass(0..9) and
 * createIEnumeration(10). create delegates to the typed createXxx methods, which use each Impl's
 * no-argument constructor. createProxy calls the identity constructor instead, which flags the
 * object as a proxy. Type id 4 (Key, whose Impl is abstract) has no case, so asking for it ends in
 * the default exception.
 */
package com.valmeto.metadata.relational.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.DatarecordIFactory;
import com.valmeto.metadata.relational.datarecord.DatarecordIPackage;
import com.valmeto.metadata.relational.datarecord.ForeignKey;
import com.valmeto.metadata.relational.datarecord.LogicalSchema;
import com.valmeto.metadata.relational.datarecord.PrimaryKey;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datarecord.SQLIndex;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.metadata.relational.datarecord.TableTypeEnum;
import com.valmeto.metadata.relational.datarecord.UniqueKey;
import com.valmeto.metadata.relational.datarecord.View;

public class DatarecordIFactoryImpl extends IFactoryImpl implements DatarecordIFactory {
	private static final long serialVersionUID = 1L;

	/**
	 * The cast to T is unchecked, so a caller that assigns the result to the wrong interface type
	 * gets a ClassCastException at its own call site, not inside this method.
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// The package check runs before the type id is read; without it, a class from another
		// package whose id happened to be 1 would produce a TableImpl through the switch below.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createRelationalRecord();
			case 1: return (T) createTable();
			case 2: return (T) createView();
			case 3: return (T) createColumn();
			case 5: return (T) createPrimaryKey();
			case 6: return (T) createUniqueKey();
			case 7: return (T) createForeignKey();
			case 8: return (T) createSQLIndex();
			case 9: return (T) createLogicalSchema();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy carries only its identity, so a null identity is refused before any object is
		// built.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new RelationalRecordImpl(identity);
			case 1: return (T) new TableImpl(identity);
			case 2: return (T) new ViewImpl(identity);
			case 3: return (T) new ColumnImpl(identity);
			case 5: return (T) new PrimaryKeyImpl(identity);
			case 6: return (T) new UniqueKeyImpl(identity);
			case 7: return (T) new ForeignKeyImpl(identity);
			case 8: return (T) new SQLIndexImpl(identity);
			case 9: return (T) new LogicalSchemaImpl(identity);
			// Unlike create, an unknown or uninstantiable id here raises InstantiationException
			// rather than IllegalArgumentException.
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Id 10 is the TableTypeEnum enumeration. Java's enum valueOf matches the constant
			// name exactly: "TABLE" gives TableTypeEnum.TABLE, while "table" or null throws from
			// valueOf itself rather than through an ImfMsg message.
			case 10: return TableTypeEnum.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Inverse of datatypeFromString: name() returns the constant name, so
			// TableTypeEnum.TABLE becomes "TABLE" and parses back to the same constant. A null
			// value maps to null instead of failing on the cast.
			case 10: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public RelationalRecord createRelationalRecord() {
		return new RelationalRecordImpl();
	}

	public Table createTable() {
		return new TableImpl();
	}

	public View createView() {
		return new ViewImpl();
	}

	public Column createColumn() {
		return new ColumnImpl();
	}

	public PrimaryKey createPrimaryKey() {
		return new PrimaryKeyImpl();
	}

	public UniqueKey createUniqueKey() {
		return new UniqueKeyImpl();
	}

	public ForeignKey createForeignKey() {
		return new ForeignKeyImpl();
	}

	public SQLIndex createSQLIndex() {
		return new SQLIndexImpl();
	}

	public LogicalSchema createLogicalSchema() {
		return new LogicalSchemaImpl();
	}

	/**
	 * The membership checks in create and createProxy compare against this package's type list, so
	 * only classes registered in the datarecord package pass them.
	 */
	public IPackage getPackage() {
		return DatarecordIPackage.I_INSTANCE;
	}
}
