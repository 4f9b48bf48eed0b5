/*
 * Validates a rank transformation. Superclass and row-scope checks run first. One pass over the
 * fields of the first rank interface then sorts each field as the RANKINDEX field or a rank field,
 * reporting rank fields that are also group-by or binary typed and tracking the rank-field count
 * with two flags. After the pass, diagnostics are added for a missing RANKINDEX field, a RANKINDEX
 * field that is not output-only, no rank field, or more than one rank field. Both cache sizes are
 * checked last, and every failure is appended to the caller's list rather than thrown.
 */
package com.valmeto.metadata.common.transformation.rank.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationParserContext;
import com.valmeto.metadata.common.transformation.rank.RankDataInterface;
import com.valmeto.metadata.common.transformation.rank.RankField;
import com.valmeto.metadata.common.transformation.rank.RankTx;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.ArrayList;
import java.util.List;

public final class RankTxEvaluator implements Evaluator 
{
	/**
	 * These ids are copied onto each diagnostic, and RanktxMsg supplies the matching message
	 * texts.
	 */
	private static final String NO_RANKINDEX_FIELD_CONSTRAINT = "NO_RANKINDEX_FIELD";
	private static final String NO_RANK_FIELD_CONSTRAINT = "NO_RANK_FIELD";
	private static final String MULTIPLE_RANK_FIELDS_CONSTRAINT = "MULTIPLE_RANK_FIELDS";
	private static final String RANK_AND_GROUP_FIELD_CONSTRAINT = "RANK_AND_GROUP_FIELD";
	private static final String RANKINDEX_FIELD_NOT_OUTPUT_ONLY_CONSTRAINT = "RANKINDEX_FIELD_NOT_OUTPUT_ONLY";
	private static final String RANKFIELD_DATATYPE_BINARY_CONSTRAINT = "RANKFIELD_DATATYPE_BINARY";
	
