/*
 * Tests ProfileUtil.generateMapping on a customers profile that has a rule bound to NAME and an
 * expression filter. The generated mapplet is checked transformation by transformation, and then
 * port by port along the NAME_VALID path. The rule binding and the filter are added before the
 * definition is built, so the task sees the record's fourth, virtual field. The second test calls
 * the source spec converter directly for its refusal and type cases.
 */
package com.valmeto.profiling.services.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.MappingIFactory;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.mapping.mapplet.MappletIFactory;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputField;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputField;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletTx;
import com.valmeto.metadata.common.sourcespec.RuleBinding;
import com.valmeto.metadata.common.sourcespec.RuleOutput;
import com.valmeto.metadata.common.sourcespec.SourcespecIFactory;
import com.valmeto.metadata.common.transformation.filter.FilterTx;
import com.valmeto.metadata.common.transformation.source.SourceTx;
import com.valmeto.metadata.common.transformation.target.TargetTx;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.datasource.FlatByteDataSource;
import com.valmeto.metadata.flatbyte.datasourceoperation.FlatByteDataSourceOperation;
import com.valmeto.metadata.profile.FilterCriteria;
import com.valmeto.metadata.profile.FilterMode;
import com.valmeto.metadata.profile.ProfileDefinition;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.metadata.relational.sourcespec.TableRuleFieldBinding;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecConverterException;
import com.valmeto.platform.utils.sourcespecconverter.impl.SourceSpecUtilsImpl;
import com.valmeto.platform.utils.sourcespecconverterimpl.ConverterImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** The mapplet and flat file target a profile task's source turns into (ProfileUtil.generateMapping). */
class ProfileMappingTest {

	@Test
	void generatesTheMappletReadingFilteringAndWritingTheProfiledFields() {
		Table table = ProfileFixtures.customers();
		ProfileableRecord record = ProfileFixtures.record(table);
		// Must run before createProfileDefinition so that the definition picks up the virtual
		// field.
		bindNameRule(record, table);
		FilterCriteria filter = (FilterCriteria) FilterCriteria.ICLASS.create();
		filter.setCondition("ID > 0");
		// In expression mode the condition text is passed through verbatim to the FilterTx below.
		filter.setFilterMode(FilterMode.EXPRESSION);
		record.getSourceFilters().add(filter);
		ProfileDefinition profile = CreateManager.createProfileDefinition(ProfileFixtures.summary("CustomerProfile"),
				ProfileFixtures.container(record), ProfileFixtures.columnGroup());
		ProfileTask task = profile.getProfileTasks().get(0);

		// the rule's output is a virtual field of the record, typed by the rule
		assertEquals(4, record.getProfileableFields().size());
		assertTrue(DataProfileValidator.validateProfileableField(record.getProfileableFields().get(3)));

		// The third argument becomes the mapplet's name.
		Mapping mapplet = ProfileUtil.generateMapping(task, profile, "CustomerProfile_source");
		assertEquals("CustomerProfile_source", mapplet.getName());
		// The transformations come in the order source, rule mapplet, filter, target, and the
		// instances below follow the same order, 0 to 3.
		assertInstanceOf(SourceTx.class, mapplet.getTransformations().get(0));
		assertInstanceOf(MappletTx.class, mapplet.getTransformations().get(1));
		FilterTx filterTx = (FilterTx) mapplet.getTransformations().get(2);
		assertEquals("ID > 0", filterTx.getFilterCondition());
		TargetTx target = (TargetTx) mapplet.getTransformations().get(3);
		List<String> columns = new ArrayList<String>();
		// The target writes through a flat byte operation; its columns are the three table columns
		// followed by the rule output, named after the RuleOutput and not after the mapplet field
		// VALID.
		for (FlatByteColumn column : ((FlatByteDataSourceOperation) target.getDso()).getRecordDefinition().getColumns()) {
			columns.add(column.getName());
		}
		assertEquals(List.of("ID", "NAME", "NOTES", "NAME_VALID"), columns);

		// NAME goes from the source, through the rule and the filter, to the target
		Instance source = mapplet.getInstances().get(0);
		// The source has one nested port with a child per column; child 1 is NAME.
		NestedPort sourceName = (NestedPort) source.getPorts().get(0).getChildren().get(1);
		assertEquals("NAME", sourceName.getStructuralFeature().getName());
		Instance rule = mapplet.getInstances().get(1);
		// The rule's first port reads NAME straight from the source.
		assertSame(sourceName, rule.getPorts().get(0).getFromPort());
		Instance filterInstance = mapplet.getInstances().get(2);
		// Port 3 is the fourth field, after ID, NAME and NOTES; it takes the rule's output port 1.
		TransformationFieldPort filteredValid = filterInstance.getPorts().get(3);
		assertEquals("NAME_VALID", filteredValid.getTransformationField().getName());
		assertSame(rule.getPorts().get(1), filteredValid.getFromPort());
		// The target's child 3 reads from the filter, not from the rule, so NAME_VALID passes
		// through the filter before reaching the file.
		NestedPort targetValid = (NestedPort) mapplet.getInstances().get(3).getPorts().get(0).getChildren().get(3);
		assertEquals("NAME_VALID", targetValid.getStructuralFeature().getName());
		assertSame(filteredValid, targetValid.getFromPort());
	}

