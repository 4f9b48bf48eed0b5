/*
 * Validates a canonical data object and adds a Diagnostic to the caller's list for every broken
 * rule, instead of throwing. evaluateConstraints first hands the object to the validator for its
 * super type. Then, if a data object element exists, it runs five checks in a fixed order: the
 * element's complex type, its keys, its references, its attributes' type and write access, and the
 * counts of its data object mappings. Every diagnostic built here is rooted at the
 * CanonicalDataObject and carries a constraint id from the constants below, the failing property
 * and a message from CanonicaldatarecordMsg. The key and reference checks walk feature paths the
 * same way and use getName to render a path in messages.
 */
package com.valmeto.metadata.canonical.datarecord.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.canonical.datarecord.DataObjectAttribute;
import com.valmeto.metadata.canonical.datarecord.DataObjectElement;
import com.valmeto.metadata.canonical.datarecord.DataObjectKey;
import com.valmeto.metadata.canonical.datarecord.DataObjectReference;
import com.valmeto.metadata.canonical.datarecord.EntityAttributeWriteAccessKind;
import com.valmeto.metadata.canonical.datarecord.FeaturePath;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataObjectMapCharacteristic;
import com.valmeto.metadata.common.mapping.dataobjectmap.MethodKind;
import com.valmeto.metadata.common.mapping.dataobjectmap.evaluator.DataObjectMappingUtils;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.TypeUtils;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.TypeValidationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds no per-call state, only constant ids, so one instance can evaluate any number of objects;
 * all results go into the list passed to evaluateConstraints.
 */
public final class CanonicalDataObjectEvaluator implements Evaluator {

	//	constraints
	private static final String KEY_NAME_NOT_UNIQUE_CONSTRAINT           = "KEY_NAME_NOT_UNIQUE";
	private static final String KEY_ATTRIBUTE_NULLABLE_CONSTRAINT        = "KEY_ATTRIBUTE_NULLABLE";
	private static final String REF_NAME_NOT_UNIQUE_CONSTRAINT           = "REF_NAME_NOT_UNIQUE";
	private static final String KEY_INVALID_CONSTRAINT                   = "KEY_INVALID";
	private static final String REF_INVALID_CONSTRAINT                   = "REF_INVALID";
	private static final String PATH_INVALID_NOT_COMPLEX_CONSTRAINT      = "PATH_INVALID_NOT_COMPLEX";
	private static final String PATH_INVALID_MODEL_CONSTRAINT            = "PATH_INVALID_MODEL";
	private static final String PATH_INVALID_MODEL_EMPTY_CONSTRAINT      = "PATH_INVALID_MODEL_EMPTY";
	private static final String REF_INVALID_NO_KEY_CONSTRAINT            = "REF_INVALID_NO_KEY";
	private static final String REF_INVALID_COUNT_CONSTRAINT             = "REF_INVALID_COUNT";
	private static final String REF_INVALID_TYPE_CONVERSION_CONSTRAINT   = "REF_INVALID_TYPE_CONVERSION";
    private static final String ATTRIBUTE_INVALID_CONSTRAINT             = "ATTRIBUTE_INVALID";
	private static final String WRITE_ACCESS_INVALID_CONSTRAINT          = "WRITE_ACCESS_INVALID";
	/**
	 * Used when a key has no feature path at all; the id string itself is KEY_EMPTY.
	 */
	private static final String WARNING_KEY_EMPTY_CONSTRAINT             = "KEY_EMPTY";
	private static final String DUPLICATE_BATCH_READ_MAP_CONSTRAINT         = "DUPLICATE_BATCH_READ_MAP";
	private static final String DUPLICATE_REAL_TIME_READ_MAP_CONSTRAINT   = "DUPLICATE_REAL_TIME_READ_MAP";
	private static final String DUPLICATE_BATCH_WRITE_MAP_CONSTRAINT        = "DUPLICATE_BATCH_WRITE_MAP";
	private static final String DUPLICATE_REAL_TIME_WRITE_MAP_CONSTRAINT  = "DUPLICATE_REAL_TIME_WRITE_MAP";
	private static final String DATA_OBJECT_TYPE_NOT_FOUND_CONSTRAINT    = "DATA_OBJECT_TYPE_NOT_FOUND";
	
