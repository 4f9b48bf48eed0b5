/*
 * Hive validation for source transformations. It runs the source-class checks, then, for sources
 * read through an HDFS adapter operation, drops the binary-type-not-supported diagnostics those
 * checks raised for this transformation.
 */
package com.valmeto.metadata.common.transformation.source.evaluator.hive;

import com.valmeto.adapter.sdkadapter.aso.D_ASOOperation;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.resourceaccess.evaluator.hive.HiveResourceAccessTxEvaluator;
import com.valmeto.metadata.common.transformation.source.SourceTx;

import java.util.Iterator;
import java.util.List;

public class HiveSourceTxEvaluator extends HiveResourceAccessTxEvaluator {
	private static final String BINARY_TYPE_NOT_SUPPORTED_CONSTRAINT = "BINARY_TYPE_NOT_SUPPORTED";

	@Override
	protected void doTxSpecificValidation(AbstractTransformation atx, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

		SourceTx tx = (SourceTx) atx;
		validationServiceProvider.evaluateSuperObject(SourceTx.ICLASS, tx, returnDiagnostics);

		if (tx.getDso() instanceof D_ASOOperation
				&& ((D_ASOOperation) tx.getDso()).getBaseASO().getExtensionId().equals("com.valmeto.adapter.hdfs")) {
			// Iterator.remove avoids the ConcurrentModificationException that removing through the
			// list during iteration would cause. Diagnostics rooted at other objects, including
			// ones already in the list before this call, are kept.
			for (Iterator<Diagnostic> it = returnDiagnostics.iterator(); it.hasNext();) {
				Diagnostic diag = it.next();
				if (diag.getConstraintId().equals(BINARY_TYPE_NOT_SUPPORTED_CONSTRAINT)
						&& diag.getRootObject().equals(tx)) {
					it.remove();
				}
			}
		}
	}
}
