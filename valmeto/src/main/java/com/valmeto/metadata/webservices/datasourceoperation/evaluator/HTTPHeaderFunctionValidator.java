/*
 * Validator for the HTTP header custom XPath function of web service operations, matched by its
 * function name and the shared custom-function namespace. When called with a non-null parsed node,
 * validateFunction records one error diagnostic under the invalid-HTTP-header constraint id, with
 * the PATH property marked as failing.
 */
package com.valmeto.metadata.webservices.datasourceoperation.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.metadata.common.hierarchy.XPath;
import com.valmeto.metadata.common.hierarchy.evaluator.XPathCustomizer;
import com.valmeto.metadata.common.hierarchy.function.evaluator.XPathFunctionValidator;
import com.valmeto.utils.xpath.XPathNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * WSHTTPHeader Validator class.
 */
public class HTTPHeaderFunctionValidator implements XPathFunctionValidator {

  /**
   * Constraint id set on every diagnostic this validator produces.
   */
  private static final String INVALID_HTTP_HEADER_FUNC_CONSTRAINT = "INVALID_HTTP_HEADER_FUNC";


  /**
   * {@inheritDoc}
   */
  @Override
  public String getFunctionName() {
    return CustomXPathFunctionConstants.HTTP_HEADER_PORT_XPATH_FUNC;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getNamespace() {
    return "valmeto.com/xpath";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void validateFunction(String xPath, XPathNode xPathNode, List<Diagnostic> returnDiagnostics, Object rootObject,
                               Object failureObject, XPathCustomizer xPathCustomizer) {

    if (xPathNode != null) {
      Diagnostic diagnostic = new Diagnostic();
      diagnostic.setRootObject(rootObject);
      List<IProperty> toFailProps = new ArrayList<IProperty>();
      toFailProps.add(XPath.Properties.PATH);
      diagnostic.addFailureObject(failureObject, toFailProps);
      diagnostic.setConstraintId(INVALID_HTTP_HEADER_FUNC_CONSTRAINT);

      // The message pattern receives the XPath text as argument zero, and the diagnostic is
      // appended to the caller's list instead of being returned.
      String errorMessage = MessageFormat.format(WebservicedsoMsg.getText(WebservicedsoMsg.INVALID_HTTP_HEADER_FUNC), xPath);
      diagnostic.addErrorMessage(errorMessage);
      returnDiagnostics.add(diagnostic);
    }
  }

}
