/*
 * Builds profiling metadata for data domains. It creates domains and domain groups and keeps their
 * two-way membership lists in step. It also generates the mapplet rules that decide whether a
 * value belongs to a domain. Expression rules are built with the mapplet and expression editors
 * inside a short-lived edit context: a list of values, patterns or regular expressions becomes one
 * OR-joined expression on input port inp1, which is the formula of the out1 port. A
 * reference-table rule is instead assembled directly from semantic-layer objects, feeding inp1
 * into a token labeler whose lookup labels matches VALID and into an expression that turns that
 * label into the output.
 */
package com.valmeto.profiling.services.util;

import com.valmeto.dqstrategy.transformation.component.function.DQFunctionSeed;
import com.valmeto.edit.configurator.CoreServicesConfigurator;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.mapplet.MappletCharacteristic;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterfaceCardinality;
import com.valmeto.metadata.common.mapping.rule.RuleCharacteristic;
import com.valmeto.metadata.common.runtime.RuntimeCharacteristic;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.dqdict.Dictionary;
import com.valmeto.metadata.common.transformation.dqstrategy.FieldParameter;
import com.valmeto.metadata.common.transformation.dqstrategy.function.Function;
import com.valmeto.metadata.common.transformation.dqstrategy.function.FunctionCategory;
import com.valmeto.metadata.common.transformation.labelertx.LabelerDataInterface;
import com.valmeto.metadata.common.transformation.labelertx.LabelerField;
import com.valmeto.metadata.common.transformation.labelertx.LabelerTx;
import com.valmeto.metadata.common.transformation.labelertx.LabelerTxStrategy;
import com.valmeto.metadata.common.transformation.labelertx.LabelerType;
import com.valmeto.metadata.common.transformation.labelertx.Lookup;
import com.valmeto.metadata.common.transformation.labelertx.TokenLabel;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTx;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.profile.DataDomain;
import com.valmeto.metadata.profile.DataDomainGroup;
import com.valmeto.metadata.profile.DataDomainMembershipDefinition;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.edit.core.PlatformDataType;
import com.valmeto.platform.edit.mapping.TxInstanceHandle;
import com.valmeto.platform.edit.mapping.instance.expression.ExpressionTxInstanceEditor;
import com.valmeto.platform.edit.mapping.mapplet.MappletEditor;
import com.valmeto.platform.edit.mapping.mapplet.MappletHandle;
import com.valmeto.platform.editfw.editdomain.ContextHandle;
import com.valmeto.platform.editfw.editdomain.EditDomainManager;
import com.valmeto.platform.editfw.editdomain.EditServiceRegistry;
import com.valmeto.platform.editfw.editor.EditDomainMediator;
import com.valmeto.platform.editfw.resource.SavableResourceHandle;
import com.valmeto.platform.editfw.resource.TransientResourceManager;
import com.valmeto.products.semanticlayer.field.impl.SemanticExpressionFieldImpl;
import com.valmeto.products.semanticlayer.field.impl.SemanticLabelerFieldImpl;
import com.valmeto.products.semanticlayer.field.impl.SemanticMappletInputFieldImpl;
import com.valmeto.products.semanticlayer.field.impl.SemanticMappletOutputFieldImpl;
import com.valmeto.products.semanticlayer.impl.SemanticMappingImpl;
import com.valmeto.products.semanticlayer.interfaces.SemanticExpressionField;
import com.valmeto.products.semanticlayer.interfaces.SemanticExpressionTx;
import com.valmeto.products.semanticlayer.interfaces.SemanticInstance;
import com.valmeto.products.semanticlayer.interfaces.SemanticLabelerField;
import com.valmeto.products.semanticlayer.interfaces.SemanticLabelerTx;
import com.valmeto.products.semanticlayer.interfaces.SemanticMapping;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletInputField;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletInputTx;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletOutputField;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletOutputTx;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformation;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationDataInterface;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationField;
import com.valmeto.products.semanticlayer.transformation.impl.SemanticExpressionTxImpl;
import com.valmeto.products.semanticlayer.transformation.impl.SemanticLabelerTxImpl;
import com.valmeto.products.semanticlayer.transformation.impl.SemanticMappletInputTxImpl;
import com.valmeto.products.semanticlayer.transformation.impl.SemanticMappletOutputTxImpl;
import com.valmeto.rtm.metadata.ReferenceTable;

import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members. The shared constants below fix the port names, types and sizes that
 * the generated rules use, so code reading those rules must expect the same names.
 */
public class DataDomainUtils {
	
	//strings related to mapplet/rule characteristic not null rule 
	public static String MAPPLET_CHARACTERISTIC_NOT_NULL="(com.valmeto.metadata.common.mapping.mapplet.MappletCharacteristic)characteristics != null";
	/**
	 * Annotation keys set to "true" under NAMESPACE_USED_BY_DXT on each mapping built by
	 * createExpressionRule. The first key names the mapplet characteristic alone; the second names
	 * both the mapplet and the rule characteristics.
	 */
	public static String RULE_CHARACTERISTIC_NOT_NULL=".[{(com.valmeto.metadata.common.mapping.mapplet.MappletCharacteristic)characteristics != null} & {(com.valmeto.metadata.common.mapping.rule.RuleCharacteristic)characteristics != null}]/name != null";
	public static String NAMESPACE_USED_BY_DXT ="com.valmeto.tools.model";
	
