/*
 * Builds reusable transformations of many kinds in memory and validates each one alone with an
 * ObjectValidator over StandaloneEvaluatorRegistry. The tests assert the constraint ids in report
 * order and sometimes the first message text. Most steps start from an object that passes and
 * change one property; a few break several rules at once to fix the order in which the ids are
 * reported. The static builders tx, group, field and derived assemble a transformation from groups
 * and fields of precision 10. lookup, tx, derived, group and field are not private, so
 * ExecutionEnvironmentValidationTest reuses them. customer() makes a new two-feature record type
 * on each call, and customers() wraps one in a data object that can read it.
 */
package com.valmeto.metadata.common.transformation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.common.datasourceoperation.DataAccessGroup;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.common.datasourceoperation.ReadCapability;
import com.valmeto.metadata.common.mapping.operation.OperationIFactory;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorField;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorIFactory;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorTx;
import com.valmeto.metadata.common.transformation.expression.ExpressionIFactory;
import com.valmeto.metadata.common.transformation.expression.ExpressionTx;
import com.valmeto.metadata.common.transformation.externalcall.ExternalcallIFactory;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallTx;
import com.valmeto.metadata.common.transformation.filter.FilterIFactory;
import com.valmeto.metadata.common.transformation.filter.FilterTx;
import com.valmeto.metadata.common.transformation.httptx.HttptxIFactory;
import com.valmeto.metadata.common.transformation.httptx.HttpTx;
import com.valmeto.metadata.common.transformation.javatx.JavatxIFactory;
import com.valmeto.metadata.common.transformation.javatx.JavaTx;
import com.valmeto.metadata.common.transformation.joiner.JoinerDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerIFactory;
import com.valmeto.metadata.common.transformation.joiner.JoinerTx;
import com.valmeto.metadata.common.transformation.lookup.LookupIFactory;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.transformation.lookup.MultiMatchResolutionKind;
import com.valmeto.metadata.common.transformation.rank.RankField;
import com.valmeto.metadata.common.transformation.rank.RankIFactory;
import com.valmeto.metadata.common.transformation.rank.RankTx;
import com.valmeto.metadata.common.transformation.router.RouterDataInterface;
import com.valmeto.metadata.common.transformation.router.RouterIFactory;
import com.valmeto.metadata.common.transformation.router.RouterTx;
import com.valmeto.metadata.common.transformation.setops.SetopsIFactory;
import com.valmeto.metadata.common.transformation.setops.SetOpsTx;
import com.valmeto.metadata.common.transformation.sorter.SorterField;
import com.valmeto.metadata.common.transformation.sorter.SorterIFactory;
import com.valmeto.metadata.common.transformation.sorter.SorterTx;
import com.valmeto.metadata.common.transformation.sqltx.SqltxIFactory;
import com.valmeto.metadata.common.transformation.sqltx.SqlTx;
import com.valmeto.metadata.common.transformation.udt.UdtDataInterface;
import com.valmeto.metadata.common.transformation.udt.UdtIFactory;
import com.valmeto.metadata.common.transformation.udt.UnstructuredDataTx;
import com.valmeto.metadata.common.transformation.uniontx.UniontxIFactory;
import com.valmeto.metadata.common.transformation.uniontx.UnionTx;
import com.valmeto.metadata.common.transformation.updatestrategy.UpdatestrategyIFactory;
import com.valmeto.metadata.common.transformation.updatestrategy.UpdateStrategyTx;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.seed.platform.Platform;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import org.junit.jupiter.api.Test;

/**
 * Reusable transformations validated through ObjectValidator and the evaluators the
 * standalone definitions file registers.
 */
public class TransformationValidationTest {

