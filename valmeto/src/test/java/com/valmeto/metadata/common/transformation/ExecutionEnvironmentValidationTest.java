/*
 * Validates single transformations, a lookup cache configuration and a whole mapping with the
 * validators ExecutionEnvironmentValidatorManager creates for a Hive and a native execution
 * environment. The tests assert constraint ids in report order and, in places, message texts and
 * diagnostic classes. The builders come from TransformationValidationTest (field, group, tx,
 * derived, lookup) and SemanticMappingTest (adapt, source, target); sql(), variable() and target()
 * add the pieces these tests need. Each step changes one property of an object that passes and
 * validates again, so each assertion isolates a rule. diagnostics() and constraints() are kept
 * apart so a test can inspect the Diagnostic objects themselves.
 */
package com.valmeto.metadata.common.transformation;

import static com.valmeto.metadata.common.transformation.TransformationValidationTest.derived;
import static com.valmeto.metadata.common.transformation.TransformationValidationTest.field;
import static com.valmeto.metadata.common.transformation.TransformationValidationTest.group;
import static com.valmeto.metadata.common.transformation.TransformationValidationTest.lookup;
import static com.valmeto.metadata.common.transformation.TransformationValidationTest.tx;
import static com.valmeto.products.semanticlayer.SemanticMappingTest.adapt;
import static com.valmeto.products.semanticlayer.SemanticMappingTest.source;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.adapter.Hive.HiveConnectInfo;
import com.valmeto.adapter.Hive.HiveTypeSystem;
import com.valmeto.adapters.typesystem.relational.OracleTypeSystem;
import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.infanative.NativeDiagnostic;
import com.valmeto.metadata.common.core.evaluator.ExecutionEnvironmentValidatorManager;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.MappingIFactory;
import com.valmeto.metadata.common.runtime.RuntimeIFactory;
import com.valmeto.metadata.common.runtime.hadoop.HadoopIFactory;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorDataInterface;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorField;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorIFactory;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorTx;
import com.valmeto.metadata.common.transformation.expression.ExpressionField;
import com.valmeto.metadata.common.transformation.expression.ExpressionIFactory;
import com.valmeto.metadata.common.transformation.expression.ExpressionTx;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.transformation.sorter.SorterField;
import com.valmeto.metadata.common.transformation.sorter.SorterIFactory;
import com.valmeto.metadata.common.transformation.sorter.SorterTx;
import com.valmeto.metadata.common.transformation.sqltx.SqltxIFactory;
import com.valmeto.metadata.common.transformation.sqltx.SqlTx;
import com.valmeto.metadata.common.transformation.target.TargetIFactory;
import com.valmeto.metadata.common.transformation.target.TargetTx;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupIFactory;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.DsoconfigIFactory;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.SourceFileType;
import com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.relational.datasourceoperation.LoadTypeEnum;
import com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.products.semanticlayer.SemanticMappingTest;
import com.valmeto.products.semanticlayer.impl.SemanticMappingImpl;
import com.valmeto.products.semanticlayer.interfaces.SemanticInstance;
import com.valmeto.products.validators.standalone.StartUp;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Transformations validated in the Hive and the native execution environment, through the
 * validators ExecutionEnvironmentValidatorManager builds from the environments' definitions files.
 */
class ExecutionEnvironmentValidationTest {

	/**
	 * The environment objects are created only so the manager can pick the matching definitions;
	 * each test instance gets its own pair of validators.
	 */
	private final ObjectValidator hive = ExecutionEnvironmentValidatorManager.getInstance()
			.createValidator(HadoopIFactory.I_INSTANCE.createHiveExecutionEnvironment());
	private final ObjectValidator infaNative = ExecutionEnvironmentValidatorManager.getInstance()
			.createValidator(RuntimeIFactory.I_INSTANCE.createNativeExecutionEnvironment());

