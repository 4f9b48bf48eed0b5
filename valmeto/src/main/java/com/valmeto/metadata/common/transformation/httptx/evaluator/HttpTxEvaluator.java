/*
 * Validates an HTTP transformation and appends one Diagnostic per broken rule to the caller's
 * list. After the supertype rules run, the transformation must hold exactly two data interfaces,
 * one input-only and one output-only. Each group's fields are checked by the two private helpers
 * as the loop meets them. Then the output group needs an HTTPOUT field that is not a header, a
 * simple POST needs exactly one non-header input field, and the base URL must be non-empty.
 * Several failures return early, skipping every later check, including the base URL.
 */
package com.valmeto.metadata.common.transformation.httptx.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.httptx.HttpDataInterface;
import com.valmeto.metadata.common.transformation.httptx.HttpField;
import com.valmeto.metadata.common.transformation.httptx.HttpMethod;
import com.valmeto.metadata.common.transformation.httptx.HttpTx;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

public final class HttpTxEvaluator implements Evaluator {

    /**
     * Each constraint id string equals the name of the HttptxMsg constant that supplies its
     * message text.
     */
    private static final String ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP = "ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP";
    private static final String ONLY_ONE_NONHEADER_INPUT_FIELD_IN_SIMPLEPOST = "ONLY_ONE_NONHEADER_INPUT_FIELD_IN_SIMPLEPOST";
    private static final String ONLY_INPUT_FIELDS_IN_INPUT_GROUP_CONSTRAINT = "ONLY_INPUT_FIELDS_IN_INPUT_GROUP";
    private static final String ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP_CONSTRAINT = "ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP";
    private static final String BASE_URL_NOT_EMPTY = "BASE_URL_NOT_EMPTY";
    private static final String DEFAULT_OUTPUT_FIELD_EXISTS = "DEFAULT_OUTPUT_FIELD_EXISTS";
    private static final String DEFAULT_OUT_FIELD_NOT_HEADER = "DEFAULT_OUT_FIELD_NOT_HEADER";
    private static final String FIELD_STRING_TYPE_ONLY = "FIELD_STRING_TYPE_ONLY";
    private static final String NON_DEFAULT_OUT_FIELD_HEADER_ONLY = "NON_DEFAULT_OUT_FIELD_HEADER_ONLY";

    /**
     * Constraint evaluation for HttpTx.
     *
     * @param targetObject            object for which constraints must be evaluated
     * @param returnDiagnostics          returned validation errors
     */
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        // Counts of input-only and output-only interfaces found by the loop below.
        int inputGroupCount = 0;
        int outputGroupCount = 0;
        List<HttpDataInterface> inputGrpList = new ArrayList<HttpDataInterface>();
        HttpTx httpTx = (HttpTx) targetObject;
        // Runs the rules declared for HttpTx's supertype against the same diagnostics list, before
        // this class adds its own.
        validationServiceProvider.evaluateSuperObject(HttpTx.ICLASS, targetObject, returnDiagnostics);