	@Test
	void theConverterRefusesOutputsTheSourceLacks() throws Exception {
		ProfileableRecord record = ProfileFixtures.record(ProfileFixtures.customers());
		ConverterImpl converter = new ConverterImpl(new SourceSpecUtilsImpl());
		// EMAIL is not a column of CUSTOMERS, so requesting it makes convert throw instead of
		// dropping the output.
		assertThrows(SourceSpecConverterException.class, () -> converter.convertSpec(record.getSourceSpec())
				.mappletName("m").requiredOutputs(Set.of("ID", "EMAIL")).convert());
		// The ODBC integer column maps to "int" and the varchar column maps to "string". Set.of
		// has no iteration order, so the asserted column order comes from the converter and not
		// from the set.
		FlatByteDataSource file = converter.createDataSource(record.getSourceSpec(), "customers", Set.of("ID", "NAME"));
		assertEquals("int", file.getFileDefinitions().get(0).getColumns().get(0).getType().getName());
		assertEquals("string", file.getFileDefinitions().get(0).getColumns().get(1).getType().getName());
	}

	/** A rule mapplet over NAME whose output VALID the record profiles as NAME_VALID. */
	private static void bindNameRule(ProfileableRecord record, Table table) {
		// A rule mapping whose only transformations are an input carrying a string field "in" and
		// an output carrying an integer field VALID.
		Mapping rule = MappingIFactory.I_INSTANCE.createMapping();
		rule.setName("NameRule");
		MappletInputTx input = MappletIFactory.I_INSTANCE.createMappletInputTx();
		MappletInputInterface inputGroup = MappletIFactory.I_INSTANCE.createMappletInputInterface();
		MappletInputField in = MappletIFactory.I_INSTANCE.createMappletInputField();
		in.setName("in");
		in.setType(Platform.stringDT);
		in.setPrecision(50);
		inputGroup.getTxFields().add(in);
		input.getTxInterfaces().add(inputGroup);
		MappletOutputTx output = MappletIFactory.I_INSTANCE.createMappletOutputTx();
		MappletOutputInterface outputGroup = MappletIFactory.I_INSTANCE.createMappletOutputInterface();
		MappletOutputField valid = MappletIFactory.I_INSTANCE.createMappletOutputField();
		valid.setName("VALID");
		valid.setType(Platform.integerDT);
		valid.setPrecision(10);
		outputGroup.getOutputFields().add(valid);
		output.getTxInterfaces().add(outputGroup);
		rule.getTransformations().add(input);
		rule.getTransformations().add(output);

		RuleBinding binding = SourcespecIFactory.I_INSTANCE.createRuleBinding();
		binding.setName("NameRule");
		binding.setRuleMapplet(rule);
		// The relational SourcespecIFactory is written out in full because the common
		// SourcespecIFactory of the same simple name is imported.
		TableRuleFieldBinding fieldBinding = com.valmeto.metadata.relational.sourcespec.SourcespecIFactory.I_INSTANCE
				.createTableRuleFieldBinding();
		// Binds column 1, NAME, to the rule input "in"; the mapplet test expects the rule's first
		// port to read from that column.
		fieldBinding.setSourceColumn(table.getColumns().get(1));
		fieldBinding.setRuleInputField(in);
		binding.getRuleFieldBindings().add(fieldBinding);
		RuleOutput ruleOutput = SourcespecIFactory.I_INSTANCE.createRuleOutput();
		// The output is exposed under the name NAME_VALID, which becomes the target column name.
		ruleOutput.setName("NAME_VALID");
		ruleOutput.setRuleOutputField(valid);
		binding.getRuleOutputs().add(ruleOutput);
		record.getSourceSpec().getDerivedFieldSets().add(binding);

		// This virtual field has the same name as the RuleOutput above; the record counts it as
		// its fourth field.
		ProfileableField field = (ProfileableField) ProfileableField.ICLASS.create();
		field.setName("NAME_VALID");
		field.setVirtual(true);
		field.setProfileable(true);
		record.getProfileableFields().add(field);
	}
}
