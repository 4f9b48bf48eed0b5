/*
 * Covers the static checks of DataProfileValidator and one check of ValidateAndSynchronizePD.
 * Records built by ProfileFixtures from a customers table feed profile definitions made by
 * CreateManager, which are then validated. Failures are expected as IllegalArgumentException, and
 * some tests also check words in the message. Some checks return a result, while others switch off
 * field or aggregate flags in place, and the tests read those flags afterwards.
 */
package com.valmeto.profiling.services.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSOSourceSpec;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.profile.AggregateFunction;
import com.valmeto.metadata.profile.FunctionDefinition;
import com.valmeto.metadata.profile.ProfileDefinition;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileableDataDomain;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.SamplingPolicy;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.RelationalField;
import com.valmeto.metadata.relational.sourcespec.SourcespecIFactory;
import com.valmeto.metadata.relational.sourcespec.TableSourceSpec;
import com.valmeto.profiling.services.model.ProfileSummary;
import com.valmeto.profiling.services.model.persist.scorecard.Score;
import com.valmeto.profiling.services.model.persist.scorecard.ScoreGroup;
import com.valmeto.profiling.services.model.persist.scorecard.Scorecard;
import com.valmeto.profiling.services.model.persist.scorecard.ScorecardIFactory;
import com.valmeto.sdk.metadata.profiling.ProfilingUtils;

import java.util.List;

import org.junit.jupiter.api.Test;

class DataProfileValidatorTest {

	@Test
	void passesTheBuiltProfileAndReportsEmptyRecordsBadSamplingAndBadNames() {
		ProfileableRecord record = ProfileFixtures.record(ProfileFixtures.customers());
		ProfileDefinition profile = CreateManager.createProfileDefinition(ProfileFixtures.summary("CustomerProfile"),
				ProfileFixtures.container(record), ProfileFixtures.columnGroup());
		// This call has no assertion: the test passes this step only if no exception is thrown.
		DataProfileValidator.validateProfileDefinition(profile);

		// A record created bare has no fields, and validation says which list is missing.
		ProfileableRecord empty = (ProfileableRecord) ProfileableRecord.ICLASS.create();
		IllegalArgumentException noFields = assertThrows(IllegalArgumentException.class,
				() -> DataProfileValidator.validateProfileableRecord(empty, true));
		assertTrue(noFields.getMessage().contains("Profileable Field List"), noFields.getMessage());

		ProfileSummary firstNone = ProfileFixtures.summary("CustomerProfile");
		// A First N policy that takes 0 rows is rejected while CreateManager builds the
		// definition, not only by a separate validator call.
		firstNone.setSamplingPolicy(sampling("First N Sampling", 0));
		assertThrows(IllegalArgumentException.class, () -> CreateManager.createProfileDefinition(firstNone,
				ProfileFixtures.container(ProfileFixtures.record(ProfileFixtures.customers())),
				ProfileFixtures.columnGroup()));
		// This sampling type name is refused even with a positive value.
		assertThrows(IllegalArgumentException.class,
				() -> DataProfileValidator.validateSamplingPolicy(sampling("Every Other Row", 5)));

		IllegalArgumentException badName = assertThrows(IllegalArgumentException.class,
				() -> DataProfileValidator.validateProfileName("Customers/2024"));
		// The message must repeat the rejected name.
		assertTrue(badName.getMessage().contains("Customers/2024"), badName.getMessage());
		// A name of only whitespace is rejected too.
		assertThrows(IllegalArgumentException.class, () -> DataProfileValidator.validateProfileName(" "));
	}

