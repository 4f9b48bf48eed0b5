/*
 * Classifies model objects and platform data types for the type-library evaluators. The
 * is-predicates compare an object's meta-class by identity with one class and return false for
 * null. The facet and numeric checks compare a DataType or Type by identity against fixed Platform
 * constants.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.evaluator;

import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.types.StringValue;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.seed.platform.Platform;

public class TypeUtils
{
  static final boolean isSimpleType( Object object ) {
    return object == null ? false : ValidationUtils.getMetaClass( object ) == SimpleType.ICLASS;
  }

  public static final boolean isComplexType( Object object ) {
    return object == null ? false : ValidationUtils.getMetaClass( object ) == ComplexType.ICLASS;
  }

  public static final boolean isDataType( Object object ) {
    return object == null ? false : ValidationUtils.getMetaClass( object ) == DataType.ICLASS;
  }

  public static final boolean isStructuralFeature( Object object )
  {
    return object == null ? false : ValidationUtils.getMetaClass( object ) == StructuralFeature.ICLASS;
  }

  public static final boolean isSameOrSuperTypeOf( ComplexType superType, ComplexType type )
  {
    ComplexType currType = type;

    // Walks up the supertype chain from type until it meets superType by identity or runs out.
    // With C extends B extends A, the call (A, C) visits C, B and A and returns true, while (C, A)
    // reaches null and returns false; a type counts as its own supertype.
    while( ( currType != null ) && ( currType != superType ) ) 
      currType = currType.getSuperType();
    
    return ( currType != null );
  }

  public static TypeSystem getTypeSystem( DataType type ) {
    // Any container of the DataType other than a TypeSystem makes this cast throw
    // ClassCastException.
    return (TypeSystem) ValidationUtils.getContainer( type );
  }
  
  public static boolean checkMinimumValueFacetEnabled( DataType type ){
    // The minimum and maximum facets accept the same five types: integer, date, double, decimal
    // and big integer. isNumeric below uses this set without date.
    if( ( ( type == Platform.integerDT ) || ( type == Platform.dateDT ) || ( type == Platform.doubleDT ) || ( type == Platform.decimalDT ) )
        || ( type == Platform.bigIntegerDT ) ) {
      return true;
    }
    return false;
  }

  
  public static boolean checkMaximumValueFacetEnabled( DataType type ){
    if( ( ( type == Platform.integerDT ) || ( type == Platform.dateDT ) || ( type == Platform.doubleDT ) || ( type == Platform.decimalDT )) 
        || ( type == Platform.bigIntegerDT ) ) {
      return true;
    }
    return false;
  }
  public static boolean isNumeric( Type type ){
      if( ( ( type == Platform.integerDT ) || ( type == Platform.bigIntegerDT ) || ( type == Platform.doubleDT ) || ( type == Platform.decimalDT ) ) ) {
        return true;
      }
      return false;

  }
  
  // package visible methods
  static String getValueLiteral( Value value )
  {
    // The result is null for a missing value and for any Value that is not a StringValue.
    return ( value != null && value instanceof StringValue ) ? ((StringValue) value).getValueLiteral() : null;
  }
  private TypeUtils()
  {
    
  }
 
}
