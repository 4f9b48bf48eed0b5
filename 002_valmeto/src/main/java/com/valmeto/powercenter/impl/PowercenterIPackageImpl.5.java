package com.valmeto.powercenter.impl;

import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.powercenter.OPBCTypes;
import com.valmeto.powercenter.PMAttrDataType;
import com.valmeto.powercenter.PMAttrType;
import com.valmeto.powercenter.PMDBNativeType;
import com.valmeto.powercenter.PMDataType;
import com.valmeto.powercenter.PMExpressionType;
import com.valmeto.powercenter.PMObjectType;
import com.valmeto.powercenter.PMPortType;
import com.valmeto.powercenter.PMSrcSubType;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TDSQDefines;
import com.valmeto.powercenter.TExprDefines;
import com.valmeto.powercenter.TFilterDefines;
import com.valmeto.powercenter.TGroupByDefines;
import com.valmeto.powercenter.TJoinerDefines;
import com.valmeto.powercenter.TLookupDefines;
import com.valmeto.powercenter.TRepDBType;

/**
 * Package implementation of <code>powercenter</code>. Each enumeration of the
 * package is initialised with its name and description, then given its
 * literals, and finally its default literal is set.
 */
public final class PowercenterIPackageImpl extends IPackageImpl implements PowercenterIPackage {

	/**
	 * Each field holds one enumeration of the package and is passed to initIEnumeration in
	 * initEnums. The same field must be castable to IEnumerationInternal by the end of its block,
	 * where the default literal is set.
	 */
	private IEnumeration aOPBCTypesIEnumeration = null;

	private IEnumeration aPMAttrDataTypeIEnumeration = null;

	private IEnumeration aPMAttrTypeIEnumeration = null;

	private IEnumeration aPMDBNativeTypeIEnumeration = null;

	private IEnumeration aPMDataTypeIEnumeration = null;

	private IEnumeration aPMExpressionTypeIEnumeration = null;

	private IEnumeration aPMObjectTypeIEnumeration = null;

	private IEnumeration aPMPortTypeIEnumeration = null;

	private IEnumeration aPMSrcSubTypeIEnumeration = null;

	private IEnumeration aTDSQDefinesIEnumeration = null;

	private IEnumeration aTExprDefinesIEnumeration = null;

	private IEnumeration aTFilterDefinesIEnumeration = null;

	private IEnumeration aTGroupByDefinesIEnumeration = null;

	private IEnumeration aTJoinerDefinesIEnumeration = null;

	private IEnumeration aTLookupDefinesIEnumeration = null;

	private IEnumeration aTRepDBTypeIEnumeration = null;


