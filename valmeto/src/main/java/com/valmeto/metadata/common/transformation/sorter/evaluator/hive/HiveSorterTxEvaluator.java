/*
 * Rejects case-insensitive sorting for Hive: when the sorter transformation is not case sensitive,
 * one Hive diagnostic is added to the caller's list. It points at the case-sensitive property and
 * carries a localized message built from the transformation's name.
 */
package com.valmeto.metadata.common.transformation.sorter.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;
import com.valmeto.metadata.common.transformation.sorter.SorterTx;

import java.util.ArrayList;
import java.util.List;

public class HiveSorterTxEvaluator extends HiveAbstractTransformationEvaluator {

    private static final String CASE_INSENSITIVE_SORTER_NOT_SUPPORTED_CONSTRAINT = "CASE_INSENSITIVE_SORTER_NOT_SUPPORTED" ;

    @Override
    protected void doTxSpecificValidation(AbstractTransformation tx,
                              List<Diagnostic> returnDiagnostics,
                              ObjectValidator validationServiceProvider){
        // The cast throws ClassCastException if a transformation other than a sorter is passed in.
        SorterTx sorterTx = (SorterTx) tx;
        // For hive mode case in-sensitive sorter cannot be supported
        if (!sorterTx.isCaseSensitive()){

            Diagnostic diagnostic = new HiveDiagnostic();
            diagnostic.setRootObject(sorterTx);

            // The failure list holds only the case-sensitive property, so the diagnostic marks
            // that setting as the cause rather than the whole transformation.
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = SorterTx.Properties.CASE_SENSITIVE;
            failProps.add(failedProperty);

            diagnostic.addFailureObject(sorterTx,failProps);
            diagnostic.setConstraintId(CASE_INSENSITIVE_SORTER_NOT_SUPPORTED_CONSTRAINT);
            // The display name is the single format argument. Without a bundle, the text falls
            // back to the message key followed by the name in brackets.
            String message = HivesortertxMsg.getText(HivesortertxMsg.CASE_INSENSITIVE_SORTER_NOT_SUPPORTED,ValidationUtils.getName(sorterTx));
            diagnostic.addErrorMessage(message);

            returnDiagnostics.add(diagnostic);
            }

    }

}
