/*
 * Validates a Java transformation for the Hive engine by appending one diagnostic per violated
 * rule to the caller's list rather than throwing. High precision is rejected regardless of scope.
 * After that, the scope decides: row scope requires a stateless transformation, transaction scope
 * is always rejected, and any other scope needs at least one group-by input field. Each diagnostic
 * names the transformation as root and failure object, points at the offending property, carries
 * one of the constraint ids below, and gets its text from HivejavatxMsg with the transformation's
 * name as argument. One call can therefore add at most two diagnostics.
 */
package com.valmeto.metadata.common.transformation.javatx.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;
import com.valmeto.metadata.common.transformation.javatx.JavaDataInterface;
import com.valmeto.metadata.common.transformation.javatx.JavaField;
import com.valmeto.metadata.common.transformation.javatx.JavaTx;

import java.util.ArrayList;
import java.util.List;

public class HiveJavaTxEvaluator extends HiveAbstractTransformationEvaluator {

	/**
	 * Constraint ids set on the diagnostics so callers can tell the failed rules apart; each rule
	 * uses a distinct one.
	 */
	private static final String JAVATX_ROWSCOPE_STATEFULL = "JAVATX_ROWSCOPE_STATEFULL";
	private static final String JAVATX_ALLINPUT_NOKEYS = "JAVATX_ALLINPUT_NOKEYS";
	private static final String JAVATX_HIGHPRECISION = "JAVATX_HIGHPRECISION";
	private static final String JAVATX_TRANSACTIONSCOPE_CONSTRAINT = "JAVATX_TRANSACTIONSCOPE";

	@Override
	protected void doTxSpecificValidation(AbstractTransformation tx,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) {
		// The cast requires that only JavaTx instances reach this evaluator; any other
		// transformation raises ClassCastException.
		JavaTx javaTx = (JavaTx) tx;
		if (javaTx.isHighPrecisionSelected()) {
			final Diagnostic diagnostic = new HiveDiagnostic();
			diagnostic.setRootObject(javaTx);
			final List<IProperty> failProps = new ArrayList<IProperty>();
			// The failure list holds only the property at fault, here the high-precision flag.
			final IProperty failedProperty = JavaTx.Properties.HIGH_PRECISION_SELECTED;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(javaTx, failProps);
			diagnostic.setConstraintId(JAVATX_HIGHPRECISION);
			// The transformation name is the sole message argument: it fills the pattern when the
			// bundle entry exists, or is appended in brackets by the fallback text.
			final String message = HivejavatxMsg.getText(HivejavatxMsg.HIVE_JAVA_HIGHPRECISION_ENABLED, ValidationUtils.getName(javaTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}

		// Scope is compared by identity with the enum constants; a null scope matches neither and
		// falls to the final branch, where it is checked for group-by keys.
		if (javaTx.getScope() == TransformationScope.row) {
			//If JavaTx has row scope then it must be stateless
			if (!javaTx.isStateless()) { 
				final Diagnostic diagnostic = new HiveDiagnostic();
				diagnostic.setRootObject(javaTx);
				final List<IProperty> failProps = new ArrayList<IProperty>();
				final IProperty failedProperty = JavaTx.Properties.STATELESS; 
				failProps.add(failedProperty);
				diagnostic.addFailureObject(javaTx, failProps);
				diagnostic.setConstraintId(JAVATX_ROWSCOPE_STATEFULL);
				final String message = HivejavatxMsg.getText(HivejavatxMsg.HIVE_JAVA_ROWSCOPE_STATEFULL, ValidationUtils.getName(javaTx));
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}
		} else if (javaTx.getScope() == TransformationScope.transaction) {
			//JavaTx can not have transaction scope
			final Diagnostic diagnostic = new HiveDiagnostic();
			diagnostic.setRootObject(javaTx);
			final List<IProperty> failProps = new ArrayList<IProperty>();
			final IProperty failedProperty = JavaTx.Properties.SCOPE; 
			failProps.add(failedProperty);
			diagnostic.addFailureObject(javaTx, failProps);
			diagnostic.setConstraintId(JAVATX_TRANSACTIONSCOPE_CONSTRAINT);
			final String message = HivejavatxMsg.getText(HivejavatxMsg.HIVE_JAVA_TRANSACTIONSCOPE, ValidationUtils.getName(javaTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		} else {
			//There needs to be at least one group-by input field on JavaTx
			boolean hasPartitionKey = false; 
			// Only input interfaces are scanned, and within them only fields that are both
			// group-by and input count. The flag is never reset, so one such field anywhere
			// suffices. Example: an input interface with fields a (input, group-by) and b (input)
			// passes via a.
			for (final JavaDataInterface di : javaTx.getJavaInterfaces()) {
				if (!di.isInput()) {
					continue;
				}
				for (final JavaField field : di.getJavaFields()) {
					if (field.isGroupBy() && field.isInput()) {
						hasPartitionKey = true;
					}
				}
			}
			if (!hasPartitionKey) {
				final Diagnostic diagnostic = new HiveDiagnostic();
				diagnostic.setRootObject(javaTx);
				final List<IProperty> failProps = new ArrayList<IProperty>();
				// The failure points at the interface list as a whole, since no single field is at
				// fault.
				final IProperty failedProperty = JavaTx.Properties.JAVA_INTERFACES; 
				failProps.add(failedProperty);
				diagnostic.addFailureObject(javaTx, failProps);
				diagnostic.setConstraintId(JAVATX_ALLINPUT_NOKEYS);
				final String message = HivejavatxMsg.getText(HivejavatxMsg.HIVE_JAVA_ALLINPUT_NOKEY, ValidationUtils.getName(javaTx));
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}
		}
	}

}
