/*
 * Validates a set-operation transformation placed in a mapping instance by counting its groups and
 * the connections of its input fields. evaluateConstraints first runs the SetOpsTx class-level
 * constraints through the validator. It then walks every interface, counting input groups, input
 * fields, input fields with no instance port, and output groups. From these counts it may report a
 * partial-mapping error and a group-count error, with text from SetopstxMsg. The static delegate
 * helpers route container lookups through an optional resolver kept in a static field.
 */
package com.valmeto.metadata.common.instance.setopstx.evaluator;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.setops.SetOpsDataInterface;
import com.valmeto.metadata.common.transformation.setops.SetOpsField;
import com.valmeto.metadata.common.transformation.setops.SetOpsTx;

import java.util.ArrayList;
import java.util.List;

public class SetOpsTxInstanceEvaluator implements Evaluator {
    /**
     * Hook that maps an object to the one whose metadata is looked up in its place.
     */
    public interface ObjectDelegateResolver {
        public Object getDelegateObject(Object object);
    }

    /**
     * Constraint ids set on the diagnostics; the message text comes separately from SetopstxMsg.
     */
    private static final String INVALID_INPUT_OUTPUT_GROUP_COUNT = "INVALID_INPUT_OUTPUT_COUNT";
    private static final String REQUIRED_FIELD_NOT_MAPPED = "REQUIRED_FIELD_NOT_MAPPED";

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        if (!(targetObject instanceof Instance)) {
            return;
        }
        Instance i = (Instance) targetObject;
        if (!(i.getTransformation() instanceof SetOpsTx)) {
            return;
        }
        SetOpsTx tx = (SetOpsTx) i.getTransformation();

        List<SetOpsDataInterface> dis = tx.getSetOpsInterfaces();

        int inputCount = 0;
        int inputFieldCount = 0;
        int outputCount = 0;
        int unconnectedCount = 0;
        // Class-level constraint diagnostics land in the same list before the instance checks add
        // theirs.
        validationServiceProvider.evaluateSuperObject(SetOpsTx.ICLASS, tx, returnDiagnostics);
        for (SetOpsDataInterface di : dis) {
            if (di.isInput()) {
                inputCount++;
                inputFieldCount += di.getSetOpsFields().size();
                // Each field is re-resolved by name to the first input field with that name across
                // all input groups. A same-named field in a later group is therefore checked
                // through the earlier group's field and its connection.
                for (SetOpsField mf : di.getSetOpsFields()) {
                    if (i != null) {
                        // if this field doesn't have a connected port
                        mf = findInputField(tx, getUIFieldName(mf));
                        if (!isFieldConnected(mf, i.getPorts())) {
                            unconnectedCount++;
                        }

                    }
                }
            }
            if (di.isOutput()) {
                outputCount++;
            }

        }

        // checking for if the required field(atleast one field ) of the set operation group is not connected
        if (unconnectedCount < inputFieldCount && unconnectedCount > 0) {
            // Fires only on a partial mapping: with 6 input fields, 2 unconnected gives an error,
            // while 0 or all 6 unconnected give none.
            addFieldDiagnosticError(tx, returnDiagnostics);
        }

        // Requires at least one input group and exactly one output group; no inputs, or 2 inputs
        // with 0 or 2 outputs, raise the error.
        if ((inputCount < 1) || (outputCount != 1)) {
            Diagnostic d = new Diagnostic();
            d.setRootObject(targetObject);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty fprop = SetOpsTx.Properties.SET_OPS_INTERFACES;
            failProps.add(fprop);
            d.addFailureObject(tx, failProps);
            d.setConstraintId(INVALID_INPUT_OUTPUT_GROUP_COUNT);
            String errorMsg = SetopstxMsg.getText(SetopstxMsg.INVALID_INPUT_OUTPUT_COUNT_ERROR, ValidationUtils.getName(tx));
            d.addErrorMessage(errorMsg);
            returnDiagnostics.add(d);
        }

    }

    // Container lookup that goes through the optional delegate resolver.
    public static <T> T getContainer(Object object) {
        return (T) getObjectInfo(getDelegateObject(object)).getContainer();
    }

    private static IObjectInfo getObjectInfo(Object object) {
        return IMFRuntime.getInstance().getIObjectInfo(getDelegateObject(object));
    }

    /**
     * With no resolver set, the object itself is returned.
     */
    public static Object getDelegateObject(Object object) {
        return (objectDelegate != null) ? objectDelegate.getDelegateObject(object) : object;
    }

    static String getUIFieldName(SetOpsField f) {

        String cName = f.getName();

        return cName;
    }

    /**
     * Searches input interfaces in list order and returns the first field whose name equals the
     * given one exactly, case-sensitive, or null when none matches. Every field of an input
     * interface is cast to SetOpsField.
     */
    static SetOpsField findInputField(SetOpsTx tx, String name) {

        List<SetOpsDataInterface> dis = tx.getSetOpsInterfaces();

        for (SetOpsDataInterface di : dis) {
            if (!di.isInput()) {
                continue;
            }
            List<TransformationField> fields = di.getTxFields();

            for (TransformationField field : fields) {
                // compare field names, not uuids
                if (name.equals(getUIFieldName((SetOpsField) field))) {
                    return (SetOpsField) field;
                }
            }
        }
        return null;
    }

    /**
     * Compares by reference, so an equal but distinct field object does not count as connected; an
     * empty port list gives false.
     */
    static boolean isFieldConnected(SetOpsField f, List<TransformationFieldPort> ports) {
        for (TransformationFieldPort port : ports) {
            if (port.getTransformationField() == f) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rooted at the transformation and flagging its fields property; it is added at most once per
     * evaluation, however many fields are unconnected.
     */
    void addFieldDiagnosticError(SetOpsTx tx, List<Diagnostic> returnDiagnostics) {
        Diagnostic d = new Diagnostic();
        d.setRootObject(tx);
        List<IProperty> failProps = new ArrayList<IProperty>();
        IProperty fprop = SetOpsDataInterface.Properties.TX_FIELDS;
        failProps.add(fprop);
        d.addFailureObject(tx, failProps);
        d.setConstraintId(REQUIRED_FIELD_NOT_MAPPED);
        String errorMsg = SetopstxMsg.getText(SetopstxMsg.REQUIRED_FIELD_NOT_MAPPED_ERROR, ValidationUtils.getName(tx));
        d.addErrorMessage(errorMsg);
        returnDiagnostics.add(d);
    }

    /**
     * While null, getDelegateObject returns its argument, so lookups use the object itself.
     */
    private static ObjectDelegateResolver objectDelegate = null;

}
