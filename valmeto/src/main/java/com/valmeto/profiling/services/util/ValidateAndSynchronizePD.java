/*
 * Checks a profiling definition, its tasks and scorecards against the current state of their
 * sources, rules and data domains, and brings them back in line by removing or adding profileable
 * fields, rule outputs, keys, relationships and function definitions. synchronizePD and
 * synchronizePT first test each record's source spec. They then reconcile rule bindings and source
 * columns record by record, and finally fix aggregate functions by data type, domain inference
 * functions by precision, and data domains task by task. Source, rule, score and data domain
 * problems are gathered in diagnosticMap, one Diagnostic per DiagnosticType. The record and task
 * fields hold what is currently being processed, so deletion helpers know which task to clean.
 * Edits to the model itself go through abstract methods that subclasses implement, and the
 * scorecard methods reuse the same checks to list scores that must be dropped.
 */
package com.valmeto.profiling.services.util;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataModel;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputField;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputField;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputTx;
import com.valmeto.metadata.common.mapping.rule.RuleCharacteristic;
import com.valmeto.metadata.common.sourcespec.DerivedFieldSet;
import com.valmeto.metadata.common.sourcespec.RuleBinding;
import com.valmeto.metadata.common.sourcespec.RuleFieldBinding;
import com.valmeto.metadata.common.sourcespec.RuleOutput;
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.common.sourcespec.SourcespecIFactory;
import com.valmeto.metadata.common.sourcespec.dataobject.CDORuleFieldBinding;
import com.valmeto.metadata.common.sourcespec.dataobject.CDOSourceSpec;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSORuleFieldBinding;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSOSourceSpec;
import com.valmeto.metadata.common.sourcespec.mapplet.MappletSourceSpec;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.profile.AggregateFunction;
import com.valmeto.metadata.profile.DataDomainInferenceFunction;
import com.valmeto.metadata.profile.DomainInferenceFunction;
import com.valmeto.metadata.profile.FieldFunction;
import com.valmeto.metadata.profile.FunctionDefinition;
import com.valmeto.metadata.profile.Key;
import com.valmeto.metadata.profile.ProfileDefinition;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileableDataDomain;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.RecordFunction;
import com.valmeto.metadata.profile.Relationship;
import com.valmeto.metadata.profile.VerbosePolicy;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance;
import com.valmeto.metadata.relational.sourcespec.TableRuleFieldBinding;
import com.valmeto.metadata.relational.sourcespec.TableSourceSpec;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecSignature.FieldProcessor;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecSignature.ProcessorOutputField;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecSignature.SourceOutputField;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecUtils;
import com.valmeto.platform.utils.sourcespecconverter.impl.SourceSpecUtilsImpl;
import com.valmeto.profiling.services.model.persist.scorecard.Score;
import com.valmeto.profiling.services.model.persist.scorecard.ScoreGroup;
import com.valmeto.profiling.services.model.persist.scorecard.Scorecard;
import com.valmeto.profiling.services.util.exception.IdpMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses supply the model edits (deleting fields, functions, records and data domains, adding
 * fields), while this class decides what must change and in which order.
 */
public abstract class ValidateAndSynchronizePD {
	
	/**
	 * Shared by the static helpers as well as the instance methods to read the output-field
	 * signature of a source spec, so it is static.
	 */
	private static SourceSpecUtils sourceSpecUtil = new SourceSpecUtilsImpl();
	/**
	 * Record currently being synchronized; getUniqueNameForProfileableField reads it, so it must
	 * be set before rule output ports are compared.
	 */
	private ProfileableRecord record = null;	
	/**
	 * Task whose function definitions and previewable fields are cleaned when a field is deleted;
	 * deleteRuleBinding and verifyAndSyncRuleOutputPorts read it rather than taking it as a
	 * parameter.
	 */
	private ProfileTask task = null;

	/**
	 * Categories of findings; each one maps to at most one Diagnostic in diagnosticMap, and all
	 * but SOURCE_CHANGE get a standard header message when first created.
	 */
	public enum DiagnosticType {
		SOURCE_CHANGE,RULE_INVALID,RULE_DELETED,SCORE_DELETED,SOURCE_DELETED,RULE_IMPACTED,DATADOMAIN_DELETED;
	}

	/**
	 * Accumulates findings for the lifetime of the instance; no method here clears it, so one
	 * instance reports everything it has checked.
	 */
	private Map<DiagnosticType, Diagnostic> diagnosticMap = null;	
	
	public ValidateAndSynchronizePD() {
		diagnosticMap = new HashMap<DiagnosticType, Diagnostic>();
	}

	public Map<DiagnosticType, Diagnostic> getDiagnosticMap() {
		return diagnosticMap;
	}

	/**
	 * On the first call for a type this creates the Diagnostic, roots it at the given object and
	 * adds the type's header message; later calls reuse it, so the root stays the first object
	 * seen. For example, two deleted rules R1 and R2 give one RULE_DELETED diagnostic holding the
	 * header, then "R1", then "R2".
	 */
	public void addToDiagnosticObject(DiagnosticType syncType,
			String Message, Object object) {
		Diagnostic diagnostic = null;
		if (!diagnosticMap.containsKey(syncType)) {
			diagnostic = new Diagnostic();
			diagnostic.setRootObject(object);
			diagnosticMap.put(syncType, diagnostic);
			// SOURCE_CHANGE falls through to default, so its diagnostic carries only the messages
			// passed in, and none when callers pass null.
			switch (syncType) {
			
			case RULE_INVALID:
				diagnostic.addErrorMessage(IdpMsg.RULES_INVALID.getInfaMessage().getMessage());
				break;
			case RULE_DELETED:
				diagnostic.addErrorMessage(IdpMsg.RULES_DELETED.getInfaMessage().getMessage());
				break;
			case SCORE_DELETED:
				diagnostic.addErrorMessage(IdpMsg.SCORES_DELETED.getInfaMessage().getMessage());
				break;
			case SOURCE_DELETED:
				diagnostic.addErrorMessage(IdpMsg.SOURCE_DELETED.getInfaMessage().getMessage());
				break;
			case RULE_IMPACTED:
				diagnostic.addErrorMessage(IdpMsg.RULES_IMPACTED.getInfaMessage().getMessage());
				break;
			case DATADOMAIN_DELETED:
				diagnostic.addErrorMessage(IdpMsg.DATADOMAINS_DELETED.getInfaMessage().getMessage());
				break;
				default:
					break;
			}

		} else {
			diagnostic = diagnosticMap.get(syncType);
		}
		// A null message adds nothing beyond the header, which is how SOURCE_CHANGE and
		// DATADOMAIN_DELETED entries are recorded.
		if (Message != null) {
			diagnostic.addErrorMessage(Message);
		}
	}
	
	/**
	 * Set by synchronizePD so that the save timestamps are written on the same definition that was
	 * checked.
	 */
	private ProfileDefinition profileDefinition = null;
	
	public ProfileDefinition getProfileDefinition() {
		return profileDefinition;
	}

	public void setProfileDefinition(ProfileDefinition profileDefinition) {
		this.profileDefinition = profileDefinition;
	}
	
	/**
	 * @param profileDef
	 * @return true if there are any rule/source changes.
	 */
	public boolean synchronizePD(ProfileDefinition profileDef) {
		// Stored first because the timestamp update at the end goes through this field rather than
		// the parameter.
		setProfileDefinition(profileDef);
		boolean rulesSynched = false;
		boolean columnSynched = false;
		boolean dataTypeChanged = false;
		boolean precisionChanged = false;
		boolean dataDomainsSynced = false;
		// setTask runs before any check so that field and function deletions triggered inside this
		// task are applied to this task.
		for (ProfileTask profileTask : profileDef.getProfileTasks()) {
			setTask(profileTask);
			// An invalid source in any task ends the run at once with true; later tasks are not
			// checked and no save times are set.
			boolean sourceInvalid = validateAndSynchronizeSourceSpec(profileTask);
			if(sourceInvalid){
				return true;
			}
			// Rules are reconciled before columns, so output fields of removed rules are already
			// gone when source columns are compared (virtual fields are skipped there anyway).
			for (ProfileableRecord record : profileTask.getProfileableRecords()) {
				rulesSynched |= validateForAllRuleScenarios(record, true);
				// Results are ORed, so a change in any record, and in any task for the per-task
				// flags below, is kept.
				columnSynched |= validateAndsynchronizeSouceColumn(record,profileTask);	
			}			
			// These three checks work on the whole task and read only its first record where they
			// need one.
			dataTypeChanged |= validateAndSyncDataType(profileTask);
			precisionChanged |= validateAndSyncPrecision(profileTask);
			dataDomainsSynced |= validateAndSyncDataDomains(profileTask);
		}
		boolean isUpdateReq = (rulesSynched || columnSynched || dataTypeChanged
				|| precisionChanged || dataDomainsSynced);
		if (isUpdateReq) {
			// Only the first task's save time is stamped, together with the definition's.
			profileDefinition.getProfileTasks().get(0).setTimeLastSaved(new Date());
			profileDefinition.setTimeLastSaved(new Date());
		}
		return isUpdateReq;
	}
	
