package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;

/**
 * Interface for Domain Class TExtensibleObject of powercenter package
 */
public interface TExtensibleObject extends TRepositObject {
    /**
     * IClass definition
     */
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTExtensibleObjectIClass();

	/**
	* Properties definition
	*/
	class Properties extends TRepositObject.Properties {

	}

}