	@Test
	void fieldRulesFollowTheSourceTypes() {
		Table table = ProfileFixtures.customers();
		Column wide = table.getColumns().get(1);
		// A precision of 300 makes the second column a string wider than the limit.
		wide.setOdbcPrecision(300);
		ProfileableRecord record = ProfileFixtures.record(table);
		List<ProfileableField> fields = record.getProfileableFields();

		// a key takes no text column, nor a string wider than MaxStringLength (255)
		assertEquals(List.of(fields.get(0)), DataProfileValidator.getValidSelectedFields(fields));
		// a text field cannot be profiled; validating the record switches it off
		assertTrue(DataProfileValidator.validateProfileableRecord(record, true));
		assertFalse(fields.get(2).isProfileable());
		assertTrue(fields.get(1).isProfileable());

		AggregateFunction aggregate = (AggregateFunction) AggregateFunction.ICLASS.create();
		aggregate.setAvg(true);
		aggregate.setMaximumValue(true);
		aggregate.setTopRank(true);
		// For a string of precision 300, the average, maximum and top-rank flags are all switched
		// off.
		DataProfileValidator.checkAggregate(aggregate, "string", 300);
		assertFalse(aggregate.isAvg());
		assertFalse(aggregate.isMaximumValue());
		assertFalse(aggregate.isTopRank());

		// The aggregate now has every function switched off, so validating it fails with a message
		// that names Aggregate.
		aggregate.setFunctionType("CFN_AGGREGATE");
		aggregate.setName("agg");
		aggregate.setProfileField(fields.get(0));
		IllegalArgumentException none = assertThrows(IllegalArgumentException.class,
				() -> DataProfileValidator.validateFieldFunction(aggregate));
		assertTrue(none.getMessage().contains("Aggregate"), none.getMessage());
	}

	@Test
	void aScorecardOnTwoTablesKeepsTheScoresOfItsMangledColumns() {
		Table customers = ProfileFixtures.customers();
		TableSourceSpec tableSpec = SourcespecIFactory.I_INSTANCE.createTableSourceSpec();
		tableSpec.setSourceTable(customers);
		ReadRelationalDataSourceOperation read = (ReadRelationalDataSourceOperation) ProfilingUtils
				.createDSOForTableSourceSpec(tableSpec);
		// Adding a second copy of customers gives the operation two table definitions, the case
		// where source columns get mangled names.
		read.getTableDefinitions().add(ProfileFixtures.customers());
		// two tables: the source names its columns by mangled names, and the record's fields follow
		ProfileableRecord record = ProfileFixtures.record(customers);
		for (RelationalField field : read.getRelationalFields()) {
			// The source fields and the record's fields get the same prefix, so each score field
			// still matches a source column.
			field.getFeature().setName("CUSTOMERS_" + field.getFeature().getName());
		}
		for (ProfileableField field : record.getProfileableFields()) {
			field.setName("CUSTOMERS_" + field.getName());
		}
		DSOSourceSpec sourceSpec = DatasourceoperationIFactory.I_INSTANCE.createDSOSourceSpec();
		sourceSpec.setSourceDso(read);
		record.setSourceSpec(sourceSpec);

		Scorecard scorecard = ScorecardIFactory.I_INSTANCE.createScorecard();
		scorecard.getProfileableRecords().add(record);
		Score score = ScorecardIFactory.I_INSTANCE.createScore();
		score.setName("idScore");
		// The only score points at the first, renamed field.
		score.setScoreField(record.getProfileableFields().get(0));
		ScoreGroup group = ScorecardIFactory.I_INSTANCE.createScoreGroup();
		group.getScores().add(score);
		scorecard.getGroups().add(group);

		// The anonymous subclass leaves every add and delete callback empty, and only
		// findScoresForMissingSourceColumn is called. An empty list means no score lost its source
		// column.
		assertEquals(List.of(), new ValidateAndSynchronizePD() {
			public void deleteFunctionDefinition(ProfileTask task, FunctionDefinition function) {
			}

			public void deleteProfileableField(ProfileableRecord r, ProfileableField field) {
			}

			public void deletePreviewableField(ProfileTask task, ProfileableField field) {
			}

			public void addProfileableField(ProfileableRecord r, ProfileableField field, int index) {
			}

			public void deleteProfileableRecord(ProfileDefinition definition, List<ProfileableRecord> records) {
			}

			public void deleteProfileableRecord(ProfileTask task, List<ProfileableRecord> records) {
			}

			public void deleteProfilableDataDomain(ProfileTask task, List<ProfileableDataDomain> domains) {
			}

			public void deleteCommitedDataDomain(ProfileableRecord r, ProfileableField field, ProfileableDataDomain domain) {
			}
		}.findScoresForMissingSourceColumn(scorecard));
	}

	private static SamplingPolicy sampling(String type, int value) {
		// Builds the policy through its ICLASS. Callers pass type names that the validator rejects
		// in some cases.
		SamplingPolicy sampling = (SamplingPolicy) SamplingPolicy.ICLASS.create();
		sampling.setSamplingType(type);
		sampling.setSamplingValue(value);
		return sampling;
	}
}