	/**
	 * @param profileTask
	 * @param pd
	 * @return true if there are any rule/source changes in the profile task associated with pd.
	 */
	public boolean synchronizePT(ProfileTask profileTask, ProfileDefinition pd) {
		boolean rulesSynched = false;
		boolean columnSynched = false;
		boolean dataTypeChanged = false;
		boolean precisionChanged = false;
		boolean dataDomainsSynced = false;
		setTask(profileTask);
		// As in synchronizePD, a missing source returns true immediately and skips all column,
		// type, precision and domain syncing.
		boolean sourceInvalid = validateAndSynchronizeSourceSpec(profileTask);
		if(sourceInvalid){
			return true;
		}
		for (ProfileableRecord record : profileTask.getProfileableRecords()) {
			rulesSynched |= validateForAllRuleScenarios(record,true);
			columnSynched |= validateAndsynchronizeSouceColumn(record,profileTask);	
		}
		// Plain assignment is enough here because a single task is processed.
		dataTypeChanged  = validateAndSyncDataType(profileTask);
		precisionChanged = validateAndSyncPrecision(profileTask);
		dataDomainsSynced = validateAndSyncDataDomains(profileTask);
		//Cleanup the orphan function definitions.
		List<FunctionDefinition> funcDefsToBeDeleted = getFunctionDefinitionsToCleanup(profileTask);							
		boolean functionDefsCleaned = false;
		// Each orphan field function is removed through the subclass, and finding at least one is
		// enough to count as a change and stamp the save times.
		for (FunctionDefinition functionDef : funcDefsToBeDeleted) {
			deleteFunctionDefinition(profileTask, functionDef);
			functionDefsCleaned = true;
		}								
		boolean isUpdateReq = (rulesSynched || columnSynched || functionDefsCleaned ||
				 dataTypeChanged|| precisionChanged || dataDomainsSynced);
		if (isUpdateReq) {
			profileTask.setTimeLastSaved(new Date());
			pd.setTimeLastSaved(new Date());
		}
		return isUpdateReq;
	}
	
	/**
	 * Get the function definitions that are orphan.
	 * @param profileTask
	 * @return functionsToDetele
	 */
	private List<FunctionDefinition> getFunctionDefinitionsToCleanup(ProfileTask profileTask) {
		// Field functions whose field reference has become null are returned for deletion, while
		// record functions are repaired in place by dropping null entries from their selected
		// fields; that in-place repair is not reported as a change.
		List<FunctionDefinition> functions = profileTask.getFunctionDefinitions();
		List<FunctionDefinition> functionsToDetele = new ArrayList<FunctionDefinition>();
		for (FunctionDefinition function : functions) {
			if (function instanceof  FieldFunction) {
				FieldFunction fieldFunction = (FieldFunction) function;
				if(fieldFunction.getProfileField() == null) { 
					functionsToDetele.add(fieldFunction);
				}
			} else if (function instanceof  RecordFunction) {
				Iterator<ProfileableField> iter = ((RecordFunction) function).getSelectedFields().iterator();
				while (iter.hasNext()) {
					ProfileableField nextField = iter.next();
					if (nextField == null) {
						iter.remove();
					}
				}
			}
		}
		return functionsToDetele;
	}
	/**
	 * @param record
	 * @param profileTask
	 * @return true If source columns are added/deleted
	 */
	public boolean validateAndsynchronizeSouceColumn(ProfileableRecord record, ProfileTask profileTask) {
		boolean sourceColumnSynched = false;
		// record and task are stored so helpers called from here work on the same pair.
		setRecord(record);
		setTask(profileTask);
		// A record with an invalid source spec returns true without touching its fields, so
		// callers treat it as changed.
		boolean sourceInvalid = checkSourceSpecInvalid(record);		
		if(sourceInvalid){
			return true;
		}
		List<ProfileableField> sourceColRemovalList = new ArrayList<ProfileableField>();
		Map<String, Integer> sourceColAdditionMap = new  LinkedHashMap<String, Integer>();
		// Fills the removal list with profileable fields whose column is gone and the addition map
		// with new column names and their source positions; the LinkedHashMap keeps source order
		// so new fields are inserted in ascending position.
		findMissingAndAddedSourceColumns(record, sourceColRemovalList, sourceColAdditionMap);				
		// Delete removed source columns and their function definitions.
		for (ProfileableField profileableField : sourceColRemovalList) {
			// Each removed column takes its field functions and previewable entry with it, besides
			// the field itself.
			deleteRemovedProfileableFields(record, profileTask, profileableField);
			sourceColumnSynched = true;
		}
		// Check if the Key/relationship constraints are met.

		boolean isVirtual = false;
		// Runs after the deletions with the same removal list, so keys and relationships that
		// reference removed fields are dropped; it runs even when nothing was removed because
		// relationships are also checked for foreign keys left with no or null fields.
		validateAndSyncRelationshipsAndKeys(record, sourceColRemovalList);

		// New columns become non-virtual fields created with profiling off. For example, source
		// A,B,C against a definition holding A,C gives the map {B=1}, and field B is added at
		// position 1.
		if ((null != sourceColAdditionMap) && (!sourceColAdditionMap.isEmpty())) {
			for (String fieldName : sourceColAdditionMap.keySet()) {
				int index = sourceColAdditionMap.get(fieldName);
				ProfileableField profileableField = createProfileableField(fieldName, isVirtual);
				addProfileableField(record, profileableField, index);
				sourceColumnSynched = true;
			}
		}
		// One SOURCE_CHANGE entry rooted at the record is enough; later records only reuse it.
		if(sourceColumnSynched){
			addToDiagnosticObject(DiagnosticType.SOURCE_CHANGE, null, record);
		}
		return sourceColumnSynched;
	}
	
	/**
	 * Deletes the field, then, when a task is given, every field function that targets it (matched
	 * by name), its place in record functions and its previewable entry.
	 */
	private void deleteRemovedProfileableFields(ProfileableRecord record, ProfileTask profileTask , ProfileableField profileableField) {
		deleteProfileableField(record, profileableField);
		if(null != profileTask){		
			List<FunctionDefinition> functionDefs = getFunctionDefinitions(profileTask, profileableField);									
			for (FunctionDefinition functionDef : functionDefs) {
				deleteFunctionDefinition(profileTask, functionDef);
			}
			deletePreviewableField(profileTask, profileableField);
		}
	}

	/**
	 * Every invalid record gets a SOURCE_DELETED entry named after it; the result comes from the
	 * collected list because the flag is overwritten on each record, so checking the list makes
	 * any invalid record, not just the last, yield true.
	 */
	public boolean validateAndSynchronizeSourceSpec(ProfileTask profileTask) {
		boolean sourceSpecInValid = false;
		List<ProfileableRecord> recordsToRemove = new ArrayList<ProfileableRecord> ();
		for (ProfileableRecord record : profileTask.getProfileableRecords()) {
			sourceSpecInValid = checkSourceSpecInvalid(record);
			if(sourceSpecInValid){
				// Add it to the diagnostic and move on
				addToDiagnosticObject(DiagnosticType.SOURCE_DELETED, record.getName(),record);
				recordsToRemove.add(record);
			}
		}
		if (recordsToRemove.size() > 0) {
			sourceSpecInValid = true;
		}
		return sourceSpecInValid;
	}
	
	/**
	 * Validity depends on the spec type: a table spec needs its table, a relational read operation
	 * needs at least one record instance and every instance's record, other operations need
	 * themselves, and data-object specs need their object; operations and data objects also need
	 * their parent. Any other spec type is judged only by the final check on the spec itself. A
	 * null record is invalid.
	 */
	public static boolean checkSourceSpecInvalid(ProfileableRecord record){
		SourceSpec sourceSpec = null ;
		boolean sourceSpecInvalid = false;
		if(record!= null){
			sourceSpec  = record.getSourceSpec();
		}else{
			sourceSpecInvalid = true;
		}
		
		// Confirm the container of source spec is still available
		if (sourceSpec instanceof TableSourceSpec) {
			sourceSpecInvalid = isNonExistent(((TableSourceSpec) sourceSpec)
					.getSourceTable());
		} else if (sourceSpec instanceof DSOSourceSpec) {
			DataSourceOperation dso = ((DSOSourceSpec) sourceSpec)
					.getSourceDso();

			// A relational read operation with no record instances is invalid; otherwise one
			// missing record among its instances is enough.
			if (dso instanceof ReadRelationalDataSourceOperation) {
				ReadRelationalDataSourceOperation readDSO = (ReadRelationalDataSourceOperation) dso;
				if (!readDSO.hasRelationalRecordInstances()) {
					sourceSpecInvalid = true;
				}
				for (RelationalRecordInstance recordInstance : readDSO
						.getRelationalRecordInstances()) {
					if (isNonExistent(recordInstance.getRecord())) {
						sourceSpecInvalid = true;
						break;
					}
				}
			} else {
				sourceSpecInvalid = isNonExistent(((DSOSourceSpec) sourceSpec)
						.getSourceDso());
			}
			// The parent is checked only when the operation itself passed, so a known failure is
			// not overwritten with false.
			if (!sourceSpecInvalid) {
				sourceSpecInvalid = checkForParentObjExistence(dso);
			}
		} else if (sourceSpec instanceof CDOSourceSpec) {
			// The data object must exist before its parent is looked up.
			sourceSpecInvalid = isNonExistent(((CDOSourceSpec) sourceSpec)
					.getSourceCdo());
			if (!sourceSpecInvalid) {
				CanonicalDataObject sourceCDO = ((CDOSourceSpec) sourceSpec)
						.getSourceCdo();
				sourceSpecInvalid = checkForParentObjExistence(sourceCDO);
			}
		}

		// The spec itself must also exist; isNonExistent also counts null and proxies as missing.
		if (sourceSpecInvalid || isNonExistent(sourceSpec))
			sourceSpecInvalid = true;
		
		return sourceSpecInvalid;
	}
		
