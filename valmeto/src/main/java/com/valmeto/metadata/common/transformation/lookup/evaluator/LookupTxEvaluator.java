/*
 * Validates a lookup transformation and appends a Diagnostic to the caller's list for each broken
 * rule. The checks run in this order: inherited constraints, the activeness versus multiple-match
 * policy check, and an empty condition check. Then come repeated condition clauses, clause parsing
 * with column type matching, and case-insensitive duplicate field names. The lookup condition is
 * parsed into clauses of the form lookup-column, operator, input-column, joined by AND. Lookup
 * columns are resolved against the group type of the data source operation's first read out group,
 * and input columns against input fields of the first lookup interface. Each clause's two element
 * types are then compared after normalising decimal and text types.
 */
package com.valmeto.metadata.common.transformation.lookup.evaluator;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;
import com.valmeto.metadata.common.core.evaluator.NamedElementUtils;
import com.valmeto.metadata.common.datasourceoperation.DataAccessGroup;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.util.impl.DSOUtilsImpl;
import com.valmeto.metadata.common.transformation.lookup.LookupDataInterface;
import com.valmeto.metadata.common.transformation.lookup.LookupField;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.transformation.lookup.MultiMatchResolutionKind;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.TypeUtils;
import com.valmeto.metadata.seed.platform.Platform;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Evaluator for {@link LookupTx} class
 * 
 */
public final class LookupTxEvaluator implements Evaluator
{
	
	/**
	 * Constraint identifiers set on the diagnostics produced here, one per rule this evaluator
	 * checks.
	 */
	private static final String EMPTY_LOOKUP_CONDITION_CONSTRAINT = "EMPTY_LOOKUP_CONDITION";
	private static final String DUPLICATED_LOOKUP_FIELD_NAME_CONSTRAINT = "DUPLICATED_LOOKUP_FIELD_NAME";
	private static final String LOOKUP_CONDITION_PORT_TYPES_NOT_MATCH_CONSTRAINT = "LOOKUP_CONDITION_PORT_TYPES_NOT_MATCH";
	private static final String INVALID_LOOKUP_CONDITION_CONSTRAINT = "INVALID_LOOKUP_CONDITION";
	private static final String ACTIVENESS_MULTI_MATCH_POLICY_CONSTRAINT = "ACTIVENESS_INCOMPATIBLE_WITH_MULTI_MATCH_POLICY";
	private static final String DUPLICATED_LOOKUP_CONDITION_CONSTRAINT = "DUPLICATED_LOOKUP_CONDITION";
	
	private static final String REGEX_WHITESPACE = "\\s+";
	/**
	 * Splits clauses only on AND in any letter case with exactly one space on each side, so other
	 * spacing around AND is not split here.
	 */
	private static final String REGEX_AND =  " [aA][nN][dD] ";
	/**
	 * Separates the segments of a nested input column path such as a field followed by a feature
	 * inside its complex type.
	 */
	private static final String FIELD_SEPARATOR_STRING = "/";
	private static final String CONJUNCTION_AND = "AND";


