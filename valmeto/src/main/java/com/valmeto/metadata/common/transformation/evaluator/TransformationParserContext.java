/*
 * Gives the expression parser the metadata for names that appear in one transformation's
 * expressions. The constructor registers the transformation's UDF dependencies as functions.
 * findFunctionMetadata resolves only names carrying the ":UDF." prefix. findOperandMetadata
 * answers first from operands registered with addOperand, or cached by earlier lookups. Otherwise
 * it scans the transformation's interface fields and caches the field it matches. Both maps are
 * keyed by names uppercased with Locale.ENGLISH, so lookups ignore case whatever the default
 * locale is.
 */
package com.valmeto.metadata.common.transformation.evaluator;

import com.valmeto.metadata.common.core.evaluator.StandardNameUtils;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.ExpressionUtils;
import com.valmeto.metadata.common.udf.Parameter;
import com.valmeto.metadata.common.udf.UDFRefCountDependency;
import com.valmeto.metadata.common.udf.UserDefinedFunction;
import com.valmeto.platform.sdk.expression.IFunctionMetadata;
import com.valmeto.platform.sdk.expression.IFunctionMetadataImpl;
import com.valmeto.platform.sdk.expression.IOperandMetadata;
import com.valmeto.platform.sdk.expression.IOperandMetadataImpl;
import com.valmeto.platform.sdk.expression.IParserContext;
import com.valmeto.platform.sdk.expression.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TransformationParserContext implements IParserContext {
	
	private AbstractTransformation transformation;
	/**
	 * Holds operands added by addOperand and field operands cached by findOperandMetadata, under
	 * uppercase names.
	 */
	private Map<String, IOperandMetadata> operands;
	/**
	 * Maps uppercase UDF names to metadata built by convertUDFToFunctionMetadata.
	 */
	private Map<String, IFunctionMetadata> functions;
	
	/**
	 * Compared against the uppercased function name, so ":udf." matches as well.
	 */
	private static final String udfQualifier = ":UDF.";
	
	public TransformationParserContext(AbstractTransformation transformation) {
		this.transformation = transformation;
		operands = new HashMap<String, IOperandMetadata>();
		functions = new HashMap<String, IFunctionMetadata>();
		
		//add UDF dependencies
		UDFRefCountDependency udfDep;
		// Each dependent function goes through addUDF. When two dependencies share a name, the
		// later one replaces the earlier entry.
		for(Iterator<UDFRefCountDependency> itrDep = transformation.getUdfDependencies().iterator(); itrDep.hasNext();)
		{
			udfDep = itrDep.next();
			addUDF(udfDep.getDependentFunction());
		}
	}
	
	public void addOperand(String operandName, DataType platformType, int precision)
	{
		Type expressionType = ExpressionUtils.mapPlatformTypeToExpressionType(platformType);
		IOperandMetadata metadata = new IOperandMetadataImpl(expressionType, precision);
		// The key is uppercased with Locale.ENGLISH so that it matches the uppercased lookups in
		// findOperandMetadata. A registered operand takes precedence over a transformation field
		// of the same name.
		operands.put(operandName.toUpperCase(Locale.ENGLISH), metadata);
	}

	/**
	 * Counts the valid name characters that run on from fromPosition and returns them as a
	 * substring. For example, if characters 0 to 2 are valid and character 3 is not, a call at
	 * position 0 returns the first three characters.
	 */
	protected String getTokenFromString(String stringToParse, int fromPosition)
	{
		assert stringToParse != null;
		assert fromPosition >= 0;
		
		int count = 0;
		int length = stringToParse.length();
		for(int i=fromPosition; i< length; i++)
		{
			if(StandardNameUtils.isValidCharacterForName(stringToParse.charAt(i)) == true)
				count++;
			else
				break;
		}
		// Reached when the character at fromPosition is not valid or when fromPosition is at or
		// past the end.
		if(count == 0)
			return "";
		return stringToParse.substring(fromPosition, fromPosition + count);
	}
	@Override
	public IFunctionMetadata findFunctionMetadata(String function, IOperandMetadata[] arguments) 
	{
		if(function.toUpperCase(Locale.ENGLISH).startsWith(udfQualifier) == true)
		{
			// The name is cut from the original string. For example, ":udf.myFn" gives "myFn",
			// which is looked up as "MYFN".
			String udfName = function.substring(udfQualifier.length());
			// Returns null for an unregistered UDF. The argument metadata plays no part in the
			// lookup.
			return functions.get(udfName.toUpperCase(Locale.ENGLISH));
		}
		// Any name without the UDF prefix resolves to null.
		return null;
	}

	@Override
	public IOperandMetadata findOperandMetadata(String operand) {
		if(operands.containsKey(operand.toUpperCase(Locale.ENGLISH)))
			return operands.get(operand.toUpperCase(Locale.ENGLISH));
		
		//if the operand is not pre-registered, search transformation fields
		
		List<TransformationDataInterface> groups = transformation.getTxInterfaces();
		TransformationDataInterface group;
		int groupCount = groups.size();
		// Scans the interfaces and their fields in list order and stops at the first name match
		// whose type is a DataType.
		for(int i=0; i<groupCount; i++)
		{
			group = groups.get(i);
			List<TransformationField> fields = group.getTxFields();
			TransformationField field;
			int fieldCount = fields.size();
			for(int j=0; j< fieldCount; j++)
			{
				field = fields.get(j);
				String fieldName = field.getName();
				if(fieldName.equalsIgnoreCase(operand) == true)
				{
					com.valmeto.metadata.common.types.Type fieldType = field.getType();
					// A matching field without a DataType is skipped, and the search goes on to
					// later fields.
					if(!(fieldType instanceof DataType))
						continue;
					// map platform type to expression type
					Type expressionType = ExpressionUtils.mapPlatformTypeToExpressionType((DataType)fieldType);
					// A type that cannot be mapped ends the search with null and caches nothing.
					if(expressionType == null)
						return null;
					int precision = field.getPrecision();
					IOperandMetadata metaData;
					metaData = new IOperandMetadataImpl(expressionType, precision);
					// Cached under the uppercase field name, so the next lookup of this name is
					// answered from the map.
					operands.put(fieldName.toUpperCase(Locale.ENGLISH), metaData); 
					return metaData;
				}				
			}
		}
		return null;
	}
	
	@Override
	public int findToken(String string, int fromPosition) {
		// Returns 0 for every input.
		return 0;
	}

	public void addUDF(UserDefinedFunction udf)
	{
		IFunctionMetadata metadata = convertUDFToFunctionMetadata(udf);
		// Replaces any function already registered under the same uppercase name.
		functions.put(udf.getName().toUpperCase(Locale.ENGLISH), metadata);
	}

	private IFunctionMetadata convertUDFToFunctionMetadata(UserDefinedFunction userDefinedFunction) {
		// Argument metadata follows the order of the UDF's inputs. The parameter and output types
		// are cast to DataType, so any other type throws ClassCastException.
		List<IOperandMetadata> argumentTypeMDList = new ArrayList<IOperandMetadata>(userDefinedFunction.getInputs().size());
		for(Parameter inputParam: userDefinedFunction.getInputs())
		{
			Type paramType = ExpressionUtils.mapPlatformTypeToExpressionType((DataType)inputParam.getType());
			IOperandMetadata paramMD = new IOperandMetadataImpl(paramType, inputParam.getPrecision());
			argumentTypeMDList.add(paramMD);
		}
		
		Type returnType = ExpressionUtils.mapPlatformTypeToExpressionType((DataType)userDefinedFunction.getOutput().getType());
		IOperandMetadata returnTypeMD = new IOperandMetadataImpl(returnType, userDefinedFunction.getOutput().getPrecision());
		
		IFunctionMetadata functionMD = new IFunctionMetadataImpl(returnTypeMD, argumentTypeMDList);
		
		return functionMD;
	}

}
