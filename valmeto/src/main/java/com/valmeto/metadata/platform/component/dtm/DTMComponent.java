/*
 * Builds, as static constants, a component named DTM with two interfaces named read and write,
 * then registers this class with the seed registry. Each object gets a fixed identity string made
 * of this class's name and a field id, for example the class name followed by ".readInterface".
 */
package com.valmeto.metadata.platform.component.dtm;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.component.Component;
import com.valmeto.metadata.common.component.ComponentIFactory;
import com.valmeto.metadata.common.component.ComponentInterface;

/**
 * Seed provider for the data transformation manager component and the interfaces its data adapters
 * implement: reading from and writing to a data source.
 */
@SeedProvider
public class DTMComponent {

    /**
     * Must stay declared above the interface fields. Their initializers add to dtm's interface
     * list, and static fields initialize in source order, so declaring dtm later would leave it
     * null at that point.
     */
    @Seed
    public static final Component dtm = ComponentIFactory.I_INSTANCE.createComponent();

    public static final ComponentInterface readInterface = componentInterface("readInterface", "read");
    public static final ComponentInterface writeInterface = componentInterface("writeInterface", "write");

    static {
        IMFRuntime.getInstance().getIObjectInfo(dtm).setIdentityString(DTMComponent.class.getName() + ".dtm");
        dtm.setName("DTM");
        try {
            // Registration runs only after every field and the name are set; a SeedException is
            // printed and swallowed, so class loading still completes.
            IMFRuntime.getInstance().getSeedRegistry().register(DTMComponent.class);
        } catch (SeedException e) {
            e.printStackTrace();
        }
    }

    private static ComponentInterface componentInterface(String id, String name) {
        ComponentInterface componentInterface = ComponentIFactory.I_INSTANCE.createComponentInterface();
        IMFRuntime.getInstance().getIObjectInfo(componentInterface).setIdentityString(DTMComponent.class.getName() + "." + id);
        componentInterface.setName(name);
        dtm.getInterfaces().add(componentInterface);
        return componentInterface;
    }
}