	/**
	 * The superclass constraints run first so that their diagnostics are already in the list when
	 * the anyType diagnostic is pruned below. All later checks only append.
	 */
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
	{
		LookupTx  lookupTx =  (LookupTx)targetObject;
		
		// Check super class constraints
		validationServiceProvider.evaluateSuperObject( LookupTx.ICLASS, targetObject, returnDiagnostics );	
		
		/*
		 *  Without a data source operation, drop the anyType diagnostic
		 *  reported for the lookup column complex type.
		 */
		if( lookupTx.getDso() == null )
		{
			// Needs to follow evaluateSuperObject, since it can only remove a diagnostic that has
			// already been added.
			removeAnyTypeDiagnosticForLookupColumnComplexType( returnDiagnostics );
		}
		
		/* 
		 * Check that activeness and the multi-match policy are compatible.
		 */
		MultiMatchResolutionKind multiMatchPolicy = lookupTx.getMultipleMatchHandling();
		boolean activeness = lookupTx.isActive();
		// Activeness must equal (policy == returnAll). An active lookup with returnAll passes, as
		// does a passive one with any other policy. A passive returnAll lookup, or an active
		// lookup with another policy, fails on the ACTIVE property.
		if( (multiMatchPolicy == MultiMatchResolutionKind.returnAll  && activeness == false)
				||(multiMatchPolicy != MultiMatchResolutionKind.returnAll  && activeness == true) )
		{
		  Diagnostic diagnostic = new Diagnostic();
		  diagnostic.setRootObject(targetObject);
		  diagnostic.addFailureObject(lookupTx, Collections.singletonList(LookupTx.Properties.ACTIVE));
		  diagnostic.setConstraintId(ACTIVENESS_MULTI_MATCH_POLICY_CONSTRAINT);		  
	   	  String message = MessageFormat.format(LookuptxMsg.getText(LookuptxMsg.ACTIVENESS_INCOMPATIBLE_WITH_MULTI_MATCH_POLICY), 
	   			  										ValidationUtils.getName(lookupTx));
		  diagnostic.addErrorMessage(message);		  
		  returnDiagnostics.add(diagnostic);		  
		}
		
		
        // check empty lookup condition
	   String lookupCondition =  lookupTx.getLookupCondition();
	   // Treats a whitespace-only condition as empty. The later checks also return early on such
	   // input, so this is the only diagnostic it yields.
	   if( lookupCondition == null || lookupCondition.trim().length() == 0  )
	   {
		   Diagnostic diagnostic = new Diagnostic();
		   diagnostic.setRootObject(targetObject);
		   diagnostic.addFailureObject(lookupTx, Collections.singletonList(LookupTx.Properties.LOOKUP_CONDITION));
		   diagnostic.setConstraintId(EMPTY_LOOKUP_CONDITION_CONSTRAINT);
		   String message = MessageFormat.format(LookuptxMsg.getText(LookuptxMsg.EMPTY_LOOKUP_CONDITION), ValidationUtils.getName(lookupTx));
		   diagnostic.addErrorMessage(message);
		   returnDiagnostics.add(diagnostic);
	   }
	   
	   // Runs on the raw text before parsing, so repeated clauses are reported even when the
	   // condition is malformed.
	   checkDuplicateLookupCondition( lookupTx, returnDiagnostics );
	   
	   // check that the column types in each lookup condition clause match
	   checkLookupColumnPlatformTypeAndInputColumnType( lookupTx, returnDiagnostics );
	   
	   /********************************************
	    * 	Check Duplicates in LookupField
	    ********************************************/
	   Set<String> existingNames = new HashSet<String>();	   
	   // Only the first lookup interface is checked.
	   LookupDataInterface group =  lookupTx.hasLookupInterface() ? lookupTx.getLookupInterface().get(0) : null;
	   // Only input lookup fields enter the name set here. Names are upper-cased so that, for
	   // example, Id and ID count as the same name.
	   if( group != null && group.hasLookupFields() )
	   {		   
		   List<LookupField> fields    = group.getLookupFields();
		   int fieldListSize = fields.size();
		   for( int i = 0 ; i < fieldListSize ; ++i )
		   {
			   LookupField field = fields.get(i);
			   if( field.isInput() )
			   {
			     String name = field.getName();
			     String nameToCheck = name.toUpperCase();
			     if( existingNames.contains( nameToCheck ) == true )
			    	 addDuplicatedFieldNameDiagnostics(returnDiagnostics, lookupTx, name);
			     else
			    	 existingNames.add(nameToCheck);
			   }
		   }
		   
	   }
	   
	   /********************************************
	    * 	Check Duplicates in output group nodes
	    ********************************************/
	   ComplexType complexType = getSourceComplexType(lookupTx);
	   // Shares existingNames with the loop above. A source column whose name matches an input
	   // lookup field, ignoring case, is reported as a duplicate as well as repeats among the
	   // source columns.
	   if( complexType != null && complexType.hasFeatures() )
	   {
		   List<StructuralFeature> fields = complexType.getFeatures();
		   int featureListSize = fields.size();
		   for( int i = 0 ; i < featureListSize ; ++i )
		   {
			   String name  = fields.get(i).getName();
			   String nameToCheck = name.toUpperCase();
			   if( existingNames.contains( nameToCheck ) == true )
			    	 addDuplicatedFieldNameDiagnostics(returnDiagnostics, lookupTx, name);
			   else
			    	 existingNames.add( nameToCheck );
		   }
	   }
	   
	}
	
