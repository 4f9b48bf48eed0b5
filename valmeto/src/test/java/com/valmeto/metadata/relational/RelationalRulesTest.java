/*
 * Checks single relational validation rules one at a time. Each test builds columns, tables, keys,
 * indexes and read operations with the builders from RelationalValidationTest, runs them through
 * one ObjectValidator backed by a StandaloneEvaluatorRegistry, and compares the constraint ids or
 * messages it reports. Most tests change a built object and validate it again, so a later
 * assertion depends on the changes made earlier in the same test. All checks go through validate,
 * which calls evaluateObject, and ids keeps the diagnostics in the order they were reported. So
 * the expected lists also fix the order in which the evaluators emit their diagnostics.
 */
package com.valmeto.metadata.relational;

import static com.valmeto.metadata.relational.RelationalValidationTest.column;
import static com.valmeto.metadata.relational.RelationalValidationTest.key;
import static com.valmeto.metadata.relational.RelationalValidationTest.readOperation;
import static com.valmeto.metadata.relational.RelationalValidationTest.table;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.adapters.typesystem.relational.OracleTypeSystem;
import com.valmeto.adapters.typesystem.relational.SybaseTypeSystem;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.relational.connectinfo.SybaseNativeConnectInfo;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.DatarecordIFactory;
import com.valmeto.metadata.relational.datarecord.ForeignKey;
import com.valmeto.metadata.relational.datarecord.PrimaryKey;
import com.valmeto.metadata.relational.datarecord.SQLIndex;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.metadata.relational.datarecord.TableTypeEnum;
import com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance;
import com.valmeto.metadata.seed.odbc.ODBC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The rules of the relational evaluators, run through ObjectValidator as in RelationalValidationTest.
 */
class RelationalRulesTest {

	/**
	 * Creates the keys and indexes that the shared builders do not make.
	 */
	private static final DatarecordIFactory RECORDS = DatarecordIFactory.I_INSTANCE;

	/**
	 * JUnit Jupiter makes a new test instance for each test method by default, so each test gets
	 * its own validator.
	 */
	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	/**
	 * The same precision and scale, 0 and 0, pass for varchar2 but fail for number, so the
	 * precision rule depends on the column's type.
	 */
	@Test
	void columnPrecisionAndScaleFollowTheirTypes() throws Exception {
		assertEquals(List.of(), constraints(column("NOTE", OracleTypeSystem.varchar2DT, 0, 0)));
		assertEquals(List.of("INVALID_PRECISION"), constraints(column("QTY", OracleTypeSystem.numberDT, 0, 0)));
		// Scale 40 is also larger than precision 10, yet only INVALID_SCALE is expected here: an
		// out-of-range scale does not also count as a scale/precision mismatch.
		assertEquals(List.of("INVALID_SCALE"), constraints(column("QTY", OracleTypeSystem.numberDT, 10, 40)));
		assertEquals(List.of("SCALE_PREC_MISMATCH"), constraints(column("QTY", OracleTypeSystem.numberDT, 5, 7)));
		// The varchar2 precision of 10 is valid on its own. The error appears only once an ODBC
		// type is set, so the ODBC type gets its own precision check.
		Column odbc = column("NOTE", OracleTypeSystem.varchar2DT, 10, 0);
		odbc.setOdbcType(ODBC.varcharDT);
		assertEquals(List.of("INVALID_PRECISION_ODBC"), constraints(odbc));
	}

	/**
	 * Each broken key or index below produces exactly one of the expected constraint ids.
	 */
	@Test
	void keysAndIndexesNeedTheirColumns() throws Exception {
		Table table = table("ORDERS", column("ID", OracleTypeSystem.numberDT, 10, 0));
		// One key column against two referenced column names (1 versus 2) gives
		// FKEY_COLUMN_MISMATCH.
		ForeignKey mismatch = key(RECORDS.createForeignKey(), "FK_CUSTOMER", table.getColumns().get(0));
		mismatch.getRefColumnNames().addAll(Arrays.asList("ID", "REGION"));
		table.getForeignKeys().add(mismatch);
		// A foreign key with a name but no columns gives only FKEY_COLUMNS_UNSPECIFIED.
		table.getForeignKeys().add(key(RECORDS.createForeignKey(), "FK_EMPTY"));
		// An empty name and no columns give two diagnostics, KEY_NAME_UNSPECIFIED and
		// KEY_COLUMNS_UNSPECIFIED.
		table.getUniqueKeys().add(key(RECORDS.createUniqueKey(), ""));
		SQLIndex index = RECORDS.createSQLIndex();
		index.setName("IX_ORDERS");
		table.getIndices().add(index);

		List<Diagnostic> diagnostics = validate(table);
		// The unique-key diagnostics come first, then the foreign keys in the order they were
		// added, then the index. This holds even though the foreign keys were added to the table
		// before the unique key.
		assertEquals(List.of("KEY_NAME_UNSPECIFIED", "KEY_COLUMNS_UNSPECIFIED", "FKEY_COLUMN_MISMATCH",
				"FKEY_COLUMNS_UNSPECIFIED", "INDEX_COL_UNSPECIFIED"), ids(diagnostics));
		// key diagnostics are reported on the table, index diagnostics on the index
		assertEquals(table, diagnostics.get(3).getRootObject());
		assertEquals(index, diagnostics.get(4).getRootObject());
	}