	/**
	 * A new validator for each test instance, stateless between calls as far as these tests depend
	 * on it.
	 */
	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	@Test
	void filterWithoutOrWithAnInvalidConditionIsReportedAndAValidOnePasses() throws Exception {
		FilterIFactory f = FilterIFactory.I_INSTANCE;
		// One amount field that is both input and output, and no condition yet, which gives
		// FILTER_CONDITION_NOT_SPECIFIED.
		FilterTx filter = tx(f.createFilterTx(), "FIL_big", group(f.createFilterDataInterface(), "", true, true,
				field(f.createFilterField(), "amount", Platform.integerDT, true, true)));
		assertEquals(List.of("FILTER_CONDITION_NOT_SPECIFIED"), constraints(filter));
		// A condition that ends after its operator reports a syntax error in the message, under
		// the same id as the unknown field below.
		filter.setFilterCondition("amount >");
		assertEquals(List.of("FILTER_CONDITION_INVALID_EXPRESSION"), constraints(filter));
		assertEquals("The filter condition of the filter FIL_big is not valid: Syntax error: unexpected end of the expression.",
				diagnostics(filter).get(0).getErrorMessages().get(0));
		// An unknown field name is reported under the same id as a syntax error.
		filter.setFilterCondition("nosuch > 100");
		assertEquals(List.of("FILTER_CONDITION_INVALID_EXPRESSION"), constraints(filter));
		filter.setFilterCondition("amount > 100");
		assertEquals(List.of(), constraints(filter));
	}

	@Test
	void expressionAggregatorAndRankApplyTheirExpressionRules() throws Exception {
		ExpressionIFactory e = ExpressionIFactory.I_INSTANCE;
		// price is input-only; total is valid, sum uses an aggregate function, which an expression
		// transformation rejects, and blank has an empty expression. So one field breaks each of
		// the two rules, and the invalid expression is reported first.
		ExpressionTx expression = tx(e.createExpressionTx(), "EXP_total", group(e.createExpressionDataInterface(), "", true, true,
				field(e.createExpressionField(), "price", Platform.decimalDT, true, false),
				derived(e.createExpressionField(), "total", Platform.decimalDT, "price * 2"),
				derived(e.createExpressionField(), "sum", Platform.decimalDT, "SUM(price)"),
				derived(e.createExpressionField(), "blank", Platform.decimalDT, "")));
		assertEquals(List.of("INVALID_EXPRESSION_IN_TRANSFORMATION_CONSTRAINT", "EXPRESSION_IN_TRANSFORMATION_NOT_DEFINED_CONSTRAINT"),
				constraints(expression));
		assertEquals("The expression of the field sum of the transformation EXP_total is not valid: The expression cannot use aggregate functions here.",
				diagnostics(expression).get(0).getErrorMessages().get(0));

		// an aggregator may aggregate, but not row by row
		AggregatorIFactory a = AggregatorIFactory.I_INSTANCE;
		// dept is the group-by field; salary is input-only and is aggregated by total.
		AggregatorField dept = field(a.createAggregatorField(), "dept", Platform.stringDT, true, true);
		dept.setGroupBy(true);
		AggregatorTx aggregator = tx(a.createAggregatorTx(), "AGG_salaries", group(a.createAggregatorDataInterface(), "", true, true,
				dept, field(a.createAggregatorField(), "salary", Platform.decimalDT, true, false),
				derived(a.createAggregatorField(), "total", Platform.decimalDT, "SUM(salary)")));
		// With aggregate functions usable, the default scope is rejected; allInput is accepted.
		aggregator.setAggregateFnTypeUsable(true);
		assertEquals(List.of("SCOPE_TYPE_NOT_SUPPORTED_CONSTRAINT"), constraints(aggregator));
		aggregator.setScope(TransformationScope.allInput);
		assertEquals(List.of(), constraints(aggregator));
		// A cache size of -2 breaks the cache-size rule even though the aggregator otherwise
		// passes.
		aggregator.setDataCacheSize(-2);
		assertEquals(List.of("INVALID_CACHE_SIZE_CONSTRAINT"), constraints(aggregator));

		RankIFactory r = RankIFactory.I_INSTANCE;
		// score is the rank field, RANKINDEX is output-only, and v_previous is a variable computed
		// from score; under allInput scope this passes.
		RankField score = field(r.createRankField(), "score", Platform.integerDT, true, true);
		score.setRank(true);
		RankField index = field(r.createRankField(), "RANKINDEX", Platform.integerDT, false, true);
		RankField previous = field(r.createRankField(), "v_previous", Platform.integerDT, false, false);
		previous.setVariable(true);
		previous.setExpression("score + 1");
		RankTx rank = tx(r.createRankTx(), "RNK_top", group(r.createRankDataInterface(), "", true, true, index, score, previous));
		rank.setScope(TransformationScope.allInput);
		assertEquals(List.of(), constraints(rank));
		// Three changes at once: bonus is an unknown field, RANKINDEX gains an input, and score
		// becomes both the rank and a group-by field. The ids are reported in the order asserted,
		// not the order of the changes.
		previous.setExpression("score + bonus");
		index.setInput(true);
		score.setGroupBy(true);
		assertEquals(List.of("RANK_AND_GROUP_FIELD", "INVALID_EXPRESSION_IN_TRANSFORMATION_CONSTRAINT", "RANKINDEX_FIELD_NOT_OUTPUT_ONLY"),
				constraints(rank));
	}

