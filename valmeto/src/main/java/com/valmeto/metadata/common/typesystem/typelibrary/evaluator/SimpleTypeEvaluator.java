/*
 * Validates a SimpleType's data type and its value qualifiers, and appends a Diagnostic to the
 * caller's list for each failure. evaluateConstraints casts the target and hands it to
 * evaluateSimpleTypeConstraints. That method checks data type, precision and scale first, and
 * skips every qualifier check when that check fails. Each qualifier is routed by exact meta-class
 * to a helper that checks its literals or patterns through TypeValidationUtils. Min and max
 * literals gathered in the loop are then checked as a pair.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.evaluator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.types.StringValue;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifierValue;
import com.valmeto.metadata.common.typesystem.typelibrary.MaxValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.MinValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.PatternsBasedValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.ValuePattern;
import com.valmeto.metadata.common.typesystem.typelibrary.ValueQualifier;

import java.util.Collections;
import java.util.List;

public final class SimpleTypeEvaluator implements Evaluator {

  
  /**
   * INVALID_MIN_MAX_VALUE tags the pairwise min/max check, while the other ids tag a single
   * qualifier's own literals or patterns.
   */
  private static final String INVALID_MIN_MAX_VALUE = "INVALID_MIN_MAX_VALUE";

  private static final String INVALID_ENUMERATED_VALUE = "INVALID_ENUMERATED_VALUE";

  private static final String INVALID_PATTERN_VALUE = "INVALID_PATTERN_VALUE";

  private static final String INVALID_MIN_VALUE = "INVALID_MIN_VALUE" ;

  private static final String INVALID_MAX_VALUE = "INVALID_MAX_VALUE";
  
  public void evaluateConstraints( Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider ) throws UnresolvableEvaluatorException
  {
    // The target must be a SimpleType; any other object makes this cast throw ClassCastException.
    SimpleType type = (SimpleType) targetObject;

    evaluateSimpleTypeConstraints( type, returnDiagnostics, validationServiceProvider );
  }

  /**
   * Diagnostics land in returnDiagnostics in this order: inherited constraints, then the data
   * type, then each qualifier in list order, then the min/max pair.
   */
  public static final void evaluateSimpleTypeConstraints( SimpleType type, List<Diagnostic> returnDiagnostics,
      ObjectValidator validationServiceProvider ) throws UnresolvableEvaluatorException
  {
    validationServiceProvider.evaluateSuperObject( SimpleType.ICLASS, type, returnDiagnostics );

    if( type.hasValueQualifier() )
    {      
      // A false result ends validation here, so qualifier literals are never parsed against a data
      // type, precision or scale that already failed; validateDataType is handed returnDiagnostics
      // for its own entries.
      if ( !TypeValidationUtils.validateDataType( type.getDataType(), type.getPrecision(), type.getScale(), type, type, SimpleType.Properties.PRECISION, SimpleType.Properties.SCALE, returnDiagnostics ) ) 
        return;
      List<ValueQualifier> qualifiers = type.getValueQualifier();
      // These hold the literals of the last min and max qualifiers seen, so with two
      // MinValueQualifiers in the list the later one's literal is used in the pair check.
      String  minValue = null;
      String  maxValue = null;
      
      for( int i = 0; i < qualifiers.size(); ++i )
      {
        ValueQualifier qualifier = qualifiers.get( i );
        IClass metaClass =  ValidationUtils.getMetaClass( qualifier );
        // Dispatch compares meta-classes by identity, so a qualifier whose meta-class is none of
        // these four exact classes adds no diagnostics.
        if( metaClass == EnumeratedValueQualifier.ICLASS )
        {
          evaluateEnumeratedValuesQualifier( type, (EnumeratedValueQualifier) qualifier, returnDiagnostics, validationServiceProvider );
        }
        else if( metaClass == PatternsBasedValueQualifier.ICLASS )
        {
          evaluatePatternsBasedValueQualifier( type, (PatternsBasedValueQualifier) qualifier, returnDiagnostics, validationServiceProvider );
        }
        else if( metaClass == MaxValueQualifier.ICLASS )
        {
          MaxValueQualifier maxValueQualifier = (MaxValueQualifier)qualifier;
          evaluateMaxValueQualifier( type, maxValueQualifier, returnDiagnostics, validationServiceProvider );
          // The literal is read after the helper has run, even when it failed to parse, so a bad
          // max still takes part in the pair check; a max that is not a StringValue makes this
          // cast throw.
          maxValue = ((StringValue)maxValueQualifier.getMaxValue()).getValueLiteral();
        }
        else if( metaClass == MinValueQualifier.ICLASS )
        {
          MinValueQualifier minValueQualifier = (MinValueQualifier)qualifier;
          evaluateMinValueQualifier( type, minValueQualifier, returnDiagnostics, validationServiceProvider );
          minValue = ((StringValue)minValueQualifier.getMinValue()).getValueLiteral();
        }       
      } 
      String s = null;
      // The pair check runs only when both bounds are present. For example, min "10" with max "5"
      // sends both literals, with the data type, precision and scale, to validateMaximumValue, and
      // any non-null message it returns becomes one INVALID_MIN_MAX_VALUE diagnostic.
      if ( minValue != null && maxValue != null )
      {
        s =  TypeValidationUtils.validateMaximumValue(type.getDataType(), minValue, maxValue, type.getPrecision(), type.getScale() );
        if( s != null )
        {
          returnDiagnostics.add( createDiagnostic( type, s , INVALID_MIN_MAX_VALUE ) );          
        }    
      }
    }
    else 
    {
      // Without qualifiers, only the data type, precision and scale are checked.
      if ( !TypeValidationUtils.validateDataType( type.getDataType(), type.getPrecision(), type.getScale(), type, type, SimpleType.Properties.PRECISION, SimpleType.Properties.SCALE, returnDiagnostics ) ) 
        return;
    }           
  }

  /**
   * Every qualifier diagnostic names the SimpleType as both root and failure object, and blames
   * its VALUE_QUALIFIER property rather than the individual qualifier.
   */
  private static Diagnostic createDiagnostic( SimpleType type, String error, String id )
  {
    Diagnostic diagnostic = new Diagnostic();

    diagnostic.setRootObject( type );
    diagnostic.addFailureObject( type, Collections.singletonList( SimpleType.Properties.VALUE_QUALIFIER ) );
    diagnostic.addErrorMessage( error );
    diagnostic.setConstraintId( id );

    return diagnostic;
  }

  private static void evaluateEnumeratedValuesQualifier( SimpleType type, EnumeratedValueQualifier qualifier, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider )
  {
    if( qualifier.hasEnumeratedValues() )
    {
      List<EnumeratedValueQualifierValue> values = qualifier.getEnumeratedValues();

      // Each enumerated literal is parsed separately against the type's data type, so three
      // unparsable values yield three INVALID_ENUMERATED_VALUE diagnostics; a qualifier with no
      // values adds nothing.
      for( int i = 0; i < values.size(); ++i )
      {
        String s =  TypeValidationUtils.parseValue( values.get( i ).getValue(), type.getDataType(), type.getPrecision(), type.getScale() );
        if( s != null )
        {
          returnDiagnostics.add( createDiagnostic( type, s , INVALID_ENUMERATED_VALUE ) );          
        }
      }
    }
  }

  private static void evaluatePatternsBasedValueQualifier( SimpleType type, PatternsBasedValueQualifier qualifier, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider )
  {
    if( qualifier.hasPatterns() )
    {
      List<ValuePattern> values = qualifier.getPatterns();

      for( int i = 0; i < values.size(); ++i )
      {
        // Patterns are checked on their own text only; the data type plays no part here, unlike in
        // the enumerated and min/max checks.
        String s = TypeValidationUtils.validatePatternValue( ((ValuePattern) values.get( i )).getPattern()  );
        if( s != null )
        {
          returnDiagnostics.add( createDiagnostic( type, s , INVALID_PATTERN_VALUE ) );
        }
        
      }
    }    
  }

  private static void evaluateMinValueQualifier( SimpleType type, MinValueQualifier qualifier, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider )
  {
    // parseValue returns null when the literal fits the data type, precision and scale, and
    // otherwise returns the message to report; the min value must be a StringValue or this cast
    // throws.
    String value = ((StringValue)qualifier.getMinValue()).getValueLiteral();
    String error = TypeValidationUtils.parseValue( value, type.getDataType(), type.getPrecision(), type.getScale() );    
    if( error != null )
    {
      returnDiagnostics.add( createDiagnostic( type, error , INVALID_MIN_VALUE ) );
    }
    
  }

  private static void evaluateMaxValueQualifier( SimpleType type, MaxValueQualifier qualifier, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider )
  {
    // This is the same check as for the minimum, reported under INVALID_MAX_VALUE so the two
    // bounds can be told apart.
    String value =  ((StringValue)qualifier.getMaxValue()).getValueLiteral();
    String error = TypeValidationUtils.parseValue( value, type.getDataType(), type.getPrecision(), type.getScale() );    
    if( error != null )
    {
      returnDiagnostics.add( createDiagnostic( type, error , INVALID_MAX_VALUE ) );
    }
  }
}
