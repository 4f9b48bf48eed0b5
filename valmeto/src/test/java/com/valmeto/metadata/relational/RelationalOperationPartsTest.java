/*
 * Validates the parts of relational operations with ObjectValidator and the standalone evaluators:
 * fields, run-time configs, lookup handler configs and profile table source specs. It also runs a
 * separate validator of the Hive execution environment on a read operation, and checks the names
 * UniqueStructuralFeatureNameProvider gives to columns across several record instances. The tables
 * and read operations come from the static helpers of RelationalValidationTest. The messages and
 * constraints helpers turn the diagnostics into lists whose order the assertions depend on.
 */
package com.valmeto.metadata.relational;

import static com.valmeto.metadata.relational.RelationalValidationTest.column;
import static com.valmeto.metadata.relational.RelationalValidationTest.readOperation;
import static com.valmeto.metadata.relational.RelationalValidationTest.table;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.adapters.typesystem.relational.OracleTypeSystem;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.common.core.evaluator.ExecutionEnvironmentValidatorManager;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.MappingIFactory;
import com.valmeto.metadata.common.transformation.lookup.LookupIFactory;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupHandlerConfig;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypesystemIFactory;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.RelationalField;
import com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance;
import com.valmeto.metadata.relational.datasourceoperation.evaluator.UniqueStructuralFeatureNameProvider;
import com.valmeto.metadata.relational.dsoconfig.DsoconfigIFactory;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;
import com.valmeto.metadata.relational.sourcespec.SourcespecIFactory;
import com.valmeto.metadata.relational.sourcespec.TableSourceSpec;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The fields, run-time configurations, lookup handler configurations and profile source specs of
 * relational operations, validated through ObjectValidator with the registered evaluators; the Hive
 * evaluators through the validator of the Hive execution environment; the unique feature names of an
 * operation's columns.
 */
class RelationalOperationPartsTest {

	/**
	 * One standalone validator per test instance; the Hive test builds its own validator instead
	 * and goes through ids directly.
	 */
	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	@Test
	void fieldsConfigsAndSourceSpecsAreValidated() throws Exception {
		// A one-column ORDERS table with a native date column, read by the operation built by
		// readOperation.
		ReadRelationalDataSourceOperation read = readOperation(table("ORDERS", column("CREATED", OracleTypeSystem.dateDT, 19, 0)));
		RelationalField field = read.getRelationalFields().get(0);
		RelationalRecordInstance instance = com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
				.createRelationalRecordInstance();
		instance.setRecord(read.getTableDefinitions().get(0));
		// The field is tied to a record instance of the operation's own table, and the test
		// expects the date column to be reported against the platform type decimal.
		field.setRecordInstance(instance);
		assertEquals(List.of("The native type date of the column CREATED does not match the platform type decimal."), messages(field));
		field.setOdbcType(null);
		field.setFeature(null);
		// With no ODBC type, no feature and a precision of 104857601, three constraints fail, and
		// they must come back in exactly the asserted order.
		field.setOdbcPrecision(104857601L);
		assertEquals(List.of("TYPE_UNSPECIFIED", "NO_FEATURE_EXIST", "EXCEEDS_PRECISION"), constraints(field));

		RelationalDSORuntimeConfig config = DsoconfigIFactory.I_INSTANCE.createRelationalDSORuntimeConfig();
		// The config is added to the operation before validation, so the message names the owning
		// data object readOrders.
		read.getDefaultConfigs().add(config);
		assertEquals(List.of("The data object readOrders has no connection."), messages(config));
		config.setConnectionName("orders_db");
		assertEquals(List.of(), messages(config));

		TableSourceSpec spec = SourcespecIFactory.I_INSTANCE.createTableSourceSpec();
		assertEquals(List.of("The profile has no source data object."), messages(spec));
		// Two columns both named ID make the table invalid; the spec then reports the duplicate
		// and the invalid source, in that order.
		Table orders = table("ORDERS", column("ID", OracleTypeSystem.numberDT, 10, 0), column("ID", OracleTypeSystem.numberDT, 10, 0));
		spec.setSourceTable(orders);
		assertEquals(List.of("The table ORDERS has more than one column named ID.", "The source data object ORDERS is not valid."),
				messages(spec));
	}

	@Test
	void uncachedLookupsCannotOverrideTheQueryAndFlatFileLookupsMustBeCached() throws Exception {
		ReadRelationalDataSourceOperation read = readOperation(table("ORDERS", column("ID", OracleTypeSystem.numberDT, 10, 0)));
		// A SQL override on the operation makes an uncached relational lookup fail.
		read.setSqlQuery("SELECT ID FROM ORDERS");
		LookupHandlerConfig relational = lookupConfig(read);
		assertEquals(List.of("REL_LKP_CANNOT_OVERRIDE_SQL_IN_UNCACHED_MODE"), constraints(relational));
		// A bare flat file parse operation needs no other setup; being uncached alone produces the
		// message.
		LookupHandlerConfig flatFile = lookupConfig(DatasourceoperationIFactory.I_INSTANCE.createFlatByteParseDataSourceOperation());
		assertEquals(List.of("The flat file lookup customers_lookup must be cached."), messages(flatFile));
	}

