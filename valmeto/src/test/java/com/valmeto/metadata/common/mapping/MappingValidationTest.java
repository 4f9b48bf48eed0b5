/*
 * Builds a small mapping in memory and runs ObjectValidator with the standalone evaluator registry
 * over it, asserting the constraint ids and message texts it reports. The mapping has a source
 * instance that reads a Customer record type, a filter instance and a target instance.
 * buildMapping fills the shared fields mapping, filter and write, and the tests then change them
 * before each call to constraints(). constraints() replaces the diagnostics field, so messages()
 * always reads the most recent run. The helpers field, group, instance, port and link attach
 * fields to groups, groups to transformations, transformations to instances, and ports to ports.
 */
package com.valmeto.metadata.common.mapping;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.common.mapping.mapplet.MappletIFactory;
import com.valmeto.metadata.common.runtime.RuntimeCharacteristic;
import com.valmeto.metadata.common.runtime.RuntimeIFactory;
import com.valmeto.metadata.common.runtime.hadoop.HadoopIFactory;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.filter.FilterDataInterface;
import com.valmeto.metadata.common.transformation.filter.FilterIFactory;
import com.valmeto.metadata.common.transformation.filter.FilterTx;
import com.valmeto.metadata.common.transformation.source.SourceDataInterface;
import com.valmeto.metadata.common.transformation.source.SourceIFactory;
import com.valmeto.metadata.common.transformation.source.SourceTx;
import com.valmeto.metadata.common.transformation.target.TargetDataInterface;
import com.valmeto.metadata.common.transformation.target.TargetIFactory;
import com.valmeto.metadata.common.transformation.target.TargetTx;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A mapping validated through ObjectValidator and the evaluators the definitions files
 * register (the standalone ones, then those of the native execution environment). The mapping
 * reads Customer records from a data object, filters them and writes them back, linked port to
 * port.
 */
class MappingValidationTest {

	/**
	 * Factory singletons kept in constants; the filter factory is used both by buildMapping and by
	 * the first test when it adds extra filter fields.
	 */
	private static final MappingIFactory MAPPINGS = MappingIFactory.I_INSTANCE;
	private static final FilterIFactory FILTERS = FilterIFactory.I_INSTANCE;

	/**
	 * JUnit creates a new test instance for each test method by default, so every test gets its
	 * own validator and its own copies of the fields below.
	 */
	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	/**
	 * Holds the diagnostics of the last constraints() call; messages() reads this list, so it is
	 * meaningful only after constraints() has run.
	 */
	private List<Diagnostic> diagnostics;
	/**
	 * Set by buildMapping; the filter and write instances are kept so tests can add ports to the
	 * filter or take the target out of the mapping.
	 */
	private Mapping mapping;
	private Instance filter;
	private Instance write;

	/**
	 * What the standalone validator's start-up does: the semantic adapters come from the adapter
	 * provider.
	 */
	@BeforeAll
	static void startUp() {
		// Runs once for the class, before either test evaluates anything.
		AdapterUtilsHelper.initailizeAdapaterUtilsNonOsgiDelegate();
	}

	/**
	 * The scenarios run in sequence on shared state, so each one undoes its change first: the
	 * hanging port is removed, and the cycle is discarded by rebuilding the whole mapping.
	 */
	@Test
	void sourceFilterTargetPassesAndCycleMissingTargetAndHangingPortAreReported() throws Exception {
		// The untouched source, filter, target mapping must produce no diagnostics at all, which
		// shows that the later ids come only from the change each step makes.
		buildMapping();
		assertEquals(List.of(), constraints());

		// an input port of the filter that nothing feeds and that feeds nothing
		TransformationFieldPort hanging = port(filter, field(FILTERS.createFilterField(), "note", Platform.stringDT, true, true));
		// port() found the new field without a container and added it to the filter's first group,
		// so the filter gains both a field and a port that has no link at either end.
		assertEquals(List.of("INVALID_PORT"), constraints());
		assertEquals(List.of("The port note of the instance FIL_named is not linked, or its link is not recorded at both ends."),
				diagnostics.get(0).getErrorMessages());
		// Only the port is removed; the note field stays in the filter's group, and the next
		// assertion still expects nothing but the cycle.
		filter.getPorts().remove(hanging);

		// the filter's name feeds a second filter, which feeds the filter back
		FilterTx loopTx = filterTx("name");
		Instance loop = instance("FIL_loop", loopTx);
		// Filter port 1 is name, because instance() creates ports in field order (id, name).
		link(filter.getPorts().get(1), loop.getPorts().get(0));
		// A new again port on the filter receives the loop's output, which closes the path filter,
		// loop, filter.
		link(loop.getPorts().get(0), port(filter, field(FILTERS.createFilterField(), "again", Platform.stringDT, true, true)));
		assertEquals(List.of("CYCLE_NOT_ALLOWED"), constraints());

		// A new mapping object and new filter and write instances replace the ones that carried
		// the loop.
		buildMapping();
		// Only the instance is removed; instance() also added the target transformation to
		// getTransformations(), and it stays there.
		mapping.getInstances().remove(write);
		// Clearing the outgoing links leaves the filter with no link into the removed target. The
		// two ids are compared as an ordered list, so NO_TARGET must come first.
		for (Port port : filter.getPorts()) {
			port.getToPorts().clear();
		}
		assertEquals(List.of("NO_TARGET", "PATH_DOES_NOT_LEAD_TO_TARGET"), constraints());
	}

