/*
 * Validates SAP tables, table fields and SAP data objects through ObjectValidator with a
 * StandaloneEvaluatorRegistry, comparing constraint ids or formatted messages. Objects from the
 * builders mara, makt, table, field, feature and dataObject pass as built: fields are not
 * nullable, MARA has a named primary key over MATNR, and dataObject links each table field to a
 * string output feature through a record instance and an operation field. Each case builds a fresh
 * object and changes one thing, so each expected diagnostic points at one rule. The last test also
 * uses AdapterUtils to check the semantic adapter's unconnected-lookup flag for two kinds of
 * operation.
 */
package com.valmeto.metadata.sap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.adapters.typesystem.sap.SAPTableTypeSystem;
import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.SemanticDataSourceOperation;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.sap.table.datarecord.DatarecordIFactory;
import com.valmeto.metadata.sap.table.datarecord.SAPForeignKey;
import com.valmeto.metadata.sap.table.datarecord.SAPPrimaryKey;
import com.valmeto.metadata.sap.table.datarecord.SAPSelectSyntax;
import com.valmeto.metadata.sap.table.datarecord.SAPTable;
import com.valmeto.metadata.sap.table.datarecord.SAPTableField;
import com.valmeto.metadata.sap.table.datarecord.SAPUniqueKey;
import com.valmeto.metadata.saptable.aso.AsoIFactory;
import com.valmeto.metadata.saptable.aso.SAPASO;
import com.valmeto.metadata.saptable.asooperation.AsooperationIFactory;
import com.valmeto.metadata.saptable.asooperation.ReadSAPASOOperation;
import com.valmeto.metadata.saptable.asooperation.SAPASOOperationField;
import com.valmeto.metadata.saptable.asooperation.SAPRecordInstance;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * SAP tables and their data objects validated through ObjectValidator with the evaluators
 * the definitions file registers; then the rules those evaluators apply.
 */
class SAPTableValidationTest {

	/**
	 * Creates the SAP tables, fields, keys and indexes.
	 */
	private static final DatarecordIFactory RECORDS = DatarecordIFactory.I_INSTANCE;
	/**
	 * Creates the SAP read operations, their record instances and their operation fields.
	 */
	private static final AsooperationIFactory OPERATIONS = AsooperationIFactory.I_INSTANCE;

	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	@Test
	void reportsKeysFieldPrecisionAndOpenSqlJoinsAndPassesValidDataObjects() throws Exception {
		// A single table read with OpenSQL is the baseline that passes.
		SAPASO materials = dataObject(SAPSelectSyntax.OpenSQL, mara());
		assertEquals(List.of(), validate(materials));

		// The operation is named after the first table, so the message says read_MARA even though
		// MAKT is also read.
		SAPASO joined = dataObject(SAPSelectSyntax.OpenSQL, mara(), makt());
		assertEquals(List.of("The read operation read_MARA reads more than one table, which OpenSQL does not support."),
				messages(joined));
		// The same two tables pass with ABAPJoin, so the table count is limited only under
		// OpenSQL.
		assertEquals(List.of(), validate(dataObject(SAPSelectSyntax.ABAPJoin, mara(), makt())));

		SAPTable nullableKey = mara();
		// The primary key holds the same field object, so changing the field here is seen when the
		// key is checked.
		nullableKey.getSapFields().get(0).setNullable(true);
		assertEquals(List.of("The primary key PK_MARA contains the nullable field MATNR."), messages(nullableKey));

		SAPTable wide = makt();
		((SAPTableField) wide.getSapFields().get(1)).setPrecision(300);
		// Precision 300 is not valid for CHAR, while MAKTX's original 40 is. The cast above is
		// needed because getSapFields returns the general SAPField type.
		assertEquals(List.of("The precision 300 of the field MAKTX is not valid for the type CHAR."), messages(wide));
	}

