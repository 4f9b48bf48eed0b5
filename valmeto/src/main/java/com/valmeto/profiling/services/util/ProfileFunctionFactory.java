/*
 * Abstract factory whose subclasses return a function definition for a given string.
 */
package com.valmeto.profiling.services.util;

import com.valmeto.metadata.profile.FunctionDefinition;

public abstract class ProfileFunctionFactory {

    public abstract FunctionDefinition getFunctionDefinition(String string);

}
