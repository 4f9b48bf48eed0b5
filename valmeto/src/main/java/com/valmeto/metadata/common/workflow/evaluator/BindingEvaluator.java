/*
 * Decides whether a workflow value may be bound to a task input, and whether a result of a given
 * type may be written to a target variable. Each side is reduced to BindingDataType tags: the
 * input to the tags it accepts, the value to the tag it carries, the output type to one tag and
 * the target to the tags it accepts. A binding holds when the value's tags all fall within the
 * accepted ones. Types are matched by identity against the VariableTypeSeed constants, and no
 * state is kept between calls.
 */
package com.valmeto.metadata.common.workflow.evaluator;

import com.valmeto.metadata.common.binding.AbstractTarget;
import com.valmeto.metadata.common.binding.AbstractValue;
import com.valmeto.metadata.common.binding.BoxedReceiverTaskInput;
import com.valmeto.metadata.common.binding.ParameterTaskInput;
import com.valmeto.metadata.common.binding.RollupVariableTarget;
import com.valmeto.metadata.common.binding.TaskInput;
import com.valmeto.metadata.common.binding.TokenizedTaskInput;
import com.valmeto.metadata.common.property.BooleanBoxedReceiverObject;
import com.valmeto.metadata.common.property.BoxedReceiverObject;
import com.valmeto.metadata.common.property.IntegerBoxedReceiverObject;
import com.valmeto.metadata.common.property.StringBoxedReceiverObject;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.value.RollupLiteralValue;
import com.valmeto.metadata.common.value.RollupParameterValue;
import com.valmeto.metadata.common.value.RollupVariableValue;
import com.valmeto.metadata.common.variable.BooleanVariableValue;
import com.valmeto.metadata.common.variable.DateVariableValue;
import com.valmeto.metadata.common.variable.IntegerVariableValue;
import com.valmeto.metadata.common.variable.StringVariableValue;
import com.valmeto.metadata.common.variable.Variable;
import com.valmeto.metadata.seed.variable.VariableTypeSeed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The BindingEvaluator is used to evaluate the binding beetween value and input/output
 * Its main purpose is to confirm the data type of binding.
 */
public class BindingEvaluator
{
    /**
     * Has no fields; every check runs through the static methods.
     */
    public BindingEvaluator(){}