	@Test
	void fieldAndKeyRules() throws Exception {
		// CHAR 0/0 stands for a field of unknown length; FLTP has a fixed size and is not checked
		assertEquals(List.of(), validate(field("UNKNOWN", SAPTableTypeSystem.charDT, 0, 0)));
		// The precision 99 and scale 99 of FLTP would fail for DEC, yet no diagnostic is expected.
		assertEquals(List.of(), validate(field("RATE", SAPTableTypeSystem.fltpDT, 99, 99)));
		// Scale 6 is larger than precision 5, which is a mismatch.
		assertEquals(List.of("SCALE_PREC_MISMATCH"), constraints(field("PRICE", SAPTableTypeSystem.decDT, 5, 6)));
		// Scale 15 also exceeds precision 5, but only INVALID_SCALE is expected, as in the
		// relational rules.
		assertEquals(List.of("INVALID_SCALE"), constraints(field("PRICE", SAPTableTypeSystem.decDT, 5, 15)));

		SAPTable table = mara();
		// A unique key with a field but no name raises only KEY_NAME_UNSPECIFIED.
		SAPUniqueKey unnamed = RECORDS.createSAPUniqueKey();
		unnamed.getFields().add(table.getSapFields().get(0));
		table.getUniqueKeys().add(unnamed);
		SAPForeignKey reference = RECORDS.createSAPForeignKey();
		reference.setName("FK_MARA_T001");
		reference.getSapFields().add(table.getSapFields().get(0));
		// The referenced table and constraint are given only by name. One key field against two
		// referenced field names (1 versus 2) gives FKEY_COLUMN_MISMATCH.
		reference.setRefRecordName("T001");
		reference.setRefConstraintName("PK_T001");
		reference.getRefFieldsName().add("MANDT");
		reference.getRefFieldsName().add("BUKRS");
		table.getForeignKeys().add(reference);
		// An index with no name and no fields raises only INDEX_COL_UNSPECIFIED; no name
		// diagnostic is expected for it.
		table.getSapIndexes().add(RECORDS.createSAPIndex());
		// The order is unique key, then foreign key, then index, the same order as for relational
		// tables.
		assertEquals(List.of("KEY_NAME_UNSPECIFIED", "FKEY_COLUMN_MISMATCH", "INDEX_COL_UNSPECIFIED"), constraints(table));
	}

	@Test
	void readOperationRules() throws Exception {
		SAPASO unmapped = dataObject(SAPSelectSyntax.OpenSQL, mara());
		// The extra string feature has no operation field behind it, so it is reported as not
		// mapped.
		StructuralFeature extra = feature("EXTRA");
		unmapped.getReadOperations().get(0).getOwnedCapabilityTypes().get(0).getFeatures().add(extra);
		assertEquals(List.of("OUTPUT_FIELD_NOT_MAPPED"), constraints(unmapped));

		SAPASO mistyped = dataObject(SAPSelectSyntax.OpenSQL, mara());
		// The first field is CHAR, and the binary platform type on its feature no longer matches
		// it.
		mistyped.getReadOperations().get(0).getSapASOOperationFields().get(0).getFeature().setType(Platform.binaryDT);
		assertEquals(List.of("NATIVE_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE"), constraints(mistyped));

		SAPASO noRead = dataObject(SAPSelectSyntax.OpenSQL, mara());
		// A data object with no read operation is reported as READ_DSO_NOT_EXIST.
		noRead.getReadOperations().clear();
		assertEquals(List.of("READ_DSO_NOT_EXIST"), constraints(noRead));

		// the SAP read operation can be looked up unconnected, which a data source operation cannot
		ReadSAPASOOperation read = dataObject(SAPSelectSyntax.OpenSQL, mara()).getReadOperations().get(0);
		// Both lookups go through AdapterUtils.getAdapter to the same adapter type, so the flag
		// depends only on the kind of operation.
		assertTrue(AdapterUtils.getAdapter(read, SemanticDataSourceOperation.class).isUnconnectedLookupSupported());
		assertFalse(AdapterUtils.getAdapter(com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
				.createDataSourceOperation(), SemanticDataSourceOperation.class).isUnconnectedLookupSupported());
	}

	/**
	 * Uses a new list on each call because evaluateObject adds to the list it is given.
	 */
	private List<Diagnostic> validate(Object object) throws Exception {
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		validator.evaluateObject(object, diagnostics);
		return diagnostics;
	}

	/**
	 * Flattens all error messages in the order the diagnostics were reported.
	 */
	private List<String> messages(Object object) throws Exception {
		List<String> messages = new ArrayList<String>();
		for (Diagnostic d : validate(object)) {
			messages.addAll(d.getErrorMessages());
		}
		return messages;
	}

