/*
 * Validates relational objects through ObjectValidator with a StandaloneEvaluatorRegistry. It also
 * provides the package-private static builders column, table, key and readOperation that
 * RelationalRulesTest imports. Objects from these builders pass validation as built: columns are
 * not nullable, a table's physical name equals its name and its connection type is
 * OracleNativeConnectInfo, and readOperation links every column to an output feature and a
 * relational field. The single test starts from a passing read operation and then breaks one rule
 * per object, checking either the constraint id or the formatted message.
 */
package com.valmeto.metadata.relational;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.adapters.typesystem.relational.OracleTypeSystem;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.relational.connectinfo.OracleNativeConnectInfo;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.DatarecordIFactory;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.RelationalField;
import com.valmeto.metadata.seed.odbc.ODBC;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Relational objects validated through ObjectValidator with the evaluators the definitions
 * file registers; then the rules those evaluators apply.
 */
class RelationalValidationTest {

	private static final DatarecordIFactory RECORDS = DatarecordIFactory.I_INSTANCE;

	/**
	 * There is one validator per test instance, and its registry supplies the evaluators that
	 * evaluateObject runs.
	 */
	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	@Test
	void reportsInvalidRelationalObjectsAndPassesValidOnes() throws Exception {
		// This baseline shows the builders alone produce no diagnostics, so each later failure
		// comes from the one change made in its case.
		ReadRelationalDataSourceOperation read = readOperation(table("ORDERS", column("ID", OracleTypeSystem.numberDT, 10, 0)));
		assertEquals(List.of(), validate(read));

		// The second name has a trailing space and a different type, yet the expected message
		// reports a duplicate column ID.
		Table duplicates = table("ITEMS", column("ID", OracleTypeSystem.numberDT, 10, 0), column("ID ", OracleTypeSystem.varchar2DT, 20, 0));
		assertEquals(List.of("The table ITEMS has more than one column named ID."), messages(duplicates));

		Table badKey = table("LINES", column("ID", OracleTypeSystem.numberDT, 10, 0));
		badKey.setPrimaryKey(key(RECORDS.createPrimaryKey(), "PK_LINES", badKey.getColumns().get(0)));
		// The key holds the same column object as the table, so making the column nullable after
		// the key is built still affects the key.
		badKey.getColumns().get(0).setNullable(true);
		assertEquals(List.of("KEY_COLUMNS_NULLABLE"), constraints(badKey));

		Column wide = column("NOTE", OracleTypeSystem.varchar2DT, 5000, 0);
		// The expected text shows the precision with a grouping separator, 5,000, and gives the
		// type name in lower case.
		assertEquals(List.of("The precision 5,000 of the column NOTE is not valid for the type varchar2."), messages(wide));

		ReadRelationalDataSourceOperation unmapped = readOperation(table("ORDERS", column("ID", OracleTypeSystem.numberDT, 10, 0)));
		StructuralFeature extra = TypelibraryIFactory.I_INSTANCE.createStructuralFeature();
		extra.setName("TOTAL");
		// The new feature has no relational field behind it, which is what OUTPUT_FIELD_NOT_MAPPED
		// reports.
		unmapped.getOwnedCapabilityTypes().get(0).getFeatures().add(extra);
		assertEquals(List.of("OUTPUT_FIELD_NOT_MAPPED"), constraints(unmapped));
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
	 * Combines the error messages of all diagnostics in the order they were reported. A diagnostic
	 * can contribute more than one message.
	 */
	private List<String> messages(Object object) throws Exception {
		List<String> messages = new ArrayList<String>();
		for (Diagnostic d : validate(object)) {
			messages.addAll(d.getErrorMessages());
		}
		return messages;
	}

	/**
	 * Returns one constraint id per diagnostic, in the order they were reported.
	 */
	private List<String> constraints(Object object) throws Exception {
		List<String> ids = new ArrayList<String>();
		for (Diagnostic d : validate(object)) {
			ids.add(d.getConstraintId());
		}
		return ids;
	}

	/**
	 * Makes columns not nullable so that a column used in a key raises no KEY_COLUMNS_NULLABLE
	 * unless a test sets it. Precision is a long and scale is an int.
	 */
	static Column column(String name, DataType type, long precision, int scale) {
		Column column = RECORDS.createColumn();
		column.setName(name);
		column.setType(type);
		column.setPrecision(precision);
		column.setScale(scale);
		column.setNullable(false);
		return column;
	}

	/**
	 * Sets the physical name to the name, so PHYSICAL_NAME_UNSPECIFIED is not raised. Sets the
	 * Oracle connection type, which matches the type system readOperation uses. Columns are added
	 * in argument order.
	 */
	static Table table(String name, Column... columns) {
		Table table = RECORDS.createTable();
		table.setName(name);
		table.setPhysicalName(name);
		table.setConnectionType(OracleNativeConnectInfo.ICLASS.getQualifiedName());
		table.getColumns().addAll(List.of(columns));
		return table;
	}

	/**
	 * Works for primary, unique and foreign keys alike and returns the same key object, so a call
	 * can be passed straight to setPrimaryKey or added to a list. Calling it with no columns gives
	 * a key without columns.
	 */
	static <K extends com.valmeto.metadata.relational.datarecord.Key> K key(K key, String name, Column... columns) {
		key.setName(name);
		key.getColumns().addAll(List.of(columns));
		return key;
	}

	/**
	 * A read operation of Oracle tables with one output field per column, of the column's precision, read as an
	 * ODBC decimal.
	 */
	static ReadRelationalDataSourceOperation readOperation(Table... tables) {
		ReadRelationalDataSourceOperation read = DatasourceoperationIFactory.I_INSTANCE.createReadRelationalDataSourceOperation();
		// The expected compatibility message quotes this operation name.
		read.setName("readOrders");
		read.setTypeSystem(OracleTypeSystem.typesystem);
		// All tables share this single output type, so their features must have distinct names
		// across the tables.
		ComplexType output = TypelibraryIFactory.I_INSTANCE.createComplexType();
		read.getOwnedCapabilityTypes().add(output);
		for (Table table : tables) {
			read.getTableDefinitions().add(table);
			for (Column column : table.getColumns()) {
				// The suffix below is the number of features already in the output type, not a
				// count per name. For example, columns A, B, A become features A, B, A2. Only the
				// feature is renamed; the RelationalField keeps the column name.
				StructuralFeature feature = TypelibraryIFactory.I_INSTANCE.createStructuralFeature();
				// the output type's features need distinct names: a second column ID gives the field ID1
				feature.setName(column.getName() + (output.getFeatures().stream().anyMatch(f -> f.getName().equals(column.getName()))
						? String.valueOf(output.getFeatures().size()) : ""));
				feature.setType(Platform.decimalDT);
				// Narrowed to int for the feature. A column precision above the int range would
				// wrap.
				feature.setPrecision((int) column.getPrecision());
				feature.setScale(column.getScale());
				output.getFeatures().add(feature);
				RelationalField field = DatasourceoperationIFactory.I_INSTANCE.createRelationalField();
				field.setName(column.getName());
				field.setColumn(column);
				// Every field is read as an ODBC decimal whatever the column's type, and the
				// feature type is always the platform decimal.
				field.setOdbcType(ODBC.decimalDT);
				field.setFeature(feature);
				read.getRelationalFields().add(field);
			}
		}
		return read;
	}
}
