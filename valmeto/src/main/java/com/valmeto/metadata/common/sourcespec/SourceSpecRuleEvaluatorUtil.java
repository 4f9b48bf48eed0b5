package com.valmeto.metadata.common.sourcespec;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.mapplet.MappletCharacteristic;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputField;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputField;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputTx;
import com.valmeto.metadata.common.mapping.rule.RuleCharacteristic;
import com.valmeto.metadata.common.sourcespec.dataobject.CDORuleFieldBinding;
import com.valmeto.metadata.common.sourcespec.dataobject.CDOSourceSpec;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSORuleFieldBinding;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSOSourceSpec;
import com.valmeto.metadata.common.sourcespec.mapplet.MappletSourceSpec;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.relational.sourcespec.TableRuleFieldBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility class for validation of rules in SourceSpec.
 */
public class SourceSpecRuleEvaluatorUtil
{
	private static final String RULE_INVALID = "RULEINVALID";
	private static final String RULE_DELETED = "RULEPROXY";
	private static final String RULE_SIGNATURE_CHANGED = "RULESIGNATURECHANGED";

	public static final String NAMESPACE_USED_BY_DXT = "com.valmeto.tools.model";
	public static final String MAPPLET_CHARACTERISTIC_NOT_NULL = "(com.valmeto.metadata.common.mapping.mapplet.MappletCharacteristic)characteristics != null";
	public static final String RULE_CHARACTERISTIC_NOT_NULL = ".[{(com.valmeto.metadata.common.mapping.mapplet.MappletCharacteristic)characteristics != null} & {(com.valmeto.metadata.common.mapping.rule.RuleCharacteristic)characteristics != null}]/name != null";

	/**
	 * Adds one diagnostic per deleted or non-rule mapplet, per changed signature, and per invalid
	 * mapplet. Several diagnostics can be produced for the same binding, because none of the
	 * checks stops the loop.
	 */
	public static void validateAllRules(ObjectValidator validationServiceProvider, SourceSpec sourceSpec,
					List<Diagnostic> returnDiagnostics)
	{
		if (!(sourceSpec instanceof MappletSourceSpec)) // Do not consider MappletSourceSpec. Here you cannot assign rule to MapletSourceSpec.
		{
			List<DerivedFieldSet> derivedFieldSets = sourceSpec.getDerivedFieldSets();
			// Only derived field sets that are rule bindings are validated; all others are
			// skipped.
			List<RuleBinding> ruleBindings = new ArrayList<RuleBinding>(derivedFieldSets.size());
			for (DerivedFieldSet derivedFieldSet : derivedFieldSets)
			{
				if (derivedFieldSet instanceof RuleBinding)
				{
					ruleBindings.add((RuleBinding)derivedFieldSet);
				}
			}

			for (RuleBinding ruleBinding : ruleBindings)
			{
				Mapping ruleMapplet = ruleBinding.getRuleMapplet();

				// Check if the rule is a valid rule mapplet.
				// Here, it is modeled that if rule mapplet is deleted from catalog, it is loaded as a MappletProxy.
				if ((isNonExistent(ruleMapplet) || !isRule(ruleMapplet)))
				{
					Diagnostic d = new Diagnostic();
					d.setRootObject(ruleMapplet);
					d.addFailureObject(ruleMapplet,  // Here, we are trying to use the property of the DerivedFieldSet. As DerivedFieldSet and RuleBinding are in different namespace and different resource, we are borrowing the property from parent.
								Collections.singletonList(SourceSpec.Properties.DERIVED_FIELD_SETS));
					d.setConstraintId(RULE_DELETED);
					d.addErrorMessage("Rule mapplet [" + ruleMapplet.getName() + "] has been deleted");
					returnDiagnostics.add(d);
				}

				// Check whether the signature of the rule has changed or not
				if (hasRuleSignatureChanged(ruleMapplet, ruleBinding, sourceSpec))
				{
					Diagnostic d = new Diagnostic();
					d.setRootObject(ruleMapplet);
					d.addFailureObject(ruleMapplet,  // Here, we are trying to use the property of the DerivedFieldSet. As DerivedFieldSet and RuleBinding are in different namespace and different resource, we are borrowing the property from parent.
								Collections.singletonList(SourceSpec.Properties.DERIVED_FIELD_SETS));
					d.setConstraintId(RULE_SIGNATURE_CHANGED);
					d.addErrorMessage("Rule signature for mapplet [" + ruleMapplet.getName() + "] has been changed");
					returnDiagnostics.add(d);
				}


				// Ideally we should have continue from above "if" block.

				try
				{
					// A false result adds a diagnostic on the first-class parent of the source
					// spec, so the failure surfaces on the owning definition as well as on the
					// mapplet.
					if (!validationServiceProvider.evaluateObject(ruleMapplet, returnDiagnostics))
					{
						Object profileDefintion = ValidationUtils.getFirstClassParentObject(sourceSpec);
						Diagnostic d = new Diagnostic();
						d.setRootObject(profileDefintion);
						d.addFailureObject(profileDefintion,
								Collections.singletonList(SourceSpec.Properties.DERIVED_FIELD_SETS));
						d.setConstraintId(RULE_INVALID);
						d.addErrorMessage("Underlying mapplet rule [" + ruleMapplet.getName() + "] is invalid");
						returnDiagnostics.add(d);
					}
				}
				catch (UnresolvableEvaluatorException unresolvableEx)
				{
					// The evaluator is missing. We will ignore.Alternatively we can have evaluator to validate the Mapping object specifically.
				}
			}
		}
	}

