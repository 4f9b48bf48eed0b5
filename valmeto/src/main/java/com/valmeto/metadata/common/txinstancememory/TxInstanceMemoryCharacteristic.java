/*
 * Declares a Characteristic that carries a list of TxInstanceMemory entries; getMemory exposes the
 * list and hasMemory says whether it has any items.
 */
package com.valmeto.metadata.common.txinstancememory;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.txinstancememory.impl.TxInstanceMemoryCharacteristicImpl;
import java.util.List;

public interface TxInstanceMemoryCharacteristic extends Characteristic {
	IClass ICLASS = TxinstancememoryIPackage.I_INSTANCE.getTxInstanceMemoryCharacteristicIClass();

	List<TxInstanceMemory> getMemory();
	boolean hasMemory();

	public static class Properties extends Characteristic.Properties {
		public static IProperty MEMORY = null;

		static {
			// MEMORY stays null until this nested class is first used; this block then sets it
			// from position 0 of the class's properties.
			TxInstanceMemoryCharacteristicImpl.initIProperties();
		}
	}
}
