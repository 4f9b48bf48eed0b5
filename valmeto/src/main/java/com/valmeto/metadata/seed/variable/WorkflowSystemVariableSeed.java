/*
 * Builds the variable namespace sys with three predefined variables whose types come from
 * VariableTypeSeed, then registers the provider; getNamespace hands out the same static namespace.
 */
package com.valmeto.metadata.seed.variable;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.variable.PredefinedVariable;
import com.valmeto.metadata.common.variable.VariableIFactory;
import com.valmeto.metadata.common.variable.VariableNamespace;

/**
 * Seed provider for the system variables every workflow can read (as $var:sys.name in expressions).
 */
@SeedProvider
public class WorkflowSystemVariableSeed {

    /**
     * Declared first because variable adds each new variable to it during the field initializers
     * below.
     */
    @Seed
    public static final VariableNamespace namespace = VariableIFactory.I_INSTANCE.createVariableNamespace();

    /**
     * Reading VariableTypeSeed.stringDT initializes that class first, so its types are built and
     * registered before these variables use them.
     */
    public static final PredefinedVariable instanceId = variable("instanceId", "InstanceId", VariableTypeSeed.stringDT);
    public static final PredefinedVariable startTime = variable("startTime", "StartTime", VariableTypeSeed.dateDT);
    public static final PredefinedVariable userName = variable("userName", "UserName", VariableTypeSeed.stringDT);

    static {
        // The identity and name are set only here, after the three variables were added and before
        // registration.
        IMFRuntime.getInstance().getIObjectInfo(namespace).setIdentityString(WorkflowSystemVariableSeed.class.getName() + ".namespace");
        namespace.setName("sys");
        try {
            IMFRuntime.getInstance().getSeedRegistry().register(WorkflowSystemVariableSeed.class);
        } catch (SeedException e) {
            e.printStackTrace();
        }
    }

    public static VariableNamespace getNamespace() {
        return namespace;
    }

    private static PredefinedVariable variable(String id, String name, DataType type) {
        PredefinedVariable variable = VariableIFactory.I_INSTANCE.createPredefinedVariable();
        // The identity is the class name plus the id (for example, the suffix instanceId), while
        // the visible name is InstanceId.
        IMFRuntime.getInstance().getIObjectInfo(variable).setIdentityString(WorkflowSystemVariableSeed.class.getName() + "." + id);
        variable.setName(name);
        variable.setType(type);
        namespace.getVariables().add(variable);
        return variable;
    }
}
