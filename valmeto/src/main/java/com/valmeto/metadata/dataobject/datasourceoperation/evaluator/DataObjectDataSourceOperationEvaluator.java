/*
 * Validates a data object data source operation by running a chain of checks and adding one
 * diagnostic for the first check that fails. The superclass evaluation runs first. After that, the
 * checks are: the operation has a canonical data object (CDO), the CDO's data object type is
 * non-null and validates, the CDO has at least one read mapping, and the first read mapping
 * validates. Each check is nested in the success branch of the one before it, so a failure skips
 * every later check. Every diagnostic this class adds is rooted at the operation, names its CDO
 * property as the failing property, and carries a message built by DataobjectdsoMsg.
 */
package com.valmeto.metadata.dataobject.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.dataobjectmap.MethodKind;
import com.valmeto.metadata.common.mapping.dataobjectmap.evaluator.DataObjectMappingUtils;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.dataobject.datasourceoperation.DataObjectDataSourceOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DataObjectDataSourceOperation Evaluator enforces super class and Contained Objects satisfy constraints
 */

public final class DataObjectDataSourceOperationEvaluator implements Evaluator
{
    /** Diagnostic associated with an invalid read mapping of the data object */
    private static final String INVALID_MAPPING_CONSTRAINT = "INVALID_MAPPING";

    /** Diagnostic associated with a data object that has no read mapping */
    private static final String MISSING_MAPPING_CONSTRAINT = "MISSING_MAPPING";

    /** Diagnostic associated with DataObjectDataSourceOperation instance with unset data object */
    private static final String MISSING_DATA_OBJECT_CONSTRAINT = "MISSING_DATA_OBJECT";

    /** Diagnostic associated with DataObjectDataSourceOperation instance with invalid data object */
    private static final String INVALID_DATA_OBJECT_CONSTRAINT = "INVALID_DATA_OBJECT";


    /**
     * {@inheritDoc}
     *
     * Executes the following validations upon the passed in Data Object Data Source Operation object
     * - Evaluate the super class constraints
     * - The data object is not null
     * - The data object is valid
     * - The data object has a mapping for read
     * - The mapping is valid
     */
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
                                    ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException
    {
        // A target that is not a DataObjectDataSourceOperation throws ClassCastException here,
        // before any diagnostics are added.
        DataObjectDataSourceOperation doDso = (DataObjectDataSourceOperation)targetObject;
        // Superclass diagnostics go into the caller's list first. The result is not checked, so
        // the checks below run even when the superclass constraints fail.
        validationServiceProvider.evaluateSuperObject(DataObjectDataSourceOperation.ICLASS, doDso,
                returnDiagnostics);

        CanonicalDataObject dataObject = doDso.getCdo();
        // A missing CDO ends the evaluation after one MISSING_DATA_OBJECT diagnostic, because
        // every later step dereferences dataObject.
        if (dataObject == null)
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(doDso);
            diagnostic.addFailureObject(doDso, Collections.singletonList(DataObjectDataSourceOperation.Properties.CDO));
            diagnostic.setConstraintId(MISSING_DATA_OBJECT_CONSTRAINT);
            String message = DataobjectdsoMsg.getText(DataobjectdsoMsg.MISSING_DATA_OBJECT, doDso.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
            return;
        }

        ComplexType cdoType = dataObject.getDataObject().getDataObjectType();
        // A null type is reported as INVALID_DATA_OBJECT in the else branch, the same as a type
        // that fails validation.
        if (cdoType != null)
        {
            // The type's own diagnostics are written straight into returnDiagnostics. The boolean
            // only decides whether the mapping check runs.
            boolean isValid = validationServiceProvider.evaluateObject(cdoType, returnDiagnostics);
            if (isValid)
            {
                // Only mappings for the read method kind count here. An empty list leads to
                // MISSING_MAPPING.
                List<Mapping> mappings = DataObjectMappingUtils.getDataObjectMapping(dataObject, MethodKind.read);
                if (!mappings.isEmpty())
                {
                    // Mapping diagnostics are collected in a separate list, so they reach the
                    // caller only when the mapping is invalid. When the mapping validates, they
                    // are discarded.
                    List<Diagnostic> subMappingDiags = new ArrayList<Diagnostic>();
                    // Only the first read mapping is validated. Any further read mappings are not
                    // examined.
                    Mapping mapping = mappings.get(0);
                    boolean valid = validationServiceProvider.evaluateObject(mapping, subMappingDiags);
                    if (!valid)
                    {
                        // The mapping's own diagnostics are added ahead of the summary diagnostic
                        // for the operation.
                        returnDiagnostics.addAll(subMappingDiags);
                        Diagnostic diagnostic = new Diagnostic();
                        diagnostic.setRootObject(doDso);
                        diagnostic.addFailureObject(doDso, Collections.singletonList(
                                DataObjectDataSourceOperation.Properties.CDO));
                        diagnostic.setConstraintId(INVALID_MAPPING_CONSTRAINT);

                    // The arguments fill placeholders 0 and 1. For a data object "Orders" with
                    // mapping "m1", if the bundle lacks the message code, getText falls back to
                    // "INVALID_MAPPING [Orders, m1]".
                    String message = DataobjectdsoMsg.getText(DataobjectdsoMsg.INVALID_MAPPING, dataObject.getName(), mapping.getName());
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                }
                else
                {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(doDso);
                    diagnostic.addFailureObject(doDso, Collections.singletonList(DataObjectDataSourceOperation.Properties.CDO));
                    diagnostic.setConstraintId(MISSING_MAPPING_CONSTRAINT);
                    // Only the data object name is passed, for placeholder 0.
                    String message = DataobjectdsoMsg.getText(DataobjectdsoMsg.MISSING_MAPPING, dataObject.getName());
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            }
            else
            {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(doDso);
                diagnostic.addFailureObject(doDso, Collections.singletonList(DataObjectDataSourceOperation.Properties.CDO));
                diagnostic.setConstraintId(INVALID_DATA_OBJECT_CONSTRAINT);
                // This message names the operation, not the data object, even though the failure
                // lies in the data object's type.
                String message = DataobjectdsoMsg.getText(DataobjectdsoMsg.INVALID_DATA_OBJECT, doDso.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
        else
        {
            // This has the same constraint id and message as the failed-validation branch, so the
            // two cases cannot be told apart by id.
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(doDso);
            diagnostic.addFailureObject(doDso, Collections.singletonList(DataObjectDataSourceOperation.Properties.CDO));
            diagnostic.setConstraintId(INVALID_DATA_OBJECT_CONSTRAINT);
            String message = DataobjectdsoMsg.getText(DataobjectdsoMsg.INVALID_DATA_OBJECT, doDso.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }
}