	/**
	 * Changing only the table type changes which rule applies to the same empty physical name.
	 */
	@Test
	void tableTypeDecidesThePhysicalNameAndContainerRules() throws Exception {
		Table unnamed = table("ORDERS", column("ID", OracleTypeSystem.numberDT, 10, 0));
		unnamed.setPhysicalName("");
		assertEquals(List.of("PHYSICAL_NAME_UNSPECIFIED"), constraints(unnamed));
		// Once the type is QUERY, the empty physical name is no longer reported and
		// INCORRECT_TABLETYPE is reported in its place.
		unnamed.setTableType(TableTypeEnum.QUERY);
		assertEquals(List.of("INCORRECT_TABLETYPE"), constraints(unnamed));
	}

	/**
	 * The read operation's tables must be joined by keys and must come from connections that match
	 * its type system.
	 */
	@Test
	void readOperationTablesMustBeRelatedAndCompatible() throws Exception {
		Table orders = table("ORDERS", column("ID", OracleTypeSystem.numberDT, 10, 0), column("CUSTOMER", OracleTypeSystem.numberDT, 10, 0));
		Table customers = table("CUSTOMERS", column("ID", OracleTypeSystem.numberDT, 10, 0));
		ReadRelationalDataSourceOperation read = readOperation(orders, customers);
		// With no key between the two tables, each table is reported once as not related.
		assertEquals(List.of("TABLE_NOT_RELATED", "TABLE_NOT_RELATED"), constraints(read));

		// The primary key on CUSTOMERS.ID plus a foreign key from ORDERS.CUSTOMER that refers to
		// it clear both TABLE_NOT_RELATED diagnostics.
		PrimaryKey primaryKey = key(RECORDS.createPrimaryKey(), "PK_CUSTOMERS", customers.getColumns().get(0));
		customers.setPrimaryKey(primaryKey);
		ForeignKey foreignKey = key(RECORDS.createForeignKey(), "FK_CUSTOMER", orders.getColumns().get(1));
		foreignKey.getRefColumnNames().add("ID");
		foreignKey.setKey(primaryKey);
		orders.getForeignKeys().add(foreignKey);
		assertEquals(List.of(), constraints(read));

		// CUSTOMERS now has the Sybase connection type while the operation keeps the Oracle type
		// system that readOperation set. The message names the table, the operation readOrders and
		// both resource types.
		customers.setConnectionType(SybaseNativeConnectInfo.ICLASS.getQualifiedName());
		List<Diagnostic> incompatible = validate(read);
		assertEquals(List.of("TABLE_NOT_COMPATIBLE"), ids(incompatible));
		assertEquals(List.of("The table CUSTOMERS in the data object readOrders comes from a SYBASE connection, which is not compatible with ORACLE."),
				incompatible.get(0).getErrorMessages());
		// The tables' connection types still differ from each other, so one TABLE_NOT_COMPATIBLE
		// is still expected after the switch.
		read.setTypeSystem(SybaseTypeSystem.typesystem);
		assertEquals(List.of("TABLE_NOT_COMPATIBLE"), constraints(read));
	}

	@Test
	void readOperationReportsInstancesOfInvalidTablesAndFieldsWithoutColumns() throws Exception {
		// readOperation gives the second ID column the output feature ID1, so the only fault here
		// is the duplicate column name.
		Table orders = table("ORDERS", column("ID", OracleTypeSystem.numberDT, 10, 0), column("ID", OracleTypeSystem.numberDT, 10, 0));
		ReadRelationalDataSourceOperation read = readOperation(orders);
		RelationalRecordInstance instance = DatasourceoperationIFactory.I_INSTANCE.createRelationalRecordInstance();
		instance.setName("ordersInstance");
		// The instance points at the table with the duplicate column, which adds the second
		// diagnostic. The size check below rules out any third one.
		instance.setRecord(orders);
		read.getRelationalRecordInstances().add(instance);
		List<Diagnostic> diagnostics = validate(read);
		assertEquals(List.of("The table ORDERS has more than one column named ID."), diagnostics.get(0).getErrorMessages());
		assertEquals("READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT", diagnostics.get(1).getConstraintId());
		assertEquals(2, diagnostics.size());

		ReadRelationalDataSourceOperation query = readOperation(table("ORDERS", column("ID", OracleTypeSystem.numberDT, 10, 0)));
		// With no column behind its field, the operation is treated as relying on a user query,
		// and it has none.
		query.getRelationalFields().get(0).setColumn(null);
		assertEquals(List.of("USER_QUERY_NOT_EXIST"), constraints(query));
		// Any SQL query text clears USER_QUERY_NOT_EXIST.
		query.setSqlQuery("SELECT ID FROM ORDERS");
		assertEquals(List.of(), constraints(query));
	}

	/**
	 * Uses a new list on each call because evaluateObject adds to the list it is given, so results
	 * from earlier calls cannot leak in.
	 */
	private List<Diagnostic> validate(Object object) throws Exception {
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		validator.evaluateObject(object, diagnostics);
		return diagnostics;
	}

	private List<String> constraints(Object object) throws Exception {
		return ids(validate(object));
	}

	/**
	 * Returns the constraint ids in the order the diagnostics were reported. An empty input gives
	 * an empty list.
	 */
	private static List<String> ids(List<Diagnostic> diagnostics) {
		List<String> ids = new ArrayList<String>();
		for (Diagnostic d : diagnostics) {
			ids.add(d.getConstraintId());
		}
		return ids;
	}
}
