/*
 * Specializes TTableFieldAttr with no new methods, only its ICLASS handle and an empty Properties
 * subclass.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;

public interface TSourceFieldAttr extends TTableFieldAttr {

   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTSourceFieldAttrIClass();


   public static class Properties extends TTableFieldAttr.Properties {


   }
}
