/*
 * Builds a mapping m_big_orders instance by instance and validates it, reading back constraint ids
 * or error messages. buildMapping must run first: it sets mapping, library and read, which
 * instance, target, lookup and record all use. instance places a transformation in the mapping and
 * creates ports in field order, with nested ports for record features. link ties ports in both
 * directions, so the validator sees the data flow from the read through the transformations to a
 * target. Besides the standalone validator, the first test also runs the Hive
 * execution-environment validator on the whole mapping.
 */
package com.valmeto.metadata.common.instance;

import static com.valmeto.metadata.common.transformation.TransformationValidationTest.field;
import static com.valmeto.metadata.common.transformation.TransformationValidationTest.group;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.common.core.evaluator.ExecutionEnvironmentValidatorManager;
import com.valmeto.metadata.common.datasourceoperation.DataAccessGroup;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.common.datasourceoperation.ReadCapability;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.MappingIFactory;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.runtime.hadoop.HadoopIFactory;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.expression.ExpressionField;
import com.valmeto.metadata.common.transformation.expression.ExpressionIFactory;
import com.valmeto.metadata.common.transformation.filter.FilterIFactory;
import com.valmeto.metadata.common.transformation.filter.FilterTx;
import com.valmeto.metadata.common.transformation.joiner.JoinerDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerIFactory;
import com.valmeto.metadata.common.transformation.joiner.JoinerTx;
import com.valmeto.metadata.common.transformation.lookup.LookupIFactory;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.transformation.lookup.MultiMatchResolutionKind;
import com.valmeto.metadata.common.transformation.source.SourceIFactory;
import com.valmeto.metadata.common.transformation.source.SourceTx;
import com.valmeto.metadata.common.transformation.target.TargetIFactory;
import com.valmeto.metadata.common.transformation.target.TargetTx;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The instances of a mapping validated through ObjectValidator and the evaluators the
 * standalone definitions file registers. The mapping reads orders, names each order's customer
 * with an unconnected lookup on a relational table (:LKP.LKP_customer in an expression), keeps
 * the big orders and writes them.
 */
class InstanceValidationTest {

	private static final MappingIFactory MAPPINGS = MappingIFactory.I_INSTANCE;

	/**
	 * One validator per test instance, with evaluators from the standalone registry.
	 */
	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	private Mapping mapping;
	private TypeLibrary library;
	/**
	 * Filled by buildMapping. Until then they are null, and the helpers that add to the mapping or
	 * the library would fail.
	 */
	private Instance read;

	@Test
	void instancesAreValidInTheirMappingAndAnUnconnectedLookupIsCalledByName() throws Exception {
		buildMapping();
		ExpressionIFactory e = ExpressionIFactory.I_INSTANCE;
		ExpressionField name = field(e.createExpressionField(), "cust_name", Platform.stringDT, false, true);
		// The lookup is called by its transformation name LKP_customer with one argument, matching
		// its single input in_id.
		name.setExpression(":LKP.LKP_customer(cust_id)");
		// The expression's ports come in field order: 0 cust_id, 1 amount, 2 cust_name.
		Instance expression = instance("EXP_name", e.createExpressionTx(), group(e.createExpressionDataInterface(), "", true, true,
				field(e.createExpressionField(), "cust_id", Platform.integerDT, true, false),
				field(e.createExpressionField(), "amount", Platform.integerDT, true, true), name));
		FilterIFactory f = FilterIFactory.I_INSTANCE;
		// The filter's ports are 0 amount and 1 cust_name.
		Instance filter = instance("FIL_big", f.createFilterTx(), group(f.createFilterDataInterface(), "", true, true,
				field(f.createFilterField(), "amount", Platform.integerDT, true, true),
				field(f.createFilterField(), "cust_name", Platform.stringDT, true, true)));
		((FilterTx) filter.getTransformation()).setFilterCondition("amount > 100 AND NOT ISNULL(cust_name)");
		// record makes amount an integer and name a string.
		Instance write = target("Write_Named", "Named", "amount", "name");
		// The lookup gets no links: it is used only through the expression call.
		Instance lookup = lookup();
		// For i = 0: read cust_id goes to expression 0 (cust_id), expression 1 (amount) to filter
		// 0, and filter 0 to target amount. For i = 1: read amount goes to expression 1,
		// expression 2 (cust_name) to filter 1, and filter 1 to target name.
		for (int i = 0; i < 2; i++) {
			link(read.getPorts().get(0).getChildren().get(i), expression.getPorts().get(i));
			link(expression.getPorts().get(i + 1), filter.getPorts().get(i));
			link(filter.getPorts().get(i), write.getPorts().get(0).getChildren().get(i));
		}
		// The fully linked mapping with the one-argument call must give no diagnostics.
		assertEquals(List.of(), constraints(mapping));
		// the Hive environment calls no lookup from an expression
		List<Diagnostic> hive = new ArrayList<Diagnostic>();
		ExecutionEnvironmentValidatorManager.getInstance().createValidator(HadoopIFactory.I_INSTANCE.createHiveExecutionEnvironment())
				.evaluateObject(mapping, hive);
		assertEquals(List.of("Hive validation: The field cust_name of the transformation EXP_name has the expression "
				+ ":LKP.LKP_customer(cust_id), which is not valid in the Hive environment: The Hive environment does not support Lkp."),
				hive.get(0).getErrorMessages());
		// Exactly one Hive diagnostic: the lookup call is the only thing Hive rejects here.
		assertEquals(1, hive.size());

		// A second argument makes the call mismatch the lookup's single input.
		name.setExpression(":LKP.LKP_customer(cust_id, amount)");
		assertEquals(List.of("The expression of the field cust_name of the transformation EXP_name is not valid: "
				+ "Function :LKP.LKP_customer does not take 2 argument(s)."), messages(expression));
		// an active lookup, one that returns every match, cannot be called
		name.setExpression(":LKP.LKP_customer(cust_id)");
		LookupTx lookupTx = (LookupTx) lookup.getTransformation();
		// Setting it active with returnAll makes the function unknown to expressions, rather than
		// reporting a wrong argument count.
		lookupTx.setActive(true);
		lookupTx.setMultipleMatchHandling(MultiMatchResolutionKind.returnAll);
		assertEquals(List.of("The expression of the field cust_name of the transformation EXP_name is not valid: "
				+ "Unknown function :LKP.LKP_customer."), messages(expression));

		// the filter condition of a transformation of the mapping is checked on its instance
		((FilterTx) filter.getTransformation()).setFilterCondition("amount >");
		// The filter's own condition fault is reported when its instance is validated.
		assertEquals(List.of("The filter condition of the filter FIL_big is not valid: Syntax error: unexpected end of the expression."),
				messages(filter));
	}