	/**
	 * Check for the parent of the given object
	 * 
	 * @param <T>
	 *            Object type
	 * @param obj
	 *            IMF Object
	 * @return True if the parent could not be found
	 */
	private static <T> boolean checkForParentObjExistence(T obj) {
		// The parent is taken from the first non-null of container, aggregate parent and
		// aggregator; when none is found, or the parent is a CanonicalDataModel, the object is
		// treated as valid.
		boolean inValid = false;
		Object parentObject = IMFRuntime.getInstance().getIObjectInfo(obj)
				.getContainer();
		if (parentObject == null) {
			parentObject = ObjectUtils.getAggregateParentObject(obj);
		}
		if (parentObject == null) {
			parentObject = IMFRuntime.getInstance().getIObjectInfo(obj)
					.getAggregator();
		}
		if (null != parentObject && !(parentObject instanceof CanonicalDataModel)) {
			inValid = isNonExistent(parentObject);
		}
		return inValid;
	}
	/**
	 * Checks if the defined Key/relationship still makes sense. In case keys are missing due to source 
	 	column removal , the function will remove those constraints.

	 * 
	 * @param record
	 * @param sourceColRemovalList
	 */
	public static void validateAndSyncRelationshipsAndKeys(ProfileableRecord record, List<ProfileableField> sourceColRemovalList) {
	// Code to check if the Key/relationship constraints are met.
		if (null != record.getRelationships()) {
			// A relationship is removed when one of its key fields was removed, when the
			// relationship it refers to has a key with no fields or a null field, or when its own
			// key holds a removed field. The referenced key is only examined inside the key-field
			// loop, so a relationship without key fields skips that check.
			Iterator<Relationship> relationshipIter = record.getRelationships().iterator();
			while(relationshipIter.hasNext()){
				Relationship relationship = relationshipIter.next();
				boolean removeRelationship = false;
				Iterator<ProfileableField> keyFieldIterator = relationship
						.getKeyFields().iterator();
				boolean keyFieldPresent = false;
				while(keyFieldIterator.hasNext()){
					keyFieldPresent = true;
					if(sourceColRemovalList.contains(keyFieldIterator.next())){
						removeRelationship = true;
					}
					if (relationship.getRelationship() != null) {
						Key foreignKey = relationship.getRelationship()
								.getKey();
						if (keyFieldPresent && foreignKey.getKeyFields().size() == 0) {
							// there are no more keys
							removeRelationship = true;
						}
						// check if any of the key field has been deleted
						for (ProfileableField pField : foreignKey
								.getKeyFields()) {
							// A null entry marks a referenced key field that has already been
							// deleted.
							if (pField == null) {
								removeRelationship = true;
							}
						}
					}
				}
				// Checking if the source relationship key has a value
				Key key = relationship.getKey();
				if (key != null) {
					Iterator<ProfileableField> keyIterator = key.getKeyFields()
							.iterator();
					while (keyIterator.hasNext()) {
						if (sourceColRemovalList.contains(keyIterator.next())) {
							removeRelationship = true;
						}
					}
				}
				// Remove the relationship only once, even if several constraints are broken
				if (removeRelationship) {
					// Removal goes through the iterator so the relationship list can shrink while
					// it is walked, and happens once however many conditions failed.
					relationshipIter.remove();
				}
			}
		}
		// Keys are only touched when columns were removed. A key holding a removed field loses
		// that field and is then dropped entirely; for example key (A,B) with A removed ends up
		// deleted, not reduced to (B).
		if (null != record.getKeys() && sourceColRemovalList.size() > 0) {
			Iterator<Key> itr = record.getKeys().iterator();
			while (itr.hasNext()) {
				Key key = itr.next();
				boolean removeKey = false;
				for (Iterator<ProfileableField> keyIterator = key.getKeyFields()
						.iterator(); keyIterator.hasNext();) {
					if (sourceColRemovalList.contains(keyIterator.next())) {
						keyIterator.remove();
						removeKey = true;
					}
				}
				if (removeKey) {
					itr.remove();
				}
			}
		}
	}
	
	public ProfileableRecord getRecord() {
		return record;
	}

	public void setRecord(ProfileableRecord record) {
		// Assigning only on change gives the same result as a plain assignment; the field simply
		// ends up equal to the argument.
		if(this.record != record) {
			this.record = record;
		}
	}

	public ProfileTask getTask() {
		return task;
	}

	public void setTask(ProfileTask task) {
		if(this.task != task) {
			this.task = task;
		}
	}

	/** 
	 * Validate for rule related changes. There could be inputs/outputs/rules which can be
	 * logically deleted. Sync the output field set in PD
	 * 
	 * @param task
	 * @param profileableRecord
	 * @return true if there are any rule related change
	 */
	public boolean validateAndSynchronizeRules(ProfileTask task, ProfileableRecord profileableRecord, boolean isFunctionDefCreationReq) {
		// Both fields are set here because deleteRuleBinding and unique naming depend on them,
		// while validateForAllRuleScenarios sets only record.
		record = profileableRecord;
		this.task = task;
		boolean rulesSynched = validateForAllRuleScenarios(profileableRecord, isFunctionDefCreationReq);
		return rulesSynched;
	}
	
	/** 
	 * Validate for rule related changes. There could be inputs/outputs/rules which can be
	 * logically deleted. Sync the output field set in PD
	 * 
	 * @param profileableRecord
	 * @return true if there are any rule related change
	 */
	public boolean validateForAllRuleScenarios(ProfileableRecord profileableRecord, boolean isFunctionDefCreationReq) {
		// task is not set here, so callers must set it first; synchronizePD and synchronizePT do
		// this through setTask.
		record = profileableRecord;
		SourceSpec sourceSpec = profileableRecord.getSourceSpec();
		boolean hasDeletedRule = false;
		boolean isMapplet = false;
		boolean inputPortsSynched = false;
		boolean outputPortsSynched = false;
		boolean ruleSignatureChanged = false;
		boolean syncDone = false;
		// Mapplet source specs have no rule bindings to reconcile, so they report no change.
		if (!(sourceSpec instanceof MappletSourceSpec)) {
			// getRuleBindings returns a new list, so bindings can be removed from the source
			// spec's derived field sets while this loop runs.
			List<RuleBinding> ruleBindings = getRuleBindings(sourceSpec);
			for (RuleBinding ruleBinding : ruleBindings) {
				// Checks run in order: a missing rule mapplet, then a mapplet that is not a rule,
				// then input ports, then output ports; a binding removed in an earlier step skips
				// the later ones.
				hasDeletedRule = verifyAndRemoveDeletedRules(profileableRecord,
						ruleBinding);
				if (!hasDeletedRule) {
					isMapplet = verifyAndRemoveMapplet(profileableRecord,
							ruleBinding);
				}
				if(!hasDeletedRule && !isMapplet)
				{
					boolean removeRule = false;
					inputPortsSynched = verifyAndSyncInputRulePorts(
							profileableRecord, ruleBinding);
					if (inputPortsSynched) {
						// A binding that lost all its input ports is removed with its output
						// fields, and its outputs are not synced.
						removeRule  = checkAndSyncIfAllInputPortsRemoved(ruleBinding,sourceSpec,profileableRecord);
					}
					if (!removeRule) {
						outputPortsSynched = verifyAndSyncRuleOutputPorts(
								profileableRecord, ruleBinding, isFunctionDefCreationReq);
					}

					// Accumulated across bindings so that the final sweep for bindings without
					// outputs runs once after the loop.
					ruleSignatureChanged |= (inputPortsSynched || outputPortsSynched);
				}else{
					// Add it to the diagnostic and move on
					addToDiagnosticObject(DiagnosticType.RULE_DELETED, ruleBinding.getName(),profileableRecord);
				}
				// Every kind of removal or port change counts toward the result, including
				// non-rule mapplets.
				syncDone |= hasDeletedRule || inputPortsSynched || outputPortsSynched || isMapplet;
			}
		}
		if(ruleSignatureChanged){
			// Bindings left with no outputs after the port sync are removed with a RULE_INVALID
			// entry.
			checkAndRemoveRulesIfAllOutputPortsRemoved(sourceSpec,profileableRecord);
		}
		return syncDone;
	}

	/**
	 * Walks the live derived field sets with an iterator so bindings can be removed in place; no
	 * fields need deleting because a binding with no outputs has none of its own.
	 */
	private void checkAndRemoveRulesIfAllOutputPortsRemoved(
			SourceSpec sourceSpec, ProfileableRecord profileableRecord) {
		List<DerivedFieldSet>  derivedFieldSets = sourceSpec.getDerivedFieldSets();
		Iterator<DerivedFieldSet>  derivedFieldItr = derivedFieldSets.iterator();
		while (derivedFieldItr.hasNext()) {
			DerivedFieldSet derivedFieldSet = derivedFieldItr.next();
			if(derivedFieldSet instanceof RuleBinding){
				RuleBinding ruleBinding = (RuleBinding) derivedFieldSet;
				if(ruleBinding.getRuleOutputs().size() == 0){
					derivedFieldItr.remove();
					addToDiagnosticObject(DiagnosticType.RULE_INVALID, 
							ruleBinding.getName(),profileableRecord);
				}
			}
		}
	}