	/**
	 * Every diagnostic built here points at the LOOKUP_FIELDS property and names the repeated
	 * field as given, before upper-casing.
	 */
	private void addDuplicatedFieldNameDiagnostics(List<Diagnostic> returnDiagnostics, LookupTx lookupTx, String duplicatedFieldName )
	{
		Diagnostic diagnostic = new Diagnostic();
		diagnostic.setRootObject(lookupTx);
		diagnostic.addFailureObject(lookupTx, Collections.singletonList(LookupDataInterface.Properties.LOOKUP_FIELDS));
		diagnostic.setConstraintId(DUPLICATED_LOOKUP_FIELD_NAME_CONSTRAINT);
		String message = MessageFormat.format(LookuptxMsg.getText(LookuptxMsg.DUPLICATED_LOOKUP_FIELD_NAME), 
				ValidationUtils.getName(lookupTx),
				duplicatedFieldName
				);
		diagnostic.addErrorMessage(message);
		returnDiagnostics.add(diagnostic);
	}
	
	/**
	 * Removes at most one diagnostic: the first ANY_TYPE_NOT_SUPPORTED whose first failure object
	 * is a non-input LookupField.
	 */
	private void removeAnyTypeDiagnosticForLookupColumnComplexType( List<Diagnostic> diagnostics )
	  {
		 int diagnosticsSize = diagnostics.size();
		 for( int i = 0 ; i < diagnosticsSize ; ++i )
		 {
			 Diagnostic diagnostic = diagnostics.get(i);
			 if( "ANY_TYPE_NOT_SUPPORTED".equals( diagnostic.getConstraintId()) )
			 {
				 // Assumes every ANY_TYPE_NOT_SUPPORTED diagnostic has at least one failure
				 // object.
				 Object failureObject = diagnostic.getFailureObjects().get(0);
				 if( failureObject instanceof LookupField && ( (LookupField)failureObject ).isInput() == false )
				 {
					 /** 
					  * It is LookupField whose isInput() returns false, so we remove it.
					  */
					 diagnostics.remove(i);
					 // The break keeps the loop from running on with a size and indices that are
					 // stale after the removal.
					 break;
				 }    
				 
			 }
		 }
	  }
	