	//mapplet related constants
	public static String MAPPLET_INPUT_INSTANCE_NAME="Input";
	public static String MAPPLET_OUTPUT_INSTANCE_NAME="Output";
	public static String MAPPLET_RULE_EXPRESSION_TX_NAME="RuleExpressionTx";
	/**
	 * inp1 is both the mapplet input field and the name every generated expression tests, so
	 * changing it here changes the port and the expression references together.
	 */
	public static String MAPPLET_INPUT_PORT_NAME="inp1";
	public static String MAPPLET_INPUT_PORT_TYPE="string";
	public static int MAPPLET_INPUT_PORT_PRECISION=30, MAPPLET_INPUT_PORT_SCALE=30;
	/**
	 * out1 carries the rule result as an integer with precision 10 and scale 0. The
	 * reference-table labeler rule reuses the same name and size for its expression output and its
	 * mapplet output.
	 */
	public static String MAPPLET_OUTPUT_PORT_NAME="out1";
	public static String MAPPLET_OUTPUT_PORT_TYPE="integer";
	public static int MAPPLET_OUTPUT_PORT_PRECISION=10, MAPPLET_OUTPUT_PORT_SCALE=0;
	
	
	/**
	 * creation of data domain
	 * @param name
	 * @param desc
	 * @param dataRule
	 * @param metaDatarule
	 * @return
	 */
	public static DataDomain createDataDomain(String name, String desc, Mapping dataRule, Mapping metaDatarule) {
		
		// Both objects come from their metadata class factories. The membership definition gets
		// the same name as the domain and holds both the data rule and the metadata rule, and the
		// domain then points to it.
		DataDomain domain = (DataDomain)DataDomain.ICLASS.create();
		DataDomainMembershipDefinition domainMembershipDefn = (DataDomainMembershipDefinition)DataDomainMembershipDefinition.ICLASS.create ();
		
		domainMembershipDefn.setName(name);
		domainMembershipDefn.setDataMembershipRule(dataRule);
		domainMembershipDefn.setMetaDataMembershipRule(metaDatarule);

		domain.setName(name);
		domain.setDataDomainMembershipDefn(domainMembershipDefn);
		
		return domain;
	}
	
	/**
	 * create data domain group
	 * @param name
	 * @param desc
	 * @return
	 */
	public static DataDomainGroup createDataDomainGroup(String name, String desc) {
		
		// Only the name is set on the new group.
		DataDomainGroup domainGrp = (DataDomainGroup)DataDomainGroup.ICLASS.create();
		
		domainGrp.setName(name);
	
		return domainGrp;
	}
	
	/**
	 * add data domain to data domain group
	 * @param domainGrp
	 * @param domain
	 */
	public static void addDomainToDomainGroup(DataDomainGroup domainGrp, DataDomain domain) {
		// Membership is two-way: the domain is added to the group's children and the group to the
		// domain's group list. The two adds belong together so that each side sees the other.
		domainGrp.getChildDataDomains().add(domain);
		domain.getDataDomainGroups().add(domainGrp);
	}
	
	/**
	 * add list of data domains to data domain group
	 * @param domainGrp
	 * @param domains
	 */
	public static void addDomainsToDomainGroup(DataDomainGroup domainGrp, List<DataDomain> domains) {
		// Does the same two-way add as addDomainToDomainGroup for each domain, in list order; an
		// empty list changes nothing.
		for(DataDomain dataDomain:domains) {
			domainGrp.getChildDataDomains().add(dataDomain);
			dataDomain.getDataDomainGroups().add(domainGrp);
		}
	}
	
	/**
	 * remove data domain from data domain group
	 * @param domainGrp
	 * @param domain
	 */
	public static void removeDomainFromDomainGroup(DataDomainGroup domainGrp, DataDomain domain) {
		// Undoes both sides of the link made by addDomainToDomainGroup. Removing one side only
		// would leave the group and the domain disagreeing.
		domainGrp.getChildDataDomains().remove(domain);
		domain.getDataDomainGroups().remove(domainGrp);
	}
	
	/**
	 * remove list of data domains from data domain group
	 * @param domainGrp
	 * @param domains
	 */
	public static void removeDomainsFromDomainGroup(DataDomainGroup domainGrp, List<DataDomain> domains) {
		// Applies the same two-way removal to each listed domain in turn.
		for(DataDomain dataDomain:domains) {
			domainGrp.getChildDataDomains().remove(dataDomain);
			dataDomain.getDataDomainGroups().remove(domainGrp);
		}
	}
	
	/**
	 * create data domain Mapplet expression rule from patterns
	 * @param ruleName
	 * @param ruleDesc
	 * @param patterns
	 * @return
	 */
	public static Mapping createDataDomainExpressionRuleForPatterns(String ruleName, String ruleDesc, List<String> patterns) {
		// The expression is built before any editor is touched, so an empty pattern list fails
		// here with NoSuchElementException and no edit context is opened.
		String expressionString = createExpressionForPatterns(MAPPLET_INPUT_PORT_NAME, patterns);
		return createExpressionRule(ruleName, ruleDesc, expressionString);
	}
	