	/**
	 * A binding with no field bindings left cannot be fed, so its output fields are deleted, it is
	 * removed from the spec and a RULE_INVALID entry names it.
	 */
	private boolean checkAndSyncIfAllInputPortsRemoved(
			RuleBinding ruleBindingToBeChecked, SourceSpec sourceSpec, ProfileableRecord profileableRecord) {
		boolean allInputPortsRemoved = false;
		if(ruleBindingToBeChecked.getRuleFieldBindings().size() == 0 ){
			List<DerivedFieldSet>  derivedFieldSets = sourceSpec.getDerivedFieldSets();
			deleteRuleBinding(ruleBindingToBeChecked,profileableRecord);
			derivedFieldSets.remove(ruleBindingToBeChecked);
			addToDiagnosticObject(DiagnosticType.RULE_INVALID, 
					ruleBindingToBeChecked.getName(),profileableRecord);
			allInputPortsRemoved = true;
		}
		return allInputPortsRemoved;
	}

	/**
	 * A rule mapplet that is null, non-existent or a proxy makes the binding obsolete; its output
	 * fields go first so their functions and previewable entries are cleaned too.
	 */
	private boolean verifyAndRemoveDeletedRules(ProfileableRecord profileableRecord, RuleBinding ruleBinding){
		boolean hasDeletedRule = false;
		if (isNonExistent(ruleBinding.getRuleMapplet())) {
			deleteRuleBinding(ruleBinding, profileableRecord);
			profileableRecord.getSourceSpec().getDerivedFieldSets().remove(
					ruleBinding);
			hasDeletedRule = true;
		}
		return hasDeletedRule;
	}
	
	/**
	 * A mapplet that exists but carries no RuleCharacteristic is treated like a deleted rule and
	 * removed the same way.
	 */
	private boolean verifyAndRemoveMapplet(ProfileableRecord profileableRecord, RuleBinding ruleBinding){
		boolean isMapplet = false;
		if (ruleBinding.getRuleMapplet() != null) {
			isMapplet =! isRule(ruleBinding.getRuleMapplet());
		}
		if (isMapplet) {

			deleteRuleBinding(ruleBinding, profileableRecord);
			profileableRecord.getSourceSpec().getDerivedFieldSets().remove(
					ruleBinding);
		}
		return isMapplet;
	}
	/**
	 * Remove the profileable fields of the rule outputs from the profiling definition
	 * @param profileableRecord
	 * @param ruleBinding
	 */
	private void deleteRuleBinding(RuleBinding ruleBinding, ProfileableRecord profileableRecord) {
		// Each rule output is matched to the profileable field of the same name, which is removed
		// together with its functions and previewable entry in the current task.
		List<RuleOutput> ruleOutputs = ruleBinding.getRuleOutputs();
		for(RuleOutput ruleOutput : ruleOutputs){
			ProfileableField profileableFieldToDelete = getProfileableField(profileableRecord, ruleOutput.getName());
			deleteRemovedProfileableFields(profileableRecord, task, profileableFieldToDelete);
		}
	}

	/**
	 * Verify whether the rule inputs are still valid.
	 * @param profileableRecord
	 * @param ruleBinding
	 * @return true if any rule ports are removed
	 */
	private boolean verifyAndSyncInputRulePorts(
			ProfileableRecord profileableRecord, RuleBinding ruleBinding) {
		// Invalid bindings are collected first and removed after the loop, so the list is not
		// changed while it is iterated; one RULE_IMPACTED message naming the mapplet is added per
		// affected binding.
		SourceSpec sourceSpec = profileableRecord.getSourceSpec();
		List<RuleFieldBinding> ruleFieldBindings = ruleBinding
				.getRuleFieldBindings();
		boolean ruleInputPortDeleted = false;
		List<RuleFieldBinding> ruleFieldBindingsToBeDeleted = new ArrayList<RuleFieldBinding>();
		for (RuleFieldBinding ruleFieldBinding : ruleFieldBindings) {
			boolean ruleFieldBindingInvalid = isRuleFieldBindingInvalid(
					ruleFieldBinding, sourceSpec);
			if (ruleFieldBindingInvalid) {
				ruleInputPortDeleted = true;
				ruleFieldBindingsToBeDeleted.add(ruleFieldBinding);
			}
		}
		if (ruleInputPortDeleted) {
			addToDiagnosticObject(DiagnosticType.RULE_IMPACTED, 
					ruleBinding.getRuleMapplet().getName(), profileableRecord);
		}
		// Remove the invalid bindings
		ruleBinding.getRuleFieldBindings().removeAll(
				ruleFieldBindingsToBeDeleted);

		return ruleInputPortDeleted;
	}

	/**
	 * Checks whether any non existent source column is involved
	 * @param ruleFieldBinding
	 * @param sourceSpec
	 * @return true if a source column is non existent.
	 */
	public boolean isRuleFieldBindingInvalid(RuleFieldBinding ruleFieldBinding,
			SourceSpec sourceSpec) {
		// The binding is cast by source spec type, and any type other than data source operation
		// or data object is treated as a table binding; it is invalid when its mapplet input field
		// or its source column is missing.
		MappletInputField mappletInputField = null;
		boolean sourceColNonExistent = false;
		if (sourceSpec instanceof DSOSourceSpec) {
			DSORuleFieldBinding dsoRuleFieldBinding = (DSORuleFieldBinding) ruleFieldBinding;
			mappletInputField = dsoRuleFieldBinding.getRuleInputField();
			sourceColNonExistent = isNonExistent(dsoRuleFieldBinding
					.getSourceOutputFeature());
		} else if (sourceSpec instanceof CDOSourceSpec) {
			CDORuleFieldBinding cdoRuleFieldBinding = (CDORuleFieldBinding) ruleFieldBinding;
			mappletInputField = cdoRuleFieldBinding.getRuleInputField();
			sourceColNonExistent = isNonExistent(cdoRuleFieldBinding
					.getSourceOutputFeature());
		} else {
			TableRuleFieldBinding tableRuleFieldBinding = (TableRuleFieldBinding) ruleFieldBinding;
			mappletInputField = tableRuleFieldBinding.getRuleInputField();
			sourceColNonExistent = isNonExistent(tableRuleFieldBinding
					.getSourceColumn());
		}
		boolean isMappingInvalid = isNonExistent(mappletInputField) || sourceColNonExistent;
		return isMappingInvalid;
	}

	private boolean verifyAndSyncRuleOutputPorts(ProfileableRecord record,
			RuleBinding ruleBinding, boolean isFunctionDefCreationReq) {
		// Fields of deleted ports are removed before new ones are added. New fields are virtual
		// and added with position -1, unlike source columns which pass their source index, while
		// the matching rule output is inserted at the port's index.
		boolean outputPortsSynched = false;
		List<String> deletedPorts = new ArrayList<String>();
		Map<String, Integer> addedPorts = new LinkedHashMap<String, Integer>();
		findAddedDeletedRuleOutputPorts(ruleBinding, addedPorts, deletedPorts);
		// Remove the fields of deleted ports
		for (String portName : deletedPorts) {
			ProfileableField field = getProfileableField(record, portName);
			deleteRemovedProfileableFields(record, task, field);
			outputPortsSynched = true;
		}
		for (String portName : addedPorts.keySet()) {
			ProfileableField profileableField = createProfileableField(portName, true);
			int indexPos = -1;
			addProfileableField(record, profileableField, indexPos);
			constructRuleOutputs(ruleBinding, portName,addedPorts);
			outputPortsSynched = true;
		}
		if (outputPortsSynched) {
			addToDiagnosticObject(DiagnosticType.RULE_IMPACTED, 
					ruleBinding.getRuleMapplet().getName(), record);
		}

		return outputPortsSynched;
	}

