/*
 * Declares the semantic-layer contract for an external-call transformation, joining the
 * ExternalCallTx model with SemanticResourceAccessTx. Fields are added and removed, and the
 * interface is looked up, per integer external-call type. Groups are built from hierarchy
 * components or from a ComplexType.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallTx;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

public interface SemanticExternalCallTx extends ExternalCallTx, SemanticResourceAccessTx {
   public SemanticExternalCallInterface getSemanticExternalCallInterface(int externalCallType);

   /**
    * Unlike the three-argument overload, this one returns nothing and declares no checked
    * exception, so callers get no String result back.
    */
   public void addField(SemanticExternalCallTxField field, int externalCallType);

   public String addField(SemanticExternalCallTxField field, boolean validate, int externalCallType) throws SemanticLayerException;

   public void removeField(SemanticExternalCallTxField field, int externalCallType);

   /**
    * Input groups take an RHComponent and output groups take an HComponent; each has an overload
    * with an extra boolean.
    */
   public void buildInputGroups(RHComponent component);

   public void buildInputGroups(RHComponent component, boolean flag);

   public void buildOutputGroups(HComponent component);

   public void buildOutputGroups(HComponent component, boolean flag);

   public void buildGroup(ComplexType complexType, boolean flag);

   public void buildGroup(ComplexType complexType, boolean flag, boolean secondFlag);
}