	@Test
	void joinerInstanceJoinsTwoSourcesOnItsCondition() throws Exception {
		buildMapping();
		JoinerIFactory j = JoinerIFactory.I_INSTANCE;
		JoinerDataInterface detail = group(j.createJoinerDataInterface(), "Detail", true, false,
				field(j.createJoinerField(), "d_cust_id", Platform.integerDT, true, false));
		// Only the second group is marked detail, so Master and Detail differ only by this flag.
		detail.setDetail(true);
		Instance joiner = instance("JNR_self", j.createJoinerTx(),
				group(j.createJoinerDataInterface(), "Master", true, false, field(j.createJoinerField(), "m_cust_id", Platform.integerDT, true, false)),
				detail, group(j.createJoinerDataInterface(), "Output", false, true, field(j.createJoinerField(), "cust_id", Platform.integerDT, false, true)));
		((JoinerTx) joiner.getTransformation()).setJoinCondition("m_cust_id = d_cust_id");
		// Both joiner inputs are fed from cust_id of the same Read_Order group named Output, which
		// gives the both-come-from message.
		link(read.getPorts().get(0).getChildren().get(0), joiner.getPorts().get(0));
		link(read.getPorts().get(0).getChildren().get(0), joiner.getPorts().get(1));
		// The output is linked to a target, so the joiner's only fault is its inputs.
		link(joiner.getPorts().get(2), target("Write_Ids", "Ids", "cust_id").getPorts().get(0).getChildren().get(0));
		assertEquals(List.of("The master and the detail input of the joiner JNR_self both come from the group Output."), messages(joiner));
		((JoinerTx) joiner.getTransformation()).setJoinCondition("m_cust_id = ");
		// The unfinished condition adds INVALID_JOIN_CONDITION, and the shared source still gives
		// INVALID_JOINER_CONCATENATION.
		assertEquals(List.of("INVALID_JOINER_CONCATENATION", "INVALID_JOIN_CONDITION"), constraints(joiner));
	}

	/**
	 * A mapping with its type library and an instance reading Order records (cust_id, amount).
	 */
	private void buildMapping() {
		mapping = MAPPINGS.createMapping();
		mapping.setName("m_big_orders");
		library = TypelibraryIFactory.I_INSTANCE.createTypeLibrary();
		library.setName("types");
		// The library becomes the mapping's defined library, and record adds every record type to
		// it.
		mapping.setDefinedLibraries(library);
		SourceIFactory s = SourceIFactory.I_INSTANCE;
		SourceTx source = s.createSourceTx();
		// A plain operation named Orders, with no capabilities.
		source.setDso(dataObject("Orders"));
		// The read has one port, Order, whose nested children are cust_id (index 0) and amount
		// (index 1).
		read = instance("Read_Order", source, group(s.createSourceDataInterface(), "Output", false, true,
				field(s.createSourceTxField(), "Order", record("Order", "cust_id", "amount"), false, true)));
	}

	private Instance target(String name, String recordName, String... features) {
		TargetIFactory t = TargetIFactory.I_INSTANCE;
		TargetTx target = t.createTargetTx();
		target.setDso(dataObject(recordName));
		// One Input field per target, typed by a new record, so the link targets are the children
		// of its port 0.
		return instance(name, target, group(t.createTargetDataInterface(), "Input", true, false,
				field(t.createTargetTxField(), recordName, record(recordName, features), true, false)));
	}

