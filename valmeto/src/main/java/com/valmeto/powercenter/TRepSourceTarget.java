/*
 * Adds nothing to TRepTable except its own ICLASS handle and an empty Properties subclass.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;

public interface TRepSourceTarget extends TRepTable {

   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTRepSourceTargetIClass();


   public static class Properties extends TRepTable.Properties {


   }
}