	/**
	 * initializes the enums for the package <code>powercenter</code>.
	 */
	private void initEnums()
	{

		// the <em>default literal</em> to be used with
		// {@link IEnumerationInternal#setDefaultLiteral(IEnumerationLiteral)}
		IEnumerationLiteral defaultLiteral = null;

		// Each enumeration follows the same three steps: initIEnumeration with a name and
		// description, then one add per literal, then setDefaultLiteral. The default must come
		// last because it has to be one of the literals already added to the same enumeration.
		initIEnumeration( aOPBCTypesIEnumeration, "OPBCTypes"
				, " Powermart C Data type\n" +
"\n" +
" @author jdoe\n" +
"\n" );

		// The literal returned by the first add of each enumeration is kept as its default. Every
		// later add in the block discards its return value. Whichever literal carries this
		// "defaultLiteral =" assignment is the default, so reordering the adds, or moving the
		// assignment, changes it.
		defaultLiteral =
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_SHORT.name()
					, OPBCTypes.CTYPE_SHORT.getOrdinalValue()
				, "" );
		// The numeric value registered for each literal comes from getOrdinalValue(), not from the
		// Java ordinal(). The order of the adds therefore need not follow the numeric values, but
		// order still decides which literal is the default.
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_LONG.name()
					, OPBCTypes.CTYPE_LONG.getOrdinalValue()
				, "" );
		// Each literal's registered name is the Java constant's name(). Renaming a constant in
		// OPBCTypes, or in any of the other enumerations, renames the registered literal as well.
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_CHAR.name()
					, OPBCTypes.CTYPE_CHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_FLOAT.name()
					, OPBCTypes.CTYPE_FLOAT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DOUBLE.name()
					, OPBCTypes.CTYPE_DOUBLE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_RAW.name()
					, OPBCTypes.CTYPE_RAW.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_TIME.name()
					, OPBCTypes.CTYPE_TIME.getOrdinalValue()
				, "" );
		// Each fixed and non-fixed decimal width is a separate literal with its own ordinal value.
		// CTYPE_DECIMAL15_FIXED and CTYPE_DECIMAL15 are two different values, for example.
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL15_FIXED.name()
					, OPBCTypes.CTYPE_DECIMAL15_FIXED.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL18_FIXED.name()
					, OPBCTypes.CTYPE_DECIMAL18_FIXED.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL28_FIXED.name()
					, OPBCTypes.CTYPE_DECIMAL28_FIXED.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL15.name()
					, OPBCTypes.CTYPE_DECIMAL15.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL18.name()
					, OPBCTypes.CTYPE_DECIMAL18.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL28.name()
					, OPBCTypes.CTYPE_DECIMAL28.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_UNICHAR.name()
					, OPBCTypes.CTYPE_UNICHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL38_FIXED.name()
					, OPBCTypes.CTYPE_DECIMAL38_FIXED.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL38.name()
					, OPBCTypes.CTYPE_DECIMAL38.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_BIGINT.name()
					, OPBCTypes.CTYPE_BIGINT.getOrdinalValue()
				, "" );
		// CTYPE_RESERVED4 and CTYPE_RESERVED5 are registered like any other literal, so they are
		// valid OPBCTypes values here.
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_RESERVED4.name()
					, OPBCTypes.CTYPE_RESERVED4.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_RESERVED5.name()
					, OPBCTypes.CTYPE_RESERVED5.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_CONSTANT_NULL.name()
					, OPBCTypes.CTYPE_CONSTANT_NULL.getOrdinalValue()
				, "" );
			// The assert is checked only when assertions are enabled. Without them, an enumeration
			// that is not an IEnumerationInternal passes the assert and fails at the cast below
			// with a ClassCastException. The default can be set only after its literal has been
			// added, because the literal exists only as the return value of that add.
			assert aOPBCTypesIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aOPBCTypesIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// The enumeration name is passed as a plain string that matches the simple name of the
		// Java enum class. Renaming the class does not update this string, and the two can drift
		// apart.
		initIEnumeration( aPMAttrDataTypeIEnumeration, "PMAttrDataType"
				, " PowerMart Attribute data type\n" +
" @see TRepObjectAttr#attrDataType\n" +
" @author jdoe\n" +
"\n" );

		// PM_ATTRDATATYPE_NONE, the first literal added, becomes the PMAttrDataType default.
		defaultLiteral =
		addIEnumerationLiteral( aPMAttrDataTypeIEnumeration
					, PMAttrDataType.PM_ATTRDATATYPE_NONE.name()
					, PMAttrDataType.PM_ATTRDATATYPE_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrDataTypeIEnumeration
					, PMAttrDataType.PM_ATTRDATATYPE_NUMBER.name()
					, PMAttrDataType.PM_ATTRDATATYPE_NUMBER.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrDataTypeIEnumeration
					, PMAttrDataType.PM_ATTRDATATYPE_STRING.name()
					, PMAttrDataType.PM_ATTRDATATYPE_STRING.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrDataTypeIEnumeration
					, PMAttrDataType.PM_ATTRDATATYPE_DATE.name()
					, PMAttrDataType.PM_ATTRDATATYPE_DATE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrDataTypeIEnumeration
					, PMAttrDataType.PM_ATTRDATATYPE_NUMBER64.name()
					, PMAttrDataType.PM_ATTRDATATYPE_NUMBER64.getOrdinalValue()
				, "" );
			// The same assert and cast apply as in the OPBCTypes block. With assertions disabled,
			// only the cast checks the type.
			assert aPMAttrDataTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMAttrDataTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// Description strings are passed verbatim, line by line, each line with a leading space
		// and a trailing "\n". Tags such as @see are kept as plain text inside the description and
		// are not resolved here.
		initIEnumeration( aPMAttrTypeIEnumeration, "PMAttrType"
				, " Powermart Attribute type\n" +
" @see TRepObjectAttr#attrType\n" +
" @author jdoe\n" +
"\n" );

		// PM_ATTRTYPE_DATABASES becomes the PMAttrType default only because it is added first.
		// Like TRepDBType, this enumeration has no NONE literal, so the first position decides the
		// default on its own.
		defaultLiteral =
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_DATABASES.name()
					, PMAttrType.PM_ATTRTYPE_DATABASES.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_FILES.name()
					, PMAttrType.PM_ATTRTYPE_FILES.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_EXPRESSIONS.name()
					, PMAttrType.PM_ATTRTYPE_EXPRESSIONS.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_SQL.name()
					, PMAttrType.PM_ATTRTYPE_SQL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_PROPERTY.name()
					, PMAttrType.PM_ATTRTYPE_PROPERTY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_BOOLEAN.name()
					, PMAttrType.PM_ATTRTYPE_BOOLEAN.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_MULTIVALUED.name()
					, PMAttrType.PM_ATTRTYPE_MULTIVALUED.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_PASSWORD.name()
					, PMAttrType.PM_ATTRTYPE_PASSWORD.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_CUSTOM.name()
					, PMAttrType.PM_ATTRTYPE_CUSTOM.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_FILENAME.name()
					, PMAttrType.PM_ATTRTYPE_FILENAME.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_EVENTLIST.name()
					, PMAttrType.PM_ATTRTYPE_EVENTLIST.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_EMAIL.name()
					, PMAttrType.PM_ATTRTYPE_EMAIL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_DATETIME.name()
					, PMAttrType.PM_ATTRTYPE_DATETIME.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_SORTORDER.name()
					, PMAttrType.PM_ATTRTYPE_SORTORDER.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_MEMORY.name()
					, PMAttrType.PM_ATTRTYPE_MEMORY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_XMLROOT.name()
					, PMAttrType.PM_ATTRTYPE_XMLROOT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_CONTROLFILE.name()
					, PMAttrType.PM_ATTRTYPE_CONTROLFILE.getOrdinalValue()
				, "" );
			// The default is PM_ATTRTYPE_DATABASES, captured at the first add of this block.
			assert aPMAttrTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMAttrTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// The description text is passed as given. Its content is not checked against the literals
		// added below.
		initIEnumeration( aPMDBNativeTypeIEnumeration, "PMDBNativeType"
				, " @author jdoe\n" +
"\n" +
" Enumerates Powercenter object types\n" +
" @see TRepObjectType#getObjectType()\n" );

		// OPB_NONE, the first literal added, is the default. OPB_ORA_NONE, added last, is
		// registered as an ordinary literal. Only the order of the adds decides which of the two
		// is the default.
		defaultLiteral =
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_NONE.name()
					, PMDBNativeType.OPB_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_CHAR.name()
					, PMDBNativeType.OPB_ORA_CHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_DATE.name()
					, PMDBNativeType.OPB_ORA_DATE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_LONG.name()
					, PMDBNativeType.OPB_ORA_LONG.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_LONGRAW.name()
					, PMDBNativeType.OPB_ORA_LONGRAW.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_NUMBER.name()
					, PMDBNativeType.OPB_ORA_NUMBER.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_NUMBERPS.name()
					, PMDBNativeType.OPB_ORA_NUMBERPS.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_RAW.name()
					, PMDBNativeType.OPB_ORA_RAW.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_VARCHAR.name()
					, PMDBNativeType.OPB_ORA_VARCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_VARCHAR2.name()
					, PMDBNativeType.OPB_ORA_VARCHAR2.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_NCHAR.name()
					, PMDBNativeType.OPB_ORA_NCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_NVARCHAR.name()
					, PMDBNativeType.OPB_ORA_NVARCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_NVARCHAR2.name()
					, PMDBNativeType.OPB_ORA_NVARCHAR2.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_CLOB.name()
					, PMDBNativeType.OPB_ORA_CLOB.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_BLOB.name()
					, PMDBNativeType.OPB_ORA_BLOB.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_NCLOB.name()
					, PMDBNativeType.OPB_ORA_NCLOB.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_XML.name()
					, PMDBNativeType.OPB_ORA_XML.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_TIMESTAMP.name()
					, PMDBNativeType.OPB_ORA_TIMESTAMP.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_NONE.name()
					, PMDBNativeType.OPB_ORA_NONE.getOrdinalValue()
				, "" );
			// The default set here is OPB_NONE. OPB_ORA_NONE is never captured into
			// defaultLiteral.
			assert aPMDBNativeTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMDBNativeTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// The PMDataType literals use SQL_ prefixed names, registered exactly as the Java
		// constants spell them.
		initIEnumeration( aPMDataTypeIEnumeration, "PMDataType"
				, " Powermart Data type\n" +
" @see TRepObjectAttr#attrType\n" +
" @author jdoe\n" +
"\n" );

		// SQL_DEFAULT, the first literal added, becomes the PMDataType default. SQL_NONE, added
		// much later, is an ordinary literal and is never the default here.
		defaultLiteral =
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_DEFAULT.name()
					, PMDataType.SQL_DEFAULT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_CHAR.name()
					, PMDataType.SQL_CHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_NUMERIC.name()
					, PMDataType.SQL_NUMERIC.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_DECIMAL.name()
					, PMDataType.SQL_DECIMAL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_INTEGER.name()
					, PMDataType.SQL_INTEGER.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_SMALLINT.name()
					, PMDataType.SQL_SMALLINT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_FLOAT.name()
					, PMDataType.SQL_FLOAT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_REAL.name()
					, PMDataType.SQL_REAL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_DOUBLE.name()
					, PMDataType.SQL_DOUBLE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_DATE.name()
					, PMDataType.SQL_DATE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_TIME.name()
					, PMDataType.SQL_TIME.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_TIMESTAMP.name()
					, PMDataType.SQL_TIMESTAMP.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_VARCHAR.name()
					, PMDataType.SQL_VARCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_LONGVARCHAR.name()
					, PMDataType.SQL_LONGVARCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_BINARY.name()
					, PMDataType.SQL_BINARY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_VARBINARY.name()
					, PMDataType.SQL_VARBINARY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_LONGVARBINARY.name()
					, PMDataType.SQL_LONGVARBINARY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_BIGINT.name()
					, PMDataType.SQL_BIGINT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_TINYINT.name()
					, PMDataType.SQL_TINYINT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_BIT.name()
					, PMDataType.SQL_BIT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_WCHAR.name()
					, PMDataType.SQL_WCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_WVARCHAR.name()
					, PMDataType.SQL_WVARCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_WLONGVARCHAR.name()
					, PMDataType.SQL_WLONGVARCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_MONEY.name()
					, PMDataType.SQL_MONEY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_NONE.name()
					, PMDataType.SQL_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_IDENTITY.name()
					, PMDataType.SQL_IDENTITY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_CLOB.name()
					, PMDataType.SQL_CLOB.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_NCLOB.name()
					, PMDataType.SQL_NCLOB.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_BLOB.name()
					, PMDataType.SQL_BLOB.getOrdinalValue()
				, "" );
			// The default set here is SQL_DEFAULT, captured at the first add of this block.
			assert aPMDataTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMDataTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		initIEnumeration( aPMExpressionTypeIEnumeration, "PMExpressionType"
				, " @author jdoe\n" +
"\n" +
" Enumerates an expression Type\n" +
" @model abstract=\"false\"\n" );

		// PM_EXPRESSION_NONE, the first literal added, becomes the PMExpressionType default.
		defaultLiteral =
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_EXPRESSION_NONE.name()
					, PMExpressionType.PM_EXPRESSION_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_EXPRESSION_GENERAL.name()
					, PMExpressionType.PM_EXPRESSION_GENERAL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_DATASRCQUAL_CLAUSE.name()
					, PMExpressionType.PM_DATASRCQUAL_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_UPG_SRCFILTER_CLAUSE.name()
					, PMExpressionType.PM_UPG_SRCFILTER_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_UPG_USERJOINS_CLAUSE.name()
					, PMExpressionType.PM_UPG_USERJOINS_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_DATADRIVEN_CLAUSE.name()
					, PMExpressionType.PM_DATADRIVEN_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_JOINORDERBY_CLAUSE.name()
					, PMExpressionType.PM_JOINORDERBY_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_EQUIJOIN_CLAUSE.name()
					, PMExpressionType.PM_EQUIJOIN_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_OUTERJOIN_CLAUSE.name()
					, PMExpressionType.PM_OUTERJOIN_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_AGG_CLAUSE.name()
					, PMExpressionType.PM_AGG_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_GROUPBY_CLAUSE.name()
					, PMExpressionType.PM_GROUPBY_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_LOOKUP_TABLE.name()
					, PMExpressionType.PM_LOOKUP_TABLE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_LOOKUP_CONDITION.name()
					, PMExpressionType.PM_LOOKUP_CONDITION.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_RANK_RANKPORT.name()
					, PMExpressionType.PM_RANK_RANKPORT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_RANK_RANKINDEX.name()
					, PMExpressionType.PM_RANK_RANKINDEX.getOrdinalValue()
				, "" );
			// The default set here is PM_EXPRESSION_NONE, captured at the first add of this block.
			assert aPMExpressionTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMExpressionTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// The PMObjectType block adds the most literals in the package. Only the first add affects
		// the default, so literals can be inserted anywhere after PM_OBJECT_NONE without changing
		// it.
		initIEnumeration( aPMObjectTypeIEnumeration, "PMObjectType"
				, " @author jdoe\n" +
"\n" +
" Enumerates Powercenter object types\n" +
" @see TRepObjectType#getObjectType()\n" );

		// PM_OBJECT_NONE, the first literal added, becomes the PMObjectType default. The remaining
		// adds only register values.
		defaultLiteral =
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_OBJECT_NONE.name()
					, PMObjectType.PM_OBJECT_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SOURCE_WIDGET.name()
					, PMObjectType.PM_SOURCE_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_TARGET_WIDGET.name()
					, PMObjectType.PM_TARGET_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DATASRCQUAL_WIDGET.name()
					, PMObjectType.PM_DATASRCQUAL_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DATADRIVEN_WIDGET.name()
					, PMObjectType.PM_DATADRIVEN_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_EXPR_WIDGET.name()
					, PMObjectType.PM_EXPR_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SP_WIDGET.name()
					, PMObjectType.PM_SP_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SEQ_WIDGET.name()
					, PMObjectType.PM_SEQ_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_EXTPROC_WIDGET.name()
					, PMObjectType.PM_EXTPROC_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_AGG_WIDGET.name()
					, PMObjectType.PM_AGG_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_FILTER_WIDGET.name()
					, PMObjectType.PM_FILTER_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_LOOKUP_WIDGET.name()
					, PMObjectType.PM_LOOKUP_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_JOINER_WIDGET.name()
					, PMObjectType.PM_JOINER_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_PROCEDURE_WIDGET.name()
					, PMObjectType.PM_PROCEDURE_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_NORMALIZER_WIDGET.name()
					, PMObjectType.PM_NORMALIZER_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_ROUTER_WIDGET.name()
					, PMObjectType.PM_ROUTER_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MERGER_WIDGET.name()
					, PMObjectType.PM_MERGER_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_PIVOT_WIDGET.name()
					, PMObjectType.PM_PIVOT_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SESSION_OBJECT.name()
					, PMObjectType.PM_SESSION_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_BATCH_OBJECT.name()
					, PMObjectType.PM_BATCH_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SHORTCUT_OBJECT.name()
					, PMObjectType.PM_SHORTCUT_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MAPPING_OBJECT.name()
					, PMObjectType.PM_MAPPING_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DBD_OBJECT.name()
					, PMObjectType.PM_DBD_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_WIDGET_OBJECT.name()
					, PMObjectType.PM_WIDGET_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_TARGET_OBJECT.name()
					, PMObjectType.PM_TARGET_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SOURCE_OBJECT.name()
					, PMObjectType.PM_SOURCE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_RANK_WIDGET.name()
					, PMObjectType.PM_RANK_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SS_OBJECT.name()
					, PMObjectType.PM_SS_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SCHEMA_OBJECT.name()
					, PMObjectType.PM_SCHEMA_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_FOLDER_OBJECT.name()
					, PMObjectType.PM_FOLDER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CUBE_OBJECT.name()
					, PMObjectType.PM_CUBE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DIMENSION_OBJECT.name()
					, PMObjectType.PM_DIMENSION_OBJECT.getOrdinalValue()
				, "" );
		// PPM_LEVEL_OBJECT is registered under exactly that constant name, since the name comes
		// from name().
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PPM_LEVEL_OBJECT.name()
					, PMObjectType.PPM_LEVEL_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_HIERARCHY_OBJECT.name()
					, PMObjectType.PM_HIERARCHY_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_FACT_OBJECT.name()
					, PMObjectType.PM_FACT_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_GENERAL_OBJECT.name()
					, PMObjectType.PM_GENERAL_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_FTP_OBJECT.name()
					, PMObjectType.PM_FTP_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_ORAEXTLOADER_OBJECT.name()
					, PMObjectType.PM_ORAEXTLOADER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_INFEXTLOADER_OBJECT.name()
					, PMObjectType.PM_INFEXTLOADER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SYBIQEXTLOADER_OBJECT.name()
					, PMObjectType.PM_SYBIQEXTLOADER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_FILE_OBJECT.name()
					, PMObjectType.PM_FILE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SERVER_OBJECT.name()
					, PMObjectType.PM_SERVER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DATABASE_OBJECT.name()
					, PMObjectType.PM_DATABASE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_REPOSITORY_OBJECT.name()
					, PMObjectType.PM_REPOSITORY_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MAPPLET_WIDGET.name()
					, PMObjectType.PM_MAPPLET_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_ERPDSQ_WIDGET.name()
					, PMObjectType.PM_ERPDSQ_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_INPUT_WIDGET.name()
					, PMObjectType.PM_INPUT_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_OUTPUT_WIDGET.name()
					, PMObjectType.PM_OUTPUT_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_BCF_OBJECT.name()
					, PMObjectType.PM_BCF_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_BCFBC_OBJECT.name()
					, PMObjectType.PM_BCFBC_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_ACTIVE_EXTPROC_WIDGET.name()
					, PMObjectType.PM_ACTIVE_EXTPROC_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SAPSTRUCTURE_OBJECT.name()
					, PMObjectType.PM_SAPSTRUCTURE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SAPFUNCTION_OBJECT.name()
					, PMObjectType.PM_SAPFUNCTION_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_TERADATAEXTLOADER_OBJECT.name()
					, PMObjectType.PM_TERADATAEXTLOADER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SYBIQ12EXTLOADER_OBJECT.name()
					, PMObjectType.PM_SYBIQ12EXTLOADER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_XMLDSQ_WIDGET.name()
					, PMObjectType.PM_XMLDSQ_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MQDSQ_WIDGET.name()
					, PMObjectType.PM_MQDSQ_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MQCNX_OBJECT.name()
					, PMObjectType.PM_MQCNX_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_COMMAND_TASK.name()
					, PMObjectType.PM_COMMAND_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DECISION_TASK.name()
					, PMObjectType.PM_DECISION_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_EVENTWAIT_TASK.name()
					, PMObjectType.PM_EVENTWAIT_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_EVENTRAISE_TASK.name()
					, PMObjectType.PM_EVENTRAISE_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_STARTWORKFLOW_TASK.name()
					, PMObjectType.PM_STARTWORKFLOW_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_ABORTWORKFLOW_TASK.name()
					, PMObjectType.PM_ABORTWORKFLOW_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_STOPWORKFLOW_TASK.name()
					, PMObjectType.PM_STOPWORKFLOW_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_EMAIL_TASK.name()
					, PMObjectType.PM_EMAIL_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_TIMER_TASK.name()
					, PMObjectType.PM_TIMER_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_ASSIGNMENT_TASK.name()
					, PMObjectType.PM_ASSIGNMENT_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SESSION_TASK.name()
					, PMObjectType.PM_SESSION_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SCHEDULER_OBJECT.name()
					, PMObjectType.PM_SCHEDULER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_WORKLET_OBJECT.name()
					, PMObjectType.PM_WORKLET_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_WORKFLOW_OBJECT.name()
					, PMObjectType.PM_WORKFLOW_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SESSCONFIG_OBJECT.name()
					, PMObjectType.PM_SESSCONFIG_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CNX_RELATIONAL_OBJECT.name()
					, PMObjectType.PM_CNX_RELATIONAL_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CNX_APPS_OBJECT.name()
					, PMObjectType.PM_CNX_APPS_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CNX_FTP_OBJECT.name()
					, PMObjectType.PM_CNX_FTP_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CNX_LOADER_OBJECT.name()
					, PMObjectType.PM_CNX_LOADER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CNX_QUEUE_OBJECT.name()
					, PMObjectType.PM_CNX_QUEUE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_READER_OBJECT.name()
					, PMObjectType.PM_READER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_WRITER_OBJECT.name()
					, PMObjectType.PM_WRITER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SORTER_WIDGET.name()
					, PMObjectType.PM_SORTER_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_VENDOR_OBJECT.name()
					, PMObjectType.PM_VENDOR_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_TASK_OBJECT.name()
					, PMObjectType.PM_TASK_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CONNECTION_OBJECT.name()
					, PMObjectType.PM_CONNECTION_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SDKDSQ_WIDGET.name()
					, PMObjectType.PM_SDKDSQ_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_USER_OBJECT.name()
					, PMObjectType.PM_USER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_GROUP_OBJECT.name()
					, PMObjectType.PM_GROUP_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MMDDOMAIN_OBJECT.name()
					, PMObjectType.PM_MMDDOMAIN_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MMDEXTENSION_OBJECT.name()
					, PMObjectType.PM_MMDEXTENSION_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_OBJECTTYPE_OBJECT.name()
					, PMObjectType.PM_OBJECTTYPE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CONTROLWORKFLOW_TASK.name()
					, PMObjectType.PM_CONTROLWORKFLOW_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_TRANSCONTROL_WIDGET.name()
					, PMObjectType.PM_TRANSCONTROL_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_QUERY_OBJECT.name()
					, PMObjectType.PM_QUERY_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DEPLOYMENT_GROUP_OBJECT.name()
					, PMObjectType.PM_DEPLOYMENT_GROUP_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_LABEL_OBJECT.name()
					, PMObjectType.PM_LABEL_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DEPLOYED_DEPGROUP_OBJECT.name()
					, PMObjectType.PM_DEPLOYED_DEPGROUP_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MGEP_WIDGET.name()
					, PMObjectType.PM_MGEP_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SERVER_NETWORK_OBJECT.name()
					, PMObjectType.PM_SERVER_NETWORK_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_PROF_RULESET_OBJECT.name()
					, PMObjectType.PM_PROF_RULESET_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_TEMPLATE_EXTN_OBJECT.name()
					, PMObjectType.PM_TEMPLATE_EXTN_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_PROF_RESOURCE_OBJECT.name()
					, PMObjectType.PM_PROF_RESOURCE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_WEB_SERVICES_HUB_OBJECT.name()
					, PMObjectType.PM_WEB_SERVICES_HUB_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_LOOKUP_EXTN_OBJECT.name()
					, PMObjectType.PM_LOOKUP_EXTN_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SESSIONINST_OBJECT.name()
					, PMObjectType.PM_SESSIONINST_OBJECT.getOrdinalValue()
				, "" );
		// PM_MAX_WIDGET and PM_MAX_OBJECT_TYPE are registered as ordinary PMObjectType literals
		// and are the last two added.
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MAX_WIDGET.name()
					, PMObjectType.PM_MAX_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MAX_OBJECT_TYPE.name()
					, PMObjectType.PM_MAX_OBJECT_TYPE.getOrdinalValue()
				, "" );
			// The default set here is PM_OBJECT_NONE. Literals added after the first never reach
			// defaultLiteral.
			assert aPMObjectTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMObjectTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// PMPortType literals are registered in the order listed. The numeric values come from
		// getOrdinalValue() and not from that order.
		initIEnumeration( aPMPortTypeIEnumeration, "PMPortType"
				, " @author jdoe\n" +
"\n" +
" Enumerates Powercenter port types\n" +
" @see TTableField#getPortType()\n" );

		// PM_FIELD_NONE, the first literal added, becomes the PMPortType default.
		defaultLiteral =
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_NONE.name()
					, PMPortType.PM_FIELD_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_INPUT.name()
					, PMPortType.PM_FIELD_INPUT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_OUTPUT.name()
					, PMPortType.PM_FIELD_OUTPUT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_BOTH.name()
					, PMPortType.PM_FIELD_BOTH.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_RETURN_ONLY.name()
					, PMPortType.PM_FIELD_RETURN_ONLY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_RETURN.name()
					, PMPortType.PM_FIELD_RETURN.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_LOOKUP.name()
					, PMPortType.PM_FIELD_LOOKUP.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_PARAM_OUTPUT.name()
					, PMPortType.PM_PARAM_OUTPUT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_WIDGET_LOCAL_VAR.name()
					, PMPortType.PM_WIDGET_LOCAL_VAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_JOIN_SIZE.name()
					, PMPortType.PM_FIELD_JOIN_SIZE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_GK.name()
					, PMPortType.PM_FIELD_GK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_GCID.name()
					, PMPortType.PM_FIELD_GCID.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_MQMSGID.name()
					, PMPortType.PM_FIELD_MQMSGID.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_MQMSGDATA.name()
					, PMPortType.PM_FIELD_MQMSGDATA.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_GENERATED.name()
					, PMPortType.PM_FIELD_GENERATED.getOrdinalValue()
				, "" );
			// The default set here is PM_FIELD_NONE, captured at the first add of this block.
			assert aPMPortTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMPortTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// PMSrcSubType literals are added in the order listed. Only PM_SRC_NONE at the top affects
		// the default.
		initIEnumeration( aPMSrcSubTypeIEnumeration, "PMSrcSubType"
				, " Source Sub type from PMTRepDBD\n" +
" @author jdoe\n" +
"\n" );

		// PM_SRC_NONE, the first literal added, becomes the PMSrcSubType default.
		defaultLiteral =
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_NONE.name()
					, PMSrcSubType.PM_SRC_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_PSFT_RECORD.name()
					, PMSrcSubType.PM_SRC_PSFT_RECORD.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_PSFT_PANEL.name()
					, PMSrcSubType.PM_SRC_PSFT_PANEL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_PSFT_TREE.name()
					, PMSrcSubType.PM_SRC_PSFT_TREE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_PSFT_WINTER_TREE.name()
					, PMSrcSubType.PM_SRC_PSFT_WINTER_TREE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_SAP_TREE.name()
					, PMSrcSubType.PM_SRC_SAP_TREE.getOrdinalValue()
				, "" );
		// PM_SRC_SAP_TABLE_TRANSP is the only literal in the package registered with a non-empty
		// description. Every other literal passes "".
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_SAP_TABLE_TRANSP.name()
					, PMSrcSubType.PM_SRC_SAP_TABLE_TRANSP.getOrdinalValue()
				, " new sub type defined for SAP R/3 source.\n" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_SAP_TABLE_CLUST.name()
					, PMSrcSubType.PM_SRC_SAP_TABLE_CLUST.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_SAP_TABLE_POOL.name()
					, PMSrcSubType.PM_SRC_SAP_TABLE_POOL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_PSFT_VERTICAL_TREE.name()
					, PMSrcSubType.PM_SRC_PSFT_VERTICAL_TREE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_SIEBEL_TABLE.name()
					, PMSrcSubType.PM_SRC_SIEBEL_TABLE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_SIEBEL_BUSCOMP.name()
					, PMSrcSubType.PM_SRC_SIEBEL_BUSCOMP.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_SAP_IDOC_TYPE.name()
					, PMSrcSubType.PM_SRC_SAP_IDOC_TYPE.getOrdinalValue()
				, "" );
			// The default set here is PM_SRC_NONE, captured at the first add of this block.
			assert aPMSrcSubTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMSrcSubTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// The TDSQDefines description consists of plain lines only. It gets the same leading space
		// and trailing newline as the others.
		initIEnumeration( aTDSQDefinesIEnumeration, "TDSQDefines"
				, " @author jdoe\n" +
"\n" +
" Enumerates attributes of a Data Source Qualifier Transformation\n" );

		// DSQ_NONE, the first literal added, becomes the TDSQDefines default.
		defaultLiteral =
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.DSQ_NONE.name()
					, TDSQDefines.DSQ_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.SQL_STATEMENT.name()
					, TDSQDefines.SQL_STATEMENT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.USER_DEFINED_JOIN.name()
					, TDSQDefines.USER_DEFINED_JOIN.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.SOURCE_FILTER.name()
					, TDSQDefines.SOURCE_FILTER.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.SORTED_PORTS.name()
					, TDSQDefines.SORTED_PORTS.getOrdinalValue()
				, "" );
		// TRACING_LEVEL also appears in TExprDefines, TFilterDefines, TGroupByDefines,
		// TJoinerDefines and TLookupDefines. Each add targets a different enumeration field, so
		// every enumeration gets its own TRACING_LEVEL literal with that type's ordinal value.
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.TRACING_LEVEL.name()
					, TDSQDefines.TRACING_LEVEL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.SELECT_DISTINCT.name()
					, TDSQDefines.SELECT_DISTINCT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.IS_PARTITIONABLE.name()
					, TDSQDefines.IS_PARTITIONABLE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.PRE_SQL.name()
					, TDSQDefines.PRE_SQL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.POST_SQL.name()
					, TDSQDefines.POST_SQL.getOrdinalValue()
				, "" );
		// DSQ_MAX_DEFINE is registered as an ordinary literal and added last, after every
		// attribute of the enumeration. The other Defines enumerations follow the same pattern
		// with their own *_MAX_DEFINE literal.
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.DSQ_MAX_DEFINE.name()
					, TDSQDefines.DSQ_MAX_DEFINE.getOrdinalValue()
				, "" );
			// The default set here is DSQ_NONE, not DSQ_MAX_DEFINE, because only the first add is
			// assigned.
			assert aTDSQDefinesIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aTDSQDefinesIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		initIEnumeration( aTExprDefinesIEnumeration, "TExprDefines"
				, " @author jdoe\n" +
"\n" +
" Enumerates attributes of an expression transformation\n" +
" @model abstract=\"false\"\n" );

		// EXPR_NONE, the first literal added, becomes the TExprDefines default.
		defaultLiteral =
		addIEnumerationLiteral( aTExprDefinesIEnumeration
					, TExprDefines.EXPR_NONE.name()
					, TExprDefines.EXPR_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTExprDefinesIEnumeration
					, TExprDefines.TRACING_LEVEL.name()
					, TExprDefines.TRACING_LEVEL.getOrdinalValue()
				, "" );
		// EXPR_MAX_DEFINE is added last. The enumeration then holds only EXPR_NONE as the default,
		// TRACING_LEVEL, and this literal.
		addIEnumerationLiteral( aTExprDefinesIEnumeration
					, TExprDefines.EXPR_MAX_DEFINE.name()
					, TExprDefines.EXPR_MAX_DEFINE.getOrdinalValue()
				, "" );
			// The default set here is EXPR_NONE.
			assert aTExprDefinesIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aTExprDefinesIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		initIEnumeration( aTFilterDefinesIEnumeration, "TFilterDefines"
				, " @author jdoe\n" +
"\n" +
" Enumerates attributes of a filter transformation\n" +
" @model abstract=\"false\"\n" );

		// FILTER_NONE, the first literal added, becomes the TFilterDefines default.
		defaultLiteral =
		addIEnumerationLiteral( aTFilterDefinesIEnumeration
					, TFilterDefines.FILTER_NONE.name()
					, TFilterDefines.FILTER_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTFilterDefinesIEnumeration
					, TFilterDefines.FILTER_CONDITION.name()
					, TFilterDefines.FILTER_CONDITION.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTFilterDefinesIEnumeration
					, TFilterDefines.TRACING_LEVEL.name()
					, TFilterDefines.TRACING_LEVEL.getOrdinalValue()
				, "" );
		// FILTER_MAX_DEFINE is added last, after FILTER_CONDITION and TRACING_LEVEL, as in the
		// other Defines enumerations.
		addIEnumerationLiteral( aTFilterDefinesIEnumeration
					, TFilterDefines.FILTER_MAX_DEFINE.name()
					, TFilterDefines.FILTER_MAX_DEFINE.getOrdinalValue()
				, "" );
			// The default set here is FILTER_NONE.
			assert aTFilterDefinesIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aTFilterDefinesIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		initIEnumeration( aTGroupByDefinesIEnumeration, "TGroupByDefines"
				, " @author jdoe\n" +
"\n" +
" Enumerates attributes of an aggregator transformation\n" +
" @see TAggregateWidget\n" );

		// GROUPBY_NONE, the first literal added, becomes the TGroupByDefines default.
		defaultLiteral =
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.GROUPBY_NONE.name()
					, TGroupByDefines.GROUPBY_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.CACHE_DIR.name()
					, TGroupByDefines.CACHE_DIR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.TRACING_LEVEL.name()
					, TGroupByDefines.TRACING_LEVEL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.SORTED_INPUT.name()
					, TGroupByDefines.SORTED_INPUT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.GROUPBY_DATA_CACHE_SIZE.name()
					, TGroupByDefines.GROUPBY_DATA_CACHE_SIZE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.GROUPBY_INDEX_CACHE_SIZE.name()
					, TGroupByDefines.GROUPBY_INDEX_CACHE_SIZE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.TRANSFORMATION_SCOPE.name()
					, TGroupByDefines.TRANSFORMATION_SCOPE.getOrdinalValue()
				, "" );
		// GROUPBY_MAX_DEFINE is added last, after TRANSFORMATION_SCOPE, as in the other Defines
		// enumerations.
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.GROUPBY_MAX_DEFINE.name()
					, TGroupByDefines.GROUPBY_MAX_DEFINE.getOrdinalValue()
				, "" );
			// The default set here is GROUPBY_NONE.
			assert aTGroupByDefinesIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aTGroupByDefinesIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		initIEnumeration( aTJoinerDefinesIEnumeration, "TJoinerDefines"
				, " @author jdoe\n" +
"\n" +
" Enumerates attributes of a joiner transformation\n" +
" @model abstract=\"false\"\n" );

		// JOINER_NONE, the first literal added, becomes the TJoinerDefines default.
		defaultLiteral =
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOINER_NONE.name()
					, TJoinerDefines.JOINER_NONE.getOrdinalValue()
				, "" );
		// CASE_SENSITIVE_STRING_COMPARISON here is a TJoinerDefines literal. The lookup variant is
		// registered separately under the name FF_LOOKUP_CASE_SENSITIVE_STRING_COMPARISON.
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.CASE_SENSITIVE_STRING_COMPARISON.name()
					, TJoinerDefines.CASE_SENSITIVE_STRING_COMPARISON.getOrdinalValue()
				, "" );
		// CACHE_DIR also appears in TGroupByDefines. Each enumeration registers its own literal
		// under that name.
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.CACHE_DIR.name()
					, TJoinerDefines.CACHE_DIR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOIN_CONDITION.name()
					, TJoinerDefines.JOIN_CONDITION.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOIN_TYPE.name()
					, TJoinerDefines.JOIN_TYPE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.HIGH_OR_LOW.name()
					, TJoinerDefines.HIGH_OR_LOW.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.DETAIL_HIGH_OR_LOW.name()
					, TJoinerDefines.DETAIL_HIGH_OR_LOW.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.VALIDATE_MASTER_SORT.name()
					, TJoinerDefines.VALIDATE_MASTER_SORT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.VALIDATE_DETAIL_SORT.name()
					, TJoinerDefines.VALIDATE_DETAIL_SORT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.TRACING_LEVEL.name()
					, TJoinerDefines.TRACING_LEVEL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOINER_DATA_CACHE_SIZE.name()
					, TJoinerDefines.JOINER_DATA_CACHE_SIZE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOINER_INDEX_CACHE_SIZE.name()
					, TJoinerDefines.JOINER_INDEX_CACHE_SIZE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOINER_ALGORITHM.name()
					, TJoinerDefines.JOINER_ALGORITHM.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOINER_INPUT_ORDER.name()
					, TJoinerDefines.JOINER_INPUT_ORDER.getOrdinalValue()
				, "" );
		// TRANSFORMATION_SCOPE also appears in TGroupByDefines, as a separate literal in that
		// enumeration.
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.TRANSFORMATION_SCOPE.name()
					, TJoinerDefines.TRANSFORMATION_SCOPE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOINER_SORTED_INPUT.name()
					, TJoinerDefines.JOINER_SORTED_INPUT.getOrdinalValue()
				, "" );
		// JOINER_MAX_DEFINE is added last, after JOINER_SORTED_INPUT, as in the other Defines
		// enumerations.
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOINER_MAX_DEFINE.name()
					, TJoinerDefines.JOINER_MAX_DEFINE.getOrdinalValue()
				, "" );
			// The default set here is JOINER_NONE.
			assert aTJoinerDefinesIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aTJoinerDefinesIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// The TLookupDefines block follows the same three steps as every other enumeration: init,
		// adds, then default.
		initIEnumeration( aTLookupDefinesIEnumeration, "TLookupDefines"
				, " @author jdoe\n" +
"\n" +
" Enumerates attributes of a Lookup transformation\n" +
" @model abstract=\"false\"\n" );

		// LOOKUP_NONE, the first literal added, becomes the TLookupDefines default.
		defaultLiteral =
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_NONE.name()
					, TLookupDefines.LOOKUP_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.SQL_OVERRIDE.name()
					, TLookupDefines.SQL_OVERRIDE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.TABLE_NAME.name()
					, TLookupDefines.TABLE_NAME.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.CACHING_ENABLED.name()
					, TLookupDefines.CACHING_ENABLED.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.POLICY_ON_MULTIPLE_MATCH.name()
					, TLookupDefines.POLICY_ON_MULTIPLE_MATCH.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_CONDITION.name()
					, TLookupDefines.LOOKUP_CONDITION.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.CONNECTION_NAME.name()
					, TLookupDefines.CONNECTION_NAME.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.SOURCE_TYPE.name()
					, TLookupDefines.SOURCE_TYPE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.RECACHE_IF_STALE.name()
					, TLookupDefines.RECACHE_IF_STALE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.TRACING_LEVEL.name()
					, TLookupDefines.TRACING_LEVEL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_CACHEDIR_NAME.name()
					, TLookupDefines.LOOKUP_CACHEDIR_NAME.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_CACHE_INIT.name()
					, TLookupDefines.LOOKUP_CACHE_INIT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_CACHE_PERSISTENT.name()
					, TLookupDefines.LOOKUP_CACHE_PERSISTENT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_DATA_CACHE_SIZE.name()
					, TLookupDefines.LOOKUP_DATA_CACHE_SIZE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_INDEX_CACHE_SIZE.name()
					, TLookupDefines.LOOKUP_INDEX_CACHE_SIZE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.DYNAMIC_LOOKUP_CACHE.name()
					, TLookupDefines.DYNAMIC_LOOKUP_CACHE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.CACHE_FILENAME_PREFIX.name()
					, TLookupDefines.CACHE_FILENAME_PREFIX.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.RECACHE_FROM_DATABASE.name()
					, TLookupDefines.RECACHE_FROM_DATABASE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.INSERT_ELSE_UPDATE.name()
					, TLookupDefines.INSERT_ELSE_UPDATE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.UPDATE_ELSE_INSERT.name()
					, TLookupDefines.UPDATE_ELSE_INSERT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.FF_LOOKUP_DATETIME_FORMAT.name()
					, TLookupDefines.FF_LOOKUP_DATETIME_FORMAT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.FF_LOOKUP_THOUSAND_SEP.name()
					, TLookupDefines.FF_LOOKUP_THOUSAND_SEP.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.FF_LOOKUP_DECIMAL_SEP.name()
					, TLookupDefines.FF_LOOKUP_DECIMAL_SEP.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.FF_LOOKUP_CASE_SENSITIVE_STRING_COMPARISON.name()
					, TLookupDefines.FF_LOOKUP_CASE_SENSITIVE_STRING_COMPARISON.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.FF_LOOKUP_HIGH_OR_LOW.name()
					, TLookupDefines.FF_LOOKUP_HIGH_OR_LOW.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.FF_LOOKUP_SORTED_INPUT.name()
					, TLookupDefines.FF_LOOKUP_SORTED_INPUT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.DYN_LOOKUP_OUTPUT_OLD_VALUE_ON_UPDATE.name()
					, TLookupDefines.DYN_LOOKUP_OUTPUT_OLD_VALUE_ON_UPDATE.getOrdinalValue()
				, "" );
		// LOOKUP_MAX_DEFINE is added last, after DYN_LOOKUP_OUTPUT_OLD_VALUE_ON_UPDATE, as in the
		// other Defines enumerations.
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_MAX_DEFINE.name()
					, TLookupDefines.LOOKUP_MAX_DEFINE.getOrdinalValue()
				, "" );
			// The default set here is LOOKUP_NONE.
			assert aTLookupDefinesIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aTLookupDefinesIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// The enumeration name string "TRepDBType" must stay in step with the Java enum class of
		// the same name. Nothing links the two.
		initIEnumeration( aTRepDBTypeIEnumeration, "TRepDBType"
				, " DB Types defined for the repository\n" +
" @author jdoe\n" +
"\n" );

		// DBTYP_VSAM becomes the TRepDBType default only because it is added first. This
		// enumeration has no NONE literal, so moving any other database type above it silently
		// changes the default to that type.
		defaultLiteral =
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_VSAM.name()
					, TRepDBType.DBTYP_VSAM.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_IMS.name()
					, TRepDBType.DBTYP_IMS.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_SYBASE.name()
					, TRepDBType.DBTYP_SYBASE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_ORACLE.name()
					, TRepDBType.DBTYP_ORACLE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_INFORMIX.name()
					, TRepDBType.DBTYP_INFORMIX.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_MSSQLSERVER.name()
					, TRepDBType.DBTYP_MSSQLSERVER.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_DB2.name()
					, TRepDBType.DBTYP_DB2.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_FLATFILE.name()
					, TRepDBType.DBTYP_FLATFILE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_ODBC.name()
					, TRepDBType.DBTYP_ODBC.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_SAP.name()
					, TRepDBType.DBTYP_SAP.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_PSFT.name()
					, TRepDBType.DBTYP_PSFT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_SAPR3.name()
					, TRepDBType.DBTYP_SAPR3.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_XML.name()
					, TRepDBType.DBTYP_XML.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_MQSERIES.name()
					, TRepDBType.DBTYP_MQSERIES.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_SIEBEL.name()
					, TRepDBType.DBTYP_SIEBEL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_TERADATA.name()
					, TRepDBType.DBTYP_TERADATA.getOrdinalValue()
				, "" );
		// DBTYP_MAX is registered as an ordinary literal and added last. It is a valid TRepDBType
		// value like any database type above it.
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_MAX.name()
					, TRepDBType.DBTYP_MAX.getOrdinalValue()
				, "" );
			// defaultLiteral was last assigned at the first TRepDBType add, so the value set here
			// belongs to this enumeration. It is not the TLookupDefines default left over from the
			// block before.
			assert aTRepDBTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aTRepDBTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

	}

	// the package declares no annotation targets
	private void initAnnotationTargets()
	{
	}

	// the package has no annotated elements
	private void initAnnotationsForAllElements()
	{
	}

}
