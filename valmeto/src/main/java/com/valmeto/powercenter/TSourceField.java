package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TSourceFieldImpl;

import java.util.List;

/**
 * Source field. Fields are linked through sibling and nextChild rather than held in a list, and
 * each points back to its parent source.
 */
public interface TSourceField extends TTableField {

   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTSourceFieldIClass();



   /**
    *
    * Method for managing the property of the "TSourceField" class
    * @return int
    *
    */
   int getFldno();

   /**
    *
    * Method for managing the property of the "TSourceField" class
    * @param fldno int
    *
    */
   void setFldno(int fldno);


   /**
    *
    * Method for managing the property of the "TSourceField" class
    * @return int
    *
    */
   int getKeyType();

   /**
    *
    * Method for managing the property of the "TSourceField" class
    * @param keyType int
    *
    */
   void setKeyType(int keyType);


   /**
    *
    * Method for managing the property of the "TSourceField" class
    * @return TSourceField
    *
    */
   TSourceField getNextChild();

   /**
    *
    * Method for managing the property of the "TSourceField" class
    * @param nextChild TSourceField
    *
    */
   void setNextChild(TSourceField nextChild);


   /**
    *
    * Method for managing the property of the "TSourceField" class
    * @return TRepSource
    *
    */
   TRepSource getParent();

   /**
    *
    * Method for managing the property of the "TSourceField" class
    * @param parent TRepSource
    *
    */
   void setParent(TRepSource parent);


   /**
    *
    * Method for managing the property of the "TSourceField" class
    * @return int
    *
    */
   int getPlength();

   /**
    *
    * Method for managing the property of the "TSourceField" class
    * @param plength int
    *
    */
   void setPlength(int plength);


   /**
    *
    * Method for managing the property of the "TSourceField" class
    * @return TSourceField
    *
    */
   TSourceField getSibling();

   /**
    *
    * Method for managing the property of the "TSourceField" class
    * @param sibling TSourceField
    *
    */
   void setSibling(TSourceField sibling);


   /**
    * Collection-valued attributes of this field. Check with hasSrcFldAttrs() first.
    */
   List<TSourceFieldAttr> getSrcFldAttrs();

   boolean hasSrcFldAttrs();


   /**
    * Initialisation chains through TTableField.Properties.
    */
   public static class Properties extends TTableField.Properties {


      public static IProperty FLDNO;

      public static IProperty KEY_TYPE;

      public static IProperty NEXT_CHILD;

      public static IProperty PARENT;

      public static IProperty PLENGTH;

      public static IProperty SIBLING;

      public static IProperty SRC_FLD_ATTRS;


      static {
         // Fills the seven handles, including PARENT and SRC_FLD_ATTRS.
         TSourceFieldImpl.initIProperties();
      }
   }
}