	@Test
	void eachValidTransformationPasses() throws Exception {
		// LinkedHashMap keeps insertion order, so the loop checks the transformations in the order
		// built, and each key serves as the failure message.
		Map<String, AbstractTransformation> valid = new LinkedHashMap<String, AbstractTransformation>();
		valid.put("joiner", joiner("m_id = d_id"));
		valid.put("lookup", lookup("cust_id = in_id"));

		RouterIFactory ro = RouterIFactory.I_INSTANCE;
		// The Big group's condition refers to the input field amount, while each output group has
		// its own field name (amount1, amount2).
		RouterDataInterface big = group(ro.createRouterDataInterface(), "Big", false, true,
				field(ro.createRouterField(), "amount1", Platform.integerDT, false, true));
		big.setDataCondition("amount > 100");
		valid.put("router", tx(ro.createRouterTx(), "RTR_amount",
				group(ro.createRouterDataInterface(), "Input", true, false, field(ro.createRouterField(), "amount", Platform.integerDT, true, false)),
				big, group(ro.createRouterDataInterface(), "Default", false, true, field(ro.createRouterField(), "amount2", Platform.integerDT, false, true))));

		SorterIFactory so = SorterIFactory.I_INSTANCE;
		SorterField key = field(so.createSorterField(), "id", Platform.integerDT, true, true);
		key.setSortKey(true);
		// The sorter passes with one key field and allInput scope; clearing the key later is its
		// broken rule.
		SorterTx sorter = tx(so.createSorterTx(), "SRT_id", group(so.createSorterDataInterface(), "", true, true,
				key, field(so.createSorterField(), "name", Platform.stringDT, true, true)));
		sorter.setScope(TransformationScope.allInput);
		valid.put("sorter", sorter);

		UniontxIFactory u = UniontxIFactory.I_INSTANCE;
		// Two input groups and one output group, each with a field id.
		valid.put("union", tx(u.createUnionTx(), "UNI_all",
				group(u.createUnionDataInterface(), "in1", true, false, field(u.createUnionField(), "id", Platform.integerDT, true, false)),
				group(u.createUnionDataInterface(), "in2", true, false, field(u.createUnionField(), "id", Platform.integerDT, true, false)),
				group(u.createUnionDataInterface(), "out", false, true, field(u.createUnionField(), "id", Platform.integerDT, false, true))));

		SetopsIFactory s = SetopsIFactory.I_INSTANCE;
		// Same shape as the union, but each group's field has a distinct name (id, id1, id2).
		valid.put("set operation", tx(s.createSetOpsTx(), "SET_union",
				group(s.createSetOpsDataInterface(), "in1", true, false, field(s.createSetOpsField(), "id", Platform.integerDT, true, false)),
				group(s.createSetOpsDataInterface(), "in2", true, false, field(s.createSetOpsField(), "id1", Platform.integerDT, true, false)),
				group(s.createSetOpsDataInterface(), "out", false, true, field(s.createSetOpsField(), "id2", Platform.integerDT, false, true))));

		UpdatestrategyIFactory us = UpdatestrategyIFactory.I_INSTANCE;
		UpdateStrategyTx update = tx(us.createUpdateStrategyTx(), "UPD_flag", group(us.createUpdateStrategyDataInterface(), "", true, true,
				field(us.createUpdateStrategyField(), "id", Platform.integerDT, true, true)));
		// An IIF that picks an update or an insert flag from id; the broken form later drops the
		// final argument and the closing parenthesis.
		update.setUpdateStrategy("IIF(id > 0, DD_UPDATE, DD_INSERT)");
		valid.put("update strategy", update);

		SqltxIFactory q = SqltxIFactory.I_INSTANCE;
		SqlTx sql = tx(q.createSqlTx(), "SQL_names",
				group(q.createSqlDataInterface(), "Input", true, false, field(q.createSqlField(), "id", Platform.integerDT, true, false)),
				group(q.createSqlDataInterface(), "Output", false, true, field(q.createSqlField(), "name", Platform.stringDT, false, true)));
		sql.setSqlQuery("SELECT name FROM customers WHERE id = ?id?");
		valid.put("sql", sql);

		// The builder computes the checksum from this code, so the stored checksum matches.
		valid.put("java", java("yv66vgAAADQA"));

		HttptxIFactory h = HttptxIFactory.I_INSTANCE;
		HttpTx http = tx(h.createHttpTx(), "HTTP_search",
				group(h.createHttpDataInterface(), "Input", true, false, field(h.createHttpField(), "q", Platform.stringDT, true, false)),
				group(h.createHttpDataInterface(), "Output", false, true, field(h.createHttpField(), "HTTPOUT", Platform.stringDT, false, true)));
		// A non-empty base URL is all this transformation needs to pass; emptying it is its broken
		// rule.
		http.setBaseUrl("http://localhost:8080/search");
		valid.put("http", http);

		ExternalcallIFactory x = ExternalcallIFactory.I_INSTANCE;
		ExternalCallTx call = tx(x.createExternalCallTx(), "EXT_score",
				group(x.createExternalCallDataInterface(), "Input", true, false, field(x.createExternalCallTxField(), "id", Platform.integerDT, true, false)),
				group(x.createExternalCallDataInterface(), "Output", false, true, field(x.createExternalCallTxField(), "score", Platform.integerDT, false, true)));
		// A fresh data object from customers(), built on its own new Customer type.
		call.setDso(customers());
		valid.put("external call", call);

		UdtIFactory ud = UdtIFactory.I_INSTANCE;
		UdtDataInterface udtInput = group(ud.createUdtDataInterface(), "Input", true, false, field(ud.createUdtField(), "doc", Platform.stringDT, true, false));
		UdtDataInterface udtOutput = group(ud.createUdtDataInterface(), "Output", false, true, field(ud.createUdtField(), "xml", Platform.stringDT, false, true));
		// Both groups start as default groups; the last step shows that unmarking the input group
		// still passes.
		udtInput.setDefaultGroup(true);
		udtOutput.setDefaultGroup(true);
		UnstructuredDataTx udt = tx(ud.createUnstructuredDataTx(), "UDT_invoice", udtInput, udtOutput);
		udt.setServiceName("parse_invoice");
		valid.put("unstructured data", udt);

		for (Map.Entry<String, AbstractTransformation> each : valid.entrySet()) {
			assertEquals(List.of(), constraints(each.getValue()), each.getKey());
		}

		// and each with its own rule broken
		assertEquals(List.of("EMPTY_JOINER_CONDITION"), constraints(joiner("")));
		assertEquals(List.of("INVALID_LOOKUP_CONDITION"), constraints(lookup("cust_id = nosuch")));
		// big is the same object as the router's Big group in the map, so this change affects
		// valid.get("router").
		big.setDataCondition("amount >> 1");
		assertEquals(List.of("DATA_CONDITION_INVALID_EXPRESSION"), constraints(valid.get("router")));
		key.setSortKey(false);
		assertEquals(List.of("AT_LEAST_ONE_SORTER_FIELD_IS_KEY"), constraints(sorter));
		update.setUpdateStrategy("IIF(id > 0, DD_UPDATE");
		assertEquals(List.of("INVALID_UPDATE_STRATEGY_CONSTRAINT"), constraints(update));
		// With push-into enabled and the other two flags set, a maximum output row count of 10
		// yields PUSH_INTO_MAX_ROWS as the only id.
		sql.setPushIntoEnabled(true);
		sql.setHasNoSideEffects(true);
		sql.setReturnDatabaseOutputOnly(true);
		sql.setMaxOutRowCount(10);
		assertEquals(List.of("PUSH_INTO_MAX_ROWS"), constraints(sql));
		http.setBaseUrl("");
		assertEquals(List.of("BASE_URL_NOT_EMPTY"), constraints(http));
		// Group 1 is the Output group, because tx() adds groups in argument order; its field
		// becomes an input as well.
		call.getExternalCallInterfaces().get(1).getExternalCallTxFields().get(0).setInput(true);
		assertEquals(List.of("ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP"), constraints(call));
		udt.setServiceName("");
		assertEquals(List.of("NO_SERVICENAME_FIELD_CONSTRAINT"), constraints(udt));
		// The name is restored first, so the only change left is the input group no longer being
		// default, and no rule objects to it.
		udt.setServiceName("parse_invoice");
		udtInput.setDefaultGroup(false);
		assertEquals(List.of(), constraints(udt));
	}

