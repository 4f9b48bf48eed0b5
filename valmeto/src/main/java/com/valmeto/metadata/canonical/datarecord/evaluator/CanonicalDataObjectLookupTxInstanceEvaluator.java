/*
 * Checks an Instance whose transformation is a lookup transformation backed by a data-object data
 * source operation, and appends a Diagnostic to the caller's list for each rule it breaks instead
 * of throwing. evaluateConstraints resolves the DSO and then runs four checks in order: the
 * instance has ports, no field named in the lookup condition is binary, a lookup field of complex
 * type exists, and each default value of that field parses to a constant expression. The first and
 * third failures stop evaluation. The other two are reported and evaluation goes on. Message texts
 * come from CanonicaldatarecordMsg, and isConstant reads the parsed root type through
 * RootTypeVisitor.
 */
package com.valmeto.metadata.canonical.datarecord.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.core.evaluator.NamedElementUtils;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.StructuralFeatureInfo;
import com.valmeto.metadata.common.transformation.evaluator.TransformationParserContext;
import com.valmeto.metadata.common.transformation.lookup.LookupDataInterface;
import com.valmeto.metadata.common.transformation.lookup.LookupField;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.types.ShortStringValue;
import com.valmeto.metadata.common.types.StringValue;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.dataobject.datasourceoperation.DataObjectDataSourceOperation;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.sdk.expression.IExpression;
import com.valmeto.platform.sdk.expression.IExpressionImpl;
import com.valmeto.platform.sdk.expression.INodeMetadata;
import com.valmeto.platform.sdk.expression.IVisitor;
import com.valmeto.platform.sdk.expression.NodeType;
import com.valmeto.platform.sdk.expression.TraversalOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * DataObject Lookup Dso is mandatory if and only if Lookup Tx is connected
 * Binary port is not allowed on a Lookup tx.
 * Default value of the connected port have to be constant
 *
 */