	/**
	 * 	Find the rule ports  which are added or removed.
	 * There could be added Rule ports which were not available earlier. On the other hand
	 * there could be  new changes. The new changes need to be replicated and the old 
	 *  dead ones need to be cleaned.
	 * @param ruleBinding
	 * @param addedPorts 
	 * @param deletedPorts 
	 */
	public void findAddedDeletedRuleOutputPorts(RuleBinding ruleBinding, Map<String, Integer> addedPorts, List<String> deletedPorts) {
		// Port names from the mapplet's output transformations are numbered in order across all of
		// them. For example ports X,Y,Z give X=0, Y=1, Z=2; with rule outputs only for X and Z,
		// addedPorts becomes {Y=1}, or {Y1=1} if a field named Y already exists.
		Map<String, Integer> ruleOutputPortMap = new LinkedHashMap<String, Integer>();
		Set<String> pdRuleOutputPortSet = new LinkedHashSet<String>();
		int index = 0;
		for (AbstractTransformation transformation: ruleBinding.getRuleMapplet().getTransformations()) {
			if (transformation instanceof MappletOutputTx) {
				// Only the first output interface of each output transformation is read.
				MappletOutputInterface  outputInt =  (MappletOutputInterface) ((MappletOutputTx)transformation).getOutputInterfaces().get(0);
				List<DataElement> dataElements = outputInt.getDataElements();
				for (DataElement dataElement : dataElements) {
					ruleOutputPortMap.put(dataElement.getName(), index++);
				}
			}
		}
		//Deleted the invalid bindings
		List<RuleOutput> ruleOutputs = ruleBinding.getRuleOutputs();
		Iterator<RuleOutput> ruleOutputItr = ruleOutputs.iterator();
		while (ruleOutputItr.hasNext()) {
			RuleOutput ruleOutput = ruleOutputItr.next();
			MappletOutputField mappletOutputField = ruleOutput.getRuleOutputField();
			// Check for the deleted ports.
			if (isNonExistent(mappletOutputField)) { 
				ruleOutputItr.remove();
				deletedPorts.add(ruleOutput.getName());
			}else{
				// Kept outputs are recorded by mapplet port name, which is what the port map is
				// keyed by.
				pdRuleOutputPortSet.add(ruleOutput.getRuleOutputField().getName());
			}
		}
		for (String portName : ruleOutputPortMap.keySet()) {
			if(!pdRuleOutputPortSet.contains(portName)){
				// The unique name is checked against the record field, not a parameter.
				String uniqueName = getUniqueNameForProfileableField(portName, record);
				addedPorts.put(uniqueName, ruleOutputPortMap.get(portName));
			}
		}
	}

	/**
	 * Returns the name unchanged when unused; otherwise appends one more than the highest numeric
	 * suffix found. For example, with fields Out, Out1, Out3 and Outer, suggesting Out gives a
	 * count of 1 from Out, then 3 from Out3, while Outer is skipped, so the result is Out4.
	 */
	private String getUniqueNameForProfileableField(String suggestedName, ProfileableRecord profileableRecord) {
		List<ProfileableField> profileableFields = profileableRecord.getProfileableFields();
		boolean  matchFound = false;
		for(ProfileableField profileableField : profileableFields) {					
			if(profileableField.getName().equals(suggestedName)){
				matchFound = true;
				break;
			}			
		}

		if (!matchFound) {
			return suggestedName;
		} else {
			int repeatCount = 0;
			for(ProfileableField profileableField : profileableFields) {
				String otherPFName = profileableField.getName();
				if (otherPFName.equals(suggestedName)) {
					repeatCount++;
				} else if (otherPFName.indexOf(suggestedName) != -1) {
					// The text after the first suggestedName.length() characters is read as the
					// suffix, and non-numeric suffixes are skipped through the exception.
					String restOfString = otherPFName.substring(
							suggestedName.length(), otherPFName.length());
					int value = -1;
					try {
						value = Integer.parseInt(restOfString);
					} catch (NumberFormatException nfe) {
						continue;
					}
					if (value > repeatCount) {
						repeatCount = value;
					}
				}
			}
			return suggestedName
					+ Integer.toString((repeatCount == -1) ? 1 : (repeatCount + 1));
		}
	}
	
	/**
	 * Returns the first field with exactly this name, or null when none matches.
	 */
	private static ProfileableField getProfileableField(ProfileableRecord profileRecord, String name) {
		List<ProfileableField> fields = profileRecord.getProfileableFields();
		for(ProfileableField field : fields ) {
			if(field.getName().equals(name)){
				return field;
			}
		}
		return null;
	}
	
	/**
	 * A new list is built so that callers can remove bindings from the source spec while iterating
	 * over it.
	 */
	public List<RuleBinding> getRuleBindings(SourceSpec sourceSpec) {
		List<DerivedFieldSet> derivedFieldSets = sourceSpec
				.getDerivedFieldSets();
		List<RuleBinding> ruleBindings = new ArrayList<RuleBinding>(
				derivedFieldSets.size());
		for (DerivedFieldSet derivedFieldSet : derivedFieldSets) {
			if (derivedFieldSet instanceof RuleBinding) {
				ruleBindings.add((RuleBinding) derivedFieldSet);
			}
		}
		return ruleBindings;
	}

	/**
	 * @param sourceColRemovalList
	 * @param pdColumnNameMap
	 * @param dsColumnNameMap
	 */
	private static void findMissingColumns(
			List<ProfileableField> sourceColRemovalList,
			Map<String, ProfileableField> pdColumnNameMap,
			Map<String, Integer> dsColumnNameMap) {
		// Find deleted column by looping over the profiling definition
		// If the DS doesnot have a column which is in PD, mark it for removal.
		for (String pdColumnName : pdColumnNameMap.keySet()) {
			// Names are compared as strings, so a renamed column counts as one removal plus one
			// addition.
			if (!dsColumnNameMap.keySet().contains(pdColumnName)) {
				ProfileableField profileableField = pdColumnNameMap.get(pdColumnName);
				sourceColRemovalList.add(profileableField);
			}
		}
	}

	/**
	 * Find the new columns added to the source
	 * @param newColumnsIndexMap
	 * @param pdColumnNameMap
	 * @param dsColumnNameMap
	 */
	private static void findNewlyAddedColumns(
			Map<String, Integer> newColumnsIndexMap,
			Map<String, ProfileableField> pdColumnNameMap,
			Map<String, Integer> dsColumnNameMap) {
		// Find the columns in the DS which doesnot exist in the PD source
		for (String dsFieldName : dsColumnNameMap.keySet()) {
			// The value is the column's position in the source signature, later used as the
			// insertion index.
			if (!pdColumnNameMap.containsKey(dsFieldName)) {
				int index = dsColumnNameMap.get(dsFieldName);
				// new columns needs to be added.
				newColumnsIndexMap.put(dsFieldName, index);
			}
		}
	}
	
	/**
	 * Creates a IProfileable Field.
	 * 
	 * @param name
	 * @param isVirtual
	 * @return ProfileableField
	 */
	private ProfileableField createProfileableField(String name,
			boolean isVirtual) {
		// New fields start with profiling and group-by off, and their names are trimmed, so " A "
		// becomes "A".
		ProfileableField field = (ProfileableField) ProfileableField.ICLASS.create();
		field.setName(name.trim());
		field.setProfileable(false);
		field.setGroupBy(false);
		field.setVirtual(isVirtual);

		return field;
	}
	
	/**
	 * Find the source column additions and deletions.
	 * 
	 * @param record
	 * @param sourceColRemovalList
	 * @param newColumnsIndexMap
	 */
	public static void findMissingAndAddedSourceColumns(ProfileableRecord record, 
			List<ProfileableField> sourceColRemovalList, Map<String, Integer> newColumnsIndexMap) {
		SourceSpec sourceSpec = record.getSourceSpec();
		// A column's index is its position in the signature's iteration order.
		Set<SourceOutputField> sourceList = sourceSpecUtil.extractSignature(
				sourceSpec).getSourceOutputFields();
		Map<String, ProfileableField> pdColumnNameMap = new LinkedHashMap<String, ProfileableField>();
		Map<String, Integer> dsColumnIndexMap = new LinkedHashMap<String, Integer>();
		int index = 0;
		// Source names must follow the same mangled or physical choice that was used to name the
		// profileable fields, or every column would look both removed and added.
		boolean isUseMangledName = ProfileUtil.isUseMangledName(sourceSpec);
		for (SourceOutputField colsel : sourceList) {
			String srcOutputFieldName = isUseMangledName ? colsel.getName()
					: colsel.getPhysicalName();
			dsColumnIndexMap.put(srcOutputFieldName, index++);
		}
		// Virtual fields are rule outputs, not source columns, so they are left out and never
		// marked as removed columns.
		for (ProfileableField field : record.getProfileableFields()) {
			if (!field.isVirtual()) {
				pdColumnNameMap.put(field.getName(), field);
			}
		}

		findMissingColumns(sourceColRemovalList, pdColumnNameMap, dsColumnIndexMap);
		findNewlyAddedColumns(newColumnsIndexMap, pdColumnNameMap, dsColumnIndexMap);
	}
	
	/**
	 * Field functions aimed at the field by name, or whose field reference is already null, are
	 * returned for deletion; record functions are repaired in place by removing the same-named
	 * field from their selected fields.
	 */
	private List<FunctionDefinition> getFunctionDefinitions(ProfileTask profileTask, ProfileableField field) {
		List<FunctionDefinition> functions = profileTask.getFunctionDefinitions();
		List<FunctionDefinition> functionsToDetele = new ArrayList<FunctionDefinition>();
		for (FunctionDefinition function : functions) {
			if (function instanceof  FieldFunction) {
				FieldFunction fieldFunction = (FieldFunction) function;
				if(fieldFunction.getProfileField()==null || fieldFunction.getProfileField().getName().equals(field.getName())) { 
					functionsToDetele.add(fieldFunction);
				}
			}else if (function instanceof  RecordFunction) {
				Iterator<ProfileableField> iter = ((RecordFunction) function).getSelectedFields().iterator();
				while (iter.hasNext()) {
					ProfileableField nextField = iter.next();
					if (nextField != null && nextField.getName().equals(field.getName())) {
						iter.remove();
					}
				}
			}
		}
		return functionsToDetele;
	}
	
