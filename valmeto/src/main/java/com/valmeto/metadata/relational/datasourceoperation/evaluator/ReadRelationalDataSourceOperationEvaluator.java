/*
 * Validates a read relational data source operation and appends diagnostics to the list the caller
 * passes in. It first runs the generic validation of the operation and of each of its table
 * definitions. It then scans every diagnostic in the list to collect tables and views that failed,
 * re-roots table diagnostics onto the parent of their logical schema, and flags record instances
 * that point at those records. Non-fake table definitions are next checked for connection type
 * agreement with the operation's type system and, unless a join condition or SQL query applies,
 * for key relatedness and for columns reused across foreign keys. Finally it reports capability
 * features without a mapped field, validates each field, and reports fields that have neither
 * columns nor a user query.
 */
package com.valmeto.metadata.relational.datasourceoperation.evaluator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.relational.connectivity.RelationalConnectivityType;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.ForeignKey;
import com.valmeto.metadata.relational.datarecord.LogicalSchema;
import com.valmeto.metadata.relational.datarecord.PrimaryKey;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.metadata.relational.datarecord.TableTypeEnum;
import com.valmeto.metadata.relational.datarecord.View;
import com.valmeto.metadata.relational.datasource.RelationalDataSource;
import com.valmeto.metadata.relational.datasourceoperation.QueryModeEnum;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.RelationalField;
import com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance;
import com.valmeto.metadata.relational.utils.ConnectivityTypeUtils;
import com.valmeto.metadata.relational.utils.RelationalModelUtils;
import com.valmeto.metadata.seed.relational.RelationalConnectivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no per-call state: the constants are its only fields, so one instance can serve any number
 * of evaluations.
 */
public final class ReadRelationalDataSourceOperationEvaluator implements Evaluator {
    /**
     * Constraint ids for three of the checks; the other checks in this class set their ids from
     * inline string literals.
     */
    private static final String OUTPUT_FIELD_NOT_MAPPED_CONSTRAINT = "OUTPUT_FIELD_NOT_MAPPED";
    private static final String USER_QUERY_NOT_EXIST_CONSTRAINT = "USER_QUERY_NOT_EXIST";
    private static final String READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT_CONSTRAINT = "READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT";


