/*
 * Memberless marker interface extended by TRepositObject, holding only its ICLASS handle.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;

public interface TObject {

   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTObjectIClass();



}
