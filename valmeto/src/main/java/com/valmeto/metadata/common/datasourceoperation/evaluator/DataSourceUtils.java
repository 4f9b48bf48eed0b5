/*
 * Tells whether an object's IClass inherits from the DataSourceOperation IClass, walking the
 * superclass chain found through the IMF runtime's object info.
 */
package com.valmeto.metadata.common.datasourceoperation.evaluator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;

public final class DataSourceUtils
{
  public static boolean isDataSourceOperation(Object object)
  {
    if ( object == null )
    {
      return false;
    }

    IObjectInfo info = IMFRuntime.getInstance().getIObjectInfo(object);
    IClass tmpClass = info.getIClass();
    IClass superClass;
    // The walk begins at the superclass, so an object whose own IClass is
    // DataSourceOperation.ICLASS gives false; it stops at a root class with no superclass.
    while ((superClass = tmpClass.getSuperClass()) != null) {
      if (superClass == DataSourceOperation.ICLASS)
      {
        return true;
      }
      tmpClass = superClass;
    }
    return false;
  }

  /**
   * Private constructor to prevent instantiation
   */
  private DataSourceUtils()
  {}
}