	@Test
	void hiveReportsWhatItDoesNotSupportAndHoldsWhatItSupportsToItsLimits() throws Exception {
		// The SQL transformation that the native test accepts is rejected here.
		List<Diagnostic> diagnostics = diagnostics(hive, sql());
		assertEquals(List.of("TRANSFORMATION_NOT_SUPPORTED"), constraints(diagnostics));
		// Hive rules report through their own diagnostic subclass; the message carries the
		// transformation's name and its kind.
		assertTrue(diagnostics.get(0) instanceof HiveDiagnostic);
		assertEquals(List.of("Hive validation: The Hive environment does not support the transformation SQL_names of the kind SqlTx."),
				diagnostics.get(0).getErrorMessages());

		// an aggregator passes through only what it groups by, and aggregates every other input
		AggregatorIFactory a = AggregatorIFactory.I_INSTANCE;
		// dept passes through as a group-by field, salary is input-only, and total aggregates
		// salary: the shape Hive accepts.
		AggregatorField dept = field(a.createAggregatorField(), "dept", Platform.stringDT, true, true);
		dept.setGroupBy(true);
		AggregatorDataInterface fields = group(a.createAggregatorDataInterface(), "", true, true, dept,
				field(a.createAggregatorField(), "salary", Platform.decimalDT, true, false),
				derived(a.createAggregatorField(), "total", Platform.decimalDT, "SUM(salary)"));
		AggregatorTx aggregator = tx(a.createAggregatorTx(), "AGG_salaries", fields);
		assertEquals(List.of(), constraints(diagnostics(hive, aggregator)));
		// city passes through without being group-by, and last_salary uses salary with no
		// aggregate function; one id is reported for each, in the asserted order.
		fields.getAggregatorFields().add(field(a.createAggregatorField(), "city", Platform.stringDT, true, true));
		fields.getAggregatorFields().add(derived(a.createAggregatorField(), "last_salary", Platform.decimalDT, "salary"));
		assertEquals(List.of("AGGREGATOR_PASSTHROUGH_FIELD_NOT_GROUPBY", "AGGREGATOR_FIELD_REFERENCES_FIELD_WITHOUT_AGG_FUNC"),
				constraints(diagnostics(hive, aggregator)));

		// variables that carry a value from row to row, a sort that ignores case, a dynamic cache
		ExpressionIFactory e = ExpressionIFactory.I_INSTANCE;
		// v_count refers to itself, so its value carries from one row to the next, which Hive
		// rejects.
		ExpressionField count = variable(e.createExpressionField(), "v_count", "v_count + 1");
		ExpressionTx expression = tx(e.createExpressionTx(), "EXP_running", group(e.createExpressionDataInterface(), "", true, true,
				field(e.createExpressionField(), "amount", Platform.integerDT, true, true), count,
				derived(e.createExpressionField(), "running", Platform.integerDT, "v_count")));
		assertEquals(List.of("STATEFUL_VARIABLE_NOT_SUPPORTED"), constraints(diagnostics(hive, expression)));
		// Once the variable refers only to the current row's input it holds no state and the
		// transformation passes.
		count.setExpression("amount + 1");
		assertEquals(List.of(), constraints(diagnostics(hive, expression)));

		SorterIFactory so = SorterIFactory.I_INSTANCE;
		// A sorter needs a sort key to pass at all; the case-sensitivity flag is the only change
		// between the two assertions.
		SorterField key = field(so.createSorterField(), "name", Platform.stringDT, true, true);
		key.setSortKey(true);
		SorterTx sorter = tx(so.createSorterTx(), "SRT_name", group(so.createSorterDataInterface(), "", true, true, key));
		assertEquals(List.of(), constraints(diagnostics(hive, sorter)));
		sorter.setCaseSensitive(false);
		assertEquals(List.of("CASE_INSENSITIVE_SORTER_NOT_SUPPORTED"), constraints(diagnostics(hive, sorter)));

		// The same lookup that passes unchanged is rejected once its cache is made dynamic.
		LookupTx lookup = lookup("cust_id = in_id");
		assertEquals(List.of(), constraints(diagnostics(hive, lookup)));
		lookup.setDynamicCache(true);
		assertEquals(List.of("DYNAMIC_CACHE_NOT_SUPPORTED"), constraints(diagnostics(hive, lookup)));

		// a relational target loads row by row and runs no SQL of its own
		TargetTx target = target(HiveTypeSystem.typesystem);
		// A target on the Hive type system with a normal load passes; the pre-SQL and bulk load
		// that follow each add their own id.
		assertEquals(List.of(), constraints(diagnostics(hive, target)));
		((WriteRelationalDataSourceOperation) target.getDso()).setPreSQL("TRUNCATE TABLE orders");
		((WriteRelationalDataSourceOperation) target.getDso()).setLoadType(LoadTypeEnum.Bulk);
		assertEquals(List.of("HIVEMODE_PRE_SQL", "HIVEMODE_BULK_LOAD"), constraints(diagnostics(hive, target)));
	}

	@Test
	void hiveLooksUpOnlyThroughACacheAndInDataItCanRead() throws Exception {
		// The cache configuration points at this instance, and the message names the instance, not
		// the transformation.
		Instance instance = MappingIFactory.I_INSTANCE.createInstance();
		instance.setName("LKP_customer");
		instance.setTransformation(lookup("cust_id = in_id"));
		LookupHandlerConfig cache = LookupIFactory.I_INSTANCE.createLookupHandlerConfig();
		cache.setTxInstance(instance);
		cache.setCached(false);
		assertEquals(List.of("Hive validation: The lookup LKP_customer is not cached, which the Hive environment does not support."),
				diagnostics(hive, cache).get(0).getErrorMessages());
		// With caching on, the same configuration passes.
		cache.setCached(true);
		assertEquals(List.of(), constraints(diagnostics(hive, cache)));
		// the lookup reads a list of files, which Hive cannot
		FlatbyteReaderConfig files = DsoconfigIFactory.I_INSTANCE.createFlatbyteReaderConfig();
		// The file-list reader configuration is attached to the cache that has just passed, so
		// SOURCE_FILE_TYPE is the only id.
		files.setSourceFileType(SourceFileType.indirect);
		cache.setDsoRuntimeConfig(files);
		assertEquals(List.of("SOURCE_FILE_TYPE"), constraints(diagnostics(hive, cache)));
	}

