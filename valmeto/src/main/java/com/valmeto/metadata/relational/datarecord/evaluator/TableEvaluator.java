/*
 * Validates a Table in a fixed order: super-type checks, a non-empty name, a physical name for any
 * table not of type QUERY, and a container for QUERY tables. It then does one of two things. A
 * Hive-connected table that carries keys or indices is rejected. Otherwise each unique key, the
 * primary key, each foreign key and each index goes to the validator. Last, it reports duplicate
 * column names, appending every finding to the caller's list.
 */
package com.valmeto.metadata.relational.datarecord.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.ForeignKey;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datarecord.SQLIndex;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.metadata.relational.datarecord.TableTypeEnum;
import com.valmeto.metadata.relational.datarecord.UniqueKey;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TableEvaluator implements Evaluator {

	/**
	 * Constraint ids set on the diagnostics built below; the duplicate-column diagnostic gets
	 * none.
	 */
	private static final String NAME_UNSPECIFIED_CONSTRAINT = "NAME_UNSPECIFIED";
	private static final String INCORRECT_TABLETYPE_CONSTRAINT = "INCORRECT_TABLETYPE";
	private static final String PHYSICAL_NAME_UNSPECIFIED_CONSTRAINT = "PHYSICAL_NAME_UNSPECIFIED";
	private static final String HIVE_SHOULDNOT_HAVE_INDEX_CONSTRAINT = "HIVE_SHOULDNOT_HAVE_INDEX";
	
	/**
	 * @see com.valmeto.imf.validation.Evaluator#evaluateConstraints(java.lang.Object,
	 *      java.util.List,
	 *      com.valmeto.imf.validation.ObjectValidator)
	 */
    public void evaluateConstraints(Object targetObject,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {
		Table table = (Table) targetObject;

		validationServiceProvider.evaluateSuperObject(Table.ICLASS, table,
				returnDiagnostics);

		// Only null or zero length fails; a name of spaces passes because it is not trimmed. When
		// the name is null, MessageFormat writes the text "null" into the message.
		if (table.getName() == null || table.getName().length() == 0) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(table);
			diagnostic
					.addFailureObject(table, Collections.singletonList(Table.Properties.NAME));
			diagnostic.setConstraintId(NAME_UNSPECIFIED_CONSTRAINT);
			String message = MessageFormat.format(RelationaldatarecordMsg
					.getText(RelationaldatarecordMsg.TABLE_NAME_UNSPECIFIED),
					table.getName());
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}

		// Check if PhysicalName is Unspecified
		if(! (table.getTableType() == TableTypeEnum.QUERY) ){
			if (table.getPhysicalName() == null
							|| table.getPhysicalName().isEmpty()) {
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(table);
				diagnostic
						.addFailureObject(table, Collections.singletonList(RelationalRecord.Properties.PHYSICAL_NAME));
				diagnostic.setConstraintId(PHYSICAL_NAME_UNSPECIFIED_CONSTRAINT);
				String message = MessageFormat
						.format(RelationaldatarecordMsg
								.getText(RelationaldatarecordMsg.PHYSICAL_NAME_UNSPECIFIED),
								table.getName());
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}
		}

		// check if Table Type is proper wrt container associations
		Object container = table.getLogicalSchema();
		if (container == null) {
			container = ValidationUtils.getContainer(table);
		}
		// Only QUERY tables are checked here, and only when both lookups return null.
		if (container == null  && table.getTableType() == TableTypeEnum.QUERY) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(table);
			diagnostic.addFailureObject(table, Collections.singletonList(Table.Properties.TABLE_TYPE));
			diagnostic.setConstraintId(INCORRECT_TABLETYPE_CONSTRAINT);
			String message = MessageFormat.format(RelationaldatarecordMsg
					.getText(RelationaldatarecordMsg.TYPE_ERROR), table
					.getName(), TableTypeEnum.QUERY.toString());
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		// Scratch list reused per key group and cleared before each group, so diagnostics already
		// re-rooted and added are not added again.
		List<Diagnostic> keyDiagnostics = new ArrayList<Diagnostic>();
		// The connection type is compared as an exact string. A Hive table holding any unique key,
		// index, primary key or foreign key gets a single diagnostic, and none of its keys or
		// indices are evaluated.
		if("com.valmeto.adapter.Hive.HiveConnectInfo".equals(table.getConnectionType()) && (table.hasUniqueKeys() || table.hasIndices() || 
		                                                                               table.getPrimaryKey() != null || table.hasForeignKeys())){
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(table);
			diagnostic.addFailureObject(table, Collections.singletonList(Table.Properties.TABLE_TYPE));
			diagnostic.setConstraintId(HIVE_SHOULDNOT_HAVE_INDEX_CONSTRAINT);
			String message = MessageFormat.format(RelationaldatarecordMsg
					.getText(RelationaldatarecordMsg.HIVE_SHOULDNOT_HAVE_INDEX), table
					.getName(), TableTypeEnum.QUERY.toString());
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}else{
			// unique keys are evaluated
			if (!table.getUniqueKeys().isEmpty()) {
				keyDiagnostics.clear();
				for (UniqueKey uKey : table.getUniqueKeys()) {
					validationServiceProvider.evaluateObject(uKey, keyDiagnostics);
				}
				for (Diagnostic diagnostic : keyDiagnostics) {
					diagnostic.setRootObject(table);
				}
				returnDiagnostics.addAll(keyDiagnostics);
			}
			// primary key is evaluated
			if (table.getPrimaryKey() != null) {
				keyDiagnostics.clear();
				validationServiceProvider.evaluateObject(table.getPrimaryKey(), keyDiagnostics);
				for (Diagnostic diagnostic : keyDiagnostics) {
					diagnostic.setRootObject(table);
				}
				returnDiagnostics.addAll(keyDiagnostics);
			}
			// foreign keys are evaluated
			if (!table.getForeignKeys().isEmpty()) {
				keyDiagnostics.clear();
				for (ForeignKey fKey : table.getForeignKeys()) {
					validationServiceProvider.evaluateObject(fKey, keyDiagnostics);
				}
				for (Diagnostic diagnostic : keyDiagnostics) {
					diagnostic.setRootObject(table);
				}
				returnDiagnostics.addAll(keyDiagnostics);
			}

			// Index keys are evaluated
			if(table.hasIndices()){
				// Index diagnostics go straight into the caller's list, so they keep the root
				// object the index evaluator set, the index itself for its missing-columns check.
				for(SQLIndex index : table.getIndices()){
					validationServiceProvider.evaluateObject(index,returnDiagnostics);
				}
			}
		}
		List<Column> columns = table.getColumns();
		Set<String> set = new HashSet<String>();
		for (Column column : columns) {
			// Names are trimmed but compared case-sensitively: columns "ID", " ID", "id" give one
			// diagnostic, for " ID", while "id" counts as new.
			String columnName = column.getName().trim();
			if (set.contains(columnName)) { 
                // This diagnostic has no failure object or constraint id, only its root object and a
                // message with the table and column names.
                Diagnostic diagnostic = new Diagnostic(); 
                diagnostic.setRootObject(table);
                String message= MessageFormat.format(RelationaldatarecordMsg.getText(RelationaldatarecordMsg.DUPLICATE_FIELD_NAME),table.getName(),columnName); 
                diagnostic.addErrorMessage(message); 
                returnDiagnostics.add(diagnostic); 
                //if duplicate is encountered, don't add it to the set. 
                //Otherwise this might trigger false positive for the next column with the same name 
            } else { 
                set.add(columnName); 
            } 
		}
	}
}
