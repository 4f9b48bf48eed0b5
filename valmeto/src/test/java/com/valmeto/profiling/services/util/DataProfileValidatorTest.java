package com.valmeto.profiling.services.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.metadata.profile.AggregateFunction;
import com.valmeto.metadata.profile.ProfileDefinition;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.SamplingPolicy;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.profiling.services.model.ProfileSummary;

import java.util.List;

import org.junit.jupiter.api.Test;

class DataProfileValidatorTest {

	@Test
	void passesTheBuiltProfileAndReportsEmptyRecordsBadSamplingAndBadNames() {
		ProfileableRecord record = ProfileFixtures.record(ProfileFixtures.customers());
		ProfileDefinition profile = CreateManager.createProfileDefinition(ProfileFixtures.summary("CustomerProfile"),
				ProfileFixtures.container(record), ProfileFixtures.columnGroup());
		// The profile built by CreateManager passes; the call throws on any failure.
		DataProfileValidator.validateProfileDefinition(profile);

		// A record with no fields is rejected, and the message names the field list.
		ProfileableRecord empty = (ProfileableRecord) ProfileableRecord.ICLASS.create();
		IllegalArgumentException noFields = assertThrows(IllegalArgumentException.class,
				() -> DataProfileValidator.validateProfileableRecord(empty, true));
		assertTrue(noFields.getMessage().contains("Profileable Field List"), noFields.getMessage());

		ProfileSummary firstNone = ProfileFixtures.summary("CustomerProfile");
		// First N sampling with a value of 0 is already refused while the profile definition is
		// being created.
		firstNone.setSamplingPolicy(sampling("First N Sampling", 0));
		assertThrows(IllegalArgumentException.class, () -> CreateManager.createProfileDefinition(firstNone,
				ProfileFixtures.container(ProfileFixtures.record(ProfileFixtures.customers())),
				ProfileFixtures.columnGroup()));
		assertThrows(IllegalArgumentException.class,
				() -> DataProfileValidator.validateSamplingPolicy(sampling("Every Other Row", 5)));

		IllegalArgumentException badName = assertThrows(IllegalArgumentException.class,
				() -> DataProfileValidator.validateProfileName("Customers/2024"));
		assertTrue(badName.getMessage().contains("Customers/2024"), badName.getMessage());
		// A name made only of blanks is refused.
		assertThrows(IllegalArgumentException.class, () -> DataProfileValidator.validateProfileName(" "));
	}

	@Test
	void fieldRulesFollowTheSourceTypes() {
		Table table = ProfileFixtures.customers();
		Column wide = table.getColumns().get(1);
		// NAME is widened to 300, past the 255 limit, so it no longer qualifies for a key.
		wide.setOdbcPrecision(300);
		ProfileableRecord record = ProfileFixtures.record(table);
		List<ProfileableField> fields = record.getProfileableFields();

		// a key takes no text column, nor a string wider than MaxStringLength (255)
		assertEquals(List.of(fields.get(0)), DataProfileValidator.getValidSelectedFields(fields));
		// a text field cannot be profiled; validating the record switches it off
		assertTrue(DataProfileValidator.validateProfileableRecord(record, true));
		// NOTES, the long text column, is the field that gets switched off.
		assertFalse(fields.get(2).isProfileable());
		assertTrue(fields.get(1).isProfileable());

		AggregateFunction aggregate = (AggregateFunction) AggregateFunction.ICLASS.create();
		aggregate.setAvg(true);
		aggregate.setMaximumValue(true);
		aggregate.setTopRank(true);
		// For a string of precision 300, average, maximum value and top rank are all cleared.
		DataProfileValidator.checkAggregate(aggregate, "string", 300);
		assertFalse(aggregate.isAvg());
		assertFalse(aggregate.isMaximumValue());
		assertFalse(aggregate.isTopRank());

		aggregate.setFunctionType("CFN_AGGREGATE");
		aggregate.setName("agg");
		aggregate.setProfileField(fields.get(0));
		// With every measure cleared, the aggregate is refused, and the message names Aggregate.
		IllegalArgumentException none = assertThrows(IllegalArgumentException.class,
				() -> DataProfileValidator.validateFieldFunction(aggregate));
		assertTrue(none.getMessage().contains("Aggregate"), none.getMessage());
	}

	private static SamplingPolicy sampling(String type, int value) {
		SamplingPolicy sampling = (SamplingPolicy) SamplingPolicy.ICLASS.create();
		sampling.setSamplingType(type);
		sampling.setSamplingValue(value);
		return sampling;
	}
}