	@Test
	void nativeRunsEveryTransformationButWritesToNoHiveTarget() throws Exception {
		// The native environment accepts the SQL transformation that Hive rejects, and a target on
		// a type system other than Hive.
		assertEquals(List.of(), constraints(diagnostics(infaNative, sql())));
		assertEquals(List.of(), constraints(diagnostics(infaNative, target(OracleTypeSystem.typesystem))));
		List<Diagnostic> diagnostics = diagnostics(infaNative, target(HiveTypeSystem.typesystem));
		assertEquals(List.of("NATIVEMODE_CANT_HAVE_HIVE_TARGET"), constraints(diagnostics));
		// Native rules report through their own diagnostic subclass.
		assertTrue(diagnostics.get(0) instanceof NativeDiagnostic);
	}

	/**
	 * A mapping that reads a Hive table and writes another, validated by the standalone validator,
	 * which checks it in the native environment too: only the Hive target is reported.
	 */
	@Test
	void aMappingFromHiveToHiveReportsTheHiveTargetInTheNativeEnvironment() throws Exception {
		// Constructed only for its side effect; the instance is not kept.
		new StartUp();
		// This local String shadows the hive validator field for the rest of the method; both
		// builders receive it as the same argument.
		String hive = HiveConnectInfo.ICLASS.getQualifiedName();
		SemanticMappingImpl mapping = new SemanticMappingImpl("m_hive_orders");
		// Source and target each have a single string column id on the Hive type system.
		SemanticInstance from = mapping.addTransformation(adapt(source("orders", HiveTypeSystem.typesystem, hive, HiveTypeSystem.stringDT, "id")));
		SemanticInstance to = mapping.addTransformation(adapt(SemanticMappingTest.target("orders_copy", HiveTypeSystem.typesystem, hive, HiveTypeSystem.stringDT, "id")));
		// Links column 0 of the source to column 0 of the target.
		mapping.linkTxByColIdx(from, 0, to, 0);
		// The standalone registry validates the whole mapping; the expected list holds only the
		// native environment's Hive-target id.
		assertEquals(List.of("NATIVEMODE_CANT_HAVE_HIVE_TARGET"),
				constraints(diagnostics(new ObjectValidator(new StandaloneEvaluatorRegistry()), mapping.getAdaptee())));
	}

	/**
	 * evaluateObject appends to the new list, and the list is returned with every diagnostic, not
	 * only the ids.
	 */
	private static List<Diagnostic> diagnostics(ObjectValidator validator, Object object) throws Exception {
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		validator.evaluateObject(object, diagnostics);
		return diagnostics;
	}

	/**
	 * Keeps report order, so the tests compare ordered lists.
	 */
	private static List<String> constraints(List<Diagnostic> diagnostics) {
		List<String> ids = new ArrayList<String>();
		for (Diagnostic diagnostic : diagnostics) {
			ids.add(diagnostic.getConstraintId());
		}
		return ids;
	}

	/**
	 * An input group with an input-only id and an output group with an output-only name; the query
	 * refers to id between question marks.
	 */
	private static SqlTx sql() {
		SqltxIFactory q = SqltxIFactory.I_INSTANCE;
		SqlTx sql = tx(q.createSqlTx(), "SQL_names",
				group(q.createSqlDataInterface(), "Input", true, false, field(q.createSqlField(), "id", Platform.integerDT, true, false)),
				group(q.createSqlDataInterface(), "Output", false, true, field(q.createSqlField(), "name", Platform.stringDT, false, true)));
		sql.setSqlQuery("SELECT name FROM customers WHERE id = ?id?");
		return sql;
	}

	/**
	 * Neither input nor output; the variable flag and the expression are set after field(), which
	 * touches neither.
	 */
	private static ExpressionField variable(ExpressionField field, String name, String expression) {
		field(field, name, Platform.integerDT, false, false);
		field.setVariable(true);
		field.setExpression(expression);
		return field;
	}

	/**
	 * A target writing orders, row by row, to a table of a database of the given type system.
	 */
	private static TargetTx target(com.valmeto.metadata.common.typesystem.TypeSystem typeSystem) {
		WriteRelationalDataSourceOperation orders = DatasourceoperationIFactory.I_INSTANCE.createWriteRelationalDataSourceOperation();
		orders.setName("orders");
		orders.setTypeSystem(typeSystem);
		// A normal load is the baseline that passes under Hive; the Hive test changes it to bulk,
		// and the type system alone decides the native result.
		orders.setLoadType(LoadTypeEnum.Normal);
		TargetIFactory t = TargetIFactory.I_INSTANCE;
		TargetTx target = tx(t.createTargetTx(), "Write_orders",
				group(t.createTargetDataInterface(), "Input", true, false, field(t.createTargetTxField(), "id", Platform.integerDT, true, false)));
		target.setDso(orders);
		return target;
	}
}
