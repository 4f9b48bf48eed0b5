package com.valmeto.metadata.relational.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.relational.connectivity.RelationalConnectivityType;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.metadata.relational.datarecord.TableTypeEnum;
import com.valmeto.metadata.relational.datasource.RelationalDataSource;
import com.valmeto.metadata.relational.datasourceoperation.RelationalField;
import com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance;
import com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation;
import com.valmeto.metadata.relational.utils.ConnectivityTypeUtils;
import com.valmeto.metadata.seed.relational.RelationalConnectivity;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Validates a write operation: its record, the record's connection type against the operation's
 * type system, mapping of capability features, and each field's column.
 */
public final class WriteRelationalDataSourceOperationEvaluator implements Evaluator {

    private static final String COLUMN_NOT_EXIST_CONSTRAINT = "COLUMN_NOT_EXIST";
    private static final String INPUT_FIELD_NOT_MAPPED_CONSTRAINT = "INPUT_FIELD_NOT_MAPPED";
    private static final String WRITE_INSTANCE_REFER_TO_INVALID_DATA_OBJECT_CONSTRAINT = "WRITE_INSTANCE_REFER_TO_INVALID_DATA_OBJECT";

    
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {
        
    	WriteRelationalDataSourceOperation targetDso = (WriteRelationalDataSourceOperation) targetObject;

    	//Validate the superclass
    	validationServiceProvider.evaluateSuperObject(WriteRelationalDataSourceOperation.ICLASS, targetDso, returnDiagnostics);
    	
    	//Validate the table definition is valid.
    	RelationalRecord record = targetDso.getTableDefinition();
        if (record != null) {
            
        	boolean isRecordValid = validationServiceProvider.evaluateObject(record, returnDiagnostics);
        	
        	//If record is not valid, report the relational record instance that refers to it
        	if (!isRecordValid) {
        		// An invalid record is also reported on the instance that refers to it, but only
        		// when such an instance exists.
        		RelationalRecordInstance instance = targetDso.getRelationalRecordInstance();
        		
        		if (instance != null) {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(targetDso);
                    diagnostic.addFailureObject(instance, Collections.singletonList(RelationalRecordInstance.Properties.RECORD));
                    diagnostic.setConstraintId(WRITE_INSTANCE_REFER_TO_INVALID_DATA_OBJECT_CONSTRAINT);
                    String message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.WRITE_INSTANCE_REFER_TO_INVALID_DATA_OBJECT), 
                            				ValidationUtils.getName(instance), ValidationUtils.getName(record));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
        		}
        	}

            //Validate the table definition is compatible with the DSO (reference) type system
            TypeSystem typeSystem = targetDso.getTypeSystem();

