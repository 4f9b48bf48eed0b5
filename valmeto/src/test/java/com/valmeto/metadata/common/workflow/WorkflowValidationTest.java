/*
 * Builds a workflow before each test: a start task, an assignment that adds one to the runs
 * variable, a split gateway, then a command task on the condition runs > 1 or a mapping task on
 * the default link, a merge gateway and an end task. Each test breaks links, task settings or
 * bindings and checks the constraint ids from constraints(). That method validates the workflow
 * and then, for each task instance in insertion order, its task followed by the instance itself.
 * startUp must run once before any validation so the mapping held by the mapping task can be
 * evaluated. buildWorkflow is also called inside tests to discard earlier changes, because it
 * reassigns every field.
 */
package com.valmeto.metadata.common.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.common.binding.BindingIFactory;
import com.valmeto.metadata.common.binding.InputBinding;
import com.valmeto.metadata.common.binding.OutputBinding;
import com.valmeto.metadata.common.binding.RollupVariableTarget;
import com.valmeto.metadata.common.binding.TokenizedTaskInput;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.property.IntegerBoxedReceiverObject;
import com.valmeto.metadata.common.property.PropertyIFactory;
import com.valmeto.metadata.common.property.StringBoxedReceiverObject;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.task.basic.AssignmentExpression;
import com.valmeto.metadata.common.task.basic.AssignmentTask;
import com.valmeto.metadata.common.task.basic.AssignmentTaskOutput;
import com.valmeto.metadata.common.task.basic.BasicIFactory;
import com.valmeto.metadata.common.task.command.CommandIFactory;
import com.valmeto.metadata.common.task.command.CommandTask;
import com.valmeto.metadata.common.task.command.CommandTaskConfig;
import com.valmeto.metadata.common.task.mapping.MappingIFactory;
import com.valmeto.metadata.common.task.mapping.MappingTask;
import com.valmeto.metadata.common.task.mapping.MappingTaskConfig;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.source.SourceDataInterface;
import com.valmeto.metadata.common.transformation.source.SourceIFactory;
import com.valmeto.metadata.common.transformation.source.SourceTx;
import com.valmeto.metadata.common.transformation.target.TargetDataInterface;
import com.valmeto.metadata.common.transformation.target.TargetIFactory;
import com.valmeto.metadata.common.transformation.target.TargetTx;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.common.value.RollupParameterValue;
import com.valmeto.metadata.common.value.ValueIFactory;
import com.valmeto.metadata.common.variable.UserDefinedVariable;
import com.valmeto.metadata.common.variable.VariableIFactory;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.metadata.seed.variable.VariableTypeSeed;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A workflow validated through ObjectValidator and the evaluators the standalone definitions
 * register for its tasks and task instances. The workflow counts its runs in a variable; a split
 * gateway then sends it to a command task or to a mapping task, and a merge gateway leads to the
 * end.
 */
class WorkflowValidationTest {

	/**
	 * Factories shared by the builder helpers; the static helpers text and number can use
	 * PROPERTIES because it is static.
	 */
	private static final WorkflowIFactory WORKFLOWS = WorkflowIFactory.I_INSTANCE;
	private static final BasicIFactory BASIC = BasicIFactory.I_INSTANCE;
	private static final BindingIFactory BINDINGS = BindingIFactory.I_INSTANCE;
	private static final PropertyIFactory PROPERTIES = PropertyIFactory.I_INSTANCE;

	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	/**
	 * Replaced on each constraints() call; tests read messages from it right after the call whose
	 * ids they checked.
	 */
	private List<Diagnostic> diagnostics;
	/**
	 * Kept so tests can reach each instance's task, links and bindings directly.
	 */
	private Workflow workflow;
	private TaskInstance start;
	private TaskInstance assign;
	private TaskInstance split;
	private TaskInstance command;
	private TaskInstance load;
	private TaskInstance merge;
	private TaskInstance end;

	/**
	 * What the standalone validator's start-up does: the mapping graph's semantic adapters come
	 * from the adapter provider.
	 */
	@BeforeAll
	static void startUp() {
		// Static and annotated BeforeAll, so it runs once for the class before any test builds or
		// validates a workflow.
		AdapterUtilsHelper.initailizeAdapaterUtilsNonOsgiDelegate();
	}

