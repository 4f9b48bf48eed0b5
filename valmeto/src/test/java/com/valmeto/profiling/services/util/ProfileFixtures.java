/*
 * Builds in-memory profiling metadata for the tests in this package: a CUSTOMERS table, a
 * profileable record over it, a container, a summary and a column function group. Every call
 * creates new objects, so two calls to customers() give two separate tables. record() copies the
 * table's columns into fields at call time, so columns added to the table later get no field.
 */
package com.valmeto.profiling.services.util;

import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.DatarecordIFactory;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.metadata.relational.sourcespec.SourcespecIFactory;
import com.valmeto.metadata.relational.sourcespec.TableSourceSpec;
import com.valmeto.metadata.seed.odbc.ODBC;
import com.valmeto.profiling.services.model.FieldFunctionType;
import com.valmeto.profiling.services.model.FunctionGroup;
import com.valmeto.profiling.services.model.ModelIFactory;
import com.valmeto.profiling.services.model.ProfileSummary;
import com.valmeto.profiling.services.model.RecordFunctionType;
import com.valmeto.profiling.services.model.SourceDefinitionContainer;

/** A relational source to profile: a customers table (an integer key, a name, a long text note). */
final class ProfileFixtures {

	/**
	 * Private so the class only serves as a holder of static factories.
	 */
	private ProfileFixtures() {
	}

	static Table customers() {
		Table table = DatarecordIFactory.I_INSTANCE.createTable();
		table.setName("CUSTOMERS");
		table.setPhysicalName("CUSTOMERS");
		// Tests index columns, fields and ports by position, so the order ID, NAME, NOTES must
		// stay; NAME is at index 1.
		table.getColumns().add(column("ID", ODBC.integerDT, 10));
		table.getColumns().add(column("NAME", ODBC.varcharDT, 50));
		// NOTES is the long text column that CreateManagerTest expects to get no functions.
		table.getColumns().add(column("NOTES", ODBC.longvarcharDT, 4000));
		return table;
	}

	/**
	 * Sets the logical type and precision and the ODBC type and precision to the same values.
	 */
	private static Column column(String name, DataType odbcType, long precision) {
		Column column = DatarecordIFactory.I_INSTANCE.createColumn();
		column.setName(name);
		column.setType(odbcType);
		column.setOdbcType(odbcType);
		column.setPrecision(precision);
		column.setOdbcPrecision(precision);
		return column;
	}

	/** A record reading the table, with a profileable field per column. */
	static ProfileableRecord record(Table table) {
		ProfileableRecord record = (ProfileableRecord) ProfileableRecord.ICLASS.create();
		// Fields are matched to columns only by name; no field keeps a reference to its column.
		record.setName(table.getName());
		TableSourceSpec sourceSpec = SourcespecIFactory.I_INSTANCE.createTableSourceSpec();
		sourceSpec.setSourceTable(table);
		record.setSourceSpec(sourceSpec);
		for (Column column : table.getColumns()) {
			ProfileableField field = (ProfileableField) ProfileableField.ICLASS.create();
			field.setName(column.getName());
			// Every field is profileable and none is virtual; ProfileMappingTest adds the virtual
			// one.
			field.setProfileable(true);
			record.getProfileableFields().add(field);
		}
		return record;
	}

	static SourceDefinitionContainer container(ProfileableRecord record) {
		SourceDefinitionContainer container = ModelIFactory.I_INSTANCE.createSourceDefinitionContainer();
		container.getProfileRecords().add(record);
		return container;
	}

	static ProfileSummary summary(String name) {
		ProfileSummary summary = ModelIFactory.I_INSTANCE.createProfileSummary();
		summary.setName(name);
		return summary;
	}

	/** Column functions (aggregates, distinct values) and the candidate key of the record. */
	static FunctionGroup columnGroup() {
		// Two field function types and one record function type; CreateManagerTest's expected list
		// depends on this mix.
		FunctionGroup group = ModelIFactory.I_INSTANCE.createFunctionGroup();
		group.getFieldFunctionTypeList().add(FieldFunctionType.AGGREGATE_ALL);
		group.getFieldFunctionTypeList().add(FieldFunctionType.DISTINCT_VALUE_COUNT);
		group.getRecordFunctionTypeList().add(RecordFunctionType.CANDIDATE_KEY_EVALUATION);
		return group;
	}
}