	/**
	 * create data domain Mapplet expression rule from list of string values
	 * @param ruleName
	 * @param ruleDesc
	 * @param values
	 * @return
	 */
	public static Mapping createDataDomainExpressionRuleForValues(String ruleName, String ruleDesc, List<String> values) {
		// Each value becomes a quoted string comparison on inp1, and the comparisons are joined
		// with OR.
		String expressionString = createExpressionForValues(MAPPLET_INPUT_PORT_NAME, values);
		return createExpressionRule(ruleName, ruleDesc, expressionString);
	}
	
	/**
	 * create data domain Mapplet expression rule from list of string values
	 * but by converting port to the expected datatype
	 * @param ruleName
	 * @param ruleDesc
	 * @param values
	 * @return
	 */
	public static Mapping createDataDomainExpressionRuleForValues(String ruleName, String ruleDesc, List<String> values,
			String dType, int precision, int scale) {
		// dType picks a conversion function for inp1 so that numeric and date values are compared
		// unquoted; the other types fall back to quoted string comparisons.
		String expressionString = createExpressionForValues(MAPPLET_INPUT_PORT_NAME, values, dType, precision, scale);
		return createExpressionRule(ruleName, ruleDesc, expressionString);
	}
	
	/**
	 * Builds a rule whose expression is true when inp1 matches any of the given regular
	 * expressions; the list must hold at least one entry.
	 */
	public static Mapping createDataDomainExpressionRuleForRegEx(String ruleName, String ruleDesc, List<String> regExs) {
		String expressionString = createExpressionForRegEx(MAPPLET_INPUT_PORT_NAME, regExs);
		return createExpressionRule(ruleName, ruleDesc, expressionString);
	}
	
	/**
	 * When a labeler is associated to an rtm reference table to create a rule for datadomain
	 * @param ruleName
	 * @param ruleDesc
	 * @param refTable
	 * @return
	 */
	public static Mapping creteDataDomainRTMLabelerRuleForValues(String ruleName, String ruleDesc, ReferenceTable refTable) {
		//data rule; new mapplet rule
		SemanticMapping mapping = new SemanticMappingImpl(ruleName);
		
		//Create Mapplet Characteristics for Mapping
		try {
		// This rule is assembled directly from semantic-layer objects, not through the editors, so
		// the runtime, mapplet and rule characteristics are attached by hand here instead of
		// through asRule() and annotations.
		RuntimeCharacteristic rtCharacteristic = (RuntimeCharacteristic) RuntimeCharacteristic.ICLASS.create();
		mapping.getCharacteristics().add(rtCharacteristic);
		
		MappletCharacteristic mappletCharacteristic = (MappletCharacteristic) MappletCharacteristic.ICLASS.create();
		mapping.getCharacteristics().add(mappletCharacteristic);
		
		RuleCharacteristic ruleCharacteristic = (RuleCharacteristic) RuleCharacteristic.ICLASS.create();
		mapping.getCharacteristics().add(ruleCharacteristic);
	
		//Create mapplet input transformation
		SemanticMappletInputTx inputTx = new SemanticMappletInputTxImpl("Input");
		// The cardinality object is named Input, lists all of the input transformation's
		// interfaces, and is then attached back to that transformation.
		MappletInterfaceCardinality justMappletChar = (MappletInterfaceCardinality) MappletInterfaceCardinality.ICLASS.create();
		justMappletChar.setName("Input");
		justMappletChar.getDataInterfaces().addAll(inputTx.getTxInterfaces());
		inputTx.getInterfaceCardinalities().add(justMappletChar);
		
		// inp1 is a string with precision 30 and scale 30, the same as the input port of the
		// expression rules.
		SemanticMappletInputField inpField = new SemanticMappletInputFieldImpl(MAPPLET_INPUT_PORT_NAME, Platform.stringDT,
				MAPPLET_INPUT_PORT_PRECISION, MAPPLET_INPUT_PORT_SCALE);
		inputTx.addField(inpField);
		SemanticInstance inputInstance = mapping.addTransformation(inputTx);
		
		
		// create the labeler transformation
		SemanticLabelerTx labeler = createLabeler("TLabeler");
		// Labeler_Input is the labeler's only input field. Its width is 100, wider than the
		// 30-character inp1 that feeds it.
		SemanticLabelerField labelerIn = createLabelerField("Labeler_Input", 100, true);
		labeler.addInputField(labelerIn);
		
		// The helper adds Labeled_Output first and Tokenized_Data second as labeler output fields,
		// so Labeled_Output is source port 0 when the labeler is linked below.
		LabelerTxStrategy labelStrat = createLabelerStrat(labeler, labelerIn, "Labeled_Output", 100, "Tokenized_Data", 100);
		labelStrat.setName("Labeler_Strategy");
		// A single space is the only delimiter, and the strategy works in token mode.
		labelStrat.getDelimiters().add(" ");
		labelStrat.setLabelerType(LabelerType.token);
		labelStrat.setReverseEnabled(true);
		labelStrat.setOutputDelimiter("<:>");
		// creating Tokenlevel label element
		TokenLabel label1 = (TokenLabel) TokenLabel.ICLASS.create();
		label1.setEnabled(true);
		//Identifying the Lookup in label1 element
		addLookupToTokenLabel(label1, "ExcDict",  "VALID", false, false, false, true, refTable);
		labelStrat.getLabels().add(label1);
		
		SemanticInstance labelerInst = mapping.addTransformation(labeler);
		
		// Connects inp1 (input port 0) to Labeler_Input (labeler port 0).
		linkPorts(mapping, inputInstance, new int[]{0}, labelerInst, new int[]{0});		

		//creating expression transformation
		String exprString = "IIF(ISNULL(Labeler_Input), null, IIF(Labeled_Output='VALID', TRUE,FALSE))";
		
		SemanticExpressionTx expressionTx = new SemanticExpressionTxImpl("EXPRESSION_TX");
		// Field order sets the port indexes: Labeler_Input is 0, Labeled_Output is 1 and out1 is
		// 2. The linkPorts calls below rely on these positions.
		SemanticExpressionField exprInField1 = new SemanticExpressionFieldImpl("Labeler_Input", Platform.stringDT, 100, 0, true, true);
		expressionTx.addField(exprInField1);
		SemanticExpressionField exprInField2 = new SemanticExpressionFieldImpl("Labeled_Output", Platform.stringDT, 100, 0, true, true);
		expressionTx.addField(exprInField2);
		SemanticExpressionField exprOutField = new SemanticExpressionFieldImpl(MAPPLET_OUTPUT_PORT_NAME, Platform.integerDT,
				MAPPLET_OUTPUT_PORT_PRECISION, MAPPLET_OUTPUT_PORT_SCALE, false, true);
		// The expression yields null for a null Labeler_Input, TRUE when Labeled_Output equals
		// VALID, and FALSE otherwise; out1 is integer-typed, like the mapplet output port it
		// feeds.
		exprOutField.setExpression(exprString);
		expressionTx.addField(exprOutField,true);
		
		SemanticInstance expressionInst = mapping.addTransformation(expressionTx);
		
		// inp1 fans out a second time, straight to the expression's Labeler_Input, so ISNULL tests
		// the raw input. Labeler port 0, Labeled_Output, then fills expression port 1.
		linkPorts(mapping, inputInstance, new int[]{0}, expressionInst, new int[]{0});
		linkPorts(mapping, labelerInst, new int[]{0}, expressionInst, new int[]{1});
		//Creating mapplet Output instance
		SemanticMappletOutputTx outputTx = new SemanticMappletOutputTxImpl("Output");
		SemanticMappletOutputField outField = new SemanticMappletOutputFieldImpl(MAPPLET_OUTPUT_PORT_NAME,
				Platform.integerDT, MAPPLET_OUTPUT_PORT_PRECISION, MAPPLET_OUTPUT_PORT_SCALE);
		outputTx.addField(outField);
		
		SemanticInstance outputInstance = mapping.addTransformation(outputTx);
		// Expression port 2, out1, feeds the single mapplet output field out1.
		linkPorts(mapping, expressionInst, new int[]{2}, outputInstance, new int[]{0});
	
		//set default value for mapplet output port
		ProfileUtil.setDefaultValueInMappletRule((Mapping)mapping.getAdaptee());
		
		}catch(Exception e) {
			// Any failure while building is printed and turns into a null result, so callers must
			// check for null.
			System.out.println("Exception in Labeler Rule Creation"+e.getLocalizedMessage());
			e.printStackTrace();
			return null;
		}
		// The caller gets the underlying Mapping, not the semantic wrapper.
		return (Mapping)mapping.getAdaptee();
	}

