package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TRepositObjectImpl;

/**
 * Adds an integer status to TObject. Its Properties does not extend any parent class.
 */
public interface TRepositObject extends TObject {

   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTRepositObjectIClass();



   /**
    *
    * Method for managing the property of the "TRepositObject" class
    * @return int
    *
    */
   int getStatus();

   /**
    *
    * Method for managing the property of the "TRepositObject" class
    * @param status int
    *
    */
   void setStatus(int status);


   /**
    * STATUS stays null until the static block runs. Subclass Properties inherit it.
    */
   public static class Properties {


      public static IProperty STATUS;


      static {
         // Fills STATUS. Subclass Properties classes rely on this running.
         TRepositObjectImpl.initIProperties();
      }
   }
}