	@BeforeEach
	void buildWorkflow() {
		workflow = WORKFLOWS.createWorkflow();
		workflow.setName("wf_nightly");
		UserDefinedVariable runs = VariableIFactory.I_INSTANCE.createUserDefinedVariable();
		runs.setName("runs");
		// An integer variable, so assigning the date $var:sys.StartTime to it later is a type
		// mismatch.
		runs.setType(VariableTypeSeed.integerDT);
		workflow.getWorkflowVariables().add(runs);
		// The parameter whose value is bound to the command's dir token below.
		UserDefinedParameter directory = ParameterIFactory.I_INSTANCE.createUserDefinedParameter();
		directory.setName("directory");
		workflow.getParameters().add(directory);

		start = instance("Start", BASIC.createStartTask());

		AssignmentTask assignTask = BASIC.createAssignmentTask();
		AssignmentExpression increment = BASIC.createAssignmentExpression();
		increment.setExpressionString("$var:runs + 1");
		assignTask.getExpressions().add(increment);
		assign = instance("Count_run", assignTask);
		// The output binding ties the expression's result to runs; the tests show that zero
		// bindings or a second one are each reported.
		AssignmentTaskOutput output = BASIC.createAssignmentTaskOutput();
		output.setExpression(increment);
		RollupVariableTarget target = BINDINGS.createRollupVariableTarget();
		target.setVariable(runs);
		OutputBinding assignment = BINDINGS.createOutputBinding();
		assignment.setOutput(output);
		assignment.setTarget(target);
		assign.getOutputBindings().add(assignment);

		split = instance("Split", BASIC.createExclusiveGatewayTask());

		CommandTask commandTask = CommandIFactory.I_INSTANCE.createCommandTask();
		// Each ${...} token in the command needs an input binding on the instance; dir gets one
		// below, and an unbound pattern token is reported.
		commandTask.setCommand("ls ${dir}");
		CommandTaskConfig commandConfig = CommandIFactory.I_INSTANCE.createCommandTaskConfig();
		// Config values are boxed receiver objects so a test can mark one as receiving or change
		// its value in place.
		commandConfig.setWorkingDirectory(text("/tmp"));
		commandConfig.setStdOutLength(number(1024));
		commandConfig.setStdErrorLength(number(1024));
		commandTask.setCommandTaskConfig(commandConfig);
		command = instance("List_files", commandTask);
		// Binds the token dir, named without the ${} wrapper, to the workflow parameter directory.
		TokenizedTaskInput dir = BINDINGS.createTokenizedTaskInput();
		dir.setToken("dir");
		RollupParameterValue directoryValue = ValueIFactory.I_INSTANCE.createRollupParameterValue();
		directoryValue.setParameter(directory);
		InputBinding dirBinding = BINDINGS.createInputBinding();
		dirBinding.setInput(dir);
		dirBinding.setValue(directoryValue);
		command.getInputBindings().add(dirBinding);

		MappingTask mappingTask = MappingIFactory.I_INSTANCE.createMappingTask();
		mappingTask.setMapping(copyMapping());
		MappingTaskConfig mappingConfig = MappingIFactory.I_INSTANCE.createMappingTaskConfig();
		// A valid format; the test shows "MM/QQ" rejected and "MM/DD" accepted.
		mappingConfig.setDateFormat(text("MM/DD/YYYY HH24:MI:SS"));
		mappingConfig.setHighPrecisionEnabled(PROPERTIES.createBooleanBoxedReceiverObject());
		// A valid level; 7 is rejected unless the property is receiving.
		mappingConfig.setOptimizationLevel(number(2));
		mappingConfig.setOverrideTracingLevel(text("none"));
		mappingConfig.setSortOrder(text("binary"));
		mappingTask.setMappingTaskConfig(mappingConfig);
		load = instance("Load", mappingTask);

		merge = instance("Merge", BASIC.createExclusiveGatewayTask());
		end = instance("End", BASIC.createEndTask());

		// Order matters: the split's outgoing list holds the link to the command task at index 0
		// and the default link to the load task at index 1, which tests reach by index.
		flow(start, assign, null, false);
		flow(assign, split, null, false);
		// The non-default link out of the split carries a condition; the default link needs none.
		flow(split, command, "$var:runs > 1", false);
		flow(split, load, null, true);
		flow(command, merge, null, false);
		flow(load, merge, null, false);
		flow(merge, end, null, false);
	}