	/**
	 * creates a mapping which is of type mapplet and rule
	 * added the expression in the  Mapplet output port
	 * added the dxt annoatations to set the IsMapplet and isRule characteristics
	 * @param ruleName
	 * @param ruleDesc
	 * @param expressionString
	 * @return Mapping of generated rule
	 */
	private static Mapping createExpressionRule(String ruleName, String ruleDesc, String expressionString) {

		// All editors and managers come from CoreServicesConfigurator. The mediator is fetched
		// from the service registry because it later turns the mapplet handle into a Mapping.
		EditServiceRegistry serviceRegistry = CoreServicesConfigurator.getServiceRegistry();
		EditDomainManager domainManager = CoreServicesConfigurator.getDomainManager();
		
		EditDomainMediator domainMediator = (EditDomainMediator) (serviceRegistry.getService(EditDomainMediator.class));
		TransientResourceManager transientResourceManager = CoreServicesConfigurator.getTransientResourceManager();
		
		MappletEditor mappletEditor = CoreServicesConfigurator.getMappletEditor();
		ExpressionTxInstanceEditor expressionTxEditor  = CoreServicesConfigurator.getExpressionInstanceEditor();
		
		try {
			// Every edit below is made against this context and the transient resource created in
			// it.
			ContextHandle contextHandle = domainManager.createContext();
			SavableResourceHandle resourceHandle = transientResourceManager.createResource(contextHandle);
				
			// Create mapplet and expression transformation, add/create fields, and setup all required links			
			MappletHandle mappletHandle = mappletEditor.createMapplet(contextHandle, resourceHandle, ruleName).description(ruleDesc).asRule().queue();
			// asRule() marks the mapplet as a rule when it is created, and the expression instance
			// named RuleExpressionTx is created inside that mapplet.
			TxInstanceHandle expressionTxHandle = expressionTxEditor.createTxInstance(contextHandle, mappletHandle, MAPPLET_RULE_EXPRESSION_TX_NAME).queue();
			
			// The input side takes three steps: the mapplet input instance, its inp1 string field
			// of 30/30, and a matching input-only inp1 field on the expression. The "*" link then
			// connects the Input group to the expression.
			TxInstanceHandle mappletInputTxInstanceHandle = mappletEditor.addInputInstance(contextHandle, mappletHandle, MAPPLET_INPUT_INSTANCE_NAME);

			mappletEditor.addInputField(contextHandle, mappletHandle, 
					MAPPLET_INPUT_INSTANCE_NAME, MAPPLET_INPUT_PORT_NAME, getDesignSDKType(MAPPLET_INPUT_PORT_TYPE)).
					precision(MAPPLET_INPUT_PORT_PRECISION).scale(MAPPLET_INPUT_PORT_SCALE).queue();
			expressionTxEditor.createField(contextHandle, expressionTxHandle, 
					MAPPLET_INPUT_PORT_NAME, getDesignSDKType(MAPPLET_INPUT_PORT_TYPE)).
					inputOnly().precision(MAPPLET_INPUT_PORT_PRECISION).scale(MAPPLET_INPUT_PORT_SCALE).queue();

			mappletEditor.link(contextHandle, mappletInputTxInstanceHandle, expressionTxHandle, "*").
					outputGroupName(MAPPLET_INPUT_INSTANCE_NAME).queue();

			// The output side mirrors the input side. out1 is an integer of 10/0 on both the
			// mapplet output and the expression, and on the expression it also carries
			// expressionString as its formula.
			TxInstanceHandle mappletOutputTxInstanceHandle = mappletEditor.addOutputInstance(contextHandle, mappletHandle, MAPPLET_OUTPUT_INSTANCE_NAME); 

			mappletEditor.addOutputField(contextHandle, mappletHandle, 
					MAPPLET_OUTPUT_INSTANCE_NAME, MAPPLET_OUTPUT_PORT_NAME, getDesignSDKType(MAPPLET_OUTPUT_PORT_TYPE)).
					precision(MAPPLET_OUTPUT_PORT_PRECISION).scale(MAPPLET_OUTPUT_PORT_SCALE).queue();
			expressionTxEditor.createField(contextHandle, expressionTxHandle, 
					MAPPLET_OUTPUT_PORT_NAME, getDesignSDKType(MAPPLET_OUTPUT_PORT_TYPE)).
					expression(expressionString).
					precision(MAPPLET_OUTPUT_PORT_PRECISION).scale(MAPPLET_OUTPUT_PORT_SCALE).queue();

			// Links the expression into the Output group of the mapplet output instance.
			mappletEditor.link(contextHandle, expressionTxHandle, mappletOutputTxInstanceHandle, "*").
					inputGroupName(MAPPLET_OUTPUT_INSTANCE_NAME).queue();

			//  Sync and evaluate
			mappletEditor.syncInterfaceCardinality(contextHandle, mappletHandle);
			// Interface cardinality is synced and the context is evaluated before the mapping is
			// resolved from the mapplet handle, so that the queued edits are reflected in what is
			// read back.
			domainManager.evaluate(contextHandle);

			//  Get mapping
			Mapping generatedMapping = domainMediator.resolveResourceHandle(Mapping.class, mappletHandle);
			
			// set dxt annotation
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Both annotation keys are set to "true" on the resolved mapping through its IMF
			// object info.
			IObjectInfo objectInfo = runtime.getIObjectInfo(generatedMapping);
			objectInfo.setAnnotation(NAMESPACE_USED_BY_DXT,MAPPLET_CHARACTERISTIC_NOT_NULL, "true");
			objectInfo.setAnnotation(NAMESPACE_USED_BY_DXT,RULE_CHARACTERISTIC_NOT_NULL, "true");
			
			// The context is released once the mapping and its annotations have been obtained; the
			// name and the default output value are then set on the mapping object itself.
			domainManager.releaseContext(contextHandle);
			
			//set the rule name on the generated mapping
			generatedMapping.setName(ruleName);
			
			//Set the default value for the mapplet output port
			ProfileUtil.setDefaultValueInMappletRule(generatedMapping);
			
			return generatedMapping;
		}
		catch(Exception ex) {
			// A failure is printed and the method falls through to return null, which the public
			// rule builders pass on unchanged.
			ex.printStackTrace();
		}
		return null;	
	}
	