    /**
     * This is used to check if the binding of given value and input is valid.
     * It should be invoked after AbstractValue is wired to proper variable. 
     */
    public static boolean isBindingValid(TaskInput input, AbstractValue value)
    {
        // The input side is a map used as a set: only the presence of a key matters, and get
        // returning null means the tag is not accepted.
        Map<BindingDataType,BindingDataType> inputType = getSupportedType(input);
        List<BindingDataType> valueType = getSupportedType(value);
        // The value list has at most one entry, and if it is empty, as for a variable of an
        // unrecognised type, the loop never runs and the result is true. Example: an integer
        // receiver accepts STRING, BOOL and INT, so a date variable value gives [DATE], DATE is
        // absent and the result is false.
        for (BindingDataType dataType : valueType)
        {
            if (inputType.get(dataType)==null)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * This is used to check if the binding of given value and output is valid.
     */
    public static boolean isOutputBindingValid(Type type, AbstractTarget target)
    {
        // A null type fails outright. For an unrecognised type getOutputType returns null when
        // assertions are off, and the set never holds null, so the result is also false. Example:
        // integerDT maps to INT, which a boolean target accepts but a date target does not.
        if (type != null)
        {
            BindingDataType outputType = getOutputType(type);
            Set<BindingDataType> supportedOutputTypes = getSupportedOutputTypes(target);
            if (supportedOutputTypes.contains(outputType))
            {
                return true;
            }
        }
        return false;
    }

    private static Map<BindingDataType,BindingDataType> getSupportedType(TaskInput input)
    {
        Map<BindingDataType,BindingDataType> dataTypeMap = new HashMap<BindingDataType,BindingDataType>();
        // String receivers and parameter or tokenized inputs accept all four tags, integer and
        // boolean receivers accept every tag but DATE, and any other receiver object yields an
        // empty map without an assertion, so every non-empty value fails against it.
        if (input instanceof BoxedReceiverTaskInput)
        {
            BoxedReceiverObject bro = ((BoxedReceiverTaskInput)input).getBoxedReceiverObject();
            if (bro instanceof StringBoxedReceiverObject)
            {
                dataTypeMap.put(BindingDataType.STRING,BindingDataType.STRING);
                dataTypeMap.put(BindingDataType.BOOL,BindingDataType.BOOL);
                dataTypeMap.put(BindingDataType.INT,BindingDataType.INT);
                dataTypeMap.put(BindingDataType.DATE,BindingDataType.DATE);
            }
            else if(bro instanceof IntegerBoxedReceiverObject)
            {
                dataTypeMap.put(BindingDataType.STRING,BindingDataType.STRING);
                dataTypeMap.put(BindingDataType.BOOL,BindingDataType.BOOL);
                dataTypeMap.put(BindingDataType.INT,BindingDataType.INT);
            }
            else if (bro instanceof BooleanBoxedReceiverObject)
            {
                dataTypeMap.put(BindingDataType.STRING,BindingDataType.STRING);
                dataTypeMap.put(BindingDataType.BOOL,BindingDataType.BOOL);
                dataTypeMap.put(BindingDataType.INT,BindingDataType.INT);
            }
        }
        else if (input instanceof ParameterTaskInput || input instanceof TokenizedTaskInput)
        {
            dataTypeMap.put(BindingDataType.STRING,BindingDataType.STRING);
            dataTypeMap.put(BindingDataType.BOOL,BindingDataType.BOOL);
            dataTypeMap.put(BindingDataType.INT,BindingDataType.INT);
            dataTypeMap.put(BindingDataType.DATE,BindingDataType.DATE);
        }
        else
        {
            // The assert fires only with assertions enabled; otherwise an unknown input kind falls
            // through to an empty map.
            assert(false);
        }
        return dataTypeMap;
    }

    private static List<BindingDataType> getSupportedType(AbstractValue value)
    {
        List<BindingDataType> dataTypeList = new ArrayList<BindingDataType>();
        if (value instanceof RollupParameterValue)
        {
            // A parameter value is always tagged STRING, whatever it resolves to.
            dataTypeList.add(BindingDataType.STRING);
        }
        else if (value instanceof RollupVariableValue)
        {
            // A null variable throws NullPointerException at the getType call below.
            Variable variable = ((RollupVariableValue)value).getVariable();
            // A variable of any other type adds no tag and raises no assertion, leaving the list
            // empty.
            if (variable.getType() == VariableTypeSeed.stringDT)
            {
                dataTypeList.add(BindingDataType.STRING);
            }
            else if (variable.getType() == VariableTypeSeed.booleanDT)
            {
                dataTypeList.add(BindingDataType.BOOL);
            }
            else if (variable.getType() == VariableTypeSeed.integerDT)
            {
                dataTypeList.add(BindingDataType.INT);
            }
            else if (variable.getType() == VariableTypeSeed.dateDT)
            {
                dataTypeList.add(BindingDataType.DATE);
            }
        }
        else if (value instanceof RollupLiteralValue)
        {
            // Literals are tagged by the runtime class of the held value.
            if (((RollupLiteralValue)value).getValue() instanceof StringVariableValue)
            {
                dataTypeList.add(BindingDataType.STRING);
            }
            else if (((RollupLiteralValue)value).getValue() instanceof BooleanVariableValue)
            {
                dataTypeList.add(BindingDataType.BOOL);
            }
            else if (((RollupLiteralValue)value).getValue() instanceof IntegerVariableValue)
            {
                dataTypeList.add(BindingDataType.INT);
            }
            else if (((RollupLiteralValue)value).getValue() instanceof DateVariableValue)
            {
                dataTypeList.add(BindingDataType.DATE);
            }
            else
            {
                assert(false);
            }
        }
        else
        {
            assert(false);
        }
        return dataTypeList;
    }

    private static BindingDataType getOutputType(Type type)
    {
        // Matching is by reference, so a Type object that is equal to a seed constant but distinct
        // from it is not recognised.
        if (type == VariableTypeSeed.stringDT)
        {
            return BindingDataType.STRING;
        }
        else if(type == VariableTypeSeed.integerDT)
        {
            return BindingDataType.INT;
        }
        else if (type == VariableTypeSeed.booleanDT)
        {
            return BindingDataType.BOOL;
        }
        else if (type == VariableTypeSeed.dateDT)
        {
            return BindingDataType.DATE;
        }
        else
        {
            assert(false);
        }
        return null;
    }

    private static Set<BindingDataType> getSupportedOutputTypes(AbstractTarget target)
    {
        Set<BindingDataType> supportedTypes = new HashSet<BindingDataType>();
        // String targets take all four tags, boolean and integer targets take every tag but DATE,
        // and date targets take only DATE. Other variable types and non-rollup targets give an
        // empty set, so isOutputBindingValid returns false for them.
        if (target instanceof RollupVariableTarget)
        {
            Variable variable = ((RollupVariableTarget)target).getVariable();
            if (variable.getType() == VariableTypeSeed.stringDT)
            {
                supportedTypes.add(BindingDataType.STRING);
                supportedTypes.add(BindingDataType.BOOL);
                supportedTypes.add(BindingDataType.INT);
                supportedTypes.add(BindingDataType.DATE);
            }
            else if(variable.getType() == VariableTypeSeed.booleanDT)
            {
                supportedTypes.add(BindingDataType.BOOL);
                supportedTypes.add(BindingDataType.INT);
                supportedTypes.add(BindingDataType.STRING);
            }
            else if(variable.getType() == VariableTypeSeed.integerDT)
            {
                supportedTypes.add(BindingDataType.BOOL);
                supportedTypes.add(BindingDataType.INT);
                supportedTypes.add(BindingDataType.STRING);
            }
            else if(variable.getType() == VariableTypeSeed.dateDT)
            {
                supportedTypes.add(BindingDataType.DATE);
            }
        }
        else
        {
            assert(false);
        }
        return supportedTypes;
    }

}