	/**
	 * Finds clauses that appear more than once by sorting the trimmed clauses and comparing
	 * neighbours without regard to case. For example, "A = B and C = D and A = B" sorts to [A = B,
	 * A = B, C = D] and reports "A = B" once. Three copies of a clause give two diagnostics.
	 */
	private void checkDuplicateLookupCondition( LookupTx lookupTx, List<Diagnostic> returnDiagnostics )
	{
		
		List<String> dups = new ArrayList<String>();
		
		String lookupCondition = lookupTx.getLookupCondition();
		if( lookupCondition == null )
			return;
		
		String [] lookupConditions =  lookupCondition.trim().split(REGEX_AND);

		// A condition with no AND separator has a single clause and cannot repeat.
		if( lookupConditions.length <= 1 )
			return;
		
		int index;
		
	    for( index = 0 ; index < lookupConditions.length ; ++index )
	    {
	    	// Trimming lets clauses that differ only in edge whitespace compare equal.
	    	lookupConditions[index] = lookupConditions[index].trim();
	    }
	    
		Arrays.sort( lookupConditions );
		  
		for( index = 1 ; index < lookupConditions.length ; ++index )
		{
			if( lookupConditions[index].equalsIgnoreCase( lookupConditions[index-1] ) )				  
			{
				dups.add(lookupConditions[index]);
			}		 
		}
		
		int dupSize = dups.size();
		for( index = 0 ; index < dupSize ; ++index )
		{
			String dup = dups.get(index);
			String errorMessage = MessageFormat.format(LookuptxMsg.getText(LookuptxMsg.DUPLICATED_LOOKUP_CONDITION), 
					lookupTx.getName(),
     				dup);
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(lookupTx);
			diagnostic.addFailureObject(lookupTx, Collections.singletonList(LookupTx.Properties.LOOKUP_CONDITION));
			diagnostic.setConstraintId(DUPLICATED_LOOKUP_CONDITION_CONSTRAINT);
			diagnostic.addErrorMessage(errorMessage);   
			returnDiagnostics.add(diagnostic);
		}
	}

	
	/**
	 * A parse failure yields one INVALID_LOOKUP_CONDITION diagnostic and stops. Otherwise one
	 * diagnostic is added for each clause whose column types do not match.
	 */
	private void checkLookupColumnPlatformTypeAndInputColumnType( LookupTx lookupTx, List<Diagnostic> returnDiagnostics )
	{		
		/*
		 * Reports an unparsable lookup condition, and every clause whose
		 * lookup column and input column types do not match.
		 */
		

		List<PortNamePair> pairs = null;
		try
		{
			// Null or blank conditions come back as an empty list, so no diagnostic is added for
			// them here.
			pairs =  getInvalidDataTypePairsInLookupCondition(lookupTx, lookupTx.getLookupCondition() );
		}
		catch( LookupConditionParseException e ) 
		{
			String errorMessage = MessageFormat.format(LookuptxMsg.getText(LookuptxMsg.INVALID_LOOKUP_CONDITION), lookupTx.getName(),
														 e.getMessageWithoutCode() );
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(lookupTx);
			diagnostic.addFailureObject(lookupTx, Collections.singletonList(LookupTx.Properties.LOOKUP_CONDITION));
			diagnostic.setConstraintId(INVALID_LOOKUP_CONDITION_CONSTRAINT);
			diagnostic.addErrorMessage(errorMessage);
			returnDiagnostics.add(diagnostic);
			// Returning keeps pairs from being read while it is still null.
			return;
		}	    

	    int size = pairs.size();
	    for( int i = 0 ; i < size ; ++i )
	    {
	    	PortNamePair pair = pairs.get(i);
			String errorMessage = MessageFormat.format(LookuptxMsg.getText(LookuptxMsg.LOOKUP_CONDITION_PORT_TYPES_NOT_MATCH), 
					 				lookupTx.getName(), 
					 				pair.getPortName1(),
    								pair.getPortName2()); 
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(lookupTx);
			diagnostic.addFailureObject(lookupTx, Collections.singletonList(LookupTx.Properties.LOOKUP_CONDITION));
			diagnostic.setConstraintId(LOOKUP_CONDITION_PORT_TYPES_NOT_MATCH_CONSTRAINT);
			diagnostic.addErrorMessage(errorMessage);
			returnDiagnostics.add(diagnostic);
	    }
	}
	
	/**
	 * Carries the message of a malformed condition out of parseLookupCondition. The caller turns
	 * its text, without the message code, into the diagnostic message.
	 */
	class LookupConditionParseException extends CheckedException
	{
		private static final long serialVersionUID = 1L;

		public LookupConditionParseException(InfaMessage message)
				throws com.valmeto.core.exception.IllegalArgumentException {
			super(message);
		}

		public LookupConditionParseException(InfaMessageEnum msgEnum,
				Object... arguments) throws com.valmeto.core.exception.IllegalArgumentException {
			super(msgEnum, arguments);
		}
		
	}
	
	/**
	 * Returns the (lookup column, input column) name pairs of the lookup condition
	 * whose data types do not match.
	 */
	public List<PortNamePair> getInvalidDataTypePairsInLookupCondition(LookupTx lookupTx, String lookupConditionToTest ) 
																				throws LookupConditionParseException
	{
		// Null and blank conditions yield an empty list instead of a parse error.
		if( lookupConditionToTest == null )
			return Collections.emptyList();
		
		lookupConditionToTest = lookupConditionToTest.trim();
		if( lookupConditionToTest.length() == 0 )
			return Collections.emptyList();	
		
	    // Throws LookupConditionParseException if the condition does not parse, so type checking
	    // only sees fully resolved clauses.
	    List<LookupConditionUnit> units = parseLookupCondition(lookupTx, lookupConditionToTest );
	    TypedElement inputColumnElement;
		TypedElement lookupColumnElement;
		List<PortNamePair> result = null;
		
		int size = units.size();
		for( int i = 0 ; i < size ; ++i )
		{
			LookupConditionUnit unit = units.get(i);
		 	lookupColumnElement = unit.getLookupColumnElement();
			inputColumnElement = unit.getInputColumnElement();		
			
			boolean isValidDataTypePair = isValidDataTypePair( lookupColumnElement, inputColumnElement );		
			
			if( isValidDataTypePair == false )
			{				
				// The list is created only on the first mismatch. A fully valid condition returns
				// Collections.emptyList(), which callers must not modify.
				if( result == null )
					result = new ArrayList<PortNamePair>();
				
				result.add( new PortNamePair( lookupColumnElement.getName(), inputColumnElement.getName() ) );
			}
		}
			
		if( result == null )
			return Collections.emptyList();
		else
			return result;
		
	}
	