	/**
	 * The evaluators' texts come from the bundles beside their packages, with the names filled.
	 */
	@Test
	void diagnosticsOfAHiveMappingWithoutConnectionAndOfAnEmptyMappletReadAsSentences() throws Exception {
		// This test shares nothing with the first, because buildMapping starts from a new mapping.
		buildMapping();
		// Selects Hive as the execution environment and supplies a Hive environment with no
		// connection set, which is the only rule this mapping breaks.
		RuntimeCharacteristic runtime = RuntimeIFactory.I_INSTANCE.createRuntimeCharacteristic();
		runtime.setSelectedExecutionEnvironmentName("Hive");
		runtime.getEnvironments().add(HadoopIFactory.I_INSTANCE.createHiveExecutionEnvironment());
		mapping.getCharacteristics().add(runtime);
		// Called only to refresh the diagnostics field that messages() reads.
		constraints();
		assertEquals(List.of("Hive validation: The Hive execution environment has no connection."), messages());

		// An unrelated empty mapping whose only characteristic marks it as a mapplet.
		mapping = MAPPINGS.createMapping();
		mapping.setName("mplt_empty");
		mapping.getCharacteristics().add(MappletIFactory.I_INSTANCE.createMappletCharacteristic());
		constraints();
		// the mapplet rule first, then the mapping rules that an empty mapping breaks
		assertEquals("The mapplet mplt_empty must have a mapplet input or a mapplet output.", messages().get(0));
	}

	/**
	 * Concatenates the messages of every diagnostic in report order; a diagnostic that carries
	 * several messages contributes all of them.
	 */
	private List<String> messages() {
		List<String> messages = new ArrayList<String>();
		for (Diagnostic diagnostic : diagnostics) {
			messages.addAll(diagnostic.getErrorMessages());
		}
		return messages;
	}

	/**
	 * Starts a fresh list on each call so earlier runs do not accumulate. evaluateObject appends
	 * to it, and the ids keep that order, which makes every assertion order-sensitive.
	 */
	private List<String> constraints() throws Exception {
		diagnostics = new ArrayList<Diagnostic>();
		validator.evaluateObject(mapping, diagnostics);
		List<String> ids = new ArrayList<String>();
		for (Diagnostic diagnostic : diagnostics) {
			ids.add(diagnostic.getConstraintId());
		}
		return ids;
	}