	/**
	 * Returns the PlatformDataType constant whose getName() equals typeName, trying bigint,
	 * binary, date, decimal, double, integer, string and text in that order. Any other name yields
	 * null, and a null name throws NullPointerException.
	 */
	private static PlatformDataType getDesignSDKType(String typeName) {
		
		if(typeName.equals(PlatformDataType.bigintDT.getName()))
			return PlatformDataType.bigintDT;
		else if(typeName.equals(PlatformDataType.binaryDT.getName()))
			return PlatformDataType.binaryDT;
		else if(typeName.equals(PlatformDataType.dateDT.getName()))
			return PlatformDataType.dateDT;
		else if(typeName.equals(PlatformDataType.decimalDT.getName()))
			return PlatformDataType.decimalDT;
		else if(typeName.equals(PlatformDataType.doubleDT.getName()))
			return PlatformDataType.doubleDT;
		else if(typeName.equals(PlatformDataType.integerDT.getName()))
			return PlatformDataType.integerDT;
		else if(typeName.equals(PlatformDataType.stringDT.getName()))
			return PlatformDataType.stringDT;
		else if(typeName.equals(PlatformDataType.textDT.getName()))
			return PlatformDataType.textDT;
		
		return null;
	}
	
	
	/**
	 * Joins one quoted equality test per value with OR; for values [A, B] on port inp1 the result
	 * is inp1='A' OR inp1='B'. values must not be empty, because the first next() call would throw
	 * NoSuchElementException.
	 */
	private static String createExpressionForValues(String inputPortName, List<String> values) {
		StringBuilder expression = new StringBuilder();
		
		//add first value
		Iterator<String> valuesIterator = values.iterator();
		String val = valuesIterator.next();
		
		expression.append(inputPortName+"='"+escapeSingleQuote(val)+"'");
		while(valuesIterator.hasNext()) {
			expression.append(" OR ");	
			expression.append(inputPortName+"='"+escapeSingleQuote(valuesIterator.next())+"'");
		}
		return expression.toString();
	}
	
	
	/**
	 * Picks a conversion function by comparing dType with the names of the bigint, date, decimal,
	 * double and integer types. Any other dType, including null, leaves convFunc empty and
	 * produces the same quoted comparisons as the two-argument overload.
	 */
	private static String createExpressionForValues(String inputPortName, List<String> values, String dType,
			int precision, int scale) {
		String convFunc = "";
		
		if(PlatformDataType.bigintDT.getName().equals(dType))
			convFunc = " TO_BIGINT( ";
		else if (PlatformDataType.dateDT.getName().equals(dType))
			convFunc = " TO_DATE( ";
		else if (PlatformDataType.decimalDT.getName().equals(dType))
			convFunc = " TO_DECIMAL( ";
		else if (PlatformDataType.doubleDT.getName().equals(dType))
			convFunc = " TO_FLOAT( ";
		else if (PlatformDataType.integerDT.getName().equals(dType))
			convFunc = " TO_INTEGER( ";
		   
		
		StringBuilder expression = new StringBuilder();
		
		//add first value
		Iterator<String> valuesIterator = values.iterator();
		String val = valuesIterator.next();
		
		// With a conversion, the value is appended without quotes. For the integer type and values
		// [5, 7], the result is " TO_INTEGER( inp1 ) = 5 OR  TO_INTEGER( inp1 ) = 7", with the
		// leading space coming from convFunc.
		if(convFunc.length() > 0) {
			expression.append(convFunc);
			expression.append(inputPortName);
			expression.append(" ) = ");
			expression.append(escapeSingleQuote(val));
		} else {
			expression.append(inputPortName+"='"+escapeSingleQuote(val)+"'");
		}
		while(valuesIterator.hasNext()) {
			if(convFunc.length() > 0) {
				expression.append(" OR ");
				expression.append(convFunc);
				expression.append(inputPortName);
				expression.append(" ) = ");
				expression.append(escapeSingleQuote(valuesIterator.next()));
			} else {
				expression.append(" OR ");	
				expression.append(inputPortName+"='"+escapeSingleQuote(valuesIterator.next())+"'");
			}
		}
		return expression.toString();
	}
	
	
	/**
	 * Turns each pattern into one REG_MATCH test through getRegExpForPattern and joins the tests
	 * with OR; the list must hold at least one pattern.
	 */
	private static String createExpressionForPatterns(String inputPortName, List<String> patterns) {
		
		StringBuilder expression = new StringBuilder();
		//add first pattern
		Iterator<String> patternsIterator = patterns.iterator();
		String pattern = patternsIterator.next();
		expression.append(getRegExpForPattern(inputPortName, pattern));
		while(patternsIterator.hasNext()) {
			expression.append(" OR ");	
			expression.append(getRegExpForPattern(inputPortName, patternsIterator.next()));
		}
		return expression.toString();
	}
	