	@Test
	void hiveRejectsComplexColumnsAndTheInstancesOfTheirTables() throws Exception {
		// The validator is looked up by the fully qualified name of the execution environment
		// class, not built from the standalone registry.
		ObjectValidator hive = ExecutionEnvironmentValidatorManager.getInstance()
				.createValidator("com.valmeto.metadata.common.runtime.hadoop.HiveExecutionEnvironment");
		DataType struct = TypesystemIFactory.I_INSTANCE.createDataType();
		struct.setName("struct");
		// A data type named struct with precision and scale 0 stands in the PAYLOAD column, next
		// to a plain number column.
		Table events = table("EVENTS", column("ID", OracleTypeSystem.numberDT, 10, 0), column("PAYLOAD", struct, 0, 0));
		ReadRelationalDataSourceOperation read = readOperation(events);
		RelationalRecordInstance instance = com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
				.createRelationalRecordInstance();
		instance.setName("eventsInstance");
		instance.setRecord(events);
		// Adding the instance makes the Hive check report that the instance refers to a data
		// object that is not valid.
		read.getRelationalRecordInstances().add(instance);
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		hive.evaluateObject(read, diagnostics);
		assertEquals(List.of("TYPE_UNSUPPORTED", "READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT"), ids(diagnostics));
		// The first diagnostic is rooted at the table that holds the struct column, not at the
		// read operation that was validated.
		assertEquals(events, diagnostics.get(0).getRootObject());
	}

	@Test
	void columnsOfSeveralInstancesGetUniqueFeatureNames() {
		// The second column of ORDERS has an empty name.
		Table orders = table("ORDERS", column("ID", OracleTypeSystem.numberDT, 10, 0), column("", OracleTypeSystem.numberDT, 10, 0));
		Table items = table("ITEMS", column("ID", OracleTypeSystem.numberDT, 10, 0));
		List<RelationalRecordInstance> instances = new ArrayList<RelationalRecordInstance>();
		for (Table table : List.of(orders, items)) {
			RelationalRecordInstance instance = com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
					.createRelationalRecordInstance();
			instance.setRecord(table);
			instances.add(instance);
		}
		// The provider is built from all instances at once, so names are made unique across
		// tables: the empty name becomes Field, and the ID of ITEMS becomes ID1 because ORDERS
		// already uses ID.
		UniqueStructuralFeatureNameProvider names = new UniqueStructuralFeatureNameProvider(instances);
		assertEquals(List.of("ID", "Field", "ID1"), List.of(names.getUniqueStructuralFeatureName(instances.get(0), orders.getColumns().get(0)),
				names.getUniqueStructuralFeatureName(instances.get(0), orders.getColumns().get(1)),
				names.getUniqueStructuralFeatureName(instances.get(1), items.getColumns().get(0))));
	}

	/** The uncached lookup customers_lookup over the operation. */
	private static LookupHandlerConfig lookupConfig(com.valmeto.metadata.common.datasourceoperation.DataSourceOperation dso) {
		LookupTx lookup = LookupIFactory.I_INSTANCE.createLookupTx();
		lookup.setName("customers_lookup");
		lookup.setDso(dso);
		Instance instance = MappingIFactory.I_INSTANCE.createInstance();
		instance.setName("customers_lookup");
		instance.setTransformation(lookup);
		LookupHandlerConfig config = com.valmeto.metadata.common.txhandlerconfig.lookup.LookupIFactory.I_INSTANCE.createLookupHandlerConfig();
		config.setTxInstance(instance);
		// Every config from this helper is uncached, which is the condition both lookup checks
		// depend on.
		config.setCached(false);
		return config;
	}

	/**
	 * Returns a fresh list on each call, so the diagnostics of different objects never mix.
	 */
	private List<Diagnostic> validate(Object object) throws Exception {
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		validator.evaluateObject(object, diagnostics);
		return diagnostics;
	}

	/**
	 * Collects every message of every diagnostic in order, since one Diagnostic can hold several
	 * messages.
	 */
	private List<String> messages(Object object) throws Exception {
		List<String> messages = new ArrayList<String>();
		for (Diagnostic d : validate(object)) {
			messages.addAll(d.getErrorMessages());
		}
		return messages;
	}

	private List<String> constraints(Object object) throws Exception {
		return ids(validate(object));
	}

	/**
	 * Static so that the Hive test can map the diagnostics of its own validator the same way.
	 */
	private static List<String> ids(List<Diagnostic> diagnostics) {
		List<String> ids = new ArrayList<String>();
		for (Diagnostic d : diagnostics) {
			ids.add(d.getConstraintId());
		}
		return ids;
	}
}