	@Test
	void sortedJoinerConditionIsMadeOfEqualitiesOfMasterAndDetailPortsOfOneType() throws Exception {
		// The condition uses the path Customer/cust_id, which resolves once the Customer record
		// field is added to the master below.
		JoinerTx joiner = joiner("Customer/cust_id = d_id");
		// Group 0 is the Master group, because tx() keeps argument order.
		JoinerDataInterface master = joiner.getJoinerInterfaces().get(0);
		master.getTxFields().add(field(JoinerIFactory.I_INSTANCE.createJoinerField(), "Customer", customer(), true, false));
		// Sorted input on both sides enables the rule that every term must be an equality.
		joiner.setMasterDataSorted(true);
		joiner.setDetailDataSorted(true);
		// a feature of the master's record port is named by its path
		assertEquals(List.of(), constraints(joiner));
		// Missing whitespace around = is parsed the same way.
		joiner.setJoinCondition("Customer/cust_id =d_id");
		assertEquals(List.of(), constraints(joiner));
		// The first term is valid, but cust_name is a string and d_id an integer; the message
		// names the feature without its path.
		joiner.setJoinCondition("d_id = m_id AND Customer/cust_name = d_id");
		assertEquals(List.of("INVALID_JOIN_CONDITION"), constraints(joiner));
		assertEquals("The join condition of the joiner JNR_orders is not valid: The fields cust_name and d_id of the join condition must have the same type.",
				diagnostics(joiner).get(0).getErrorMessages().get(0));
		// An inequality breaks the equality rule of sorted input.
		joiner.setJoinCondition("m_id > d_id");
		assertEquals("The join condition of the joiner JNR_orders is not valid: With sorted input, the terms of the join condition must be equalities.",
				diagnostics(joiner).get(0).getErrorMessages().get(0));
	}

