/*
 * Turns a field function type name into a new profile function definition that carries its
 * function type code. For aggregate types, it also sets which statistics the definition computes.
 * The name is first resolved to a FieldFunctionType constant and then tested against each handled
 * constant in turn. The first match creates the definition through its ICLASS factory, sets the
 * code string and returns at once. Four of the types share the CFN_AGGREGATE code and differ only
 * in the aggregate flags they switch on.
 */
package com.valmeto.profiling.services.util;

import com.valmeto.metadata.profile.AggregateFunction;
import com.valmeto.metadata.profile.DataDomainInferenceFunction;
import com.valmeto.metadata.profile.DistinctValueCountFunction;
import com.valmeto.metadata.profile.DomainInferenceFunction;
import com.valmeto.metadata.profile.FunctionDefinition;
import com.valmeto.profiling.services.model.FieldFunctionType;

public class FieldFunctionFactory extends ProfileFunctionFactory {

  @Override
  public FunctionDefinition getFunctionDefinition(String functionType) {
    // valueOf needs the exact constant name. An unknown name makes Java throw
    // IllegalArgumentException and a null name throws NullPointerException, both before any branch
    // runs.
    FieldFunctionType custType = FieldFunctionType.valueOf(functionType );
    FunctionDefinition fndef = null;

    // AGGREGATE_ALL turns on all ten statistics that the narrower aggregate branches below pick
    // from, plus median, null count and the top and bottom ranks.
    if(FieldFunctionType.AGGREGATE_ALL.equals(custType)){
      AggregateFunction afndef = (AggregateFunction)AggregateFunction.ICLASS.create();
      afndef.setFunctionType("CFN_AGGREGATE");
      afndef.setMaximumLength( true);
      afndef.setMaximumValue( true);
      afndef.setMinimumLength( true);
      afndef.setMinimumValue( true);
      afndef.setAvg( true);
      afndef.setStandardDeviation( true);
      afndef.setMedian( true);
      afndef.setNullCount(true);
      afndef.setTopRank(true);
      afndef.setBottomRank( true);
      return afndef;
    }

    if(FieldFunctionType.DISTINCT_VALUE_COUNT.equals(custType)){
      fndef = (FunctionDefinition)DistinctValueCountFunction.ICLASS.create();
      fndef.setFunctionType("CFN_DISTINCT");
      return fndef;
    }

    if(FieldFunctionType.DOMAIN_INFERENCE.equals(custType)){
      fndef = (FunctionDefinition)DomainInferenceFunction.ICLASS.create();
      fndef.setFunctionType("CFN_DOMAIN_INFERENCE");
      return fndef;
    }

    // AGGREGATE_MIN sets only the minimum length and minimum value flags. Flags not set here stay
    // as the ICLASS factory created them.
    if(FieldFunctionType.AGGREGATE_MIN.equals(custType)){
      AggregateFunction afndef = (AggregateFunction)AggregateFunction.ICLASS.create();
      afndef.setFunctionType("CFN_AGGREGATE");
      afndef.setMinimumLength( true);
      afndef.setMinimumValue( true);
      return afndef;
    }

    if(FieldFunctionType.AGGREGATE_MAX.equals(custType)){
      AggregateFunction afndef = (AggregateFunction)AggregateFunction.ICLASS.create();
      afndef.setFunctionType("CFN_AGGREGATE");
      afndef.setMaximumLength(true);
      afndef.setMaximumValue(true);
      return afndef;
    }

    if(FieldFunctionType.AGGREGATE_AVG.equals(custType)){
      AggregateFunction afndef = (AggregateFunction)AggregateFunction.ICLASS.create();
      afndef.setFunctionType("CFN_AGGREGATE");
      afndef.setAvg(true);
      return afndef;
    }

    if(FieldFunctionType.SEMANTIC_INFERENCE.equals(custType)){
      fndef = (FunctionDefinition)DataDomainInferenceFunction.ICLASS.create();
      fndef.setFunctionType("CFN_DATA_DOMAIN_INFERENCE");
      return fndef;
    }

    // Reached for any FieldFunctionType constant that none of the checks above handle.
    throw com.valmeto.core.exception.IllegalArgumentException.createUnexpectedArgumentValueException("Invalid Field Function Type","Valid Custom Auto Field Function", "Invalid Field Function Type"+custType);
  }

}
