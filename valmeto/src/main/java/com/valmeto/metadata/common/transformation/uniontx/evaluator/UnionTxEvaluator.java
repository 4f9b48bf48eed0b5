/*
 * Validates a union transformation's groups and fields, adding error diagnostics to the caller's
 * list instead of throwing. evaluateConstraints first runs the inherited UnionTx checks. It then
 * scans the groups once with flags, requiring at least one input group and a single non-input
 * group. Finally it calls validateSameSetOfFields, which compares each group's field list with the
 * first group's and stops at the first difference. Every diagnostic targets the UNION_INTERFACES
 * property and takes its text from UniontxMsg, with the union's name as the first argument.
 */
package com.valmeto.metadata.common.transformation.uniontx.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.uniontx.UnionDataInterface;
import com.valmeto.metadata.common.transformation.uniontx.UnionField;
import com.valmeto.metadata.common.transformation.uniontx.UnionTx;

import java.util.ArrayList;
import java.util.List;

public final class UnionTxEvaluator implements Evaluator
{
    /**
     * Constraint ids stored on diagnostics; they equal the message keys in UniontxMsg, but the
     * text itself always comes from the enum.
     */
    private static final String SINGLE_OUTPUT_ONLY_GROUP_CONSTRAINT = "SINGLE_OUTPUT_ONLY_GROUP";
    private static final String ATLEAST_ONE_INPUT_ONLY_GROUP_CONSTRAINT = "ATLEAST_ONE_INPUT_ONLY_GROUP";
    private static final String MISMATCHED_FIELDS_CONSTRAINT = "MISMATCHED_FIELDS";