	@Test
	void javaByteCodeMustBePresentAndMatchItsChecksum() throws Exception {
		JavaTx java = java("yv66vgAAADQA");
		// A different code of the same length keeps the stored length and checksum, so only the
		// checksum check fails.
		java.setByteCode("yv66vgAAADQB");
		assertEquals(List.of("CORRUPTED_BYTECODE"), constraints(java));
		// A length of zero is reported as EMPTY_BYTECODE alone, without CORRUPTED_BYTECODE as
		// well.
		java.setByteCodeLen(0);
		assertEquals(List.of("EMPTY_BYTECODE"), constraints(java));
	}

	@Test
	void lookupConditionPairsPortsOfOneTypeAndActivenessFollowsTheMatchPolicy() throws Exception {
		// cust_name is a string and in_id an integer, so the pair's types do not match.
		LookupTx lookup = lookup("cust_name = in_id");
		assertEquals(List.of("LOOKUP_CONDITION_PORT_TYPES_NOT_MATCH"), constraints(lookup));
		// Repeating the same term and making the lookup active under the default match policy
		// break two rules, in the asserted order.
		lookup.setLookupCondition("cust_id = in_id AND cust_id = in_id");
		lookup.setActive(true);
		assertEquals(List.of("ACTIVENESS_INCOMPATIBLE_WITH_MULTI_MATCH_POLICY", "DUPLICATED_LOOKUP_CONDITION"), constraints(lookup));
		// returnAll settles the activeness rule, and joining the terms with OR makes the condition
		// invalid.
		lookup.setMultipleMatchHandling(MultiMatchResolutionKind.returnAll);
		lookup.setLookupCondition("cust_id = in_id OR cust_id = in_id");
		assertEquals(List.of("INVALID_LOOKUP_CONDITION"), constraints(lookup));
	}