	private static void constructRuleOutputs(RuleBinding ruleBinding,
			String name, Map<String, Integer> addedPorts) {
			// The port index from addedPorts picks the mapplet output field and the insertion
			// position in the rule outputs; for {Y=1}, output field 1 is bound and the new output
			// is inserted at position 1, which needs the index to be within the current size.
			List<MappletOutputField> outputFields = getMappletOutputs(ruleBinding.getRuleMapplet());
			RuleOutput ruleOutput = SourcespecIFactory.I_INSTANCE.createRuleOutput();
			ruleOutput.setName(name);
			ruleOutput.setRuleOutputField(outputFields.get(addedPorts.get(name)));
			ruleBinding.getRuleOutputs().add(addedPorts.get(name), ruleOutput);
	}

	/**
	 * Uses the first output transformation that has exactly one output interface; when there is
	 * none an empty list is returned.
	 */
	private static List<MappletOutputField> getMappletOutputs(Mapping mapping) {
		for(AbstractTransformation nextTx : mapping.getTransformations()) {
			if(nextTx instanceof MappletOutputTx){
				MappletOutputTx outputTx = (MappletOutputTx) nextTx;
				if (outputTx.getOutputInterfaces().size() == 1)  {
					return ((MappletOutputInterface) outputTx.getOutputInterfaces().get(0)).getOutputFields();
				}
			}
		}
		return Collections.emptyList();
	}
	

	
	public boolean isRule(Mapping ruleMapplet) {
		boolean isRule = false;
		// The mapplet counts as a rule as soon as one of its characteristics is a
		// RuleCharacteristic.
		Iterator<Characteristic> iterator = ruleMapplet.getCharacteristics().iterator();
		while(iterator.hasNext()){
			Characteristic characteristic = iterator.next();
			if((Object) characteristic instanceof RuleCharacteristic) {
				isRule = true;
				break;
			}
		}
		return isRule;
	}

	/**
	 * Validate Scorecards for any source changes
	 * @param scorecard
	 * @return list of scores which need to be removed from the scorecard
	 */
	public List<String> findScoresForMissingSourceColumn(Scorecard scorecard){
		// Collects, across all records, non-virtual fields whose column no longer appears in the
		// source; the scorecard itself is not changed, but each matching score gets a
		// SCORE_DELETED entry.
		Set<ProfileableField> missingProfileableFields = new HashSet<ProfileableField>();
		for (ProfileableRecord record : scorecard.getProfileableRecords()) {
			SourceSpec sourceSpec = record.getSourceSpec();
			Set<SourceOutputField> fields = sourceSpecUtil.extractSignature(
					sourceSpec).getSourceOutputFields();

			Set<String> dsColumnNameSet = new HashSet<String>();
			Map<String, ProfileableField> pdColumnNameMap = new HashMap<String, ProfileableField>();

			createDsAndPdColumnSets(fields, record, dsColumnNameSet, pdColumnNameMap);
			for (String pdColumnName : pdColumnNameMap.keySet()) {
				if (!dsColumnNameSet.contains(pdColumnName)) {
					ProfileableField profileableField = pdColumnNameMap.get(pdColumnName);
					missingProfileableFields.add(profileableField);
				}
			}
		}
		return getScoresForMissingField(missingProfileableFields, scorecard);
	}

	public List<String> findScoresForMissingRuleColumn(Scorecard scorecard) {
		Set<ProfileableField> missingProfileableFields = new HashSet<ProfileableField>();
		for (ProfileableRecord record : scorecard.getProfileableRecords()) {
			SourceSpec sourceSpec = record.getSourceSpec();
			// Mapplet sources carry no rule bindings and are skipped.
			if (sourceSpec instanceof MappletSourceSpec) {
				continue;
			}
			List<RuleBinding> ruleBindings = getRuleBindings(sourceSpec);
			for (RuleBinding ruleBinding : ruleBindings) {
				boolean deletedOrInvalidRule = false;
				// A binding counts as gone when its mapplet is missing, is not a rule, or has
				// every input binding invalid; each test runs only if the previous one passed.
				deletedOrInvalidRule = isRuleDeleted(record, ruleBinding);

				if (!deletedOrInvalidRule) {
					deletedOrInvalidRule = !isRule(ruleBinding.getRuleMapplet());
				}
				if (!deletedOrInvalidRule) {
					deletedOrInvalidRule = isRuleInvalid(record, ruleBinding);

				}
				if (deletedOrInvalidRule) {
					// add all the profileablefields to the list
					List<RuleOutput> ruleOutputs = ruleBinding.getRuleOutputs();
					// All output fields of a gone binding are treated as missing.
					for (RuleOutput ruleOutput : ruleOutputs) {
						ProfileableField missingProfileableField = getProfileableField(record, ruleOutput.getName());
						missingProfileableFields.add(missingProfileableField);
					}
				} else {
					// Check for deleted ports and identify missing fields
					findMissingFieldsForDeletedRuleOutputPorts(record, missingProfileableFields, ruleBinding);
				}
			}
		}
		return getScoresForMissingField(missingProfileableFields, scorecard);
	}
	
	/**
	 * Validate for Rule signature changes. There could be inputs/outputs/rules
	 * which can be logically deleted. Sync each of scorecard
	 * 
	 * @param scorecard
	 *            @return true if there are any rule related change in criteria
	 *            tasks.
	 */
	public boolean validateAndSynchronizeRules(Scorecard scorecard) {
		boolean change = false;
		for (ProfileableRecord record : scorecard.getProfileableRecords()) {
			// Every record is synced against the scorecard's first task, and no function
			// definitions are requested for new outputs.
			change |= validateAndSynchronizeRules((ProfileTask) scorecard
					.getProfileTasks().get(0), record, false);
		}
		return change;
	}
	
	/**
	 * Validate for missing source columns. There could be inputs which can be
	 * logically deleted. Sync the output field set in PD
	 * 
	 * @param scorecard
	 * @return true if there are any source related change in criteria tasks.
	 */
	public boolean validateAndSynchronizeSouceColumn(Scorecard scorecard) {
		boolean change = false;
		for (ProfileableRecord record : scorecard.getProfileableRecords()) {
			// Every record's columns are reconciled against the scorecard's first task, and the
			// results are ORed.
			change |= validateAndsynchronizeSouceColumn(record, (ProfileTask) scorecard
					.getProfileTasks().get(0));
		}
		return change;
	}
	
	/**
	 * Source names use the mangled name or the physical name as ProfileUtil decides, as the
	 * profileable fields do.
	 */
	private void createDsAndPdColumnSets(Set<SourceOutputField> fields,
			ProfileableRecord profRec, Set<String> columnNameSet,
			Map<String, ProfileableField> pdColumnNameSet) {
		// Source names follow the mangled or physical choice from ProfileUtil, as
		// findMissingAndAddedSourceColumns does, so both paths compare names the same way.
		boolean isUseMangledName = ProfileUtil.isUseMangledName(profRec.getSourceSpec());
		for (SourceOutputField field : fields) {
			columnNameSet.add(isUseMangledName ? field.getName() : field.getPhysicalName());
		}
		// Collect the non virtual fields of the profiling definition
		for (ProfileableField field : profRec.getProfileableFields()) {
			if (!field.isVirtual()) {
				pdColumnNameSet.put(field.getName(), field);
			}
		}
	}
	
	private boolean isRuleDeleted(ProfileableRecord profileableRecord,
			RuleBinding ruleBinding) {
		boolean ruleDeleted = false;
		// Covers null, non-existent and proxy mapplets through isNonExistent.
		ruleDeleted = isNonExistent(ruleBinding.getRuleMapplet());
		return ruleDeleted;
	}
	/**
	 * Collects the profileable fields of rule outputs whose mapplet output field no longer exists.
	 * @param profileableRecord
	 * @param missingProfileableFields
	 * @param ruleBinding
	 */
	private void findMissingFieldsForDeletedRuleOutputPorts(
			ProfileableRecord profileableRecord,
			Set<ProfileableField> missingProfileableFields,
			RuleBinding ruleBinding) {
		// An output is kept only when its mapplet field has object info and is not a proxy;
		// otherwise the field named after the output is counted as missing.
		List<RuleOutput> ruleOutputs = ruleBinding.getRuleOutputs();
		for (RuleOutput ruleOutput : ruleOutputs) {
			MappletOutputField mappletOutputField = ruleOutput
					.getRuleOutputField();
			IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(
					mappletOutputField);
			if (iObjectInfo != null && !iObjectInfo.isProxy())
				continue;
			ProfileableField missingProfileableField = getProfileableField(
					profileableRecord, ruleOutput.getName());
			missingProfileableFields.add(missingProfileableField);
		}
	}
	/**
	 * Returns true only when every field binding is invalid, so one valid binding keeps the rule;
	 * a binding with no field bindings also counts as invalid. For example three bindings with one
	 * valid give false.
	 */
	private boolean isRuleInvalid(ProfileableRecord profileableRecord, RuleBinding ruleBinding) {
		SourceSpec sourceSpec = profileableRecord.getSourceSpec();
		List<RuleFieldBinding> ruleFieldBindings = ruleBinding
				.getRuleFieldBindings();
		for (RuleFieldBinding ruleFieldBinding : ruleFieldBindings) {
			boolean ruleFieldBindingInvalid = isRuleFieldBindingInvalid(
					ruleFieldBinding, sourceSpec);
			if (!ruleFieldBindingInvalid)
				return false;
		}
		return true;
	}
	