public class CanonicalDataObjectLookupTxInstanceEvaluator implements
		Evaluator {

	/**
	 * Constraint ids set on each Diagnostic; the readable text is fetched separately through a
	 * CanonicaldatarecordMsg constant.
	 */
	private final static String DATAOBJECT_DSO_NOT_ALLOWED_UNCONNECTED = "DATAOBJECT_DSO_NOT_ALLOWED_UNCONNECTED";
	private final static String BINARYPORT_NOT_ALLOWED = "BINARYPORT_NOT_ALLOWED";
	private final static String LOOKUP_FIELD_NOT_FOUND = "LOOKUP_FIELD_NOT_FOUND";
	private final static String DEFAULT_VALUE_NOT_CONSTANT  = "DEFAULT_VALUE_NOT_CONSTANT";
	/**
	 * Splits the lookup condition on runs of one or more whitespace characters.
	 */
	private final static String REGEX_WHITESPACE = "\\s+";

	public void evaluateConstraints(Object targetObject,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {

		// The cast is unconditional, so a target that is not an Instance throws
		// ClassCastException.
		final Instance instance = (Instance) targetObject;
		final AbstractTransformation tx = instance.getTransformation();

		if (!(tx instanceof LookupTx)) {
			return;
		}
		LookupTx lookupTx = (LookupTx) tx;
		DataSourceOperation dso = lookupTx.getDso();
		// A named DSO takes precedence; the anonymous one is used only when no named DSO is set.
		if(dso == null){
			dso = lookupTx.getAnonymousDso();
		}
		
		if (dso == null) {
			return;
		}

		// Lookups without a DSO, and those whose DSO does not operate on a data object, produce no
		// diagnostics at all.
		if (!(dso instanceof DataObjectDataSourceOperation))
		{
			return ;
		}


		// An instance with no ports gets this one diagnostic, and every later check is skipped.
		if (instance.getPorts().size() == 0) {
			/**
			 * Lookup DSO must be null for dangling Instance
			 */
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(instance);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty = LookupTx.Properties.DSO;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(instance, failProps);
			diagnostic.setConstraintId(DATAOBJECT_DSO_NOT_ALLOWED_UNCONNECTED);
			diagnostic.addErrorMessage(CanonicaldatarecordMsg
					.getText(CanonicaldatarecordMsg.DATAOBJECT_DSO_NOT_ALLOWED_UNCONNECTED));
			returnDiagnostics.add(diagnostic);
			return;
		}

		/**
		 * Check whether the lookup condition refers to a binary field of the cdo type
		 */
		DataObjectDataSourceOperation dodso = (DataObjectDataSourceOperation)dso;
		// The data object type is needed to resolve field names from the lookup condition in
		// validateLookupConditionBinary.
		ComplexType cdoType = dodso.getCdo().getDataObject().getDataObjectType();

		// This failure does not return, so the same instance can also collect the lookup-field or
		// default-value diagnostics below.
		if (validateLookupConditionBinary((LookupTx)tx, cdoType)) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(instance);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty = LookupTx.Properties.DSO;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(instance, failProps);
			diagnostic.setConstraintId(BINARYPORT_NOT_ALLOWED);
			diagnostic.addErrorMessage(CanonicaldatarecordMsg
					.getText(CanonicaldatarecordMsg.BINARY_PORT_NOT_ALLOWED));
			returnDiagnostics.add(diagnostic);
		}


		// The break leaves only the inner loop, so a later interface with a complex-typed field
		// replaces an earlier match; lkpField ends as the first complex field of the last
		// interface that has one.
		LookupField lkpField = null;
		for (LookupDataInterface df : lookupTx.getLookupInterface()) {
			for (LookupField fld : df.getLookupFields()) {
				if (fld.getType() instanceof ComplexType) {
					lkpField = fld;
					break;
				}
			}
		}
		
		// Without a complex-typed lookup field there are no default values to check, so evaluation
		// stops after this diagnostic.
		if (lkpField == null) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(instance);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty = LookupTx.Properties.DSO;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(instance, failProps);
			diagnostic.setConstraintId(LOOKUP_FIELD_NOT_FOUND);
			diagnostic.addErrorMessage(CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.LOOKUP_FIELD_NOT_FOUND,instance.getName()));
			returnDiagnostics.add(diagnostic);
			return;
		}
		
		// One parser context, built from the lookup transformation, is shared by every isConstant
		// call below.
		TransformationParserContext context = new TransformationParserContext(lookupTx);

		List<StructuralFeatureInfo> structFeatInfo = lkpField.getStructuralFeatureInfos();
		for (StructuralFeatureInfo featInfo : structFeatInfo) {
			Value defValue = featInfo.getDefaultValue();
			// One diagnostic is added per non-constant default value, so a field with three such
			// values yields three identical diagnostics.
			if (! isConstant(defValue, context)) {
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(instance);
				List<IProperty> failProps = new ArrayList<IProperty>();
				IProperty failedProperty = LookupTx.Properties.DSO;
				failProps.add(failedProperty);
				diagnostic.addFailureObject(instance, failProps);
				diagnostic.setConstraintId(DEFAULT_VALUE_NOT_CONSTANT);
				diagnostic.addErrorMessage(CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.DEFAULT_VALUE_NOT_CONSTANT,instance.getName()));
				returnDiagnostics.add(diagnostic);
			}
		}
		

	}
	
	/**
	 * Records the type of the first root node it visits; under the post-order traversal used by
	 * isConstant, that is the node for the whole expression.
	 */
	public class RootTypeVisitor implements IVisitor<NodeType> {

		private NodeType nodeType;
		
		@Override
		public NodeType getResult() {
			return nodeType;
		}

		/**
		 * Clearing the result lets one visitor be reused across expressions without returning a
		 * stale type.
		 */
		public boolean init(String expressionString) {
			// Reset the result
			nodeType = null;
			return true;
		}

		public boolean visitNode(INodeMetadata node) {
			// Only the first root seen is kept; later nodes leave the result unchanged.
			if (nodeType == null && node.isRoot()) {
				nodeType  = node.getType();
			}
			
			return true;
		}

	}

	
	/**
	 * Only StringValue and ShortStringValue literals are parsed; a null default value or any other
	 * Value type leaves the string empty and counts as constant.
	 */
	private boolean isConstant(Value defValue, TransformationParserContext context) {
		IExpression expr = new IExpressionImpl(context);
		
		String defValueString = "";
		if (defValue instanceof StringValue) {
			defValueString = ((StringValue)defValue).getValueLiteral();
		}
		else if (defValue instanceof ShortStringValue) {
			defValueString = ((ShortStringValue)defValue).getValueLiteral();
		} 
		boolean returnValue = true;
		//if defaultValueString is emtpy, then it will be consider as a constant
		if(defValueString.isEmpty())
		{
			return returnValue;
		}

		// The finally block disposes the expression even when parsing or visiting throws.
		try {
			IVisitor<NodeType> visitor = new RootTypeVisitor();
			
			NodeType type = (NodeType)expr.visit(defValueString, visitor, TraversalOrder.POST_ORDER, false);
			
			returnValue = type.isConst();
			
		} finally {
			expr.dispose();
		}
		
		return returnValue;
	}

	/**
	 * Returns true at the first left-hand operand that names a binary feature of the data object
	 * type. Tokens at indices 0, 4, 8 and so on are checked. For "a = b AND c = d" there are seven
	 * tokens, and "a" and "c" are looked up.
	 */
	private boolean validateLookupConditionBinary(LookupTx tx, ComplexType cdoType) {
		/**
		 * Parse the condition, tokenize it, and check whether any token that
		 * refers to the cdo type refers to a binary field
		 */
		String lookupConditionToParse =  tx.getLookupCondition();

		// Trimming first keeps leading whitespace from producing an empty first token, which would
		// shift the index pattern.
		String[] tokens = lookupConditionToParse.trim().split(
				REGEX_WHITESPACE);

		// the tx.getLookupCondition() method should never return semantically invalid content
		assert (tokens.length >= 3);
		assert (tokens.length + 1) % 4 == 0;

		List<StructuralFeature> cdoFeatures = cdoType.getFeatures();
		for (int i = 0; i < tokens.length; i++) {
			String token = tokens[i];
			if ((i % 4) == 0) {
				StructuralFeature feat = NamedElementUtils
						.findElementByName(cdoFeatures, token);
				// Tokens that match no feature name are ignored rather than reported.
				if ((feat != null)
						&& feat.getType().equals(Platform.binaryDT)) {
					return true;
				}
			}
		}

		return false;
	}

}