	@Test
	void workflowPassesAndBrokenLinksTasksAndAssignmentsAreReported() throws Exception {
		// A clean baseline, so every later id list comes from one change.
		assertEquals(List.of(), constraints());

		// A link into the start task from the end task breaks both the start task's and the end
		// task's rules at once.
		flow(end, start, null, false);
		assertEquals(List.of("START_TASK_WITH_INCOMING_LINKS", "END_TASK_WITH_OUTGOING_LINKS"), constraints());
		assertEquals(List.of("The start task Start has incoming links."), diagnostics.get(0).getErrorMessages());
		// Rebuilt because the added link stays in the workflow and in both instances' link lists.
		buildWorkflow();

		SequenceFlow toLoad = split.getOutgoingSequenceFlows().get(1);
		// Leaves the split with no default link, and the former default link has no condition, so
		// both faults appear.
		toLoad.setIsDefault(false);
		assertEquals(List.of("NO_DEFAULT_LINK_IN_GATEWAY_TASK", "NON_DEFAULT_LINK_EMPTY_CONDITION"), constraints());
		toLoad.setIsDefault(true);

		commandTask().setCommand("ls ${dir} ${pattern}");
		// Only the unbound token is reported; the message names the task through the shared name
		// given by instance().
		assertEquals(List.of("INVALID_COMMAND_TOKENS"), constraints());
		assertEquals(List.of("The command of the command task List_files uses the token pattern, which no input binding assigns."),
				diagnostics.get(0).getErrorMessages());
		commandTask().setCommand("ls ${dir}");

		// getDateFormat returns the boxed object set by text(), so the value changes in place.
		mappingTask().getMappingTaskConfig().getDateFormat().setValue("MM/QQ");
		assertEquals(List.of("INVALID_TASK_CONFIG"), constraints());
		mappingTask().getMappingTaskConfig().getDateFormat().setValue("MM/DD");

		// An incomplete expression; it is not undone because the next line replaces it.
		expression().setExpressionString("$var:runs +");
		assertEquals(List.of("ASSIGN_TASK_INCORRECT_STATEMENT"), constraints());
		// a date assigned to the integer variable
		expression().setExpressionString("$var:sys.StartTime");
		assertEquals(List.of("ASSIGN_TASK_TYPE_MISMATCH"), constraints());
	}

	@Test
	void gatewayAndSequenceLinkRules() throws Exception {
		// a merge's single outgoing link cannot be the default one
		merge.getOutgoingSequenceFlows().get(0).setIsDefault(true);
		// Reported once, though the merge is validated both as a task and as an instance.
		assertEquals(List.of("MERGE_GATEWAY_NO_DEFAULT_LINK"), constraints());
		merge.getOutgoingSequenceFlows().get(0).setIsDefault(false);

		// a gateway that both merges and splits, with no default link; the second link into the
		// command task breaks its one-in rule
		flow(merge, command, "$var:runs > 2", false);
		assertEquals(List.of("TASK_WITH_MULTIPLE_INCOMING_LINKS", "INVALID_NUMBER_OF_INCOMING_OUTGOING_LINKS",
				"NO_DEFAULT_LINK_IN_GATEWAY_TASK", "NON_DEFAULT_LINK_EMPTY_CONDITION"), constraints());

		// two links of one name; then one link in and one out (the default one): neither a split
		// nor a merge
		buildWorkflow();
		// flow() names links from_to, so this gives the split's link to the command task the name
		// of its link to the load task.
		split.getOutgoingSequenceFlows().get(0).setName("Split_Load");
		assertEquals(List.of("OUTGOING_LINK_DUPLICATE_NAME"), constraints());
		// Removing the link from the split's list alone leaves it in the command task's incoming
		// list and the workflow's, so the command's incoming list is cleared as well.
		split.getOutgoingSequenceFlows().remove(0);
		command.getIncomingSequenceFlows().clear();
		// The split now has one link in from the assignment and one out, the default one, so it is
		// neither a split nor a merge.
		assertEquals(List.of("SPLIT_GATEWAY_OUTGOING_LINKS", "MERGE_GATEWAY_NO_DEFAULT_LINK"), constraints());
	}