	/**
	 * Returns the group type of the first out group in the read signature
	 * of the lookup's data source operation, or null if there is none.
	 */
	private static ComplexType getSourceComplexType(LookupTx lookupTx)
	{
		// Without a data source operation there is no lookup table type. The table column lookup
		// then finds nothing and the condition fails to parse.
		DataSourceOperation dso = lookupTx.getDso();
		
		if( dso == null )
			return null;
					
	    // Assumes the read signature has at least one out group; only the first one is used.
	    return ((DataAccessGroup) DSOUtilsImpl.getInstance().getReadSignature(dso).getOutGroups().get(0)).getGroupType();
	}
	
	/**
	 * Splits on runs of whitespace, so each column name and operator must be its own token. For
	 * example, "A=B" is a single token and is rejected as malformed.
	 */
	private List<LookupConditionUnit> parseLookupCondition( LookupTx lookupTx, String lookupConditionToParse ) throws LookupConditionParseException
	{
		String []tokens = lookupConditionToParse.split(REGEX_WHITESPACE);
		
		// A valid condition has 4k-1 tokens for k clauses: 3, 7, 11 and so on. For example,
		// "EMP_ID = IN_ID AND NAME = IN_NAME" has 7 tokens, and (7+1) % 4 == 0.
		if( ( tokens.length < 3 ) ||  ( (tokens.length+1) % 4 != 0  )  )
			throw new LookupConditionParseException(LookuptxMsg.getInfaMessage(LookuptxMsg.MALFORMED_LOOKUP_CONDITION)); 

	    List<LookupConditionUnit> result   = new ArrayList<LookupConditionUnit>( tokens.length / 3 );
		TypedElement lookupColumnElement = null;
		TypedElement inputColumnElement  = null;
		String operator = null;

		int size = tokens.length;
		// The token position modulo 4 selects its role. 0 is the lookup column, 1 the operator, 2
		// the input column and 3 the AND keyword.
		for( int i = 0 ; i < size ; ++i )
		{
			String token = tokens[i];
			
			if( i % 4 == 0 )
			{
				// Starting a new clause saves the previous complete one. On the first token all
				// three parts are null, so nothing is added.
				addLookupConditionUnit( result, lookupColumnElement, inputColumnElement, operator );
				lookupColumnElement = null;
				inputColumnElement = null;
				operator = null;
				 
				TypedElement findResult  = findLookupTableElementByName(lookupTx, token);
				if( findResult == null )
					throw new LookupConditionParseException(LookuptxMsg.getInfaMessage(LookuptxMsg.MALFORMED_LOOKUP_CONDITION)); 
				
				lookupColumnElement = (TypedElement)findResult;
			}
			else if( i % 4 == 2 )
			{
				TypedElement findResult  = findLookupInputElementByName(lookupTx, token);
				if( findResult == null )
					throw new LookupConditionParseException(LookuptxMsg.getInfaMessage(LookuptxMsg.MALFORMED_LOOKUP_CONDITION)); 
				
				inputColumnElement = (TypedElement)findResult;
			}
			else if( i % 4 == 1 )
			{
				// Only these six comparison operators are accepted; any other token at an operator
				// position raises INVALID_OPERATOR.
				if( token.compareTo("=") == 0 || token.compareTo("!=") == 0 || token.compareTo("<") == 0 ||
						token.compareTo(">") == 0 || token.compareTo("<=") == 0|| token.compareTo(">=") == 0 )
				   operator = token;
				else
					throw new LookupConditionParseException(LookuptxMsg.getInfaMessage(LookuptxMsg.INVALID_OPERATOR));
			}
			else
			{
				// The keyword is compared without regard to case, so and, And and AND are all
				// accepted.
				if( token.compareToIgnoreCase(CONJUNCTION_AND) == 0 )
					continue;
				else
					throw new LookupConditionParseException(LookuptxMsg.getInfaMessage(LookuptxMsg.LOOKUP_CLAUSES_MUST_BE_SEPARATED_BY_AND));
			}
		}
		
		// Adds the final clause, because no later lookup column token triggers it.
		addLookupConditionUnit( result, lookupColumnElement, inputColumnElement, operator );
		
		return result;
	}
	
