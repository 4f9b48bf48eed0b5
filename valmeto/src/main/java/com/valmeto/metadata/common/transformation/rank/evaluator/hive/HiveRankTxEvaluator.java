/*
 * Checks a rank transformation for the Hive engine and reports problems as diagnostics appended to
 * the caller's list. doTxSpecificValidation casts the transformation to RankTx and builds a parser
 * context. It then runs the shared stateful-variable check, followed by the case-sensitivity check
 * on rank fields. The case check and the static evaluateFieldExpressions both look only at the
 * first rank data interface. evaluateFieldExpressions runs the derivable-field constraint check on
 * each field of that interface with the caller's parser context.
 */
package com.valmeto.metadata.common.transformation.rank.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.evaluator.HiveExprUtils;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.TransformationParserContext;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;
import com.valmeto.metadata.common.transformation.rank.RankDataInterface;
import com.valmeto.metadata.common.transformation.rank.RankField;
import com.valmeto.metadata.common.transformation.rank.RankTx;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HiveRankTxEvaluator extends HiveAbstractTransformationEvaluator {

	/**
	 * Constraint id set on every case-sensitivity diagnostic, so consumers can tell this failure
	 * apart from others without reading the message text.
	 */
	private static final String CASE_INSENSITIVE_RANK_NOT_SUPPORTED_CONSTRAINT = "CASE_INSENSITIVE_RANK_NOT_SUPPORTED";

	@Override
	protected void doTxSpecificValidation(AbstractTransformation tx,	List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {
		// Throws ClassCastException if tx is not a RankTx.
		RankTx rankTx = (RankTx)tx;
		IParserContext parserContext = new TransformationParserContext(rankTx);
		// Runs before the case check, so any stateful-variable diagnostics come first in
		// returnDiagnostics.
		HiveExprUtils.checkStatefulVariables(rankTx, returnDiagnostics);
		
		validateCaseSensitive(rankTx, returnDiagnostics, parserContext, validationServiceProvider);
		
	}
	
	private void validateCaseSensitive(RankTx rankTx, List<Diagnostic> returnDiagnostics, IParserContext parserContext, ObjectValidator  validationServiceProvider) {


		// works only for single rankinterface
		if (rankTx.hasRankInterface()) {
			// Only interface 0 is examined; fields of any further rank interface are not checked.
			RankDataInterface rankDI = (RankDataInterface) rankTx.getRankInterface().get(0);
			List<RankField> rankFields = rankDI.getRankFields();
			for (Iterator<RankField> iteratorRankFields = rankFields.iterator(); iteratorRankFields.hasNext();) {
				RankField rankField = iteratorRankFields.next();

				// if case sensitive property is false, and a rank field's type is string || text
				if(!rankTx.isCaseSensitive() && rankField.isRank() && (rankField.getType().equals(Platform.stringDT) || rankField.getType().equals(Platform.textDT))) {
					Diagnostic diagnostic  = new HiveDiagnostic();
					diagnostic.setRootObject(rankTx);

					List<IProperty>  failProps = new ArrayList<IProperty>();
					IProperty  failedProperty = RankTx.Properties.CASE_SENSITIVE;
					failProps.add(failedProperty);
					// The root object is the transformation, but the failure object is the
					// offending field, tagged with the transformation's CASE_SENSITIVE property as
					// the failing property.
					diagnostic.addFailureObject(rankField,failProps);
					diagnostic.setConstraintId(CASE_INSENSITIVE_RANK_NOT_SUPPORTED_CONSTRAINT);
					// Passes the transformation name and the field name as the first and second
					// format arguments of the bundle text.
					String message = HiveranktxMsg.getText(HiveranktxMsg.CASE_INSENSITIVE_RANK_NOT_SUPPORTED, ValidationUtils.getName(rankTx), ValidationUtils.getName(rankField));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				}
			}
		}
	}
	
    /**
     * Static, so it can be called without an evaluator instance. Like the case check, it walks
     * only the first rank interface, and each field's diagnostics are appended in field order.
     */
    public static void evaluateFieldExpressions(RankTx rankTx, List<Diagnostic> returnDiagnostics, IParserContext parserContext, ObjectValidator validationServiceProvider) {
    	

          // works only for single rankinterface
          if (rankTx.hasRankInterface()) {
                RankDataInterface rankDI = (RankDataInterface) rankTx.getRankInterface().get(0);
                List<RankField> rankFields = rankDI.getRankFields();
                for (Iterator<RankField> iteratorRankFields = rankFields.iterator(); iteratorRankFields.hasNext();) {
                      RankField rankField = iteratorRankFields.next();
                      HiveExprUtils.evaluateDerivableFieldConstraints(rankField, true, rankTx, parserContext, returnDiagnostics, validationServiceProvider);
                }
          }
    }


}