	/**
	 * A lookup of customers in a relational table by id, returning the name, with no links.
	 */
	private Instance lookup() {
		// id is an integer and name a string, by the rule in record.
		ComplexType customer = record("Customer", "id", "name");
		DatasourceoperationIFactory d = DatasourceoperationIFactory.I_INSTANCE;
		DataAccessGroup group = d.createDataAccessGroup();
		group.setGroupType(customer);
		ReadCapability readCapability = d.createReadCapability();
		readCapability.getOutGroups().add(group);
		// Fully qualified because the simple name DatasourceoperationIFactory is already imported
		// from the common package.
		ReadRelationalDataSourceOperation customers = com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
				.createReadRelationalDataSourceOperation();
		customers.setName("customers");
		customers.getOperations().add(readCapability);
		LookupIFactory l = LookupIFactory.I_INSTANCE;
		LookupTx lookup = l.createLookupTx();
		lookup.setDso(customers);
		lookup.setLookupCondition("id = in_id");
		// Index 1 is name, so the lookup returns the customer's name.
		lookup.setReturnPort(customer.getFeatures().get(1));
		lookup.getTxInterfaces().add(group(l.createLookupDataInterface(), "", true, true,
				field(l.createLookupField(), "in_id", Platform.integerDT, true, false),
				field(l.createLookupField(), "Customer", customer, false, true)));
		// The transformation and instance are both named LKP_customer, the name the expression
		// calls.
		lookup.setName("LKP_customer");
		mapping.getTransformations().add(lookup);
		Instance instance = MAPPINGS.createInstance();
		instance.setName("LKP_customer");
		instance.setTransformation(lookup);
		mapping.getInstances().add(instance);
		return instance;
	}

	private List<Diagnostic> diagnostics(Object object) throws Exception {
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		// A fresh list on each call, since evaluateObject appends to the list it is given.
		validator.evaluateObject(object, diagnostics);
		return diagnostics;
	}

	private List<String> constraints(Object object) throws Exception {
		List<String> ids = new ArrayList<String>();
		for (Diagnostic diagnostic : diagnostics(object)) {
			ids.add(diagnostic.getConstraintId());
		}
		return ids;
	}

	private List<String> messages(Object object) throws Exception {
		List<String> messages = new ArrayList<String>();
		for (Diagnostic diagnostic : diagnostics(object)) {
			// All messages of all diagnostics, in report order.
			messages.addAll(diagnostic.getErrorMessages());
		}
		return messages;
	}

	private static DataSourceOperation dataObject(String name) {
		DataSourceOperation dataObject = DatasourceoperationIFactory.I_INSTANCE.createDataSourceOperation();
		dataObject.setName(name);
		return dataObject;
	}

	/**
	 * A record type of the mapping's library, with an integer first feature and string others.
	 */
	private ComplexType record(String name, String... features) {
		TypelibraryIFactory types = TypelibraryIFactory.I_INSTANCE;
		ComplexType record = types.createComplexType();
		record.setName(name);
		for (String each : features) {
			StructuralFeature feature = types.createStructuralFeature();
			feature.setName(each);
			// The first feature and any feature named amount are integers, every other one a
			// string. Order(cust_id, amount) gives integer, integer; Named(amount, name) gives
			// integer, string; Customer(id, name) gives integer, string.
			feature.setType(record.getFeatures().isEmpty() || each.equals("amount") ? Platform.integerDT : Platform.stringDT);
			feature.setPrecision(10);
			record.getFeatures().add(feature);
		}
		// Needs library, so buildMapping must already have run.
		library.getUserTypes().add(record);
		return record;
	}

	/**
	 * Places the transformation in the mapping with a port for each field (nested ports for a
	 * record's features).
	 */
	private Instance instance(String name, AbstractTransformation tx, TransformationDataInterface... groups) {
		// The transformation and its instance share one name, which is the name messages and calls
		// use.
		tx.setName(name);
		for (TransformationDataInterface group : groups) {
			tx.getTxInterfaces().add(group);
		}
		mapping.getTransformations().add(tx);
		Instance instance = MAPPINGS.createInstance();
		instance.setName(name);
		instance.setTransformation(tx);
		// Ports are added per group and per field in order, which the fixed indices in the tests
		// depend on.
		for (TransformationDataInterface group : groups) {
			for (TransformationField field : group.getTxFields()) {
				TransformationFieldPort port = MAPPINGS.createTransformationFieldPort();
				port.setTransformationField(field);
				instance.getPorts().add(port);
				// Only record-typed fields get children, one per feature in feature order, and
				// each child is linked to its parent in both directions.
				if (field.getType() instanceof ComplexType) {
					for (StructuralFeature feature : ((ComplexType) field.getType()).getFeatures()) {
						NestedPort child = MAPPINGS.createNestedPort();
						child.setStructuralFeature(feature);
						child.setParent(port);
						port.getChildren().add(child);
					}
				}
			}
		}
		mapping.getInstances().add(instance);
		return instance;
	}

	private static void link(Port from, Port to) {
		// A port can feed several ports but has only one source, so linking into a port again
		// replaces its source.
		from.getToPorts().add(to);
		to.setFromPort(from);
	}
}
