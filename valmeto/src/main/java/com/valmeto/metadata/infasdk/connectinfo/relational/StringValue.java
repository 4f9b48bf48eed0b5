package com.valmeto.metadata.infasdk.connectinfo.relational;

import com.valmeto.imf.icore.IClass;

  /**
 * Top valued string holder representing a String.
 * @see SmallString
 * 
 */
public interface StringValue {

  /**
   * Base holder type; resolved from the package singleton when first initialised.
   */
  static final IClass ICLASS = RelationalIPackage.I_INSTANCE.getStringValueIClass();
}