	/**
	 * The name is compared ignoring case, so "rankindex" or "RankIndex" also marks the index
	 * field.
	 */
	public static final String RANKINDEX = "RANKINDEX";
	
	
	/**
	 * This method evaluates the constraints for a RankTx
	 */
	@Override
	public final void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) 
			throws UnresolvableEvaluatorException 
	{
		RankTx rankTx = (RankTx) targetObject;
		
		validationServiceProvider.evaluateSuperObject(RankTx.ICLASS, targetObject, returnDiagnostics);
        
        // Apply ROW_SCOPE Exclusion Constraints
		TransformationEvaluatorUtils.applyRowScopeExclusionConstraint(rankTx, rankTx.getScope(), 
				RankTx.Properties.SCOPE, returnDiagnostics, validationServiceProvider);
		
		// Check for rankIndexField
		boolean rankIndexFieldFound = false;
		
		// Check for exactly one RankField
		boolean rankFieldFound = false;
		// The code uses two booleans instead of a count. rankFieldFound marks the first rank field
		// and this flag marks any later one, so three rank fields still produce a single
		// MULTIPLE_RANK_FIELDS diagnostic.
		boolean multipleRankFieldsFound = false;
		
		// This stays null unless a field named RANKINDEX is seen. The output-only check reads it
		// only after testing rankIndexFieldFound.
		RankField rankIndexField = null;
		
		// Without a rank interface the loop is skipped, so both the missing-RANKINDEX and
		// missing-rank-field diagnostics are reported.
		if(rankTx.hasRankInterface())
		{
			// Only the first rank interface is inspected.
			RankDataInterface rankDI = (RankDataInterface)rankTx.getRankInterface().get(0);
			List<RankField> rankFields = rankDI.getRankFields();
			
				for(RankField rankField : rankFields) 
				{
					// If two fields match this name, the later one overwrites rankIndexField, and
					// only that one is checked for output-only.
					if(rankField.getName().equalsIgnoreCase(RANKINDEX))
					{
						rankIndexField = rankField;
						rankIndexFieldFound = true;
						// The index field skips every later step. It is never counted as a rank
						// field even if isRank is true, and it gets no derivable-field check.
						continue;
					}
					else if(rankField.isRank())
					{
						// check that the rank field is not also a group by
						if(rankField.isGroupBy())
						{
							Diagnostic diagnostic = new Diagnostic();
							diagnostic.setRootObject(targetObject);
							List<IProperty> failProps = new ArrayList<IProperty>();
							IProperty failedProperty = RankField.Properties.GROUP_BY;
							failProps.add(failedProperty);
							// Here the failure object is the field itself with GROUP_BY as the
							// failed property, whereas the count checks below point at the
							// transformation.
							diagnostic.addFailureObject(rankField, failProps);
							diagnostic.setConstraintId(RANK_AND_GROUP_FIELD_CONSTRAINT);
							String message = RanktxMsg.getText(RanktxMsg.RANK_AND_GROUP_FIELD, ValidationUtils.getName(rankField), ValidationUtils.getName(rankTx));
							diagnostic.addErrorMessage(message);
							returnDiagnostics.add(diagnostic);
						}
						
						// This is an identity comparison against the platform's binary type
						// instance.
						if(rankField.getType() == Platform.binaryDT)
						{
							// RankField cannot be of Binary Data type 
							Diagnostic diagnostic = new Diagnostic();
							diagnostic.setRootObject(targetObject);
							List<IProperty> failProps = new ArrayList<IProperty>();
							IProperty failedProperty = RankField.Properties.RANK;
							failProps.add(failedProperty);
							// The failure is attributed to the field's RANK property, so it sits
							// beside any group-by diagnostic on the same field.
							diagnostic.addFailureObject(rankField, failProps);
							diagnostic.setConstraintId(RANKFIELD_DATATYPE_BINARY_CONSTRAINT);
					
							String message = RanktxMsg.getText(RanktxMsg.RANKFIELD_DATATYPE_BINARY, ValidationUtils.getName(rankTx), rankField.getName());
							diagnostic.addErrorMessage(message);
							returnDiagnostics.add(diagnostic);							
						}
						
						// assert there is only one RANK field
						if (rankFieldFound)
						{
							multipleRankFieldsFound = true;
						}
						else
						{
							rankFieldFound = true;
						}
					}

					// Evaluate derivable field constraints only when this transformation is reusable
					if (TransformationEvaluatorUtils.isReusableTransformation(rankTx))
					{
						// Reached for every non-index field, whether rank or not, and a new parser
						// context is built for each field.
						IParserContext parserContext = new TransformationParserContext(rankTx);
						// The field's group-by flag is passed to the shared derivable-field check.
						TransformationEvaluatorUtils.evaluateDerivableFieldConstraints(rankField, rankField.isGroupBy(), rankTx, parserContext, returnDiagnostics, validationServiceProvider);
					}
				}							
		}
	
		// Assert that rank index field is found
		
		if(!rankIndexFieldFound)
		{
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(targetObject);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty = RankDataInterface.Properties.TX_FIELDS;
			failProps.add(failedProperty);
			// Field-level count and presence failures point at the transformation with the
			// TX_FIELDS property, not at a specific field.
			diagnostic.addFailureObject(rankTx, failProps);
			diagnostic.setConstraintId(NO_RANKINDEX_FIELD_CONSTRAINT);
		
			String message = RanktxMsg.getText(RanktxMsg.NO_RANKINDEX_FIELD, ValidationUtils.getName(rankTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		
		// Assert that the RANKINDEX is marked as output only.
		if(rankIndexFieldFound && (rankIndexField.isInput() || !rankIndexField.isOutput()))
		{
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(targetObject);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty = RankDataInterface.Properties.TX_FIELDS;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(rankTx, failProps);
			diagnostic.setConstraintId(RANKINDEX_FIELD_NOT_OUTPUT_ONLY_CONSTRAINT);
	
			String message = RanktxMsg.getText(RanktxMsg.RANKINDEX_FIELD_NOT_OUTPUT_ONLY, ValidationUtils.getName(rankTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		
		// Assert that exactly one rank field is found
		
		if(!rankFieldFound)
		{
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(targetObject);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty = RankDataInterface.Properties.TX_FIELDS;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(rankTx, failProps);
			diagnostic.setConstraintId(NO_RANK_FIELD_CONSTRAINT);
		
			String message = RanktxMsg.getText(RanktxMsg.NO_RANK_FIELD, ValidationUtils.getName(rankTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		
		// Reported once, however many extra rank fields there are.
		if(multipleRankFieldsFound)
		{
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(targetObject);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty = RankDataInterface.Properties.TX_FIELDS;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(rankTx, failProps);
			diagnostic.setConstraintId(MULTIPLE_RANK_FIELDS_CONSTRAINT);
	
			String message = RanktxMsg.getText(RanktxMsg.MULTIPLE_RANK_FIELDS, ValidationUtils.getName(rankTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		
		// Apply index cache size constraint
		TransformationEvaluatorUtils.applyCacheSizeConstraint(rankTx, rankTx.getIndexCacheSize(), 
				RankTx.Properties.INDEX_CACHE_SIZE, returnDiagnostics, validationServiceProvider);
		
		// Apply data cache size constraint
		TransformationEvaluatorUtils.applyCacheSizeConstraint(rankTx, rankTx.getDataCacheSize(), 
				RankTx.Properties.DATA_CACHE_SIZE, returnDiagnostics, validationServiceProvider);
	}
}
