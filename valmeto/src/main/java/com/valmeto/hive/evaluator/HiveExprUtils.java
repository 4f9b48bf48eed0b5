/*
 * Static checks that decide whether transformation field expressions and join conditions can run
 * on Hive. Each check parses an expression string with an IExpressionImpl bound to a parser
 * context, walks its node tree in pre-order with a private visitor that builds up a result, and
 * disposes the expression in a finally block. The expression check and the stateful-variable check
 * turn their findings into a HiveDiagnostic that holds the root object, the failing object and
 * property, a constraint id and a formatted message, and they append it to the caller's list.
 * Port-reference helpers match referenced names to the transformation's fields, ignoring case.
 */
package com.valmeto.hive.evaluator;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.HiveMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.DerivableField;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationParserContext;
import com.valmeto.platform.sdk.expression.IExpression;
import com.valmeto.platform.sdk.expression.IExpressionImpl;
import com.valmeto.platform.sdk.expression.INodeMetadata;
import com.valmeto.platform.sdk.expression.IParserContext;
import com.valmeto.platform.sdk.expression.IVisitor;
import com.valmeto.platform.sdk.expression.NodeType;
import com.valmeto.platform.sdk.expression.TraversalOrder;
import com.valmeto.platform.sdk.expression.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class HiveExprUtils {
    /**
     * Constraint ids set on the diagnostics built below.
     */
    private static final String DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_EXPRESSION_CONSTRAINT = "DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_EXPRESSION";
    private static final String STATEFUL_VARIABLE_NOT_SUPPORTED_CONSTRAINT = "STATEFUL_VARIABLE_NOT_SUPPORTED";
    /**
     * Validates if the expression is supported by Hive
     * 
     * @param expression
     * @param parserContext
     * @return Error string, or null if there is no error
     */
    public static String validateExpression(String expression, 
            IParserContext parserContext){
        String error = null;
        IVisitor<String> visitor = new HiveSupportedExpresionVisitor();
        IExpression expr = new IExpressionImpl(parserContext);
        try {
            error = expr.visit(expression, visitor, TraversalOrder.PRE_ORDER, false);
            // The visitor returns NOT_SUPPORTED texts joined together, or an empty string when
            // every node is accepted; a null or empty result both become a null return, so callers
            // only test for null.
            if (error != null && !error.isEmpty()){
                return error;
            }
            else{
                return null;
            }
        }
        finally{
            // Disposal runs even when visit throws, so parser resources are released on every
            // path.
            expr.dispose();
            expr = null;
        }
    }


    public static final void evaluateDerivableFieldConstraints(
            DerivableField derivableField,
            boolean isGroupBy,
            AbstractTransformation transformation, 
            IParserContext parserContext, 
            List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider 
            )
    {
        /// only non-input output or variable fields are checked
        if (derivableField.isInput() || !(derivableField.isOutput() || derivableField.isVariable())) {
            return;
        }

        String expression = derivableField.getExpression();
        
        /// nothing to check without an expression
        if (expression==null) {
            return;
        }

        String error = null;
        error = validateExpression(expression, 
                            parserContext);
        
        /// if there is no error we can come out
        if (error == null){
            return;
        }
        
        Diagnostic diagnostic = new HiveDiagnostic();
        /// Set the root of the failure
        Object rootObject = TransformationEvaluatorUtils.getRootObject(derivableField);
        diagnostic.setRootObject(rootObject);
        
        List<IProperty> failProps = new ArrayList<IProperty>();
        // The failure is attached to the field's EXPRESSION property, so the report points at the
        // expression rather than the whole field.
        IProperty failedProperty = DerivableField.Properties.EXPRESSION;
        failProps.add(failedProperty);
        diagnostic.addFailureObject(
                derivableField,
                failProps
                );
        String constraintId = DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_EXPRESSION_CONSTRAINT;
        // One diagnostic is built per failing field; the message arguments are, in order, field
        // name, transformation name, expression and the unsupported-part text.
        String messageValue = 
            HiveMsg.getText(
                    HiveMsg.DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_EXPRESSION, 
                    ValidationUtils.getName(derivableField),
                    ValidationUtils.getName(transformation),
                    expression,
                    error
                    );
        
        diagnostic.setConstraintId(constraintId);
        // HiveDiagnostic puts the Hive validation prefix in front of this message.
        diagnostic.addErrorMessage(messageValue);
        returnDiagnostics.add(diagnostic);
    }
    
    /**
     * Get the list of non-aggregate referenced ports
     * @param expression
     * @return
     */
    public static List<String> getNonGroupedFieldRef(String expression, AbstractTransformation tx){
        List<String> referencedFields = null;
        // The result lists upper-cased port names referenced outside any aggregate node, in
        // pre-order, with repeats kept; tx supplies the parser context that resolves the names.
        AggPortRefVisitor visitor = new AggPortRefVisitor();
        IParserContext parserContext = new TransformationParserContext(tx);
        IExpression expr = new IExpressionImpl(parserContext);
        try {
            referencedFields = expr.visit(expression, visitor, TraversalOrder.PRE_ORDER, false);
            // An expression that does not parse (an input field has none) references no field.
            return referencedFields != null ? referencedFields : new ArrayList<String>();
        }
        finally{
            expr.dispose();
            expr = null;
        }
    }
    
    /**
     * Inner class for aggregate expression visitor
     * 
     */
    private final static class AggPortRefVisitor implements IVisitor<List<String>> {

        public boolean visitNode(INodeMetadata node) {
            // Enum compareTo orders by declaration, so a node counts as aggregate when its type is
            // declared strictly between Agg_Start and Agg_End. Pre-order traversal visits an
            // aggregate node before its descendants, which is why its id is already in aggNodes
            // when a port below it is reached. Example: port A under an aggregate node and port B
            // outside one give [B].
            if (NodeType.Agg_Start.compareTo(node.getType())<0
                    && NodeType.Agg_End.compareTo(node.getType())>0){
                aggNodes.add(node.getId());
            }
            else if (node.getType() == NodeType.PortVar &&
                    !checkParentAggFunc(node.getParent())){
                String portName = node.getRefName();
                referencedPorts.add(portName.toUpperCase());
            }
            return true;
        }

        /**
         * Walks parent links up to the root and returns true as soon as an ancestor is a recorded
         * aggregate node.
         */
        private boolean checkParentAggFunc(INodeMetadata node){
            if (node == null){
                return false;
            }
            
            if (aggNodes.contains(node.getId())) {
                return true;
            }
            else {
                return checkParentAggFunc(node.getParent());
            }
        }

        /**
         * Ids of the aggregate nodes seen so far in the current walk.
         */
        private HashSet<Long> aggNodes = new HashSet<Long>();

        private List<String> referencedPorts = new ArrayList<String>();


        public List<String> getResult() {
            return referencedPorts;
        }

        /**
         * Clears both collections so a reused visitor starts each expression empty.
         */
        public boolean init(String exprStr) {
            aggNodes.clear();
            referencedPorts.clear();
            return true;
        }

    }

    /**
     * Inner class for the visitor collecting expression parts not supported by Hive
     * 
     */
    private final static class HiveSupportedExpresionVisitor implements IVisitor<String> {

        /**
         * Message texts are appended with no separator; the string stays empty when all nodes are
         * supported.
         */
        private String error = "";

        public String getResult() {
            return error;
        }

        public boolean init(String expressionString) {
            error = "";
            return true;
        }
        
        private boolean isSupportedExtFunc(INodeMetadata node){
            if(node.getType()!=NodeType.ExtFunc){
                return false;
            }
            
            /// by default return true
            /// we check if function is not supported
            /// Only below functions are not supported
            /// AES_DECRYPT(), AES_ENCRYPT()
            /// CRC32
            /// COMPRESS(), DECOMPRESS()
            /// DEC_BASE64
            /// ENC_BASE64
            /// MD5
            String extFuncName = node.getExtFuncName().toUpperCase();

            // The name was upper-cased, so these matches ignore case.
            if(
                    extFuncName.equals("AES_DECRYPT") ||
                    extFuncName.equals("AES_ENCRYPT") ||
                    
                    extFuncName.equals("COMPRESS")    ||
                    extFuncName.equals("DECOMPRESS")  ||
                    
                    extFuncName.equals("DEC_BASE64")  ||
                    extFuncName.equals("ENC_BASE64")
                    ){
                // These functions are rejected whatever their argument types.
                return false;
            }


            /// for crc32 and md5 only a binary argument is not supported
            if( extFuncName.equals("CRC32") ||
                extFuncName.equals("MD5") ){
                /// Assume the first type is the binary argument
                if(node.getChild(0).getDataType() == Type.BINARY  ){
                    // Reached for CRC32 or MD5 when the first argument node is BINARY; other
                    // argument types fall through to true.
                    return false;
                }
            }

            // Every other external function name is accepted.
            return true;
        }

        public boolean visitNode(INodeMetadata node) {

            NodeType type = node.getType();
            if(type == NodeType.ExtFunc){
                // An unsupported external function appends NOT_SUPPORTED with its name and returns
                // early, skipping the type switch; returning true keeps the walk going so every
                // unsupported part of the expression is reported.
                if(!isSupportedExtFunc(node)){
                    error += HiveMsg.getText(HiveMsg.NOT_SUPPORTED, node.getExtFuncName());
                    return true;                
                }
            }
            
            // Node types listed here are rejected by kind, and their message carries the node
            // type; supported external functions and every other type reach default and add
            // nothing.
            switch(type){
                case WORKFLOWSTARTTIME:
                case SESSSTARTTIME:
                case SUCCEEDED:
                case FAILED:
                case ABORTED:
                case STOPPED:
                case Sp:
                case Ext:
                case PROC_RESULT:
                case Abort:
                case DISABLED:
                case Error:
                case STARTED:
                case MapVar:
                case WFVar:
                case Lkp:
                case Cume:
                case MovingAvg:
                case First:
                case Last:
                case MovingSum:
                case Lookup :
                case Macro :
                case NOTSTARTED:
                    error += HiveMsg.getText(HiveMsg.NOT_SUPPORTED, node.getType());
                    break;
                default:
                    break;
            }
            return true;
        }


    }    
    /**
     * Checks whether the join condition is not a simple condition,
     * i.e. not only equalities of ports or constants joined by AND
     * 
     * @param expression
     * @param parserContext
     * @return true if the condition is not simple
     */
    public static boolean checkSimpleJoinCondition(String expression, 
            IParserContext parserContext){
        Boolean error = false;
        IVisitor<Boolean> visitor = new SimpleJoinConditionVisitor();
        IExpression expr = new IExpressionImpl(parserContext);
        try {
            error = expr.visit(expression, visitor, TraversalOrder.PRE_ORDER, false);
            // A null visit result counts as a simple condition.
            if (error == null){
                return false;
            }
            else{
                return error;
            }
        }
        finally{
            expr.dispose();
            expr = null;
        }
    }

    /**
     * Inner class for checking simple join expression visitor
     * 
     */
    private final static class SimpleJoinConditionVisitor implements IVisitor<Boolean> {

        private Boolean error = false;

        public Boolean getResult() {
            return error;
        }

        public boolean init(String expressionString) {
            error = false;
            return true;
        }
        
        /**
         * Only the root node triggers the check; recurAND then walks the whole tree itself, so
         * visits to other nodes do nothing.
         */
        public boolean visitNode(INodeMetadata node) {
            if (!node.isRoot()) {
                return true;
            }
            recurAND(node);
            return true;
        }
        
        private void recurAND(INodeMetadata node) {
            NodeType type = node.getType();
            
            // Simple means a tree of And nodes whose leaves are all EQ nodes comparing ports or
            // constants. Example: A = B AND C = 5 leaves error false; A = B OR C = 5 sets it
            // because the root is neither And nor EQ; A = B + 1 sets it because the right operand
            // is neither a port nor a constant.
            if (type.equals(NodeType.And)) {
                for (int i=0; i<node.getNumChildren(); i++) {
                    recurAND(node.getChild(i));
                }
            } else if (type.equals(NodeType.EQ)) {
                // Only the first two children of an EQ node are inspected.
                checkLeafs(node.getChild(0));
                checkLeafs(node.getChild(1));
            } else {
                error = true;
            }
        }

        private void checkLeafs(INodeMetadata node) 
        {	
            NodeType type = node.getType();

            // Ports and constants of any type are allowed as EQ operands.
            if (type.equals(NodeType.PortVar) || type.isConst()) {
                return;
            } else {
                error = true;
                return;
            }
        }
    }
    
    /**
     * Inner class for detecting port references
     * 
     */
    private final static class PortRefVisitor implements IVisitor<Map<String, List<int[]>>> {
        public boolean visitNode(INodeMetadata node) {
            // Keys are upper-cased port names, so references that differ only in case share one
            // list; each entry holds the begin and end positions of one occurrence.
            if (node.getType() == NodeType.PortVar) {
                String portName = node.getRefName();
                int[] location = new int[2];
                location[0] = node.getPosBegin();
                location[1] = node.getPosEnd();
                List<int[]> locationList = referencedPorts.get(portName.toUpperCase());
                if (locationList == null){
                    locationList = new ArrayList<int[]>();
                    referencedPorts.put(portName.toUpperCase(), locationList);
                }
                locationList.add(location);
            }

            return true;
        }

        private Map<String, List<int[]>> referencedPorts = new HashMap<String, List<int[]>>();


        public Map<String, List<int[]>> getResult() {
            return referencedPorts;
        }

        public boolean init(String exprStr) {
            referencedPorts.clear();
            return true;
        }

    }
    /**
     * Reports variable fields that read a variable field not already evaluated earlier in field
     * order. varFields holds the variable fields processed so far, and a field is added only after
     * its own references are checked, so a self-reference is reported too. Example: V1 = V2 + 1
     * listed before V2 = IN1 reports V1, while V2 = V1 placed after V1 does not. All findings are
     * joined into one diagnostic on the TX_FIELDS property of the first data interface.
     */
    public static void checkStatefulVariables ( 
            AbstractTransformation tx, 
            List<Diagnostic> returnDiagnostics)
    {
        List<TransformationDataInterface> groups = tx.getTxInterfaces();
        tx.getTxInterfaces();
        
        
        /// only transformations with a single interface are checked
        if(groups.size() !=1){
            return;
        }
        List<TransformationField> fields = groups.get(0).getTxFields();
        List<TransformationField> varFields = new ArrayList<TransformationField>(fields.size());
        String error = "";        
        for ( TransformationField field : fields ){
            
            // assert runs only when assertions are enabled; otherwise a field of another type
            // fails at the cast with ClassCastException.
            assert (field instanceof DerivableField);
            DerivableField derField = (DerivableField )field;
            
            // only variable fields are checked
            if(!derField.isVariable()){
                continue;
            }
            
            String expr = derField.getExpression();
            
            //// get the references fields
            List<TransformationField> refFields = getFieldlist( expr, tx);
            
            // A null field list, returned when the visit yields no result, skips this field.
            if( refFields == null){
                continue;
            }
            
            for (TransformationField refField : refFields){
                assert (refField instanceof DerivableField);
                DerivableField derRefField = (DerivableField )refField;
                // References to non-variable fields, such as inputs, never count.
                if (!derRefField.isVariable()){
                    continue;
                }
                if(!varFields.contains(derRefField)){
                    // Each offending reference adds one STATEFUL_VARIABLE text naming the field,
                    // its expression and the referenced variable.
                    error += 
                        HiveMsg.getText(HiveMsg.STATEFUL_VARIABLE,
                                derField.getName(),
                                expr,
                                derRefField.getName());
                }
            }
            varFields.add(derField);
                
        }
        
        /// if there is no error we can come out
        if (error.isEmpty()){
            return;
        }

        Diagnostic diagnostic = new HiveDiagnostic();
        /// Set the root of the failure
        diagnostic.setRootObject(tx);

        List<IProperty> failProps = new ArrayList<IProperty>();
        IProperty failedProperty = TransformationDataInterface.Properties.TX_FIELDS;
        failProps.add(failedProperty);
        diagnostic.addFailureObject(
                tx.getDataInterfaces().get(0),
                failProps
                );

        String constraintId = STATEFUL_VARIABLE_NOT_SUPPORTED_CONSTRAINT;

        // The joined findings become the second argument of the summary message, after the
        // transformation name.
        String messageValue = 
            HiveMsg.getText(
                    HiveMsg.STATEFUL_VARIABLE_NOT_SUPPORTED, 
                    ValidationUtils.getName(tx),
                    error
                    );

        diagnostic.setConstraintId(constraintId);
        diagnostic.addErrorMessage(messageValue);
        returnDiagnostics.add(diagnostic);
    }
    
    /**
     * Returns the fields an expression references, or null when the visit result is null. Names
     * come from the visitor's map keys in HashMap order, each looked up once, and names that match
     * no field are dropped.
     */
    private static List<TransformationField> getFieldlist(String expression, AbstractTransformation tx){
        Map<String, List<int[]>> error = null;
        PortRefVisitor visitor = new PortRefVisitor();
        IParserContext parserContext = new TransformationParserContext(tx);
        IExpression expr = new IExpressionImpl(parserContext);
        List<TransformationField> condFields = new ArrayList<TransformationField>();
        try {
            error = expr.visit(expression, visitor, TraversalOrder.PRE_ORDER, false);
            if (error == null) {
                return null;
            }
            
            Map<String, List<int[]>> fieldMap = visitor.getResult();
            for( String fieldName : fieldMap.keySet() ) {
                TransformationField field = getField(tx, fieldName);
                if( field != null ) {
                    condFields.add(field);
                }
            }
            return condFields;
        }
        finally {
            expr.dispose();
            expr = null;
        }
    }
    
    /**
     * Searches the fields of every interface in order and returns the first whose name equals the
     * given one, ignoring case; returns null when the transformation has no interface list or
     * nothing matches.
     */
    private static TransformationField getField(AbstractTransformation tx, String name){
        List<TransformationDataInterface> groups = tx.getTxInterfaces();
        if (groups == null ){
            return null;
        }
        
        for (TransformationDataInterface group : groups){
            for (TransformationField field : group.getTxFields()){
                if (field.getName().equalsIgnoreCase(name)){
                    return field;
                }
            }
        }
        
        return null;
    }
}