	/**
	 * Builds Customer with id (integer) and name (string), both of precision 10, in a type library
	 * the mapping defines. One data object serves both ends: the source has a single output-only
	 * group with an output record field, and the target has a single input-only group with an
	 * input record field.
	 */
	private void buildMapping() {
		TypelibraryIFactory types = TypelibraryIFactory.I_INSTANCE;
		ComplexType customer = types.createComplexType();
		customer.setName("Customer");
		for (String name : new String[] { "id", "name" }) {
			StructuralFeature feature = types.createStructuralFeature();
			feature.setName(name);
			feature.setType(name.equals("id") ? Platform.integerDT : Platform.stringDT);
			feature.setPrecision(10);
			customer.getFeatures().add(feature);
		}
		TypeLibrary library = types.createTypeLibrary();
		library.setName("types");
		library.getUserTypes().add(customer);
		mapping = MAPPINGS.createMapping();
		mapping.setName("m_named_customers");
		mapping.setDefinedLibraries(library);
		DataSourceOperation customers = DatasourceoperationIFactory.I_INSTANCE.createDataSourceOperation();
		customers.setName("Customers");

		SourceTx sourceTx = SourceIFactory.I_INSTANCE.createSourceTx();
		sourceTx.setDso(customers);
		SourceDataInterface sourceGroup = group(SourceIFactory.I_INSTANCE.createSourceDataInterface(), "Output", false, true);
		sourceGroup.getSourceFields().add(field(SourceIFactory.I_INSTANCE.createSourceTxField(), "Customer", customer, false, true));
		sourceTx.getSourceInterfaces().add(sourceGroup);
		TargetTx targetTx = TargetIFactory.I_INSTANCE.createTargetTx();
		targetTx.setDso(customers);
		TargetDataInterface targetGroup = group(TargetIFactory.I_INSTANCE.createTargetDataInterface(), "Input", true, false);
		targetGroup.getTargetFields().add(field(TargetIFactory.I_INSTANCE.createTargetTxField(), "Customer", customer, true, false));
		targetTx.getTargetInterfaces().add(targetGroup);

		// Instances are created after the mapping exists, because instance() adds to it.
		Instance read = instance("Read_Customer", sourceTx);
		filter = instance("FIL_named", filterTx("id", "name"));
		write = instance("Write_Customer", targetTx);
		// For i = 0 and 1, links feature i of the read record port to filter port i, then filter
		// port i to feature i of the write record port. This works only because the features (id,
		// name) and the filter fields (id, name) share one order.
		for (int i = 0; i < 2; i++) {
			link(read.getPorts().get(0).getChildren().get(i), filter.getPorts().get(i));
			link(filter.getPorts().get(i), write.getPorts().get(0).getChildren().get(i));
		}
	}

	/**
	 * Every filter built here has the condition NOT ISNULL(name) and one unnamed group that is
	 * both input and output. Each field is both input and output too, typed integer when named id
	 * and string otherwise; for example, filterTx("name") yields one string field.
	 */
	private static FilterTx filterTx(String... fields) {
		FilterTx filterTx = FILTERS.createFilterTx();
		filterTx.setFilterCondition("NOT ISNULL(name)");
		FilterDataInterface group = group(FILTERS.createFilterDataInterface(), "", true, true);
		for (String name : fields) {
			group.getFilterFields().add(field(FILTERS.createFilterField(), name, name.equals("id") ? Platform.integerDT : Platform.stringDT, true, true));
		}
		filterTx.getFilterInterface().add(group);
		return filterTx;
	}

	/**
	 * Every field gets precision 10, as the record features do.
	 */
	private static <F extends TransformationField> F field(F field, String name, Type type, boolean input, boolean output) {
		field.setName(name);
		field.setType(type);
		field.setPrecision(10);
		field.setInput(input);
		field.setOutput(output);
		return field;
	}

	private static <G extends TransformationDataInterface> G group(G group, String name, boolean input, boolean output) {
		group.setName(name);
		group.setInput(input);
		group.setOutput(output);
		return group;
	}

	/**
	 * Places the transformation in the mapping with a port for each field (nested ports for a
	 * record's features).
	 */
	private Instance instance(String name, AbstractTransformation tx) {
		// The transformation takes the instance's name and is registered in the mapping before the
		// instance is.
		tx.setName(name);
		mapping.getTransformations().add(tx);
		Instance instance = MAPPINGS.createInstance();
		instance.setName(name);
		instance.setTransformation(tx);
		// One port per field of every group, in group order and then field order, which is what
		// the index-based get(i) calls elsewhere depend on.
		for (TransformationDataInterface group : tx.getTxInterfaces()) {
			for (TransformationField field : group.getTxFields()) {
				TransformationFieldPort port = port(instance, field);
				// A field of a ComplexType gets one NestedPort per feature, linked to its parent
				// in both directions (setParent and the children list). That gives the linkable
				// ports children 0 and 1.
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

	/**
	 * A port for the field, added to the field's group of the instance's transformation when it
	 * is not there yet.
	 */
	private static TransformationFieldPort port(Instance instance, TransformationField field) {
		// A field with no container is put into the first group; the transformation must therefore
		// already have at least one group.
		if (ValidationUtils.getContainer(field) == null) {
			instance.getTransformation().getTxInterfaces().get(0).getTxFields().add(field);
		}
		TransformationFieldPort port = MAPPINGS.createTransformationFieldPort();
		port.setTransformationField(field);
		// Appended last, so the new port's index equals the number of ports the instance had
		// before.
		instance.getPorts().add(port);
		return port;
	}

	/**
	 * Records the link at both ends: the source's toPorts list and the destination's fromPort. A
	 * link recorded at only one end is what the INVALID_PORT message describes.
	 */
	private static void link(Port from, Port to) {
		from.getToPorts().add(to);
		to.setFromPort(from);
	}
}
