/*
 * Validates a joiner instance in two passes that both append to the caller's diagnostics list.
 * First it compares the upstream groups feeding its master and detail input ports. Each group that
 * feeds both sides gets an error, because the join would combine a source with itself. Second, it
 * builds an InstanceParserContext from the joiner and the enclosing mapping's semantic adapter,
 * and JoinerTxEvaluator checks the join condition. A same-source error does not stop the condition
 * check.
 */
package com.valmeto.metadata.common.instance.joiner.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.mapping.evaluator.InstanceParserContext;
import com.valmeto.metadata.common.mapping.evaluator.graph.ModelUtils;
import com.valmeto.metadata.common.mapping.evaluator.graph.ModelUtils.GroupAndInstance;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticMapping;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.joiner.JoinerDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerField;
import com.valmeto.metadata.common.transformation.joiner.JoinerTx;
import com.valmeto.metadata.common.transformation.joiner.evaluator.JoinerTxEvaluator;
import com.valmeto.metadata.common.transformation.joiner.evaluator.JoinertxMsg;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class JoinerTxInstanceEvaluator implements Evaluator {

    /**
     * Constraint id stamped on every same-source diagnostic, so consumers can tell these apart
     * from join condition errors.
     */
    private static final String INVALID_JOINER_CONCATENATION_CONSTRAINT = "INVALID_JOINER_CONCATENATION";

    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {
        //Convert targetObject into the respective instance class
        Instance instance = (Instance) targetObject;
        //Cast the transformation object into respective transformation class
        AbstractTransformation tx = instance.getTransformation();
        // Both checks are skipped for non-joiner instances, including the same-source check, which
        // casts every port's field to JoinerField.
        if (!(tx instanceof JoinerTx)) {
            return;
        }

        // Runs before the condition check with no early return, so both kinds of diagnostics can
        // appear from one call.
        validateSameSourceJoin(instance, returnDiagnostics);

        JoinerTx joinerTx = (JoinerTx) tx;
        Mapping mapping = (Mapping) ValidationUtils.getContainer(instance);
        SemanticMapping semanticMapping = AdapterUtilsHelper.getAdapter(mapping, SemanticMapping.class);
        IParserContext parserContext = new InstanceParserContext(joinerTx, semanticMapping);
        JoinerTxEvaluator.validateJoinCondition(joinerTx, parserContext, returnDiagnostics);
    }

    private void validateSameSourceJoin(Instance joinerInstance, List<Diagnostic> returnDiagnostics) {
        // HashSets deduplicate by GroupAndInstance equality, so a group feeding several master
        // ports is counted and reported once.
        Set<GroupAndInstance> masterGroups = new HashSet<>();
        Set<GroupAndInstance> detailGroups = new HashSet<>();

        //Classify the ports as master or detail
        for (TransformationFieldPort port : joinerInstance.getPorts()) {
            // Each port's field is cast to JoinerField and its container to JoinerDataInterface; a
            // port of another kind throws ClassCastException.
            JoinerField field = (JoinerField) port.getTransformationField();
            JoinerDataInterface group = (JoinerDataInterface) ValidationUtils.getContainer(field);
            Set<GroupAndInstance> fromPorts = ModelUtils.getFromGroups(port);
            // Output groups are ignored, and any input group not marked detail is treated as
            // master.
            if (group.isInput()) {
                if (group.isDetail()) {
                    detailGroups.addAll(fromPorts);
                } else {
                    masterGroups.addAll(fromPorts);
                }
            }
        }

        for (GroupAndInstance group : masterGroups) {
            // Example: if a master port and a detail port are both fed from the same group of one
            // upstream instance, that pair sits in both sets and gets one diagnostic; two shared
            // groups give two diagnostics.
            if (detailGroups.contains(group)) {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(joinerInstance);
                List<IProperty> failProps = new ArrayList<>();
                // The failure is pinned on the instance's joiner-fields property rather than on
                // individual ports.
                IProperty failedProperty = JoinerDataInterface.Properties.JOINER_FIELDS;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(joinerInstance, failProps);
                diagnostic.setConstraintId(INVALID_JOINER_CONCATENATION_CONSTRAINT);
                // The message carries the joiner instance name and the name of the group feeding
                // both sides.
                String message = JoinertxMsg.getText(JoinertxMsg.INVALID_JOINER_CONCATENATION, joinerInstance.getName(),
                        group.getGroup().getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
    }
}
