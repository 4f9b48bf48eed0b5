/*
 * Tests that MessageParserUtil fills the scorecard alert mail template with a scorecard and one
 * group alert holding one metric alert. The checks look only for lines in the mail text, plus its
 * first and last sentences.
 */
package com.valmeto.profiling.services.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.profiling.services.model.persist.result.AlertDetails;
import com.valmeto.profiling.services.model.persist.scorecard.Scorecard;

import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class ScorecardMailTest {

	@Test
	void fillsTheAlertMailTemplate() {
		Scorecard scorecard = (Scorecard) Scorecard.ICLASS.create();
		scorecard.setName("Customer Quality");
		// The group alert has no parent and no field; its child names Completeness as its parent
		// and EMAIL as its field.
		AlertDetails group = alert("Completeness", "", "", 72.5, 91.0);
		group.getAlertDetailsList().add(alert("Email present", "Completeness", "EMAIL", 60.0, 95.0));
		// the service puts the scorecard's address into the template before filling it
		String template = ProfileUtil.getScorecardMailTemplate(Locale.US)
				.replace(ProfileUtil.getTag("ObjectURL"), "http://localhost/scorecards/customer-quality");

		// Only the group is passed in; the child is reached through the group's list and is
		// rendered on tab-indented lines.
		String mail = MessageParserUtil.parseTemplet(scorecard, List.of(group), template);

		assertTrue(mail.startsWith("Scores of the scorecard moved to another range."), mail);
		assertTrue(mail.contains("Scorecard: Customer Quality"), mail);
		assertTrue(mail.contains("Scorecard URL: http://localhost/scorecards/customer-quality"), mail);
		// Each score is followed by a bucket in parentheses: the current score by the target
		// bucket and the previous score by the source bucket.
		assertTrue(mail.contains("Metric group: Completeness\nCurrent weighted average: 72.5(Unacceptable)\n"
				+ "Previous weighted average: 91.0(Acceptable)"), mail);
		assertTrue(mail.contains("\tMetric: Email present"), mail);
		assertTrue(mail.contains("\tCurrent score: 60.0(Unacceptable)"), mail);
		assertTrue(mail.contains("\tColumn: EMAIL(Column)"), mail);
		assertTrue(mail.contains("\tData object: CUSTOMERS"), mail);
		// a metric on a column has no rule line
		assertFalse(mail.contains("Rule:"), mail);
		assertTrue(mail.endsWith("This message was sent by the profiling service.\n"), mail);
	}

	/**
	 * Every alert gets an empty rule name, the same data source and the same bucket pair, so only
	 * the name, parent, field and scores vary.
	 */
	private static AlertDetails alert(String name, String parent, String field, double current, double previous) {
		AlertDetails alert = (AlertDetails) AlertDetails.ICLASS.create();
		alert.setName(name);
		alert.setParentName(parent);
		alert.setFieldName(field);
		alert.setRuleName("");
		alert.setDataSourceName("CUSTOMERS");
		alert.setCurrentScore(current);
		alert.setPreviousScore(previous);
		alert.setTargetBucketType("Unacceptable");
		alert.setSourceBucketType("Acceptable");
		return alert;
	}
}
