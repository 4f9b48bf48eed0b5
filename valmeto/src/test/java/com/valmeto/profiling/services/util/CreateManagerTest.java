/*
 * Tests how CreateManager turns a summary, a source container and a function group into a profile
 * definition and its task. Each test builds fresh fixtures from ProfileFixtures, so the tests
 * share no state. The first test renders each function of the task as "type field" or "type
 * [fields]" and compares that list in order. The second test checks that unsupported and empty
 * function groups are refused. The third test checks that an empty definition gets the same task
 * through the update path.
 */
package com.valmeto.profiling.services.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.metadata.profile.AggregateFunction;
import com.valmeto.metadata.profile.CandidateKeyEvalFunction;
import com.valmeto.metadata.profile.FieldFunction;
import com.valmeto.metadata.profile.FunctionDefinition;
import com.valmeto.metadata.profile.ProfileDefinition;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.VerbosePolicy;
import com.valmeto.profiling.services.model.FieldFunctionType;
import com.valmeto.profiling.services.model.FunctionGroup;
import com.valmeto.profiling.services.model.ModelIFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CreateManagerTest {

	@Test
	void buildsAColumnProfileOverATableAndATaskFromIt() {
		// The record is built once and passed in, so assertSame below can check that the task
		// holds this very instance.
		ProfileableRecord record = ProfileFixtures.record(ProfileFixtures.customers());
		ProfileDefinition profile = CreateManager.createProfileDefinition(ProfileFixtures.summary("CustomerProfile"),
				ProfileFixtures.container(record), ProfileFixtures.columnGroup());

		assertEquals("CustomerProfile", profile.getName());
		ProfileTask task = profile.getProfileTasks().get(0);
		assertSame(record, task.getProfileableRecords().get(0));
		assertEquals("No Sampling", task.getSamplingPolicy().getSamplingType());
		// the long text column takes neither aggregates nor distinct values, nor a place in the key
		List<String> functions = new ArrayList<String>();
		// The else branch casts to CandidateKeyEvalFunction because the column group asks for only
		// one record function type; any other non-field function would raise a ClassCastException
		// here.
		for (FunctionDefinition function : task.getFunctionDefinitions()) {
			if (function instanceof FieldFunction) {
				functions.add(function.getFunctionType() + " " + ((FieldFunction) function).getProfileField().getName());
			} else {
				functions.add(function.getFunctionType() + " " + names(((CandidateKeyEvalFunction) function).getSelectedFields()));
			}
		}
		// Five entries from three columns: the key evaluation comes first, then an aggregate and a
		// distinct function for ID and then for NAME. NOTES gets no entry, so the count is 1 + 2 ×
		// 2.
		assertEquals(List.of("SFN_CANDIDATE_KEY_EVAL [ID, NAME]", "CFN_AGGREGATE ID", "CFN_DISTINCT ID",
				"CFN_AGGREGATE NAME", "CFN_DISTINCT NAME"), functions);
		// a string takes no average, deviation or median
		AggregateFunction nameAggregate = (AggregateFunction) task.getFunctionDefinitions().get(3);
		assertFalse(nameAggregate.isAvg());
		assertTrue(nameAggregate.isMaximumLength());
		// Index 2 is the distinct-value function on ID.
		assertEquals(VerbosePolicy.ALL_ROWS, task.getFunctionDefinitions().get(2).getVerbosePolicy());

		// Building the task on its own yields the same five functions as the task inside the
		// definition.
		ProfileTask single = CreateManager.createProfileTask("CustomerTask", record, ProfileFixtures.columnGroup(), false);
		assertEquals(5, single.getFunctionDefinitions().size());
		assertEquals("ColumnProfile", single.getProfileProperty());
		assertEquals(3, single.getProfileTunings().size());
	}

	@Test
	void refusesFunctionGroupsAutoProfilingCannotRun() {
		ProfileableRecord record = ProfileFixtures.record(ProfileFixtures.customers());
		// This group holds only the business-rule validation type and no function type that
		// CreateManager accepts.
		FunctionGroup ruleGroup = ModelIFactory.I_INSTANCE.createFunctionGroup();
		ruleGroup.getFieldFunctionTypeList().add(FieldFunctionType.BUSINESS_RULE_VALIDATION);
		assertThrows(IllegalArgumentException.class, () -> CreateManager.createProfileDefinition(
				ProfileFixtures.summary("P"), ProfileFixtures.container(record), ruleGroup));
		// A group with no types at all is refused as well, not turned into a task without
		// functions.
		FunctionGroup empty = ModelIFactory.I_INSTANCE.createFunctionGroup();
		assertThrows(IllegalArgumentException.class, () -> CreateManager.createProfileDefinition(
				ProfileFixtures.summary("P"), ProfileFixtures.container(record), empty));
	}

	@Test
	void updatesADefinitionThatHasNoTaskYet() {
		// The definition starts with no task, so updateProfileDefinition has to create one; the
		// five functions match the create path.
		ProfileDefinition profile = (ProfileDefinition) ProfileDefinition.ICLASS.create();
		profile.setName("CustomerProfile");
		CreateManager.updateProfileDefinition(profile, ProfileFixtures.summary("CustomerProfile"),
				ProfileFixtures.container(ProfileFixtures.record(ProfileFixtures.customers())), ProfileFixtures.columnGroup());
		assertEquals(5, profile.getProfileTasks().get(0).getFunctionDefinitions().size());
	}

	/**
	 * Keeps field order, so List.toString renders the key as "[ID, NAME]" for the comparison
	 * above.
	 */
	private static List<String> names(List<ProfileableField> fields) {
		List<String> names = new ArrayList<String>();
		for (ProfileableField field : fields) {
			names.add(field.getName());
		}
		return names;
	}
}
