/*
 * Declares a generic data interface to which fields are added either from their parts or as ready
 * SemanticGenericField objects.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.generic.GenericDataInterface;
import com.valmeto.metadata.common.types.Type;

public interface SemanticGenericInterface extends SemanticTransformationDataInterface, GenericDataInterface {
  /**
   * Overloads built from parts return a SemanticGenericField; the object overloads return void or,
   * with a boolean, a String.
   */
  SemanticGenericField addField(String name, Type type, int precision, int scale, boolean nullable, boolean isKeyType);

  void addField(SemanticGenericField semanticField);

  SemanticGenericField addField(String name, Type type, int precision, int scale, boolean nullable, boolean isKeyType, boolean outputIfUnc);

  String addField(SemanticGenericField semanticField, boolean firing);
}