	@Test
	void taskRules() throws Exception {
		// A command spanning two lines is rejected; the negative stderr length is rejected as
		// config; a receiving working directory with no binding on the instance is reported
		// separately.
		commandTask().setCommand("cd /tmp\nls");
		commandTask().getCommandTaskConfig().getStdErrorLength().setValue(-1);
		commandTask().getCommandTaskConfig().getWorkingDirectory().setIsReceiving(true);
		// The task's diagnostics come before its instance's, which is why
		// UNASSIGNED_TASK_CONFIG_PROPERTY is last.
		assertEquals(List.of("INVALID_COMMAND", "INVALID_TASK_CONFIG", "UNASSIGNED_TASK_CONFIG_PROPERTY"), constraints());
		commandTask().setCommand("");
		commandTask().setCommandTaskConfig(null);
		// With no config, none of its properties are checked.
		assertEquals(List.of("NO_COMMAND_IN_COMMAND_TASK", "NULL_TASK_CONFIG"), constraints());

		// a receiving property is not checked on the task, but must be bound on its instance
		mappingTask().getMappingTaskConfig().getOptimizationLevel().setValue(7);
		mappingTask().getMappingTaskConfig().getOptimizationLevel().setIsReceiving(true);
		// "loud" is not an accepted tracing level, while the receiving level 7 goes unchecked on
		// the task.
		mappingTask().getMappingTaskConfig().getOverrideTracingLevel().setValue("loud");
		assertEquals(List.of("NO_COMMAND_IN_COMMAND_TASK", "NULL_TASK_CONFIG", "INVALID_TASK_CONFIG",
				"UNASSIGNED_TASK_CONFIG_PROPERTY"), constraints());
		buildWorkflow();
		// the mapping's own diagnostics come first
		mappingTask().getMapping().getInstances().clear();
		// Removing every instance leaves the mapping with no source and no target as well, and the
		// mapping task then reports the mapping as invalid.
		assertEquals(List.of("AT_LEAST_ONE_INSTANCE", "NO_SOURCE", "NO_TARGET", "INVALID_MAPPING"), constraints());
		mappingTask().setMapping(null);
		assertEquals(List.of("NO_MAPPING_IN_MAPPING_TASK"), constraints());

		// A second, empty output binding on the assignment instance.
		assign.getOutputBindings().add(BINDINGS.createOutputBinding());
		assertEquals(List.of("ASSIGN_TASK_TOO_MANY_OUTPUT_BINDINGS", "NO_MAPPING_IN_MAPPING_TASK"), constraints());
		assign.getOutputBindings().clear();
		// With no binding at all, the assignment's expression result goes nowhere.
		assertEquals(List.of("ASSIGN_TASK_MISSING_EXPRESSION_BINDING", "NO_MAPPING_IN_MAPPING_TASK"), constraints());
	}

	/**
	 * Validates the workflow, then each task and task instance in it, in order.
	 */
	private List<String> constraints() throws Exception {
		// A fresh list so ids from earlier runs are not counted.
		diagnostics = new ArrayList<Diagnostic>();
		validator.evaluateObject(workflow, diagnostics);
		// The workflow's own diagnostics come first, then for each instance its task's followed by
		// the instance's.
		for (TaskInstance instance : workflow.getTaskInstances()) {
			validator.evaluateObject(instance.getTask(), diagnostics);
			validator.evaluateObject(instance, diagnostics);
		}
		List<String> ids = new ArrayList<String>();
		for (Diagnostic diagnostic : diagnostics) {
			ids.add(diagnostic.getConstraintId());
		}
		return ids;
	}

	private CommandTask commandTask() {
		// Casts rely on buildWorkflow placing these task kinds on these instances.
		return (CommandTask) command.getTask();
	}

	private MappingTask mappingTask() {
		return (MappingTask) load.getTask();
	}

	private AssignmentExpression expression() {
		// The assignment task has the single expression added by buildWorkflow.
		return ((AssignmentTask) assign.getTask()).getExpressions().get(0);
	}

