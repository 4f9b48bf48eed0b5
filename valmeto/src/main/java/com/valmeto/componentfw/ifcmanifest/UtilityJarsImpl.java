package com.valmeto.componentfw.ifcmanifest;

import java.util.ArrayList;
import java.util.List;

/**
 * This is Utility Jars Impl. Contains methods which provide the utility jars List.
 * 
 */
public class UtilityJarsImpl implements UtilityJars {

    private List<String> utilJars;

    @Override
    public List<String> getUtilityJar() {

        // Creates the list lazily, so this getter never returns null and later additions go into
        // the stored list.
        if (utilJars == null) {
            utilJars = new ArrayList<String>();
        }
        return utilJars;
    }

    /**
     * Setter Method for Utility Jar List
     * @param utilityJars
     *            List of String
     */
    protected void setUtilityJar(List<String> utilityJars) {

        utilJars = utilityJars;
    }

    @Override
    public boolean hasUtilityJar() {

        // Checks the field directly so that this query does not create the empty list as a side
        // effect.
        return utilJars != null && !utilJars.isEmpty();
    }
}