	/**
	 * Helper function to check if the mapping is a rule mapplet.
	 *
	 * @param ruleMapplet The mapplet to be validated.
	 *
	 * @return true if the mapplet is a valid rule mapplet.
	 */
	public static boolean isRule(Mapping ruleMapplet)
	{
		// True as soon as any characteristic is a RuleCharacteristic; an empty characteristic list
		// gives false.
		boolean isRule = false;

		for(Characteristic characteristic : ruleMapplet.getCharacteristics())
		{
			if ((Object) characteristic instanceof RuleCharacteristic)
			{
				isRule = true;
				break;
			}
		}

		return isRule;
	}

	/**
	 * Null, a proxy, an object with no object info, and an object flagged non-existent all count
	 * as non-existent.
	 */
	private static boolean isNonExistent(Object obj)
	{
		boolean nonExistent = false;

		// Object info is fetched before the null check, so a null obj depends on getIObjectInfo
		// accepting null.
		IObjectInfo objInfo = IMFRuntime.getInstance().getIObjectInfo(obj);

		if (obj != null)
		{
			nonExistent = ObjectUtils.isNonExistentObject(obj);
		}

		// An object without object info is treated as non-existent too
		if (nonExistent == true || objInfo == null || objInfo.isProxy() == true)
		{
			return true;
		}

		return false;
	}