	private List<String> getScoresForMissingField(
			Set<ProfileableField> missingField, Scorecard scorecard) {
		List<String> scoreToRemove = new ArrayList<String>();
		// Scores are matched by field identity against the set, and each match is listed by name
		// and reported with the scorecard as root; an empty set yields an empty list.
		if (missingField.size() > 0) {
			for (ScoreGroup group : scorecard.getGroups()) {
				for (Score score : group.getScores()) {
					if (missingField.contains(score.getScoreField())) {
						scoreToRemove.add(score.getName());
						addToDiagnosticObject(DiagnosticType.SCORE_DELETED, score.getName(), scorecard);
					}
				}
			}
		}
		return scoreToRemove;
	}
	
	/**
	 * Null counts as missing, and so does an object with no object info or one that is a proxy, so
	 * only an existing non-proxy object with info is treated as present.
	 */
	private static boolean isNonExistent(Object obj) {
		boolean nonExistent = false;
		IObjectInfo objInfo = IMFRuntime.getInstance().getIObjectInfo(obj);
		if (obj != null) {
			nonExistent = ObjectUtils.isNonExistentObject(obj);
		} else {
			nonExistent = true;
		}
		if (!nonExistent
				&& (objInfo != null && !objInfo.isProxy())) {
			return false;
		}
		return true;
	}

	/**
	 * Hooks through which the sync logic edits the model; each implementation decides how the
	 * change is applied.
	 */
	public abstract void deleteFunctionDefinition(ProfileTask profileTask, FunctionDefinition functionDefinition);
	public abstract void deleteProfileableField(ProfileableRecord profileableRecord, ProfileableField profileableField);
	public abstract void deletePreviewableField(ProfileTask profileTask, ProfileableField profileableField);
	public abstract void addProfileableField(ProfileableRecord profileableRecordEditor, 
			ProfileableField profileableField, int posIndex);
	public abstract void deleteProfileableRecord(ProfileDefinition profileDefinition, List<ProfileableRecord> profileableRecords);
	public abstract void deleteProfileableRecord(ProfileTask profileTask, List<ProfileableRecord> profileableRecords);
	public abstract void deleteProfilableDataDomain(ProfileTask profileTask, List<ProfileableDataDomain> dataDomainsToRemove);
	/**
	 * The default body does nothing, so domain inference functions created by
	 * validateAndSyncPrecision are not added unless a subclass overrides this.
	 */
	public void addFunctionDefinition(ProfileTask task,
			FunctionDefinition funDef) {
	}
	
	/**
	 * Only field functions of type CFN_AGGREGATE are examined and cast to AggregateFunction; the
	 * result is true when any of them had a statistic switched off.
	 */
	public static boolean validateAndSyncDataType(ProfileTask profileTask){
		boolean dataTypeMismatch = false;
		for(FunctionDefinition funDef: profileTask.getFunctionDefinitions()){
			if (funDef instanceof FieldFunction){
				if("CFN_AGGREGATE".equals(funDef.getFunctionType())){
					AggregateFunction aggregateFunction = (AggregateFunction) funDef;
					dataTypeMismatch |= validateAndSyncAggregateFunction(aggregateFunction);
				}								
			}
		}
		return dataTypeMismatch;
	}
	
