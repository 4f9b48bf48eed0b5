/*
 * Creates objects of the SAP table package and converts its enumeration values to and from text.
 * create and createProxy reject descriptors from other packages, then switch on the type id that
 * DatarecordIPackageImpl gave each class. Datatype conversion switches the same way, and id 7 is
 * the SAPSelectSyntax enumeration.
 */
package com.valmeto.metadata.sap.table.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.sap.table.datarecord.DatarecordIFactory;
import com.valmeto.metadata.sap.table.datarecord.DatarecordIPackage;
import com.valmeto.metadata.sap.table.datarecord.SAPForeignKey;
import com.valmeto.metadata.sap.table.datarecord.SAPIndex;
import com.valmeto.metadata.sap.table.datarecord.SAPPrimaryKey;
import com.valmeto.metadata.sap.table.datarecord.SAPSelectSyntax;
import com.valmeto.metadata.sap.table.datarecord.SAPTable;
import com.valmeto.metadata.sap.table.datarecord.SAPTableField;
import com.valmeto.metadata.sap.table.datarecord.SAPUniqueKey;

public class DatarecordIFactoryImpl extends IFactoryImpl implements DatarecordIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// Id 2 is SAPKey, which has no case here, so a request for it ends in the default
		// exception; ids 3 and 4 build its two subclasses.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createSAPTable();
			case 1: return (T) createSAPTableField();
			case 3: return (T) createSAPPrimaryKey();
			case 4: return (T) createSAPUniqueKey();
			case 5: return (T) createSAPForeignKey();
			case 6: return (T) createSAPIndex();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		// Only tables (id 0) and table fields (id 1) get proxies; every other class in the package
		// ends in InstantiationException.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new SAPTableImpl(identity);
			case 1: return (T) new SAPTableFieldImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// valueOf needs the exact constant name, so "ExecSQL" gives ExecSQL. An unknown name
			// throws the JDK's IllegalArgumentException, not the imported one, and a null name
			// throws NullPointerException.
			case 7: return SAPSelectSyntax.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// name() is the inverse of valueOf above, so ABAPJoin becomes "ABAPJoin" and reads
			// back as the same constant, and null stays null.
			case 7: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public SAPTable createSAPTable() {
		return new SAPTableImpl();
	}

	public SAPTableField createSAPTableField() {
		return new SAPTableFieldImpl();
	}

	public SAPPrimaryKey createSAPPrimaryKey() {
		return new SAPPrimaryKeyImpl();
	}

	public SAPUniqueKey createSAPUniqueKey() {
		return new SAPUniqueKeyImpl();
	}

	public SAPForeignKey createSAPForeignKey() {
		return new SAPForeignKeyImpl();
	}

	public SAPIndex createSAPIndex() {
		return new SAPIndexImpl();
	}

	public IPackage getPackage() {
		return DatarecordIPackage.I_INSTANCE;
	}
}
