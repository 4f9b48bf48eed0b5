/*
 * Declares a generic transformation that creates named generic interfaces. It keeps string-keyed
 * properties at transformation and field level, each settable from a Value or a String and read
 * back as a Value.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.generic.GenericTx;
import com.valmeto.metadata.common.types.Value;

public interface SemanticGenericTx extends SemanticTransformation, GenericTx {
  public static final String TRANSFORMATION_LEVEL = "transformationLevel";
  public static final String FIELD_LEVEL = "fieldLevel";

  public SemanticGenericInterface addGenericInterface(String name, boolean input, boolean output);

  public void setTransformationProperty(String key, Value value);

  public void setFieldProperty(String key, Value value);

  public void setTransformationProperty(String key, String value);

  public void setFieldProperty(String key, String value);

  public Value getTransformationProperty(String key);

  public Value getFieldProperty(String key);
}