	@Test
	void aFaultWithoutAnInterfaceIsReported() throws Exception {
		// A fault with no groups breaks both the interface rule and the one-field rule.
		assertEquals(List.of("ATLEAST_ONE_DATA_INTERFACE", "EXACTLY_ONE_FIELD"), constraints(tx(OperationIFactory.I_INSTANCE.createFaultTx(), "FLT_none")));
	}

	/**
	 * evaluateObject appends to a new list, so no call sees another call's diagnostics.
	 */
	private List<Diagnostic> diagnostics(Object object) throws Exception {
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		validator.evaluateObject(object, diagnostics);
		return diagnostics;
	}

	/**
	 * Ids keep report order, so assertions with several ids depend on that order.
	 */
	private List<String> constraints(Object object) throws Exception {
		List<String> ids = new ArrayList<String>();
		for (Diagnostic diagnostic : diagnostics(object)) {
			ids.add(diagnostic.getConstraintId());
		}
		return ids;
	}

	/**
	 * Groups in order Master, Detail (flagged as detail) and Output, each with a single integer
	 * field: m_id, d_id and id.
	 */
	private static JoinerTx joiner(String condition) {
		JoinerIFactory j = JoinerIFactory.I_INSTANCE;
		JoinerDataInterface detail = group(j.createJoinerDataInterface(), "Detail", true, false,
				field(j.createJoinerField(), "d_id", Platform.integerDT, true, false));
		detail.setDetail(true);
		JoinerTx joiner = tx(j.createJoinerTx(), "JNR_orders",
				group(j.createJoinerDataInterface(), "Master", true, false, field(j.createJoinerField(), "m_id", Platform.integerDT, true, false)),
				detail, group(j.createJoinerDataInterface(), "Output", false, true, field(j.createJoinerField(), "id", Platform.integerDT, false, true)));
		joiner.setJoinCondition(condition);
		return joiner;
	}

	/**
	 * A lookup on the Customer records of a data object, taking an id and returning the record.
	 */
	static LookupTx lookup(String condition) {
		// One group that is both input and output: in_id is input-only and the Customer record is
		// output-only. The data object is built on the same ComplexType instance as that field.
		LookupIFactory l = LookupIFactory.I_INSTANCE;
		ComplexType customer = customer();
		LookupTx lookup = tx(l.createLookupTx(), "LKP_customer", group(l.createLookupDataInterface(), "", true, true,
				field(l.createLookupField(), "in_id", Platform.integerDT, true, false),
				field(l.createLookupField(), "Customer", customer, false, true)));
		lookup.setDso(customers(customer));
		lookup.setLookupCondition(condition);
		return lookup;
	}

	/**
	 * Builds its own new Customer type, unrelated to any other call's.
	 */
	private static DataSourceOperation customers() {
		return customers(customer());
	}