	/**
	 * First finds the field's type name: a non-virtual field is looked up among source output
	 * fields by name, a virtual one among rule output fields. If nothing matches, the type stays
	 * empty and no statistic changes. Then statistics that do not apply to the type family are
	 * switched off; for example a string field with average and median on loses both and returns
	 * true.
	 */
	public static boolean validateAndSyncAggregateFunction (AggregateFunction aggregateFunction){
		boolean invalidFuncFound = false;
		ProfileableField profileableField = aggregateFunction.getProfileField();
		String fieldType = "";
		
		if(!profileableField.isVirtual() && profileableField.getProfileableRecord() != null)
		{
			Set<SourceOutputField> fields = sourceSpecUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec()).getSourceOutputFields();
			for(SourceOutputField field : fields)
			{
				if(field.getName().equals(profileableField.getName()))
				{
					fieldType = field.getType().getName();
					break;
				}
			}
		}
		else
		{
			if(profileableField.isVirtual() && profileableField.getProfileableRecord() != null)
			{
				Set<FieldProcessor> ruleFields = sourceSpecUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec()).getDerivedFieldSets();
				for(FieldProcessor ruleField : ruleFields)
				{
					for(ProcessorOutputField ruleOutputField : ruleField.getOutputFields())
					{
						if(ruleOutputField.getName().equals(profileableField.getName()))
						{
							fieldType = ruleOutputField.getType().getName();
							// This break leaves only the inner loop, so a same-named output in a
							// later processor can replace the type found here.
							break;
						}
					}
				}
				
			}
		}
		
		// Character types lose average, standard deviation and median but keep length statistics.
		if(fieldType.equals("string") || fieldType.equals("nstring"))
		{
			if(aggregateFunction.isAvg())
			{
				aggregateFunction.setAvg(false);
				invalidFuncFound |= true;
			}
			if(aggregateFunction.isStandardDeviation())
			{
				aggregateFunction.setStandardDeviation(false);
				invalidFuncFound |= true;
			}
			if(aggregateFunction.isMedian())
			{
				aggregateFunction.setMedian(false);
				invalidFuncFound |= true;
			}
		}
		
		
		// Date/time fields also lose the length statistics.
		if(fieldType.equals("date/time"))
		{
			if(aggregateFunction.isAvg())
			{
				aggregateFunction.setAvg(false);
				invalidFuncFound |= true;
			}
			if(aggregateFunction.isStandardDeviation())
			{
				aggregateFunction.setStandardDeviation(false);
				invalidFuncFound |= true;
			}
			if(aggregateFunction.isMedian())
			{
				aggregateFunction.setMedian(false);
				invalidFuncFound |= true;
			}
			if(aggregateFunction.isMaximumLength())
			{
				aggregateFunction.setMaximumLength(false);
				invalidFuncFound |= true;
			}
			if(aggregateFunction.isMinimumLength())
			{
				aggregateFunction.setMinimumLength(false);
				invalidFuncFound |= true;
			}
		}
		
		
		
		
		// Numeric types keep value statistics but lose length statistics.
		if(fieldType.equals("bigint") || fieldType.equals("decimal") || fieldType.equals("double") || 
				fieldType.equals("integer") || fieldType.equals("real") || fieldType.equals("small integer"))
		{
			if(aggregateFunction.isMaximumLength())
			{
				aggregateFunction.setMaximumLength(false);
				invalidFuncFound |= true;
			}
			if(aggregateFunction.isMinimumLength())
			{
				aggregateFunction.setMinimumLength(false);
				invalidFuncFound |= true;
			}
		}
			
		
		
	
		
		// Binary and large text types lose every statistic checked here, including minimum and
		// maximum value.
		if(fieldType.equals("binary") || fieldType.equals("text") || fieldType.equals("ntext")){
			if(aggregateFunction.isMaximumLength())
			{
				aggregateFunction.setMaximumLength(false);
				invalidFuncFound |= true;
			}
			if(aggregateFunction.isMinimumLength())
			{
				aggregateFunction.setMinimumLength(false);
				invalidFuncFound |= true;
			}	
			if(aggregateFunction.isAvg())
			{
				aggregateFunction.setAvg(false);
				invalidFuncFound |= true;
			}	
			if(aggregateFunction.isStandardDeviation())
			{
				aggregateFunction.setStandardDeviation(false);
				invalidFuncFound |= true;
			}
			if(aggregateFunction.isMedian())
			{
				aggregateFunction.setMedian(false);
				invalidFuncFound |= true;
			}
			if(aggregateFunction.isMaximumValue())
			{
				aggregateFunction.setMaximumValue(false);
				invalidFuncFound |= true;
			}
			if(aggregateFunction.isMinimumValue())
			{
				aggregateFunction.setMinimumValue(false);
				invalidFuncFound |= true;
			}	
		}
		

		return invalidFuncFound;
	}
	
	/**
	 * Precision limits shared by every instance, read once when the class loads.
	 */
	private static int integerPrecision;
	private static int stringPrecision;
	static {
		DPProperties dpProperties = DPProperties.getInstance();
		try {
			// If parsing fails, any limit not yet assigned keeps the int default of zero.
			stringPrecision = Integer.parseInt(dpProperties
					.getProperty("MaxStringLength"));
			integerPrecision = Integer.parseInt(dpProperties
					.getProperty("MaxNumericPrecision"));

		} catch (NumberFormatException numberException) {

		}
	}

	/**
	 * Works on the first record only. For each profileable source field that is not binary or
	 * text, an enabled domain inference function on the same-named non-virtual field is deleted
	 * when its precision is above the limit, and one is created when none exists and the precision
	 * is below it. For example, with a string limit of 255, a string of precision 300 loses its
	 * function and one of precision 100 without a function gets one.
	 */
	public boolean validateAndSyncPrecision(ProfileTask profileTask){
		boolean precisionChangeDetected = false;
		int index = 0;
		
		
		
		ProfileableRecord profileableRecord = profileTask.getProfileableRecords().get(0);
		Map<String,Boolean> pfieldEnabledMap = new HashMap<String,Boolean>();
		// Maps field names to their profiling flag so each source field can be checked in one
		// lookup.
		for(ProfileableField profField : profileableRecord.getProfileableFields()){
			pfieldEnabledMap.put(profField.getName(), profField.isProfileable());
		}
		
		
		boolean isUseMangledName = ProfileUtil.isUseMangledName(profileTask.getProfileableRecords().get(0).getSourceSpec());
		Set<SourceOutputField> fields = sourceSpecUtil.extractSignature(profileTask.getProfileableRecords().get(0).getSourceSpec()).getSourceOutputFields();
		for(SourceOutputField field : fields){
			String sourceFieldType =  field.getType().getName();
			long sourceFieldPrecision = field.getPrecision();
			// The source name follows the same mangled or physical choice as the profileable
			// fields so the lookup matches.
			String srcOutputFieldName = isUseMangledName ? field.getName() : field.getPhysicalName();
			boolean profileable = pfieldEnabledMap.get(srcOutputFieldName);
			
			
			// if source type is binary, ntext or text, do nothing.
			// if profileable = false, do nothing
			boolean found = false;
			
			
			if ((sourceFieldType.equals("binary") || sourceFieldType.equals("text") || sourceFieldType.equals("ntext")) 
					|| (!profileable)){  
				//Do nothing
			}else{
				Iterator<FunctionDefinition> funDefItr = profileTask.getFunctionDefinitions().iterator();
				while(funDefItr.hasNext()){
					FunctionDefinition funDef = funDefItr.next();
					if(!(funDef instanceof FieldFunction) ||
							!"CFN_DOMAIN_INFERENCE".equals(funDef.getFunctionType())){
						continue;
					}
					ProfileableField profileableField = ((FieldFunction) funDef).getProfileField();
					String fieldType =  "";
					long precision = 0;
					// Only a function on the non-virtual field named like this source field counts
					// as a match.
					if (!profileableField.isVirtual() && srcOutputFieldName.equals(profileableField.getName())) {
						fieldType =  field.getType().getName();
						precision = field.getPrecision();
						found = true;
					}
					if(found){
						// The type and precision come from the source field, so the stored
						// function is checked against the current source definition.
						if (fieldType.equals("decimal") || fieldType.equals("double") || fieldType.equals("integer")) {
							if (precision > integerPrecision) {
								if (funDef.isEnabled()) {
									deleteFunctionDefinition(profileTask,
											funDef);
									precisionChangeDetected = true;
									// The loop stops after one deletion because the function list
									// has just been changed through the subclass.
									break;
								}

							}
						} else if (fieldType.equals("string") && (precision > stringPrecision)) {					
								if (funDef.isEnabled()) {
									deleteFunctionDefinition(profileTask,
											funDef);
									precisionChangeDetected = true;
									break;
								}
						}
					}
					
				}
			
				// index counts source fields without a function and feeds the generated function
				// name.
				if (!found) {
					index++;
					// The limits are strict on both sides, so a precision exactly equal to the
					// limit neither deletes nor creates a function.
					if ((sourceFieldType.equals("decimal")
							|| sourceFieldType.equals("double") || sourceFieldType.equals("integer"))
							&& sourceFieldPrecision < integerPrecision) {
						List<ProfileableField> pfields = profileableRecord.getProfileableFields();
						for (ProfileableField pfield : pfields) {
							if (pfield.getName().equals(srcOutputFieldName)) {
								FieldFunction domainFunction = createDomainInferenceFunction(
										pfield, index);
								addFunctionDefinition(profileTask, domainFunction);
								precisionChangeDetected = true;
								break;
							}
						}
					} else if (sourceFieldType.equals("string")
							&& sourceFieldPrecision < stringPrecision) {
						List<ProfileableField> pfields = profileableRecord.getProfileableFields();
						for (ProfileableField pfield : pfields) {
							if (pfield.getName().equals(srcOutputFieldName)) {
								FieldFunction domainFunction = createDomainInferenceFunction(
										pfield, index);
								addFunctionDefinition(profileTask, domainFunction);
								precisionChangeDetected = true;
								break;
							}
						}
					}
				}
			}
		}
		
	
		return precisionChangeDetected;
	}
	
	private FieldFunction createDomainInferenceFunction(
			ProfileableField profField, int index) {
		// The function is enabled, uses VALID_ROWS verbosity, targets the field and gets an object
		// id.
		FieldFunction functionDefinition = (FieldFunction) DomainInferenceFunction.ICLASS
				.create();
		functionDefinition
				.setFunctionType("CFN_DOMAIN_INFERENCE");
		functionDefinition.setEnabled(true);
		functionDefinition.setVerbosePolicy(VerbosePolicy.VALID_ROWS);
		functionDefinition.setProfileField(profField);

		// Generate a unique name for each function definition.
		functionDefinition.setName("FUNCTION_" + System.nanoTime() + "_"
				+ index++);
		ObjectUtils.assignObjectId(functionDefinition);
		return functionDefinition;
	}
	
	
	public boolean validateAndSyncDataDomains(ProfileTask profileTask) {

		boolean synced = false;
		// Three checks run in turn: the task's selected domains, validate functions of domain
		// inference functions, and each field's committed domain.
		List<ProfileableDataDomain> dataDomains = profileTask
				.getSelectedDomains();
		List<ProfileableDataDomain> dataDomainsToRemove = new ArrayList<ProfileableDataDomain>();

		for (ProfileableDataDomain dataDomain : dataDomains) {
			// Each selected domain whose domain is gone is reported with the domain as root, and
			// all are removed in one subclass call after the loop so the list is not changed while
			// iterated.
			if (isNonExistent(dataDomain.getDataDomain())) {
				synced = true;
				dataDomainsToRemove.add(dataDomain);
				addToDiagnosticObject(DiagnosticType.DATADOMAIN_DELETED, null, dataDomain.getDataDomain());
			}
		}
		if (synced) {
			deleteProfilableDataDomain(profileTask, dataDomainsToRemove);
		}

		// Check the data domains of the validate functions
		List<FunctionDefinition> functionDefinitions = profileTask
				.getFunctionDefinitions();
		List<FunctionDefinition> validateFunctionDefinitionsToDelete = new ArrayList<FunctionDefinition>();
		List<FunctionDefinition> funcsToDelete = new ArrayList<FunctionDefinition>();
		// Each non-validate DataDomainInferenceFunction has its validate functions checked by
		// their first selected domain; those with a null or missing domain are detached from the
		// parent and later deleted from the task.
		for (FunctionDefinition functionDefinition : functionDefinitions) {
			if (functionDefinition instanceof DataDomainInferenceFunction) {
				if (!functionDefinition.isValidateFunction()) {

					List<FunctionDefinition> validateFunctions = ((DataDomainInferenceFunction) functionDefinition)
							.getValidateFunctionDefinitions();
					// Cleared for each parent so only that parent's own validate functions are
					// detached from it.
					funcsToDelete.clear();
					for (FunctionDefinition validateFunction : validateFunctions) {
						// Every validate function is cast to DataDomainInferenceFunction, so the
						// list must hold only that type.
						if (((DataDomainInferenceFunction) validateFunction)
								.getSelectedDataDomains() != null
								&& ((DataDomainInferenceFunction) validateFunction)
										.getSelectedDataDomains().size() > 0) {
							ProfileableDataDomain pDataDomain = ((DataDomainInferenceFunction) validateFunction)
									.getSelectedDataDomains().get(0);
							if (pDataDomain.getDataDomain() == null
									|| isNonExistent(pDataDomain.getDataDomain())) {
								validateFunctionDefinitionsToDelete
										.add(validateFunction);
								funcsToDelete.add(validateFunction);
							}
						}
					}
					((DataDomainInferenceFunction) functionDefinition)
							.getValidateFunctionDefinitions().removeAll(
									funcsToDelete);

				}
			}
		}
		// Deleting from the task happens after all parents are processed, so the function list
		// being walked is not changed mid-loop.
		if (validateFunctionDefinitionsToDelete.size() > 0) {
			synced = true;
			for (FunctionDefinition functionDefinition : validateFunctionDefinitionsToDelete) {
				deleteFunctionDefinition(profileTask, functionDefinition);
			}

		}

		// Check for commited Domain
		ProfileableRecord profileRecord = profileTask
				.getProfileableRecords().get(0);
		// Only the first record is checked, and for each field only its first committed domain; a
		// missing one is removed through the subclass.
		for (ProfileableField profileableField : profileRecord
				.getProfileableFields()) {
			if (profileableField.getCommitedDataDomain() != null
					&& profileableField.getCommitedDataDomain().size() > 0) {
				ProfileableDataDomain pDataDomain = profileableField
						.getCommitedDataDomain().get(0);
				if (isNonExistent(pDataDomain.getDataDomain())) {
					deleteCommitedDataDomain(profileRecord, profileableField,
							pDataDomain);
					synced = true;
				}
			}
		}
		return synced;
	}
	
	/**
	 * Hook that removes a committed domain from a field once its data domain no longer exists.
	 */
	public abstract void deleteCommitedDataDomain(ProfileableRecord profileRecord,
			ProfileableField profileableField, ProfileableDataDomain pDataDomain);

}
