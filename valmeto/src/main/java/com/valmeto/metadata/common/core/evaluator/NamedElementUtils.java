/*
 * Helpers for NamedElement names. Elements can be found in a list by case-insensitive name. Names
 * are validated against StandardNameUtils rules, and the result is reported either as a Diagnostic
 * appended to a list or as the message text.
 */
package com.valmeto.metadata.common.core.evaluator;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.core.NamedElement;

import java.util.ArrayList;
import java.util.List;

public final class NamedElementUtils
{
    private NamedElementUtils()
    {
    }

    /**
     * Returns null for a null list or when nothing matches, and otherwise the first match. For
     * example, "ORDERS" finds an element named "Orders". An element with a null name throws
     * NullPointerException.
     */
    public static <T extends NamedElement> T findElementByName(List<T> elements, String name)
    {
        if(elements == null) return null;
        
        T aElement;
        int count = elements.size();
        for(int i=0; i< count; i++)
        {
            aElement = elements.get(i);
            if(aElement.getName().equalsIgnoreCase(name))
                return aElement;
        }

        return null;
    }

    public static void validateName(NamedElement namedElement, List<Diagnostic> returnDiagnostics) throws UnresolvableEvaluatorException {
        // Checks the element's current name value.
        StringPropertyValidationUtils.ErrorInfo errorInfo = validateNameImpl(namedElement,namedElement.getName());
        if(errorInfo == null)
            return;
                        
        Diagnostic diagnostic = new Diagnostic();
        diagnostic.setRootObject(namedElement);
        List<IProperty> failProps = new ArrayList<IProperty>();
        failProps.add(NamedElement.Properties.NAME);
        diagnostic.addFailureObject(namedElement, failProps);
        diagnostic.setConstraintId(errorInfo.getConstraintId());
        diagnostic.addErrorMessage(errorInfo.getErrorMessage());
        returnDiagnostics.add(diagnostic);
    }
    
    /**
     * Returns null when the name is valid, and otherwise the error message.
     */
    public static String validateName(NamedElement namedElement){
        
        StringPropertyValidationUtils.ErrorInfo errorInfo = validateNameImpl(namedElement,namedElement.getName());
        return (errorInfo == null) ? null : errorInfo.getErrorMessage();        
    }

    private static StringPropertyValidationUtils.ErrorInfo validateNameImpl(NamedElement namedElement, String name){
        // Looks up the property by the literal "name" on the element's runtime IMF class.
        IProperty nameProperty = IMFRuntime.getInstance().getIClass(namedElement).getProperty("name");
        return StandardNameUtils.validateNameProperty(nameProperty, name);
           
    }
}