	/**
	 * A signature has changed when a bound source field or rule input is gone, when the output
	 * count differs from the mapplet's outputs, or when any bound output field is gone.
	 */
	private static boolean hasRuleSignatureChanged(Mapping ruleMapplet, RuleBinding ruleBinding, SourceSpec sourceSpec)
	{
		// Check for the Field Binding
		List<RuleFieldBinding> ruleFieldBindings = ruleBinding.getRuleFieldBindings();
		boolean sourceColNonExistent = false;
		boolean mappletInpFieldNonExistent = false;
		MappletInputField mappletInputField = null;
		// The binding subtype must match the source spec kind. Any spec that is neither DSO nor
		// CDO is assumed to carry table bindings, and a mismatched binding throws
		// ClassCastException.
		if (sourceSpec instanceof DSOSourceSpec)
		{
			for (RuleFieldBinding ruleFieldBinding : ruleFieldBindings)
			{
				DSORuleFieldBinding dsoRuleFieldBinding = (DSORuleFieldBinding)ruleFieldBinding;
				mappletInputField = dsoRuleFieldBinding.getRuleInputField();
				sourceColNonExistent = isNonExistent(dsoRuleFieldBinding.getSourceOutputFeature());
				mappletInpFieldNonExistent = isNonExistent(mappletInputField);
				if (sourceColNonExistent || mappletInpFieldNonExistent)
				{
					return true;
				}
			}
		}
		else if(sourceSpec instanceof CDOSourceSpec)
		{
			for (RuleFieldBinding ruleFieldBinding : ruleFieldBindings)
			{
				CDORuleFieldBinding cdoRuleFieldBinding = (CDORuleFieldBinding)ruleFieldBinding;
				mappletInputField = cdoRuleFieldBinding.getRuleInputField();
				sourceColNonExistent = isNonExistent(cdoRuleFieldBinding.getSourceOutputFeature());
				mappletInpFieldNonExistent = isNonExistent(mappletInputField);
				if (sourceColNonExistent || mappletInpFieldNonExistent)
				{
					return true;
				}
			}
		}
		else
		{
			for (RuleFieldBinding ruleFieldBinding : ruleFieldBindings)
			{
				TableRuleFieldBinding tableRuleFieldBinding = (TableRuleFieldBinding)ruleFieldBinding;
				mappletInputField = tableRuleFieldBinding.getRuleInputField();
				sourceColNonExistent = isNonExistent(tableRuleFieldBinding.getSourceColumn());
				mappletInpFieldNonExistent = isNonExistent(mappletInputField);
				if (sourceColNonExistent || mappletInpFieldNonExistent)
				{
					return true;
				}
			}
		}

		// Check for the Field Bindings output port.
		List<RuleOutput> ruleOutputs = ruleBinding.getRuleOutputs();

		// getMappletOutputs returns null when the mapping has no MappletCharacteristic; that
		// counts as a changed signature.
		List<MappletOutputField> mappletOutputs = getMappletOutputs(ruleMapplet);
		if (mappletOutputs == null || ruleOutputs.size() != mappletOutputs.size())
		{
			return true;
		}

		return checkIfOutputPortDeleted(ruleBinding);
	}

	private static boolean checkIfOutputPortDeleted(RuleBinding ruleBinding)
	{
		List<RuleOutput> ruleOutputs = ruleBinding.getRuleOutputs();

		for(RuleOutput ruleOutput : ruleOutputs)
		{
			MappletOutputField mappletOutputField = ruleOutput.getRuleOutputField();
			if (isNonExistent(mappletOutputField))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns null when there is no mapplet characteristic, and an empty list when no output
	 * transformation has exactly one interface. Otherwise it returns the fields of the first
	 * single-interface output transformation.
	 */
	private static List<MappletOutputField> getMappletOutputs(Mapping mapping)
	{
		MappletCharacteristic mapplet = SourceSpecRuleEvaluatorUtil.getMapplet(mapping);
		if (mapplet == null)
		{
			return null;
		}
		for (AbstractTransformation nextTx : mapping.getTransformations())
		{
			if (nextTx instanceof MappletOutputTx)
			{
				MappletOutputTx outputTx = (MappletOutputTx) nextTx;
				if (outputTx.getOutputInterfaces().size() == 1)
				{
					return ((MappletOutputInterface) outputTx.getOutputInterfaces().get(0)).getOutputFields();
				}
			}
		}
		return Collections.emptyList();
	}

	/**
	 * Returns the first MappletCharacteristic found, or null when there is none.
	 */
	private static MappletCharacteristic getMapplet(Mapping mapping)
	{
		// A mapping may be a mapplet or mapping with a MappletCharacteristic.
		// Find the MappletCharacteristic
		List<Characteristic> characteristics = mapping.getCharacteristics();
		for (Characteristic characteristic : characteristics)
		{
			if ((Object) characteristic instanceof MappletCharacteristic)
			{
				return (MappletCharacteristic) (Object) characteristic;
			}
		}
		return null;
	}
}
