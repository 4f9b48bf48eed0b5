/*
 * Turns a multi-record function type name into a new function definition that carries its function
 * type code. Intersource structural analysis gets IFN_PKFKEVAL and referential integrity analysis
 * gets IFN_OUTERJOIN. The name must be an exact MultiRecordFunctionType constant name, or valueOf
 * throws. Any constant that neither check handles ends in the thrown unexpected-argument
 * exception.
 */
package com.valmeto.profiling.services.util;

import com.valmeto.metadata.profile.FunctionDefinition;
import com.valmeto.metadata.profile.InterSourceStructuralAnalysisFunction;
import com.valmeto.metadata.profile.ReferentialIntegrityFunction;
import com.valmeto.profiling.services.model.MultiRecordFunctionType;

public class MultiRecordFunctionFactory extends ProfileFunctionFactory {

  @Override
  public FunctionDefinition getFunctionDefinition(String functionType) {
    MultiRecordFunctionType custType = MultiRecordFunctionType.valueOf(functionType );

    if(MultiRecordFunctionType.INTERSOURCE_STRUCTURE_ANALYSIS.equals(custType)){
      InterSourceStructuralAnalysisFunction fdef = (InterSourceStructuralAnalysisFunction)InterSourceStructuralAnalysisFunction.ICLASS.create();
      fdef.setFunctionType("IFN_PKFKEVAL");
      return fdef;
    }

    if(MultiRecordFunctionType.REFERENCIAL_INTEGRITY_ANALYSIS.equals(custType)){
      ReferentialIntegrityFunction fdef = (ReferentialIntegrityFunction)ReferentialIntegrityFunction.ICLASS.create();
      fdef.setFunctionType("IFN_OUTERJOIN");
      return fdef;
    }

    throw com.valmeto.core.exception.IllegalArgumentException.createUnexpectedArgumentValueException("Invalid MultiRecord Function Type","Valid Custom Auto MultiRecord Function", "Invalid MultiRecord Function Type"+custType);
  }

}