	/**
	 * Matches the first path segment, ignoring case, against input fields of the first lookup
	 * interface only. Further segments walk nested features of a complex field type. If the
	 * field's type is not complex, extra segments are ignored and the field itself is returned.
	 */
	private static TypedElement findLookupInputElementByName( LookupTx lookupTx, String name )
	{
		if( lookupTx.hasLookupInterface() == false )
			return null;
		
		String[] tokens = name.split(FIELD_SEPARATOR_STRING);
		LookupDataInterface group =  lookupTx.getLookupInterface().get(0);
		if( group.hasLookupFields() )
		{		   
			List<LookupField> fields    = group.getLookupFields();
			int fieldCount = fields.size();
			
			for( int j = 0 ; j < fieldCount ; ++j )
			{
				LookupField field = fields.get(j);
				if( isFieldInLookupGroup(field) )
				{
					if( tokens[0].equalsIgnoreCase( field.getName() ) )
					{
						Type fieldType = field.getType();
						if( tokens.length > 1 && TypeUtils.isComplexType(fieldType) )
							return (TypedElement)findFeature( tokens, 1, (ComplexType)fieldType );
						
						return (TypedElement)field;
					}
				} // if field is in lookup group
			}
		} // if( group.hasLookupFields() )
		return null;
	}
	
	private static int getInputColumnPrecision(TypedElement inputColumnElement)
	{
		// An input column is either a nested StructuralFeature reached through a path, or a
		// top-level LookupField. The cast follows from which one it is.
		if( TypeUtils.isStructuralFeature(inputColumnElement) )
			return ((StructuralFeature)inputColumnElement).getPrecision();
		else
			return ((LookupField)inputColumnElement).getPrecision();
	}
	
	private static boolean isFieldInLookupGroup( LookupField field )
	{
		return field.isInput();
	}
	
	/**
	 * Resolves tokens[index..] one level at a time. For example, with ["ADDR","CITY"] and index 1,
	 * it finds CITY among the features of ADDR's type and returns it as the last segment. An
	 * intermediate segment whose type is not complex gives null.
	 */
	private static StructuralFeature findFeature( String[] tokens, int index, ComplexType parentType )
	{
		String  nameToMatch = tokens[index];
		StructuralFeature featureFound = findChildFeature(nameToMatch, parentType); 
		
		if( featureFound == null )
			return null;
		else if( index < tokens.length - 1 )
		{
			Type childType = featureFound.getType();
			return TypeUtils.isComplexType(childType) ? findFeature( tokens, index+1,  (ComplexType)childType ) : null;
		}
		else
		    return featureFound;
	}
	
	private static StructuralFeature findChildFeature( String featureNameToFind, ComplexType parentType )
	{
		 return (StructuralFeature) NamedElementUtils.findElementByName(parentType.getFeatures(), featureNameToFind );
	}
	

	/**
	 * Only top-level columns of the source group type are searched; unlike input columns, path
	 * separators are not interpreted.
	 */
	private static TypedElement findLookupTableElementByName( LookupTx lookupTx, String name )
	{
		 ComplexType complexType =  getSourceComplexType(lookupTx);
		 if( complexType == null )
			 return null;
		 
		return (StructuralFeature)NamedElementUtils.findElementByName( complexType.getFeatures(), name );
	}
	
	private static int getLookupColumnPrecision( TypedElement lookupColumnElement )
	{
		// Holds because lookup column elements always come from findLookupTableElementByName,
		// which returns StructuralFeature values.
		return ((StructuralFeature)lookupColumnElement).getPrecision();
	}
	