	/**
	 * Wraps each regular expression, unchanged apart from quote escaping, in
	 * REG_MATCH(TO_CHAR(port),'regex')=true and joins them with OR. For [a+, b] the result is
	 * REG_MATCH(TO_CHAR(inp1),'a+')=true OR REG_MATCH(TO_CHAR(inp1),'b')=true. An empty list
	 * throws NoSuchElementException.
	 */
	private static String createExpressionForRegEx(String inputPortName, List<String> regExs) {
		
		StringBuilder expression = new StringBuilder();
		String regExpEnd = "')=true";
		//add first regular expression
		Iterator<String> regExsIterator = regExs.iterator();
		String regEx = regExsIterator.next();
		expression.append("REG_MATCH(TO_CHAR(").append(inputPortName).append("),'").append(escapeSingleQuote(regEx));
		expression.append(regExpEnd);
		while(regExsIterator.hasNext()) {
			expression.append(" OR ");
			expression.append("REG_MATCH(TO_CHAR(").append(inputPortName).append("),'")
						.append(escapeSingleQuote(regExsIterator.next()));
			expression.append(regExpEnd);
		}
		return expression.toString();
	}
	
	/**
	 * Translates a pattern into a regular expression. 9 becomes \p{N} (any numeric character), X
	 * becomes [\p{L}\p{M}] (any letter or combining mark), and every other character stands for
	 * itself. For example, 99-XX becomes \p{N}\p{N}-[\p{L}\p{M}][\p{L}\p{M}] inside
	 * REG_MATCH(TO_CHAR(inp1),'...')=true.
	 */
	private static String getRegExpForPattern(String inputPortName, String patternString) {
		StringBuilder result = new StringBuilder();
		char[] characters = patternString.toCharArray();
		String regExpEnd = "')=true";
		
		if(characters.length > 0) {
			result.append("REG_MATCH(TO_CHAR(").append(inputPortName).append("),'");
		}
		StringBuilder regValue = new StringBuilder();
		for(int i=0;i<characters.length;i++) {
			char character = characters[i];
			
			switch (character) {
				case '9':
					regValue.append("\\p{N}");
					break;
				case 'X':
					regValue.append("[\\p{L}\\p{M}]");
					break;   
				//Should we add '-' as well
				case '(' :
				case ')' :
				case '*' :
				case '+' :
				case '?' :
				case '.' :
				case '[' :
				case ']' :
				case '^' :
				case '$' :
				case '{' :
				case '}' :
				case '\\':
				case '|':
					// Prefixing a backslash makes regex metacharacters literal, so the pattern 9.9
					// matches a digit, a dot and a digit rather than a digit, any character and a
					// digit.
					regValue.append("\\").append(character);
					break;
				default:
					regValue.append(character);
			}
		}
		
		// Quote escaping runs after the translation, so a single quote in the pattern does not end
		// the string literal of the REG_MATCH call.
		result.append(escapeSingleQuote(regValue.toString()));
		result.append(regExpEnd);
		return result.toString();
	}
	
