/*
 * Reports an error when an external call transformation backed by a WebServiceDSO has a push-into
 * mapping on an input field that also feeds a non-complex output passthrough port.
 * evaluateConstraints collects the push-into input fields into a set and walks every field of
 * every external call interface. It hands each qualifying output field to validatePassthroughPort,
 * which adds one Diagnostic per clash. Transformations whose anonymous DSO is not a WebServiceDSO,
 * or whose push-into list is null or empty, produce no diagnostics.
 */
package com.valmeto.metadata.webservices.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallDataInterface;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallTx;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallTxField;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.webservices.datasourceoperation.WSCPushIntoMapEntry;
import com.valmeto.metadata.webservices.datasourceoperation.WebServiceDSO;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class WSCTxEvaluator implements Evaluator {

    /**
     * Used as the constraint id on each diagnostic; the message text itself comes from
     * WebserviceMsg.
     */
    private static final String PASSTHRU_PORTS_ARE_USED_FOR_PUSH_INTO_OPTIMIZATION = "PASSTHRU_PORTS_ARE_USED_FOR_PUSH_INTO_OPTIMIZATION";

    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        ExternalCallTx externalCallTx = (ExternalCallTx) targetObject;
        DataSourceOperation dso = externalCallTx.getAnonymousDso();

        // instanceof is false for null, so a transformation without an anonymous DSO is skipped
        // here too.
        if (dso instanceof WebServiceDSO) {
            WebServiceDSO webServiceDSO = (WebServiceDSO) dso;
            List<WSCPushIntoMapEntry> pushIntoList = webServiceDSO.getPushIntoList();
            if (pushIntoList != null && pushIntoList.size() != 0) {
                // Membership here relies on StructuralFeature equality, and entries naming the
                // same input field collapse into one.
                HashSet<StructuralFeature> pushIntoInputSet = new HashSet<StructuralFeature>();
                for (WSCPushIntoMapEntry entry : pushIntoList) {
                    pushIntoInputSet.add(entry.getTxInputField());
                }
                if (externalCallTx.hasExternalCallInterfaces()) {
                    List<ExternalCallDataInterface> externalCallDIs = externalCallTx.getExternalCallInterfaces();

                    for (ExternalCallDataInterface externalCallDI : externalCallDIs) {
                        for (ExternalCallTxField externalCallTxField : externalCallDI.getExternalCallTxFields()) {
                            // Each qualifying output is checked on its own, so two ports copying
                            // pushed-into fields yield two separate diagnostics.
                            if (isOutputPassthroughPort(externalCallTxField)) {
                                validatePassthroughPort(externalCallTx, webServiceDSO, externalCallTxField, pushIntoInputSet, returnDiagnostics);
                            }
                        }
                    }
                }
            }
        }
    }

    private void validatePassthroughPort(ExternalCallTx externalCallTx, WebServiceDSO webServiceDSO, ExternalCallTxField passthruField, HashSet<StructuralFeature> pushIntoInputSet, List<Diagnostic> returnDiagnostics) {
        StructuralFeature feature = passthruField.getPassthroughInputFeature();
        // A clash means the input feature this port passes through is the same one a push-into
        // entry targets.
        if (pushIntoInputSet.contains(feature)) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(webServiceDSO);
            // Attributes the failure to the DSO's PUSH_INTO_LIST property rather than to the port
            // or the transformation.
            diagnostic.addFailureObject(webServiceDSO, Collections.singletonList(WebServiceDSO.Properties.PUSH_INTO_LIST));
            diagnostic.setConstraintId(PASSTHRU_PORTS_ARE_USED_FOR_PUSH_INTO_OPTIMIZATION);
            // getText without args returns the pattern unformatted, then MessageFormat fills {0}
            // with the input field name and {1} with the transformation name. For example, field
            // "id" on transformation "T1" turns "{0} in {1}" into "id in T1". A missing entry
            // yields the plain key, which passes through unchanged.
            String message = MessageFormat.format(WebserviceMsg.getText(WebserviceMsg.PASSTHRU_PORTS_ARE_USED_FOR_PUSH_INTO_OPTIMIZATION), feature.getName(), externalCallTx.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }

    // Complex type is ignored from the passthrough ports check
    private static boolean isOutputPassthroughPort(ExternalCallTxField field) {
        return field.isOutput() && ValidationUtils.getMetaClass(field.getType()) != ComplexType.ICLASS;
    }
}