	/**
	 * Returns one constraint id per diagnostic, in order.
	 */
	private List<String> constraints(Object object) throws Exception {
		List<String> ids = new ArrayList<String>();
		for (Diagnostic d : validate(object)) {
			ids.add(d.getConstraintId());
		}
		return ids;
	}

	/** The material table MARA: MATNR CHAR 18, its primary key. */
	private static SAPTable mara() {
		SAPTable table = table("MARA", field("MATNR", SAPTableTypeSystem.charDT, 18, 0));
		SAPPrimaryKey key = RECORDS.createSAPPrimaryKey();
		key.setName("PK_MARA");
		// The key refers to the table's own field object, not a copy, so later changes to the
		// field show in the key.
		key.getFields().add(table.getSapFields().get(0));
		table.setPrimaryKey(key);
		return table;
	}

	/** The material text table MAKT: MATNR CHAR 18 and MAKTX CHAR 40. */
	private static SAPTable makt() {
		return table("MAKT", field("MATNR", SAPTableTypeSystem.charDT, 18, 0), field("MAKTX", SAPTableTypeSystem.charDT, 40, 0));
	}

	/**
	 * Gives the table neither a key nor an index, so each test adds only what it checks.
	 */
	private static SAPTable table(String name, SAPTableField... fields) {
		SAPTable table = RECORDS.createSAPTable();
		table.setName(name);
		table.getSapFields().addAll(List.of(fields));
		return table;
	}

	/**
	 * Makes fields not nullable so that key checks pass until a test sets a field to nullable.
	 */
	private static SAPTableField field(String name, DataType type, long precision, int scale) {
		SAPTableField field = RECORDS.createSAPTableField();
		field.setName(name);
		field.setType(type);
		field.setPrecision(precision);
		field.setScale(scale);
		field.setNullable(false);
		return field;
	}

	/**
	 * Uses the platform string type, which matches CHAR fields, and a fixed precision of 40
	 * whatever the field's length, for example 18 for MATNR.
	 */
	private static StructuralFeature feature(String name) {
		StructuralFeature feature = TypelibraryIFactory.I_INSTANCE.createStructuralFeature();
		feature.setName(name);
		feature.setType(Platform.stringDT);
		feature.setPrecision(40);
		return feature;
	}

	/**
	 * A data object of the tables, with a read operation of the syntax over all of them whose
	 * output has one string field per table field.
	 */
	private static SAPASO dataObject(SAPSelectSyntax syntax, SAPTable... tables) {
		SAPASO aso = AsoIFactory.I_INSTANCE.createSAPASO();
		aso.setName("materials");
		ReadSAPASOOperation read = OPERATIONS.createReadSAPASOOperation();
		// The name comes from the first table, so calling this with no tables throws
		// ArrayIndexOutOfBoundsException.
		read.setName("read_" + tables[0].getName());
		read.setSelectSyntaxMode(syntax);
		// One output type holds the features of every table in the data object.
		ComplexType output = TypelibraryIFactory.I_INSTANCE.createComplexType();
		output.setName("output");
		read.getOwnedCapabilityTypes().add(output);
		for (SAPTable table : tables) {
			aso.getSapRecords().add(table);
			SAPRecordInstance instance = OPERATIONS.createSAPRecordInstance();
			// Each table gets one record instance, named after the table.
			instance.setName(table.getName());
			instance.setSapRecord(table);
			read.getSapRecordInstances().add(instance);
			for (com.valmeto.metadata.sap.datarecord.SAPField field : table.getSapFields()) {
				// Prefixing the table name keeps feature names distinct: both tables have MATNR,
				// which gives MARA_MATNR and MAKT_MATNR.
				StructuralFeature feature = feature(table.getName() + "_" + field.getName());
				output.getFeatures().add(feature);
				SAPASOOperationField operationField = OPERATIONS.createSAPASOOperationField();
				operationField.setName(feature.getName());
				operationField.setSapField(field);
				operationField.setFeature(feature);
				read.getSapASOOperationFields().add(operationField);
			}
		}
		// The read operation is added only after all of its tables, instances and fields are
		// linked.
		aso.getReadOperations().add(read);
		return aso;
	}
}