	/**
	 * The labeler is first built as a plain LabelerTx with an Input and an Output data interface,
	 * then wrapped in a semantic labeler through initialize.
	 */
	private static SemanticLabelerTx createLabeler(String name) {
		LabelerTx baseTx = (LabelerTx) LabelerTx.ICLASS.create();
		setupLabelerTx(baseTx, name, "Input", "Output");
		
		SemanticLabelerTx sLabeler = new SemanticLabelerTxImpl();
		sLabeler.initialize(baseTx);
		return sLabeler;
	}
	
	/**
	 * Sets the name and the labeler configuration from the seed, then adds two data interfaces in
	 * order: one input-only and one output-only.
	 */
	private static void setupLabelerTx(LabelerTx labeler, String txName,
			String inputInterfaceName, String outputInterfaceName) {
		labeler.setName(txName);

		labeler.setTransformationConfiguration(
				com.valmeto.extensions.transformation.seed.LabelerTx.labelConfiguration);
		LabelerDataInterface labeler_I = (LabelerDataInterface) LabelerDataInterface.ICLASS.create();
		labeler.getDataInterfaces().add(labeler_I);
		labeler_I.setName(inputInterfaceName);
		labeler_I.setInput(true);
		labeler_I.setOutput(false);

		LabelerDataInterface labeler_O = (LabelerDataInterface) LabelerDataInterface.ICLASS.create();
		labeler.getDataInterfaces().add(labeler_O);
		labeler_O.setName(outputInterfaceName);
		labeler_O.setInput(false);
		labeler_O.setOutput(true);
	}
	
	/**
	 * Creates a string field with the given precision and scale 0 and wraps it in a semantic
	 * field. The field is either input or output, never both, because output is set to !isInput.
	 */
	private static SemanticLabelerField createLabelerField(String fieldName, int precision, boolean isInput) {
		
		LabelerField baseLabelerField = (LabelerField) LabelerField.ICLASS.create();
		setupLablerField(baseLabelerField, fieldName, Platform.stringDT, precision, 0, isInput, !isInput);

		SemanticLabelerField sLabelerField = new SemanticLabelerFieldImpl();
		sLabelerField.initialize(baseLabelerField);
		return sLabelerField;
	}	

	/**
	 * Copies the given name, size, type and direction flags onto the field.
	 */
	private static void setupLablerField(LabelerField labelerField,
			String fieldName, Type type, int precision, int scale,
			boolean input, boolean output) {

		labelerField.setName(fieldName);
		labelerField.setPrecision(precision);
		labelerField.setScale(scale);
		labelerField.setType(type);
		labelerField.setInput(input);
		labelerField.setOutput(output);
	}
	
	/**
	 * Extends the four-argument strategy with a tokenized output. A second output field is added
	 * to the labeler after the labeled output, listed as a strategy output, and set as the
	 * tokenized output field.
	 */
	private static LabelerTxStrategy createLabelerStrat(
			SemanticLabelerTx labelerTx, SemanticLabelerField mfIn, String outputName,
			int outputWidth, String tokenizedOutputname, int tokOutWidth) {

		// The four-argument overload already adds the strategy to labelerTx.
		LabelerTxStrategy labelerStrat = createLabelerStrat(labelerTx, mfIn, outputName, outputWidth);
		// Add the tokenize field
		SemanticLabelerField tokOut = createLabelerField(tokenizedOutputname, tokOutWidth, false);
		labelerTx.addOutputField(tokOut);
		FieldParameter fp = createStrategyFieldParameter(tokOut);
		labelerStrat.getOutputs().add(fp);
		labelerStrat.setTokenizedOutputField(tokOut);

		return labelerStrat;
	}	

