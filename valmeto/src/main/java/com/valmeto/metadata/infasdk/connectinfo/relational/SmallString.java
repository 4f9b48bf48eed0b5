package com.valmeto.metadata.infasdk.connectinfo.relational;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.relational.impl.SmallStringImpl;

/**
 * String holder whose single property is published through Properties.VALUE.
 */
public interface SmallString extends StringValue {

  static final IClass ICLASS = RelationalIPackage.I_INSTANCE.getSmallStringIClass();

   /**
    * IProperties belonging to SmallString
    */
  static class Properties {

     /**
      * IProperty belonging to SmallString
      */
    public static IProperty VALUE = null;

    // Runs after VALUE is set to null so the implementation can fill it in
    static {
      // The static block follows the VALUE declaration, so the null initialiser runs first and
      // whatever this call assigns is kept; moving it above would let the null overwrite it.
      SmallStringImpl.initIProperties();
    }
  }

  /**
   * Returns the held string.
   */
  public java.lang.String getValue();

   /**
    * @param value
    */
  public void setValue(java.lang.String value);
}