	/**
	 * The cast below assumes the validator only sends CanonicalDataObject instances here; any
	 * other type fails with ClassCastException after the super-type pass has already added its
	 * diagnostics.
	 */
	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		//	validate the target object of super types
		validationServiceProvider.evaluateSuperObject(CanonicalDataObject.ICLASS, targetObject, returnDiagnostics);
		
		CanonicalDataObject dataObject = (CanonicalDataObject)targetObject;
		// The element holds the type, keys, references and attributes that every later check
		// reads; without it only the super-type diagnostics are produced.
		DataObjectElement dataObjectElement = dataObject.getDataObject();

		//	nothing more to validate without a data object element
		if (dataObjectElement==null) return;
		
		//	validate the dataObjectType
		validateDataObjectType (dataObject, returnDiagnostics, validationServiceProvider);

		//	validate the dataObject keys
		validateDataObjectKeys(dataObject, returnDiagnostics, validationServiceProvider);

		//	validate the dataObject references
		validateDataObjectReferences(dataObject, returnDiagnostics, validationServiceProvider);

		//	validate the dataObject write accesses
		validateDataObjectWriteAccess (dataObject, returnDiagnostics, validationServiceProvider);
		
		// Apart from exceptions, no earlier check stops a later one, so a single call can report
		// problems from all five areas, in the order the checks run.
		validateMappings(dataObject, returnDiagnostics, validationServiceProvider);
	}

	/**
	 * Reports DATA_OBJECT_TYPE_NOT_FOUND when the element has no complex type. Otherwise it asks
	 * the validator to evaluate that type into a private list, so that the type's own diagnostics
	 * can be re-rooted at this data object before they join the caller's list. They are copied
	 * only when evaluateObject returns false.
	 */
	private void validateDataObjectType(CanonicalDataObject dataObject,
										List<Diagnostic> returnDiagnostics,
										ObjectValidator validationServiceProvider)
													 throws UnresolvableEvaluatorException {	
		List<Diagnostic> typeDiagnostics = new ArrayList<Diagnostic>(5);
		ComplexType type = dataObject.getDataObject().getDataObjectType();
		if (type == null) {
			final Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(dataObject);
			diagnostic.setConstraintId(DATA_OBJECT_TYPE_NOT_FOUND_CONSTRAINT);
			diagnostic.addFailureObject(dataObject, Collections.singletonList(DataObjectElement.Properties.DATA_OBJECT_TYPE));
			String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.DATAOBJECT_TYPE_NOT_FOUND,
														dataObject.getName()
													);

			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
			// Without a type there is nothing to evaluate, so the method ends after this single
			// diagnostic.
			return;
		}
		boolean isValid = validationServiceProvider.evaluateObject(type, typeDiagnostics);
		if (!isValid) {
			for (int i=0; i < typeDiagnostics.size(); i++) {
				Diagnostic diagnostic = typeDiagnostics.get(i);
				// Overwriting the root makes errors found inside the type appear under the data
				// object being validated rather than under the type itself.
				diagnostic.setRootObject(dataObject);
				returnDiagnostics.add(diagnostic);
			}
		}
	}
	
	
	/**
	 * Validate the data object keys
	 */
	private void validateDataObjectKeys (CanonicalDataObject dataObject,
					List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
								 throws UnresolvableEvaluatorException
	{
		// Each key goes through super-type evaluation, then path checks, then a case-insensitive
		// name check. A key with no feature path gets KEY_EMPTY but is still checked for a unique
		// name.
		if (dataObject.getDataObject().hasKeys() ) {
			//	list of all keys for the data object
			List<DataObjectKey> keys = dataObject.getDataObject().getKeys();
	
			// Holds the upper-cased key names seen so far; Set.add returns false on a repeat,
			// which is how duplicates are detected below. Example: keys "Id" then "ID" both become
			// "ID", so the second is reported and the first is not.
			Set<String> names = new HashSet<String>(keys.size());
			
			//	iterate over the key list
			for (int i = 0; i < keys.size(); i ++ ) {
				DataObjectKey key =  keys.get(i);

				// evaluateSuperObject appends straight into returnDiagnostics, so key-level
				// diagnostics come before this method's own ones for the same key.
				validationServiceProvider.evaluateSuperObject(DataObjectKey.ICLASS, key, returnDiagnostics);

				if (!key.hasFeaturePath()) {		
					//	create diagnostic
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(dataObject);
					diagnostic.setConstraintId(WARNING_KEY_EMPTY_CONSTRAINT);
					diagnostic.addFailureObject(dataObject, Collections.singletonList(DataObjectKey.Properties.FEATURE_PATH));
					String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.WARNING_KEY_EMPTY,
																key.getName()
															);
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				} else {
				
					// Each feature path of the key is checked on its own; an error in one path
					// does not stop the checks of the others.
					List<FeaturePath> paths = key.getFeaturePath();
					
					for (int j=0; j < paths.size(); j++ ) {
						FeaturePath path = paths.get(j);
						
						// An empty path gets PATH_INVALID_MODEL_EMPTY and is skipped, since the
						// checks below need at least one feature to pick the last one.
						if (!path.hasFeatures()) {
							Diagnostic diagnostic = new Diagnostic();
							diagnostic.setRootObject(dataObject);
							diagnostic.setConstraintId(PATH_INVALID_MODEL_EMPTY_CONSTRAINT);
							diagnostic.addFailureObject(dataObject, Collections.singletonList(FeaturePath.Properties.FEATURES));
							String message = CanonicaldatarecordMsg.getText(
														CanonicaldatarecordMsg.PATH_INVALID_MODEL_EMPTY
													);
							diagnostic.addErrorMessage(message);
							returnDiagnostics.add(diagnostic);
							continue;
						}	
							
						List<StructuralFeature> features = path.getFeatures();

						//	Every feature must be an existing feature in the corresponding complex type EXCEPT the last one in the list
						for (int k=0; k < features.size()-1; k++) {
							// Only features before the last are walked. For a path [a, b, c], k
							// runs over 0 and 1, checking that b belongs to a's type and c to b's
							// type, while c is only the leaf. A single-feature path skips this
							// loop and gets only the nullable check.
							StructuralFeature feature = features.get(k);
							
							//	The feature has to be 1:1 except the last one
							if (feature.getLower() != 1 || feature.getUpper() != 1) {
								//	create diagnostic
								Diagnostic diagnostic = new Diagnostic();
								diagnostic.setRootObject(dataObject);
								diagnostic.setConstraintId(KEY_INVALID_CONSTRAINT);
								diagnostic.addFailureObject(dataObject, Collections.singletonList(DataObjectKey.Properties.FEATURE_PATH));
								String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.KEY_INVALID,
																			dataObject.getName(),
																			getName (path, feature)
																		);
								
								diagnostic.addErrorMessage(message);
								returnDiagnostics.add(diagnostic);
							}
							
							//	All features except last must be ComplexTypes
							if (!TypeUtils.isComplexType(feature.getType()) ) {
								Diagnostic diagnostic = new Diagnostic();
								diagnostic.setRootObject(dataObject);
								diagnostic.setConstraintId(PATH_INVALID_NOT_COMPLEX_CONSTRAINT);
								diagnostic.addFailureObject(dataObject, Collections.singletonList(FeaturePath.Properties.FEATURES));
								String message = CanonicaldatarecordMsg.getText(
																	CanonicaldatarecordMsg.PATH_INVALID_NOT_COMPLEX,
																	getName(path, feature)
																);
								diagnostic.addErrorMessage(message);
								returnDiagnostics.add(diagnostic);
								// A non-complex feature has no feature list to search, so only the
								// containment test for the next feature is skipped; the loop still
								// moves to the next index, so later features are still checked.
								continue;
							} else {
								//	the next feature must be a feature of this feature's complex type
								ComplexType type = (ComplexType)feature.getType();
								// Membership uses the list's contains, so it depends on how
								// StructuralFeature defines equals; the next feature is always
								// present because k stops one before the last.
								if ( ! type.getFeatures().contains(features.get(k+1))) {
									Diagnostic diagnostic = new Diagnostic();
									diagnostic.setRootObject(dataObject);
									diagnostic.setConstraintId(PATH_INVALID_MODEL_CONSTRAINT);
									diagnostic.addFailureObject(dataObject, Collections.singletonList(FeaturePath.Properties.FEATURES));
									String message = CanonicaldatarecordMsg.getText(
																		CanonicaldatarecordMsg.PATH_INVALID_NOT_COMPLEX,
																		getName(path, feature)
																	);
									diagnostic.addErrorMessage(message);
									returnDiagnostics.add(diagnostic);
								}
							}
						}
						
						//	Test the last feature to be a non-nullable key if the current key is a primary key.
						StructuralFeature lastFeature = features.get(features.size()-1);
						
						// Identity comparison: only the very key object returned by getPrimaryKey
						// is held to the non-nullable rule. It runs once per feature path, so a
						// composite primary key can yield one diagnostic for each nullable leaf.
						if (key == dataObject.getDataObject().getPrimaryKey() && lastFeature.isNullable()) {
							Diagnostic diagnostic = new Diagnostic();
							diagnostic.setRootObject(dataObject);
							diagnostic.setConstraintId(KEY_ATTRIBUTE_NULLABLE_CONSTRAINT);
							diagnostic.addFailureObject(dataObject, Collections.singletonList(DataObjectKey.Properties.FEATURE_PATH));
							String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.KEY_ATTRIBUTE_NULLABLE,
																		lastFeature.getName()
																	);
							diagnostic.addErrorMessage(message);
							returnDiagnostics.add(diagnostic);
						}
					}	
				}
				
				// Runs for every key after its path checks, including keys already reported as
				// empty.
				if ( !names.add(key.getName().toUpperCase()) ) {
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(dataObject);
					diagnostic.setConstraintId(KEY_NAME_NOT_UNIQUE_CONSTRAINT);
					diagnostic.addFailureObject(dataObject, Collections.singletonList(DataObjectKey.Properties.NAME));
					String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.KEY_NAME_NOT_UNIQUE,
																key.getName()
															);
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
			    }
	
			}
		}
	}
	
	/**
	 * Renders a path as feature names joined by '/', stopping at the given feature, which is
	 * compared by identity. Example: for path [customer, address, city] and feature address it
	 * returns "customer/address". Every caller here passes a feature taken from that same path, so
	 * the loop stops at it; the feature list is fetched again on each step.
	 */
	private String getName(FeaturePath path, StructuralFeature feature) {
		StringBuilder buffer = new StringBuilder();
		for (int i=0, n0=path.getFeatures().size(); i < n0; i++) {
			StructuralFeature f = path.getFeatures().get(i);
			buffer.append (f.getName());
			if (f == feature) break;
			buffer.append('/');
		}
		return buffer.toString();
	}

	
	/**
	 * Validates data object references. References are wrong if
	 * 	- there is no referenced key for a reference
	 * 	- number of elements in the reference is different from number of elements in the referenced key
	 * 	- any of the feature paths for the reference is not valid
	 *  - types are not conversion compatible for any element in the reference
	 *  - reference names are not unique
	 */
	private void validateDataObjectReferences (CanonicalDataObject dataObject,
			List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
					throws UnresolvableEvaluatorException
	{
		// References are checked one by one: super-type evaluation, referenced key presence, path
		// count, structure of each path, leaf type compatibility, then name uniqueness.
		if (!dataObject.getDataObject().hasReferences() ) return;

		//	list of all references for the data object
		List<DataObjectReference> refs = dataObject.getDataObject().getReferences();

		// Same case-insensitive duplicate detection as for keys, kept in its own set so that a
		// reference may share a name with a key.
		Set<String> names = new HashSet<String>(refs.size());
		for (int i=0; i < refs.size(); i++) {
			//	reference under check
			DataObjectReference ref =  refs.get(i);
			
			validationServiceProvider.evaluateSuperObject(DataObjectReference.ICLASS, ref, returnDiagnostics);

			//	this key MUST exist, otherwise the reference is incomplete
			DataObjectKey key = ref.getReferencedKey();
			// A missing key is reported, but the loop goes on. keyCount then becomes 0, so a
			// reference that has paths also gets REF_INVALID_COUNT, and every leaf type test is
			// skipped because no key leaf exists.
			if ( key == null) {
				//	[error] - there is no referenced key
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(dataObject);
				diagnostic.setConstraintId(REF_INVALID_NO_KEY_CONSTRAINT);
				diagnostic.addFailureObject(dataObject, Collections.singletonList(DataObjectReference.Properties.REFERENCED_KEY));
				String message = CanonicaldatarecordMsg.getText(
												CanonicaldatarecordMsg.REF_INVALID_NO_KEY,
												ref.getName()
											);
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			} 
			
			//	Get lists of reference and key feature paths. If either one does not exist, set it to null.
			List<FeaturePath> keyPaths = key == null ? null : (key.hasFeaturePath() ? key.getFeaturePath() : null);
			// Absent path lists become null and count as zero, so the count comparison also covers
			// keys or references without any paths.
			List<FeaturePath> refPaths = ref.hasFeaturePath() ? ref.getFeaturePath() : null;
			
			//	the size of the arrays, or 0 if lists are null
			final int keyCount = (keyPaths == null ? 0 : keyPaths.size());
			final int refCount = (refPaths == null ? 0 : refPaths.size());

			// Paths are matched by position. Example: a reference with two paths against a key
			// with one gives REF_INVALID_COUNT; then j=0 compares the first leaves, and j=1 finds
			// no key path and skips the type test. A key with more paths than the reference only
			// produces this count error.
			if (refCount != keyCount) {
				//	[error] - the number of reference paths is NOT equal to number of
				//	key paths.
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(dataObject);
				diagnostic.setConstraintId(REF_INVALID_COUNT_CONSTRAINT);
				diagnostic.addFailureObject(dataObject, 
						Collections.singletonList(DataObjectReference.Properties.FEATURE_PATH));
				String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.REF_INVALID_COUNT,
														ref.getName()
													);
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);				
			}

			//	Validate complete reference BUT also check the leaf features to be type conversion compatible
			for (int j=0; j < refCount; j ++) {
				//	reference and key paths
				FeaturePath refPath = refPaths.get(j);
				FeaturePath keyPath = null; 
				// Guards the index, since a reference may have more paths than its key; keyPath
				// stays null past the key's last path.
				if (j < keyCount) {
					keyPath = keyPaths.get(j);
				}
				//	validate the reference
				if (!refPath.hasFeatures()) {
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(dataObject);
					diagnostic.setConstraintId(PATH_INVALID_MODEL_EMPTY_CONSTRAINT);
					diagnostic.addFailureObject(dataObject, Collections.singletonList(FeaturePath.Properties.FEATURES));
					String message = CanonicaldatarecordMsg.getText(
												CanonicaldatarecordMsg.PATH_INVALID_MODEL_EMPTY
											);
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				} else {
					// Same structural walk as for keys, except that a feature that is not 1:1 is
					// reported as REF_INVALID against the reference's FEATURE_PATH.
					List<StructuralFeature> features = refPath.getFeatures();
					//	Run over the reference path and test required properties.
					//	Every feature must be an existing feature in the corresponding complex type EXCEPT the last one in the list
					for (int k=0; k < features.size() - 1; k++) {
						StructuralFeature feature = features.get(k);
		
						//	The feature has to be 1:1 except the last one
						if (feature.getLower() != 1 || feature.getUpper() != 1) {
							//	create diagnostic
							Diagnostic diagnostic = new Diagnostic();
							diagnostic.setRootObject(dataObject);
							diagnostic.setConstraintId(REF_INVALID_CONSTRAINT);
							diagnostic.addFailureObject(dataObject, 
									Collections.singletonList(DataObjectReference.Properties.FEATURE_PATH));
							String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.REF_INVALID,
																		dataObject.getName(),
																		getName(refPath, feature)
																	);
							diagnostic.addErrorMessage(message);
							returnDiagnostics.add(diagnostic);
						}
						
						//	All features except last must be ComplexTypes
						if (!TypeUtils.isComplexType(feature.getType()) ) {
							Diagnostic diagnostic = new Diagnostic();
							diagnostic.setRootObject(dataObject);
							diagnostic.setConstraintId(PATH_INVALID_NOT_COMPLEX_CONSTRAINT);
							diagnostic.addFailureObject(dataObject, Collections.singletonList(FeaturePath.Properties.FEATURES));
							String message = CanonicaldatarecordMsg.getText(
																CanonicaldatarecordMsg.PATH_INVALID_NOT_COMPLEX,
																getName(refPath, feature)
															);
							diagnostic.addErrorMessage(message);
							returnDiagnostics.add(diagnostic);
							// As in the key walk, a non-complex feature skips only its own
							// containment test and the walk continues with the next feature.
							continue;
						} else {
							//	test every feature if it present in the corresponding type
							ComplexType type = (ComplexType)feature.getType();
							if (! type.getFeatures().contains(features.get(k+1))) {
								Diagnostic diagnostic = new Diagnostic();
								diagnostic.setRootObject(dataObject);
								diagnostic.setConstraintId(PATH_INVALID_MODEL_CONSTRAINT);
								diagnostic.addFailureObject(dataObject, Collections.singletonList(FeaturePath.Properties.FEATURES));
								String message = CanonicaldatarecordMsg.getText(
																	CanonicaldatarecordMsg.PATH_INVALID_NOT_COMPLEX,
																	getName(refPath, feature)
																);
								diagnostic.addErrorMessage(message);
								returnDiagnostics.add(diagnostic);
							}
						}
					}
					
					//	Get last feature in the reference path and key
					//	Test if the types of the leaves are assignment compatible.
					StructuralFeature lastRefFeature = features.get(features.size()-1);			
					// The key leaf is null when no key path sits at this position or that path is
					// empty; then no type comparison is made for this pair.
					List<StructuralFeature> keyFeatures = keyPath == null ? null : (keyPath.hasFeatures() ? keyPath.getFeatures() : null);
					StructuralFeature lastKeyFeature = keyFeatures == null ? null : keyFeatures.get(keyFeatures.size()-1);
					if (lastKeyFeature != null) {
						//	test for type conversions
						Type refType = lastRefFeature.getType();
						Type keyType = lastKeyFeature.getType();
						// Passes the key leaf type first and the reference leaf type second; a
						// false result yields one REF_INVALID_TYPE_CONVERSION whose message names
						// the reference and both leaf paths, built by getName.
						if (!TypeValidationUtils.validateTypeConversion(keyType, refType) ) {
							//	error
							Diagnostic diagnostic = new Diagnostic();
							diagnostic.setRootObject(dataObject);
							diagnostic.setConstraintId(REF_INVALID_TYPE_CONVERSION_CONSTRAINT);
							diagnostic.addFailureObject(dataObject, 
									Collections.singletonList(DataObjectReference.Properties.FEATURE_PATH));
							String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.REF_INVALID_TYPE_CONVERSION,
																		ref.getName(),
																		getName(refPath, lastRefFeature),
																		getName(keyPath, lastKeyFeature)
																		);
							diagnostic.addErrorMessage(message);
							returnDiagnostics.add(diagnostic);														
						}
					}
				}	
			}
			// Runs after all path checks, even for references with no key or no paths, so a
			// duplicate name is always reported.
			if ( !names.add(ref.getName().toUpperCase()) ) {
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(dataObject);
				diagnostic.setConstraintId(REF_NAME_NOT_UNIQUE_CONSTRAINT);
				diagnostic.addFailureObject(dataObject, Collections.singletonList(DataObjectReference.Properties.NAME));
				String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.REF_NAME_NOT_UNIQUE,
														ref.getName()
													);
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
		    }
		}
	}
	/**
	 * Validates that attributes are not of complex type and that their write access is allowed.
	 */
	private void validateDataObjectWriteAccess( CanonicalDataObject dataObject,
							List<Diagnostic> returnDiagnostics,
							ObjectValidator validationServiceProvider) {

		// Data objects without attributes produce no diagnostic here.
		if (!dataObject.getDataObject().hasAttributes())
			return;

		List<DataObjectAttribute> attributes = dataObject.getDataObject().getAttributes();

		for (int i = 0; i < attributes.size(); i++) {
			DataObjectAttribute attribute = attributes.get(i);
			StructuralFeature feature = attribute.getFeature();

			Type type = feature.getType();

			// A complex-typed attribute is reported, but its write access is still checked, so one
			// attribute can yield both ATTRIBUTE_INVALID and WRITE_ACCESS_INVALID.
			if (TypeUtils.isComplexType(type)) {
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(dataObject);
				diagnostic.setConstraintId(ATTRIBUTE_INVALID_CONSTRAINT);
				diagnostic.addFailureObject(dataObject, 
						Collections.singletonList(DataObjectElement.Properties.ATTRIBUTES));
				String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.ATTRIBUTE_INVALID,
						feature.getName());
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}

			EntityAttributeWriteAccessKind attributeAccess = attribute.getWriteAccess();

			// The allowed write-access kinds depend on both the data object and the feature, as
			// returned by CanonicalDataModelValidationUtils; the attribute's kind must be found in
			// that collection by contains.
			if (!CanonicalDataModelValidationUtils.getAvailableWriteAccess(
									dataObject, feature).contains(attributeAccess) ) {
				//	error
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(dataObject);
				diagnostic.setConstraintId(WRITE_ACCESS_INVALID_CONSTRAINT);
				diagnostic.addFailureObject(dataObject, 
						Collections.singletonList(DataObjectAttribute.Properties.WRITE_ACCESS));
				String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.WRITE_ACCESS_INVALID,
						feature.getName());
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}
		}
	}
	
	/**
	 * The Evaluator verifies that there is at most one batch read DataObjectMap as well as 
	 * at most one realtime read DataObjectMap.  Further, it verifies that there is at most one
	 * batch write DataObjectMap as well as at most one real time write DataObjectMap.
	 */
	private void validateMappings(CanonicalDataObject dataObject,
	                              List<Diagnostic> returnDiagnostics,
	                              ObjectValidator validationServiceProvider) {
		
		// Two flags per category: found marks the first map seen, error marks any later one. Each
		// category is reported at most once however many duplicates exist. Example: three batch
		// read maps set foundBatchRead on the first and errorBatchRead on the second and third,
		// giving a single DUPLICATE_BATCH_READ_MAP.
		boolean foundBatchRead      = false;
		boolean foundBatchWrite      = false;
		boolean foundRealTimeRead   = false;
		boolean foundRealTimeWrite  = false;
		boolean errorBatchRead      = false;
		boolean errorBatchWrite     = false;
		boolean errorRealTimeRead   = false;
		boolean errorRealTimeWrite  = false;				
		
		// A null result means there are no mappings to count; maps with no characteristic are
		// ignored.
		List<Mapping> doMaps = CanonicalDataModelUtils.getDataObjectMappings(dataObject);
		if (doMaps != null) {
			for (int i=0; i < doMaps.size(); i++) {
				DataObjectMapCharacteristic characteristic = DataObjectMappingUtils.getCharacteristic(doMaps.get(i));
				if (characteristic != null) {
					// Any method other than read falls into the write branch. A map that is both
					// batch and real-time counts toward both categories, since the two mode tests
					// are separate ifs.
					if (characteristic.getMethod() == MethodKind.read) {
						if (characteristic.isBatchMode()) {
							if (foundBatchRead) { 
								errorBatchRead = true;
							} else {
								foundBatchRead = true;
							}
						}
						if(characteristic.isRealTimeMode()) {
							if (foundRealTimeRead) {
								errorRealTimeRead = true;
							} else {
								foundRealTimeRead = true;
							}
						}							
					} else {
						if (characteristic.isBatchMode()) {
							if(foundBatchWrite) {
								errorBatchWrite = true;
							} else {
								foundBatchWrite = true;
							}
						} 
						if (characteristic.isRealTimeMode()) {
							if (foundRealTimeWrite) {
								errorRealTimeWrite = true;
							} else {
								foundRealTimeWrite = true;
							}						
						}
					}
				}									
			}
		}
		
		// Diagnostics come out in a fixed order: batch read, batch write, real-time read,
		// real-time write. Read duplicates point at READ_MAPPINGS and write duplicates at
		// WRITE_MAPPINGS.
		if (errorBatchRead) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(dataObject);
			diagnostic.setConstraintId(DUPLICATE_BATCH_READ_MAP_CONSTRAINT);
			diagnostic.addFailureObject(dataObject, 
					Collections.singletonList(CanonicalDataObject.Properties.READ_MAPPINGS));
			String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.DUPLICATE_BATCH_READ_MAP,
														dataObject.getName());
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		
		if (errorBatchWrite) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(dataObject);
			diagnostic.setConstraintId(DUPLICATE_BATCH_WRITE_MAP_CONSTRAINT);
			diagnostic.addFailureObject(dataObject, 
					Collections.singletonList(CanonicalDataObject.Properties.WRITE_MAPPINGS));
			String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.DUPLICATE_BATCH_WRITE_MAP,
														dataObject.getName());
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		
		if (errorRealTimeRead) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(dataObject);
			diagnostic.setConstraintId(DUPLICATE_REAL_TIME_READ_MAP_CONSTRAINT);
			diagnostic.addFailureObject(dataObject, 
					Collections.singletonList(CanonicalDataObject.Properties.READ_MAPPINGS));
			String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.DUPLICATE_REAL_TIME_READ_MAP,
														dataObject.getName());				
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		
		if (errorRealTimeWrite) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(dataObject);
			diagnostic.setConstraintId(DUPLICATE_REAL_TIME_WRITE_MAP_CONSTRAINT);
			diagnostic.addFailureObject(dataObject, 
					Collections.singletonList(CanonicalDataObject.Properties.WRITE_MAPPINGS));
			String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.DUPLICATE_REAL_TIME_WRITE_MAP,
					dataObject.getName());	
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		
	}	
}