	/**
	 * Uses the first function in the labeler category whose description is labeler. It binds the
	 * given input field as a strategy input, adds a new output field to both the labeler and the
	 * strategy, and registers the strategy on labelerTx.
	 */
	private static LabelerTxStrategy createLabelerStrat(
			SemanticLabelerTx labelerTx, SemanticLabelerField mfIn,
			String outputName, int outputWidth) {

		FunctionCategory funcCat = DQFunctionSeed.labelerCategory;
		// Get the labeler function
		Function func = null;
		for (Function f : funcCat.getFunctions()) {
			if ("labeler".equals(f.getDescription())) {
				func = f;
				break;
			}
		}
		LabelerTxStrategy labelerStrat = (LabelerTxStrategy) LabelerTxStrategy.ICLASS.create();
		labelerStrat.setFunction(func);

		// Add the input field
		FieldParameter fp = createStrategyFieldParameter(mfIn);
		labelerStrat.getInputs().add(fp);
		// Add the output field
		SemanticLabelerField mfOut = createLabelerField(outputName, outputWidth, false);
		labelerTx.addOutputField(mfOut);
		fp = createStrategyFieldParameter(mfOut);
		labelerStrat.getOutputs().add(fp);

		labelerStrat.setOutputField(mfOut);
		labelerTx.getStrategies().add(labelerStrat);
		return labelerStrat;
	}	
	
	/**
	 * The parameter points at the field and copies the field's current name.
	 */
	private static FieldParameter createStrategyFieldParameter(
			TransformationField txField) {
		FieldParameter fieldParam = (FieldParameter) FieldParameter.ICLASS.create();
		fieldParam.setField(txField);
		fieldParam.setName(txField.getName());
		return fieldParam;
	}	
	
	/**
	 * Wraps the reference table in a new dictionary and gives the label one enabled lookup that
	 * uses it. The text and flag arguments go straight to the matching lookup setters.
	 */
	private static void addLookupToTokenLabel(TokenLabel label,
			String lookupName, String labelText, boolean isPriority,
			boolean isCaseSensitive, boolean isStandardise, boolean isInclusive, 
			ReferenceTable table) {
		Dictionary thisDictionary = (Dictionary) Dictionary.ICLASS.create();
		thisDictionary.setRefTable(table);

		Lookup thisLookup = (Lookup) Lookup.ICLASS.create();
		thisLookup.setDictionary(thisDictionary);
		thisLookup.setEnabled(true);
		thisLookup.setFormatText(labelText);
		thisLookup.setPriority(isPriority);
		thisLookup.setCaseSensitive(isCaseSensitive);
		thisLookup.setStandardize(isStandardise);
		thisLookup.setInclusive(isInclusive);
		label.setLookup(thisLookup);	
	}
	
	/**
	 * Links ports pairwise: srcPorts[i] connects to tgtPorts[i], where port numbers are positions,
	 * not names. tgtPorts needs at least as many entries as srcPorts; a shorter array throws
	 * ArrayIndexOutOfBoundsException, and any extra entries are ignored.
	 */
	private static void linkPorts(SemanticMapping mapping, SemanticInstance srcInst, int[] srcPorts,	SemanticInstance tgtInst, int[] tgtPorts) {
		//TODO - add error handling
		boolean srcIsSource, tgtIsTarget;
		int numSrcDataInterfaces;
		SemanticTransformation srcTx = srcInst.getSemanticTransformation();
		SemanticTransformation tgtTx = tgtInst.getSemanticTransformation();

		// A ResourceAccessTx keeps its columns as features of the complex type of its first field,
		// so on that side the index selects a structural feature rather than a field.
		srcIsSource = srcTx instanceof ResourceAccessTx;
		tgtIsTarget = tgtTx instanceof ResourceAccessTx;
		numSrcDataInterfaces = srcTx.getAllSemanticTransformationDataInterfaces().size();
		for (int iField = 0; iField < srcPorts.length; iField++) {
			SemanticTransformationField srcField = null, tgtField = null;
			StructuralFeature srcSf = null, tgtSf = null;

			if (srcIsSource) {
				// Source
				srcField = srcTx.getAllSemanticFields().get(0);
				ComplexType ct = (ComplexType)srcField.getType();
				srcSf = ct.getFeatures().get(srcPorts[iField]);	
			} else if (numSrcDataInterfaces == 1) {
				SemanticTransformationDataInterface dif =srcTx.getAllSemanticTransformationDataInterfaces().get(0);
				srcField=dif.getAllSemanticFields().get(srcPorts[iField]);
			}else {
				SemanticTransformationDataInterface dif =srcTx.getAllSemanticTransformationDataInterfaces().get(1);
				srcField=dif.getAllSemanticFields().get(srcPorts[iField]);
			}

			// Any target that is not a ResourceAccessTx takes its fields from data interface index
			// 0.
			if (tgtIsTarget) {
				// Target
				tgtField = tgtTx.getAllSemanticFields().get(0);
				ComplexType ct = (ComplexType)tgtField.getType();
				tgtSf = ct.getFeatures().get(tgtPorts[iField]);	
			} else {
				SemanticTransformationDataInterface dif =tgtTx.getAllSemanticTransformationDataInterfaces().get(0);
				tgtField=dif.getAllSemanticFields().get(tgtPorts[iField]);
			}
			// srcSf and tgtSf stay null unless that side is a ResourceAccessTx; both the field and
			// the feature are passed for each side.
			mapping.createAndLinkPorts(srcInst, srcField, srcSf, tgtInst, tgtField, tgtSf);
		}
	}	
	
	
	/**
	 * Closes the literal at each single quote and concatenates CHR(39) in its place; for example,
	 * it's inside quotes becomes 'it' || CHR(39) || 's'. A null input is returned unchanged.
	 */
	public static String escapeSingleQuote(String colValue) {
		if(colValue == null) 
			return colValue;
		return colValue.replace("'", "' || CHR(39) || '");
	}	
}