	/**
	 * Only the lookup column's SimpleType is unwrapped to its data type before the comparison. For
	 * example, decimal(30) against double passes, because precision above 28 maps decimal to
	 * double. Decimal(10) against decimal(20) fails, as the precisions fall in different ranges.
	 */
	private static boolean isValidDataTypePair(TypedElement lookupColumnElement, TypedElement inputColumnElement)
	{		
		boolean isValidDataTypePair = true;
		
		Type lookupColumnType =  lookupColumnElement.getType();		 
		if( lookupColumnType instanceof SimpleType )		
			lookupColumnType = ((SimpleType)lookupColumnType).getDataType();		
		
		Type inputColumnType = inputColumnElement.getType();
		
		int lookupColumnPrecision = getLookupColumnPrecision(lookupColumnElement);
		int inputColumnPrecision = getInputColumnPrecision(inputColumnElement);	
		
        // decimals with precision above 28 are compared as double; text is compared as string
	    if( lookupColumnType == Platform.decimalDT && lookupColumnPrecision > 28 )
		    lookupColumnType = Platform.doubleDT;	    
	    if( inputColumnType == Platform.decimalDT && inputColumnPrecision > 28 )
		    inputColumnType = Platform.doubleDT;	    
	    if( lookupColumnType == Platform.textDT )
	    	lookupColumnType = Platform.stringDT;
	    if( inputColumnType == Platform.textDT )
	    	inputColumnType = Platform.stringDT;
	    
	    /**
	     * Two decimals match only if both precisions lie in the same range:
	     *  1 <= prec <= 18 or 19 <= prec <= 28.
	     */
	    
	    if( lookupColumnType != inputColumnType )
	    	isValidDataTypePair = false;
	    else if( lookupColumnType == Platform.decimalDT && inputColumnType == Platform.decimalDT )
	    {
	        	// A decimal precision below 1 falls in neither range, so such a pair is always
	        	// reported as a mismatch.
	        	boolean inSameRange =  1 <= lookupColumnPrecision && lookupColumnPrecision <= 18 && 1 <= inputColumnPrecision && inputColumnPrecision <= 18
	        								|| 19 <= lookupColumnPrecision && lookupColumnPrecision <= 28 && 19 <= inputColumnPrecision && inputColumnPrecision <= 28;
	        	if( inSameRange == false )
	        		isValidDataTypePair = false;
	    }
	    
	    return isValidDataTypePair;    
	}
	
	private static void addLookupConditionUnit( List<LookupConditionUnit> units, TypedElement lookupColumnElement,
														TypedElement inputColumnElement, String operator )
	{
		// Skips partial clauses, which happens only at the first flush, before any clause has been
		// read.
		if( lookupColumnElement == null || inputColumnElement == null || operator == null )
			return;

		units.add( new LookupConditionUnit( lookupColumnElement, inputColumnElement, operator ) );
	}
	
	/**
	 * Holds the lookup column element and input column element of one
	 * (lookup column, operator, input column) clause of the lookup condition.
	 * The operator is not kept.
	 */
	private static class LookupConditionUnit
	{
		private TypedElement lookupColumnElement;
		private TypedElement inputColumnElement;
		
		private LookupConditionUnit( TypedElement lookupColumnElement, TypedElement inputColumnElement, String operator )
		{
			this.lookupColumnElement = lookupColumnElement;
			this.inputColumnElement = inputColumnElement;
		}
		
		private TypedElement getLookupColumnElement()
		{
			return lookupColumnElement;
		}
		
		private TypedElement getInputColumnElement()
		{
			return inputColumnElement;
		}
	}
	
	/**
	 * portName1 holds the lookup column name and portName2 the input column name of a clause whose
	 * types do not match.
	 */
	public static class PortNamePair 
	{		
		private String portName1; 
		private String portName2;
		
		/**
		 * Package-private, so instances are built here and only read by callers.
		 */
		PortNamePair(  String portName1, String portName2 )
		{
			this.portName1 = portName1;
			this.portName2 = portName2;
		}
		
		public String getPortName1()
		{
			return portName1;
		}
		
		public String getPortName2()
		{
			return portName2;
		}
	}
}