        if (httpTx.hasHttpInterfaces()) {
            List<HttpDataInterface> httpDIs = httpTx.getHttpInterfaces();
            // Any count other than two, e.g. one or three interfaces, fails at once and returns,
            // so no field, HTTPOUT, POST or base URL checks run.
            if (httpDIs.size() != 2) {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(httpTx);
                List<IProperty> failProps = new ArrayList<IProperty>();
                IProperty failedProperty = HttpTx.Properties.HTTP_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(httpTx, failProps);
                diagnostic.setConstraintId(ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP);
                String message = HttptxMsg.getText(HttptxMsg.ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP, ValidationUtils.getName(httpTx));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
                return;
            }
            else {
                HttpDataInterface inputGroup = null;
                HttpDataInterface outputGroup = null;
                for (HttpDataInterface httpDI : httpDIs) {
                    // An interface flagged both input and output, or neither, matches no branch
                    // and is not counted, which leaves one of the two groups null below.
                    if (httpDI.isInput() && !httpDI.isOutput()) {
                        inputGroupCount++;
                        inputGroup = httpDI;
                        inputGrpList.add(inputGroup);

                        // Field checks run as soon as a group is found, so their diagnostics stay
                        // in the list even when a group check below returns early.
                        validateInputFields(httpTx, inputGroup, returnDiagnostics, validationServiceProvider);
                    }
                    else if (httpDI.isOutput() && !httpDI.isInput()) {
                        outputGroupCount++;
                        outputGroup = httpDI;
                        validateOutputFields(httpTx, outputGroup, returnDiagnostics, validationServiceProvider);
                    }
                    else {
                        // other datainterfaces are ignored even if they have input and output set.
                    }
                }

                // Example: two input-only interfaces give an input group but a null output group.
                // Returning here keeps the field lookups below from being reached with a null
                // group.
                if (inputGroup == null || outputGroup == null)  {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(httpTx);
                    List<IProperty> failProps = new ArrayList<IProperty>();
                    IProperty failedProperty = HttpTx.Properties.HTTP_INTERFACES;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(httpTx, failProps);
                    diagnostic.setConstraintId(ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP);
                    String message = HttptxMsg.getText(HttptxMsg.ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP, ValidationUtils.getName(httpTx));

                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                    return;
                }
                if (inputGroupCount != 1 || outputGroupCount != 1)   {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(httpTx);
                    List<IProperty> failProps = new ArrayList<IProperty>();
                    IProperty failedProperty = HttpTx.Properties.HTTP_INTERFACES;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(httpTx, failProps);
                    diagnostic.setConstraintId(ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP);
                    String message = HttptxMsg.getText(HttptxMsg.ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP, ValidationUtils.getName(httpTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }

                // There must be one output field in output group with name HTTPOUT, and should not be header field.
                String defaultOutputFieldName = "HTTPOUT";
                HttpField defaultOutputField = null;

                // Matches names exactly and case-sensitively. The first HTTPOUT found is kept, and
                // any later field with the same name is not examined.
                List<HttpField> httpFieldsOut = outputGroup.getHttpFields();
                for (HttpField outputField : httpFieldsOut) {
                    if (outputField.getName().compareTo(defaultOutputFieldName) == 0)   {
                        defaultOutputField = outputField;
                        break;
                    }
                }
                // A missing HTTPOUT and a header-flagged HTTPOUT are separate constraints. Both
                // report against the HTTP method property, and neither stops the checks that
                // follow.
                if (defaultOutputField == null)   {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(httpTx);
                    List<IProperty> failProps = new ArrayList<IProperty>();
                    IProperty failedProperty = HttpTx.Properties.HTTP_METHOD;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(httpTx, failProps);
                    diagnostic.setConstraintId(DEFAULT_OUTPUT_FIELD_EXISTS);
                    String message = HttptxMsg.getText(HttptxMsg.DEFAULT_OUTPUT_FIELD_EXISTS, ValidationUtils.getName(httpTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
                else if (defaultOutputField.isHeaderField())    {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(httpTx);
                    List<IProperty> failProps = new ArrayList<IProperty>();
                    IProperty failedProperty = HttpTx.Properties.HTTP_METHOD;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(httpTx, failProps);
                    diagnostic.setConstraintId(DEFAULT_OUT_FIELD_NOT_HEADER);
                    String message = HttptxMsg.getText(HttptxMsg.DEFAULT_OUT_FIELD_NOT_HEADER, ValidationUtils.getName(httpTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }

                // For simple post method, only one non-header input field allowed.
                List<HttpField> httpFieldsIn = inputGroup.getHttpFields();
                // Counts input fields without the header flag. E.g. fields body and auth, where
                // auth is a header, give a count of 1.
                int inputNonheaderFieldCount = 0;
                for (HttpField inputField : httpFieldsIn) {
                    if (!inputField.isHeaderField()) {
                        inputNonheaderFieldCount++;
                    }
                }
                // Only the simple POST method limits this count, so zero or two non-header fields
                // fail there. Other methods accept any count.
                if (httpTx.getHttpMethod() == HttpMethod.simplePostMethod && inputNonheaderFieldCount != 1) {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(httpTx);
                    List<IProperty> failProps = new ArrayList<IProperty>();
                    IProperty failedProperty = HttpTx.Properties.HTTP_METHOD;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(httpTx, failProps);

                    diagnostic.setConstraintId(ONLY_ONE_NONHEADER_INPUT_FIELD_IN_SIMPLEPOST);
                    String message = HttptxMsg.getText(HttptxMsg.ONLY_ONE_NONHEADER_INPUT_FIELD_IN_SIMPLEPOST, ValidationUtils.getName(httpTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                    // Returning here skips the base URL check for this transformation.
                    return;
                }

            }
        }
        else {  // no http Interfaces
            // With no interfaces the group diagnostic is still added, but evaluation goes on to
            // the base URL check.
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(httpTx);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = HttpTx.Properties.HTTP_INTERFACES;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(httpTx, failProps);
            diagnostic.setConstraintId(ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP);
            String message = HttptxMsg.getText(HttptxMsg.ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP, ValidationUtils.getName(httpTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);

        }

        // base url must be set.
        if (httpTx.getBaseUrl().isEmpty()) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(httpTx);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = HttpTx.Properties.BASE_URL;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(httpTx, failProps);
            diagnostic.setConstraintId(BASE_URL_NOT_EMPTY);
            String message = HttptxMsg.getText(HttptxMsg.BASE_URL_NOT_EMPTY, ValidationUtils.getName(httpTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

    }

    /**
     * Adds a FIELD_STRING_TYPE_ONLY diagnostic for each input field whose type is not the platform
     * string type. It also adds an ONLY_INPUT_FIELDS_IN_INPUT_GROUP diagnostic for each field that
     * is also flagged output, so one field can produce both. Nothing is checked when the group has
     * no data elements.
     */
    private void validateInputFields(HttpTx httpTx, HttpDataInterface inputGroup, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {
        if (inputGroup.hasDataElements()) {
            List<HttpField> inputFields = inputGroup.getHttpFields();
            for (HttpField inputField : inputFields) {
                // The != operator compares references, so the field's type must be the
                // Platform.stringDT object itself.
                if (inputField.getType() != Platform.stringDT) {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(httpTx);
                    List<IProperty> failProps = new ArrayList<IProperty>();
                    IProperty failedProperty = HttpField.Properties.INPUT;
                    failProps.add(failedProperty);
                    // The failure object is the transformation, not the field, and the message
                    // uses only its name. Two bad fields therefore yield two diagnostics with the
                    // same constraint and text.
                    diagnostic.addFailureObject(httpTx, failProps);
                    diagnostic.setConstraintId(FIELD_STRING_TYPE_ONLY);
                    String message = HttptxMsg.getText(HttptxMsg.FIELD_STRING_TYPE_ONLY, ValidationUtils.getName(httpTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }

                if (inputField.isOutput()) {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(httpTx);
                    List<IProperty> failProps = new ArrayList<IProperty>();
                    IProperty failedProperty = HttpField.Properties.INPUT;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(httpTx, failProps);
                    diagnostic.setConstraintId(ONLY_INPUT_FIELDS_IN_INPUT_GROUP_CONSTRAINT);
                    String message = HttptxMsg.getText(HttptxMsg.ONLY_INPUT_FIELDS_IN_INPUT_GROUP, ValidationUtils.getName(httpTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            }
        }
    }

    /**
     * Applies the same string-type and direction checks as validateInputFields, to the output
     * group. It also requires every output field other than HTTPOUT to be a header. E.g. fields
     * HTTPOUT, Content-Type (header) and body give one NON_DEFAULT_OUT_FIELD_HEADER_ONLY
     * diagnostic, for body.
     */
    private void validateOutputFields(HttpTx httpTx, HttpDataInterface outputGroup, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {
        if (outputGroup.hasDataElements()) {
            List<HttpField> outputFields = outputGroup.getHttpFields();
            for (HttpField outputField : outputFields) {
                if (outputField.getType() != Platform.stringDT) {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(httpTx);
                    List<IProperty> failProps = new ArrayList<IProperty>();
                    IProperty failedProperty = HttpField.Properties.INPUT;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(httpTx, failProps);
                    diagnostic.setConstraintId(FIELD_STRING_TYPE_ONLY);
                    String message = HttptxMsg.getText(HttptxMsg.FIELD_STRING_TYPE_ONLY, ValidationUtils.getName(httpTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
                if (outputField.isInput()) {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(httpTx);
                    List<IProperty> failProps = new ArrayList<IProperty>();
                    IProperty failedProperty = HttpField.Properties.OUTPUT;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(httpTx, failProps);
                    diagnostic.setConstraintId(ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP_CONSTRAINT);
                    String message = HttptxMsg.getText(HttptxMsg.ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP, ValidationUtils.getName(httpTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
                // HTTPOUT is exempt here because evaluateConstraints separately requires it not to
                // be a header.
                if ( outputField.getName().compareTo("HTTPOUT") != 0 )   {
                    if (!outputField.isHeaderField())   {
                        Diagnostic diagnostic = new Diagnostic();
                        diagnostic.setRootObject(httpTx);
                        List<IProperty> failProps = new ArrayList<IProperty>();
                        IProperty failedProperty = HttpField.Properties.OUTPUT;
                        failProps.add(failedProperty);
                        diagnostic.addFailureObject(httpTx, failProps);
                        diagnostic.setConstraintId(NON_DEFAULT_OUT_FIELD_HEADER_ONLY);
                        String message = HttptxMsg.getText(HttptxMsg.NON_DEFAULT_OUT_FIELD_HEADER_ONLY, ValidationUtils.getName(httpTx));
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                }

            }
        }
    }
}