	/**
	 * A mapping that reads Order records from a data object and writes them to it.
	 */
	private static Mapping copyMapping() {
		// Order has exactly one feature, so each record port built by instance() gets exactly one
		// nested port.
		TypelibraryIFactory types = TypelibraryIFactory.I_INSTANCE;
		ComplexType order = types.createComplexType();
		order.setName("Order");
		StructuralFeature id = types.createStructuralFeature();
		id.setName("id");
		id.setType(Platform.integerDT);
		id.setPrecision(10);
		order.getFeatures().add(id);
		TypeLibrary library = types.createTypeLibrary();
		library.setName("types");
		library.getUserTypes().add(order);
		Mapping mapping = com.valmeto.metadata.common.mapping.MappingIFactory.I_INSTANCE.createMapping();
		mapping.setName("m_copy_orders");
		mapping.setDefinedLibraries(library);
		// One data source operation serves both the read and the write transformation.
		DataSourceOperation orders = DatasourceoperationIFactory.I_INSTANCE.createDataSourceOperation();
		orders.setName("Orders");

		SourceTx read = SourceIFactory.I_INSTANCE.createSourceTx();
		read.setDso(orders);
		SourceDataInterface output = SourceIFactory.I_INSTANCE.createSourceDataInterface();
		output.setName("Output");
		// The source interface is an output and its field is output only; the target side mirrors
		// this with input set.
		output.setOutput(true);
		output.getSourceFields().add(field(SourceIFactory.I_INSTANCE.createSourceTxField(), order, false));
		read.getSourceInterfaces().add(output);
		TargetTx write = TargetIFactory.I_INSTANCE.createTargetTx();
		write.setDso(orders);
		TargetDataInterface input = TargetIFactory.I_INSTANCE.createTargetDataInterface();
		input.setName("Input");
		input.setInput(true);
		input.getTargetFields().add(field(TargetIFactory.I_INSTANCE.createTargetTxField(), order, true));
		write.getTargetInterfaces().add(input);

		// The record port of the single field and its single nested port for id; the link is
		// recorded on both ends, as toPorts and fromPort.
		NestedPort from = (NestedPort) instance(mapping, "Read_Orders", read).getPorts().get(0).getChildren().get(0);
		NestedPort to = (NestedPort) instance(mapping, "Write_Orders", write).getPorts().get(0).getChildren().get(0);
		from.getToPorts().add(to);
		to.setFromPort(from);
		return mapping;
	}

	private static <F extends TransformationField> F field(F field, ComplexType type, boolean input) {
		// The field takes the record type's name; input and output are always set opposite to each
		// other.
		field.setName(type.getName());
		field.setType(type);
		field.setPrecision(10);
		field.setInput(input);
		field.setOutput(!input);
		return field;
	}

	/**
	 * Places the transformation in the mapping with a record port for its field and a nested port
	 * for each feature of the record.
	 */
	private static Instance instance(Mapping mapping, String name, AbstractTransformation tx) {
		// Fully qualified because the imported MappingIFactory is the task mapping factory of the
		// same simple name.
		com.valmeto.metadata.common.mapping.MappingIFactory mappings = com.valmeto.metadata.common.mapping.MappingIFactory.I_INSTANCE;
		tx.setName(name);
		mapping.getTransformations().add(tx);
		Instance instance = mappings.createInstance();
		instance.setName(name);
		instance.setTransformation(tx);
		for (TransformationDataInterface group : tx.getTxInterfaces()) {
			for (TransformationField field : group.getTxFields()) {
				TransformationFieldPort port = mappings.createTransformationFieldPort();
				port.setTransformationField(field);
				// The cast assumes every field has a complex type, as field() sets.
				for (StructuralFeature feature : ((ComplexType) field.getType()).getFeatures()) {
					NestedPort child = mappings.createNestedPort();
					child.setStructuralFeature(feature);
					child.setParent(port);
					port.getChildren().add(child);
				}
				instance.getPorts().add(port);
			}
		}
		mapping.getInstances().add(instance);
		return instance;
	}

	/**
	 * Task and instance share the name, which appears in messages such as the one for List_files.
	 */
	private TaskInstance instance(String name, AbstractTask task) {
		task.setName(name);
		TaskInstance instance = WORKFLOWS.createTaskInstance();
		instance.setName(name);
		instance.setTask(task);
		workflow.getTaskInstances().add(instance);
		return instance;
	}

	private SequenceFlow flow(TaskInstance from, TaskInstance to, String condition, boolean isDefault) {
		SequenceFlow flow = WORKFLOWS.createSequenceFlow();
		// The from_to name is what makes renaming a link to "Split_Load" a duplicate.
		flow.setName(from.getName() + "_" + to.getName());
		flow.setCondition(condition);
		flow.setIsDefault(isDefault);
		// The link is registered in the workflow and in both instances' lists, so removing it
		// fully means touching all three.
		workflow.getSequenceFlows().add(flow);
		from.getOutgoingSequenceFlows().add(flow);
		to.getIncomingSequenceFlows().add(flow);
		return flow;
	}

	private static StringBoxedReceiverObject text(String value) {
		StringBoxedReceiverObject object = PROPERTIES.createStringBoxedReceiverObject();
		object.setValue(value);
		return object;
	}

	private static IntegerBoxedReceiverObject number(int value) {
		IntegerBoxedReceiverObject object = PROPERTIES.createIntegerBoxedReceiverObject();
		object.setValue(value);
		return object;
	}
}
