package com.valmeto.componentfw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ComponentFrameworkTest {

    @Test
    void unknownComponentThrowsComponentException() throws Exception {
        ComponentFramework framework = ComponentFramework.getInstance();

        // An unknown name surfaces as a ComponentException with the failed-to-get message, not as
        // a null result.
        ComponentException unknown = assertThrows(ComponentException.class, () -> framework.getComponent("nothing"));
        assertEquals(ComponentMsg.FAILED_TO_GET_COMPONENT_name_reason, unknown.getInfaMessage().getMessageEnum());
    }
}