    /**
     * Requires targetObject to be a ReadRelationalDataSourceOperation, or the cast throws
     * ClassCastException. Diagnostics are only ever appended, never removed. The step order
     * matters: the invalid-record scan reads what the record evaluations just added, and the
     * unmapped-feature check runs before the fields are evaluated.
     */
    public void evaluateConstraints(Object targetObject,
                                    List<Diagnostic> returnDiagnostics,
                                    ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {

        ReadRelationalDataSourceOperation targetDso = (ReadRelationalDataSourceOperation) targetObject;

        // evaluate super object
        validationServiceProvider.evaluateSuperObject(ReadRelationalDataSourceOperation.ICLASS, targetDso, returnDiagnostics);

        // The same list is evaluated here and copied below for the fake-table filtering, so fake
        // tables are still validated.
        List<RelationalRecord> records = targetDso.getTableDefinitions();
        for (RelationalRecord record : records) {
            validationServiceProvider.evaluateObject(record, returnDiagnostics);
        }


        // check for invalid table record
        Set<RelationalRecord> invalidRecords = new HashSet<RelationalRecord>();
        // Walks the whole shared list, including diagnostics that were already present before this
        // call and those from the super-object evaluation, not only the ones the record loop
        // produced.
        for (Diagnostic diagnostic : returnDiagnostics) {
            Object rootObject = diagnostic.getRootObject();
            IClass metaClass = ValidationUtils.getMetaClass(rootObject);
            // For a table whose diagnostic is rooted at the table itself, the root moves to the
            // parent of its logical schema. The schema comes from getLogicalSchema or, failing
            // that, the table's aggregate parent, and it is used only when it is a LogicalSchema
            // that has a parent.
            if (metaClass.equals(Table.ICLASS)) {
                Table tb = (Table) rootObject;
                Object schema = tb.getLogicalSchema();
                if (schema == null) {
                    schema = ValidationUtils.getAggregateParent(rootObject);
                }
                if (schema != null) {
                    if (ValidationUtils.getMetaClass(schema).equals(LogicalSchema.ICLASS)) {
                        if (ValidationUtils.getAggregateParent(schema) != null) {
                            diagnostic.setRootObject(ValidationUtils.getAggregateParent(schema));
                        }
                    }
                }
            }
            // metaClass and rootObject were read before the re-rooting above, so a re-rooted table
            // still lands in invalidRecords.
            if (metaClass.equals(Table.ICLASS) || metaClass.equals(View.ICLASS)) {

                //make sure the target table is not a fake one
                if (!RelationalModelUtils.isFakeQueryTable((RelationalRecord) rootObject)) {
                    invalidRecords.add((RelationalRecord) rootObject);
                }
            }
        }

        // An instance is flagged when its record appears in invalidRecords by the set's equality;
        // one diagnostic is added per offending instance.
        for (RelationalRecordInstance instance : targetDso.getRelationalRecordInstances()) {
            RelationalRecord record = instance.getRecord();
            if (invalidRecords.contains(record)) {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(targetDso);
                diagnostic.addFailureObject(instance, Collections.singletonList(RelationalRecordInstance.Properties.RECORD));
                diagnostic.setConstraintId(READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT_CONSTRAINT);
                String message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT), ValidationUtils.getName(instance), ValidationUtils.getName(record));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }

        //remove all fake tables 
        List<RelationalRecord> tableRecords = new ArrayList<RelationalRecord>(records);
        // Iterates the original list while removing from the copy, which avoids a
        // ConcurrentModificationException. The original list is left unchanged.
        for (RelationalRecord record : records) {
            if (RelationalModelUtils.isFakeQueryTable(record)) {
                tableRecords.remove(record);
            }
        }

        // validate connection type
        TypeSystem typeSystem = targetDso.getTypeSystem();
        // With no type system, the connection checks are skipped entirely.
        if (typeSystem != null) {
            ConnectivityTypeUtils connectivityTypeUtils = RelationalConnectivity.getConnectivityTypeUtils();
            // Missing utils yields an empty string, so the following condition skips the checks as
            // if no connection type were known.
            String dsoConnectionType = connectivityTypeUtils != null ?
                    connectivityTypeUtils.getConnectionTypeByTypeSystem(typeSystem) : "";
            if (dsoConnectionType != null && !dsoConnectionType.trim().isEmpty()) {
                RelationalConnectivityType dsoConnectivityType = connectivityTypeUtils != null ?
                        connectivityTypeUtils.lookupConnectivityTypeByTypeSystem(typeSystem) : null;
                // Used only for message text; it falls back to an empty string when the lookup
                // finds no connectivity type.
                String dsoConnectionTypeName = dsoConnectivityType != null ?
                        dsoConnectivityType.getResourceType() : "";

                for (RelationalRecord record : tableRecords) {
                    if (record != null) {
                        String recordConnectionType = record.getConnectionType();
                        // Records without a connection type are never reported as incompatible.
                        if (recordConnectionType != null && !recordConnectionType.trim().isEmpty()) {
                            boolean isCompatible = isTypeSystemCompatible(dsoConnectionType, recordConnectionType);
                            if (!isCompatible) {
                                // May be null if the record's connection type has no registered
                                // connectivity type; MessageFormat then prints "null" in the
                                // message.
                                String recordTypeSystemName = getResourceTypeName(record);

                                Diagnostic diagnostic = new Diagnostic();
                                diagnostic.setRootObject(targetDso);
                                // The failure points at the operation's table-definitions property
                                // rather than at the record itself.
                                diagnostic.addFailureObject(targetDso, Collections.singletonList(ReadRelationalDataSourceOperation.Properties.TABLE_DEFINITIONS));

                                String message = null;

                                // isView and isSynonym test only Table instances by table type, so
                                // a record of any other class takes the final table branch.
                                if (isView(record)) {
                                    // view not compatible
                                    diagnostic.setConstraintId("VIEW_NOT_COMPATIBLE");
                                    message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.VIEW_NOT_COMPATIBLE),
                                            record.getName(), getDataSourceName(targetDso), recordTypeSystemName, dsoConnectionTypeName);
                                } else if (isSynonym(record)) {
                                    // synonym not compatible
                                    diagnostic.setConstraintId("SYNONYM_NOT_COMPATIBLE");
                                    message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.SYNONYM_NOT_COMPATIBLE),
                                            record.getName(), getDataSourceName(targetDso), recordTypeSystemName, dsoConnectionTypeName);
                                } else {
                                    // table not compatible
                                    diagnostic.setConstraintId("TABLE_NOT_COMPATIBLE");
                                    message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.TABLE_NOT_COMPATIBLE),
                                            record.getName(), getDataSourceName(targetDso), recordTypeSystemName, dsoConnectionTypeName);
                                }

                                diagnostic.addErrorMessage(message);
                                returnDiagnostics.add(diagnostic);
                            }
                        }
                    }
                }
            }
        }

        // Relatedness is skipped when the clause that matters for the mode is set. For example, in
        // NO_OVERRIDE mode with join condition "a.id=b.id" the check is skipped even if the SQL
        // query is empty. In any other mode, a non-empty SQL query skips it regardless of the join
        // condition.
        QueryModeEnum queryMode = RelationalModelUtils.getQueryMode(targetDso);
        boolean needToCheckForRelatedness = true;
        String sqlQuery = targetDso.getSqlQuery();
        if (queryMode == QueryModeEnum.NO_OVERRIDE) {
            String joinCondition = targetDso.getJoinCondition();
            if (joinCondition != null && !joinCondition.isEmpty()) {
                needToCheckForRelatedness = false;
            }
        } else {
            if (sqlQuery != null && !sqlQuery.isEmpty()) {
                needToCheckForRelatedness = false;
            }
        }
        // validate that each data object is related to another one through a key
        if (tableRecords.size() > 1 && needToCheckForRelatedness) {
            List<RelationalRecord> validRecords = new ArrayList<RelationalRecord>();

            // Only Table records with a primary key enter this map; a foreign key can resolve only
            // to a table of this operation.
            Map<PrimaryKey, Table> primaryKeys = new HashMap<PrimaryKey, Table>(tableRecords.size());
            for (RelationalRecord record : tableRecords) {
                if (record instanceof Table) {
                    Table table = (Table) record;
                    PrimaryKey primaryKey = table.getPrimaryKey();
                    if (primaryKey != null) {
                        primaryKeys.put(primaryKey, table);
                    }
                }
            }
            // to find out a column that is a part of multiple FK relationship
            Map<Table, List<Column>> invalidFKColumns = null;
            // A table and the table its foreign key references both become valid. A column seen
            // again within the same table's foreign keys is recorded once per repeat. For example,
            // FK1(a,b), FK2(b) and FK3(b) leave the set as {a,b} and the list as [b,b].
            for (RelationalRecord record : tableRecords) {
                if (record instanceof Table) {
                    Table table = (Table) record;
                    List<ForeignKey> foreignKeys = table.getForeignKeys();
                    Set<Column> fkColumnSet = new HashSet<Column>();
                    List<Column> fkColumnList = null;
                    for (ForeignKey foreignKey : foreignKeys) {
                        Table referencedTable = primaryKeys.get(foreignKey.getKey());
                        if (referencedTable != null) {
                            // validRecords may hold duplicates; it is only used for contains
                            // checks.
                            validRecords.add(record);
                            validRecords.add(referencedTable);
                        }
                        for (Column column : foreignKey.getColumns()) {
                            if (fkColumnSet.contains(column)) {
                                if (fkColumnList == null) {
                                    fkColumnList = new ArrayList<Column>();
                                }
                                fkColumnList.add(column);
                            } else {
                                fkColumnSet.add(column);
                            }
                        }
                    }
                    if (fkColumnList != null) {
                        if (invalidFKColumns == null) {
                            invalidFKColumns = new HashMap<Table, List<Column>>();
                        }
                        invalidFKColumns.put(table, fkColumnList);
                    }
                }
            }

            for (RelationalRecord record : tableRecords) {
                // Every record that was not marked valid is reported, including every non-Table
                // record, since only Tables are ever added to validRecords.
                if (!validRecords.contains(record)) {
                    // table not related
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(targetDso);
                    diagnostic.addFailureObject(targetDso, Collections.singletonList(ReadRelationalDataSourceOperation.Properties.TABLE_DEFINITIONS));
                    diagnostic.setConstraintId("TABLE_NOT_RELATED");
                    String message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.TABLE_NOT_RELATED), record.getName(), getDataSourceName(targetDso));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }

                // Only the constraint id and message differ between synonyms and other tables.
                boolean isSynonym = isSynonym(record);
                if (invalidFKColumns != null) {
                    List<Column> fkColumnList = invalidFKColumns.get(record);
                    if (fkColumnList != null) {
                        for (Column column : fkColumnList) {
                            Diagnostic diagnostic = new Diagnostic();
                            diagnostic.setRootObject(targetDso);
                            diagnostic.addFailureObject(targetDso, Collections.singletonList(ReadRelationalDataSourceOperation.Properties.TABLE_DEFINITIONS));
                            String constraintId = isSynonym ? "COLUMN_PARTCIPATE_IN_MULTIPLE_FK_SYN" : "COLUMN_PARTCIPATE_IN_MULTIPLE_FK_TABLE";
                            diagnostic.setConstraintId(constraintId);
                            RelationaldsoMsg msg = isSynonym ? RelationaldsoMsg.COLUMN_PARTCIPATE_IN_MULTIPLE_FK_SYN : RelationaldsoMsg.COLUMN_PARTCIPATE_IN_MULTIPLE_FK_TABLE;
                            // This message uses the physical name, while the other messages use
                            // getName.
                            String message = MessageFormat.format(RelationaldsoMsg.getText(msg), column.getName(), record.getPhysicalName());
                            diagnostic.addErrorMessage(message);
                            returnDiagnostics.add(diagnostic);
                        }
                    }

                }


            }
        }

        // check unmapped features
        List<RelationalField> fields = targetDso.getRelationalFields();
        // Each feature of each owned capability type must be the feature of at least one
        // relational field.
        List<ComplexType> capabilityTypes = targetDso.getOwnedCapabilityTypes();
        // Fields with a null feature contribute nothing here; RelationalFieldEvaluator reports
        // them separately.
        Set<StructuralFeature> fieldFeatures = new HashSet<StructuralFeature>();
        for (RelationalField field : fields) {
            StructuralFeature feature = field.getFeature();
            if (feature != null) {
                fieldFeatures.add(feature);
            }
        }
        for (ComplexType ctype : capabilityTypes) {
            List<StructuralFeature> features = ctype.getFeatures();
            for (StructuralFeature feature : features) {
                // One diagnostic is added per unmapped feature, with the failure property taken
                // from ComplexType even though the failure object is the operation.
                if (!fieldFeatures.contains(feature)) {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(targetDso);
                    diagnostic.addFailureObject(targetDso, Collections.singletonList(ComplexType.Properties.FEATURES));
                    diagnostic.setConstraintId(OUTPUT_FIELD_NOT_MAPPED_CONSTRAINT);
                    String message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.OUTPUT_FIELD_NOT_MAPPED), feature.getName(), getDataSourceName(targetDso));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            }
        }
        // evalutate field objects
        boolean bColumnExist = false;
        // The column presence flag is computed in the same pass as the field validation.
        for (RelationalField field : fields) {
            // Field evaluation appends to the same shared list.
            validationServiceProvider.evaluateObject(field, returnDiagnostics);
            if (!bColumnExist && (field.getColumn() != null)) {
                bColumnExist = true;
            }
        }
        // no user query
        if (!bColumnExist && !fields.isEmpty() && (sqlQuery == null || sqlQuery.length() == 0)) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(targetDso);
            diagnostic.addFailureObject(targetDso, Collections.singletonList(ReadRelationalDataSourceOperation.Properties.RELATIONAL_FIELDS));
            diagnostic.setConstraintId(USER_QUERY_NOT_EXIST_CONSTRAINT);
            String message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.USER_QUERY_NOT_EXIST), getDataSourceName(targetDso));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }

    /**
     * Only a Table whose table type is SYNONYM counts; any other record class yields false.
     */
    private static boolean isSynonym(RelationalRecord rr) {
        if (rr instanceof Table) {
            Table table = (Table) rr;
            if (table.getTableType() == TableTypeEnum.SYNONYM) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a Table whose table type is VIEW counts; a record of another class, even a View
     * instance, yields false.
     */
    private static boolean isView(RelationalRecord rr) {
        if (rr instanceof Table) {
            Table table = (Table) rr;
            if (table.getTableType() == TableTypeEnum.VIEW) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns null when the record has no non-blank connection type or when the lookup finds no
     * connectivity type; callers pass the result straight into a message.
     */
    private static String getResourceTypeName(RelationalRecord record) {
        String connectionType = record.getConnectionType();
        if (connectionType != null && connectionType.trim().length() > 0) {
            RelationalConnectivityType conType = RelationalConnectivity.getConnectivityTypeUtils().lookupConnectivityTypeByConnectionType(connectionType);
            if (conType != null) {
                return conType.getResourceType();
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive string equality; a null operation type is never compatible.
     */
    private static boolean isTypeSystemCompatible(String dsoConnectionType, String recordConnectionType) {
        return (dsoConnectionType != null && dsoConnectionType.equals(recordConnectionType));
    }


    /**
     * Climbs the aggregate parents from the operation until it reaches a RelationalDataSource,
     * comparing metaclasses by identity. If none is found, it falls back to the operation's own
     * name.
     */
    private final static String getDataSourceName(ReadRelationalDataSourceOperation targetDso) {
        Object parent = targetDso;
        while (parent != null && ValidationUtils.getMetaClass(parent) != RelationalDataSource.ICLASS) {
            parent = ValidationUtils.getAggregateParent(parent);
        }
        if (parent != null && ValidationUtils.getMetaClass(parent) == RelationalDataSource.ICLASS) {
            return ((RelationalDataSource) parent).getName();
        } else {
            return targetDso.getName();
        }
    }

}