            if (typeSystem != null) {
                ConnectivityTypeUtils connectivityTypeUtils = RelationalConnectivity.getConnectivityTypeUtils();
                // With no utilities available the type is empty, which skips the compatibility
                // check entirely.
                String dsoConnectionType = (connectivityTypeUtils != null) ? connectivityTypeUtils.getConnectionTypeByTypeSystem(typeSystem) : "";

                // An operation type system that maps to no connection type is treated as
                // compatible with any record.
                if (dsoConnectionType != null && !dsoConnectionType.trim().isEmpty()) {
                    RelationalConnectivityType dsoConnectivityType = (connectivityTypeUtils != null) ? connectivityTypeUtils.lookupConnectivityTypeByTypeSystem(typeSystem) : null;
                    // Resource type is used only for the message; an empty string appears in it
                    // when no type is registered.
                    String dsoConnectionTypeName = (dsoConnectivityType != null) ? dsoConnectivityType.getResourceType() : "";
                    
                    String recordConnectionType = record.getConnectionType();
                    //A record without a connection type is assumed to be compatible
                    if (recordConnectionType != null && !recordConnectionType.trim().isEmpty()) {
                        // Compatibility is exact, case-sensitive string equality of the two
                        // connection types.
                        boolean isCompatible = isTypeSystemCompatible(dsoConnectionType, recordConnectionType);
                        if (!isCompatible) {
                            // May be null when the record's connection type has no registration,
                            // which prints as "null" in the message.
                            String recordTypeSystemName = getResourceTypeName(record);
                            Diagnostic diagnostic = new Diagnostic();
                            diagnostic.setRootObject(targetDso);
                            diagnostic.addFailureObject(targetDso, Collections.singletonList(WriteRelationalDataSourceOperation.Properties.TABLE_DEFINITION));
                            String message = null;
                            // View is checked before synonym; a table is neither, so it takes the
                            // generic table message.
                            if (isView(record)) {
                                diagnostic.setConstraintId("VIEW_NOT_COMPATIBLE");
                                message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.VIEW_NOT_COMPATIBLE), 
                                		record.getName(), getDataSourceName(targetDso), recordTypeSystemName, dsoConnectionTypeName);
                            } else if (isSynonym(record)) {
                                diagnostic.setConstraintId("SYNONYM_NOT_COMPATIBLE");
                                message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.SYNONYM_NOT_COMPATIBLE), 
                                		record.getName(), getDataSourceName(targetDso), recordTypeSystemName, dsoConnectionTypeName);
                            } else {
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
        
        //Validate all the capability types have a relational field for each of its feature
        //All capability types must have all their features correspond to a column in the table definition
        List<RelationalField> fields = targetDso.getRelationalFields();
        List<ComplexType> capabilityTypes = targetDso.getOwnedCapabilityTypes();
        
        // The set holds every feature that some field maps; fields without a feature add nothing.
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
        		// One diagnostic is reported per unmapped feature, so a type with three unmapped
        		// features gives three errors.
        		if (!fieldFeatures.contains(feature)) {
        			Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(targetDso);
                    diagnostic.addFailureObject(targetDso, Collections.singletonList(ComplexType.Properties.FEATURES));
                    diagnostic.setConstraintId(INPUT_FIELD_NOT_MAPPED_CONSTRAINT);
                    String message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.INPUT_FIELD_NOT_MAPPED), 
                    						feature.getName(), getDataSourceName(targetDso));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
        		}
        	}
        }
        
        // Each field is validated before its column check, and a missing column is reported even
        // if the field's own check already failed.
        for (RelationalField field : fields) {
        	//Validate the field
        	validationServiceProvider.evaluateObject(field, returnDiagnostics);
        	
        	//Validate the column is valid
            if (field.getColumn() == null) {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(targetDso);
                diagnostic.addFailureObject(targetDso, Collections.singletonList(WriteRelationalDataSourceOperation.Properties.RELATIONAL_FIELDS));
                diagnostic.setConstraintId(COLUMN_NOT_EXIST_CONSTRAINT);
                String message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.COLUMN_NOT_EXIST), 
                									getDataSourceName(targetDso), field.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
    }
    
    
    /**
     * Determines if the {@link RelationalRecord} is a {@link Table} and, if so, returns true if the
     * {@link TableTypeEnum} of the {@link Table} is {@code SYNONYM}, false otherwise.
     * 
     * @param rr
     *            the {@link RelationalRecord} to check
     * @return true if rr is a {@link Table} with {@link TableTypeEnum} equal to {@code SYNONYM}, false otherwise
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
     * Determines if the {@link RelationalRecord} is a {@link Table} and, if so, returns true if the
     * {@link TableTypeEnum} of the {@link Table} is {@code VIEW}, false otherwise.
     * 
     * @param rr
     *            the {@link RelationalRecord} to check
     * @return true if rr is a {@link Table} with {@link TableTypeEnum} equal to {@code VIEW}, false otherwise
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
     * Gets a resource type name for the {@link RelationalRecord} record based on the {@link RelationalConnectivityType} registration
     * information.
     * 
     * @param record
     *            the {@link RelationalRecord} to determine the resource type for
     * @return the resource type name for the {@link RelationalRecord} record or null if none could be determined
     */
    private static String getResourceTypeName(RelationalRecord record) {
        String connectionType = record.getConnectionType();
        if (connectionType != null && connectionType.trim().length() > 0) {
            // Assumes the connectivity utilities are present; unlike the main check there is no
            // null guard here.
            RelationalConnectivityType conType = RelationalConnectivity.getConnectivityTypeUtils().lookupConnectivityTypeByConnectionType(
                                                                                                                                          connectionType);
            if (conType != null) {
                return conType.getResourceType();
            }
        }
        return null;
    }
    
    /**
     * Determines whether the connection type of the DSO is compatible with the connection type specified on the {@link RelationalRecord}.
     * 
     * @param dsoConnectionType
     *            the connection type of the DSO's {@link TypeSystem}
     * @param recordConnectionType
     *            the connection type specified on the {@link RelationalRecord}
     * @return true if both connection types are equal, false otherwise
     */
    private static boolean isTypeSystemCompatible(String dsoConnectionType, String recordConnectionType) {
        	// A null operation type gives false; a null record type with a non-null operation type
        	// also gives false.
        	return (dsoConnectionType != null && dsoConnectionType.equals(recordConnectionType));
    }

    /**
     * Walks up the aggregate parents until a relational data source is found; if none, the
     * operation's own name is used.
     */
    private static final String getDataSourceName(WriteRelationalDataSourceOperation targetDso) {
    	Object parent = targetDso;
    	
    	while (parent != null &&
    			ValidationUtils.getMetaClass(parent) != RelationalDataSource.ICLASS) {
    		parent = ValidationUtils.getAggregateParent(parent);
    	}

    	if (parent != null && ValidationUtils.getMetaClass(parent) == RelationalDataSource.ICLASS) {
    		return ((RelationalDataSource) parent).getName();
    	}
    	
    	return targetDso.getName();
    }
}