	/**
	 * The type is both owned by the data object and set as the group type of the read capability's
	 * only out group.
	 */
	private static DataSourceOperation customers(ComplexType customer) {
		DatasourceoperationIFactory d = DatasourceoperationIFactory.I_INSTANCE;
		DataAccessGroup group = d.createDataAccessGroup();
		group.setGroupType(customer);
		ReadCapability read = d.createReadCapability();
		read.getOutGroups().add(group);
		DataSourceOperation customers = d.createDataSourceOperation();
		customers.setName("customers");
		customers.getOwnedCapabilityTypes().add(customer);
		customers.getOperations().add(read);
		return customers;
	}

	/**
	 * cust_id is an integer and cust_name a string, both of precision 10; each call returns a new
	 * type instance.
	 */
	private static ComplexType customer() {
		TypelibraryIFactory types = TypelibraryIFactory.I_INSTANCE;
		ComplexType customer = types.createComplexType();
		customer.setName("Customer");
		for (String name : new String[] { "cust_id", "cust_name" }) {
			StructuralFeature feature = types.createStructuralFeature();
			feature.setName(name);
			feature.setType(name.equals("cust_id") ? Platform.integerDT : Platform.stringDT);
			feature.setPrecision(10);
			customer.getFeatures().add(feature);
		}
		return customer;
	}

	/**
	 * A Java transformation whose byte code carries its checksum (CRC32 of the code and snippets).
	 */
	private static JavaTx java(String byteCode) {
		JavatxIFactory jv = JavatxIFactory.I_INSTANCE;
		JavaTx java = tx(jv.createJavaTx(), "JTX_score",
				group(jv.createJavaDataInterface(), "Input", true, false, field(jv.createJavaField(), "id", Platform.integerDT, true, false)),
				group(jv.createJavaDataInterface(), "Output", false, true, field(jv.createJavaField(), "score", Platform.integerDT, false, true)));
		// The snippet is set before the checksum, because it is part of the checksummed text.
		java.setOnInputRowMethodSnippet("score = id * 2;");
		java.setByteCode(byteCode);
		// The length recorded is the string's length in characters.
		java.setByteCodeLen(byteCode.length());
		CRC32 checksum = new CRC32();
		// The checksummed bytes are the code followed by the snippet, in UTF-8.
		checksum.update((byteCode + java.getOnInputRowMethodSnippet()).getBytes(StandardCharsets.UTF_8));
		// getValue() returns a value from 0 to 2^32 - 1, and the cast keeps its 32 bits, so values
		// above Integer.MAX_VALUE are stored as negative ints.
		java.setCheckSum((int) checksum.getValue());
		return java;
	}

	/**
	 * Groups are appended in argument order, so getTxInterfaces().get(i) is the i-th group passed.
	 */
	static <T extends AbstractTransformation> T tx(T tx, String name, TransformationDataInterface... groups) {
		tx.setName(name);
		for (TransformationDataInterface group : groups) {
			tx.getTxInterfaces().add(group);
		}
		return tx;
	}

	/**
	 * Sets the group's name and its input and output flags, then appends the fields in argument
	 * order.
	 */
	public static <G extends TransformationDataInterface> G group(G group, String name, boolean input, boolean output,
			TransformationField... fields) {
		group.setName(name);
		group.setInput(input);
		group.setOutput(output);
		for (TransformationField field : fields) {
			group.getTxFields().add(field);
		}
		return group;
	}

	/**
	 * Precision is fixed at 10 for every field built here.
	 */
	public static <F extends TransformationField> F field(F field, String name, Type type, boolean input, boolean output) {
		field.setName(name);
		field.setType(type);
		field.setPrecision(10);
		field.setInput(input);
		field.setOutput(output);
		return field;
	}

	/**
	 * A derived field is output-only and carries its expression; an empty expression is still set
	 * as given.
	 */
	static <F extends DerivableField> F derived(F field, String name, Type type, String expression) {
		field(field, name, type, false, true);
		field.setExpression(expression);
		return field;
	}
}