    /**
     * Group checks run before field checks, so one invalid union can yield several diagnostics in
     * one call; a non-UnionTx argument makes the cast throw ClassCastException.
     */
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
        throws UnresolvableEvaluatorException
    {
        UnionTx unionTx = (UnionTx) targetObject;
        // Inherited UnionTx constraints are evaluated first and write into the same diagnostics
        // list.
        validationServiceProvider.evaluateSuperObject(UnionTx.ICLASS, targetObject, returnDiagnostics);

        List<UnionDataInterface> unionDIs = unionTx.getUnionInterfaces();
        boolean foundInputGroup = false;
        boolean foundOutputGroup = false;
        boolean noIOGroupYet = true;
        // Caps the extra-output error at one per union, however many surplus non-input groups
        // exist.
        boolean outputGroupErrorAlreadyLogged = false;
        for (UnionDataInterface unionDI : unionDIs)
        {
            // A group flagged both input and output gets a SINGLE_OUTPUT_ONLY_GROUP error and
            // counts as neither an input nor the output group.
            if (unionDI.isInput() && unionDI.isOutput() && noIOGroupYet)
            {
                noIOGroupYet = true;
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(unionTx);
                List<IProperty> failProps = new ArrayList<IProperty>();
                IProperty failedProperty = UnionTx.Properties.UNION_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(unionTx, failProps);
                diagnostic.setConstraintId(SINGLE_OUTPUT_ONLY_GROUP_CONSTRAINT);
                String message = UniontxMsg.getText(UniontxMsg.SINGLE_OUTPUT_ONLY_GROUP, ValidationUtils.getName(unionTx));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
            else if (unionDI.isInput())
            {
                foundInputGroup = true;
            }
            else if (foundOutputGroup && !outputGroupErrorAlreadyLogged)
            {
                outputGroupErrorAlreadyLogged = true;
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(unionTx);
                List<IProperty> failProps = new ArrayList<IProperty>();
                IProperty failedProperty = UnionTx.Properties.UNION_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(unionTx, failProps);
                diagnostic.setConstraintId(SINGLE_OUTPUT_ONLY_GROUP_CONSTRAINT);
                String message = UniontxMsg.getText(UniontxMsg.SINGLE_OUTPUT_ONLY_GROUP, ValidationUtils.getName(unionTx));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
            else
            {
                foundOutputGroup = true;
            }
        }
        // The single-output constraint is reused when no output group exists at all; an empty
        // group list fails both this check and the input check below.
        if (!foundOutputGroup)
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(unionTx);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = UnionTx.Properties.UNION_INTERFACES;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(unionTx, failProps);
            diagnostic.setConstraintId(SINGLE_OUTPUT_ONLY_GROUP_CONSTRAINT);
            String message = UniontxMsg.getText(UniontxMsg.SINGLE_OUTPUT_ONLY_GROUP, ValidationUtils.getName(unionTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

        if (!foundInputGroup)
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(unionTx);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = UnionTx.Properties.UNION_INTERFACES;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(unionTx, failProps);
            diagnostic.setConstraintId(ATLEAST_ONE_INPUT_ONLY_GROUP_CONSTRAINT);
            String message = UniontxMsg.getText(UniontxMsg.ATLEAST_ONE_INPUT_ONLY_GROUP, ValidationUtils.getName(unionTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

        // Field comparison runs even when the group checks above already failed.
        validateSameSetOfFields(unionTx, returnDiagnostics, validationServiceProvider);
    }

    /**
     * Compares every group with the first one position by position, including the first group
     * against itself, and reports at most one MISMATCHED_FIELDS diagnostic naming the union, the
     * offending group and the first group.
     */
    private void validateSameSetOfFields(UnionTx unionTx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
    {
        List<UnionDataInterface> unionDIs = unionTx.getUnionInterfaces();
        // With no groups there is nothing to compare; the caller has already reported both
        // missing-group errors.
        if (unionDIs.size() == 0)
        {
            return;
        }
        List<UnionField> unionFields = unionDIs.get(0).getUnionFields();

        for (UnionDataInterface unionDI : unionDIs)
        {
            //Short-circuit when the number of fields don't match
            if (unionDI.getUnionFields().size() != unionFields.size())
            {
                // Example: if the first group has three fields and another has two, this
                // diagnostic names that group and the method ends without comparing field types.
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(unionTx);
                List<IProperty> failProps = new ArrayList<IProperty>();
                IProperty failedProperty = UnionTx.Properties.UNION_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(unionTx, failProps);
                diagnostic.setConstraintId(MISMATCHED_FIELDS_CONSTRAINT);
                String message = UniontxMsg.getText(UniontxMsg.MISMATCHED_FIELDS, ValidationUtils.getName(unionTx),
                                                ValidationUtils.getName(unionDI), ValidationUtils.getName(unionDIs.get(0)));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
                return;
            }

            //Check the datatype, precision, scale and name of each field, position by position
            for (int i = 0;i < unionFields.size();i++)
            {
                // Fields are matched by index, so identical fields in a different order are
                // reported as a mismatch.
                UnionField field = unionFields.get(i);
                UnionField otherField = unionDI.getUnionFields().get(i);
                // A difference in any one of type, precision, scale or name fails the pair.
                if  (!(field.getType().equals(otherField.getType()) &&
                    field.getPrecision() == otherField.getPrecision() &&
                    field.getScale() == otherField.getScale() && field.getName().equals(otherField.getName())))
                {
                      Diagnostic diagnostic = new Diagnostic();
                      diagnostic.setRootObject(unionTx);
                      List<IProperty> failProps = new ArrayList<IProperty>();
                      IProperty failedProperty = UnionTx.Properties.UNION_INTERFACES;
                      failProps.add(failedProperty);
                      diagnostic.addFailureObject(unionTx, failProps);
                      diagnostic.setConstraintId(MISMATCHED_FIELDS_CONSTRAINT);
                      String message = UniontxMsg.getText(UniontxMsg.MISMATCHED_FIELDS, ValidationUtils.getName(unionTx),
                                                      ValidationUtils.getName(unionDI), ValidationUtils.getName(unionDIs.get(0)));
                      diagnostic.addErrorMessage(message);
                      returnDiagnostics.add(diagnostic);
                      // Returning here leaves later groups unchecked, so only the first
                      // mismatching group is reported per validation run.
                      return;
                }
            }
        }
    }
}
